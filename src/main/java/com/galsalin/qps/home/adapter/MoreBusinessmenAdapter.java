/*
 * Shows one row per supplier bean: the company name and an image loaded with Glide. setList keeps
 * the list by reference and redraws every row, and the count stays 0 until a list is set. Taps go
 * to the OnItemClickListener2 passed to the constructor, which receives the row view and the
 * position bound to that row.
 */
package com.galsalin.qps.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.home.model.CarDetailModel;

import java.util.List;

/**
 * The merchants shown under a car listing (horizontal row on the car detail). A tap reports its
 * position through businessmenClick.
 */
public class MoreBusinessmenAdapter extends RecyclerView.Adapter<MoreBusinessmenAdapter.ItemViewHolder> {

    private List<CarDetailModel.BodyBean.SupplierListBean> list;
    private OnItemClickListener2 listener;

    public MoreBusinessmenAdapter(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setList(List<CarDetailModel.BodyBean.SupplierListBean> list) {
        this.list = list;
        // A full redraw, since the new list may differ from the old one in both length and
        // content.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_more_businessmen, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        CarDetailModel.BodyBean.SupplierListBean bean = list.get(position);
        holder.tvName.setText(bean.getCampany_name());
        // Glide loads the image URL asynchronously and ties the request to this ImageView, so a
        // recycled row's earlier request is replaced.
        Glide.with(holder.itemView.getContext()).load(bean.getImage()).into(holder.ivImg);
        // A fresh listener is attached on each bind so the captured position belongs to the row
        // this holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.businessmenClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView be attached before any data arrives.
        return list != null ? list.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its method name differs from MoreFittingAdapter's fittingClick, so one class can implement
     * both listeners and tell the two rows apart.
     */
    public interface OnItemClickListener2 {
        void businessmenClick(View view, int position);
    }
}
