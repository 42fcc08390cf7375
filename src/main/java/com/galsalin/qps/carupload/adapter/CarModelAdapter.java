/*
 * List adapter that shows the car models of one series, one row per entry of the model's body,
 * with the model name and a line joining year and displacement. The page passes data in through
 * setModel and handles row clicks itself, so the adapter keeps no selection state.
 */
package com.galsalin.qps.carupload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.fittingupload.model.GetModelModel;

/**
 * 一个车系下的车型（单选，点行由页面处理）：名称、年款、排量
 */
public class CarModelAdapter extends BaseAdapter {

    private Context context;
    private GetModelModel model;

    public CarModelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws it; null, or a model with no body, empties the list
     * because getCount then returns 0.
     */
    public void setModel(GetModelModel model) {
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
        // Inflate and bind only when the list has no recycled row to offer; otherwise the holder
        // stored in the tag already points at that row's text views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_car_model, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetModelModel.BodyBean bean = model.getBody().get(position);
        holder.tvName.setText(bean.getModel_name());
        // Year and displacement share one text view, separated by two spaces, so 2015 and 1.6L
        // give "2015  1.6L".
        holder.tvYear.setText(bean.getYear() + "  " + bean.getLiter());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_year)
        TextView tvYear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
