/*
 * Feeds a RecyclerView with the cars from a CarListModel, followed by one footer row that shows
 * the load-more state, using the same footer scheme as the fitting list. The type passed to the
 * constructor picks the row layout. When it is 1, rows use rv_item_garage, with a swipe-out delete
 * button that reports the car id through OnDeleteListener and an inner ll_item area for taps. Any
 * other type uses rv_item_home, where a tap always goes to the item-click listener. In edit mode
 * with type 1, tapping a row flips its checkbox and stores the choice in the shared
 * MyApplication.select_car map, keyed by the car element.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.CompanyDetailFragment;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.UserGarageFragment;
import com.galsalin.qps.view.SwipeMenuLayout;

/**
 * 类描述：我的车库车辆列表适配器
 */

public class GarageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType; only the last adapter position gets the footer code.
     */
    private static final int TYPE_ITEM = 0;  //普通ITEM布局
    private static final int TYPE_FOOTER = 1;  //脚布局

    /**
     * Footer states accepted by changeMoreStatus; values outside these three leave the footer as
     * it was last bound.
     */
    public static final int PULLUP_LOAD_MORE=0;
    public static final int LOADING_MORE=1;
    public static final int NO_MORE=2;

    /**
     * Null until setCarList is called; while it, its body or its list is null, getItemCount
     * returns 0, so no footer is shown.
     */
    private CarListModel data;


    /**
     * Starts at NO_MORE, so the footer first reads as finished and hides the spinner.
     */
    private int load_more_status= NO_MORE;

    private Context context;
    /**
     * Edit mode set by setType; its checkbox toggling only works in the type 1 click path.
     */
    boolean isEdit = false;
    /**
     * 1 selects the garage layout with the swipe menu; the CompanyDetailFragment constructor
     * leaves it at 0.
     */
    int type = 0;

    private OnRecyclerViewItemClickListener itemClickListener;
    /**
     * Set only by the UserGarageFragment constructor, and called only from the type 1 delete
     * button.
     */
    private OnDeleteListener listener;

    /**
     * The context comes from the fragment's activity, so the fragment must be attached; the
     * fragment serves as both the click listener and the delete listener.
     */
    public GarageAdapter(UserGarageFragment fragment, int type){
        this.context = fragment.getActivity();
        itemClickListener = fragment;
        this.type = type;
        listener = fragment;
    }

    /**
     * Leaves type at 0 and the delete listener null, so rows use the home layout with plain tap
     * handling.
     */
    public GarageAdapter(CompanyDetailFragment fragment){
        this.context = fragment.getActivity();
        itemClickListener = fragment;
    }

    /**
     * Replaces the data reference and rebinds every row; nothing is appended here.
     */
    public void setCarList(CarListModel data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setType(boolean type){
        isEdit = type;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM){
            View view;
            // Both layouts go through one ItemViewHolder, which looks up every view id whichever
            // layout is used.
            if (type == 1){
                view = LayoutInflater.from(context).inflate(R.layout.rv_item_garage, parent, false);
            }else {
                view = LayoutInflater.from(context).inflate(R.layout.rv_item_home, parent, false);
            }

            holder = new ItemViewHolder(view);
        }else if (viewType == TYPE_FOOTER){
            // Returned directly; only the two codes from getItemViewType reach this method.
            View foot_view= LayoutInflater.from(context).inflate(R.layout.load_more,parent,false); //通过布局文件定义
            FootViewHolder footViewHolder=new FootViewHolder(foot_view); //实例化对象
            return footViewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder  instanceof ItemViewHolder){
            if (isEdit){
                ((ItemViewHolder)holder).cb_edit.setVisibility(View.VISIBLE);
                // The selection comes from the shared map, keyed by the car element, so a recycled
                // row shows the right state.
                Boolean selected = MyApplication.select_car.get(data.getBody().getList().get(position));
                ((ItemViewHolder)holder).cb_edit.setChecked(selected);
            }else {
                ((ItemViewHolder)holder).cb_edit.setVisibility(View.GONE);
            }
            ((ItemViewHolder)holder).tv_name.setText(data.getBody().getList().get(position).getTitle());
            ((ItemViewHolder)holder).tv_brand.setText("品牌：" + data.getBody().getList().get(position).getBrand_name());
            ((ItemViewHolder)holder).tv_amount.setText("排量：" + data.getBody().getList().get(position).getLiter());
            ((ItemViewHolder)holder).tv_address.setText("挂牌地：" + data.getBody().getList().get(position).getProvince() + " " + data.getBody().getList().get(position).getCity());
            ((ItemViewHolder)holder).tv_money.setText("¥" + data.getBody().getList().get(position).getPrice());
            ((ItemViewHolder)holder).tv_time.setText(data.getBody().getList().get(position).getTime_memo());
            ((ItemViewHolder)holder).tv_isSell.setText(data.getBody().getList().get(position).getSale_memo());
            // A sale status equal to "销售中" gets the yellow background; any other value, including
            // null, gets the gray one.
            if ("销售中".equals(data.getBody().getList().get(position).getSale_memo())){
                ((ItemViewHolder)holder).tv_isSell.setBackgroundResource(R.drawable.shape_yellow_button);
            }else {
                ((ItemViewHolder)holder).tv_isSell.setBackgroundResource(R.drawable.shape_gray_button);
            }
            // In type 1 the row root is cast to SwipeMenuLayout, so the rv_item_garage root must
            // be that class.
            final View swipeMenuLayout = holder.itemView;
            // Type 1 binds both the delete button and the ll_item tap area; other types bind only
            // the whole row.
            if (type == 1) {
                ((ItemViewHolder)holder).delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports only the car id and then closes the menu; the row stays until
                        // new data is passed to setCarList.
                        GarageAdapter.this.listener.delete(data.getBody().getList().get(position).getId());
                        ((SwipeMenuLayout) swipeMenuLayout).quickClose();
                    }
                });
                ((ItemViewHolder) holder).ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap in edit mode flips the checkbox and writes the new value to
                        // select_car for the position captured at bind time.
                        if (isEdit) {
                            if (((ItemViewHolder) holder).cb_edit.isChecked()) {
                                ((ItemViewHolder) holder).cb_edit.setChecked(false);
                                MyApplication.select_car.put(data.getBody().getList().get(position), false);
                            } else {
                                ((ItemViewHolder) holder).cb_edit.setChecked(true);
                                MyApplication.select_car.put(data.getBody().getList().get(position), true);
                            }
                        } else {
                            itemClickListener.onItemClick(holder.itemView, position);
                        }
                    }
                });
            }else {
                // On this path edit mode is ignored, so a tap always reaches the listener.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
            // Glide loads the car image into this row's ImageView.
            Glide.with(context).load(data.getBody().getList().get(position).getImage()).into(((ItemViewHolder)holder).iv_img);
            // The tag carries the position as bound.
            holder.itemView.setTag(position);
            ((ItemViewHolder)holder).cb_edit.setEnabled(false);

        }else if (holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder)holder;
            // Only the footer's label and spinner visibility change between states.
            switch (load_more_status){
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
                default:
                    break;
            }

        }
    }

    /**
     * The last position is always the footer: with 5 cars the count is 6 and position 5 is the
     * footer.
     */
    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * List size plus one for the footer, or 0 when there is no data yet.
     */
    @Override
    public int getItemCount() {
        int size = 0;// 不显示FooterView
        if (data != null && data.getBody() != null && data.getBody().getList() != null){
            size = data.getBody().getList().size() + 1; // +1是因为增加了FooterView
        }
        return size;
    }

    /**
     * Rebinds the whole list so the footer shows the new state.
     */
    public void changeMoreStatus(int status){
        load_more_status = status;
        notifyDataSetChanged();
    }

    //加载更多View
    public static class FootViewHolder extends RecyclerView.ViewHolder{
        /**
         * Looked up once in the constructor from the load_more layout.
         */
        private TextView foot_view_item_tv;
        private ProgressBar load_next_page_progress;

        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv=(TextView)view.findViewById(R.id.load_next_page_text);
            load_next_page_progress=(ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }
    }

    /**
     * Holds the views of either row layout; delete and ll_item are used only when type is 1.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_img;
        public TextView tv_name;
        public TextView tv_brand;
        public TextView tv_amount;
        public TextView tv_address;
        public TextView tv_money;
        public TextView tv_time;
        public TextView tv_isSell;
        public TextView delete;
        public LinearLayout ll_item;
        public CheckBox cb_edit;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            delete = (TextView)view.findViewById(R.id.delete);
            tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_isSell = (TextView) view.findViewById(R.id.tv_isSell);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            cb_edit = (CheckBox)view.findViewById(R.id.cb_edit);
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
        }
    }


    /**
     * Implemented by the fragment that owns the garage list; it receives the id of the car whose
     * delete button was tapped.
     */
    public interface OnDeleteListener{
        void delete(int id);
    }
}
