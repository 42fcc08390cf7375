/*
 * Binds a list of companies to a RecyclerView and adds one extra last row as a paging footer. Each
 * row shows the name, the joined brand names, the phone number and a thumbnail, and a row tap is
 * passed to the fragment with its position. setList replaces the whole model and changeMoreStatus
 * updates the footer, and both redraw every row. With type 1 the footer keeps its row but hides
 * its progress bar and text.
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
import com.galsalin.qps.auction.AuctionFragment;
import com.galsalin.qps.auction.CompanyListFragment;
import com.galsalin.qps.auction.model.AuctionCompanyListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

public class AuctionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private AuctionCompanyListModel model;

    private OnRecyclerViewItemClickListener listener;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的

    public static final int PULLUP_LOAD_MORE=0;
    public static final int LOADING_MORE=1;
    public static final int NO_MORE=2;

    private int load_more_status = NO_MORE;

    /**
     * 1 hides the footer contents; the CompanyListFragment constructor leaves it at 0, so that
     * list shows the paging state.
     */
    int type;

    public AuctionListAdapter(AuctionFragment context, int type) {
        this.context = context.getActivity();
        this.listener = context;
        this.type = type;
    }

    /**
     * The fragment handles row clicks; type stays 0.
     */
    public AuctionListAdapter(CompanyListFragment context) {
        this.context = context.getActivity();
        this.listener = context;
    }

    public void setList(AuctionCompanyListModel model){
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.item_businessmen_list, parent, false);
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

        if (holder instanceof ItemViewHolder){
            ((ItemViewHolder) holder).tv_name.setText(model.getBody().getList().get(position).getCompany_name());
            // Brands are joined with "|": ["A", "B"] gives "主营范围：A|B|" before trimming, and an
            // empty list leaves just "主营范围：".
            StringBuffer sb = new StringBuffer();
            sb.append("主营范围：");
            for (int i = 0;i<model.getBody().getList().get(position).getBrand_name().size();i++){
                sb.append(model.getBody().getList().get(position).getBrand_name().get(i));
                sb.append("|");
            }
            // drop the trailing separator
            if (model.getBody().getList().get(position).getBrand_name().size() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            ((ItemViewHolder) holder).tv_range.setText(sb);
            ((ItemViewHolder) holder).tv_number.setText("电话：" + model.getBody().getList().get(position).getTel());
            Glide.with(context).load(model.getBody().getList().get(position).getThumb()).into(((ItemViewHolder) holder).iv_img);
            holder.itemView.setTag(position);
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
            // The footer row is still counted in getItemCount; only its progress bar and text are
            // hidden.
            if (type == 1){
                footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                footViewHolder.foot_view_item_tv.setVisibility(View.GONE);
            }
            else {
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
        // No model, body or list gives 0 rows, so no footer appears either; 5 companies give 6
        // rows.
        return model == null || model.getBody() == null || model.getBody().getList() == null
                ? 0 : model.getBody().getList().size() + 1;
    }

    @Override
    public int getItemViewType(int position){
        // The last position is always the footer, so with 5 companies position 5 is the footer.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
    }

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

        public TextView tv_name, tv_range, tv_number;

        public ImageView iv_img;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_range = (TextView) view.findViewById(R.id.tv_range);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }
}
