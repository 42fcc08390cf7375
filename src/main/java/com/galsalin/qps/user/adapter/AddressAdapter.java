/*
 * Lists saved addresses, one row per entry in the model body, with no footer row. Each bound row
 * wires two actions. Delete hands the entry's address id back to the DeleteListener given at
 * construction. Edit packs the entry's fields into a Bundle and opens AddAddressFragment through
 * SharedFragmentActivity. setModel replaces the data and redraws all rows.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.user.AddAddressFragment;
import com.galsalin.qps.user.model.AddressListModel;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ItemViewHolder> {

	private AddressListModel model;
	private Context context;
	private DeleteListener listener;

	public AddressAdapter(Context context, DeleteListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setModel(AddressListModel model) {
		this.model = model;
		notifyDataSetChanged();
	}

	@Override
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// There is only one view type, so every row is built from the same layout.
		View view = LayoutInflater.from(context).inflate(R.layout.item_address_manage, parent, false);
		ItemViewHolder holder = new ItemViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ItemViewHolder holder, final int position) {
		holder.tv_name.setText(model.getBody().get(position).getName());
		holder.tv_phone.setText(model.getBody().get(position).getPhone());
		holder.tv_address.setText(model.getBody().get(position).getAddress());

		// Listeners are set again on every bind, replacing those from the holder's earlier use, so
		// a recycled row acts on the entry it now shows.
		holder.ll_delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter does not remove the row itself; it passes only the id, and the list
				// changes only when a new model arrives through setModel.
				listener.delete(model.getBody().get(position).getAddress_id());
			}
		});

		holder.ll_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				// The id is stored as an int, while the province, city and area ids become strings
				// by appending "", so they have to be read back with getString.
				bundle.putInt("id", model.getBody().get(position).getAddress_id());
				bundle.putString("province_id",
						model.getBody().get(position).getProvince_id() + "");
				bundle.putString("city_id",
						model.getBody().get(position).getCity_id() + "");
				bundle.putString("area_id",
						model.getBody().get(position).getArea_id() + "");
				bundle.putString("name", model.getBody().get(position).getName());
				bundle.putString("phone", model.getBody().get(position).getPhone());
				bundle.putString("address", model.getBody().get(position).getAddress());
				SharedFragmentActivity.startFragmentActivity(context, AddAddressFragment.class, bundle);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Returns 0 before the first setModel call, so nothing is bound until data arrives.
		return model != null ? model.getBody().size() : 0;
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public TextView tv_name;
		public TextView tv_phone;
		public TextView tv_address;
		public LinearLayout ll_delete;
		public LinearLayout ll_edit;

		public ItemViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_address = (TextView) view.findViewById(R.id.tv_address);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
			ll_edit = (LinearLayout) view.findViewById(R.id.ll_edit);
		}
	}

	public interface DeleteListener {
		void delete(int address_id);
	}
}
