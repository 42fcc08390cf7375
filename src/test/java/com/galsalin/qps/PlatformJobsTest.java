/*
 * End-to-end Robolectric tests drive the app against the stub server through the inherited
 * helpers. They cover the publish menu (guest redirect, the screen each button opens, and the
 * screen that follows a successful publish), the double back press that exits and disconnects,
 * WeChat share and pay callbacks arriving at their entry activities, and push messages handled by
 * the push service. Each test registers its own account with a distinct phone number and password
 * and mostly starts by logging it in. Asynchronous effects such as socket state, server rows and
 * toasts are awaited with waitFor before they are asserted.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galsalin.qps.buyers.BuyersOrderDetailFragment;
import com.galsalin.qps.carupload.CarUploadFragment;
import com.galsalin.qps.fittingupload.FittingUploadFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.news.NewsFragment;
import com.galsalin.qps.share.info.PushModel;
import com.galsalin.qps.share.push.IntentServive;
import com.galsalin.qps.transport.BuyingPublishFragment;
import com.galsalin.qps.transport.TransportPublishFragment;
import com.galsalin.qps.user.UserDepotFragment;
import com.galsalin.qps.user.UserGarageFragment;
import com.galsalin.qps.user.UserRechargeFragment;
import com.galsalin.qps.util.UtilManager;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;

import cn.sharesdk.framework.ShareSDK;
import stub.server.State;

/** M2 publish menu, A2 exit, W1 WeChat share callback, W2 WeChat pay callback, N1 push messages. */
public class PlatformJobsTest extends JobTestBase {

    @Test
    public void M2_publishMenuAsksForLoginThenOpensEachPublishScreen() {
        // Pressing "look around" on the login screen enters MainActivity without an account.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        MainActivity guest = (MainActivity) follow(login);
        click(guest.findViewById(R.id.cb_tab));
        click(guest.findViewById(R.id.btn1));
        // As a guest, the first publish button starts the login screen instead of a publish
        // screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        State.Account user = newUser("13900000021", "pub21");
        MainActivity main = logIn(user.phone, "pub21");
        // buttons and screens are parallel arrays indexed together; btn2 and btn3 both open the
        // car upload screen.
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        Class<?>[] screens = {FittingUploadFragment.class, CarUploadFragment.class, CarUploadFragment.class,
                TransportPublishFragment.class, BuyingPublishFragment.class};
        // Only the first button's request is kept, so its request code can be answered with
        // RESULT_OK after the loop.
        ShadowActivity.IntentForResult fitting = null;
        for (int i = 0; i < buttons.length; i++) {
            // The menu toggle is clicked again on each pass so the publish buttons can be reached
            // for every index.
            click(main.findViewById(R.id.cb_tab));
            click(main.findViewById(buttons[i]));
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            if (i == 0) fitting = started;
            // The captured intent is launched into SharedFragmentActivity, and the fragment that
            // activity hosts must have the expected type.
            assertTrue(screens[i].isInstance(screen(launch(SharedFragmentActivity.class, started.intent))));
        }
        // a published fitting leads on to my depot
        shadowOf(main).callOnActivityResult(fitting.requestCode, Activity.RESULT_OK, new Intent());
        assertTrue(screen(follow(main)) instanceof UserDepotFragment);
    }

    @Test
    public void M2_afterPublishingACarMyGarageOpens() {
        State.Account user = newUser("13900000022", "pub22");
        MainActivity main = logIn(user.phone, "pub22");
        click(main.findViewById(R.id.cb_tab));
        click(main.findViewById(R.id.btn2));
        // Answering the car upload request with RESULT_OK makes MainActivity open the user's
        // garage.
        shadowOf(main).callOnActivityResult(shadowOf(main).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK, new Intent());
        assertTrue(screen(follow(main)) instanceof UserGarageFragment);
    }

