/*
 * Shows one row per accessory bean, built the same way as MoreBusinessmenAdapter. Each row shows a
 * title, a price with a yuan suffix and a Glide-loaded image. A tap goes to the
 * OnItemClickListener's fittingClick with the row view and position. setList keeps the given list
 * and redraws all rows, and with no list set there are no rows.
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
 * The fittings a car listing offers (horizontal row on the car detail). A tap reports its
 * position through fittingClick.
 */
public class MoreFittingAdapter extends RecyclerView.Adapter<MoreFittingAdapter.ItemViewHolder> {

    private List<CarDetailModel.BodyBean.AccessoriesListBean> list;
    private OnItemClickListener listener;

    public MoreFittingAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<CarDetailModel.BodyBean.AccessoriesListBean> list) {
        this.list = list;
        // Redraws everything, because the new list may have a different length and content.
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_more_fitting, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        CarDetailModel.BodyBean.AccessoriesListBean bean = list.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // price is a String in AccessoriesListBean, so this joins two pieces of text; a price of
        // "120" displays as 120元.
        holder.tvPrice.setText(bean.getPrice() + "元");
        // Glide ties the load to the ImageView, so a recycled holder drops its previous image
        // request.
        Glide.with(holder.itemView.getContext()).load(bean.getImage()).into(holder.ivImg);
        // Set on every bind so the position captured in the closure belongs to the current row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.fittingClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView be attached before data arrives.
        return list != null ? list.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's view and its position in the list given to setList.
     */
    public interface OnItemClickListener {
        void fittingClick(View view, int position);
    }
}
