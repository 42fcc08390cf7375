/*
 * Shows account records in a RecyclerView as one row per entry of the model's body list, followed
 * by one load-more footer row. setList swaps in a new RecordModel and redraws the list.
 * getItemCount adds one row for the footer, getItemViewType marks the last position as the footer,
 * and onCreateViewHolder and onBindViewHolder inflate and fill either a record row or the footer.
 * The caller drives paging by passing PULLUP_LOAD_MORE, LOADING_MORE or NO_MORE to
 * changeMoreStatus, which changes only what the footer shows.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.user.model.RecordModel;

public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Footer states accepted by changeMoreStatus; the view-type constants below reuse the numbers
	 * 0 and 1, but they are read by a separate check.
	 */
	public final static int PULLUP_LOAD_MORE = 0;
	public static final int LOADING_MORE = 1;
	public static final int NO_MORE = 2;
	private static final int TYPE_ITEM = 0;
	private static final int TYPE_FOOTER = 1;
	private Context context;
	/**
	 * Starts at 2, which is NO_MORE, so the footer hides its progress bar until the caller sets
	 * another state.
	 */
	private int load_more_status = 2;

	private RecordModel model;

	public AccountAdapter(Context context) {
		this.context = context;
	}

	public void setList(RecordModel model) {
		this.model = model;
		// Redraws every row, footer included; a null model is allowed and getItemCount treats it
		// as zero rows.
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// getItemViewType only returns TYPE_ITEM or TYPE_FOOTER, so exactly one of these branches
		// runs.
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(context).inflate(R.layout.rv_item_account, parent, false);
			holder = new ItemViewHolder(view);
		} else if (viewType == TYPE_FOOTER) {
			View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
			holder = new FootViewHolder(foot_view);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		// A record position indexes straight into the body list because the footer sits after all
		// records.
		if (holder instanceof ItemViewHolder) {
			((ItemViewHolder) holder).tv_title.setText(model.getBody()
					.getList()
					.get(position).getTitle());
			((ItemViewHolder) holder).tv_money.setText(model.getBody()
					.getList()
					.get(position).getMoney());
			((ItemViewHolder) holder).tv_date.setText(model.getBody()
					.getList()
					.get(position).getCharge_date());

		} else if (holder instanceof FootViewHolder) {
			FootViewHolder footViewHolder = (FootViewHolder) holder;
			// A status other than the three constants matches no case, so the footer keeps
			// whatever its views last showed.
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

	@Override
	public int getItemCount() {
		if (model != null && model.getBody() != null && model.getBody().getList() != null) {
			// Example: a list of 3 records gives 4 rows, positions 0 to 2 for records and 3 for
			// the footer; an empty but non-null list still gives 1 row, the footer alone.
			return model.getBody().getList().size() + 1;
		} else {
			// With no model, body or list there are no rows at all, so not even the footer
			// appears.
			return 0;
		}
	}

	// the last row is the load-more footer
	@Override
	public int getItemViewType(int position) {
		// With 4 rows, position 3 gives 3 + 1 == 4 and becomes the footer, while positions 0 to 2
		// are records.
		return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_ITEM;
	}

	public void changeMoreStatus(int status) {
		load_more_status = status;
		// Rebinds all rows rather than only the footer, so every visible record row is bound again
		// as well.
		notifyDataSetChanged();
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public TextView tv_title;
		public TextView tv_date;
		public TextView tv_money;

		public ItemViewHolder(View view) {
			super(view);
			tv_title = (TextView) view.findViewById(R.id.tv_title);
			tv_date = (TextView) view.findViewById(R.id.tv_date);
			tv_money = (TextView) view.findViewById(R.id.tv_money);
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
