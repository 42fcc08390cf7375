/*
 * Handles WeChat Pay results passed back through the shared IWXAPI from MyApplication. onCreate
 * and onNewIntent hand the intent to the SDK, which calls onResp. Only pay-type responses are
 * acted on, and each known code shows a toast and closes the activity. On success, the code is
 * also sent as an empty message to MyApplication.rechargeHandler.
 */
package com.galsalin.qps.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.galsalin.qps.application.MyApplication;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    private IWXAPI api;

    int errorCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = MyApplication.getApi();
        // If the SDK does not accept the intent, the activity finishes; finish only marks it to
        // close, so the lines after it still run.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests are not processed; only a short toast appears.
        Toast.makeText(getApplicationContext(), "onReq", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            errorCode = resp.errCode;
            // 0, -2 and -1 are the SDK's ok, user-cancel and general-error codes; any other code
            // leaves the activity open.
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(getApplicationContext(), "支付成功！", Toast.LENGTH_SHORT).show();
                    // Sends 0 as the message's what value.
                    MyApplication.rechargeHandler.sendEmptyMessage(errorCode);
                    finish();
                    break;
                case -2:
                    Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(), "支付失败！", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }
}
