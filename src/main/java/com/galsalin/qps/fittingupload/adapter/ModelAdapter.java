/*
 * Multi-select adapter for the models of one series. Each bind reads the row's check state from
 * the shared selection map, and each row click flips that model in the map and in the checkbox
 * together. Because the map is a static field on the application class, selections outlast
 * setModel calls and this adapter; nothing here clears it.
 */
package com.galsalin.qps.fittingupload.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.model.GetModelModel;

/**
 * 一个车系下的车型（多选）：点行勾选或取消，选中的车型记在 MyApplication.select_model 里，
 * 以车型 id 为键，所以按排量筛选后勾选仍然对得上
 */
public class ModelAdapter extends BaseAdapter {

    private Context context;
    private GetModelModel model;

    public ModelAdapter(Context context) {
        this.context = context;
    }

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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_model, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GetModelModel.BodyBean bean = model.getBody().get(position);
        // The id string is parsed into an Integer key, so a non-numeric id throws
        // NumberFormatException during binding.
        final Integer key = Integer.valueOf(bean.getId());
        holder.tvName.setText(bean.getModel_name());
        holder.tvYear.setText(bean.getYear() + "  " + bean.getLiter());
        // The check is restored on every bind, because a recycled row still shows the previous
        // row's state.
        holder.cbModel.setChecked(MyApplication.select_model.containsKey(key));
        // A new listener is attached on each bind so that a recycled row toggles the model it now
        // shows, not the one it was built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.select_model.containsKey(key)) {
                    MyApplication.select_model.remove(key);
                    holder.cbModel.setChecked(false);
                } else {
                    // The whole bean is stored as the value, not just the id.
                    MyApplication.select_model.put(key, bean);
                    holder.cbModel.setChecked(true);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.cb_model)
        CheckBox cbModel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_year)
        TextView tvYear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
