/*
 * Shows one card per seller group on an order confirmation list, using a single-product layout or
 * a multi-product layout depending on how many products the group holds. setModel stores the
 * response and refreshes the list. getItemViewType, onCreateViewHolder and onBindViewHolder all
 * read that same model, so the type chosen for a position decides which holder is created and
 * which branch binds it. Row clicks are passed, with the row position, to the listener given to
 * the constructor.
 */
package com.galsalin.qps.buyers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.model.ConfirmOrderListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnRecyclerViewItemClickListener listener;
    private ConfirmOrderListModel model;
    private Context context;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds a holder only for
     * these two values.
     */
    private static final int TYPE_SINGLE = 1;
    private static final int TYPE_MULTIPLE = 2;

    public ConfirmOrderAdapter(Context context, OnRecyclerViewItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Must be called before rows can appear, because getItemCount reports 0 while the model is
     * null and no method that reads the model runs.
     */
    public void setModel(ConfirmOrderListModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A group with more than one product gets TYPE_MULTIPLE and any other group gets
        // TYPE_SINGLE, which is what lets the multiple branch of onBindViewHolder read indexes 0
        // and 1.
        return model.getBody().getList().get(position).getList().size() > 1 ? TYPE_MULTIPLE : TYPE_SINGLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_MULTIPLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_confirm_order_multiple, parent, false);
            holder = new MultipleViewHolder(view);
        } else if (viewType == TYPE_SINGLE) {
            View view = LayoutInflater.from(context).inflate(R.layout.list_confirm_order_single, parent, false);
            holder = new SingleViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SingleViewHolder) {
            ((SingleViewHolder) holder).tv_shop_name.setText(model.getBody().getList().get(position).getSeller_name());
            ((SingleViewHolder) holder).tv_price.setText("¥" + model.getBody().getList().get(position).getList().get(0).getPrice() / 100f);
            ((SingleViewHolder) holder).tv_title.setText(model.getBody().getList().get(position).getList().get(0).getProd_name());
            ((SingleViewHolder) holder).tv_num.setText("x" + model.getBody().getList().get(position).getList().get(0).getNum());
            Glide.with(context).load(model.getBody().getList().get(position).getList().get(0).getThumb()).into(((SingleViewHolder) holder).iv_img);
        } else if (holder instanceof MultipleViewHolder) {
            ((MultipleViewHolder) holder).tv_shop_name.setText(model.getBody().getList().get(position).getSeller_name());
            // Sums quantity and quantity times price over every product in the group; e.g. (num 2,
            // price 500) and (num 1, price 300) give num 3 and price 1300, shown as ¥13.0 and 共3件.
            int num = 0;
            int price = 0;
            for (ConfirmOrderListModel.BodyBean.ListBeanX.ListBean bean : model.getBody().getList().get(position).getList()) {
                num = num + bean.getNum();
                price = price + bean.getNum() * bean.getPrice();
            }
            ((MultipleViewHolder) holder).tv_price.setText("¥" + price / 100f);
            ((MultipleViewHolder) holder).tv_num.setText("共" + num + "件");
            // Index 1 is always present here because this holder is only created for groups of
            // more than one product.
            Glide.with(context).load(model.getBody().getList().get(position).getList().get(0).getThumb()).into(((MultipleViewHolder) holder).iv_img1);
            Glide.with(context).load(model.getBody().getList().get(position).getList().get(1).getThumb()).into(((MultipleViewHolder) holder).iv_img2);
            // Exactly two products hide the third image, and three or more show the third
            // thumbnail. Products past the third get no thumbnail. Visibility is set on both paths
            // because holders are recycled between rows.
            if (model.getBody().getList().get(position).getList().size() == 2) {
                ((MultipleViewHolder) holder).iv_img3.setVisibility(View.GONE);
            } else {
                ((MultipleViewHolder) holder).iv_img3.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getBody().getList().get(position).getList().get(2).getThumb()).into(((MultipleViewHolder) holder).iv_img3);
            }
        }
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null model counts as zero rows, so binding never runs before setModel.
        return model != null ? model.getBody().getList().size() : 0;
    }


    /**
     * Holder for a one-product group; it looks up its views once so that binding only sets their
     * contents.
     */
    public static class SingleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_shop_name;
        public TextView tv_price;
        public TextView tv_title;
        public TextView tv_num;
        public ImageView iv_img;
        public EditText et_comment;

        public SingleViewHolder(View itemView) {
            super(itemView);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            et_comment = (EditText) itemView.findViewById(R.id.et_comment);
        }
    }


    /**
     * Holder for a group of more than one product, with three thumbnail slots.
     */
    public static class MultipleViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_shop_name;
        public TextView tv_price;
        public TextView tv_num;
        public ImageView iv_img1;
        public ImageView iv_img2;
        public ImageView iv_img3;
        public EditText et_comment;

        public MultipleViewHolder(View itemView) {
            super(itemView);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_img1 = (ImageView) itemView.findViewById(R.id.iv_img1);
            iv_img2 = (ImageView) itemView.findViewById(R.id.iv_img2);
            iv_img3 = (ImageView) itemView.findViewById(R.id.iv_img3);
            et_comment = (EditText) itemView.findViewById(R.id.et_comment);
        }
    }


}
