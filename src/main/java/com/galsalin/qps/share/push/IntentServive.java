/*
 * Receives push-SDK callbacks and turns each pass-through message into navigation.
 * onReceiveMessageData parses the payload JSON into a PushModel. If the top activity on the app's
 * stack is MainActivity or SharedFragmentActivity, it opens the detail page chosen by the message
 * type. Otherwise it starts MainActivity in a new task and hands it the model. onReceiveClientId
 * binds the client id to the server through PushManager, but only while a session exists, and the
 * service itself is the PushView that PushManager reports back to through bindSuccess.
 */
package com.galsalin.qps.share.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.AuctionDetailFragment;
import com.galsalin.qps.business.BusinessOrderDetailFragment;
import com.galsalin.qps.buyers.BuyersOrderDetailFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.news.NewsFragment;
import com.galsalin.qps.search.ServiceHistoryFragment;
import com.galsalin.qps.share.info.PushModel;
import com.galsalin.qps.util.UtilManager;

/**
 * 继承 GTIntentService 接收来自个推的消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
public class IntentServive extends GTIntentService implements PushView
{

    /**
     * Created anew for each client id received while logged in; it keeps this service as its view
     * for the bind reply.
     */
    PushManager manager;

    @Override
    public void onReceiveServicePid(Context context ,int pid)
    {

    }


    @Override
    public void onReceiveMessageData( Context context , GTTransmitMessage msg )
    {
        // The payload is decoded with the platform default charset before Gson maps its fields
        // onto PushModel.
        byte[] payload = msg.getPayload();
        Gson gson = new Gson();
        PushModel model = gson.fromJson(new String(payload) , PushModel.class);

        Log.e("PUSH", new String(payload));
        // 如果在MainActivity或者FragmentActivity
        if(UtilManager.getInstance().mUtilActivity.getTopActivityFromStack()!=null&&
                (UtilManager.getInstance().mUtilActivity.getTopActivityFromStack() instanceof MainActivity||
                UtilManager.getInstance().mUtilActivity.getTopActivityFromStack() instanceof SharedFragmentActivity)){
            // Each branch compares the type string exactly; a type matching none of them opens
            // nothing while the app is in front.
            if(model.getType().equals("system")) {
                SharedFragmentActivity.serviceStartFragmentActivity(context , NewsFragment.class , null);
            }else if(model.getType().equals("maintain")){
                // An id of 0 means no single record, so the maintenance history list opens instead
                // of a result page. A nonzero id opens WebFragment with the message url, a fixed
                // title and that id.
                if(model.getId() == 0) {
                    SharedFragmentActivity.serviceStartFragmentActivity(context , ServiceHistoryFragment.class , null);
                }else {
                    Bundle maintainBundle = new Bundle();
                    maintainBundle.putString("url" , model.getUrl());
                    maintainBundle.putString("title" , "汽配商-维保查询结果");
                    maintainBundle.putInt("id" ,model.getId());
                    SharedFragmentActivity.serviceStartFragmentActivity(context , WebFragment.class , maintainBundle);
                }
            }else if(model.getType().equals("car")) {
                Bundle carBundle = new Bundle();
                carBundle.putInt("id",model.getId());
                SharedFragmentActivity.serviceStartFragmentActivity(context,CarDetailFragment.class,carBundle);
            }else if(model.getType().equals("auction")) {
                Bundle auctionBundle = new Bundle();
                auctionBundle.putInt("id",model.getId());
                SharedFragmentActivity.serviceStartFragmentActivity(context,AuctionDetailFragment.class,auctionBundle);
            }else if(model.getType().equals("ship")){
                Bundle bundle = new Bundle();
                bundle.putString("order_no", model.getOrder_no());
                // The two order types key on order_no rather than id and start from the service
                // itself, which needs a new task like the types above.
                SharedFragmentActivity.serviceStartFragmentActivity(IntentServive.this, BuyersOrderDetailFragment.class, bundle);
            }else if(model.getType().equals("notice_ship")){
                Bundle bundle = new Bundle();
                bundle.putString("order_no", model.getOrder_no());
                SharedFragmentActivity.serviceStartFragmentActivity(IntentServive.this, BusinessOrderDetailFragment.class, bundle);
            }
        }else {
            // With no app screen on top, the message is not acted on here; MainActivity receives
            // the whole model as the "info" extra, which requires PushModel to be Serializable or
            // Parcelable. NEW_TASK is needed because a service has no task to start an activity
            // into.
            Intent intent = new Intent(context , MainActivity.class);
            intent.putExtra("info" , model);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    /**
     * 接收 cid，已登录时将 cid 绑定到服务器
     */
    @Override
    public void onReceiveClientId(Context context , String clientid)
    {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        // The bind request carries the session, so with no session the client id is only logged
        // and never sent.
        if (!TextUtils.isEmpty(MyApplication.getSession().body.session)){
            manager = new PushManager(this);
            manager.bindCid(clientid);
        }
    }

    /**
     * cid 离线上线通知
     */
    @Override
    public void onReceiveOnlineState(Context context , boolean online)
    {

    }

    /**
     * 各种事件处理回执
     */
    @Override
    public void onReceiveCommandResult(Context context , GTCmdMessage cmdMessage)
    {

    }

    /**
     * Called when the reply to the bind request has head code 0.
     */
    @Override
    public void bindSuccess()
    {
        Log.e("绑定成功","绑定成功");
    }
}
