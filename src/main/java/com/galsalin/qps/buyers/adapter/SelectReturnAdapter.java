/*
 * Lets the buyer pick which products of an order go into an after-sales request. The id list
 * handed in, or later set, holds the selection: a row is checked when its accessories_id is in the
 * list, and a tap adds or removes that id in place and then calls the listener. Because the list
 * is changed rather than copied, the caller's own reference and getId both see every change.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.DetailBean;

import java.util.ArrayList;

/**
 * 申请售后时选择商品：点一行勾选或取消该商品（按 accessories_id 记在 id 列表里），然后通知页面
 */
public class SelectReturnAdapter extends RecyclerView.Adapter<SelectReturnAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Selected accessories_id values. It must be non-null before any row is bound, because both
     * bind and tap call contains on it.
     */
    private ArrayList<Integer> id;
    private ArrayList<DetailBean> model;
    /**
     * Called after every tap; it must be set, since it is invoked without a null check.
     */
    private OnCheckeChangedListener listener;

    public SelectReturnAdapter(Context context, ArrayList<Integer> id, OnCheckeChangedListener listener) {
        this.context = context;
        this.id = id;
        this.listener = listener;
    }

    public void setModel(ArrayList<DetailBean> model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getId() {
        return id;
    }

    /**
     * Replaces the whole selection, for example to clear it, and redraws so every checkbox
     * matches.
     */
    public void setId(ArrayList<Integer> id) {
        this.id = id;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_select_return, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final DetailBean bean = model.get(position);
        // The check state comes from the id list on every bind, so recycled rows show the correct
        // state.
        holder.cbSelect.setChecked(id.contains(bean.getAccessories_id()));
        Glide.with(context).load(bean.getThumb()).into(holder.ivImg);
        holder.tvTitle.setText(bean.getProd_name());
        holder.tvPrice.setText("¥" + bean.getPrice() / 100f);
        holder.tvNum.setText("x" + bean.getNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.contains(bean.getAccessories_id())) {
                    // Integer.valueOf makes this remove(Object). remove(int) would treat the id as
                    // an index, so id 5 would drop the sixth element.
                    id.remove(Integer.valueOf(bean.getAccessories_id()));
                    // Updates only this checkbox instead of redrawing the list.
                    holder.cbSelect.setChecked(false);
                } else {
                    // Taps cannot create duplicates, because an id is added only when it is
                    // absent.
                    id.add(bean.getAccessories_id());
                    holder.cbSelect.setChecked(true);
                }
                listener.onCheckedChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : model.size();
    }

    public interface OnCheckeChangedListener {
        void onCheckedChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
