/*
 * Shows the pledge or deposit for one auction and lets the user pay it by wallet balance, WeChat
 * Pay or Alipay. The id and type arguments pick the wording and the server code sent to the
 * presenter. initData asks the presenter for the pledge, and getPledge shows the amounts and then
 * asks for an order. createOrder stores the order number, and the pay button sends payType and
 * that order to one of three presenter calls. Alipay results and any message posted to the shared
 * MyApplication.rechargeHandler come back through mHandler, which usually closes the activity.
 */
package com.galsalin.qps.auction;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galsalin.qps.R;
import com.galsalin.qps.ali.PayResult;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.PayPledgeModel;
import com.galsalin.qps.auction.presenter.PayPledgePresenter;
import com.galsalin.qps.auction.view.PayPledgeView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.view.TitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class PayPledgeFragment extends BaseFragment implements PayPledgeView {
    /**
     * Message code for the Alipay result posted by the pay thread; it is kept apart from code 0,
     * which mHandler treats as a plain request to close the page.
     */
    private static final int SDK_PAY_FLAG = 1;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.tv_onset)
    TextView tvOnset;

    @BindView(R.id.tv_pledge)
    TextView tvPledge;

    @BindView(R.id.tv_balance)
    TextView tvBalance;

    @BindView(R.id.rl_over)
    RelativeLayout rlOver;

    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;

    @BindView(R.id.cb_ali)
    CheckBox cbAli;

    PayPledgePresenter presenter;

    @BindView(R.id.cb_over)
    CheckBox cbOver;

    int money;

    /**
     * Chosen payment method: 0 none, 1 wallet balance, 2 WeChat, 3 Alipay; the checkbox listeners
     * and setPayType keep it in step with the checked box.
     */
    int payType;

    private IWXAPI api;

    int id;

    /**
     * 1 selects the 诚意金 wording and server code 2; any other value selects 保证金 and server code 1,
     * both for getPledge and creatOrder.
     */
    int type;

    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Order number from createOrder; it stays null until the server answers, and the pay button
     * refuses to pay while it is null.
     */
    private String order;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values must be in the fragment arguments before onCreate, because initViewProperty
        // and initData read them later.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_pay_pledge);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static handler so messages sent after this fragment is gone no longer
        // reach its mHandler.
        MyApplication.rechargeHandler = null;
    }

    @Override
    public void initViewProperty() {
        presenter = new PayPledgePresenter();
        presenter.attachView(this);
        api = MyApplication.getApi();
        if (type == 1) {
            titleLayout.setTitleText("提交诚意金");
            tvType.setText("诚意金");
        }
        else {
            tvType.setText("保证金");
            titleLayout.setTitleText("提交保证金");
        }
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

        cbOver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // payType is set last on purpose: unchecking a box that was checked fires that
                // box's own listener, which resets payType to 0, so an earlier assignment would be
                // lost.
                if (isChecked) {
                    cbAli.setChecked(false);
                    cbWechat.setChecked(false);
                    payType = 1;
                }
                else {
                    payType = 0;
                }
            }
        });

        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbAli.setChecked(false);
                    cbOver.setChecked(false);
                    payType = 2;
                }
                else {
                    payType = 0;
                }
            }
        });

        cbAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWechat.setChecked(false);
                    cbOver.setChecked(false);
                    payType = 3;
                }
                else {
                    payType = 0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Registers mHandler globally so code outside this fragment can post code 0 to close the
        // page; onDestroy undoes this.
        MyApplication.rechargeHandler = mHandler;
        if (type == 1) {
            presenter.getPledge(id, 2);
        }
        else {
            presenter.getPledge(id, 1);
        }
    }

    @OnClick({R.id.rl_over, R.id.rl_wechat, R.id.rl_ali, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_over:
                payType = 1;
                setPayType();
                break;
            case R.id.rl_wechat:
                payType = 2;
                setPayType();
                break;
            case R.id.rl_ali:
                payType = 3;
                setPayType();
                break;
            case R.id.btn_pay:
                // Paying needs an order number once a method is chosen; with no method chosen the
                // chain below falls through to the prompt to pick one.
                if (order == null && payType != 0) {
                    showToast("订单创建中，请稍后再试");
                    break;
                }
                if (payType == 3) {
                    presenter.getOrderInfo(payType, order);
                }
                else if (payType == 2) {
                    presenter.getWXOrderInfo(payType, order);
                }
                else if (payType == 1) {
                    presenter.balancePay(payType, order);
                }
                else {
                    showToast("请选择支付方式!");
                }
                break;
        }
    }

    /**
     * Only checks the chosen box; its change listener then unchecks the other two and sets payType
     * again to the same value.
     */
    private void setPayType() {
        if (payType == 1) {
            cbOver.setChecked(true);
        }
        else if (payType == 2) {
            cbWechat.setChecked(true);
        }
        else if (payType == 3) {
            cbAli.setChecked(true);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Status "9000" closes the page; any other status, including a null map entry,
                    // shows the failure toast and leaves the page open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    break;
                }
                // Any sender holding MyApplication.rechargeHandler can post code 0 to close the
                // page.
                case 0:
                    //页面跳转处理在这里
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void getOrderInfo(AliPayModel model) {
        final String orderInfo = model.getBody();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 waits until the Alipay flow returns, so it runs on this new thread and the
                // result map is passed back through mHandler with SDK_PAY_FLAG.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getPledge(PayPledgeModel model) {
        // Amounts arrive in cents and are shown in yuan: 150000 becomes "1500.0元".
        tvOnset.setText(model.getBody().getOnset()/100f + "元");
        tvPledge.setText(model.getBody().getPledge()/100f + "元");
        tvBalance.setText(MyApplication.getUserInfo().getBody().getWallet_pledge()/100f + "元");

        // The comparison is strict: a pledge of 50000 against a wallet of 50000 disables the
        // balance option instead of preselecting it.
        if (model.getBody().getPledge() < MyApplication.getUserInfo().getBody().getWallet_pledge()){
            payType = 1;
            setPayType();
        }
        else {
            rlOver.setEnabled(false);
            cbOver.setEnabled(false);
        }

        // The order is created only after the pledge amount is known, using the same type-to-code
        // mapping as initData.
        if (type == 1) {
            presenter.creatOrder(id, model.getBody().getPledge(), 2);
        }
        else {
            presenter.creatOrder(id, model.getBody().getPledge(), 1);
        }
    }

    @Override
    public void getWXOrderInfo(WXPayModel model) {
        PayReq request = new PayReq();
        // The app id comes from the server reply and is registered with the WeChat API before the
        // request is sent.
        api.registerApp(model.getBody().getAppid());
        request.appId = model.getBody().getAppid();
        request.partnerId = model.getBody().getPartnerid();
        request.prepayId = model.getBody().getPrepayid();
        request.packageValue = model.getBody().getPackageX();
        request.nonceStr = model.getBody().getNoncestr();
        // PayReq carries the timestamp as a string, so the number is concatenated into one.
        request.timeStamp = model.getBody().getTimestamp() + "";
        request.sign = model.getBody().getSign();
        api.sendReq(request);
    }

    @Override
    public void balancePay(BalancePayModel model) {
        // Only "SUCCESS" gives feedback and closes the page; any other return code leaves it
        // unchanged with no message.
        if (model.getBody().getReturn_code().equals("SUCCESS")){
            showToast("支付成功!");
            getActivity().finish();
        }
    }

    @Override
    public void createOrder(CreatOrderModel model) {
        // Fills order, which unlocks the pay button's check in onClick.
        order = model.getBody().getOrder_no();
    }
}
