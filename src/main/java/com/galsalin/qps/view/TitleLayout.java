/*
 * A title bar view that inflates its layout into itself, with a back icon, a title and two
 * right-hand slots that each hold an icon and a text. Callers set the title and style the slots.
 * Taps on the back icon or on a slot container go to the registered TitleListener, and are ignored
 * while none is set.
 */
package com.galsalin.qps.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalin.qps.R;

public class TitleLayout extends RelativeLayout implements View.OnClickListener{
	private Context context;
	private ImageView title_backImgV,iv_title_right1,iv_title_right2;
	private TextView title_titleTv,tv_title_right1,tv_title_right2;
	private LinearLayout ll_title_right1,ll_title_right2;
	private TitleListener listener;

	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * Both constructors call init(), so the child view fields are set whether built from XML or
	 * in code; every other method here relies on them.
	 */
	public TitleLayout(Context context) {
		super(context);
		this.context = context;
		init();
	}
	
	private void init(){
		// With this as the root, the layout is attached as children and the returned view is this
		// layout itself, so the lookups below find the inflated children.
		View view = inflate(context, R.layout.layout_title,this);
		title_backImgV = (ImageView)view.findViewById(R.id.title_backImgV);
		title_titleTv = (TextView)view.findViewById(R.id.title_titleTv);
		tv_title_right1 = (TextView)view.findViewById(R.id.tv_title_right1);
		tv_title_right2 = (TextView)view.findViewById(R.id.tv_title_right2);
		iv_title_right1=(ImageView)view.findViewById(R.id.iv_title_right1);
		iv_title_right2=(ImageView)view.findViewById(R.id.iv_title_right2);
		ll_title_right1=(LinearLayout)view.findViewById(R.id.ll_title_right1);
		ll_title_right2=(LinearLayout)view.findViewById(R.id.ll_title_right2);
		// Only these three views get the listener, so onClick handles just their ids; taps on a
		// right slot are taken on its container, not on the icon or text inside.
		title_backImgV.setOnClickListener(this);
		ll_title_right1.setOnClickListener(this);
		ll_title_right2.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(listener != null){
			switch (v.getId()) {
			case R.id.title_backImgV:
				listener.onClickBack();
				break;
			case R.id.ll_title_right1:
				listener.onClickRight1();
				break;
			case R.id.ll_title_right2:
				listener.onClickRight2();
				break;
			default:
				break;
			}
		}
	}
	/**
	 * GONE also frees the icon's space; no method here makes it visible again.
	 */
	public void hideLeft(){
		title_backImgV.setVisibility(View.GONE);
	}
	public void setTitleText(String str){
		title_titleTv.setText(str);
	}
	/**
	 * Resolves the string resource id and delegates to the String overload.
	 */
	public void setTitleText(int rid){
		setTitleText(getResources().getString(rid));
	}
	/**
	 * A non-zero rid shows that drawable as the slot icon, and 0 hides the icon; a null or empty
	 * text hides the text. Shown text is sized from txt_size_30 when an icon is present and from
	 * txt_size_60 when it is not.
	 */
	public void setRight1Style(int rid,String text){
		if(rid!=0){
			iv_title_right1.setVisibility(View.VISIBLE);
			iv_title_right1.setImageResource(rid);
			if(!"".equals(text)&&text!=null){
				tv_title_right1.setVisibility(View.VISIBLE);
				tv_title_right1.setText(text);
				// getDimensionPixelSize gives pixels, and dividing by density turns them back into
				// a dp-scale number for setTextSize, which reads it as sp; for example, 45 px at
				// density 1.5 gives 30.
				tv_title_right1.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.txt_size_30)/context.getResources().getDisplayMetrics().density);
			}else{
				tv_title_right1.setVisibility(View.GONE);
			}
		}else{
			iv_title_right1.setVisibility(View.GONE);
			if(!"".equals(text)&&text!=null){
				tv_title_right1.setVisibility(View.VISIBLE);
				tv_title_right1.setText(text);
				tv_title_right1.setTextSize(getResources().getDimensionPixelSize(R.dimen.txt_size_60)/context.getResources().getDisplayMetrics().density);
			}else{
				tv_title_right1.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Same rules as setRight1Style, applied to the second right slot.
	 */
	public void setRight2Style(int rid,String text){
		if(rid!=0){
			iv_title_right2.setVisibility(View.VISIBLE);
			iv_title_right2.setImageResource(rid);
			if(!"".equals(text)&&text!=null){
				tv_title_right2.setVisibility(View.VISIBLE);
				tv_title_right2.setText(text);
				tv_title_right2.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.txt_size_30)/context.getResources().getDisplayMetrics().density);
			}else{
				tv_title_right2.setVisibility(View.GONE);
			}
		}else{
			iv_title_right2.setVisibility(View.GONE);
			if(!"".equals(text)&&text!=null){
				tv_title_right2.setVisibility(View.VISIBLE);
				tv_title_right2.setText(text);
				tv_title_right2.setTextSize(getResources().getDimensionPixelSize(R.dimen.txt_size_60)/context.getResources().getDisplayMetrics().density);
			}else{
				tv_title_right2.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Replaces any earlier listener; passing null stops taps from being forwarded.
	 */
	public void setOnTitleListener(TitleListener listener){//设置 按钮 监听
		this.listener=listener;
	}
	public interface TitleListener{
		public void onClickBack();
		public void onClickRight1();
		public void onClickRight2();
	}
}
