/*
 * Fills a RecyclerView with one company row per entry of the model's body list, plus one footer
 * row at the end that shows the load-more state. setList swaps in a new model and changeMoreStatus
 * swaps the footer state, and both rebind every row. getItemCount and getItemViewType together
 * make the last position the footer, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either a company row or the footer. The type given at construction
 * decides which text fills the range and phone fields, whether taps are passed on, and whether the
 * footer is shown.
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
import com.galsalin.qps.auction.AuctionFragment;
import com.galsalin.qps.auction.CompanyListFragment;
import com.galsalin.qps.home.BusinessmenSearchFragment;
import com.galsalin.qps.home.SecondBusinessmanFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.BusinessmenListFragment;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.transport.TransportCarFragment;
import com.galsalin.qps.user.BusinessmenFragment;
import com.galsalin.qps.user.HistoryListFragment;

public class BusinessmenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    /**
     * Starts at 2, which equals NO_MORE, so the footer reads as having no more content until
     * changeMoreStatus sets another value.
     */
    private int load_more_status = 2;
    private BusinessmenListModel model;
    private Context context;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Only the constructors that take a type change this from 0. A nonzero type shows the company
     * intro instead of the brand list. Types 1 and 3 show user_phone2 and ignore taps on entries
     * whose is_view is 0. Type 1 also blanks the footer.
     */
    int type = 0;

    /**
     * Every constructor keeps the fragment's activity as the Context for inflating and for Glide,
     * and keeps the fragment itself as the click listener, so the fragment must already be
     * attached when the adapter is built.
     */
    public BusinessmenListAdapter(AuctionFragment context, int type) {
        this.context = context.getActivity();
        listener = context;
        this.type = type;
    }

    public BusinessmenListAdapter(CompanyListFragment context, int type) {
        this.context = context.getActivity();
        listener = context;
        this.type = type;
    }
    public BusinessmenListAdapter(BusinessmenSearchFragment context) {
        this.context = context.getActivity();
        listener = context;
    }
   public BusinessmenListAdapter(SecondBusinessmanFragment context) {
        this.context = context.getActivity();
        listener = context;
    }
    public BusinessmenListAdapter(BusinessmenListFragment context) {
        this.context = context.getActivity();
        listener = context;
    }
    public BusinessmenListAdapter(TransportCarFragment context,int type) {
        this.context = context.getActivity();
        listener = context;
        this.type = type;
    }

    public BusinessmenListAdapter(BusinessmenFragment context) {
        this.context = context.getActivity();
        listener = context;
    }
    public BusinessmenListAdapter(HistoryListFragment context) {
        this.context = context.getActivity();
        listener = context;
    }
    /**
     * Replaces the model as a whole and redraws all rows. A null model, body or list gives zero
     * rows, with no footer either.
     */
    public void setList(BusinessmenListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_businessmen_list, parent, false);
            holder = new ItemViewHolder(view);

        } else if (viewType == TYPE_FOOTER) {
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

            ((ItemViewHolder) holder).tv_name.setText(model.getBody().getList().get(position).getCampany_name());
            // Joins the brand names after the "主营范围：" prefix with "|" between them; for brands A
            // and B it builds "主营范围：A|B|", and the trailing bar is then removed.
            StringBuffer sb = new StringBuffer();
            sb.append("主营范围：");
            for (int i = 0; i < model.getBody().getList().get(position).getBrand_name().size(); i++) {
                sb.append(model.getBody().getList().get(position).getBrand_name().get(i));
               sb.append("|");
            }
            // Trims only when at least one brand was appended; on an empty list the last character
            // would be the prefix's colon.
            if (model.getBody().getList().get(position).getBrand_name().size() > 0) {
                sb.delete(sb.length()-1,sb.length());
            }
           // Only type 0 shows the joined brands; other types show the intro and the built string
           // is dropped.
           if(type==0){
            ((ItemViewHolder) holder).tv_range.setText(sb);
            }else {
               ((ItemViewHolder) holder).tv_range.setText(model.getBody().getList().get(position).getCampany_intro());
           }
            // Joins the phone numbers with "," after the "电话：" prefix, trimming the trailing comma
            // the same way.
            StringBuffer sb1 = new StringBuffer();
            sb1.append("电话：");
            for (int i = 0; i < model.getBody().getList().get(position).getUser_phone().size(); i++) {
                sb1.append(model.getBody().getList().get(position).getUser_phone().get(i));
               sb1.append(",");
            }
            if (model.getBody().getList().get(position).getUser_phone().size() > 0) {
                sb1.delete(sb1.length()-1,sb1.length());
            }
            // The empty-string concatenation turns user_phone2 into text whatever its type.
            if(type==1||type==3) {
                ((ItemViewHolder) holder).tv_number.setText("" + model.getBody().getList().get(position).getUser_phone2());
            }else {
                ((ItemViewHolder) holder).tv_number.setText(sb1);
            }
            Glide.with(context).load(model.getBody().getList().get(position).getImage()).into(((ItemViewHolder) holder).iv_img);

            holder.itemView.setTag(position);
            // The listener captures the position of this bind, and it is set again on every bind,
            // so a recycled row reports its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For types 1 and 3, a tap on an entry whose is_view is 0 is swallowed and
                    // never reaches the fragment.
                    if((type==1||type==3)&&model.getBody().getList().get(position).getIs_view()==0){
                        return;
                    }
                    listener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
               // For type 1 the footer row still counts as a position, but its spinner and text
               // are both hidden.
               if(type==1){
                   footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                   footViewHolder.foot_view_item_tv.setVisibility(View.GONE);
               }else {
                   // A status other than the three constants leaves the recycled footer showing
                   // whatever it was last bound with.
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
        // The extra 1 is the footer; 10 entries give 11 positions, with 0 to 9 as rows and 10 as
        // the footer. An empty list still yields the footer alone.
        if (model != null && model.getBody() != null && model.getBody().getList() != null)
            return model.getBody().getList().size()+1;
        else
            return 0;
    }
    /**
     * The last position is the footer; with a count of 11, position 10 returns TYPE_FOOTER.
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
        public TextView tv_range;
        public TextView tv_number;
        public ImageView iv_img;
        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_range = (TextView) view.findViewById(R.id.tv_range);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }
    /**
     * The status should be one of the constants below; the whole list is rebound, not just the
     * footer.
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

    /**
     * Footer states that changeMoreStatus accepts and the footer switch in onBindViewHolder reads.
     */
    public static final int PULLUP_LOAD_MORE = 0;
    public static final int LOADING_MORE = 1;
    public static final int NO_MORE = 2;
}
