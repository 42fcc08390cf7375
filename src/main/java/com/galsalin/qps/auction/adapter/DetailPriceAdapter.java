/*
 * Shows at most the first three entries of a PriceModel list as ranked bid rows, with a single
 * view type and no footer. The row at position 0 gets the app color and a "领先" tag. Every later
 * row gets the text_3 color and a "出局" tag on grey, so the caller's list order decides which bid
 * is highlighted. setList replaces the list and rebinds all rows.
 */
package com.galsalin.qps.auction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.model.PriceModel;

import java.util.List;

public class DetailPriceAdapter extends RecyclerView.Adapter<DetailPriceAdapter.ItemViewHolder> {

    Context context;
    List<PriceModel> list;

    public DetailPriceAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<PriceModel> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_detail_price, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both branches set the colors and the tag because recycled holders keep the styling of
        // their previous position; if only the first row were styled, its look could carry over
        // into reused rows.
        if(position==0){
            holder.tv_phone.setTextColor(context.getResources().getColor(R.color.appColor));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.appColor));
            holder.tv_tag.setText("领先");
            holder.tv_tag.setBackgroundColor(context.getResources().getColor(R.color.app_usual));
        }else {
            holder.tv_phone.setTextColor(context.getResources().getColor(R.color.text_3));
            holder.tv_price.setTextColor(context.getResources().getColor(R.color.text_3));
            holder.tv_tag.setText("出局");
            holder.tv_tag.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }
        holder.tv_phone.setText(list.get(position).getUsername());
        holder.tv_price.setText(list.get(position).getMoney() + "");
        // The time shown comes from getTime, whereas BidListAdapter shows getCreate_time for the
        // same PriceModel type.
        holder.tv_time.setText(list.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        // show at most the top three bids
        int count;
        // A list of 5 gives 3 rows, a list of 2 gives 2, and a null list gives 0, so
        // onBindViewHolder never indexes past the list.
        if(list!=null){
            count=list.size()>3?3:list.size();
        }else{
            count=0;
        }
        return count;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_phone, tv_price, tv_time, tv_tag;

        public ItemViewHolder(View v) {
            super(v);
            tv_phone = (TextView) v.findViewById(R.id.tv_phone);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            tv_tag = (TextView) v.findViewById(R.id.tv_tag);
        }
    }
}
