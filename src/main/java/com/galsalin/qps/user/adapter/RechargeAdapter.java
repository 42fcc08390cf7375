/*
 * Grid adapter that reads its rows from the application-wide pay info on every call instead of
 * keeping its own list, so count, items and views match the cache as it is at that call. Each row
 * shows a title and a price, and the row at select gets the highlight colours. setSelect moves the
 * highlight and redraws the grid.
 */
package com.galsalin.qps.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.share.info.InfoPay;

import java.util.List;

/**
 * The recharge options of the cached pay info (MyApplication.getPayInfo() user_recharge), in
 * that order, so a grid position indexes user_recharge. The selected option (0 at first, as the
 * screens preselect the first one) is drawn in the app colour.
 */
public class RechargeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Index into user_recharge. It is not checked against the list size, so a value past the end
     * highlights no row.
     */
    private int select = 0;

    public RechargeAdapter(Context context) {
        this.context = context;
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * Returns null when the pay info or its body is missing, and getCount turns that into an empty
     * grid.
     */
    private List<InfoPay.BodyBean.UserRechargeBean> list() {
        InfoPay info = MyApplication.getPayInfo();
        return info != null && info.getBody() != null ? info.getBody().getUser_recharge() : null;
    }

    @Override
    public int getCount() {
        List<InfoPay.BodyBean.UserRechargeBean> list = list();
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Reads the list afresh; only positions below getCount are valid.
        return list().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recharge, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads the cached list again for this row instead of using a stored copy.
        InfoPay.BodyBean.UserRechargeBean bean = list().get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Amounts are in cents: 36500 reads "¥365.0/年" for a yearly package.
        holder.tvAmount.setText("¥" + bean.getAmount() / 100f + (bean.getIs_pack_year() == 1 ? "/年" : ""));
        boolean selected = position == select;
        // A selected row gets white text on appColor; any other row gets text_3 text on white.
        // Both branches set every colour, so a recycled view never keeps an old highlight.
        int text = context.getResources().getColor(selected ? R.color.white : R.color.text_3);
        convertView.setBackgroundColor(context.getResources().getColor(selected ? R.color.appColor : R.color.white));
        holder.tvTitle.setTextColor(text);
        holder.tvAmount.setTextColor(text);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
