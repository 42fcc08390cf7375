/*
 * RecyclerView adapter that renders one row for each entry in a NewsModel's body list, showing the
 * time, a bracketed title and the content.
 */
package com.galsalin.qps.news.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.news.model.NewsModel;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ItemViewHolder>{

    Context context;
    NewsModel model;

    public NewsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole model and redraws all rows, with no per-item comparison.
     */
    public void setContent(NewsModel model){
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_news,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Rows are only bound for positions below getItemCount, so model is non-null here once
        // setContent has been called.
        holder.tv_time.setText(model.getBody().get(position).getCreate_time());
        // The title is wrapped in 【】, so Notice becomes 【Notice】.
        holder.tv_title.setText("【"+model.getBody().get(position).getTitle()+"】");
        holder.tv_content.setText(model.getBody().get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // Stays zero until setContent supplies a model, so the list is empty before the first
        // load.
        return model != null ? model.getBody().size() : 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_time;
        public TextView tv_title;
        public TextView tv_content;

        /**
         * Each row's three TextViews are looked up once here, not on every bind.
         */
        public ItemViewHolder(View view) {
            super(view);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
