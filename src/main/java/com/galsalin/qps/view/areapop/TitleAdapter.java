/*
 * Adapter for the breadcrumb row: one entry per name in the given list plus a trailing prompt
 * entry, with taps reported to a TitleOnclick by position.
 */
package com.galsalin.qps.view.areapop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题适配器
 */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list itself, not a copy, so the caller's edits appear on the next
     * refresh.
     */
    private List<String> list;
    private TitleOnclick onclick;

    public TitleAdapter(Context context, TitleOnclick onclick) {
        this.context = context;
        this.onclick = onclick;
        list = new ArrayList<>();
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The extra last position has no name in the list and shows the fixed prompt text in the
        // app color with v visible; for example, with two names, position 2 is the prompt.
        if (position == list.size()) {
            holder.tv_title.setText("请选择");
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.appColor));
            holder.v.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setText(list.get(position));
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.text_4d));
            holder.v.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first so it can change the shared list, then the full refresh
                // rebinds every row and renews the positions captured by these listeners.
                onclick.onClick(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the list size for the prompt, so an empty list still shows one entry.
        return list.size() + 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public View v;

        public ViewHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            v = view.findViewById(R.id.v);
        }
    }

    public interface TitleOnclick {
        void onClick(int position);
    }
}
