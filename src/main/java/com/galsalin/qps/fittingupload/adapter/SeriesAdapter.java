/*
 * Adapter that lists a brand's series by name. The page swaps data in with setModel and reacts to
 * row clicks itself, so the adapter only maps positions to series names.
 */
package com.galsalin.qps.fittingupload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;

/**
 * 所选品牌的车系列表（点行由页面处理）
 */
public class SeriesAdapter extends BaseAdapter {

    private Context context;
    private GetSeriesModel model;

    public SeriesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replacing the model and calling notifyDataSetChanged redraws the list; a null model, or one
     * with no body, shows nothing.
     */
    public void setModel(GetSeriesModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return model != null && model.getBody() != null ? model.getBody().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return model.getBody().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row is inflated once and its text view looked up once, then reused through the view
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_series, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position indexes straight into the body list, so the list must stay in step with
        // getCount().
        holder.tvSeries.setText(model.getBody().get(position).getSeries_name());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_series)
        TextView tvSeries;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
