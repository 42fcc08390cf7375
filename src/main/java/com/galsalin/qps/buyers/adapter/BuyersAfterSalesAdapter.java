/*
 * Buyer version of the after-sales list. It passes the buyer row layout and detail page to the
 * protected base constructor, then adds a refund-kind label to each item row.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.business.adapter.BusinessAfterSalesAdapter;
import com.galsalin.qps.buyers.AfterSalesDetailFragment;

/**
 * 买家售后列表，type 1 为仅退款、2 为退货退款，行上标出类型；其余同卖家售后列表。点一行打开售后详情（参数 id 为 order_refund_id）
 */
public class BuyersAfterSalesAdapter extends BusinessAfterSalesAdapter {

    private int type;

    public BuyersAfterSalesAdapter(Context context, int type) {
        super(context, R.layout.list_buyers_after_sales, AfterSalesDetailFragment.class);
        this.type = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first; only item rows then get the label, and footer rows are
        // skipped. type 2 shows 退货退款 and any other value 仅退款, the same for every row because it is
        // fixed at construction.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ItemViewHolder) {
            ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText(type == 2 ? "退货退款" : "仅退款");
        }
    }
}
