/*
 * Lists seller after-sales requests with a load-more footer after the last item. setModel replaces
 * the whole model and changeMoreStatus changes the footer text; both redraw everything. Each item
 * shows the order number, status title, the first product's name and image, the summed quantity
 * and the refund amount, and a tap opens the detail fragment given to the constructor. The
 * protected constructor lets a subclass reuse all of this binding with its own row layout and
 * detail page.
 */
package com.galsalin.qps.business.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.business.BusinessAfterSalesDetailFragment;
import com.galsalin.qps.buyers.model.AfterSalesModel;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;

/**
 * 卖家售后列表（退款、退货、已处理），最后一行是加载更多。点一行打开卖家售后详情（参数 id 为 order_refund_id）
 */
public class BusinessAfterSalesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: every position is an item except the last, which is the footer.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Footer states accepted by changeMoreStatus; they are public so callers can pass them in.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;

    private Context context;
    private AfterSalesModel model;
    /**
     * Starts as PULLUP_LOAD_MORE (0).
     */
    private int load_more_status = 0;
    /**
     * Row layout id. It must contain tv_order, tv_status, iv_img, tv_title, tv_num and tv_price,
     * because ItemViewHolder binds all of them through ButterKnife.
     */
    private int layout;
    /**
     * Fragment class that a row tap launches.
     */
    private Class<? extends BaseFragment> detail;

    public BusinessAfterSalesAdapter(Context context) {
        // Seller defaults: the seller row layout and the seller detail page.
        this(context, R.layout.list_business_after_sales, BusinessAfterSalesDetailFragment.class);
    }

    /**
     * 行的布局与点行打开的详情页
     */
    protected BusinessAfterSalesAdapter(Context context, int layout, Class<? extends BaseFragment> detail) {
        this.context = context;
        this.layout = layout;
        this.detail = detail;
    }

    public void setModel(AfterSalesModel model) {
        // The model's list is the complete set of rows. A caller that pages must pass a model that
        // already holds the earlier pages.
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer always uses load_more, whatever row layout was given.
        if (viewType == TYPE_FOOTER) {
            return new FootViewHolder(LayoutInflater.from(context).inflate(R.layout.load_more, parent, false));
        }
        return new ItemViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The footer takes the last position, so item positions run from 0 to size-1 and this
            // index is always in range.
            final AfterSalesModel.BodyBean.ListBean bean = model.getBody().getList().get(position);
            itemHolder.tvOrder.setText("订单号：" + bean.getOrder_no());
            itemHolder.tvStatus.setText(bean.getTitle());
            // Adds up the quantities of all products in the request; for example, details with num
            // 2 and 3 give 共5件商品.
            int num = 0;
            if (bean.getDetail() != null && bean.getDetail().size() > 0) {
                for (DetailBean detail : bean.getDetail()) {
                    num += detail.getNum();
                }
                itemHolder.tvTitle.setText(bean.getDetail().get(0).getProd_name());
                Glide.with(context).load(bean.getDetail().get(0).getThumb()).into(itemHolder.ivImg);
            } else {
                itemHolder.tvTitle.setText("");
                itemHolder.ivImg.setImageDrawable(null);
            }
            itemHolder.tvNum.setText("共" + num + "件商品");
            // Divides the amount by 100f, so 1250 shows as ¥12.5 and 1200 as ¥12.0.
            itemHolder.tvPrice.setText("退款金额：¥" + bean.getRefund_amount() / 100f);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The detail page receives order_refund_id under the key "id". The listener is
                    // set again on every bind and captures this row's final bean, so a recycled
                    // view opens the request it currently shows.
                    bundle.putInt("id", bean.getOrder_refund_id());
                    SharedFragmentActivity.startFragmentActivity(context, detail, bundle);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            // The footer follows load_more_status; a value outside the three constants leaves the
            // footer as it was last drawn.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footHolder.loadNextPageProgress.setVisibility(View.GONE);
                    footHolder.loadNextPageText.setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    footHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case NO_MORE:
                    footHolder.loadNextPageProgress.setVisibility(View.GONE);
                    footHolder.loadNextPageText.setText("没有更多内容");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A missing or empty list yields no rows at all, not even the footer, so an empty result
        // shows nothing instead of a lone footer.
        if (model == null || model.getBody() == null || model.getBody().getList() == null
                || model.getBody().getList().size() == 0) {
            return 0;
        }
        // One extra slot for the footer; for example, 10 requests give 11 positions.
        return model.getBody().getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 items, position 10 gives 10 + 1 == 11, which is the footer. With a count of 0
        // this is never asked.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * PULLUP_LOAD_MORE, LOADING_MORE 或 NO_MORE
     */
    public void changeMoreStatus(int status) {
        // Redraws the whole list, not only the footer row.
        load_more_status = status;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
