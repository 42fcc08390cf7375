/*
 * Receives WeChat SDK callbacks after a share and answers with a toast and by closing the
 * activity. Intents from onCreate and onNewIntent go to the shared IWXAPI, which calls back onReq
 * or onResp here. On a successful share, MyApplication.shareType picks the next step: 1 has
 * WXPresenter report the share to the server, 2 only confirms, and any other value has the
 * presenter enter the garage stored in MyApplication. The presenter answers through the WXView
 * methods below.
 */
package com.galsalin.qps.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler, WXView {

    private IWXAPI api;
    WXPresenter presenter;
    int errorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new WXPresenter();
        presenter.attachView(this);
        // The presenter is created and attached before handleIntent, so onResp, which calls it,
        // finds it ready.
        api = MyApplication.getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        try {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        errorCode = resp.errCode;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "分享失败！", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "取消分享！", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (MyApplication.shareType == 1) {
                    //开启请求，返回是否成功，系统处理，不需要提示框
                    presenter.shareSuccess();
                } else if (MyApplication.shareType == 2) {
                    Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
                    this.finish();
                }else {
                    // Any shareType other than 1 or 2 enters the saved garage with is_force set to
                    // 1.
                    presenter.enterGarage(MyApplication.garage_id, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // Every message shown here also closes the activity.
        this.finish();
    }

    @Override
    public boolean hideProgress() {
        return false;
    }

    @Override
    public void shareSuccess() {
        Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void enterGarage(EnterGarageModel model) {
        // When the body is false, the activity stays open with no message.
        if (model.isBody()) {
            Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }
}
