/*
 * Reuses the order-detail product row for an after-sales detail and only changes where the list
 * comes from: body.detail instead of body.list.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;

import com.galsalin.qps.buyers.model.AfterSalesDetailModel;

/**
 * 售后详情里申请售后的商品（图片、名称、单价、数量），与订单详情的商品行相同，价格单位为分
 */
public class AfterSalesDetailAdapter extends OrderDetailImgAdapter {

    public AfterSalesDetailAdapter(Context context) {
        super(context);
    }

    public void setModel(AfterSalesDetailModel model) {
        // A null model or body clears the list.
        setList(model == null || model.getBody() == null ? null : model.getBody().getDetail());
    }
}
