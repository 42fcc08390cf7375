/*
 * Pays an order by balance, WeChat or Alipay. Three check boxes act as one choice held in payType,
 * which the pay button maps to the matching presenter call; the presenter answers through
 * getOrderInfo, getWXOrderInfo or balancePay. Alipay runs on a worker thread and reports back
 * through mHandler. initData publishes that same handler as MyApplication.rechargeHandler until
 * onDestroy, and while it is published a message with what 0 opens the completion screen. Each
 * success path opens PayCompleteFragment with bundle, which carries the amount.
 */
package com.galsalin.qps.buyers;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.galsalin.qps.R;
import com.galsalin.qps.ali.PayResult;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.model.AliPayModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.search.model.WXPayModel;
import com.galsalin.qps.search.presenter.PayPresenter;
import com.galsalin.qps.search.view.PayView;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.util.PermissionUtil;
import com.galsalin.qps.view.TitleLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * 支付页面
 */
public class PayFragment extends BaseFragment implements PayView{

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.cb_over)
    CheckBox cbOver;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * The what value of the Alipay result message; mHandler switches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI api;
    /**
     * Order reference string from the arguments, sent unchanged with each pay request.
     */
    private String order;
    /**
     * Amount due in cents: 1250 shows as 12.5元.
     */
    int money;
    PayPresenter presenter;
    /**
     * 0 none, 1 balance, 2 WeChat, 3 Alipay; set by the check-box listeners and row taps, read by
     * the pay button.
     */
    private int payType;
    /**
     * Built once in initViewProperty and handed to PayCompleteFragment, which reads its "money"
     * key.
     */
    Bundle bundle;
    private boolean permissionRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order=getArguments().getString("order");
        money=getArguments().getInt("money");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_pay_select);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested at most once per screen, so closing the prompt does not bring it straight back.
        if(!permissionRequested && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION[0])){
            permissionRequested = true;
            // Requests the whole PermissionUtil.PERMISSION set, although only its first entry is
            // checked above.
            ActivityCompat.requestPermissions(getActivity(),PermissionUtil.PERMISSION,18);
        }
    }

    @Override
    public void initViewProperty() {
        bundle=new Bundle();
        bundle.putInt("money",money);
        presenter=new PayPresenter();
        presenter.attachView(this);
        api= MyApplication.getApi();
        titleLayout.setTitleText("支付");
        tvMoney.setText(money/100f+"元");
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
        // Checking a box unchecks the other two, and their listeners then set payType to 0;
        // payType is assigned only after those calls, so the new choice wins. Unchecking the box
        // itself also resets payType to 0, and the pay button then asks for a method.
        cbOver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    cbAli.setChecked(false);
                    cbWechat.setChecked(false);
                    payType=1;
                }else {
                    payType=0;
                }
            }
        });
        // Same pattern for WeChat, code 2.
        cbWechat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    cbAli.setChecked(false);
                    cbOver.setChecked(false);
                    payType=2;
                }else {
                    payType=0;
                }
            }
        });
        // Same pattern for Alipay, code 3.
        cbAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    cbWechat.setChecked(false);
                    cbOver.setChecked(false);
                    payType=3;
                }else {
                    payType=0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Balance and price are both in cents, so a 5000 order with an 8000 balance preselects
        // balance; otherwise nothing is chosen until the user picks.
        MyApplication.rechargeHandler=mHandler;
        tvBalance.setText(MyApplication.getUserInfo().getBody().getConsumer_money()/ 100f + "元");
        if (money<=MyApplication.getUserInfo().getBody().getConsumer_money()){
            payType=1;
            setPayType();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared reference means messages can no longer be routed here through it.
        MyApplication.rechargeHandler=null;
    }

    @OnClick({R.id.rl_over, R.id.rl_wechat, R.id.rl_ali,R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_over:
                // A row tap only sets the code and checks its box; that box's listener then clears
                // the other two.
                payType=1;
                setPayType();
                break;
            case R.id.rl_wechat:
                payType=2;
                setPayType();
                break;
            case R.id.rl_ali:
                payType=3;
                setPayType();
                break;
            case R.id.btn_pay:
                // All three calls get the same first argument 1; payType decides which call is
                // made and is passed as the second argument.
                if(payType==3){
                    presenter.getOrderInfo(1,payType,order);
                }else if(payType==2){
                    presenter.getWXOrderInfo(1,payType,order);
                }else if(payType==1){
                    presenter.balancePay(1,payType,order);
                }else {
                    showToast("请选择支付方式!");
                }
                break;
        }
    }

    private void setPayType(){
        // Only checks boxes and never unchecks them, relying on the listeners for exclusivity;
        // with payType 0 nothing changes.
        if(payType==1){
            cbOver.setChecked(true);
        }else if(payType==2){
            cbWechat.setChecked(true);
        }else if(payType==3){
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
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅供参考，不能作为依据。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // finish is called first, but the completion screen is still started from
                        // the same activity reference.
                        getActivity().finish();
                        SharedFragmentActivity.startFragmentActivity(getActivity(),PayCompleteFragment.class,bundle);
                    } else {
                        showToast("支付失败");
                    }
                    break;
                }
                // Nothing in this class sends what 0; it arrives through the shared
                // rechargeHandler reference, opens the completion screen and then falls into
                // default.
                case 0:
                    getActivity().finish();
                    SharedFragmentActivity.startFragmentActivity(getActivity(),PayCompleteFragment.class,bundle);
                default:
                    break;
            }
        }
    };

    @Override
    public void getOrderInfo(AliPayModel modle) {
        final String orderInfo = modle.getBody();   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 blocks until the Alipay flow ends, so the result map is posted to mHandler
                // instead of being handled here.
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
    public void getWXOrderInfo(WXPayModel model) {
        PayReq request = new PayReq();
        // The server's app id is registered first, then each PayReq field is copied from the
        // server's signed response; the numeric timestamp is turned into a string for PayReq.
        api.registerApp( model.getBody().getAppid());
        request.appId =model.getBody().getAppid();
        request.partnerId = model.getBody().getPartnerid();
        request.prepayId= model.getBody().getPrepayid();
        request.packageValue = model.getBody().getPackageX();
        request.nonceStr= model.getBody().getNoncestr();
        request.timeStamp= ""+model.getBody().getTimestamp();
        request.sign= model.getBody().getSign();
        api.sendReq(request);
    }

    @Override
    public void getBalance(BalanceModel model) {

    }

    @Override
    public void getShareContent(HtmlShareModel model) {

    }

    @Override
    public void balancePay(BalancePayModel model) {
        // Any other return code leaves the screen open with no message.
        if(model.getBody().getReturn_code().equals("SUCCESS")){
            SharedFragmentActivity.startFragmentActivity(getActivity(),PayCompleteFragment.class,bundle);
            getActivity().finish();
        }
    }
}
