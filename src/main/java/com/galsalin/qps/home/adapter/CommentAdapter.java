/*
 * Feeds an AdapterView with comment rows (user name, message, creation time) taken from a
 * CommentListModel. The host fragment passed to a constructor is both the context source and the
 * OnMoreClick listener, so each supported fragment type implements that interface. setModel
 * replaces the data and a flag. When the flag is set, the last row shows a more control that calls
 * back to the host.
 */
package com.galsalin.qps.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.transport.BuyingDetailFragment;
import com.galsalin.qps.transport.TransportDetailFragment;

public class CommentAdapter extends BaseAdapter {

    Context context;
    CommentListModel model;
    boolean hasMore;
    OnMoreClick listener;

    public CommentAdapter(CarDetailFragment context) {
        this.context = context.getActivity();
        listener = context;
    }

    public CommentAdapter(TransportDetailFragment context) {
        this.context = context.getActivity();
        listener = context;
    }

    public CommentAdapter(BuyingDetailFragment context) {
        this.context = context.getActivity();
        listener = context;
    }

    /**
     * hasMore decides whether the last row offers the more control. Both new values take effect on
     * the redraw triggered here.
     */
    public void setModel(CommentListModel model, boolean hasMore) {
        this.model = model;
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no model set the list is empty. Once a model is set, its body and list must be
        // non-null.
        return model != null ? model.getBody().getList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows read the model directly in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder stored as the view's tag, so findViewById runs only
        // once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_comment,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(model.getBody().getList().get(position).getUsername());
        holder.tv_content.setText(model.getBody().getList().get(position).getMessage());
        holder.tv_time.setText(model.getBody().getList().get(position).getCreate_time());
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        // Visibility is set on every path because a recycled row may still carry the visible state
        // from an earlier bind. Example: with hasMore true and 5 comments, only position 4 shows
        // the control.
        if (hasMore) {
            if (position == model.getBody().getList().size() - 1) {
                holder.tv_more.setVisibility(View.VISIBLE);
            }else{
                holder.tv_more.setVisibility(View.GONE);

            }
        }else{
            holder.tv_more.setVisibility(View.GONE);
        }
        return convertView;
    }

    public interface OnMoreClick {
        void onClick();
    }

    class ViewHolder{
        TextView tv_name;
        TextView tv_content;
        TextView tv_time;
        TextView tv_more;
        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = (TextView)view.findViewById(R.id.tv_content);
            tv_time = (TextView)view.findViewById(R.id.tv_time);
            tv_more = (TextView)view.findViewById(R.id.tv_more);
        }
    }
}
