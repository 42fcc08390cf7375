/*
 * Lets the user pay for an order, given as the "order" string and "money" float arguments, by
 * account balance, WeChat Pay or Alipay. Three checkboxes act as one choice stored in payType, and
 * the pay button hands the order to PayPresenter, which answers through the PayView callbacks
 * below. Each resume reloads the balance. When the balance covers the price, balance payment is
 * preselected; otherwise a dialog may offer extra balance for sharing the app to WeChat Moments.
 * Alipay results come back from a worker thread through mHandler, which is also published on
 * MyApplication.rechargeHandler while the fragment lives.
 */
package com.galsalin.qps.search;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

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

public class PaySelectFragment extends BaseFragment implements PayView{

  @BindView(R.id.titleLayout)
  TitleLayout titleLayout;
  @BindView(R.id.cb_wechat)
  CheckBox cbWechat;
  @BindView(R.id.cb_ali)
  CheckBox cbAli;
  @BindView(R.id.cb_over)
  CheckBox cbOver;
  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_balance)
  TextView tvBalance;
  private IWXAPI api;
  /**
   * Message code used when an Alipay result is posted to mHandler.
   */
  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;
  /**
   * Selected method: 0 none, 1 balance, 2 WeChat Pay, 3 Alipay. The pay button reads it.
   */
  private int payType;
  PayPresenter presenter;
  private String order;
  /**
   * Price in yuan. It is multiplied by 100 before being compared with the balance, which arrives
   * in cents.
   */
  float money;
  private boolean permissionRequested;

  /**
   * Built once in initViewProperty and shown only from getBalance, when the balance is short and
   * the share switch is on.
   */
  Dialog dialog;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    order = getArguments().getString("order");

    money = getArguments().getFloat("money");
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
    if (!permissionRequested && PermissionUtil.isLacksOfPermission(PermissionUtil.PERMISSION[0])) {
      permissionRequested = true;
      ActivityCompat.requestPermissions(getActivity(), PermissionUtil.PERMISSION, 18);
    }
    // Runs on every resume, so the balance label and the preselection are recomputed whenever the
    // screen comes back to the front.
    presenter.getBalance();
  }

  @Override
  public void initViewProperty() {
    presenter = new PayPresenter();
    presenter.attachView(this);
    api = MyApplication.getApi();
    titleLayout.setTitleText("付费");
    tvMoney.setText(money + "元");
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

    // Each listener clears the other two boxes before storing its own code. The cleared boxes fire
    // their own listeners and set payType to 0, so the assignment must come last to win.
    // Unchecking a box directly leaves payType at 0, and the pay button then only shows a toast.
    cbOver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          cbAli.setChecked(false);
          cbWechat.setChecked(false);
          payType = 1;
        } else {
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
          cbOver.setChecked(false);
          payType = 3;
        } else {
          payType = 0;
        }
      }
    });
    dialog = new Dialog(getActivity());
    View viewPay = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_tips, null);
    TextView tv_tip = (TextView) viewPay.findViewById(R.id.tv_tip);
    tv_tip.setText("余额不足，是否通过分享app到朋友圈赠送余额？");
    Button btn_cancel = (Button) viewPay.findViewById(R.id.btn_cancel);
    Button btn_commit = (Button) viewPay.findViewById(R.id.btn_commit);
    btn_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.cancel();
      }
    });
    btn_commit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.share();
        dialog.cancel();
      }
    });
    dialog.setContentView(viewPay);
  }

  @Override
  public void initData() {
    // Exposes this fragment's handler to the rest of the app. onDestroy sets it back to null, so
    // later senders find null instead of a handler tied to a destroyed fragment.
    MyApplication.rechargeHandler = mHandler;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MyApplication.rechargeHandler = null;
  }

  /**
   * Tapping a whole row sets payType and checks that row's box. The pay button dispatches on
   * payType and passes 0 as the first argument to every presenter call.
   */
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
        if (payType == 3) {
          presenter.getOrderInfo(0, payType, order);
        } else if (payType == 2) {
          presenter.getWXOrderInfo(0, payType, order);
        } else if (payType == 1) {
          presenter.balancePay(0, payType, order);
        }else{
          showToast("请选择支付方式!");
        }
        break;
    }
  }

  /**
   * Only checks a box and never unchecks one; the check listeners clear the others. Checking a box
   * that is already checked fires no listener, so the payType set by the caller stays.
   */
  private void setPayType() {
    if (payType == 1) {
      cbOver.setChecked(true);
    } else if (payType == 2) {
      cbWechat.setChecked(true);
    } else if (payType == 3) {
      cbAli.setChecked(true);
    }
  }

  @Override
  public void getOrderInfo(AliPayModel model) {
    final String orderInfo = model.getBody();   // 订单信息
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread. Its
        // result map goes back to the main thread through mHandler under SDK_PAY_FLAG.
        PayTask alipay = new PayTask(getActivity());
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public void getWXOrderInfo(WXPayModel model) {
    PayReq request = new PayReq();
    // The app id comes from the server response and is registered just before sending, so the
    // request goes out under that id. The numeric timestamp becomes text by string concatenation
    // because PayReq holds it as a String.
    api.registerApp(model.getBody().getAppid());
    request.appId = model.getBody().getAppid();
    request.partnerId = model.getBody().getPartnerid();
    request.prepayId = model.getBody().getPrepayid();
    request.packageValue = model.getBody().getPackageX();
    request.nonceStr = model.getBody().getNoncestr();
    request.timeStamp = "" + model.getBody().getTimestamp();
    request.sign = model.getBody().getSign();
    api.sendReq(request);
  }

  @Override
  public void balancePay(BalancePayModel model) {
    // Only a "SUCCESS" return code moves on. Any other code leaves the user on this screen with no
    // message.
    if(model.getBody().getReturn_code().equals("SUCCESS")){
      SharedFragmentActivity.startFragmentActivity(getActivity(), PaySuccessFragment.class, null);
      getActivity().finish();
    }
  }

  @Override
  public void getBalance(BalanceModel model) {
    // The balance arrives in cents, so a body of 1300 shows 13.0元. With money 12.5, 12.5*100 =
    // 1250 <= 1300 and balance is preselected. With a body of 1000, the share dialog appears only
    // when the maintenance-share flag from MyApplication.getPayInfo() equals 1.
    tvBalance.setText(model.getBody() / 100.0f + "元");
    if (money * 100 <= model.getBody()) {//余额够用
      payType = 1;
      setPayType();
    } else {
      if(MyApplication.getPayInfo().getBody().getIs_open_maintenance_share()==1) {
        dialog.show();
      }
    }
  }

  @Override
  public void getShareContent(HtmlShareModel model) {
    // Sets MyApplication.shareType to 1, then posts the description from the model as plain text
    // to WeChat Moments.
    MyApplication.shareType=1;
    Platform.ShareParams wechat = new Platform.ShareParams();
    wechat.setText(model.getBody().getDescription());
    wechat.setShareType(Platform.SHARE_TEXT);
    Platform  weixin = ShareSDK.getPlatform(WechatMoments.NAME);

    weixin.share(wechat);
  }

  @SuppressLint("HandlerLeak")
  public Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {//支付宝支付
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            Bundle bundle = new Bundle();
            // The Alipay path passes type 1 to PaySuccessFragment, while the balance path passes
            // no arguments.
            bundle.putInt("type", 1);
            SharedFragmentActivity.startFragmentActivity(getActivity(), PaySuccessFragment.class, bundle);
            getActivity().finish();

          } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            showToast("支付失败");
          }
          break;
        }
        case 0: {
          getActivity().finish();
          break;
        }
        default:
          break;
      }
    }
  };
}
