/*
 * Feeds a RecyclerView with the entries of a BuyingListModel, followed by one trailing footer row
 * that reports paging state. The owning fragment supplies both the activity used for inflating and
 * image loading and the item click callback. setModel replaces the data and changeMoreStatus
 * replaces the footer state, and both trigger a full rebind. getItemCount and getItemViewType make
 * the last position the footer, onCreateViewHolder inflates a matching holder, and
 * onBindViewHolder fills item rows by position from model.getBody().getList() and the footer from
 * load_more_status.
 */
package com.galsalin.qps.transport.adapter;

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
import com.galsalin.qps.transport.BuyingListFragment;
import com.galsalin.qps.transport.model.BuyingListModel;
import com.galsalin.qps.util.GlideCircleTransform;

public class BuyingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types produced by getItemViewType and checked in onCreateViewHolder; only these two are
     * ever produced, so the null fallback there is never returned.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Footer states accepted by changeMoreStatus; onBindViewHolder maps each one to a progress bar
     * visibility and a prompt text.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    //上拉加载更多状态-默认为2
    private int load_more_status = 2;

    private Context context;
    private BuyingListModel model;

    private OnRecyclerViewItemClickListener itemClickListener;

    /**
     * The fragment must implement OnRecyclerViewItemClickListener, because it is stored as the
     * click callback; its activity becomes the Context for inflating rows and for Glide.
     */
    public BuyingListAdapter(BuyingListFragment context) {
        this.context = context.getActivity();
        this.itemClickListener = context;
    }

    /**
     * Replacing the whole model and calling notifyDataSetChanged rebinds every row, footer
     * included; passing null makes getItemCount return 0, so the list empties.
     */
    public void setModel(BuyingListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_buying_list, parent, false);
            viewHolder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            //进行判断显示类型，来创建返回不同的View
            View foot_view = LayoutInflater.from(context)
                    .inflate(R.layout.load_more, parent, false);
            viewHolder = new FootViewHolder(foot_view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Item rows read the list element at the same adapter position, which lines up because the
        // footer always takes the last position, so positions 0 to size-1 map directly onto the
        // list.
        if (holder instanceof ItemViewHolder) {
            // The photo is loaded through Glide, cropped by GlideCircleTransform and shown with a
            // cross-fade.
            Glide.with(context)
                    .load(model.getBody().getList().get(position).getPhoto())
                    .transform(new GlideCircleTransform(context))
                    .crossFade()
                    .into(((ItemViewHolder) holder).iv_facade);

            ((ItemViewHolder) holder).tv_title.setText(model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder) holder).tv_content.setText(model.getBody().getList().get(position).getIntro());
            ((ItemViewHolder) holder).tv_type.setText(model.getBody().getList().get(position).getEffective_memo());


            // Both branches set tv_num visibility and the tv_type background because holders are
            // recycled; e.g. an entry with is_effective 1 and effective_days 5 shows 5天 on a
            // yellow tag, and a later reuse of that holder for an inactive entry must hide the
            // count and switch to gray.
            if (model.getBody().getList().get(position).getIs_effective() == 1) {
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_yellow_button);
                ((ItemViewHolder) holder).tv_num.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_num.setText(model.getBody().getList().get(position).getEffective_days() + "天");
            } else {
                ((ItemViewHolder) holder).tv_num.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_gray_button);
            }

            if (model.getBody().getList().get(position).getType() == 1) {
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_buying_car);
            } else {
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_buying_fitting);
            }

            // The listener captures position as it was at bind time and passes the row view and
            // that index to the fragment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A value other than the three constants matches no case and leaves the footer as it
            // was last bound.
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
        // Adds one slot for the footer whenever a list exists: 10 entries give a count of 11, an
        // empty list gives 1 (footer only), and a null model, body or list gives 0.
        return (model != null && model.getBody() != null && model.getBody().getList() != null) ? model.getBody().getList().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer: with a count of 11, position 10 yields TYPE_FOOTER and
        // positions 0 to 9 yield TYPE_ITEM.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Callers pass PULLUP_LOAD_MORE, LOADING_MORE or NO_MORE; the full notify re-renders the
     * footer with the matching text.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    /**
     * Holds the footer's prompt text and progress bar, looked up in the load_more layout.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;

        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }

    /**
     * Caches the item_buying_list views once per holder, so that binding does not repeat the
     * findViewById lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_type, tv_num, tv_content;
        public ImageView iv_type, iv_facade;

        public ItemViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            iv_facade = (ImageView) view.findViewById(R.id.iv_facade);
        }
    }
}
