/*
 * Feeds a RecyclerView grid with the item list held in a FittingListModel, followed by one extra
 * footer row that shows the load-more state. setList swaps the model and changeMoreStatus swaps
 * the footer status, and both call notifyDataSetChanged so every row is rebound. getItemCount and
 * getItemViewType together place the footer at the last position. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills item rows from the model or sets the footer text
 * from load_more_status. Item clicks are forwarded to the owning ShopDetailFragment, which serves
 * as the click listener.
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

public class ShopDetailGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setList is called; getItemCount then reports zero rows, so no bind ever reads it
     * while null.
     */
    private FittingListModel model;

    private OnRecyclerViewItemClickListener listener;
    public static final int PULLUP_LOAD_MORE=0;
    public static final int LOADING_MORE=1;
    public static final int NO_MORE=2;
    private int load_more_status=0;
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView
    private Context context;

    /**
     * Keeps the fragment's activity as the context for inflating layouts and for Glide, so the
     * fragment needs to be attached when this runs; the fragment itself becomes the click
     * listener.
     */
    public ShopDetailGridAdapter(ShopDetailFragment context) {
        this.context = context.getActivity();
        listener = context;
    }

    public void setList(FittingListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_grid_fitting, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View foot_view;
            foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Item rows use position directly as an index into the model list; the footer sits at
        // index size, one past the last item, so it never reaches this branch.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tv_name.setText(model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder) holder).tv_brand.setText("品牌："+model.getBody().getList().get(position).getBrand_name());
            ((ItemViewHolder) holder).tv_amount.setText("排量："+model.getBody().getList().get(position).getLiter());
            ((ItemViewHolder) holder).tv_address.setText(model.getBody().getList().get(position).getProvince()+model.getBody().getList().get(position).getCity());
            ((ItemViewHolder) holder).tv_money.setText(model.getBody().getList().get(position).getPrice()+"元");
            Glide.with(context).load(model.getBody().getList().get(position).getImage()).into(((ItemViewHolder) holder).iv_img);


            //设置条目点击事件
            holder.itemView.setTag(position);
            // The listener receives the row view and the position this row was bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A status outside the three constants matches no case and leaves the footer's text
            // and progress bar as they were last bound.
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
                    footViewHolder.foot_view_item_tv.setText("没有更多内容");
                    footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                    break;
            }
        }
    }



    @Override
    public int getItemCount() {
        // Counts the items plus one for the footer once a list exists, e.g. 5 items give 6, and an
        // empty list gives 1, just the footer; a null model, body or list gives 0 with no footer.
        return model == null || model.getBody() == null || model.getBody().getList() == null ? 0 : model.getBody().getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The last position is the footer: with 5 items getItemCount is 6, so position 5 gives 5+1
        // = 6 and returns TYPE_FOOTER, while positions 0 to 4 return TYPE_ITEM.
        int dataItemCount = position+1;
        if (dataItemCount == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }
    /**
     * Expects one of the three status constants; the full refresh rebinds the footer so its text
     * and progress bar follow the new status.
     */
    public void changeMoreStatus(int status){
        load_more_status = status;
        notifyDataSetChanged();
    }

    /**
     * RecyclerView的ItemView,条目布局
     */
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
            iv_tag= (ImageView) view.findViewById(R.id.iv_tag);
        }
    }

    /**
     * RecyclerView底部FootView布局
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;

        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv= (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress= (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }


}
