/*
 * RecyclerView adapter that loads each string in imgs into an ImageView with Glide and forwards
 * taps to the hosting fragment. The fragment supplies both the context, through its activity, and
 * the click listener. setImgs replaces the list and redraws every row, and until it is called the
 * adapter shows no items.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.UserIsBusinessmenFragment;

import java.util.ArrayList;

/**
 * The merchant's company pictures, read only; a tap reports the picture's position.
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ItemViewHolder> {

    private Context context;
    private OnRecyclerViewItemClickListener listener;
    private ArrayList<String> imgs;

    /**
     * The activity is read once, here, so the adapter has to be built while the fragment is
     * attached; before that getActivity returns null.
     */
    public ImgAdapter(UserIsBusinessmenFragment fragment) {
        this.context = fragment.getActivity();
        this.listener = fragment;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_img, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // Glide.with(context) ties the load to that activity's lifecycle, and the image string is
        // passed on as is.
        Glide.with(context).load(imgs.get(position)).into(holder.ivImg);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. It stays right while the list
                // changes only through setImgs, because that call redraws every row.
                listener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 items, so no row is bound before setImgs.
        return imgs != null ? imgs.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
