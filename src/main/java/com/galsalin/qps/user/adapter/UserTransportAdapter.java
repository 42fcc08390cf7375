/*
 * Lists the user's transport posts in a RecyclerView, with one row per entry in the model's body
 * list followed by a single footer row that shows paging state. setModel swaps in new data and
 * changeMoreStatus changes the footer text, and each triggers a full rebind. Position decides the
 * row type, onCreateViewHolder inflates either the transport item layout or the shared load_more
 * layout, and onBindViewHolder copies route, date, validity and type fields into the row. Row taps
 * and swipe-menu delete taps are passed back to the owning fragment along with the row position.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.user.UserTransportFragment;
import com.galsalin.qps.util.GlideCircleTransform;
import com.galsalin.qps.view.SwipeMenuLayout;

public class UserTransportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    public static final int PULLUP_LOAD_MORE = 0;//上拉加载更多
    public static final int LOADING_MORE = 1;//正在加载
    public static final int NO_MORE = 2;//没有更多数据
    /**
     * Defaults to NO_MORE, so the footer hides its progress bar until changeMoreStatus is called.
     */
    private int load_more_status = 2;

    /**
     * Stays null until setModel runs, and until then getItemCount returns zero so nothing is
     * bound.
     */
    private TransportListModel model;

    /**
     * The position passed in is the bound adapter position of the row whose delete button was
     * tapped.
     */
    public interface OnDeleteListener {
        public void onDelete(int position);
    }

    private Context context;
    private OnRecyclerViewItemClickListener itemClickListener;
    private OnDeleteListener listener;

    /**
     * The fragment is stored as both listeners, and its host activity is kept as the Context for
     * layout inflation and Glide loads.
     */
    public UserTransportAdapter(UserTransportFragment context) {
        this.context = context.getActivity();
        itemClickListener = context;
        listener = context;
    }

    public void setModel(TransportListModel model) {
        this.model = model;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TYPE_ITEM and TYPE_FOOTER come from getItemViewType, so the null start value is
        // always replaced.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_transport, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Shows the entry's photo cropped to a circle by GlideCircleTransform, with a
            // cross-fade.
            Glide.with(context).load(model.getBody().getList().get(position).getPhoto()).transform(new GlideCircleTransform(context)).crossFade().into(((ItemViewHolder) holder).iv_facade);
            ((ItemViewHolder) holder).tv_title.setText(model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder) holder).tv_from.setText(model.getBody().getList().get(position).getFrom());
            ((ItemViewHolder) holder).tv_to.setText(model.getBody().getList().get(position).getTo());
            ((ItemViewHolder) holder).tv_time.setText(model.getBody().getList().get(position).getGo_date());
            ((ItemViewHolder) holder).tv_type.setText(model.getBody().getList().get(position).getEffective_memo());
            // Valid entries get the yellow badge and a day count shown as the number followed by
            // "天", and other entries get the gray badge with the count hidden; both branches set
            // both views because holders are recycled.
            if (model.getBody().getList().get(position).getIs_effective() == 1) {
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_yellow_button);
                ((ItemViewHolder) holder).tv_num.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_num.setText(model.getBody().getList().get(position).getEffective_days() + "天");
            } else {
                ((ItemViewHolder) holder).tv_num.setVisibility(View.GONE);
                ((ItemViewHolder) holder).tv_type.setBackgroundResource(R.drawable.shape_gray_button);
            }
            // Type 1 shows the via text with the "途经" prefix and one pair of icons, and type 2
            // hides that text and uses the other pair; any other type value leaves tv_way, iv_type
            // and iv_way as a recycled holder last had them.
            if (model.getBody().getList().get(position).getType() == 1) {
                ((ItemViewHolder) holder).tv_way.setVisibility(View.VISIBLE);
                ((ItemViewHolder) holder).tv_way.setText("途经" + model.getBody().getList().get(position).getVia());
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_transport_sell);
                ((ItemViewHolder) holder).iv_way.setBackgroundResource(R.drawable.icon_way_2);
            } else if (model.getBody().getList().get(position).getType() == 2){
                ((ItemViewHolder) holder).tv_way.setVisibility(View.GONE);
                ((ItemViewHolder) holder).iv_type.setImageResource(R.drawable.icon_transport_buy);
                ((ItemViewHolder) holder).iv_way.setBackgroundResource(R.drawable.icon_way_1);
            }
            ((ItemViewHolder) holder).rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
            ((ItemViewHolder) holder).tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete is reported before the swipe menu is closed, and the cast
                    // requires the item layout's root view to be a SwipeMenuLayout.
                    listener.onDelete(position);
                    ((SwipeMenuLayout) holder.itemView).quickClose();
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A status value that matches none of the three constants leaves the footer unchanged
            // from its last bind.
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
        // Any missing level (model, body or list) means zero rows; otherwise the list size plus
        // one footer, so 5 entries give 6 rows and an empty list gives just the footer.
        if (model == null || model.getBody()==null||model.getBody().getList() == null) {
            return 0;
        } else {
            return model.getBody().getList().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the footer; with 6 rows, position 5 satisfies 5 + 1 == 6.
        return (position + 1 == getItemCount()) ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Holds the views looked up by id in item_user_transport; the delete button is looked up under
     * the id delete.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title, tv_type, tv_way, tv_from, tv_to, tv_time, tv_num;
        public TextView tv_delete;
        public RelativeLayout rl_item;
        public ImageView iv_facade, iv_type, iv_way;

        public ItemViewHolder(View view) {
            super(view);
            rl_item = (RelativeLayout) view.findViewById(R.id.rl_item);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_delete = (TextView) view.findViewById(R.id.delete);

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

    /**
     * Holds the text and progress bar from the shared load_more layout, which changes with
     * load_more_status.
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
     * Pass one of PULLUP_LOAD_MORE, LOADING_MORE or NO_MORE; notifyDataSetChanged rebinds every
     * row, not only the footer.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }
}
