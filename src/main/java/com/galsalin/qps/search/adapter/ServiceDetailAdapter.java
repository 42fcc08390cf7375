/*
 * RecyclerView adapter for the entries of a service detail result. Each row shows the date, the
 * kilometers, the type in brackets and the content. The isAll flag, fixed at construction, decides
 * whether every entry is shown or only the first five. setList swaps in the list and refreshes.
 */
package com.galsalin.qps.search.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.search.model.ServiceDetailModel;

import java.util.List;

public class ServiceDetailAdapter extends RecyclerView.Adapter<ServiceDetailAdapter.ItemViewHolder> {
    private Context context;
    /**
     * When false, getItemCount caps the rows at five. Only the constructor sets this flag.
     */
    private boolean isAll = false;

    public ServiceDetailAdapter(Context context, boolean isAll) {
        this.context = context;
        this.isAll = isAll;
    }

    private List<ServiceDetailModel.BodyBean.ResultContentBean> list;

    public void setList(List<ServiceDetailModel.BodyBean.ResultContentBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_detail, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Concatenating with "" turns the value into text whatever its type, and a null value
        // shows as "null".
        holder.tv_time.setText("" + list.get(position).getDate());
        // For example, 12000 kilometers shows as 12000公里.
        holder.tv_num.setText(list.get(position).getKilometers() + "公里");
        // The type is wrapped in brackets, e.g. a type of A shows (A).
        holder.tv_tpe.setText("(" + list.get(position).getType() + ")");
        holder.tv_content.setText("" + list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // With isAll false, a list of 8 entries gives 5 rows and a list of 3 gives 3. A null list
        // gives 0 either way. Because only the count is capped, onBindViewHolder never asks for a
        // position beyond 4 in that mode.
        int i = 0;
        if (list != null) {
            if (isAll) {
                i = list.size();
            } else {
                if (list.size() <= 5) {
                    i = list.size();
                } else {
                    i = 5;
                }
            }
        }
        return i;
    }

    /**
     * Holds the four text views of item_history_detail so they are looked up once per created
     * holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time;
        public TextView tv_tpe;
        public TextView tv_num;
        public TextView tv_content;

        public ItemViewHolder(View view) {
            super(view);
            this.tv_time = (TextView) view.findViewById(R.id.tv_time);
            this.tv_tpe = (TextView) view.findViewById(R.id.tv_tpe);
            this.tv_num = (TextView) view.findViewById(R.id.tv_num);
            this.tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
