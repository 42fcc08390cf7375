/*
 * Backs a list column with a fixed first row followed by the given strings, and recycles row views
 * through a ViewHolder kept in each view's tag. setContent swaps the list and redraws it. Position
 * 0 is handled by getItem, so any other position maps to content index position - 1.
 */
package com.galsalin.qps.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;

import java.util.List;

/**
 * One column of a filter popup. Row 0 is always "不限" (the callers clear their filter on it), and
 * row n shows content entry n - 1. With no content set the column is empty.
 */
public class HomeBrandAdapter extends BaseAdapter {

    private Context context;
    private List<String> content;

    public HomeBrandAdapter(Context context) {
        this.context = context;
    }

    public void setContent(List<String> content) {
        this.content = content;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example: three entries give four rows; null content gives zero rows, so even the fixed
        // first row stays hidden until setContent is called.
        return content != null ? content.size() + 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? "不限" : content.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the content changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; otherwise the holder saved in
        // its tag is reused, which skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_home_brand, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText((String) getItem(position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
