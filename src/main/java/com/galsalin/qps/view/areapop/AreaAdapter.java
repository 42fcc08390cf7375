/*
 * Shows a list of strings as rows and reports each tap with the row's position and the level
 * number passed with the list to setList. setList replaces the list reference and the level
 * together and redraws every row.
 */
package com.galsalin.qps.view.areapop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of one level of the area picker (status 1 provinces, 2 cities, 3 areas). A tap
 * reports the row and the level it was shown for.
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * This is the level passed back on each tap. It is read when the tap happens, not when the row
     * was bound.
     */
    private int status;
    private OnItemClickListener listener;

    public AreaAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object (AreaPopWin refills the same list and sets it again).
     */
    public void setList(List<String> list, int status) {
        // The reference is kept rather than copied, so changes the caller makes to the list show
        // after the next notify.
        this.list = list;
        this.status = status;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time; the row reports that index until it
                // is bound again.
                listener.onItemClick(position, status);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int status);
    }
}
