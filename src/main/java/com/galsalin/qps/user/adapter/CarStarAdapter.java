/*
 * Shows car listings in a RecyclerView, one row per listing with text fields and a Glide-loaded
 * image, followed by one load-more footer row. Each constructor ties the adapter to one of five
 * fragments, using its host activity as the Context and the fragment itself as the row-click
 * listener. setCarList replaces the data, getItemCount adds one footer row and getItemViewType
 * places it last. changeMoreStatus switches the footer between three states. Clicking a listing
 * row reports its view and position back to the fragment.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.home.CarSearchFragment;
import com.galsalin.qps.home.GarageFragment;
import com.galsalin.qps.home.SecondCarFragment;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.AccidentCarFragment;
import com.galsalin.qps.user.UserAttentionFragment;

import java.util.ArrayList;
import java.util.List;

public class CarStarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final static int PULLUP_LOAD_MORE = 0;
	public static final int LOADING_MORE = 1;
	public static final int NO_MORE = 2;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private Context context;
	/**
	 * Starts at 2, which is NO_MORE, so the footer shows no progress bar until changeMoreStatus is
	 * called.
	 */
	private int load_more_status = 2;
	private CarListModel data;
	private List<String> urlList;
	/**
	 * Set in every constructor to the fragment passed in, so each of those five fragment types
	 * implements OnRecyclerViewItemClickListener.
	 */
	private OnRecyclerViewItemClickListener itemClickListener;

	/**
	 * getActivity() is read once here, so the fragment has to be attached by construction time or
	 * the stored context is null.
	 */
	public CarStarAdapter(CarSearchFragment context) {
		this.context = context.getActivity();
		urlList = new ArrayList<>();
		itemClickListener = context;
	}

	public CarStarAdapter(GarageFragment context) {
		this.context = context.getActivity();
		urlList = new ArrayList<>();
		itemClickListener = context;
	}

	public CarStarAdapter(SecondCarFragment context) {
		this.context = context.getActivity();
		urlList = new ArrayList<>();
		itemClickListener = context;
	}

	public CarStarAdapter(AccidentCarFragment context) {
		this.context = context.getActivity();
		urlList = new ArrayList<>();
		itemClickListener = context;
	}

	public CarStarAdapter(UserAttentionFragment context) {
		this.context = context.getActivity();
		urlList = new ArrayList<>();
		itemClickListener = context;
	}

	public void setCarList(CarListModel data) {
		this.data = data;
		// A null model is accepted; getItemCount then reports zero rows, so no footer is shown
		// either.
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home, parent, false);
			holder = new ItemViewHolder(view);
		} else if (viewType == TYPE_FOOTER) {
			View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
			holder = new FootViewHolder(foot_view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		// Each field reads data.getBody().getList().get(position) again; the position is a direct
		// list index because the footer comes after all listings.
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).tv_name.setText(data.getBody()
					.getList()
					.get(position).getTitle());
			((ItemViewHolder) holder).tv_brand.setText("品牌：" + data.getBody()
					.getList()
					.get(position).getBrand_name());
			((ItemViewHolder) holder).tv_amount.setText("排量：" + data.getBody()
					.getList()
					.get(position).getLiter());
			((ItemViewHolder) holder).tv_address.setText("挂牌地：" + data.getBody()
					.getList()
					.get(position).getProvince() + " " + data.getBody()
					.getList()
					.get(position).getCity());
			// TextUtils.isEmpty is true for null or "", so a listing without a price memo shows
			// its price and one with a memo shows the memo instead, both after the ¥ sign.
			if (TextUtils.isEmpty(data.getBody().getList().get(position).getPrice_memo())) {
				((ItemViewHolder) holder).tv_money.setText("¥" + data.getBody()
						.getList()
						.get(position).getPrice());
			} else {
				((ItemViewHolder) holder).tv_money.setText("¥" + data.getBody()
						.getList()
						.get(position).getPrice_memo());
			}
			((ItemViewHolder) holder).tv_type.setText(data.getBody()
					.getList()
					.get(position).getProduct_type());
			((ItemViewHolder) holder).tv_time.setText(data.getBody()
					.getList()
					.get(position).getTime_memo());
			((ItemViewHolder) holder).tv_isSell.setText(data.getBody()
					.getList()
					.get(position).getSale_memo());
			// The badge turns yellow only when the sale memo equals this exact literal, and any
			// other text, null included, gets the gray shape. Both branches set a background, so a
			// recycled row never keeps the previous listing's color.
			if ("销售中".equals(data.getBody().getList().get(position).getSale_memo())) {
				((ItemViewHolder) holder).tv_isSell.setBackgroundResource(R.drawable.shape_yellow_button);
			} else {
				((ItemViewHolder) holder).tv_isSell.setBackgroundResource(R.drawable.shape_gray_button);
			}
			// Glide is bound to the stored context and loads the listing's image into the row's
			// ImageView on every bind.
			Glide.with(context).load(data.getBody()
					.getList()
					.get(position).getImage())
					.into(((ItemViewHolder) holder).iv_img);

			// The position is also stored as the view's tag, but the click listener below reports
			// the captured position directly.
			holder.itemView.setTag(position);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Passes the whole row view and its list position to the fragment that was
					// registered as the listener.
					itemClickListener.onItemClick(holder.itemView,position);
				}
			});
		} else if (holder instanceof FootViewHolder) {
			FootViewHolder footViewHolder = (FootViewHolder) holder;
			// A status outside the three constants matches no case, so the footer keeps what it
			// last showed.
			switch (load_more_status) {
				case PULLUP_LOAD_MORE:
					footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
					footViewHolder.foot_view_item_tv
							.setText("上拉加载更多...");
					break;
				case LOADING_MORE:
					footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
					footViewHolder.foot_view_item_tv
							.setText("正在加载更多数据...");
					break;
				case NO_MORE:
					footViewHolder.load_next_page_progress.setVisibility(View.GONE);
					footViewHolder.foot_view_item_tv.setText("没有更多内容");
					break;
			}
		}
	}

	// the last row is the load-more footer
	@Override
	public int getItemViewType(int position) {
		// Example: with 11 rows, position 10 gives 10 + 1 == 11 and becomes the footer, and
		// positions 0 to 9 are listings.
		return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
	}

	@Override
	public int getItemCount() {
		// A null model, body or list gives 0 rows and no footer; otherwise the count is the number
		// of listings plus one, so 10 listings give 11 rows.
		if (data != null && data.getBody() != null && data.getBody()
				.getList() != null) {
			return data.getBody()
					.getList()
					.size() + 1;
		} else {
			return 0;
		}
	}

	public void changeMoreStatus(int status) {
		load_more_status = status;
		// Rebinds every row, so each visible listing's image is requested from Glide again
		// whenever the footer state changes.
		notifyDataSetChanged();
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public ImageView iv_img;
		public TextView tv_name;
		public TextView tv_brand;
		public TextView tv_amount;
		public TextView tv_money;
		public TextView tv_address;
		public TextView tv_type;
		public TextView tv_time;
		public TextView tv_isSell;

		public ItemViewHolder(View view) {
			super(view);
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_type = (TextView) view.findViewById(R.id.tv_type);
			tv_brand = (TextView) view.findViewById(R.id.tv_brand);
			tv_amount = (TextView) view.findViewById(R.id.tv_amount);
			tv_address = (TextView) view.findViewById(R.id.tv_address);
			tv_money = (TextView) view.findViewById(R.id.tv_money);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_isSell = (TextView) view.findViewById(R.id.tv_isSell);
			iv_img = (ImageView) view.findViewById(R.id.iv_img);
		}
	}

	public static class FootViewHolder extends RecyclerView.ViewHolder {
		private ProgressBar load_next_page_progress;
		private TextView foot_view_item_tv;

		public FootViewHolder(View view) {
			super(view);
			foot_view_item_tv = (TextView) view
					.findViewById(R.id.load_next_page_text);
			load_next_page_progress = (ProgressBar) view
					.findViewById(R.id.load_next_page_progress);
		}
	}
}
