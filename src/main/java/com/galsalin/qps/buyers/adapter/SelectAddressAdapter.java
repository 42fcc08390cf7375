/*
 * Lists saved addresses for selection, with one row for each entry in the model's body. Tapping a
 * row reports its position to the listener supplied at construction. Tapping the edit icon opens
 * AddAddressFragment through SharedFragmentActivity, passing that address's fields in a Bundle.
 * setModel must supply the data before any rows appear.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.AddAddressFragment;
import com.galsalin.qps.user.model.AddressListModel;

public class SelectAddressAdapter extends RecyclerView.Adapter<SelectAddressAdapter.ItemViewHolder> {

    private AddressListModel model;
    private Context context;
    private OnRecyclerViewItemClickListener listener;

    public SelectAddressAdapter(Context context, OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setModel(AddressListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_select, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        holder.tv_name.setText(model.getBody().get(position).getName());
        holder.tv_phone.setText(model.getBody().get(position).getPhone());
        holder.tv_address.setText(model.getBody().get(position).getAddress());
        // The region ids are put into the Bundle as strings via + "" while the address id stays an
        // int, so a receiver must read them with getString and getInt respectively; e.g. province
        // id 11 is stored as "11".
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", model.getBody().get(position).getAddress_id());
                bundle.putString("province_id", model.getBody().get(position).getProvince_id() + "");
                bundle.putString("city_id", model.getBody().get(position).getCity_id() + "");
                bundle.putString("area_id", model.getBody().get(position).getArea_id() + "");
                bundle.putString("name", model.getBody().get(position).getName());
                bundle.putString("phone", model.getBody().get(position).getPhone());
                bundle.putString("address", model.getBody().get(position).getAddress());
                SharedFragmentActivity.startFragmentActivity(context, AddAddressFragment.class, bundle);
            }
        });
        // Row taps use their own handler, separate from the edit icon's, so selecting an address
        // and editing it stay distinct actions.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setModel supplies a model; after that, one row per address in the body.
        return model != null ? model.getBody().size() : 0;
    }

    /**
     * Caches the row's views so that onBindViewHolder only sets text and listeners.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_address;
        public TextView tv_phone;
        public ImageView iv_edit;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            iv_edit = (ImageView) view.findViewById(R.id.iv_edit);
        }
    }
}
