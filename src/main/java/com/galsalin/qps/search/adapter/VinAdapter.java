/*
 * Binds a VIN history list to swipeable rows. Each row shows five text values from one entry of
 * the model's body list. Tapping the row sends that entry's VIN back to the host activity as a
 * RESULT_OK intent extra named "vin" and finishes the activity. Tapping delete passes the row
 * position to the fragment's delete callback and closes the swipe menu. No rows appear until
 * setContent supplies a model.
 */
package com.galsalin.qps.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.search.VinHistoryFragment;
import com.galsalin.qps.search.model.VinHistoryModel;
import com.galsalin.qps.view.SwipeMenuLayout;

public class VinAdapter extends BaseAdapter {

	private Context context;
	private VinHistoryModel model;
	private OnDeleteListener listener;
	VinHistoryFragment fragment;

	/**
	 * The fragment must implement OnDeleteListener or the cast throws ClassCastException. The
	 * context comes from getActivity(), so the fragment should already be attached when the
	 * adapter is built.
	 */
	public VinAdapter(VinHistoryFragment context) {
		this.context = context.getActivity();
		this.listener= (OnDeleteListener) context;
		this.fragment=context;
	}

	public void setContent(VinHistoryModel model) {
		this.model = model;
		// Replaces the whole model rather than merging, then asks the list to rebind every visible
		// row.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null model reports zero rows, so getView is not reached before setContent has been
		// called.
		return model != null ? model.getBody().size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null, so any caller wanting row data must read model.getBody() by position
		// instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_vin_history, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();
		holder.tv_vin.setText(model.getBody().get(position).getVin_no());
		holder.tv_brand.setText(model.getBody().get(position).getBrand_name());
		holder.tv_year.setText(model.getBody().get(position).getYears());
		holder.tv_level.setText(model.getBody().get(position).getLevel());
		holder.tv_num.setText(model.getBody().get(position).getC_count());
		// Listeners are set again on every bind, so a recycled row captures its current position,
		// not the one it was first built for.
		final View finalConvertView = convertView;
		holder.delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Assumes the root of item_vin_history is a SwipeMenuLayout; any other root type
				// makes the cast below throw ClassCastException.
				listener.delete(position);
				((SwipeMenuLayout) finalConvertView).quickClose();
			}
		});
		holder.rl_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.putExtra("vin",model.getBody().get(position).getVin_no());
				fragment.getActivity().setResult(Activity.RESULT_OK,intent);
				fragment.getActivity().finish();
			}
		});

		return convertView;
	}
	public interface OnDeleteListener {
		void delete(int position);
	}
	class ViewHolder {
		TextView tv_vin, tv_brand, tv_year, tv_level, tv_num, delete;
		RelativeLayout rl_item;

		public ViewHolder(View v) {
			tv_vin = (TextView) v.findViewById(R.id.tv_vin);
			tv_brand = (TextView) v.findViewById(R.id.tv_brand);
			tv_year = (TextView) v.findViewById(R.id.tv_year);
			tv_level = (TextView) v.findViewById(R.id.tv_level);
			tv_num = (TextView) v.findViewById(R.id.tv_num);
			delete = (TextView) v.findViewById(R.id.delete);
			rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
		}
	}
}
