/*
 * RecyclerView adapter that draws a grid of picture URLs loaded with Glide, plus one trailing tile
 * for adding more. It takes its context and click listener from the fragment passed in, so that
 * fragment receives every tap with the tapped position. setImgs swaps in a new list and redraws
 * everything.
 */
package com.galsalin.qps.login.adapter;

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
import com.galsalin.qps.login.BusinessmenInfoFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

/**
 * The merchant's company pictures, followed by an add tile while fewer than 9 are there (the
 * fragment opens the picker for position == imgs.size() and the image browser for the others).
 */
public class BusinessmenInfoAdapter extends RecyclerView.Adapter<BusinessmenInfoAdapter.ItemViewHolder> {

    /**
     * Once imgs holds 9 or more entries, no add tile is appended.
     */
    private static final int MAX = 9;

    private Context context;
    private OnRecyclerViewItemClickListener listener;
    private ArrayList<String> imgs;

    public BusinessmenInfoAdapter(BusinessmenInfoFragment fragment) {
        this.context = fragment.getActivity();
        this.listener = fragment;
        // Starts empty, so before setImgs is called the grid shows just the add tile.
        imgs = new ArrayList<>();
    }

    public void setImgs(ArrayList<String> imgs) {
        // Null becomes an empty list, so imgs is never null and the size() calls below cannot
        // fail; a non-null list is kept, not copied.
        this.imgs = imgs != null ? imgs : new ArrayList<String>();
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_businessmen_img, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // A position equal to the list size is the add tile. For example, with 3 images positions
        // 0 to 2 show pictures and position 3 shows the plus icon.
        if (position == imgs.size()) {
            // Clearing cancels any Glide load still bound to this recycled view, so a late picture
            // cannot overwrite the plus icon.
            Glide.clear(holder.ivImg);
            holder.ivImg.setImageResource(R.drawable.icon_plus);
        } else {
            Glide.with(context).load(imgs.get(position)).into(holder.ivImg);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, 8 images give 9 items including the add tile, and 9 images give 9 items
        // with no add tile.
        return imgs.size() < MAX ? imgs.size() + 1 : imgs.size();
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
