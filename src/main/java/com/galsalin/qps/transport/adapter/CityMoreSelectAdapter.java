/*
 * Backs a ListView of strings in which each row shows a checkbox and can be toggled into or out of
 * a selection set. The constructor seeds the set from the initial selections, setList supplies the
 * rows, getView derives each row's check from set membership, and a row click adds or removes that
 * string. getSelect returns the same set object, so callers read the current choice directly.
 */
package com.galsalin.qps.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galsalin.qps.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CityMoreSelectAdapter extends BaseAdapter {

    Context context;

    List<String> list;

    /**
     * Membership decides each checkbox; being a HashSet, duplicate strings in the initial
     * selection collapse to one entry.
     */
    Set<String> select;

    public CityMoreSelectAdapter(Context context,ArrayList<String> select){
        this.context=context;
        this.select=new HashSet<>();
        for (String s:select)
        {
            this.select.add(s);
        }
    }

    public Set<String> getSelect()
    {
        return select;
    }

    /**
     * getView indexes into this list, and getCount is 0 while it is null, so no rows are drawn
     * before it is set.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_model, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The check state is recomputed from the set on every bind because convertView may be a
        // recycled row; e.g. with select {A} and list [A, B], row 0 is checked and row 1 is not.
        holder.cb_brand.setChecked(false);
        for(String s:select)
        {
            if (s.equals(list.get(position)))
            {
                holder.cb_brand.setChecked(true);
                break;
            }
            holder.cb_brand.setChecked(false);
        }
        // The checkbox is disabled so that taps reach the row's click listener, which keeps the
        // set and the box in step.
        holder.cb_brand.setEnabled(false);
        holder.tv.setText(list.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the example above, clicking row 1 adds B to the set and checks its box, and a
                // second click removes B and clears the box.
                if (holder.cb_brand.isChecked())
                {
                    select.remove(list.get(position));
                    holder.cb_brand.setChecked(false);
                }
                else
                {
                    select.add(list.get(position));
                    holder.cb_brand.setChecked(true);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        CheckBox cb_brand;
        TextView tv;

        public ViewHolder(View view) {
            tv = (TextView) view.findViewById(R.id.tv);
            cb_brand = (CheckBox) view.findViewById(R.id.cb_brand);
        }
    }
}
