/*
 * Shows one picture per auction lot in a horizontal RecyclerView. setContent swaps in the lot list
 * and redraws; each row inflates rv_item_auction_img, and Glide loads that lot's image URL into
 * it. Until setContent is called the list is null and no rows are shown.
 */
package com.galsalin.qps.auction.adapter;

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
import com.galsalin.qps.auction.model.AuctionStatusModel;

import java.util.List;

/**
 * 拍卖场首页的拍品图片（横向列表），每个拍品一张图
 */
public class AuctionImageAdapter extends RecyclerView.Adapter<AuctionImageAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied; null until setContent is first called.
     */
    private List<AuctionStatusModel.BodyBean.AuctionDataBean> list;

    public AuctionImageAdapter(Context context) {
        this.context = context;
    }

    public void setContent(List<AuctionStatusModel.BodyBean.AuctionDataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_auction_img, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reached only for positions below getItemCount, so the list is non-null here. Glide
        // replaces any earlier request on a recycled holder's view with this one.
        Glide.with(context).load(list.get(position).getImage()).into(holder.ivImg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps onBindViewHolder from running before
        // setContent.
        return list == null ? 0 : list.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
