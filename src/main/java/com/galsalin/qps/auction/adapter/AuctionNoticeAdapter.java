/*
 * Feeds a RecyclerView with one text row per entry in an AuctionNoticeModel's body list, plus one
 * footer row at the end that shows the load-more state. setList swaps in a new model and
 * changeMoreStatus changes the footer state, and each of them forces a full rebind. getItemCount
 * and getItemViewType both treat the last position as the footer, so onBindViewHolder can use the
 * position directly as a list index for item rows. Until a model with a non-null body and a
 * non-null list arrives, the adapter reports no rows at all, not even the footer.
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
import com.galsalin.qps.auction.AuctionNoticeFragment;
import com.galsalin.qps.auction.model.AuctionNoticeModel;

public class AuctionNoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context context;
    /**
     * These are the footer states changeMoreStatus accepts; load_more_status starts at
     * PULLUP_LOAD_MORE, and any other value matches no case when binding, so the footer keeps
     * whatever text and progress bar it last showed.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;

    public static final int NO_MORE= 2;

    private AuctionNoticeModel model;

    private int load_more_status=0;


    /**
     * Only the fragment's host activity is kept, and it serves as the inflation context. It is
     * read once here, so the fragment should already be attached; a null activity would fail
     * later, at inflation.
     */
    public AuctionNoticeAdapter(AuctionNoticeFragment context) {
        this.context=context.getActivity();

    }

    public void setList(AuctionNoticeModel model) {
        this.model = model;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two declared ones, but getItemViewType only
        // ever returns those two.
        RecyclerView.ViewHolder holder=null ;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_nitice, parent, false);
            holder = new ItemViewHolder(view);
        }
        else if (viewType == TYPE_FOOTER) {
            View foot_view=LayoutInflater.from(context).inflate(R.layout.load_more,parent,false);
            FootViewHolder footViewHolder=new FootViewHolder(foot_view);
            holder=footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Item positions run from 0 to the list size minus 1, so the position is a valid list
        // index; the footer sits at index size and never reaches this branch.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tv_content.setText(model.getBody().getList().get(position).getContent());
        }else if (holder instanceof FootViewHolder) {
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
        // If any level is missing the count is zero, so no footer appears. A non-null but empty
        // list gives a count of 1, which is the footer alone.
        if (model == null || model.getBody() == null || model.getBody().getList() == null) {
            return 0;
        }
        return model.getBody().getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With a list of 4 the count is 5, so position 4 (4 + 1 == 5) is the footer and positions
        // 0 to 3 are items.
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
        public TextView tv_content;

        public ItemViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }

    /**
     * Calls notifyDataSetChanged rather than refreshing only the footer position, so every visible
     * row is rebound, not just the footer.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

}
