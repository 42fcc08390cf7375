/*
 * Shows the violation query history stored as IllegalInfo records in a swipeable list owned by
 * IllegalHistoryFragment. Each row shows city, the concatenated getLsprefix and getLs_num values,
 * and type. The delete button sends the record's id to the fragment through OnDeleteListener and
 * closes the swipe menu. Tapping a row returns that id to whoever started the hosting activity and
 * then finishes it. setContent replaces the list and refreshes the rows.
 */
package com.galsalin.qps.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.greendao.entity.IllegalInfo;
import com.galsalin.qps.search.IllegalHistoryFragment;
import com.galsalin.qps.view.SwipeMenuLayout;

import java.util.List;

/**
 * 违章查询历史记录adapter
 */
public class IllegalHistoryAdapter extends BaseAdapter {
    private Context context;
    private OnDeleteListener listener;
    private IllegalHistoryFragment fragment;

    /**
     * One fragment acts as context source, delete listener and host of the result. It must
     * implement OnDeleteListener and already be attached to an activity, because getActivity is
     * read here.
     */
    public IllegalHistoryAdapter(IllegalHistoryFragment context) {
        this.context = context.getActivity();
        listener = context;
        this.fragment = context;
    }

    private List<IllegalInfo> model;

    public void setContent(List<IllegalInfo> model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setContent is called, or after it is called with null, the list shows as empty
        // instead of failing.
        return model != null ? model.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Rows read the list passed to setContent directly, so getItem is not used to supply data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A recycled row reuses the ViewHolder kept in its tag, which skips the findViewById
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_illegal_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_city.setText(model.get(position).getCity());
        holder.tv_card.setText(model.get(position).getLsprefix()+ model.get(position).getLs_num());
        holder.tv_type.setText(model.get(position).getType());
        // Both listeners are replaced on every bind because a recycled row would otherwise still
        // act on its previous position.
        final View finalConvertView = convertView;
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the record's own id, not the row position. The row is then cast to
                // SwipeMenuLayout, the root of item_illegal_history, and its menu is folded back.
                listener.delete(model.get(position).getId());
                ((SwipeMenuLayout) finalConvertView).quickClose();
            }
        });

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns result code 1 with the chosen record's id under the "illegal" extra,
                // then closes the activity.
                Intent intent = new Intent();
                intent.putExtra("illegal", model.get(position).getId());
                fragment.getActivity().setResult(1, intent);
                fragment.getActivity().finish();
            }
        });

        return convertView;
    }

    public interface OnDeleteListener {
        void delete(long id);
    }

    /**
     * Caches the row's subviews so that getView only looks them up once per inflated row.
     */
    class ViewHolder {
        TextView tv_city;
        TextView tv_card;
        TextView tv_type;
        TextView delete;
        RelativeLayout rl_item;

        public ViewHolder(View v) {
            tv_city = (TextView) v.findViewById(R.id.tv_city);
            tv_card = (TextView) v.findViewById(R.id.tv_card);
            tv_type = (TextView) v.findViewById(R.id.tv_type);
            delete = (TextView) v.findViewById(R.id.delete);
            rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
        }
    }
}
