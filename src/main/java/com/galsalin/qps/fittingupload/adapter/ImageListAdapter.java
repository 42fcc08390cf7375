/*
 * Shows the picked image paths, loaded with Glide, followed by one placeholder cell (a plus icon
 * or a camera icon). Each of the four constructors takes a different fragment, which supplies the
 * context and also becomes the click listener, and each reads the screen width once. The fragment
 * pushes the current list in through setImgs. getItemCount caps the number of cells at num, and
 * onBindViewHolder draws the placeholder at the position equal to the list size.
 */
package com.galsalin.qps.fittingupload.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.business.FillLogisticsFragment;
import com.galsalin.qps.carupload.CarUploadFragment;
import com.galsalin.qps.fittingupload.FittingUploadFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.transport.TransportPublishFragment;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {

    Context context;
    private OnRecyclerViewItemClickListener listener;

    private ArrayList<String> imgs;

    /**
     * Screen width in pixels, read once in the constructor; each cell is a quarter of it.
     */
    int width = 0;
    /**
     * Picks the placeholder icon: 0 shows the plus icon and any other value shows the camera icon.
     * Only the first constructor sets it; the other three leave it at 0.
     */
    int type = 0;//0为加号，1为拍照
    /**
     * Upper limit on the cell count once the list is non-empty; see getItemCount.
     */
    int num;

    public ImageListAdapter(FillLogisticsFragment fragment, int num, int type) {
        this.num = num;
        this.context = fragment.getActivity();
        listener = fragment;
        this.type = type;
        DisplayMetrics metric=new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width=metric.widthPixels;//屏宽/
        imgs = new ArrayList<>();
    }

    public ImageListAdapter(CarUploadFragment fragment, int num) {
        this.num = num;
        this.context = fragment.getActivity();
        listener = fragment;
        DisplayMetrics metric=new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width=metric.widthPixels;//屏宽/
        imgs = new ArrayList<>();
    }

    public ImageListAdapter(FittingUploadFragment fragment, int num) {
        this.context = fragment.getActivity();
        this.num = num;
        listener = fragment;
        DisplayMetrics metric=new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width=metric.widthPixels;//屏宽/
        imgs = new ArrayList<>();
    }

    public ImageListAdapter(TransportPublishFragment fragment, int num) {
        this.num = num;
        this.context = fragment.getActivity();
        listener = fragment;
        DisplayMetrics metric=new DisplayMetrics();
        fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        width=metric.widthPixels;//屏宽/
        imgs = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up on
     * the next rebind.
     */
    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Forces each cell to a quarter of the screen width whatever the layout says, so a 1080 px
        // wide screen gives 270 px cells.
        layoutParams.width = width/4;
        holder.itemView.setLayoutParams(layoutParams);

        // With no images, the single cell is the placeholder.
        if (imgs.size() == 0) {
            if (type == 0) {
                holder.iv.setImageResource(R.drawable.icon_plus);
            } else {
                holder.iv.setImageResource(R.drawable.btn_pohto_n);
            }
        } else {
            // The cell just past the last image is the placeholder. It only exists while the list
            // size is at most num.
            if (position == imgs.size()) {
                if (type == 0) {
                    holder.iv.setImageResource(R.drawable.icon_plus);
                } else {
                    holder.iv.setImageResource(R.drawable.btn_pohto_n);
                }

            } else {
                Glide.with(context).load(imgs.get(position)).into(holder.iv);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw bound position is passed on, so the listener tells a placeholder tap
                // from an image tap by comparing it with the list size.
                listener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives one placeholder cell. Otherwise, with num 3: 2 images give 3
        // cells (2 images plus the placeholder), 3 images give 4 cells, and 4 images give 3 cells,
        // showing only the first three images and no placeholder.
        return imgs != null && imgs.size()!=0 ? imgs.size() <= num ? imgs.size() + 1 : num : 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv_img_list);
        }
    }
}
