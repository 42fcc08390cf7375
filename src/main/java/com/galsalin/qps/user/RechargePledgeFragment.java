/*
 * Lets the user top up a balance by picking a payment channel and an amount, then runs a
 * three-step payment chain. A pay click asks the presenter to create an order. The reply reaches
 * creatOrder, which uses payType to request Alipay or WeChat order info for that order number. An
 * Alipay reply runs the SDK on a worker thread that posts its result to mHandler; a WeChat reply
 * builds and sends a PayReq. payType is the shared state (0 none, 2 WeChat, 3 Alipay) and is kept
 * in step with the two checkboxes.
 */
package com.galsalin.qps.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galsalin.qps.R;
import com.galsalin.qps.ali.PayResult;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.user.adapter.RechargeAdapter;
import com.galsalin.qps.user.presenter.RechargePledgePresenter;
import com.galsalin.qps.user.view.RechargePledgeView;
import com.galsalin.qps.util.PermissionUtil;
import com.galsalin.qps.view.TitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class RechargePledgeFragment extends BaseFragment implements RechargePledgeView {

    RechargeAdapter adapter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.tv_money)
    EditText tvMoney;

    RechargePledgePresenter presenter;
    private IWXAPI api;
    /**
     * Selected channel code: 0 none, 2 WeChat, 3 Alipay. It is written by both checkbox listeners
     * and the row clicks, and read when paying and again in creatOrder.
     */
    int payType;
    /**
     * Order category read from the "type" argument and passed unchanged to creatOrder; the account
     * screen opens this fragment with 1 or 6.
     */
    int type;
    /**
     * Keeps the permission prompt to at most one request per fragment instance, although onResume
     * runs on every return to the screen.
     */
    private boolean permissionRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Requires the fragment's arguments to be set before onCreate; a bundle without "type"
        // gives 0.
        type = bundle.getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_recharge_pledge);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("充值");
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
        presenter = new RechargePledgePresenter();
        presenter.attachView(this);
        adapter = new RechargeAdapter(getActivity());
        api = MyApplication.getApi();
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Unchecking Alipay first fires its listener, which sets payType to 0.
                    // Assigning 2 afterwards is what leaves the final value at WeChat; reversing
                    // these two lines would end at 0.
                    cbAli.setChecked(false);
                    payType = 2;
                } else {
                    payType = 0;
                }
            }
        });
        cbAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbWechat.setChecked(false);
                    // Mirror of the WeChat listener: cbWechat.setChecked(false) may reset payType
                    // to 0 through its listener, so 3 is assigned after it.
                    payType = 3;
                } else {
                    payType = 0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Publishes this handler to the whole application, so code holding
        // MyApplication.rechargeHandler can post to it, for example what 0 to close this screen.
        MyApplication.rechargeHandler = mHandler;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first entry of PermissionUtil.PERMISSION is checked, but the whole array is
        // requested, with request code 18.
        if (!permissionRequested && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION[0])) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(getActivity(), PermissionUtil.PERMISSION, 18);//动态获取全部权限
        }
    }

    @OnClick({R.id.rl_wechat, R.id.rl_ali, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat:
                // Assigning before setPayType matters when the box is already checked:
                // setChecked(true) then fires no listener, so this line alone records the choice.
                payType = 2;
                setPayType();
                break;
            case R.id.rl_ali:
                payType = 3;
                setPayType();
                break;
            case R.id.btn_pay:
                if (payType == 0) {
                    showToast("请选择支付方式！");
                } else {
                    if (TextUtils.isEmpty(tvMoney.getText().toString())) {
                        showToast("请输入充值金额！");
                    } else {
                        // The amount is entered in whole units and multiplied by 100 before
                        // sending, so "25" becomes 2500, matching the division by 100 used when
                        // balances are shown.
                        presenter.creatOrder(Integer.parseInt(tvMoney.getText().toString()) * 100, type);
                    }
                }
                break;
        }
    }

    @Override
    public void creatOrder(CreatOrderModel model) {
        // Reads the current payType rather than the one used at order creation. If it is neither 3
        // nor 2, the created order is not followed up.
        if (payType == 3) {
            presenter.getOrderInfo(payType, model.getBody().getOrder_no());
        } else if (payType == 2) {
            presenter.getWXOrderInfo(payType, model.getBody().getOrder_no());
        }
    }


    /**
     * 支付宝
     */
    @Override
    public void getOrderInfo(AliPayModel model) {
        final String orderInfo = model.getBody();
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result map is
        // sent back as what 1 through mHandler, to be handled on the handler's thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信
     */
    @Override
    public void getWXOrderInfo(WXPayModel model) {
        PayReq request = new PayReq();
        // Registers the app id returned by the server before sending. Each signed field is then
        // copied into the PayReq, and the numeric timestamp is turned into a string with + "".
        api.registerApp(model.getBody().getAppid());
        request.appId = model.getBody().getAppid();
        request.partnerId = model.getBody().getPartnerid();
        request.prepayId = model.getBody().getPrepayid();
        request.packageValue = model.getBody().getPackageX();
        request.nonceStr = model.getBody().getNoncestr();
        request.timeStamp = model.getBody().getTimestamp() + "";
        request.sign = model.getBody().getSign();
        api.sendReq(request);
    }

    /**
     * Syncs the checkboxes to payType; checking one box fires its listener, which unchecks the
     * other and assigns the same payType again. A payType of 0 changes nothing.
     */
    private void setPayType() {
        if (payType == 2) {
            cbWechat.setChecked(true);
        } else if (payType == 3) {
            cbAli.setChecked(true);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    getActivity().finish();
                    break;
                case 1:
                    // 支付宝返回此次支付结果
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The return of getResult is discarded; only getResultStatus decides the
                    // outcome. Any status other than "9000", including null, shows the failure
                    // toast and keeps the screen open.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        getActivity().finish();
                    } else {
                        showToast("支付失败");
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
