/*
 * Lets the user pick a recharge package and a payment channel, then pays through WeChat or Alipay.
 * Package data comes from the cached MyApplication pay info or, when that is absent, from
 * RechargePresenter.getPayInfo, which answers in getPay. Paying is a chain of presenter calls:
 * creatOrder(recharge_id) returns an order number to creatOrder(model), which asks for Alipay or
 * WeChat order data, delivered to getOrderInfo or getWXOrderInfo. The Alipay result comes back
 * from a worker thread through mHandler, which is also published as MyApplication.rechargeHandler
 * while this fragment is alive.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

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
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.user.adapter.RechargeAdapter;
import com.galsalin.qps.user.presenter.RechargePresenter;
import com.galsalin.qps.user.view.RechargeView;
import com.galsalin.qps.util.PermissionUtil;
import com.galsalin.qps.view.TitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

public class UserRechargeFragment extends BaseFragment implements RechargeView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.gv_recharge)
    GridView gvRecharge;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;

    RechargePresenter presenter;
    RechargeAdapter adapter;

    private IWXAPI api; // 微信

    int recharge_id; // 充值项目id
    int payType; // 支付类型 0-无 2-微信 3-支付宝
    private boolean permissionRequested;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_recharge);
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

        presenter = new RechargePresenter();
        presenter.attachView(this);

        adapter = new RechargeAdapter(getActivity());

        api = MyApplication.getApi();

        // 选择支付方式
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ali is unchecked before payType is set because unchecking fires Ali's own
                // listener, which writes 0; assigning afterwards keeps the 2.
                if (b) {
                    cbAli.setChecked(false);
                    payType = 2;
                } else
                    payType = 0;
            }
        });

        cbAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same order as the WeChat listener: the other box's listener writes 0 first, then
                // 3 is stored.
                if (b) {
                    cbWechat.setChecked(false);
                    payType = 3;
                } else
                    payType = 0;
            }
        });

        gvRecharge.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes both the adapter and the cached user_recharge list, so the
                // grid must show that same list in that order. The amount is divided by 100f for
                // display, e.g. 12800 shows as ¥128.0, with "/年" appended when is_pack_year is 1.
                adapter.setSelect(i);
                recharge_id = MyApplication.getPayInfo().getBody().getUser_recharge().get(i).getId();

                if (MyApplication.getPayInfo().getBody().getUser_recharge().get(i).getIs_pack_year() == 1) {
                    tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(i).getAmount() / 100f + "/年");
                } else {
                    tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(i).getAmount() / 100f);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Published before any order can start so a payment result or finish message can reach
        // this screen; onDestroy withdraws it.
        MyApplication.rechargeHandler = mHandler;

        // With cached pay info the grid is filled at once and the first package preselected;
        // otherwise getPay does the same when the request answers. With an empty package list
        // recharge_id stays 0 and the price text is left unchanged.
        if (MyApplication.getPayInfo() == null) {
            presenter.getPayInfo();
        } else {
            gvRecharge.setAdapter(adapter);
            if (MyApplication.getPayInfo().getBody().getUser_recharge() != null && MyApplication.getPayInfo().getBody().getUser_recharge().size() > 0) {
                recharge_id = MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getId();

                if (MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getIs_pack_year() == 1) {
                    tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getAmount() / 100f + "/年");
                } else {
                    tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getAmount() / 100f);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Request code 18 is used for the whole PermissionUtil.PERMISSION set. It is only asked
        // when the first entry is missing, and at most once per screen, so closing the prompt
        // does not bring it straight back.
        if (!permissionRequested && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION[0])) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(getActivity(), PermissionUtil.PERMISSION, 18);
        }
    }

    @Override
    public void onDestroy() {
        // Cleared only while it still points at this fragment's handler, so a newer recharge
        // screen that already registered its own is not unhooked.
        if (MyApplication.rechargeHandler == mHandler)
            MyApplication.rechargeHandler = null;
        super.onDestroy();
    }

    @OnClick({R.id.rl_wechat, R.id.rl_ali, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wechat:
                // Tapping a row checks its box through setPayType; the checkbox listeners then
                // uncheck the other box.
                payType = 2;
                setPayType();
                break;

            case R.id.rl_ali:
                payType = 3;
                setPayType();
                break;

            case R.id.btn_pay:
                // payType 0 means neither box is checked; recharge_id is the preselected or last
                // tapped package.
                if (payType != 0) {
                    presenter.creatOrder(recharge_id);
                } else {
                    showToast("请选择支付方式！");
                }
                break;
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
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");

                        getActivity().finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }

                    break;
            }
        }
    };

    @Override
    public void getPay(InfoPay info) {
        // Caches the package list app-wide so initData on later visits skips the request, then
        // preselects the first package the same way initData does.
        MyApplication.setPayInfo(info);

        gvRecharge.setAdapter(adapter);
        if (MyApplication.getPayInfo().getBody().getUser_recharge() != null && MyApplication.getPayInfo().getBody().getUser_recharge().size() > 0) {
            recharge_id = MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getId();

            if (MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getIs_pack_year() == 1) {
                tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getAmount() / 100f + "/年");
            } else {
                tvMoney.setText("¥" + MyApplication.getPayInfo().getBody().getUser_recharge().get(0).getAmount() / 100f);
            }
        }
    }

    @Override
    public void creatOrder(CreatOrderModel model) {
        // payType is read when the order comes back, not when pay was tapped, so switching channel
        // in between changes which payment request is made.
        if (payType == 3) {
            presenter.getOrderInfo(payType, model.getBody().getOrder_no());
        } else if (payType == 2) {
            presenter.getWXOrderInfo(payType, model.getBody().getOrder_no());
        }
    }

    @Override
    public void getOrderInfo(AliPayModel model) {
        final String orderInfo = model.getBody();   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends and returns its result map, which is
                // handed to mHandler as what 1 and handled on the handler's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void getWXOrderInfo(WXPayModel model) {
        PayReq request = new PayReq();
        // Registers the app id from the server response on the shared api before sending, then
        // copies each signed field into the PayReq; the timestamp becomes a string through
        // concatenation with "".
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
     * 设置选择支付方式 2-微信 3-支付宝
     */
    private void setPayType() {
        // Only checks the chosen box; if it is already checked nothing fires, otherwise its
        // listener unchecks the other box and stores payType again.
        if (payType == 2)
            cbWechat.setChecked(true);
        else if (payType == 3)
            cbAli.setChecked(true);
    }
}
