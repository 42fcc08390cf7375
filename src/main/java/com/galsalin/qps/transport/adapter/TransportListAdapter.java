/*
 * Feeds a RecyclerView with the entries of a TransportListModel, followed by one footer row that
 * reports paging state. It can be built from either of two fragments; each one acts as the item
 * click callback and supplies its activity as the Context. The constructor taking
 * BusinessmenDetailFragment also takes a type, and a type of 1 blanks the footer. setModel and
 * changeMoreStatus replace the data or the footer state and rebind everything. getItemCount and
 * getItemViewType place the footer at the last position, and onBindViewHolder fills rows by
 * position from model.getBody().getList().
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
import com.galsalin.qps.supply.BusinessmenDetailFragment;
import com.galsalin.qps.transport.TransportListFragment;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.util.GlideCircleTransform;

public class TransportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types produced by getItemViewType; only these two are produced, so onCreateViewHolder
     * never reaches its null fallback.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Footer states accepted by changeMoreStatus and mapped to a prompt text and progress
     * visibility in onBindViewHolder.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
    //上拉加载更多状态-默认为2
    private int load_more_status = 2;
    /**
     * Footer mode: 0 when built from TransportListFragment, otherwise the value passed with
     * BusinessmenDetailFragment; only 1 changes behavior, by hiding the footer's text and progress
     * bar.
     */
    int type = 0;
    private Context context;
    private TransportListModel model;

    private OnRecyclerViewItemClickListener itemClickListener;

    /**
     * Both constructors require the fragment to implement OnRecyclerViewItemClickListener, since
     * it is stored as the click callback; its activity is used for inflating and for Glide.
     */
    public TransportListAdapter(BusinessmenDetailFragment context, int type) {
        this.context = context.getActivity();
        this.itemClickListener = context;
        this.type = type;
    }

    public TransportListAdapter(TransportListFragment context) {
        this.context = context.getActivity();
        this.itemClickListener = context;
    }


    /**
     * Replaces the whole model and rebinds every row; a null model makes getItemCount return 0.
     */
    public void setModel(TransportListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_transport_list, parent, false);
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
        // Positions 0 to size-1 map directly onto the list because the footer always takes the
        // last position.
        if (holder instanceof ItemViewHolder) {
            Glide.with(context)
                    .load(model.getBody().getList().get(position).getPhoto())
                    .transform(new GlideCircleTransform(context))
                    .crossFade()
                    .into(((ItemViewHolder) holder).iv_facade);

            ((ItemViewHolder) holder).tv_title.setText(model.getBody().getList().get(position).getTitle());

            ((ItemViewHolder) holder).tv_from.setText(model.getBody().getList().get(position).getFrom());
            ((ItemViewHolder) holder).tv_to.setText(model.getBody().getList().get(position).getTo());
            ((ItemViewHolder) holder).tv_time.setText(model.getBody().getList().get(position).getGo_date());

            ((ItemViewHolder) holder).tv_type.setText(model.getBody().getList().get(position).getEffective_memo());

            // Both branches set tv_num and the tv_type background because holders are recycled; an
            // entry with is_effective 1 and effective_days 3 shows 剩余3天 (3 days left) on a yellow
            // tag, while any other is_effective value hides the count and uses a gray tag.
            if (model.getBody().getList().get(position).getIs_effective() == 1) {
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_yellow_button);
                ((ItemViewHolder) holder).tv_num.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_num.setText("剩余" + model.getBody().getList().get(position).getEffective_days() + "天");
            } else {
                ((ItemViewHolder) holder).tv_num.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_gray_button);
            }

            // Type 1 shows the via line, 途经 followed by getVia(), together with the sell icon and
            // icon_way_2; type 2 hides the via line and uses the buy icon and icon_way_1.
            if (model.getBody().getList().get(position).getType() == 1) {
                ((ItemViewHolder) holder).tv_way.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_way.setText("途经" + model.getBody().getList().get(position).getVia());
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_transport_sell);
                ((ItemViewHolder) holder).iv_way.setBackgroundResource(R.drawable.icon_way_2);
            } else if (model.getBody().getList().get(position).getType() == 2) {
                ((ItemViewHolder) holder).tv_way.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_transport_buy);
                ((ItemViewHolder) holder).iv_way.setBackgroundResource(R.drawable.icon_way_1);

            }

            // The listener captures position as it was at bind time and hands the row view and
            // that index to the fragment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // With type 1 the footer row still exists but shows neither text nor progress, so
            // load_more_status has no visible effect in this mode.
            if (type == 1) {
                footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                footViewHolder.foot_view_item_tv.setVisibility(View.GONE);
            } else {
                // A status outside the three constants matches no case, so the footer keeps its
                // previous text and progress visibility.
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
    }

    @Override
    public int getItemCount() {
        // One extra slot goes to the footer: 8 entries give 9, an empty list gives 1 (footer
        // only), and a null model, body or list gives 0.
        return (model != null && model.getBody() != null && model.getBody().getList() != null) ? model.getBody().getList().size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a count of 9, position 8 is the footer and positions 0 to 7 are items.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * The full notify re-renders the footer in its new state, though in type 1 mode the footer
     * stays blank.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    /**
     * Holds the footer's prompt text and progress bar from the load_more layout.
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
     * Caches the item_transport_list views, including the route fields tv_from, tv_to and tv_way
     * and the route image iv_way.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_type, tv_num, tv_from, tv_way, tv_to, tv_time;
        public ImageView iv_type, iv_way, iv_facade;

        public ItemViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_from = (TextView) view.findViewById(R.id.tv_from);
            tv_way = (TextView) view.findViewById(R.id.tv_way);
            tv_to = (TextView) view.findViewById(R.id.tv_to);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
            iv_way = (ImageView) view.findViewById(R.id.iv_way);
            iv_facade = (ImageView) view.findViewById(R.id.iv_facade);
        }
    }
}
