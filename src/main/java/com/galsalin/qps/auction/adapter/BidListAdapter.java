/*
 * Feeds a RecyclerView with bid rows from a list of PriceModel, each showing username, amount,
 * time and status, followed by one footer row for the load-more state. setList replaces the list
 * reference and changeMoreStatus changes the footer state, and each triggers a full rebind.
 * getItemCount and getItemViewType both put the footer at the last position, so item positions
 * equal list indices. Unlike the notice adapter, an empty list yields no rows at all, so the
 * footer appears only once at least one bid is present.
 */
package com.galsalin.qps.auction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.model.PriceModel;

import java.util.List;

public class BidListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    Context context;
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;

    public static final int NO_MORE = 2;

    List<PriceModel> list;
    /**
     * Starts at PULLUP_LOAD_MORE. A value outside the three constants matches no case in
     * onBindViewHolder and leaves the footer as it was last bound.
     */
    private int load_more_status = 0;

    public BidListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list reach the screen only
     * after another notify call.
     */
    public void setList(List<PriceModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for an unknown view type, but getItemViewType only returns TYPE_ITEM or
        // TYPE_FOOTER.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_price, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Appending an empty string to getMoney turns it into text, so setText always receives a
        // String whatever type the money value has.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tv_phone.setText(list.get(position).getUsername());
            ((ItemViewHolder) holder).tv_price.setText(list.get(position).getMoney() + "");
            ((ItemViewHolder) holder).tv_time.setText(list.get(position).getCreate_time());
            ((ItemViewHolder) holder).tv_status.setText(list.get(position).getStatus());
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder mholder = (FootViewHolder) holder;
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    mholder.load_next_page_progress.setVisibility(View.GONE);
                    mholder.foot_view_item_tv.setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    mholder.load_next_page_progress.setVisibility(View.VISIBLE);
                    mholder.foot_view_item_tv.setText("正在加载更多数据...");
                    break;
                case NO_MORE:
                    mholder.load_next_page_progress.setVisibility(View.GONE);
                    mholder.foot_view_item_tv.setText("没有更多内容");
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null and empty both give zero, so an empty bid list shows neither rows nor footer. With
        // 3 bids the count is 4.
        if (list == null || list.size() == 0) {
            return 0;
        }
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on getItemCount, so the footer check stays right after setList changes the size.
        // With 3 bids, position 3 is the footer.
        if (position + 1 == getItemCount()) {
            //最后一个item设置为footerView
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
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

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_phone, tv_price, tv_status, tv_time;

        public ItemViewHolder(View v) {
            super(v);
            tv_phone = (TextView) v.findViewById(R.id.tv_phone);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            tv_status = (TextView) v.findViewById(R.id.tv_status);
        }
    }

    /**
     * Rebinds every row, not only the footer, after storing the new state.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }
}
