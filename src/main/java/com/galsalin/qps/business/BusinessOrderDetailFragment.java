/*
 * Shows one order to the seller and lets the seller act on it according to the order's status.
 * onCreate reads order_no and type from the arguments, initViewProperty builds the views, the
 * price dialog and the ship menu, and refresh sets the buttons for the current type. The detail is
 * requested with the role "seller" and arrives in getDetail, which stores model, restarts the
 * countdown, replaces type with the server status and fills every field. Changes to price, cancel
 * and ship go through presenter.modifyOrder, and the modifyOrder callback reloads the detail, so
 * the screen always follows the latest server state.
 */
package com.galsalin.qps.business;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.business.presenter.BusinessOrderDetailPresenter;
import com.galsalin.qps.business.view.BusinessOrderDetailView;
import com.galsalin.qps.buyers.adapter.OrderDetailImgAdapter;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class BusinessOrderDetailFragment extends BaseFragment implements BusinessOrderDetailView {

	@BindView(R.id.titleLayout)
	TitleLayout titleLayout;
	@BindView(R.id.rv_img)
	RecyclerView rvImg;
	@BindView(R.id.order_status)
	TextView orderStatus;
	@BindView(R.id.iv_remind)
	ImageView ivRemind;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_sub_title)
	TextView tvSubTitle;
	@BindView(R.id.pay_price)
	TextView payPrice;
	@BindView(R.id.tv_receiver_name)
	TextView tvReceiverName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_address)
	TextView tvAddress;
	@BindView(R.id.tv_comment)
	TextView tvComment;
	@BindView(R.id.tv_order_no)
	TextView tvOrderNo;
	@BindView(R.id.tv_create_time)
	TextView tvCreateTime;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_pay_price)
	TextView tvPayPrice;
	@BindView(R.id.tv_pay_time)
	TextView tvPayTime;
	@BindView(R.id.btn1)
	Button btn1;
	@BindView(R.id.btn2)
	Button btn2;
	@BindView(R.id.btn3)
	Button btn3;
	@BindView(R.id.tv_pay_type)
	TextView tv_pay_type;
	@BindView(R.id.tv_pay_no)
	TextView tv_pay_no;
	@BindView(R.id.btn_ship)
	Button btnShip;
	@BindView(R.id.rl_bottom)
	RelativeLayout rlBottom;
	@BindView(R.id.rl_fill_logistics)
	RelativeLayout rl_fill_logistics;

	BusinessOrderDetailPresenter presenter;
	OrderDetailImgAdapter adapter;
	BuyersOrderDetailModel model;

	CountDownTimer cdt;
	// 时间转换常量
	long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
	long nh = 1000 * 60 * 60;// 一小时的毫秒数
	long nm = 1000 * 60;// 一分钟的毫秒数
	long ns = 1000;// 一秒钟的毫秒数

	/**
	 * Price dialog, built once in initViewProperty and shown again on each btn1 press while the
	 * type is wait_payment.
	 */
	Dialog dialog;


	EditText et_quotes;

	/**
	 * Starts as the type from the arguments and is replaced by the server status in every
	 * getDetail call; onClick and refresh both branch on it.
	 */
	String type;

	/**
	 * Key for every detail request, both the first one and each reload after a change or when the
	 * countdown ends.
	 */
	String order_no;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment needs an arguments Bundle. order_no has no default, while type falls back
		// to an empty string, which matches no branch in refresh or onClick.
		order_no= getArguments().getString("order_no");
		type=getArguments().getString("type","");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_business_order_detail);
	}

	@Override
	public void initViewProperty() {

		titleLayout.setTitleText("订单详情");
		titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
			@Override
			public void onClickBack() {
				getActivity().finish();
			}

			@Override
			public void onClickRight1() {
			}

			@Override
			public void onClickRight2() {

			}
		});


		// The presenter is created here, so initData and the click handlers rely on this method
		// having run first.
		presenter = new BusinessOrderDetailPresenter();
		presenter.attachView(this);
		adapter = new OrderDetailImgAdapter(getActivity());
		rvImg.setLayoutManager(new FullyLinearLayoutManager(getActivity()));

		rvImg.setAdapter(adapter);

		dialog = new Dialog(getActivity());
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_modify_price, null);
		dialog.setContentView(view);
		final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

		tv_title.setText("修改价格");

		et_quotes = (EditText) view.findViewById(R.id.et_quotes);


		Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
		Button btn_enter = (Button) view.findViewById(R.id.btn_enter);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		btn_enter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				float quotes;
				try {
					quotes = Float.parseFloat(et_quotes.getText().toString());
				} catch (NumberFormatException e) {
					// 输入为空或不是数字
					return;
				}
				// The price is sent in hundredths, rounded to the nearest, so 12.5 becomes 1250 and
				// 0.29 becomes 29; the dialog closes only after a parsed value is sent.
				presenter.modifyOrder("modify_price",model.getBody().getOrder_id(), Math.round(quotes*100));
				dialog.dismiss();
			}
		});

		// Runs before any data arrives, so the buttons first reflect the type passed in the
		// arguments.
		refresh();

		// Row order matters: the ship menu in onClick maps position 0, 1 and 2 to these three
		// rows.
		arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		arrayAdapter.add("填写物流信息并发货");
		arrayAdapter.add("确定发货");
		arrayAdapter.add("取消");

	}

	/**
	 * Each branch changes only some views, and anything it leaves out keeps its state from the
	 * layout or an earlier call. For example, btn1's text is not set in wait_ship or closed, and
	 * an unknown type changes nothing.
	 */
	public void refresh(){

		if("wait_payment".equals(type)){
			ivRemind.setVisibility(View.GONE);
			btn1.setText("修改价格");
			btn2.setVisibility(View.VISIBLE);
			btn2.setText("联系买家");
			btn3.setVisibility(View.VISIBLE);
			btn3.setText("取消订单");
			btnShip.setVisibility(View.GONE);
			rl_fill_logistics.setVisibility(View.GONE);

		}else if("wait_ship".equals(type)){
			ivRemind.setVisibility(View.GONE);
			btn2.setVisibility(View.GONE);
			btn3.setVisibility(View.GONE);
			btnShip.setVisibility(View.VISIBLE);
			rl_fill_logistics.setVisibility(View.VISIBLE);
		}else if("wait_receive".equals(type)){
			rl_fill_logistics.setVisibility(View.GONE);
			ivRemind.setVisibility(View.GONE);
			btn1.setText("物流信息");
			btn2.setVisibility(View.GONE);
			btn3.setVisibility(View.GONE);
			btnShip.setVisibility(View.GONE);
		}else if("finished".equals(type)){
			rl_fill_logistics.setVisibility(View.GONE);
			ivRemind.setVisibility(View.VISIBLE);
			ivRemind.setImageResource(R.drawable.icon_order_detail_success);
			btn1.setText("物流信息");
			btn2.setVisibility(View.GONE);
			btn3.setVisibility(View.GONE);
			btnShip.setVisibility(View.GONE);
		}else if("canceled".equals(type)){
			rl_fill_logistics.setVisibility(View.GONE);
			ivRemind.setVisibility(View.VISIBLE);
			ivRemind.setImageResource(R.drawable.icon_remind);
			btn1.setText("联系买家");
			btn2.setVisibility(View.GONE);
			btn3.setVisibility(View.GONE);
			btnShip.setVisibility(View.GONE);
		}
		else if("closed".equals(type)){
			rl_fill_logistics.setVisibility(View.GONE);
		}
	}

	@Override
	public void initData() {

		// The result arrives in getDetail.
		presenter.getDetail(order_no,"seller");

	}

	@OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn_ship, R.id.rl_fill_logistics})
	public void onClick(View view) {
		// Every click reads the order id from model, so clicks are ignored until the detail
		// response has loaded.
		if (model == null) {
			return;
		}
		Bundle bundle = new Bundle();
		// The same bundle, holding only the order id, is also the one passed to the fill-logistics
		// screen.
		bundle.putInt("id", model.getBody().getOrder_id());
		switch (view.getId()) {
			case R.id.btn1:
				if("wait_payment".equals(type)){
					dialog.show();
				}else if("wait_ship".equals(type)){

				}
				else if("wait_receive".equals(type)){
					// An is_ship_info of 0 stops here with a toast, so the logistics screen opens
					// only when the order has shipping data.
					if(model.getBody().getIs_ship_info()==0){
						showToast("没有物流信息");
						return;
					}
					bundle.putInt("type", 1);
					bundle.putString("method", "seller");
					bundle.putInt("id",model.getBody().getOrder_id());
					SharedFragmentActivity.startFragmentActivity(getActivity(), LogisticsInfoFragment.class, bundle);
				}
				else if("finished".equals(type)){
					if(model.getBody().getIs_ship_info()==0){
						showToast("没有物流信息");
						return;
					}
					bundle.putInt("type", 1);
					bundle.putString("method", "seller");
					bundle.putInt("id",model.getBody().getOrder_id());
					SharedFragmentActivity.startFragmentActivity(getActivity(), LogisticsInfoFragment.class, bundle);
				}
				else if("canceled".equals(type)){

				}
				break;
			case R.id.btn2:
				if("wait_payment".equals(type)){
					// ACTION_DIAL opens the dialer with the buyer's number filled in but does not
					// place the call.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getPhone()));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);

				}else if("wait_ship".equals(type)){

				}
				else if("wait_receive".equals(type)){

				}
				else if("finished".equals(type)){

				}
				else if("canceled".equals(type)){

				}
				break;
			case R.id.btn3:
				//取消
				if("wait_payment".equals(type)){
					// Cancel sends an amount of 0. The result returns through modifyOrder, which
					// reloads the detail and so switches the buttons to the new status.
					presenter.modifyOrder("seller_cancel",model.getBody().getOrder_id(),0);
				}else if("wait_ship".equals(type)){

				}
				else if("wait_receive".equals(type)){

				}
				else if("finished".equals(type)){

				}
				else if("canceled".equals(type)){

				}
				break;
			case R.id.btn_ship:
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				// A new menu is built on each tap, but it reuses the shared arrayAdapter. which is
				// the tapped row's index in that adapter.
				builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {
						switch (which) {
							case 0:
								// 0: 填写物流信息并发货
								Bundle bundle = new Bundle();
								bundle.putInt("id",model.getBody().getOrder_id());
								SharedFragmentActivity.startFragmentActivity(getActivity(),FillLogisticsFragment.class,bundle);
								break;
							case 1:
								// 1: 确定发货
								presenter.modifyOrder("seller_ship",model.getBody().getOrder_id(),0);
								break;
							case 2:
								// This dialog is the menu's own DialogInterface parameter, which
								// shadows the price dialog field.
								dialog.dismiss();
								break;
						}
					}
				}).show();
				break;
			case R.id.rl_fill_logistics:
				SharedFragmentActivity.startFragmentActivity(getActivity(),FillLogisticsFragment.class,bundle);
				break;
		}
	}

	ArrayAdapter<String> arrayAdapter;

	@Override
	public void getDetail(final BuyersOrderDetailModel model) {
		this.model=model;

		// getDetail runs again after every order change, so the earlier timer is cancelled
		// first; otherwise two timers would write to tvTime, or one would outlive its end time.
		if (cdt!=null){
			cdt.cancel();
		}
		if(model.getBody().getEndtime()>0){
			// endtime is in seconds, and appending "000" to its decimal text turns it into
			// milliseconds. For example, 90 becomes 90000.
			Date endDate = new Date(Long.valueOf(model.getBody().getEndtime() + "000"));
			Date nowDate = new Date();

			long diff = TimeUtils.getDatePoor(endDate, nowDate);
			// The countdown starts only for a positive result from getDatePoor, which is used as
			// its length in milliseconds. A past or zero end time leaves tvTime as it was.
			if (diff>0){
				// Ticks once per second.
				cdt = new CountDownTimer(diff, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {//参数表示剩余时间
						// 计算差多少天
						StringBuffer sb = new StringBuffer();
						// Zero units are skipped except seconds. For example, 90061000 ms gives
						// 1天1小时1分钟1秒, and 3605000 ms gives 1小时5秒.
						if (millisUntilFinished / nd != 0) {
							sb.append(millisUntilFinished / nd + "天");
						}
						// 计算差多少小时
						if (millisUntilFinished % nd / nh != 0) {
							sb.append(millisUntilFinished % nd / nh + "小时");
						}
						// 计算差多少分钟
						if (millisUntilFinished % nd % nh / nm != 0) {
							sb.append(millisUntilFinished % nd % nh / nm + "分钟");
						}
						// 计算差多少秒
						long se = millisUntilFinished % nd % nh % nm / ns;
						sb.append(se + "秒");
						tvTime.setText(sb);
					}

					@Override
					public void onFinish() {//倒计时结束调用
						// The connection is opened but no response is read; the detail reload runs
						// only if connect() returns without throwing, and failures are only
						// logged. Android refuses network access on the main thread, so the connection is
						// opened on a worker thread and the reload is posted back.
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									URL url=new URL(model.getBody().getCallback_url());
									HttpURLConnection urlcon=(HttpURLConnection)url.openConnection();
									urlcon.connect();         //获取连接
									tvTime.post(new Runnable() {
										@Override
										public void run() {
											presenter.getDetail(order_no,"seller");
										}
									});
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}).start();
					}
				}.start();
			}
		}
		// From here on, the server status rather than the argument decides the buttons and the
		// click handling.
		type=model.getBody().getStatus();
		refresh();

		orderStatus.setText(model.getBody().getTitle());
		tvAddress.setText(model.getBody().getAddress());
		tvComment.setText(model.getBody().getRemark());
		tvCreateTime.setText(model.getBody().getCreate_time());
		tvOrderNo.setText(model.getBody().getOrder_no());
		tvReceiverName.setText(model.getBody().getReal_name());
		tvPhone.setText(model.getBody().getPhone());
		tvSubTitle.setText(model.getBody().getSub_title());
		// Amounts are stored in hundredths. 1250 shows as ¥12.5 and 1200 as ¥12.0, because a float
		// is concatenated.
		tvPrice.setText("¥"+model.getBody().getAmount()/100f);
		tvPayPrice.setText("¥"+model.getBody().getPay_amount()/100f);
		tvPayTime.setText(model.getBody().getPay_time());
		tv_pay_type.setText(model.getBody().getPay_method());
		tv_pay_no.setText(model.getBody().getPay_out_order());
		int num=0;
		int price=0;
		for (DetailBean bean:model.getBody().getList()) {
			num+=bean.getNum();
			price+=bean.getPrice();
		}
		// The image list gets the whole model, not just the item list.
		adapter.setModel(model);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the ticks, so the timer no longer writes to tvTime or starts its end-of-time
		// request after the fragment is gone.
		if (cdt!=null){
			cdt.cancel();
		}
	}

	@Override
	public void modifyOrder(ModifyModel model) {
		// Shows the server's message, then reloads. The reload restarts the countdown and
		// reapplies refresh for the new status.
		showToast(model.getBody());
		presenter.getDetail(order_no,"seller");
	}
}
