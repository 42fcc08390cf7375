/*
 * Binds an auction car list to a RecyclerView and adds one extra last row that shows the paging
 * state. Each constructor takes a specific fragment, which becomes the row click listener, and for
 * two of them also the favourite-star listener. setList swaps in a whole new model and
 * changeMoreStatus updates the footer text, and both redraw every row. getItemViewType treats the
 * last position as the footer, so item positions map straight onto the model list.
 */
package com.galsalin.qps.auction.adapter;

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
import com.galsalin.qps.auction.AuctionListFragment;
import com.galsalin.qps.auction.NoticeListFragment;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.AuctionStarFragment;
import com.galsalin.qps.user.UserAuctionFragment;
import com.galsalin.qps.util.TimeUtils;

public class AuctionCarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private AuctionListModel model;

    private OnRecyclerViewItemClickListener listener;

    private OnFavoriteListener favoriteListener;

    private static final int TYPE_ITEM = 0;
    /**
     * The footer is always the last position; getItemViewType finds it by comparing the position
     * with getItemCount.
     */
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的

    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;

    /**
     * Starts at NO_MORE, so the footer reads "没有更多内容" until changeMoreStatus changes it.
     */
    private int load_more_status = NO_MORE;

    /**
     * 1 hides the favourite star on every row; the list and notice fragments leave it at 0.
     */
    int type = 0;

    /**
     * The fragment handles both row clicks and star clicks here, and the same goes for the
     * NoticeListFragment constructor below.
     */
    public AuctionCarListAdapter(AuctionListFragment context) {
        this.context = context.getActivity();
        this.listener = context;
        this.favoriteListener = context;
    }

    public AuctionCarListAdapter(NoticeListFragment context) {
        this.context = context.getActivity();
        this.listener = context;
        this.favoriteListener = context;
    }

    /**
     * This and the UserAuctionFragment constructor set only the click listener and the row mode;
     * favoriteListener stays unassigned.
     */
    public AuctionCarListAdapter(AuctionStarFragment context, int type) {
        this.context = context.getActivity();
        this.listener = context;
        this.type = type;
    }

    public AuctionCarListAdapter(UserAuctionFragment context, int type) {
        this.context = context.getActivity();
        this.listener = context;
        this.type = type;
    }

    /**
     * The model is held as given and every row is redrawn.
     */
    public void setList(AuctionListModel model){
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.rv_list_auction, parent, false);
            holder = new ItemViewHolder(view);
        }
        else if (viewType == TYPE_FOOTER){
            View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            holder = new FootViewHolder(foot_view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Item positions index the model list one to one; the extra last position never reaches
        // this branch because it is built as a FootViewHolder.
        if (holder instanceof ItemViewHolder){
            ((ItemViewHolder) holder).tv_title.setText("[" + model.getBody().getList().get(position).getCity() + "]" + model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder) holder).tv_price.setText("" + model.getBody().getList().get(position).getOnset());
            ((ItemViewHolder) holder).tv_time.setText("拍卖时间：" + TimeUtils.stampToDate("" + model.getBody().getList().get(position).getStarttime()));
            ((ItemViewHolder) holder).tv_card.setText(model.getBody().getList().get(position).getCar_no());
            // Type 0 rows are labelled "预告"; other rows are labelled by auction_type, 0 giving
            // "竞拍" and any other value "竞标".
            if (model.getBody().getList().get(position).getType() == 0){
                ((ItemViewHolder) holder).tv_type.setText("预告");
            }
            else {
                if (model.getBody().getList().get(position).getAuction_type() == 0){
                    ((ItemViewHolder) holder).tv_type.setText("竞拍");
                }
                else {
                    ((ItemViewHolder) holder).tv_type.setText("竞标");
                }
            }
            Glide.with(context).load(model.getBody().getList().get(position).getImage()).into(((ItemViewHolder) holder).iv_img);
            // The tag records the position this view was last bound to.
            holder.itemView.setTag(position);
            // The star image is reset on every bind because holders are reused; otherwise a
            // recycled row could keep another car's favourite state.
            if (type == 1){
                ((ItemViewHolder) holder).iv_star.setVisibility(View.GONE);
            }
            else {
                ((ItemViewHolder) holder).iv_star.setVisibility(View.VISIBLE);
                if (model.getBody().getList().get(position).getIs_favorite() == 1){
                    ((ItemViewHolder) holder).iv_star.setImageResource(R.drawable.icon_car_detail_star);
                }
                else {
                    ((ItemViewHolder) holder).iv_star.setImageResource(R.drawable.icon_car_detail_unstar);
                }
            }
            ((ItemViewHolder) holder).iv_star.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time, so the listener reports the row
                    // as it was when drawn.
                    favoriteListener.onFavorite(position);
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
        else if (holder instanceof FootViewHolder)
        {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Only the three known status values change the footer; any other value leaves the
            // view as last bound.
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
        // With no model, body or list the count is 0, so not even the footer shows; a list of 3
        // cars gives 4 rows.
        return model == null || model.getBody() == null || model.getBody().getList() == null
                ? 0 : model.getBody().getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 cars the count is 4, so position 3 is the footer and positions 0 to 2 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Redraws the whole list, not just the footer row.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder{

        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;

        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_type, tv_time, tv_card, tv_title, tv_price;

        public ImageView iv_img, iv_star;

        public ItemViewHolder(View view) {
            super(view);
           tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_card = (TextView) view.findViewById(R.id.tv_card);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_star = (ImageView) view.findViewById(R.id.iv_star);
        }
    }

    public interface OnFavoriteListener{
        void onFavorite(int position);
    }
}
