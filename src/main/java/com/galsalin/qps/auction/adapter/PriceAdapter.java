/*
 * Lists the bids of one auction, showing bidder name, amount and time on each row. setList
 * replaces the records and redraws. Row 0 is tagged 领先 in the accent colours and every other row
 * 出局 in grey, so the order the caller passes decides who looks like the leader; the adapter does
 * no sorting.
 */
package com.galsalin.qps.auction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.model.PriceModel;

import java.util.List;

/**
 * 出价页的全部出价记录：第一条（最新的）为领先，其余为出局
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ItemViewHolder> {

    private Context context;
    private List<PriceModel> list;

    public PriceAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<PriceModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_bid_price, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        PriceModel bean = list.get(position);
        // The tag is chosen by position alone, not by amount or status. Both branches set tag
        // text, tag background and price colour, so a recycled row never keeps the other row's
        // style.
        if (position == 0) {
            holder.tvTag.setText("领先");
            holder.tvTag.setBackgroundColor(context.getResources().getColor(R.color.app_usual));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.appColor));
        } else {
            holder.tvTag.setText("出局");
            holder.tvTag.setBackgroundColor(context.getResources().getColor(R.color.grey));
            holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_3));
        }
        holder.tvPhone.setText(bean.getUsername());
        // money is a String, so appending "" turns a null amount into the text "null".
        holder.tvPrice.setText(bean.getMoney() + "");
        // Uses time when present and otherwise create_time; for example, a record with time null
        // and create_time set shows create_time.
        holder.tvTime.setText(bean.getTime() != null ? bean.getTime() : bean.getCreate_time());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
