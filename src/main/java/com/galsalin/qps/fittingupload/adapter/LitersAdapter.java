/*
 * Shows a list of plain strings, one per row, and reports taps to whichever of the two
 * SelectModelFragment classes created it. That fragment supplies the context and also acts as the
 * click listener.
 */
package com.galsalin.qps.fittingupload.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.fittingupload.SelectModelFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.List;

public class LitersAdapter extends RecyclerView.Adapter<LitersAdapter.ViewHolder> {

    Context context;
    List<String> liters;
    OnRecyclerViewItemClickListener listener;

    /**
     * Keeps the caller's list itself, so its size and contents drive the rows directly.
     */
    public LitersAdapter(List<String> liters, SelectModelFragment context) {
        this.liters = liters;
        this.context = context.getActivity();
        listener = context;
    }

    public LitersAdapter(List<String> liters, com.galsalin.qps.carupload.SelectModelFragment context) {
        this.liters = liters;
        this.context = context.getActivity();
        listener=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_liters,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_liter.setText(liters.get(position));

        // Only the text view takes taps, not the whole row, but the listener still receives the
        // row view along with the bound position.
        holder.tv_liter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return liters.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_liter;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_liter = (TextView) itemView.findViewById(R.id.tv_liter);
        }
    }
}
