/*
 * RecyclerView adapter listing the violation entries inside one query result. Each row shows the
 * time, the amount to pay, the address followed by the content, and the points. setList swaps in a
 * ResultBean and refreshes. The item count comes from the size of its getList, and is zero while
 * no result is set.
 */
package com.galsalin.qps.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.search.model.IllegalSearchModel;

public class IllegalResultAdapter extends RecyclerView.Adapter<IllegalResultAdapter.ItemViewHolder> {
    private Context context;

    /**
     * The context is used only to inflate the row layout.
     */
    public IllegalResultAdapter(Context context) {
        this.context = context;
    }

    private IllegalSearchModel.ResultBean model;

    public void setList(IllegalSearchModel.ResultBean model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_illegal, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Each row reads the position-th entry of model.getList(). getItemCount checks only model
        // for null, so a result passed to setList needs a non-null list.
        holder.tv_time.setText(model.getList().get(position).getTime());
        // The price is wrapped in labels, e.g. a price of 200 shows 交款金额200元.
        holder.tv_price.setText("交款金额" + model.getList().get(position).getPrice() + "元");
        // Address and content share one text view, separated by four spaces.
        holder.tv_content.setText(model.getList().get(position).getAddress() + "    " + model.getList().get(position).getContent());
        // A score of 3 shows as 3分.
        holder.tv_tip.setText(model.getList().get(position).getScore() + "分");
    }

    @Override
    public int getItemCount() {
        return model != null ? model.getList().size() : 0;
    }

    /**
     * Holds the four text views of rv_item_illegal so they are looked up once per created holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_tip;
        public TextView tv_price;
        public TextView tv_content;

        public ItemViewHolder(View view) {
            super(view);
            this.tv_time = (TextView) view.findViewById(R.id.tv_time);
            this.tv_tip = (TextView) view.findViewById(R.id.tv_tip);
            this.tv_price = (TextView) view.findViewById(R.id.tv_price);
            this.tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
