package com.galsalin.qps.view;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.supply.model.FittingDetailModel;

import java.util.List;

/**
 * Bottom popup to pick how many of a part to add to the cart or buy: it shows the part's first
 * image, title and price and a quantity (at least 1) changed with - and +. Taps on the image
 * (iv_img) and on the confirm button (btn_confirm) go to the caller's listener, which reads
 * getNum().
 */
public class AddPopWin extends PopupWindow {
    private final View view;
    private final TextView tvNum;
    private int num = 1;

    public AddPopWin(FragmentActivity context, View.OnClickListener itemsOnClick, FittingDetailModel model) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.pop_add, null);
        ImageView ivImg = (ImageView) view.findViewById(R.id.iv_img);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvNum = (TextView) view.findViewById(R.id.tv_num);

        List<String> images = model.getBody().getImage();
        if (images != null && !images.isEmpty()) {
            Glide.with(context).load(images.get(0)).into(ivImg);
        }
        tvTitle.setText(model.getBody().getTitle());
        tvPrice.setText("¥" + model.getBody().getPrice());
        tvNum.setText(String.valueOf(num));

        view.findViewById(R.id.btn_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num > 1) {
                    num--;
                    tvNum.setText(String.valueOf(num));
                }
            }
        });
        view.findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num++;
                tvNum.setText(String.valueOf(num));
            }
        });
        ivImg.setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_confirm).setOnClickListener(itemsOnClick);

        // A release above the panel dismisses the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.pop_layout).getTop();
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < top) {
                    dismiss();
                }
                return true;
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * The quantity picked, at least 1.
     */
    public int getNum() {
        return num;
    }
}
