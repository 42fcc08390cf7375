/*
 * Shows a seller's paged order list in a RecyclerView, choosing a row layout from each order's
 * status and how many product lines it has, plus one load-more footer row after the last order.
 * getItemViewType reads the status string and detail count, onCreateViewHolder turns that type
 * into a layout and a matching holder, and onBindViewHolder fills the holder from the same list
 * position. The order list lives in the model field, which setModel replaces as a whole. The
 * footer text comes from load_more_status, which changeMoreStatus sets. Row buttons either pass
 * the order id to the OnClickListener callback or open a detail or logistics screen through
 * SharedFragmentActivity.
 */
package com.galsalin.qps.business.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.business.BusinessOrderDetailFragment;
import com.galsalin.qps.business.LogisticsInfoFragment;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

/**
 * Produces eleven view types: one footer and ten order row kinds. The bind code must pick the same
 * holder class that onCreateViewHolder built for that type, because onBindViewHolder dispatches
 * with instanceof and casts on that basis.
 */
public class BusinessAllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Zero is the footer. Each order status has its own magnitude from 1 to 5.
     * The positive code selects the multi-product layout with up to three thumbnails, and the
     * negative code selects the single-product layout with one thumbnail and a title. For example,
     * wait_ship is 2 with several products and -2 with one.
     */
    private static final int TYPE_FOOTER = 0;
    private static final int TYPE_WAIT_PAY_SINGLE = -1;
    private static final int TYPE_WAIT_PAY = 1;
    private static final int TYPE_WAIT_SHIP_SINGLE = -2;
    private static final int TYPE_WAIT_SHIP = 2;
    private static final int TYPE_HAS_SHIP_SINGLE = -3;
    private static final int TYPE_HAS_SHIP = 3;
    private static final int TYPE_COMPLETED_SINGLE = -4;
    private static final int TYPE_COMPLETED = 4;
    private static final int TYPE_CANCEL_SINGLE = -5;
    private static final int TYPE_CANCEL = 5;
    /**
     * Server response whose body list holds the orders for every loaded page. It stays null until
     * setModel is first called, and getItemCount reports zero rows while it is null, so no bind
     * code runs against it in that state.
     */
    private OrderListModel model;
    /**
     * Used to inflate every row layout, as the Glide request owner for thumbnails, and as the
     * starting context when a click opens a detail or logistics screen.
     */
    private Context context;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Receives the order_id of a row when its modify, cancel or ship control is tapped. The click
     * handlers call it without a null check, so it must be set if those rows can appear.
     */
    private OnClickListener onClickListener;


    /**
     * Stores the collaborators only. Nothing is shown until setModel supplies data, because
     * getItemCount returns 0 while model is null.
     */
    public BusinessAllOrderAdapter(
            Context context,
            OnRecyclerViewItemClickListener listener,
            OnClickListener onClickListener) {
        this.context = context;
        this.listener = listener;
        this.onClickListener = onClickListener;
    }

    /**
     * Replaces the whole data set and asks RecyclerView to rebind every row. Appending a page
     * therefore means passing a model whose list already holds the earlier orders, because this
     * adapter keeps no list of its own.
     */
    public void setModel(OrderListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    /**
     * Maps a view type code to its layout and holder. Each of the eleven codes that
     * getItemViewType can return has a branch, so a holder is created for all of them. Any other
     * code would fall through and return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_WAIT_PAY) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_pay, parent, false);
            holder = new WaitPayItemHolder(view);
        } else if (viewType == TYPE_WAIT_PAY_SINGLE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_pay_single, parent, false);
            holder = new SingleWaitPayItemHolder(view);
        } else if (viewType == TYPE_WAIT_SHIP) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_ship, parent, false);
            holder = new WaitShipItemHolder(view);
        } else if (viewType == TYPE_WAIT_SHIP_SINGLE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_ship_single, parent, false);
            holder = new SingleWaitShipItemHolder(view);
        } else if (viewType == TYPE_HAS_SHIP) {
            // wait_receive orders use the "has shipped" type codes but the wait_receive layouts
            // and holders.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_receive, parent, false);
            holder = new WaitReceiveItemHolder(view);
        } else if (viewType == TYPE_HAS_SHIP_SINGLE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_wait_receive_simgle, parent, false);
            holder = new SingleWaitReceiveItemHolder(view);
        } else if (viewType == TYPE_COMPLETED) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_completed, parent, false);
            holder = new CompletedItemHolder(view);
        } else if (viewType == TYPE_COMPLETED_SINGLE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_completed_single, parent, false);
            holder = new SingleCompletedItemHolder(view);
        } else if (viewType == TYPE_CANCEL) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_cancel, parent, false);
            holder = new CancelItemHolder(view);
        } else if (viewType == TYPE_CANCEL_SINGLE) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.list_business_cancel_single, parent, false);
            holder = new SingleCancelItemHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(context)
                    .inflate(R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        }
        return holder;
    }

    /**
     * Fills a recycled holder for one row. Because the footer is always the last position, any
     * order holder's position is also a valid index into model.getBody().getList(). The click
     * handlers capture this position and read the model field when tapped, so they use whatever
     * list setModel most recently installed.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Multi-product awaiting-payment row: buyer nickname, total quantity, amount paid, order
        // number, time note and up to three thumbnails, plus modify-price and cancel actions. The
        // amount paid is divided by 100f, so a stored 1999 prints as "实付款：¥19.99" and 1000 prints
        // as "¥10.0".
        if (holder instanceof WaitPayItemHolder) {
            ((WaitPayItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            // Adds up the quantity of every product line. For example, lines with num 2 and 3 give
            // 5, shown as "共5件商品" and, in the original-price slot of this layout, as "x5".
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitPayItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((WaitPayItemHolder) holder).tvOriginalPrice.setText("x" + num);
            ((WaitPayItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((WaitPayItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((WaitPayItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // Only multi-product types reach here, and getItemViewType gives them only to orders
            // with more than one detail, so indexes 0 and 1 always exist. With three or more
            // details the first three thumbnails are shown and any further ones are not. With
            // exactly two, the third image is made INVISIBLE, which keeps its space, rather than
            // GONE.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitPayItemHolder) holder).ivImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitPayItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitPayItemHolder) holder).ivImg2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitPayItemHolder) holder).ivImg3);
            } else {
                ((WaitPayItemHolder) holder).ivImg3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitPayItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitPayItemHolder) holder).ivImg2);
            }
            ((WaitPayItemHolder) holder).btnModify.setOnClickListener(new View.OnClickListener() {
                // Passes the numeric order_id, not the order_no string used for the detail screen.
                @Override
                public void onClick(View v) {
                    onClickListener.modifyPrice(model.getBody().getList().get(position).getOrder_id());
                }
            });
            ((WaitPayItemHolder) holder).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.cancel(model.getBody().getList().get(position).getOrder_id());
                }
            });
            // Tapping anywhere else on the row opens the order detail screen. The bundle carries
            // the order number under "order_no" and the raw status string under "type".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    // Opens BusinessOrderDetailFragment inside SharedFragmentActivity, with the
                    // bundle as its arguments.
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof SingleWaitPayItemHolder) {
            // The quantity is still summed over the detail list, so one line with num 4 shows
            // "共4件商品".
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitPayItemHolder) holder).tvTitle.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitPayItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((SingleWaitPayItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((SingleWaitPayItemHolder) holder).tvOriginalPrice.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100f);
            ((SingleWaitPayItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((SingleWaitPayItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((SingleWaitPayItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // One thumbnail from the first product line, loaded asynchronously by Glide into the
            // single image view.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitPayItemHolder) holder).ivImg);
            ((SingleWaitPayItemHolder) holder).btnModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.modifyPrice(model.getBody().getList().get(position).getOrder_id());
                }
            });
            ((SingleWaitPayItemHolder) holder).tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.cancel(model.getBody().getList().get(position).getOrder_id());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof WaitShipItemHolder) {
            // Total quantity across all product lines, for the item count and the "x" slot.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitShipItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((WaitShipItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((WaitShipItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((WaitShipItemHolder) holder).tvOriginalPrice.setText("x" + num);
            ((WaitShipItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((WaitShipItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((WaitShipItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // The same two-or-three thumbnail rule as the other multi-product rows. This type is
            // chosen only for more than one detail, so index 1 exists.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitShipItemHolder) holder).ivImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitShipItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitShipItemHolder) holder).ivImg2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitShipItemHolder) holder).ivImg3);
            } else {
                ((WaitShipItemHolder) holder).ivImg3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitShipItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitShipItemHolder) holder).ivImg2);
            }

            ((WaitShipItemHolder) holder).btnShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the order_id to the ship callback. The adapter does not change the row
                    // itself, so the list updates only if setModel later supplies new data.
                    onClickListener.ship(model.getBody().getList().get(position).getOrder_id());
                }
            });
            // The row click opens the detail screen with order_no and status, as in every order
            // row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof SingleWaitShipItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitShipItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((SingleWaitShipItemHolder) holder).tvTitle.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitShipItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((SingleWaitShipItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((SingleWaitShipItemHolder) holder).tvOriginalPrice.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100f);
            ((SingleWaitShipItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((SingleWaitShipItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((SingleWaitShipItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitShipItemHolder) holder).ivImg);

            ((SingleWaitShipItemHolder) holder).btnShip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ship action for a single-product order uses the same callback and id as
                    // the multi-product row.
                    onClickListener.ship(model.getBody().getList().get(position).getOrder_id());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof WaitReceiveItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitReceiveItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((WaitReceiveItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((WaitReceiveItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((WaitReceiveItemHolder) holder).tvOriginalPrice.setText("x" + num);
            ((WaitReceiveItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((WaitReceiveItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((WaitReceiveItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // The thumbnail rule is shared with the other multi-product rows: three images when
            // there are more than two details, otherwise two with the third slot kept but hidden.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitReceiveItemHolder) holder).ivImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitReceiveItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitReceiveItemHolder) holder).ivImg2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitReceiveItemHolder) holder).ivImg3);
            } else {
                ((WaitReceiveItemHolder) holder).ivImg3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitReceiveItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitReceiveItemHolder) holder).ivImg2);
            }

            ((WaitReceiveItemHolder) holder).btnTransport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logistics screen gets the numeric order id under "id", the fixed string
                    // "seller" under "method" and the int 1 under "type". Note that "type" is an
                    // int here but a status string in the detail bundles.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", model.getBody().getList().get(position).getOrder_id());
                    bundle.putString("method", "seller");
                    bundle.putInt("type", 1);
                    // Opens LogisticsInfoFragment in the shared activity, with these arguments.
                    SharedFragmentActivity.startFragmentActivity(context, LogisticsInfoFragment.class, bundle);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof SingleWaitReceiveItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitReceiveItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((SingleWaitReceiveItemHolder) holder).tvTitle.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitReceiveItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((SingleWaitReceiveItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((SingleWaitReceiveItemHolder) holder).tvOriginalPrice.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100f);
            ((SingleWaitReceiveItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((SingleWaitReceiveItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((SingleWaitReceiveItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitReceiveItemHolder) holder).ivImg);

            ((SingleWaitReceiveItemHolder) holder).btnTransport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same logistics arguments as the multi-product row, so both variants open an
                    // identical screen for a given order.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", model.getBody().getList().get(position).getOrder_id());
                    bundle.putString("method", "seller");
                    bundle.putInt("type", 1);
                    SharedFragmentActivity.startFragmentActivity(context, LogisticsInfoFragment.class, bundle);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof CompletedItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((CompletedItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((CompletedItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((CompletedItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((CompletedItemHolder) holder).tvOriginalPrice.setText("x" + num);
            ((CompletedItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((CompletedItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((CompletedItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // At least two details are guaranteed by getItemViewType for this type, so loading
            // index 1 in the else branch is within range.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((CompletedItemHolder) holder).ivImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CompletedItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CompletedItemHolder) holder).ivImg2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((CompletedItemHolder) holder).ivImg3);
            } else {
                ((CompletedItemHolder) holder).ivImg3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CompletedItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CompletedItemHolder) holder).ivImg2);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof SingleCompletedItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleCompletedItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((SingleCompletedItemHolder) holder).tvTitle.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleCompletedItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((SingleCompletedItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((SingleCompletedItemHolder) holder).tvOriginalPrice.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100f);
            ((SingleCompletedItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((SingleCompletedItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((SingleCompletedItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleCompletedItemHolder) holder).ivImg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof CancelItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((CancelItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((CancelItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((CancelItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((CancelItemHolder) holder).tvOriginalPrice.setText("x" + num);
            ((CancelItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((CancelItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((CancelItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // The thumbnail rule is the same as in the other multi-product rows.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((CancelItemHolder) holder).ivImg3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CancelItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CancelItemHolder) holder).ivImg2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((CancelItemHolder) holder).ivImg3);
            } else {
                ((CancelItemHolder) holder).ivImg3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CancelItemHolder) holder).ivImg1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CancelItemHolder) holder).ivImg2);
            }

            ((CancelItemHolder) holder).btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof SingleCancelItemHolder) {
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleCancelItemHolder) holder).tvStatus.setText(model.getBody().getList().get(position).getRefund_remark());
            ((SingleCancelItemHolder) holder).tvTitle.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleCancelItemHolder) holder).tvBuyerName.setText(model.getBody().getList().get(position).getBuyer_nickname());
            ((SingleCancelItemHolder) holder).tvNum.setText("共" + num + "件商品");
            ((SingleCancelItemHolder) holder).tvOriginalPrice.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100f);
            ((SingleCancelItemHolder) holder).tvPrice.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100f);
            ((SingleCancelItemHolder) holder).tvOrder.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            ((SingleCancelItemHolder) holder).tvCreateTime.setText(model.getBody().getList().get(position).getTime_memo());
            // The thumbnail comes from detail 0, like every single-product row.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleCancelItemHolder) holder).ivImg);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
            ((SingleCancelItemHolder) holder).btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BusinessOrderDetailFragment.class, bundle);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A status outside the three constants matches no case, so the footer keeps whatever
            // its views showed when last bound.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("正在加载更多数据...");
                    break;
                case NO_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                    footViewHolder.foot_view_item_tv.setText("没有更多内容");
                    break;
            }
        }
    }

    /**
     * Current footer state. It starts at 2, which is NO_MORE, so the footer shows "no more
     * content" with the spinner gone until changeMoreStatus says otherwise.
     */
    private int load_more_status = 2;
    /**
     * Footer state codes accepted by changeMoreStatus. 0 asks the user to pull up to load more, 1
     * shows loading, and 2 shows that there is nothing left to load.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    //正在加载中
    public static final int LOADING_MORE = 1;
    //没有更多加载
    public static final int NO_MORE = 2;


    /**
     * Records the new footer state and rebinds every row, not only the footer, because
     * notifyDataSetChanged is used. Call it on the main thread like other adapter notifications.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    /**
     * One row per order plus the footer. For example, ten orders give 11 rows, with positions 0 to
     * 9 as orders and 10 as the footer. An empty list gives 1, only the footer, and a null model
     * gives 0, so no footer is shown before data arrives.
     */
    @Override
    public int getItemCount() {
        return model != null ? model.getBody().getList().size() + 1 : 0;
    }

    /**
     * The footer test runs first, so the list is never indexed at its own size. Otherwise the
     * status picks the pair and the detail count picks the layout: "wait_payment" with three
     * details gives TYPE_WAIT_PAY (1), and with one detail gives TYPE_WAIT_PAY_SINGLE (-1).
     */
    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else if ("wait_payment".equals(model.getBody().getList().get(position).getStatus())) {
            return (model.getBody().getList().get(position).getDetail().size() > 1) ? TYPE_WAIT_PAY : TYPE_WAIT_PAY_SINGLE;
        } else if ("wait_ship".equals(model.getBody().getList().get(position).getStatus())) {
            return (model.getBody().getList().get(position).getDetail().size() > 1) ? TYPE_WAIT_SHIP : TYPE_WAIT_SHIP_SINGLE;
        } else if ("wait_receive".equals(model.getBody().getList().get(position).getStatus())) {
            return (model.getBody().getList().get(position).getDetail().size() > 1) ? TYPE_HAS_SHIP : TYPE_HAS_SHIP_SINGLE;
        } else if ("finished".equals(model.getBody().getList().get(position).getStatus())) {
            return (model.getBody().getList().get(position).getDetail().size() > 1) ? TYPE_COMPLETED : TYPE_COMPLETED_SINGLE;
        } else {
            return (model.getBody().getList().get(position).getDetail().size() > 1) ? TYPE_CANCEL : TYPE_CANCEL_SINGLE;
        }
    }

    /**
     * Callbacks for row actions that the adapter does not perform itself. Each receives the
     * order's numeric order_id.
     */
    public interface OnClickListener {
        void modifyPrice(int id);

        void ship(int id);

        void cancel(int id);
    }

    /**
     * Holder for the multi-product awaiting-payment layout. ButterKnife fills the annotated fields
     * from view ids in the inflated layout, so every listed id must exist there.
     */
    public static class WaitPayItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.btn_modify)
        Button btnModify;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        /**
         * Binding happens once per holder creation, and later binds only change the content of
         * these views.
         */
        public WaitPayItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single-product awaiting-payment layout: one image and a title in place of the
     * three thumbnails.
     */
    public static class SingleWaitPayItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.btn_modify)
        Button btnModify;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        /**
         * Fields are looked up in the list_business_wait_pay_single layout inflated for type -1.
         */
        SingleWaitPayItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the multi-product awaiting-shipment layout, which adds a status text and a ship
     * button.
     */
    public static class WaitShipItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.btn_ship)
        Button btnShip;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        WaitShipItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single-product awaiting-shipment layout, with one image, a title, the status
     * text and the ship button.
     */
    public static class SingleWaitShipItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.btn_ship)
        Button btnShip;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        SingleWaitShipItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the multi-product wait_receive layout. Its buyer name field is bound to the id
     * tv_buyer, not tv_buyer_name, so it must match that layout.
     */
    public static class WaitReceiveItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * The field name stays tvBuyerName so the bind code can treat every holder alike, even
         * though the id differs.
         */
        @BindView(R.id.tv_buyer)
        TextView tvBuyerName;
        @BindView(R.id.btn_transport)
        Button btnTransport;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        WaitReceiveItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single-product wait_receive layout. This one binds the buyer name from
     * tv_buyer_name.
     */
    public static class SingleWaitReceiveItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.btn_transport)
        Button btnTransport;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;


        SingleWaitReceiveItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the multi-product finished layout. Like the wait_receive holder, it reads the
     * buyer name from tv_buyer and includes a confirm button view.
     */
    public static class CompletedItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer)
        TextView tvBuyerName;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        CompletedItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single-product finished layout, using tv_buyer for the buyer name.
     */
    public static class SingleCompletedItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer)
        TextView tvBuyerName;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        SingleCompletedItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the multi-product fallback-status layout. Its confirm button opens the order
     * detail screen.
     */
    public static class CancelItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.iv_img1)
        ImageView ivImg1;
        @BindView(R.id.iv_img2)
        ImageView ivImg2;
        @BindView(R.id.iv_img3)
        ImageView ivImg3;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        CancelItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the single-product fallback-status layout, with the same confirm button role as
     * the multi-product version.
     */
    public static class SingleCancelItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        SingleCancelItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder built with plain findViewById. Its private fields are still reachable from the
     * outer adapter because it is a nested class.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar load_next_page_progress;
        private TextView foot_view_item_tv;

        public FootViewHolder(View view) {
            super(view);
            // The text view id is load_next_page_text, while the field is named foot_view_item_tv.
            // The footer bind code only writes to it through this field.
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }
}
