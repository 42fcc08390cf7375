/*
 * Binds a list of image URLs to RecyclerView cells, loading each with Glide and sizing it to one
 * third of the screen width. The host fragment supplies three things: the context, the screen
 * width (measured once at construction) and the click listener. setContent swaps the list and
 * redraws.
 */
package com.galsalin.qps.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.FittingDetailFragment;
import com.galsalin.qps.transport.TransportDetailFragment;

import java.util.List;

public class CarDetailAdapter extends RecyclerView.Adapter<CarDetailAdapter.ItemViewHolder> {

    private List<String> imgs;
    private Context context;
    private OnRecyclerViewItemClickListener listener;
    /**
     * Screen width in pixels, measured once in the constructor; a later change of display size
     * does not update it.
     */
    int width = 0;

    /**
     * Both constructors do the same work for different host fragments. Each fragment must be
     * attached to an activity when this runs, because getActivity() is dereferenced at once.
     */
    public CarDetailAdapter(FittingDetailFragment context) {
        this.context = context.getActivity();
        DisplayMetrics metric = new DisplayMetrics();
        context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;
        listener = context;
    }

    public CarDetailAdapter(TransportDetailFragment context) {
        this.context = context.getActivity();
        DisplayMetrics metric = new DisplayMetrics();
        context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;
        listener = context;
    }

    /**
     * Replaces the list by reference and redraws every cell. A null list is accepted and shows no
     * items.
     */
    public void setContent(List<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_list, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        Log.d("TAG", "onBindViewHolder: " + width);
        // Each cell gets a third of the measured width, using integer division: 1080 pixels gives
        // 360, and 1000 gives 333.
        layoutParams.width = width / 3;
        holder.itemView.setLayoutParams(layoutParams);
        holder.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(imgs.get(position)).into(holder.iv);
        // The listener receives the position captured when the cell was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imgs != null ? imgs.size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View v) {
            super(v);
            iv = (ImageView) v.findViewById(R.id.iv_img_list);
        }

        public ImageView iv;
    }
}