    @Test
    public void A2_backTwiceWithinASecondDisconnectsAndClearsTheStack() {
        State.Account user = newUser("13900000023", "exit23");
        MainActivity main = logIn(user.phone, "exit23");
        // The later check that the socket closes only means something once a socket for this user
        // exists.
        waitFor("the socket login", () -> server.socket().socketsOf(user.id) > 0);
        main.onBackPressed();
        // The first press only warns with a toast.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // more than a second later, a press only warns again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        main.onBackPressed();
        // After more than a second the earlier press no longer counts, so this one warns again
        // instead of finishing.
        assertTrue(!main.isFinishing());
        SecurityManager before = System.getSecurityManager();
        // System.exit consults the security manager, so throwing from checkExit lets the test read
        // the exit status without ending the JVM; checkPermission is overridden to allow every
        // other permission, including restoring the old manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onBackPressed();
            fail("the process should exit");
        } catch (SecurityException expected) {
            // A third press within a second of the second one exits with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored in finally so that later tests run with the previous manager even if an
            // assertion failed.
            System.setSecurityManager(before);
        }
        assertTrue(main.isFinishing());
        // After exit the activity stack held by UtilManager is empty.
        assertNull(UtilManager.getInstance().mUtilActivity.getTopActivityFromStack());
        waitFor("the socket to close", () -> server.socket().socketsOf(user.id) == 0);
    }

    @Test
    public void W1_aShareFromTheCarDetailsPhonePromptCreditsTheBalanceOnceADay() throws Exception {
        State.Account user = newUser("13900000024", "share24");
        MainActivity main = logIn(user.phone, "share24");
        Bundle car = new Bundle();
        car.putInt("id", 1);
        SharedFragmentActivity.startFragmentActivity(main, CarDetailFragment.class, car);
        Activity detail = follow(main);
        // The balance field is private, so it is read by reflection; once it is non-null the
        // fragment has its balance and the phone prompt can follow.
        Field balance = CarDetailFragment.class.getDeclaredField("balance");
        balance.setAccessible(true);
        waitFor("the balance", () -> balance.get(screen(detail)) != null);
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // the second share of the day the server doesn't credit: its message, and WeChat's screen closes
        for (String answer : new String[]{"分享成功！", "今天已获得分享赠送"}) {
            // The previous share object is kept so that the wait below can detect a new share by
            // reference.
            Object shared = ShareSDK.getLastShare();
            click(detail.findViewById(R.id.btn_look_phone));
            click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
            waitFor("the share to Moments", () -> ShareSDK.getLastShare() != shared);
            // Simulates WeChat reporting a successful send back to WXEntryActivity, which asks the
            // server to credit the share.
            Activity entry = launch(com.galsalin.qps.wxapi.WXEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, ok));
            waitFor("the server's answer", entry::isFinishing);
            assertEquals(answer, ShadowToast.getTextOfLatestToast());
            // This holds on both passes: the first share adds exactly the configured gift, and the
            // second leaves the money unchanged.
            assertEquals(server.state().system.get("share_gift_amount").getAsInt(), user.money);
        }
    }

    @Test
    public void W1_aCancelledShareCreditsNothing() {
        State.Account user = newUser("13900000026", "share26");
        logIn(user.phone, "share26");
        SendMessageToWX.Resp cancel = new SendMessageToWX.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Activity entry = launch(com.galsalin.qps.wxapi.WXEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, cancel));
        // A cancelled send only shows a toast and closes the entry activity; no server credit
        // follows, so the money stays 0.
        assertEquals("取消分享！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertEquals(0, user.money);
    }

    @Test
    public void W2_aPaidWeChatResponseTellsThePayingScreen() {
        State.Account user = newUser("13900000027", "pay27");
        MainActivity main = logIn(user.phone, "pay27");
        SharedFragmentActivity.startFragmentActivity(main, UserRechargeFragment.class, null);
        Activity paying = follow(main);
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // A cancelled payment response shows a toast but leaves the recharge screen open.
        launch(com.galsalin.qps.wxapi.WXPayEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, cancelled));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!paying.isFinishing());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        launch(com.galsalin.qps.wxapi.WXPayEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, paid));
        // Work that the pay entry activity posts to the main looper must run before the paying
        // screen has finished.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(paying.isFinishing());
    }

    /**
     * Builds the push service through Robolectric and hands it the JSON bytes as a transmitted
     * message payload.
     */
    private static void push(String json) {
        IntentServive service = Robolectric.setupService(IntentServive.class);
        service.onReceiveMessageData(app(), new GTTransmitMessage(json.getBytes()));
    }

    @Test
    public void N1_aPushOpensItsContentAndTheClientIdIsBound() {
        State.Account user = newUser("13900000028", "push28");
        MainActivity main = logIn(user.phone, "push28");
        IntentServive service = Robolectric.setupService(IntentServive.class);
        // Reporting a client id makes the app bind it to the logged-in user on the server; the
        // wait then polls the push table for a row with both values.
        service.onReceiveClientId(app(), "cid-28");
        waitFor("the client id bound", () -> server.state().table("push").values().stream()
                .anyMatch(r -> r.get("user_id").getAsInt() == user.id && "cid-28".equals(r.get("clientid").getAsString())));

        // The message type selects the screen: "system" opens news, "car" opens car details with
        // the id in the arguments, and "ship" opens the buyer's order detail with order_no.
        push("{\"type\":\"system\"}");
        assertTrue(screen(follow(main)) instanceof NewsFragment);
        push("{\"type\":\"car\",\"id\":7}");
        Activity car = follow(main);
        assertTrue(screen(car) instanceof CarDetailFragment);
        assertEquals(7, screen(car).getArguments().getInt("id"));
        push("{\"type\":\"ship\",\"order_no\":\"N1\"}");
        Activity order = follow(main);
        assertEquals("N1", screen(order).getArguments().getString("order_no"));
        assertTrue(screen(order) instanceof BuyersOrderDetailFragment);
    }

    @Test
    public void N1_aPushWhileAnotherActivityIsOnTopOpensMainWithTheInfo() {
        // Only the program's first screen is followed, so MainActivity is not on top when the push
        // arrives.
        follow(startProgram());
        push("{\"type\":\"system\"}");
        // Instead of opening content directly, the service starts MainActivity from the
        // application with the parsed PushModel under "info".
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("system", ((PushModel) intent.getSerializableExtra("info")).getType());
        // Launching MainActivity with that intent then opens the news screen for the push type.
        MainActivity main = launch(MainActivity.class, intent);
        Activity news = follow(main);
        assertTrue(screen(news) instanceof NewsFragment);
        RecyclerView messages = news.findViewById(R.id.rv_news);
        // The news list is complete once its adapter holds one item per row of the server's news
        // table.
        waitFor("the system messages", () -> messages.getAdapter().getItemCount() == server.state().table("news").size());
    }
}
