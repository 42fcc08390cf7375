/*
 * Adapter that holds a replaceable list of strings and draws each one in a recycled row view.
 * setList swaps the list and triggers a redraw, and until it has been called the count is 0. Each
 * row view keeps its ButterKnife-bound holder in its tag, so the TextView is looked up only once
 * per inflated view.
 */
package com.galsalin.qps.transport.adapter;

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
 * Plain list of names (the provinces of the route picker); row i shows list.get(i).
 */
public class CityAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;

    public CityAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // Stores the caller's list reference, not a copy, and then asks the view to redraw.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row: inflate one and store its holder in
        // the tag. Otherwise reuse the holder stored when that view was inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_city, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position));
        return convertView;
    }

    /**
     * Keeps the name TextView bound once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
