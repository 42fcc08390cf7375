/*
 * Brand list adapter that draws a letter header above the first brand of each initial letter. For
 * every row it finds that row's letter, searches for the first row with the same letter, and shows
 * the header only when the two positions match. The data arrives once through the constructor and
 * is not replaced later; clicks are left to the page.
 */
package com.galsalin.qps.carupload.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.login.model.GetBrandModel;

/**
 * 按拼音排好序的品牌列表，每个字母的第一行显示字母头；点行由页面处理
 */
public class CarSelectAdapter extends BaseAdapter {

    private Context context;
    private GetBrandModel model;

    public CarSelectAdapter(Context context, GetBrandModel model) {
        this.context = context;
        this.model = model;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_car_select, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetBrandModel.BodyBean bean = model.getBody().get(position);
        // For letters A, A, B, rows 0 and 2 are the first of their letter and show a header, and
        // row 1 hides it. The header text is the raw letter field, while the match uses its
        // uppercased first character.
        if (position == getPositionForSection(firstLetter(position))) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.catalog.setText(bean.getLetter());
        } else {
            holder.catalog.setVisibility(View.GONE);
        }
        holder.title.setText(bean.getBrand_name());
        return convertView;
    }

    private char firstLetter(int position) {
        String letter = model.getBody().get(position).getLetter();
        // A null or empty letter counts as '#', so all such brands share one section.
        return TextUtils.isEmpty(letter) ? '#' : letter.toUpperCase().charAt(0);
    }

    /**
     * 首字母为 section（大写）的第一行，没有则为 -1
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so each row bind costs up to getCount() steps; a section
        // with no brand gives -1.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
