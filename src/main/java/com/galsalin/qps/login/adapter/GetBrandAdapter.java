package com.galsalin.qps.login.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.galsalin.qps.login.model.GetBrandModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Brand list with letter headers and a check box per row. A tap checks or unchecks the brand in
 * the shared selection map: MyApplication.businessmen_select_brand for isInfo 0, and
 * MyApplication.select_brand for the other modes. The map is keyed by the row's index and holds the
 * brand bean itself.
 */
public class GetBrandAdapter extends BaseAdapter {

    private Context context;
    private GetBrandModel model;
    private int isInfo;

    public GetBrandAdapter(Context context, GetBrandModel model, int isInfo) {
        this.context = context;
        this.model = model;
        this.isInfo = isInfo;
        // The fragment may have filled the map before sorting the list: key each checked brand by
        // the row it is shown in now.
        Map<Integer, GetBrandModel.BodyBean> select = select();
        List<GetBrandModel.BodyBean> checked = new ArrayList<>(select.values());
        select.clear();
        for (GetBrandModel.BodyBean bean : checked) {
            int index = model.getBody().indexOf(bean);
            if (index >= 0) {
                select.put(index, bean);
            }
        }
    }

    private Map<Integer, GetBrandModel.BodyBean> select() {
        return isInfo == 0 ? MyApplication.businessmen_select_brand : MyApplication.select_brand;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_get_brand, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GetBrandModel.BodyBean bean = model.getBody().get(position);
        // The letter header shows on the first row of each letter only.
        if (position == getPositionForSection(firstLetter(position))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(bean.getLetter());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.title.setText(bean.getBrand_name());
        holder.cbBrand.setChecked(select().containsKey(position));
        // The box only shows the state; the row takes the taps.
        holder.cbBrand.setEnabled(false);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, GetBrandModel.BodyBean> select = select();
                if (select.containsKey(position)) {
                    select.remove(position);
                    holder.cbBrand.setChecked(false);
                } else {
                    select.put(position, bean);
                    holder.cbBrand.setChecked(true);
                }
            }
        });
        return convertView;
    }

    private char firstLetter(int position) {
        String letter = model.getBody().get(position).getLetter();
        return TextUtils.isEmpty(letter) ? '#' : letter.toUpperCase().charAt(0);
    }

    /**
     * The first row whose letter starts with section (upper case), or -1 when there is none.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (firstLetter(i) == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.cb_brand)
        CheckBox cbBrand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
