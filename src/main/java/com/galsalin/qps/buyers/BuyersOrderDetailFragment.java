/*
 * Shows one buyer order's details and runs the actions its current status allows. onCreate reads
 * the order number from the arguments, and initData asks the presenter for the details. The
 * presenter answers through getDetail, which stores the model and status, may start a countdown,
 * sets the four buttons by status and refund state, and fills the text views. Clicks branch on
 * that stored status: they open another screen, show the seller phone picker, or arm a shared
 * confirm dialog. After modifyOrder, or when the countdown ends, the details are fetched again, so
 * the screen is redrawn from the server's new state.
 */
package com.galsalin.qps.buyers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.business.LogisticsInfoFragment;
import com.galsalin.qps.buyers.adapter.OrderDetailImgAdapter;
import com.galsalin.qps.buyers.model.BuyersOrderDetailModel;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.buyers.presenter.BuyersOrderDetailPresenter;
import com.galsalin.qps.buyers.view.BuyersOrderDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements BuyersOrderDetailView, so the presenter attached in initViewProperty can call
 * getDetail, modifyOrder and addShop on it.
 */
public class BuyersOrderDetailFragment extends BaseFragment implements BuyersOrderDetailView {

    /**
     * Read once in onCreate. It is the only key used for every detail request, including the
     * reloads after modifyOrder and after the countdown ends.
     */
    String order_no;
    /**
     * Created and attached in initViewProperty. It must exist before initData, which calls
     * getDetail on it straight away.
     */
    BuyersOrderDetailPresenter presenter;
    /**
     * Rebuilt on each getDetail from the seller phone list; it backs the picker held in builder.
     */
    ArrayAdapter<String> arrayAdapter;

    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.pay_price)
    TextView payPrice;

    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_no)
    TextView tv_pay_no;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;

    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.btn3)
    Button btn3;
    @BindView(R.id.btn4)
    Button btn4;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * The pending server action for the confirm dialog: "buyer_cancel", "confirm_receive" or
     * "extend_receipt". A click sets it just before showing the dialog, and the enter button reads
     * it, so the last click before confirming decides what is sent.
     */
    String type;
    /**
     * Title view inside the shared confirm dialog. Each action sets its own question here before
     * calling dialog.show().
     */
    TextView tv_title;
    Dialog dialog;
    /**
     * The running countdown, if any. getDetail replaces it and onDestroy cancels it, so at most
     * one timer writes tvTime.
     */
    CountDownTimer cdt;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * Unit sizes in milliseconds, used by onTick to split the remaining time into days, hours,
     * minutes and seconds.
     */
    long dayMillis = 24 * 60 * 60 * 1000;
    long hourMillis = 60 * 60 * 1000;//一小时的毫秒数
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;
    @BindView(R.id.rl_logistics)
    RelativeLayout rlLogistics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting screen must pass a Bundle holding "order_no"; with no arguments at all,
        // getArguments() returns null and this line throws.
        order_no = getArguments().getString("order_no");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buyers_order_detail);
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

        // The presenter is attached here rather than in onCreate. initData depends on it, so
        // initViewProperty must run first.
        presenter = new BuyersOrderDetailPresenter();
        presenter.attachView(this);

        // One dialog serves every yes/no prompt on this screen; only its title and the type field
        // change between uses.
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_remind, null);
        dialog.setContentView(view);

        tv_title = (TextView) view.findViewById(R.id.tv_title);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btn_enter = (Button) view.findViewById(R.id.btn_enter);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a canceled order, the enter button sends "buy again" instead of a status
                // change: it collects each item's accessories id and quantity and passes them to
                // addShop. For any other status it sends the pending type with the order id.
                if ("canceled".equals(status)) {
                    // id and num are parallel lists filled in the same loop, so index i in both
                    // refers to the same line item.
                    List<Integer> id = new ArrayList<>();
                    List<Integer> num = new ArrayList<>();
                    for (DetailBean bean : model.getBody().getList()) {
                        id.add(bean.getAccessories_id());
                        num.add(bean.getNum());
                    }
                    presenter.addShop(id, num);
                } else {
                    presenter.modifyOrder(type, model.getBody().getOrder_id());
                }
                dialog.dismiss();
            }
        });

        // The image adapter is created empty and gets the whole model later, in getDetail.
        adapter = new OrderDetailImgAdapter(getActivity());

        rvImg.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rvImg.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The detail request is sent with the "buyer" role; the result arrives later in getDetail.
        presenter.getDetail(order_no, "buyer");
    }

    /**
     * Set only in getDetail. The click branches that read it are reached after a detail has
     * loaded, because status is null before then and matches no branch.
     */
    BuyersOrderDetailModel model;

    /**
     * Every button's action depends on status, so the same button does different things per order
     * state. The texts set in getDetail describe what each branch below does.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.rl_logistics, R.id.btn4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                // An unpaid order opens the payment screen. It passes the pay amount as an int in
                // cents and the order number.
                if ("wait_payment".equals(status)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("money", model.getBody().getPay_amount());
                    bundle.putString("order", model.getBody().getOrder_no());
                    SharedFragmentActivity.startFragmentActivity(getActivity(), PayFragment.class, bundle);
                } else if ("wait_ship".equals(status)) {
                    // This refund branch is repeated for btn1 in wait_ship, btn2 in finished and
                    // btn3 in wait_receive. With no refund yet, the server's is_allow_refund must
                    // be 1, or its limit remark is shown as a toast. With an existing refund, the
                    // after-sales detail screen for that refund opens.
                    if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                        if (model.getBody().getIs_allow_refund() != 1) {
                            showToast(model.getBody().getLimit_aftermarket_remark());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("model", model.getBody().getList());
                        bundle.putInt("order_id", model.getBody().getOrder_id());
                        bundle.putInt("price", model.getBody().getPay_amount());
                        // Only this wait_ship entry adds isOnlyOne=true to the refund request. The
                        // finished and wait_receive entries leave it out.
                        bundle.putBoolean("isOnlyOne",true);

                        SharedFragmentActivity.startFragmentActivity(getActivity(), ApplyRefundFragment.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", model.getBody().getOrder_refund_id());
                        SharedFragmentActivity.startFragmentActivity(getActivity(), AfterSalesDetailFragment.class, bundle);
                    }

                } else if ("wait_receive".equals(status)) {
                    // Confirming receipt goes through the shared dialog. The enter button then
                    // calls modifyOrder with "confirm_receive".
                    type = "confirm_receive";
                    tv_title.setText("是否确认收货？");
                    dialog.show();
                } else if ("finished".equals(status)) {
                    // Logistics open only when the server reports ship info. An is_ship_info of 0
                    // gives a toast and opens no screen.
                    if (model.getBody().getIs_ship_info() == 0) {
                        showToast("没有物流信息");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("method", "buyer");
                    bundle.putInt("id", model.getBody().getOrder_id());
                    SharedFragmentActivity.startFragmentActivity(getActivity(), LogisticsInfoFragment.class, bundle);
                } else if ("canceled".equals(status)) {
                    // type is not set here, because the enter button checks for a canceled status
                    // first and sends addShop instead of modifyOrder.
                    tv_title.setText("是否再次购买？");
                    dialog.show();
                } else if ("closed".equals(status)) {
                    // A closed order with no refund uses btn1 to show the seller phone picker.
                    // With a refund, it opens that refund's after-sales detail, matching the
                    // button text set in getDetail.
                    if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                        builder.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", model.getBody().getOrder_refund_id());
                        SharedFragmentActivity.startFragmentActivity(getActivity(), AfterSalesDetailFragment.class, bundle);
                    }
                }
                break;
            case R.id.btn2:
                // btn2 is "contact seller" in these states, so it shows the phone picker built in
                // getDetail.
                if ("wait_payment".equals(status)) {
                    builder.show();
                } else if ("wait_ship".equals(status)) {
                    builder.show();
                } else if ("wait_receive".equals(status)) {
                    builder.show();
                } else if ("finished".equals(status)) {
                    if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                        if (model.getBody().getIs_allow_refund() != 1) {
                            showToast(model.getBody().getLimit_aftermarket_remark());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("model", model.getBody().getList());
                        bundle.putInt("order_id", model.getBody().getOrder_id());
                        bundle.putInt("price", model.getBody().getPay_amount());

                        SharedFragmentActivity.startFragmentActivity(getActivity(), ApplyRefundFragment.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", model.getBody().getOrder_refund_id());
                        SharedFragmentActivity.startFragmentActivity(getActivity(), AfterSalesDetailFragment.class, bundle);
                    }
                } else if ("canceled".equals(status)) {

                } else if ("closed".equals(status)) {
                    builder.show();
                }
                break;
            case R.id.btn3:
                // Cancelling an unpaid order is confirmed through the shared dialog, with
                // "buyer_cancel" as the pending type.
                if ("wait_payment".equals(status)) {
                    type = "buyer_cancel";
                    tv_title.setText("是否取消订单？");
                    dialog.show();
                } else if ("wait_ship".equals(status)) {

                } else if ("wait_receive".equals(status)) {
                    if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                        if (model.getBody().getIs_allow_refund() != 1) {
                            showToast(model.getBody().getLimit_aftermarket_remark());
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("model", model.getBody().getList());
                        bundle.putInt("order_id", model.getBody().getOrder_id());
                        bundle.putInt("price", model.getBody().getPay_amount());
                        SharedFragmentActivity.startFragmentActivity(getActivity(), ApplyRefundFragment.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", model.getBody().getOrder_refund_id());
                        SharedFragmentActivity.startFragmentActivity(getActivity(), AfterSalesDetailFragment.class, bundle);
                    }
                } else if ("finished".equals(status)) {

                } else if ("canceled".equals(status)) {

                }
                break;
            case R.id.rl_logistics:
                // Unlike btn1 in finished, this row does not check is_ship_info. In wait_receive,
                // getDetail hides the row when there is no ship info.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("method", "buyer");
                bundle.putInt("id", model.getBody().getOrder_id());
                SharedFragmentActivity.startFragmentActivity(getActivity(), LogisticsInfoFragment.class, bundle);
                break;
            case R.id.btn4:
                // Only wait_receive shows btn4; it asks to extend the receipt time, with
                // "extend_receipt" as the pending type.
                if ("wait_receive".equals(status)) {
                    type = "extend_receipt";
                    tv_title.setText("是否延长收货时间？");
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Rebuilt on each getDetail with the current seller phones. Because of this, clicks that call
     * builder.show() must come after a detail has loaded.
     */
    AlertDialog.Builder builder;
    /**
     * The server's order status string, copied from the model in getDetail; every click branch
     * compares against it.
     */
    String status;

    OrderDetailImgAdapter adapter;

    /**
     * The central callback. It keeps the model, resets the countdown, lays out the buttons for the
     * status, rebuilds the phone picker and fills the order fields. It runs again after each
     * modifyOrder and after the countdown ends.
     */
    @Override
    public void getDetail(final BuyersOrderDetailModel model) {
        this.model = model;

        // A timer runs only when the server sends a positive endtime. Any earlier timer is
        // cancelled first, because getDetail runs again after every modifyOrder and after
        // onFinish. Without the cancel, two timers would both write tvTime, or an order that no
        // longer counts down would keep the old timer.
        if (cdt != null)
            cdt.cancel();
        if (model.getBody().getEndtime() > 0) {
            // endtime is in seconds; append "000" to get milliseconds
            Date endDate = new Date(Long.valueOf(model.getBody().getEndtime() + "000"));
            Date nowDate = new Date();
            long diff = TimeUtils.getDatePoor(endDate, nowDate);
            if (diff > 0) {
                // Ticks about once a second. Each tick redraws tvTime, and onFinish fires after
                // diff milliseconds.
                cdt = new CountDownTimer(diff, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        StringBuffer sb = new StringBuffer();
                        // Zero units above seconds are skipped, but seconds are always appended.
                        // Example: 90,061,000 ms gives 1 day, remainder 3,661,000, then 1 hour,
                        // remainder 61,000, then 1 minute, remainder 1,000, then 1 second, so
                        // "1天1小时1分钟1秒". 5,000 ms gives only "5秒".
                        if (millisUntilFinished / dayMillis != 0) {
                            sb.append(millisUntilFinished / dayMillis + "天");
                        }
                        if ((millisUntilFinished % dayMillis) / hourMillis != 0) {
                            sb.append((millisUntilFinished % dayMillis) / hourMillis + "小时");
                        }
                        if (((millisUntilFinished % dayMillis) % hourMillis) / minuteMillis != 0) {
                            sb.append(((millisUntilFinished % dayMillis) % hourMillis) / minuteMillis + "分钟");
                        }
                        sb.append((((millisUntilFinished % dayMillis) % hourMillis) % minuteMillis) / secondMillis + "秒");
                        tvTime.setText(sb);
                    }

                    // When the countdown runs out, the server is contacted at callback_url on a
                    // worker thread (Android refuses network access on the main thread) and the
                    // detail is fetched again on the main thread, so status and buttons follow the
                    // new server state. If opening the connection throws, no reload happens.
                    @Override
                    public void onFinish() {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    URL url = new URL(model.getBody().getCallback_url());
                                    HttpURLConnection urlcon = (HttpURLConnection) url.openConnection();
                                    urlcon.connect();
                                    // Posting through a view brings the reload back to the main
                                    // thread, which is needed because the presenter's callback
                                    // updates views.
                                    tvTime.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.getDetail(order_no, "buyer");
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
                };

                cdt.start();
            }
        }
        // Each branch below sets texts and visibility for its status. btn1 is never hidden here. A
        // refund status outside the five listed values leaves the affected button's old text in
        // place.
        status = model.getBody().getStatus();
        if ("wait_payment".equals(status)) {
            ivRemind.setVisibility(View.GONE);
            btn1.setText("去付款");
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("联系商家");
            btn3.setVisibility(View.VISIBLE);
            btn4.setVisibility(View.GONE);
            btn3.setText("取消订单");

        } else if ("wait_ship".equals(status)) {
            ivRemind.setVisibility(View.GONE);
            if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                btn1.setText("申请退款");
            } else if ("refunding".equals(model.getBody().getRefund_status())) {
                btn1.setText("退款中");
            } else if ("refund_success".equals(model.getBody().getRefund_status())) {
                btn1.setText("退款成功(详情)");
            } else if ("backgoods_refund_success".equals(model.getBody().getRefund_status())) {
                btn1.setText("退货退款成功(详情)");
            } else if ("refuse_apply".equals(model.getBody().getRefund_status())) {
                btn1.setText("申请已拒绝");
            }
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("联系商家");
            btn3.setVisibility(View.GONE);
            btn4.setVisibility(View.GONE);
        } else if ("wait_receive".equals(status)) {
            ivRemind.setVisibility(View.GONE);
            btn1.setText("确认收货");
            btn2.setVisibility(View.VISIBLE);
            btn2.setText("联系商家");
            btn3.setVisibility(View.VISIBLE);
            btn4.setText("延长收货");
            btn4.setVisibility(View.VISIBLE);
            // Only wait_receive changes the logistics row's visibility; other statuses leave it as
            // the layout or an earlier load left it.
            if (model.getBody().getIs_ship_info() == 0) {
                rlLogistics.setVisibility(View.GONE);
            } else {
                rlLogistics.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                btn3.setText("申请售后");
            } else if ("refunding".equals(model.getBody().getRefund_status())) {
                btn3.setText("退款中");
            } else if ("refund_success".equals(model.getBody().getRefund_status())) {
                btn3.setText("退款成功(详情)");
            } else if ("backgoods_refund_success".equals(model.getBody().getRefund_status())) {
                btn3.setText("退货退款成功(详情)");
            } else if ("refuse_apply".equals(model.getBody().getRefund_status())) {
                btn3.setText("申请已拒绝");
            }

        } else if ("finished".equals(status)) {
            // Finished and canceled show a status icon. Closed does not touch ivRemind, so the
            // view keeps whatever state it already had.
            ivRemind.setVisibility(View.VISIBLE);
            ivRemind.setImageResource(R.drawable.icon_order_detail_success);
            btn1.setText("物流信息");
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.GONE);
            btn4.setVisibility(View.GONE);
            if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                btn2.setText("申请售后");
            } else if ("refunding".equals(model.getBody().getRefund_status())) {
                btn2.setText("退款中");
            } else if ("refund_success".equals(model.getBody().getRefund_status())) {
                btn2.setText("退款成功(详情)");
            } else if ("backgoods_refund_success".equals(model.getBody().getRefund_status())) {
                btn2.setText("退货退款成功(详情)");
            } else if ("refuse_apply".equals(model.getBody().getRefund_status())) {
                btn2.setText("申请已拒绝");
            }
        } else if ("canceled".equals(status)) {
            ivRemind.setVisibility(View.VISIBLE);
            ivRemind.setImageResource(R.drawable.icon_remind);
            btn1.setText("再次购买");
            btn2.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
            btn4.setVisibility(View.GONE);
        } else if ("closed".equals(status)) {
            btn4.setVisibility(View.GONE);
            btn3.setVisibility(View.GONE);
            // A closed order with no refund offers only "contact seller", on btn1. With a refund,
            // btn1 shows the refund state and btn2 becomes "contact seller".
            if (TextUtils.isEmpty(model.getBody().getRefund_status())) {
                btn1.setText("联系商家");
                btn2.setVisibility(View.GONE);
            } else {
                btn2.setText("联系商家");
                btn2.setVisibility(View.VISIBLE);
                if ("refunding".equals(model.getBody().getRefund_status())) {
                    btn1.setText("退款中");
                } else if ("refund_success".equals(model.getBody().getRefund_status())) {
                    btn1.setText("退款成功(详情)");
                } else if ("backgoods_refund_success".equals(model.getBody().getRefund_status())) {
                    btn1.setText("退货退款成功(详情)");
                } else if ("refuse_apply".equals(model.getBody().getRefund_status())) {
                    btn1.setText("申请已拒绝");
                }
            }
        }

        // Phones are added in list order, so the picker's which index in the click handler points
        // at the same entry of getSeller_phone().
        arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        for (int i = 0; i < model.getBody().getSeller_phone().size(); i++) {
            arrayAdapter.add(model.getBody().getSeller_phone().get(i));
        }
        builder = new AlertDialog.Builder(getActivity());
        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to start the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getSeller_phone().get(which)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        orderStatus.setText(model.getBody().getTitle());
        tvAddress.setText(model.getBody().getAddress());
        tvComment.setText(model.getBody().getRemark());
        tvCreateTime.setText(model.getBody().getCreate_time());
        tvOrderNo.setText(model.getBody().getOrder_no());
        tvReceiverName.setText(model.getBody().getReal_name());
        tvPhone.setText(model.getBody().getPhone());
        tvSubTitle.setText(model.getBody().getSub_title());
        // Amounts arrive as integer cents and are divided by 100f for display. For example, 12345
        // shows as "¥123.45".
        tvPrice.setText("¥" + model.getBody().getAmount() / 100f);

        tvPayPrice.setText("¥" + model.getBody().getPay_amount() / 100f);
        tvPayTime.setText(model.getBody().getPay_time());
        tv_pay_type.setText(model.getBody().getPay_method());
        tv_pay_no.setText(model.getBody().getPay_out_order());

        int num = 0;
        int price = 0;
        for (DetailBean bean : model.getBody().getList()) {
            num += bean.getNum();
            price += bean.getPrice();
        }

        // The image list receives the whole model and takes its rows from it.
        adapter.setModel(model);
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        showToast(model.getBody());
        presenter.getDetail(order_no, "buyer");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks and onFinish, which would otherwise touch tvTime and the
        // presenter after the fragment is destroyed.
        if (cdt != null)
            cdt.cancel();
    }

    @Override
    public void addShop() {
        SharedFragmentActivity.startFragmentActivity(getActivity(), ShoppingCarFragment.class, null);
    }
}
