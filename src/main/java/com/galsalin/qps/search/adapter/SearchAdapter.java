/*
 * Shows the maintenance query history of ServiceHistoryFragment, built from the body list of a
 * ServiceHistoryModel. Each row shows brand, status memo, amount converted from hundredths,
 * creation time, VIN and an optional bracketed remark. Delete sends the row position to the
 * fragment through OnDeleteListener. Tapping a row branches on its result status string: it opens
 * the result page, shows a status toast, or opens payment for an unpaid order.
 */
package com.galsalin.qps.search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.search.PaySelectFragment;
import com.galsalin.qps.search.ServiceHistoryFragment;
import com.galsalin.qps.search.model.ServiceHistoryModel;
import com.galsalin.qps.view.SwipeMenuLayout;

/**
 *维修查询历史记录adapter
 */
public class SearchAdapter extends BaseAdapter {
    private Context context;
    private OnDeleteListener listener;
    ServiceHistoryFragment fragment;

    /**
     * The fragment must implement OnDeleteListener and be attached to an activity. Its activity is
     * read here for inflation and again on every row tap to start the next screen.
     */
    public SearchAdapter(ServiceHistoryFragment context) {
        this.context = context.getActivity();
        listener = context;
        this.fragment = context;
    }

    private ServiceHistoryModel model;

    public void setModel(ServiceHistoryModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null model gives an empty list. Once a model is set, getBody must be non-null.
        return model != null ? model.getBody().size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.list_service_history, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_brand.setText(model.getBody().get(position).getBrand_name());
        holder.tv_result.setText(model.getBody().get(position).getResult_status_memo());
        // An amount is kept in hundredths and divided as a float. For example, 1990 shows 19.9元,
        // or 19.9元(已退还) when getIs_return is 1; 2000 shows 20.0元.
        if (model.getBody().get(position).getIs_return() == 1) {
            holder.tv_money.setText(model.getBody().get(position).getAmount() / 100f + "元(已退还)");
        } else {
            holder.tv_money.setText(model.getBody().get(position).getAmount() / 100f + "元");
        }

        holder.tv_time.setText(model.getBody().get(position).getCreate_time());
        holder.tv_model.setText(model.getBody().get(position).getVin());

        // An empty or null remark clears the text, so a recycled row does not keep the previous
        // row's bracketed remark.
        if (TextUtils.isEmpty(model.getBody().get(position).getRemark())) {
            holder.tv_ps.setText("");
        } else {
            holder.tv_ps.setText("(" + model.getBody().get(position).getRemark() + ")");
        }

        // Kept final so the click handler can close this row's swipe menu after deleting.
        final View finalConvertView = convertView;
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the violation history adapter, this sends the row position. The fragment
                // has to map it back onto the same body list it passed to setModel.
                listener.delete(position);

                ((SwipeMenuLayout) finalConvertView).quickClose();
            }
        });

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses are matched by exact string. A status matching none of the six values
                // makes the tap do nothing, and a null status throws here.
                if (model.getBody().get(position).getResult_status().equals("QUERY_SUCCESS")) {

                    // A successful query opens WebFragment with the preview URL, a fixed title and
                    // the record id.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", model.getBody().get(position).getPreview_url());
                    bundle.putString("title", "汽配商-维保查询结果");
                    bundle.putInt("id", model.getBody().get(position).getId());
                    SharedFragmentActivity.startFragmentActivity(fragment.getActivity(), WebFragment.class, bundle);

                } else if (model.getBody().get(position).getResult_status().equals("QUERY_REJECT")) {
                    // Rejected, failed, no-record and in-progress queries only show a toast and
                    // stay on the list.
                    fragment.showToast("订单驳回，无法查看结果");
                } else if (model.getBody().get(position).getResult_status().equals("QUERY_FAIL")) {
                    fragment.showToast("查询失败");
                } else if (model.getBody().get(position).getResult_status().equals("QUERY_NO_RECORD")) {
                    fragment.showToast("查询无记录");
                } else if (model.getBody().get(position).getResult_status().equals("QUERYING")) {
                    fragment.showToast("查询中，请稍候再试");
                } else if (model.getBody().get(position).getResult_status().equals("NON_PAYMENT")) {
                    // An unpaid order opens PaySelectFragment with the order number and the amount
                    // in whole units, e.g. 1990 becomes 19.9f.
                    Bundle bundle = new Bundle();
                    bundle.putString("order", model.getBody().get(position).getOrder_no());
                    bundle.putFloat("money", model.getBody().get(position).getAmount() / 100f);
                    SharedFragmentActivity.startFragmentActivity(fragment.getActivity(), PaySelectFragment.class, bundle);
                }


            }
        });
        return convertView;
    }

    /**
     * Implemented by the owning fragment, which receives the row position of the entry to remove.
     */
    public interface OnDeleteListener {
        void delete(int position);
    }

    class ViewHolder {
        ImageView iv_icon;
        TextView tv_model;
        TextView tv_brand;
        TextView tv_result;
        TextView tv_money;
        TextView tv_ps;
        TextView tv_time;
        TextView delete;
        RelativeLayout rl_item;

        public ViewHolder(View v) {
            iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
            tv_model = (TextView) v.findViewById(R.id.tv_model);
            tv_brand = (TextView) v.findViewById(R.id.tv_brand);
            tv_result = (TextView) v.findViewById(R.id.tv_result);
            tv_money = (TextView) v.findViewById(R.id.tv_money);
            tv_ps = (TextView) v.findViewById(R.id.tv_ps);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
            delete = (TextView) v.findViewById(R.id.delete);
            rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
        }
    }
}
