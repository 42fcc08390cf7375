/*
 * Renders a buyer's order list in a RecyclerView, choosing one of ten row layouts from each
 * order's status string and whether it has more than one detail line, plus a load-more footer
 * after the last order. getItemViewType maps each position to a type code, onCreateViewHolder
 * inflates the matching layout into a holder, and onBindViewHolder fills that holder from the
 * shared OrderListModel and wires its buttons. Row taps either open another screen through
 * SharedFragmentActivity with a Bundle, or hand an order id or item lists to the host's
 * OnClickListener, which performs the action. No rows appear until setModel is called, because a
 * null model gives zero items. setModel and changeMoreStatus both redraw every row through
 * notifyDataSetChanged.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.ApplyRefundFragment;
import com.galsalin.qps.buyers.BuyersOrderDetailFragment;
import com.galsalin.qps.buyers.PayFragment;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.buyers.model.OrderListModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-row data of its own. Every bind and every click reads the order back out of
 * model.getBody().getList() at the adapter position, so the model is the single source for all
 * rows, holders and listeners.
 */
public class BuyersAllOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes: 0 is the footer, positive codes are layouts for orders with more than one detail
     * line, and each single-line variant is the negative of its multi-line code, e.g. wait-ship is
     * 2 and its single form is -2. The codes are only compared for equality, so the sign has no
     * meaning to RecyclerView itself.
     */
    private static final int TYPE_FOOTER = 0;
    /**
     * Single variants are picked when the order's detail list has at most one entry; their layouts
     * show the first product's title, its unit price and one thumbnail.
     */
    private static final int TYPE_WAIT_PAY_SINGLE = -1;
    private static final int TYPE_WAIT_SHIP_SINGLE = -2;
    private static final int TYPE_WAIT_RECEIVE_SINGLE = -3;
    private static final int TYPE_COMPLETED_SINGLE = -4;
    private static final int TYPE_CANCEL_SINGLE = -5;
    /**
     * Multi variants show up to three thumbnails and put the total quantity where the single
     * layouts show a unit price.
     */
    private static final int TYPE_WAIT_PAY = 1;
    private static final int TYPE_WAIT_SHIP = 2;
    private static final int TYPE_WAIT_RECEIVE = 3;
    private static final int TYPE_COMPLETED = 4;
    private static final int TYPE_CANCEL = 5;
    /**
     * Used to inflate rows, as the Glide request scope, to launch fragment screens and to show
     * toasts.
     */
    private Context context;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Receives the actions that need the host: cancel, delete, remind-ship, confirm-receipt and
     * buy-again. The adapter passes only ids or item lists to it and does not change the model
     * after these calls.
     */
    private OnClickListener onClickListener;

    /**
     * The whole current list. It is null until setModel is called, which makes getItemCount return
     * 0. Every row reads through getBody().getList(), so the body and its list must be non-null
     * once a model is set.
     */
    private OrderListModel model;

    /**
     * Replaces the list and rebinds every row, so a refreshed or appended page has to arrive as
     * one complete model. The rebind also re-creates each row's click listeners with positions
     * that match the new list.
     */
    public void setModel(OrderListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    /**
     * Takes the host's context and its two listeners; nothing is inflated or bound until the
     * RecyclerView asks for holders.
     */
    public BuyersAllOrderAdapter(Context context, OnRecyclerViewItemClickListener listener, OnClickListener onClickListener) {
        this.context = context;
        this.listener = listener;
        this.onClickListener = onClickListener;
    }

    /**
     * Inflates the layout for a type code from getItemViewType. Passing parent with false gives
     * the row the parent's layout params without adding it to the parent, which RecyclerView does
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch below inflates one layout and wraps it in the holder class that looks up
        // that layout's views, so the holder class alone tells onBindViewHolder which kind of row
        // it has.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_WAIT_PAY) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_pay, parent, false);
            holder = new WaitPayItemHolder(view);
        } else if (viewType == TYPE_WAIT_PAY_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_pay_single, parent, false);
            holder = new SingleWaitPayItemHolder(view);
        } else if (viewType == TYPE_WAIT_SHIP) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_ship, parent, false);
            holder = new WaitShipItemHolder(view);
        } else if (viewType == TYPE_WAIT_SHIP_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_ship_single, parent, false);
            holder = new SingleWaitShipItemHolder(view);
        } else if (viewType == TYPE_WAIT_RECEIVE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_receive, parent, false);
            holder = new WaitReceiveItemHolder(view);
        } else if (viewType == TYPE_WAIT_RECEIVE_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_wait_receive_simgle, parent, false);
            holder = new SingleWaitReceiveItemHolder(view);
        } else if (viewType == TYPE_COMPLETED) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_completed, parent, false);
            holder = new CompletedItemHolder(view);
        } else if (viewType == TYPE_COMPLETED_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_completed_single, parent, false);
            holder = new SingleCompletedItemHolder(view);
        } else if (viewType == TYPE_CANCEL) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_cancel, parent, false);
            holder = new CancelItemHolder(view);
        } else if (viewType == TYPE_CANCEL_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_buyers_cancel_single, parent, false);
            holder = new SingleCancelItemHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            // The footer uses the load_more layout and its holder is returned straight away; it is
            // always the row after the last order.
            View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(foot_view);
        }
        // Returns the holder built by whichever order branch matched viewType.
        return holder;
    }

    /**
     * Fills a recycled holder for one position. The branch is chosen by holder class, which
     * follows from the view type getItemViewType gave that position, so the branch always matches
     * the order's status and detail count. Every text, image and listener set here replaces what
     * an earlier bind of the same holder left behind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Wait-payment orders with several detail lines.
        if (holder instanceof WaitPayItemHolder) {
            ((WaitPayItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            // Counts total units across all detail lines, not the number of lines: details with
            // num 2 and 3 give 5, shown as 共5件商品 and again as x5 where single rows show a unit
            // price.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitPayItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            ((WaitPayItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((WaitPayItemHolder) holder).tv_original_price.setText("x" + num);
            ((WaitPayItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((WaitPayItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // This layout is only reached with at least two details, so get(1) exists. With three
            // or more, three thumbnails are loaded and any further items are not pictured; with
            // exactly two the third image is INVISIBLE, which keeps its space so the row does not
            // reflow.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitPayItemHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                // Glide loads asynchronously and cancels any earlier request aimed at the same
                // ImageView, so a recycled row is repainted with this order's pictures once the
                // load finishes.
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitPayItemHolder) holder).iv_img1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitPayItemHolder) holder).iv_img2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitPayItemHolder) holder).iv_img3);
            } else {
                ((WaitPayItemHolder) holder).iv_img3.setVisibility(View.INVISIBLE);
                // Two-item case: only the first two thumbnails are requested, matching the hidden
                // third slot.
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitPayItemHolder) holder).iv_img1); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitPayItemHolder) holder).iv_img2); //图片加载
            }

            ((WaitPayItemHolder) holder).btn_pay.setOnClickListener(new View.OnClickListener() {
                // Opens the payment screen for this order.
                @Override
                public void onClick(View v) {
                    // A fresh bundle per tap, built from the model at tap time rather than at bind
                    // time.
                    Bundle bundle = new Bundle();
                    // money is the raw pay_amount integer, not the divided display value; an
                    // amount of 12345 is passed as 12345 while the row shows 123.45.
                    bundle.putInt("money", model.getBody().getList().get(position).getPay_amount());
                    bundle.putString("order", model.getBody().getList().get(position).getOrder_no());
                    // The payment fragment is hosted in a new activity started by the shared
                    // helper, with this bundle as its arguments source.
                    SharedFragmentActivity.startFragmentActivity(context, PayFragment.class, bundle);
                }
            });

            ((WaitPayItemHolder) holder).tv_cancel.setOnClickListener(new View.OnClickListener() {
                // Cancel is delegated: the host gets the numeric order_id, whereas the detail and
                // payment screens are keyed by order_no.
                @Override
                public void onClick(View v) {
                    onClickListener.cancel(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((WaitPayItemHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                // Delete also passes order_id; the list itself only changes when the host supplies
                // a new model through setModel.
                @Override
                public void onClick(View v) {
                    onClickListener.delete(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((WaitPayItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Tapping the row area opens the order detail screen.
                @Override
                public void onClick(View v) {
                    // The detail screen gets the order number and status, not the detail list.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    // type carries the raw status string, which in this branch is always
                    // wait_payment.
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

        } else if (holder instanceof SingleWaitPayItemHolder) {
            ((SingleWaitPayItemHolder) holder).tv_title.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitPayItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleWaitPayItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Same unit total as the multi row. The price labels divide integer amounts by 100.0f,
            // so a pay_amount of 12345 shows as 实付款：¥123.45 and 1000 as ¥10.0, because
            // float-to-string keeps at least one decimal.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitPayItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((SingleWaitPayItemHolder) holder).tv_original_price.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100.0f);
            ((SingleWaitPayItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((SingleWaitPayItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // The single layout has one image view, filled from detail 0. Its tv_original_price
            // above holds detail 0's price divided by 100.0f, e.g. 2990 shows as ¥29.9, instead of
            // the x-quantity used in multi rows.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitPayItemHolder) holder).iv_img); //图片加载

            ((SingleWaitPayItemHolder) holder).btn_pay.setOnClickListener(new View.OnClickListener() {
                // Same payment launch as the multi row, with the same money and order keys.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("money", model.getBody().getList().get(position).getPay_amount());
                    bundle.putString("order", model.getBody().getList().get(position).getOrder_no());
                    SharedFragmentActivity.startFragmentActivity(context, PayFragment.class, bundle);
                }
            });

            ((SingleWaitPayItemHolder) holder).tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel passes the order_id to the host, as in the multi wait-payment row.
                    onClickListener.cancel(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((SingleWaitPayItemHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete passes the order_id to the host, as in the multi wait-payment row.
                    onClickListener.delete(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((SingleWaitPayItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same detail-screen bundle as every other row type: order_no plus the status
                    // as type.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

        } else if (holder instanceof WaitShipItemHolder) {
            // Refund badge: the icon and 退款 label are shown only when is_allow_refund is exactly
            // 1; any other value hides both with GONE, which also removes their space from the
            // layout.
            if (model.getBody().getList().get(position).getIs_allow_refund() == 1) {
                ((WaitShipItemHolder) holder).iv_status.setVisibility(View.VISIBLE);
                ((WaitShipItemHolder) holder).tv_status.setVisibility(View.VISIBLE);
                ((WaitShipItemHolder) holder).tv_status.setText("退款");
            } else {
                ((WaitShipItemHolder) holder).iv_status.setVisibility(View.GONE);
                ((WaitShipItemHolder) holder).tv_status.setVisibility(View.GONE);
            }
            // A non-empty refund_status then hides the icon and may replace the label text, but
            // leaves tv_status visibility as set above. With is_allow_refund 0 and status
            // refunding, the text becomes 退款中 while the view stays GONE.
            if (!TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                ((WaitShipItemHolder) holder).iv_status.setVisibility(View.GONE);
                // Only four refund_status values have labels; any other non-empty value keeps
                // whatever text tv_status already holds, which is 退款 when refunds are allowed.
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitShipItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitShipItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitShipItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitShipItemHolder) holder).tv_status.setText("拒绝申请");
                }
            }

            ((WaitShipItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((WaitShipItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total, e.g. nums 1, 1 and 4 give 共6件商品 and x6.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitShipItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((WaitShipItemHolder) holder).tv_original_price.setText("x" + num);
            ((WaitShipItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((WaitShipItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // Same thumbnail rule as the wait-payment row: three images for three or more details,
            // two plus an invisible slot for exactly two.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitShipItemHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitShipItemHolder) holder).iv_img1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitShipItemHolder) holder).iv_img2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitShipItemHolder) holder).iv_img3);
            } else {
                ((WaitShipItemHolder) holder).iv_img3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitShipItemHolder) holder).iv_img1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitShipItemHolder) holder).iv_img2);
            }

            ((WaitShipItemHolder) holder).btn_ship.setOnClickListener(new View.OnClickListener() {
                // Remind-ship hands the order_id to the host; the row itself does not change.
                @Override
                public void onClick(View v) {
                    onClickListener.remindShip(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((WaitShipItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen with status wait_ship as type.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((WaitShipItemHolder) holder).ll_returns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A refund request can only be opened while the order has no refund status
                    // and is_allow_refund is 1; otherwise the tap does nothing. The bundle
                    // carries isOnlyOne as true.
                    if (TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())
                            && model.getBody().getList().get(position).getIs_allow_refund() == 1) {
                        // Besides the flag described above, the bundle carries the order's detail
                        // lines, its order_id and the raw pay_amount under the key price.
                        Bundle bundle = new Bundle();
                        // putParcelableArrayList needs getDetail to return an ArrayList of a
                        // Parcelable type, so DetailBean has to stay Parcelable for this call to
                        // compile.
                        bundle.putParcelableArrayList("model", model.getBody().getList().get(position).getDetail());
                        bundle.putInt("order_id", model.getBody().getList().get(position).getOrder_id());
                        bundle.putInt("price", model.getBody().getList().get(position).getPay_amount());
                        bundle.putBoolean("isOnlyOne", true);
                        SharedFragmentActivity.startFragmentActivity(context, ApplyRefundFragment.class, bundle);
                    }
                }
            });

        } else if (holder instanceof SingleWaitShipItemHolder) {
            // Unlike the multi wait-ship row, the single row sets the badge from refund_status
            // alone: an empty status shows the icon and 退款 whatever is_allow_refund is, and the
            // permission check happens in the tap handler below. tv_status visibility is not
            // touched here.
            if (TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                ((SingleWaitShipItemHolder) holder).iv_status.setVisibility(View.VISIBLE);
                ((SingleWaitShipItemHolder) holder).tv_status.setText("退款");
            } else {
                ((SingleWaitShipItemHolder) holder).iv_status.setVisibility(View.GONE);
                // Same four labelled values as the multi row; other non-empty statuses keep the
                // current label text with the icon hidden.
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitShipItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitShipItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitShipItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitShipItemHolder) holder).tv_status.setText("拒绝申请");
                }
            }

            ((SingleWaitShipItemHolder) holder).tv_title.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitShipItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleWaitShipItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total for the single row; with one detail of num 3 this gives 共3件商品.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitShipItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((SingleWaitShipItemHolder) holder).tv_original_price.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100.0f);
            ((SingleWaitShipItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((SingleWaitShipItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // One thumbnail from detail 0, with that detail's unit price shown in
            // tv_original_price.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitShipItemHolder) holder).iv_img); //图片加载

            ((SingleWaitShipItemHolder) holder).btn_ship.setOnClickListener(new View.OnClickListener() {
                // Remind-ship passes the order_id to the host, as in the multi wait-ship row.
                @Override
                public void onClick(View v) {
                    onClickListener.remindShip(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((SingleWaitShipItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen keyed by order_no.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((SingleWaitShipItemHolder) holder).ll_returns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only is_allow_refund is tested here, not refund_status; when it is 1 the
                    // refund screen opens with the same bundle as the multi wait-ship row,
                    // including isOnlyOne true.
                    if (model.getBody().getList().get(position).getIs_allow_refund() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("model", model.getBody().getList().get(position).getDetail());
                        bundle.putInt("order_id", model.getBody().getList().get(position).getOrder_id());
                        bundle.putInt("price", model.getBody().getList().get(position).getPay_amount());
                        bundle.putBoolean("isOnlyOne", true);
                        SharedFragmentActivity.startFragmentActivity(context, ApplyRefundFragment.class, bundle);
                    } else {
                        // Otherwise the order's limit_aftermarket_remark text is shown as a short
                        // toast instead of opening the refund screen.
                        Toast.makeText(context,model.getBody().getList().get(position).getLimit_aftermarket_remark(), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else if (holder instanceof WaitReceiveItemHolder) {
            // Receive rows hide the icon and show the state label when a refund status exists.
            // Otherwise the icon is shown with the plain refund label.
            if (!TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                ((WaitReceiveItemHolder) holder).iv_status.setVisibility(View.GONE);
                // Four refund_status values have labels; any other non-empty value leaves the
                // existing label text while the icon is hidden.
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitReceiveItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitReceiveItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitReceiveItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((WaitReceiveItemHolder) holder).tv_status.setText("拒绝申请");
                }
            } else {
                ((WaitReceiveItemHolder) holder).iv_status.setVisibility(View.VISIBLE);
                ((WaitReceiveItemHolder) holder).tv_status.setText("退款");
            }

            ((WaitReceiveItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((WaitReceiveItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total across all detail lines of a wait-receive order.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((WaitReceiveItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((WaitReceiveItemHolder) holder).tv_original_price.setText("x" + num);
            ((WaitReceiveItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((WaitReceiveItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // Three thumbnails for three or more details; exactly two leaves the third slot
            // invisible.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((WaitReceiveItemHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitReceiveItemHolder) holder).iv_img1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitReceiveItemHolder) holder).iv_img2);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((WaitReceiveItemHolder) holder).iv_img3);
            } else {
                ((WaitReceiveItemHolder) holder).iv_img3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((WaitReceiveItemHolder) holder).iv_img1);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((WaitReceiveItemHolder) holder).iv_img2);
            }

            ((WaitReceiveItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                // Confirm-receipt passes the order_id to the host's defineReceive.
                @Override
                public void onClick(View v) {
                    onClickListener.defineReceive(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((WaitReceiveItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen with status wait_receive as type.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((WaitReceiveItemHolder) holder).ll_returns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing once any refund_status exists; with none, is_allow_refund
                    // decides between opening the refund screen and showing the remark toast.
                    if (TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                        if (model.getBody().getList().get(position).getIs_allow_refund() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("model", model.getBody().getList().get(position).getDetail());
                            bundle.putInt("order_id", model.getBody().getList().get(position).getOrder_id());
                            bundle.putInt("price", model.getBody().getList().get(position).getPay_amount());
                            // This bundle omits isOnlyOne, which the wait-ship rows set to true;
                            // otherwise it has the same model, order_id and price keys.
                            SharedFragmentActivity.startFragmentActivity(context, ApplyRefundFragment.class, bundle);
                        } else {
                            // Refund not allowed: the order's limit_aftermarket_remark is shown as
                            // a short toast.
                            Toast.makeText(context,model.getBody().getList().get(position).getLimit_aftermarket_remark(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });

        } else if (holder instanceof SingleWaitReceiveItemHolder) {
            // Same badge rule as the multi wait-receive row: a refund status hides the icon and
            // relabels, no status shows the icon with 退款.
            if (!TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                ((SingleWaitReceiveItemHolder) holder).iv_status.setVisibility(View.GONE);
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitReceiveItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitReceiveItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitReceiveItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleWaitReceiveItemHolder) holder).tv_status.setText("拒绝申请");
                }
            } else {
                ((SingleWaitReceiveItemHolder) holder).iv_status.setVisibility(View.VISIBLE);
                ((SingleWaitReceiveItemHolder) holder).tv_status.setText("退款");
            }


            ((SingleWaitReceiveItemHolder) holder).tv_title.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleWaitReceiveItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleWaitReceiveItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total; the single row still sums every detail line rather than reading detail 0
            // alone.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleWaitReceiveItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((SingleWaitReceiveItemHolder) holder).tv_original_price.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100.0f);
            ((SingleWaitReceiveItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((SingleWaitReceiveItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // One thumbnail from detail 0; tv_original_price above shows that detail's price
            // divided by 100.0f.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleWaitReceiveItemHolder) holder).iv_img); //图片加载

            ((SingleWaitReceiveItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                // Confirm-receipt for the single row, also delegated through defineReceive.
                @Override
                public void onClick(View v) {
                    onClickListener.defineReceive(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((SingleWaitReceiveItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((SingleWaitReceiveItemHolder) holder).ll_returns.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same two-step check as the multi wait-receive row, and the same bundle
                    // without isOnlyOne.
                    if (TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                        if (model.getBody().getList().get(position).getIs_allow_refund() == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("model", model.getBody().getList().get(position).getDetail());
                            bundle.putInt("order_id", model.getBody().getList().get(position).getOrder_id());
                            bundle.putInt("price", model.getBody().getList().get(position).getPay_amount());
                            SharedFragmentActivity.startFragmentActivity(context, ApplyRefundFragment.class, bundle);
                        } else {
                            // Refund not allowed: the order's remark text is toasted instead.
                            Toast.makeText(context,model.getBody().getList().get(position).getLimit_aftermarket_remark(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

        } else if (holder instanceof CompletedItemHolder) {
            // This branch serves every status other than the four named in getItemViewType, since
            // completed is its fallback. Completed rows have no icon to toggle, and tv_status is
            // written only for the four known refund_status values.
            if (!TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((CompletedItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((CompletedItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((CompletedItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((CompletedItemHolder) holder).tv_status.setText("拒绝申请");
                }
            }

            ((CompletedItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((CompletedItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total across all detail lines.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((CompletedItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((CompletedItemHolder) holder).tv_original_price.setText("x" + num);
            ((CompletedItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((CompletedItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // Three thumbnails for three or more details; exactly two leaves the third slot
            // invisible.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((CompletedItemHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CompletedItemHolder) holder).iv_img1); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CompletedItemHolder) holder).iv_img2); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((CompletedItemHolder) holder).iv_img3); //图片加载
            } else {
                ((CompletedItemHolder) holder).iv_img3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CompletedItemHolder) holder).iv_img1); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CompletedItemHolder) holder).iv_img2); //图片加载
            }

            ((CompletedItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen keyed by order_no, with the status as type.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((CompletedItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                // The button opens the same detail screen, with the same bundle, as tapping the
                // row.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

        } else if (holder instanceof SingleCompletedItemHolder) {
            // Same four-value relabelling as the multi completed row.
            if (!TextUtils.isEmpty(model.getBody().getList().get(position).getRefund_status())) {
                if ("refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleCompletedItemHolder) holder).tv_status.setText("退款成功");
                } else if ("backgoods_refund_success".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleCompletedItemHolder) holder).tv_status.setText("退货退款成功");
                } else if ("refunding".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleCompletedItemHolder) holder).tv_status.setText("退款中");
                } else if ("refuse_apply".equals(model.getBody().getList().get(position).getRefund_status())) {
                    ((SingleCompletedItemHolder) holder).tv_status.setText("拒绝申请");
                }
            }

            ((SingleCompletedItemHolder) holder).tv_title.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleCompletedItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleCompletedItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total for the single completed row.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleCompletedItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((SingleCompletedItemHolder) holder).tv_original_price.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100.0f);
            ((SingleCompletedItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((SingleCompletedItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // One thumbnail from detail 0, with that detail's unit price shown in
            // tv_original_price.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleCompletedItemHolder) holder).iv_img); //图片加载

            ((SingleCompletedItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen keyed by order_no.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((SingleCompletedItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                // The button repeats the row's detail-screen launch.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

        } else if (holder instanceof CancelItemHolder) {
            ((CancelItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((CancelItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Cancelled rows show no refund badge; they start straight with seller, totals and
            // prices.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((CancelItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((CancelItemHolder) holder).tv_original_price.setText("x" + num);
            ((CancelItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((CancelItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // Three thumbnails for three or more details; exactly two leaves the third slot
            // invisible.
            if (model.getBody().getList().get(position).getDetail().size() > 2) {
                ((CancelItemHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CancelItemHolder) holder).iv_img1); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CancelItemHolder) holder).iv_img2); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(2).getThumb()).into(((CancelItemHolder) holder).iv_img3); //图片加载
            } else {
                ((CancelItemHolder) holder).iv_img3.setVisibility(View.INVISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((CancelItemHolder) holder).iv_img1); //图片加载
                Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(1).getThumb()).into(((CancelItemHolder) holder).iv_img2); //图片加载
            }

            ((CancelItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                // Opens the order detail screen with status canceled as type.
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((CancelItemHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                // Delete passes the order_id to the host, as on wait-payment rows.
                @Override
                public void onClick(View v) {
                    onClickListener.delete(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((CancelItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buy-again rebuilds the order as two parallel lists, index i of each taken
                    // from detail i: details (accessories_id 7, num 2) and (9, 1) give [7, 9] and
                    // [2, 1]. The lists only make sense when paired by index.
                    List<Integer> id = new ArrayList<>();
                    List<Integer> num = new ArrayList<>();
                    for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                        id.add(bean.getAccessories_id());
                        num.add(bean.getNum());
                    }
                    // The host receives new lists built for this tap; the adapter keeps no
                    // reference to them.
                    onClickListener.buyAgain(id, num);
                }
            });

        } else if (holder instanceof SingleCancelItemHolder) {
            ((SingleCancelItemHolder) holder).tv_title.setText(model.getBody().getList().get(position).getDetail().get(0).getProd_name());
            ((SingleCancelItemHolder) holder).tv_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleCancelItemHolder) holder).tv_buyer_name.setText(model.getBody().getList().get(position).getSeller_username());
            // Unit total for the single cancelled row.
            int num = 0;
            for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                num += bean.getNum();
            }
            ((SingleCancelItemHolder) holder).tv_num.setText("共" + num + "件商品");
            ((SingleCancelItemHolder) holder).tv_original_price.setText("¥" + model.getBody().getList().get(position).getDetail().get(0).getPrice() / 100.0f);
            ((SingleCancelItemHolder) holder).tv_price.setText("实付款：¥" + model.getBody().getList().get(position).getPay_amount() / 100.0f);
            ((SingleCancelItemHolder) holder).tv_order.setText("订单号：" + model.getBody().getList().get(position).getOrder_no());
            // One thumbnail from detail 0, with that detail's unit price shown in
            // tv_original_price.
            Glide.with(context).load(model.getBody().getList().get(position).getDetail().get(0).getThumb()).into(((SingleCancelItemHolder) holder).iv_img); //图片加载

            ((SingleCancelItemHolder) holder).rl_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_no", model.getBody().getList().get(position).getOrder_no());
                    bundle.putString("type", model.getBody().getList().get(position).getStatus());
                    // Opens the order detail screen keyed by order_no.
                    SharedFragmentActivity.startFragmentActivity(context, BuyersOrderDetailFragment.class, bundle);
                }
            });

            ((SingleCancelItemHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete passes the order_id to the host.
                    onClickListener.delete(model.getBody().getList().get(position).getOrder_id());
                }
            });

            ((SingleCancelItemHolder) holder).btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same parallel id and quantity lists as the multi cancelled row; with one
                    // detail they each hold one entry.
                    List<Integer> id = new ArrayList<>();
                    List<Integer> num = new ArrayList<>();
                    for (DetailBean bean : model.getBody().getList().get(position).getDetail()) {
                        id.add(bean.getAccessories_id());
                        num.add(bean.getNum());
                    }
                    // Buy-again delegated to the host with the two lists.
                    onClickListener.buyAgain(id, num);
                }
            });

        } else if (holder instanceof FootViewHolder) {
            // Footer text and spinner follow load_more_status, the only state the footer reads.
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A value other than the three constants matches no case and leaves the footer as it
            // was last drawn.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    // Pull-up state: the spinner shows with the prompt to pull for more.
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    // Loading state: the spinner shows with the in-progress message.
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("正在加载更多数据...");
                    break;
                case NO_MORE:
                    // With NO_MORE the spinner is GONE, which is also the state before
                    // changeMoreStatus is first called.
                    footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                    footViewHolder.foot_view_item_tv.setText("没有更多内容");
                    break;
            }

        }
    }


    /**
     * Footer states passed to changeMoreStatus. PULLUP_LOAD_MORE shares the value 0 with
     * TYPE_FOOTER, but load_more_status and view types are compared in separate places and are not
     * mixed.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    //正在加载中
    public static final int LOADING_MORE = 1;
    //没有加载更多 隐藏
    public static final int NO_MORE = 2;
    /**
     * Starts at NO_MORE, so a freshly set model shows the no-more footer until the host changes
     * the state.
     */
    private int load_more_status = NO_MORE;

    /**
     * Sets the footer state and rebinds every row, not just the footer, so all order rows are
     * filled and wired again as well.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer whenever a model exists, even an empty one: an empty list
        // gives 1, a footer-only list. A null model gives 0, with no footer.
        return model != null ? model.getBody().getList().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with 3 orders the count is 4 and position 3
        // returns TYPE_FOOTER. Other positions match on status: wait_payment, wait_ship,
        // wait_receive and canceled pick their pair, and any other status falls back to completed.
        // Within a pair, more than one detail line picks the multi code, otherwise the single one,
        // so wait_ship with 2 details gives 2 and with 1 gives -2.
        return position + 1 == getItemCount() ? TYPE_FOOTER :
                "wait_payment".equals(model.getBody().getList().get(position).getStatus()) ?
                        model.getBody().getList().get(position).getDetail().size() > 1 ? TYPE_WAIT_PAY : TYPE_WAIT_PAY_SINGLE :
                        "wait_ship".equals(model.getBody().getList().get(position).getStatus()) ?
                                model.getBody().getList().get(position).getDetail().size() > 1 ? TYPE_WAIT_SHIP : TYPE_WAIT_SHIP_SINGLE :
                                "wait_receive".equals(model.getBody().getList().get(position).getStatus()) ?
                                        model.getBody().getList().get(position).getDetail().size() > 1 ? TYPE_WAIT_RECEIVE : TYPE_WAIT_RECEIVE_SINGLE :
                                        "canceled".equals(model.getBody().getList().get(position).getStatus()) ?
                                                model.getBody().getList().get(position).getDetail().size() > 1 ? TYPE_CANCEL : TYPE_CANCEL_SINGLE :
                                                model.getBody().getList().get(position).getDetail().size() > 1 ? TYPE_COMPLETED : TYPE_COMPLETED_SINGLE;
    }

    /**
     * Actions the adapter leaves to its host. Each receives identifiers from the bound order;
     * refreshing the list afterwards goes through setModel.
     */
    public interface OnClickListener {
        /**
         * Called from the cancel text on wait-payment rows, with the order_id.
         */
        void cancel(int orderId);

        /**
         * Called from the confirm button on wait-receive rows, with the order_id.
         */
        void defineReceive(int orderId);

        /**
         * Called from cancelled rows; the two lists are parallel, one entry per detail line.
         */
        void buyAgain(List<Integer> accessory_id, List<Integer> num);

        /**
         * Called from the delete icon on wait-payment and cancelled rows, with the order_id.
         */
        void delete(int orderId);

        /**
         * Called from the button on wait-ship rows, with the order_id.
         */
        void remindShip(int orderId);
    }


    /**
     * Views of the multi wait-payment layout, looked up once per inflated row so binding does no
     * view lookups. Fields are public so onBindViewHolder can fill them directly.
     */
    public static class WaitPayItemHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_cancel;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_num;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public ImageView iv_delete;
        public Button btn_pay;
        public RelativeLayout rl_enter;

        /**
         * Every id looked up here has to exist in list_buyers_wait_pay; an absent id leaves its
         * field null and the first write to it during binding throws.
         */
        public WaitPayItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img1 = (ImageView) view.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) view.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) view.findViewById(R.id.iv_img3);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            btn_pay = (Button) view.findViewById(R.id.btn_pay);
        }
    }


    /**
     * Views of the single wait-payment layout: one image and a title for the first product, plus
     * the same pay, cancel and delete controls as the multi row.
     */
    public static class SingleWaitPayItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_cancel;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_img;
        public ImageView iv_delete;
        public Button btn_pay;
        public RelativeLayout rl_enter;

        /**
         * Looks up the single wait-payment views; ids must exist in list_buyers_wait_pay_single.
         */
        public SingleWaitPayItemHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            btn_pay = (Button) view.findViewById(R.id.btn_pay);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
        }
    }

    /**
     * Views of the multi wait-ship layout, including the iv_status and tv_status badge pair and
     * the ll_returns area that opens the refund screen.
     */
    public static class WaitShipItemHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_num;
        public TextView tv_status;
        public ImageView iv_status;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public Button btn_ship;
        public LinearLayout ll_returns;

        /**
         * Looks up the multi wait-ship views; ids must exist in list_buyers_wait_ship.
         */
        public WaitShipItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            iv_img1 = (ImageView) view.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) view.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) view.findViewById(R.id.iv_img3);
            btn_ship = (Button) view.findViewById(R.id.btn_ship);
            ll_returns = (LinearLayout) view.findViewById(R.id.ll_returns);
        }
    }


    /**
     * Views of the single wait-ship layout: one image and title, the refund badge pair, the remind
     * button and the ll_returns area.
     */
    public static class SingleWaitShipItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_status;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_img;
        public ImageView iv_status;
        public Button btn_ship;
        public LinearLayout ll_returns;

        /**
         * Looks up the single wait-ship views; ids must exist in list_buyers_wait_ship_single.
         */
        public SingleWaitShipItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            btn_ship = (Button) view.findViewById(R.id.btn_ship);
            ll_returns = (LinearLayout) view.findViewById(R.id.ll_returns);
        }
    }

    /**
     * Views of the multi wait-receive layout, with the refund badge pair, three thumbnails, the
     * confirm-receipt button and the ll_returns area.
     */
    public static class WaitReceiveItemHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_num;
        public ImageView iv_status;
        public TextView tv_status;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public Button btn_confirm;
        public LinearLayout ll_returns;

        /**
         * Looks up the multi wait-receive views; ids must exist in list_buyers_wait_receive.
         */
        public WaitReceiveItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            iv_img1 = (ImageView) view.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) view.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) view.findViewById(R.id.iv_img3);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
            ll_returns = (LinearLayout) view.findViewById(R.id.ll_returns);
        }
    }


    /**
     * Views of the single wait-receive layout: one image and title, the refund badge pair, the
     * confirm-receipt button and the ll_returns area.
     */
    public static class SingleWaitReceiveItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_enter;
        public TextView tv_status;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_status;
        public ImageView iv_img;
        public Button btn_confirm;
        public LinearLayout ll_returns;

        public SingleWaitReceiveItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
            ll_returns = (LinearLayout) view.findViewById(R.id.ll_returns);
        }
    }

    /**
     * Views of the multi completed layout; its btn_confirm opens the detail screen rather than
     * confirming anything.
     */
    public static class CompletedItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_status;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_num;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public Button btn_confirm;

        public CompletedItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img1 = (ImageView) view.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) view.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) view.findViewById(R.id.iv_img3);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        }
    }


    /**
     * Views of the single completed layout, with one image and a title; btn_confirm opens the
     * detail screen.
     */
    public static class SingleCompletedItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_img;
        public Button btn_confirm;

        public SingleCompletedItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        }
    }

    /**
     * Views of the multi cancelled layout; btn_confirm triggers buy-again and iv_delete the host's
     * delete.
     */
    public static class CancelItemHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_status;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_price;
        public TextView tv_num;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public ImageView iv_delete;
        public Button btn_confirm;

        public CancelItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img1 = (ImageView) view.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) view.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) view.findViewById(R.id.iv_img3);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        }
    }


    /**
     * Views of the single cancelled layout, with one image and a title; btn_confirm triggers
     * buy-again and iv_delete the host's delete.
     */
    public static class SingleCancelItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_enter;
        public TextView tv_name;
        public TextView tv_original_price;
        public TextView tv_buyer_name;
        public TextView tv_order;
        public TextView tv_status;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_img;
        public ImageView iv_delete;
        public Button btn_confirm;

        public SingleCancelItemHolder(View view) {
            super(view);
            rl_enter = (RelativeLayout) view.findViewById(R.id.rl_enter);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
            tv_buyer_name = (TextView) view.findViewById(R.id.tv_buyer_name);
            tv_order = (TextView) view.findViewById(R.id.tv_order);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        }
    }


    /**
     * Views of the load_more footer row: a text line and a progress spinner.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private, yet onBindViewHolder can set them directly because an enclosing class may
         * access the private members of its nested classes.
         */
        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;

        public FootViewHolder(View view) {
            super(view);
            // The text view's id is load_next_page_text, which differs from the field name.
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }
}
