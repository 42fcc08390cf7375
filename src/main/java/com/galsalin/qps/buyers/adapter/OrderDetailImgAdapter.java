/*
 * Shows the products of an order as a flat RecyclerView, each row with thumbnail, name, unit price
 * and quantity. setModel pulls body.list from the order detail response, and setList, which
 * subclasses also use, swaps the list and redraws. A null model, body or list shows no rows.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.DetailBean;

import java.util.List;

/**
 * 订单详情里的商品列表（图片、名称、单价、数量），价格单位为分
 */
public class OrderDetailImgAdapter extends RecyclerView.Adapter<OrderDetailImgAdapter.ItemViewHolder> {

    private Context context;
    private List<DetailBean> list;

    public OrderDetailImgAdapter(Context context) {
        this.context = context;
    }

    public void setModel(BuyersOrderDetailModel model) {
        setList(model == null || model.getBody() == null ? null : model.getBody().getList());
    }

    /**
     * Package-private so AfterSalesDetailAdapter can supply its own list. The reference is stored
     * as-is, not copied.
     */
    void setList(List<DetailBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_order_detail_img, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        DetailBean bean = list.get(position);
        Glide.with(context).load(bean.getThumb()).into(holder.ivImg);
        holder.tvTitle.setText(bean.getProd_name());
        // Divides by 100f, so a price of 2999 shows as ¥29.99.
        holder.tvPrice.setText("¥" + bean.getPrice() / 100f);
        holder.tvNum.setText("x" + bean.getNum());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs without data.
        return list == null ? 0 : list.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
