/*
 * Shows a shop's fitting listings from a FittingListModel, either as list rows or as grid cells,
 * with one load-more footer as the last position. The type field picks the row layout when holders
 * are created and decides whether the time text is bound. setList, setType and changeMoreStatus
 * each change their own state and then rebind the whole list. getItemCount adds the footer to the
 * list size, and getItemViewType marks the last position, which routes both inflation and binding.
 * Row taps go to the fragment given to the constructor.
 */
package com.galsalin.qps.supply.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.ShopDetailFragment;
import com.galsalin.qps.supply.model.FittingListModel;

public class ShopDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Starts at 0, PULLUP_LOAD_MORE, so the footer shows a spinner and the pull-up prompt until
     * changeMoreStatus changes it.
     */
    private int load_more_status = 0;
    private FittingListModel model;
    private Context context;
    private OnRecyclerViewItemClickListener listener;

    /**
     * Keeps the fragment's activity as the Context for inflating and Glide, and the fragment as
     * the click listener, so the fragment must already be attached.
     */
    public ShopDetailAdapter(ShopDetailFragment context) {
        this.context = context.getActivity();
        listener = context;
    }

    /**
     * A null model, body or list makes the count 0, so no rows and no footer are drawn.
     */
    public void setList(FittingListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }
    /**
     * Defaults to 1, the list layout; 2 selects the grid layout, and these are the only two values
     * that have a layout in onCreateViewHolder.
     */
    int type = 1;
    /**
     * Both layouts use the same view type, TYPE_ITEM, and the new type only takes effect in views
     * inflated after this call.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = null;
            if(type==1) {
                view = LayoutInflater.from(context).inflate(R.layout.rv_item_fitting, parent, false);
            }else if(type==2){
                view = LayoutInflater.from(context).inflate(R.layout.rv_grid_fitting, parent, false);
            }
            holder = new ItemViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {
            // 最后一个布局应该是load_more.xml
            View foot_view = LayoutInflater.from(context).inflate(
                    R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            ((ItemViewHolder) holder).tv_name.setText(model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder) holder).tv_brand.setText("品牌：" + model.getBody().getList().get(position).getBrand_name());
            ((ItemViewHolder) holder).tv_amount.setText("排量：" + model.getBody().getList().get(position).getLiter());
            ((ItemViewHolder) holder).tv_address.setText(model.getBody().getList().get(position).getProvince()+model.getBody().getList().get(position).getCity());
            ((ItemViewHolder) holder).tv_money.setText("" + model.getBody().getList().get(position).getPrice() + "元");
            // Only type 1 binds the time text; in type 2 that field is left as the layout provides
            // it.
            if(type==1) {
                ((ItemViewHolder) holder).tv_time.setText(model.getBody().getList().get(position).getTime_memo());
            }
            Glide.with(context).load(model.getBody().getList().get(position).getImage()).into(((ItemViewHolder) holder).iv_img);

            // Set again on each bind, so the captured position is the one this row was last bound
            // to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A status outside the three constants leaves the recycled footer as it was last
            // drawn.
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

    @Override
    public int getItemCount() {
        // The extra 1 is the footer; 8 listings give 9 positions, and an empty list still gives
        // the footer alone.
        if (model != null && model.getBody() != null && model.getBody().getList() != null)
            return model.getBody().getList().size()+1;
        else
            return 0;
    }
    /**
     * The last position is the footer; with a count of 9, position 8 returns TYPE_FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position+1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_brand;
        public TextView tv_amount;
        public TextView tv_address;
        public TextView tv_money;
        public TextView tv_time;
        public ImageView iv_img;

        public ImageView iv_tag;
        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_tag = (ImageView) view.findViewById(R.id.iv_tag);
        }
    }
    /**
     * The status should be one of the constants below; all rows are rebound along with the footer.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;
        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }

    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
}
