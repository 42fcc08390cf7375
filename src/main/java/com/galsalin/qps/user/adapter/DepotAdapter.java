/*
 * Feeds a RecyclerView with the fittings in a FittingListModel, followed by one footer row that
 * shows the load-more state. getItemCount adds one slot for the footer, getItemViewType marks the
 * last position as that footer, onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. After setType(true), tapping a row flips its checkbox and stores the
 * choice in the shared MyApplication.select_fitting map, keyed by the list element. Otherwise the
 * tap is passed to the fragment as an item click. setFittingList, setType and changeMoreStatus
 * each rebind the whole list.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.user.UserDepotFragment;

/**
 * 类描述：我的配件仓库适配器
 */

public class DepotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemViewType; only the last adapter position gets the footer code.
     */
    private static final int TYPE_ITEM = 0;  //普通ITEM布局
    private static final int TYPE_FOOTER = 1;  //脚布局

    /**
     * Footer states accepted by changeMoreStatus; onBindViewHolder turns each into a label and a
     * spinner visibility, and any other value leaves the footer as it was last bound.
     */
    public static final int PULLUP_LOAD_MORE=0;
    public static final int LOADING_MORE=1;
    public static final int NO_MORE=2;

    /**
     * Null until setFittingList is called; while it, its body or its list is null, getItemCount
     * returns 0, so not even the footer is shown.
     */
    private FittingListModel model;


    /**
     * Starts at NO_MORE, so a newly bound footer reads as finished and hides the spinner.
     */
    private int load_more_status= NO_MORE;

    private Context context;
    /**
     * Edit mode set by setType: it shows the checkbox and changes what a row tap does.
     */
    boolean isEdit = false;

    private OnRecyclerViewItemClickListener listener;

    /**
     * The context is read once from the fragment's activity, so the fragment must be attached when
     * the adapter is built; the same fragment receives item clicks.
     */
    public DepotAdapter(UserDepotFragment fragment){
        this.context = fragment.getActivity();
        listener = fragment;
    }

    /**
     * Replaces the model reference rather than appending to it, so rows appear only if they are in
     * the model passed here.
     */
    public void setFittingList(FittingListModel data) {
        this.model = data;
        this.notifyDataSetChanged();
    }

    public void setType(boolean type){
        isEdit = type;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // The footer holder is returned directly; only the two codes from getItemViewType reach
        // this method.
        if (viewType == TYPE_ITEM){
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_fitting, parent, false);
            holder = new ItemViewHolder(view);
        }else if (viewType == TYPE_FOOTER){
            View foot_view= LayoutInflater.from(context).inflate(R.layout.load_more,parent,false); //通过布局文件定义
            FootViewHolder footViewHolder=new FootViewHolder(foot_view); //实例化对象
            return footViewHolder;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Item positions index straight into the list, because the footer is always the last
        // position.
        if (holder  instanceof ItemViewHolder){
            // The checkbox takes its state from the shared map rather than the holder, so a
            // recycled row shows its own element's selection; each shown element needs an entry
            // while editing.
            if (isEdit){
                ((ItemViewHolder)holder).cb_edit.setVisibility(View.VISIBLE);
                ((ItemViewHolder)holder).cb_edit.setChecked(MyApplication.select_fitting.get(model.getBody().getList().get(position)));
            }else {
                ((ItemViewHolder)holder).cb_edit.setVisibility(View.GONE);
            }
            ((ItemViewHolder)holder).tv_name.setText(model.getBody().getList().get(position).getTitle());
            ((ItemViewHolder)holder).tv_brand.setText("品牌：" + model.getBody().getList().get(position).getBrand_name());
            ((ItemViewHolder)holder).tv_amount.setText("排量：" + model.getBody().getList().get(position).getLiter());
            ((ItemViewHolder)holder).tv_address.setText("挂牌地：" + model.getBody().getList().get(position).getProvince() + model.getBody().getList().get(position).getCity());
            ((ItemViewHolder)holder).tv_money.setText(model.getBody().getList().get(position).getPrice() + "元");
            ((ItemViewHolder)holder).tv_time.setText(model.getBody().getList().get(position).getTime_memo());
            Glide.with(context).load(model.getBody().getList().get(position).getImage()).into(((ItemViewHolder)holder).iv_img);
            // The tag carries the position as bound, for code that reads it back from the view.
            holder.itemView.setTag(position);
            ((ItemViewHolder)holder).cb_edit.setEnabled(false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound; in edit mode the tap flips
                    // the checkbox and writes the new value to the map under the same element.
                    if (isEdit){
                        if (((ItemViewHolder)holder).cb_edit.isChecked()){
                            ((ItemViewHolder)holder).cb_edit.setChecked(false);
                            MyApplication.select_fitting.put(model.getBody().getList().get(position),false);
                        }else {
                            ((ItemViewHolder)holder).cb_edit.setChecked(true);
                            MyApplication.select_fitting.put(model.getBody().getList().get(position),true);
                        }
                    }else {
                        listener.onItemClick(holder.itemView, position);
                    }
                }
            });
        }else if (holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder)holder;
            // Only the footer's label and spinner change between states; its layout stays the
            // same.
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
     * With 3 fittings getItemCount is 4, so position 3 is the footer and 0–2 are items; with an
     * empty list the count is 1 and position 0 is the footer.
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
     * List size plus one for the footer, or 0 when the model, its body or its list is null.
     */
    @Override
    public int getItemCount() {
        int size = 0;// 不显示FooterView
        if (model != null && model.getBody() != null && model.getBody().getList() != null){
            size = model.getBody().getList().size() + 1; // +1是因为增加了FooterView
        }
        return size;
    }

    /**
     * Rebinds the whole list, even though only the footer shows the new state.
     */
    public void changeMoreStatus(int status){
        load_more_status = status;
        notifyDataSetChanged();
    }

    //加载更多View
    public static class FootViewHolder extends RecyclerView.ViewHolder{
        /**
         * Lookups are done once in the constructor, so binding does not search the view tree
         * again.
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
     * Caches the row's views; the checkbox is hidden or shown by onBindViewHolder depending on
     * edit mode.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_img;
        public TextView tv_name;
        public TextView tv_brand;
        public TextView tv_amount;
        public TextView tv_address;
        public TextView tv_money;
        public TextView tv_time;
        public CheckBox cb_edit;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            cb_edit = (CheckBox)view.findViewById(R.id.cb_edit);
        }
    }
}
