/*
 * Robolectric tests that walk the search screens the way a user would, by typing into fields,
 * clicking views and picking rows in dialogs, then check both the screens and the stub server's
 * tables. Each test starts from a fresh account made by loggedIn, whose static counter gives each
 * call its own phone number. The helpers search, page, pick and returnResult move between
 * activities and fragments, while rows and me read server state through the session the app
 * currently holds, so they only work after a login. orderReport carries the maintenance tab
 * through to the pay screen, which the S3, S4 and S5 tests build on.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.search.IllegalHistoryFragment;
import com.galsalin.qps.search.IllegalResultFragment;
import com.galsalin.qps.search.IllegalSearchFragment;
import com.galsalin.qps.search.PaySelectFragment;
import com.galsalin.qps.search.PaySuccessFragment;
import com.galsalin.qps.search.SearchFragment;
import com.galsalin.qps.search.SelectBrandFragment;
import com.galsalin.qps.search.ServiceDetailFragment;
import com.galsalin.qps.search.ServiceHistoryFragment;
import com.galsalin.qps.search.ServiceSearchFragment;
import com.galsalin.qps.search.VinHistoryFragment;
import com.galsalin.qps.search.VinSearchFragment;
import com.galsalin.qps.util.PermissionUtil;
import com.galsalin.qps.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import cn.sharesdk.framework.ShareSDK;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stub.server.State;

/** S1 VIN, S2 maintenance report order, S3 its payment, S4 traffic violations, S5 query history, S6 report view, S7 brand pick. */
public class SearchJobsTest extends JobTestBase {

    /**
     * AUDI_VIN is one the stub decoder resolves, as S1 checks; UNKNOWN_VIN gets the not-found
     * toast in S1 and makes the maintenance form ask for a brand and a licence photo in S2.
     */
    static final String AUDI_VIN = "LFV2A21K4K3123456", UNKNOWN_VIN = "LVGBE40K8JG123456";
    /**
     * Incremented before each use, so the first loggedIn call registers 13912000001 and the next
     * 13912000002.
     */
    private static int phones;

    // ------------------------------------------------------------------ helpers

    /** A new user logged in through the login screen, with a balance of money fen. */
    private static Activity loggedIn(int money) {
        // Grants the permissions in PermissionUtil.PERMISSION before the account is made and the
        // login screen runs.
        shadowOf(app()).grantPermissions(PermissionUtil.PERMISSION);
        State.Account a = newUser("1391200" + String.format("%04d", ++phones), "pw1234");
        // The balance is written straight onto the server's account and counts fen: 5000 shows as
        // 50.0元 on the pay screen in S3.
        a.money = money;
        return logIn(a.phone, "pw1234");
    }

    private static State.Account me() {
        // Needs a logged-in session; it looks the account up again on each call, so balance
        // changes the server makes are seen.
        return server.state().bySession(MyApplication.getSession().body.session);
    }

    /** Opens the search screen on a tab, as the home page's VIN / 维保 entries do. */
    private static Activity search(Activity from, int type) {
        // The type argument picks the tab: these tests use 0 for VIN decoding, 1 for maintenance
        // reports and 2 for violations.
        Bundle b = new Bundle();
        b.putInt("type", type);
        SharedFragmentActivity.startFragmentActivity(from, SearchFragment.class, b);
        return follow(from);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Activity a, Class<T> type) {
        // Returns the first attached support fragment of the given class; when none matches, the
        // AssertionError names the class, e.g. "no ServiceSearchFragment".
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so a matching toast already replaced by a newer one
        // is missed.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(View root, int id) {
        // The view must exist under root and be a TextView (EditText and Button qualify);
        // otherwise the lookup or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks rows (one per level) in the open picker dialog and confirms. */
    private static void pick(int... rows) {
        // Waits for a showing dialog that already holds at least one ListView, not just any
        // dialog.
        waitFor("a picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !lists(ShadowDialog.getLatestDialog().getWindow().getDecorView()).isEmpty());
        Dialog d = ShadowDialog.getLatestDialog();
        // Lists come back in depth-first view order and rows[i] is clicked in the i-th of them:
        // pick(2, 0) takes row 2 of the first list and row 0 of the second.
        List<ListView> lists = lists(d.getWindow().getDecorView());
        for (int i = 0; i < rows.length; i++) {
            // populateItems lays out the adapter's rows as child views before the click.
            shadowOf(lists.get(i)).populateItems();
            lists.get(i).performItemClick(null, rows[i], 0);
        }
        // Confirms with the button whose text is exactly 完成, found anywhere in the dialog.
        click(button(d.getWindow().getDecorView(), "完成"));
    }

    private static List<ListView> lists(View v) {
        List<ListView> out = new ArrayList<>();
        // A ListView is treated as a leaf: lists nested inside one are not searched.
        if (v instanceof ListView) out.add((ListView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(lists(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static View button(View v, String text) {
        // Depth-first; the first Button whose text matches exactly wins, and null comes back when
        // none does.
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View b = button(((ViewGroup) v).getChildAt(i), text);
            if (b != null) return b;
        }
        return null;
    }

    /** Hands the result the finished picker set back to the activity that asked for it. */
    private static void returnResult(Activity asker, Intent request, Activity picker) {
        // Fails unless the picker finished itself; receiveResult then hands its result code and
        // intent to the asker's onActivityResult, matched to the request code through the intent
        // peeked when the picker was started.
        assertTrue(picker.isFinishing());
        shadowOf(asker).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static List<JsonObject> rows(String table, int userId) {
        List<JsonObject> out = new ArrayList<>();
        // Iterates over a copy of the table's values and keeps rows whose user_id equals userId; a
        // row lacking user_id would throw.
        for (JsonObject o : new ArrayList<>(server.state().table(table).values()))
            if (o.get("user_id").getAsInt() == userId) out.add(o);
        return out;
    }

    /** S2 on a VIN the decoder knows (no brand or photo needed): ends on the pay screen. */
    private static Activity orderReport(Activity main, String vin) {
        Activity search = search(main, 1);
        View form = page(search, ServiceSearchFragment.class).getView();
        type(form, R.id.et_vin_search, vin);
        // Commits only after the server's VIN check has filled vinModel, so the form holds the
        // decoded car before it validates.
        waitFor("the VIN check", () -> has(page(search, ServiceSearchFragment.class), "vinModel"));
        click(form.findViewById(R.id.btn_commit));
        // The fee dialog sits between the commit and the pay screen; the pay activity is the one
        // the search activity then starts.
        confirmFee();
        return follow(search);
    }

    /** Whether the form has the server's answer kept in a field (the VIN check, the photo id). */
    private static boolean has(ServiceSearchFragment f, String field) throws Exception {
        // Reads a private field by reflection, so renaming vinModel or img_id in
        // ServiceSearchFragment makes this throw NoSuchFieldException.
        java.lang.reflect.Field v = ServiceSearchFragment.class.getDeclaredField(field);
        v.setAccessible(true);
        return v.get(f) != null;
    }

    private static String field(ServiceSearchFragment f) throws Exception {
        // The upload id kept in img_id; S2 uses it as the key into the server's uploads.
        java.lang.reflect.Field v = ServiceSearchFragment.class.getDeclaredField("img_id");
        v.setAccessible(true);
        return (String) v.get(f);
    }

    private static void confirmFee() {
        // Waits for any showing dialog and clicks its btn_commit.
        waitFor("the fee dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
    }

    // ------------------------------------------------------------------ S1

    @Test
    public void S1_decodeASeventeenCharacterVin() {
        // Decoding succeeds with a zero balance on tab 0.
        Activity search = search(loggedIn(0), 0);
        View vin = page(search, VinSearchFragment.class).getView();
        type(vin, R.id.et_vin_search, AUDI_VIN);
        click(vin.findViewById(R.id.iv_search_commit));
        // Waits on the brand label, filled once the server answers; series and model are then
        // checked without waiting.
        waitFor("the decoded car", () -> text(vin, R.id.tv_brand).equals("品牌：奥迪"));
        assertEquals("车系：奥迪A4L", text(vin, R.id.tv_series));
        assertEquals("车型：2019款 40 TFSI 进取型", text(vin, R.id.tv_model));
        // The lookup is recorded on the server as a vin row with c_count 1; S5 sees it rise to 2
        // when the same VIN is looked up again.
        JsonObject query = rows("vin", me().id).get(0);
        assertEquals(AUDI_VIN, query.get("vin_no").getAsString());
        assertEquals(1, query.get("c_count").getAsInt());
    }

    @Test
    public void S1_shortOrUnknownVinIsRefused() {
        Activity search = search(loggedIn(0), 0);
        View vin = page(search, VinSearchFragment.class).getView();
        // Thirteen characters are rejected before any request, so the toast is already there and
        // is checked without waiting.
        type(vin, R.id.et_vin_search, "LFV2A21K4K312");
        click(vin.findViewById(R.id.iv_search_commit));
        assertEquals("请输入17位车架号", ShadowToast.getTextOfLatestToast());
        type(vin, R.id.et_vin_search, UNKNOWN_VIN);
        click(vin.findViewById(R.id.iv_search_commit));
        // An unknown 17-character VIN does reach the server, hence the wait for its toast, and it
        // leaves no vin row.
        toast("未查询到该车架号的车辆信息");
        assertTrue(rows("vin", me().id).isEmpty());
    }

    // ------------------------------------------------------------------ S2

    @Test
    public void S2_orderAReportWithBrandEngineNumberAndLicencePhoto() throws Exception {
        Activity search = search(loggedIn(0), 1);
        ServiceSearchFragment f = page(search, ServiceSearchFragment.class);
        View form = f.getView();
        type(form, R.id.et_vin_search, UNKNOWN_VIN);
        // an unknown VIN asks for the brand and the licence photo
        waitFor("the brand row", () -> form.findViewById(R.id.ll_img).getVisibility() == View.VISIBLE);
        click(form.findViewById(R.id.btn_commit));
        // Committing without a brand fails locally with a toast.
        assertEquals("请选择品牌!", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.rl_service_brand));
        // The brand picker's start intent is peeked before follow, so returnResult can match the
        // result to the request.
        Intent request = shadowOf(search).peekNextStartedActivity();
        Activity brands = follow(search);
        ListView list = screen(brands).getView().findViewById(R.id.country_lvcountry);
        waitFor("the brands", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        shadowOf(list).performItemClick(0); // 奥迪: its report channel needs the engine number
        returnResult(search, request, brands);
        // Picking that brand reveals the engine field; the checks then run in order brand, engine
        // number, licence photo, one toast each.
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_engine).getVisibility());
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请输入发动机号!", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_engine, "CUF012345");
        click(form.findViewById(R.id.btn_commit));
        assertEquals("请上传行驶证照片!", ShadowToast.getTextOfLatestToast());

        // A small temporary .jpg file is written and offered as the only device image to the
        // picture picker that iv_img opens.
        File photo = File.createTempFile("licence", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        PictureConfig.setDeviceImages(Collections.singletonList(photo.getPath()));
        click(form.findViewById(R.id.iv_img));
        // Waits for img_id, set once the upload finishes; the server records that upload with type
        // "driver".
        waitFor("the uploaded photo", () -> has(f, "img_id"));
        assertEquals("driver", server.state().uploads.get(field(f)).type);
        type(form, R.id.et_mark, "车主急用");
        click(form.findViewById(R.id.btn_commit));
        confirmFee();
        // After the fee dialog the pay screen shows 38.0元, the order's pay_amount of 3800 fen
        // divided by 100.
        Activity pay = follow(search);
        PaySelectFragment paySelect = screen(pay);
        assertEquals("38.0元", text(paySelect.getView(), R.id.tv_money));
        // The report waits as NON_PAYMENT and the order as wait_payment, carrying the brand,
        // engine number and remark from the form.
        JsonObject report = rows("report", me().id).get(0);
        assertEquals("NON_PAYMENT", report.get("result_status").getAsString());
        assertEquals("奥迪", report.get("brand_name").getAsString());
        assertEquals("CUF012345", report.get("engine_num").getAsString());
        assertEquals("车主急用", report.get("remark").getAsString());
        JsonObject order = rows("order", me().id).get(0);
        assertEquals("report", order.get("kind").getAsString());
        assertEquals(3800, order.get("pay_amount").getAsInt());
        assertEquals("wait_payment", order.get("status").getAsString());
    }

    // ------------------------------------------------------------------ S3

    @Test
    public void S3_payTheReportFromTheBalanceAndOpenIt() {
        Activity pay = orderReport(loggedIn(5000), AUDI_VIN);
        View v = ((Fragment) screen(pay)).getView();
        // a balance that covers the fee is chosen by itself
        waitFor("the balance", () -> text(v, R.id.tv_balance).equals("50.0元"));
        // Paying from the balance goes straight to the success screen and leaves 2000 fen on the
        // account.
        click(v.findViewById(R.id.btn_pay));
        Activity success = follow(pay);
        assertTrue(screen(success) instanceof PaySuccessFragment);
        assertEquals(2000, me().money);
        JsonObject report = rows("report", me().id).get(0);
        // The report turns to QUERY_SUCCESS and a record titled 维保查询 is written.
        assertEquals("QUERY_SUCCESS", report.get("result_status").getAsString());
        assertEquals("维保查询", rows("record", me().id).get(0).get("title").getAsString());
        // on to the history, where the finished report opens as a web page
        click(success.findViewById(R.id.lin_usd));
        Activity history = follow(success);
        ListView list = page(history, ServiceHistoryFragment.class).getView().findViewById(R.id.lv_vin);
        // Exactly one row is expected: the report just paid.
        waitFor("the report row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        click(list.getChildAt(0).findViewById(R.id.rl_item));
        Activity web = follow(history);
        assertTrue(screen(web) instanceof WebFragment);
        // The web screen gets the report's preview_url as its "url" argument.
        assertEquals(report.get("preview_url").getAsString(), ((Fragment) screen(web)).getArguments().getString("url"));
    }

    @Test
    public void S3_weChatAndAlipayLeaveTheOrderUnpaidAndShortBalanceIsRefused() {
        Activity pay = orderReport(loggedIn(0), AUDI_VIN);
        View v = ((Fragment) screen(pay)).getView();
        waitFor("the balance", () -> text(v, R.id.tv_balance).equals("0.0元"));
        ShadowDialog.getLatestDialog().dismiss(); // the share offer
        click(v.findViewById(R.id.rl_wechat));
        click(v.findViewById(R.id.btn_pay));
        // Choosing WeChat only puts a prepay_id on the order; its status stays wait_payment.
        waitFor("the WeChat prepay", () -> rows("order", me().id).get(0).has("prepay_id"));
        click(v.findViewById(R.id.rl_ali));
        click(v.findViewById(R.id.btn_pay));
        // Alipay answers with the failure toast, and the zero balance with the
        // insufficient-balance toast.
        toast("支付失败");
        click(v.findViewById(R.id.rl_over));
        click(v.findViewById(R.id.btn_pay));
        toast("余额不足");
        JsonObject order = rows("order", me().id).get(0);
        // None of the three tries pays the order, changes the report or opens another screen.
        assertEquals("wait_payment", order.get("status").getAsString());
        assertEquals("NON_PAYMENT", rows("report", me().id).get(0).get("result_status").getAsString());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void S3_shortBalanceOffersShareToMomentsForCredit() {
        Activity pay = orderReport(loggedIn(0), AUDI_VIN);
        // A zero balance brings up the share offer; its btn_commit starts the share.
        waitFor("the share offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // The ShareSDK share must carry the text promising 1.00元.
        waitFor("the share", () -> ShareSDK.getLastShare() != null && ShareSDK.getLastShare().getText().contains("分享即送1.00元"));
        // WeChat comes back with the share done, as the WeChat SDK reads it
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // WXEntryActivity is launched with a successful SendMessageToWX response, and the wait
        // ends when it finishes itself.
        waitFor("the credit", launch(WXEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, ok))::isFinishing);
        // The credit is 100 fen, the 1.00元 from the share text, logged as a record titled 分享赠送.
        assertEquals(100, me().money);
        assertEquals("分享赠送", rows("record", me().id).get(0).get("title").getAsString());
    }

    // ------------------------------------------------------------------ S4

    private static void queryViolations(Activity search, String plate, String frame) {
        // Fills and submits the violation form but does not follow to the result; callers either
        // follow or wait for a toast.
        IllegalSearchFragment f = page(search, IllegalSearchFragment.class);
        View v = f.getView();
        click(v.findViewById(R.id.rl_city));
        pick(2, 0); // 广东 广州: frame number's last six
        click(v.findViewById(R.id.rl_type));
        pick(0); // 小型汽车
        // The plate is typed without its province character; the result shows it with the prefix
        // of the picked city, as 粤A12345.
        type(v, R.id.et_card, plate);
        // The stub accepts frame 123456 for this plate; S4_wrongFrameNumber passes 654321 to get a
        // refusal.
        type(v, R.id.et_vin, frame);
        click(v.findViewById(R.id.btn_search));
    }

    @Test
    public void S4_queryViolationsThroughTheSecondHostAndKeepTheQuery() {
        Activity search = search(loggedIn(0), 2);
        queryViolations(search, "A12345", "123456");
        Activity result = follow(search);
        assertTrue(screen(result) instanceof IllegalResultFragment);
        View v = ((Fragment) screen(result)).getView();
        assertEquals("车牌号码：粤A12345", text(v, R.id.tv_card));
        // The stub answers with two violations, and the query is stored in the local database.
        assertEquals("违规次数：2次", text(v, R.id.tv_num));
        assertEquals(1, MyApplication.getInstances().getDaoSession().getIllegalInfoDao().count());
        // a second query is kept beside the first
        queryViolations(search, "A12345", "123456");
        follow(search);
        // The same plate and frame stored again add a second row instead of replacing the first.
        assertEquals(2, MyApplication.getInstances().getDaoSession().getIllegalInfoDao().count());
    }

    @Test
    public void S4_wrongFrameNumberShowsTheHostsMessage() {
        Activity search = search(loggedIn(0), 2);
        queryViolations(search, "A12345", "654321");
        // The host's error message comes back as a toast and nothing is stored locally.
        toast("车架号错误");
        assertEquals(0, MyApplication.getInstances().getDaoSession().getIllegalInfoDao().count());
    }

    /**
     * Runs the violation query and the report history under the ldpi qualifier.
     */
    @Test
    @Config(qualifiers = "ldpi")
    public void S4_aLowDensityScreenQueriesViolationsAndListsTheReports() {
        Activity main = loggedIn(0);
        Activity search = search(main, 2);
        queryViolations(search, "A12345", "123456");
        assertTrue(screen(follow(search)) instanceof IllegalResultFragment);
        // Finishing the pay screen leaves one unpaid report for the history that ll_title_right1
        // opens.
        orderReport(main, AUDI_VIN).finish();
        search = search(main, 1);
        click(search.findViewById(R.id.ll_title_right1));
        ListView list = page(follow(search), ServiceHistoryFragment.class).getView().findViewById(R.id.lv_vin);
        waitFor("the report row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
    }

    // ------------------------------------------------------------------ S5

    @Test
    public void S5_historyReusesAVinAndRerunsAViolationQuery() {
        Activity main = loggedIn(0);
        Activity search = search(main, 0);
        View vin = page(search, VinSearchFragment.class).getView();
        type(vin, R.id.et_vin_search, AUDI_VIN);
        click(vin.findViewById(R.id.iv_search_commit));
        waitFor("the decoded car", () -> text(vin, R.id.tv_brand).equals("品牌：奥迪"));
        // a past VIN, picked in the history, is looked up again
        type(vin, R.id.et_vin_search, "");
        // The field was just emptied, so the VIN it shows later can only come from the history.
        click(search.findViewById(R.id.ll_title_right1));
        Intent request = shadowOf(search).peekNextStartedActivity();
        Activity history = follow(search);
        // rb_tap3 shows the VIN history, which holds the one VIN decoded above.
        click(history.findViewById(R.id.rb_tap3));
        ListView vins = page(history, VinHistoryFragment.class).getView().findViewById(R.id.lv_vin);
        waitFor("the VIN row", () -> vins.getAdapter() != null && vins.getAdapter().getCount() == 1);
        shadowOf(vins).populateItems();
        click(vins.getChildAt(0).findViewById(R.id.rl_item));
        returnResult(search, request, history);
        // c_count 2 shows the picked VIN was sent to the server again.
        waitFor("the VIN again", () -> me().id > 0 && rows("vin", me().id).get(0).get("c_count").getAsInt() == 2);
        assertEquals(AUDI_VIN, text(vin, R.id.et_vin_search));
        // a saved violation query runs again from the history
        queryViolations(search, "A12345", "123456");
        follow(search);
        click(search.findViewById(R.id.ll_title_right1));
        request = shadowOf(search).peekNextStartedActivity();
        history = follow(search);
        // rb_tap2 shows the saved violation queries.
        click(history.findViewById(R.id.rb_tap2));
        ListView saved = page(history, IllegalHistoryFragment.class).getView().findViewById(R.id.lv_vin);
        waitFor("the saved query", () -> saved.getAdapter() != null && saved.getAdapter().getCount() == 1);
        shadowOf(saved).populateItems();
        click(saved.getChildAt(0).findViewById(R.id.rl_item));
        // Returning the pick reruns the query and refills the form, so a result screen opens and
        // et_card holds the plate again.
        returnResult(search, request, history);
        Activity result = follow(search);
        assertEquals("车牌号码：粤A12345", text(((Fragment) screen(result)).getView(), R.id.tv_card));
        assertEquals("A12345", text(page(search, IllegalSearchFragment.class).getView(), R.id.et_card));
    }

    @Test
    public void S5_anUnpaidReportOpensPaymentAndADeletedOneLeavesTheList() {
        Activity main = loggedIn(0);
        Activity pay = orderReport(main, AUDI_VIN);
        // Closing the pay screen leaves the order unpaid, so its history row reads 待支付.
        pay.finish();
        Activity search = search(main, 1);
        click(search.findViewById(R.id.ll_title_right1));
        Activity history = follow(search);
        ServiceHistoryFragment f = page(history, ServiceHistoryFragment.class);
        ListView list = f.getView().findViewById(R.id.lv_vin);
        waitFor("the report row", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        shadowOf(list).populateItems();
        assertEquals("待支付", text(list.getChildAt(0), R.id.tv_result));
        // Tapping an unpaid row reopens payment for the same order, passed as the "order"
        // argument.
        click(list.getChildAt(0).findViewById(R.id.rl_item));
        Activity again = follow(history);
        assertEquals(rows("order", me().id).get(0).get("order_no").getAsString(),
                ((Fragment) screen(again)).getArguments().getString("order"));
        // Deleting removes the row from the list, while the server keeps the report with deleted
        // set to 1.
        click(list.getChildAt(0).findViewById(R.id.delete));
        waitFor("the row gone", () -> list.getAdapter().getCount() == 0);
        assertEquals(1, rows("report", me().id).get(0).get("deleted").getAsInt());
    }

    // ------------------------------------------------------------------ S6

    @Test
    public void S6_aFinishedReportShowsItsMaintenanceRecords() {
        // nothing in the program opens this view; account 1 of the seed data keeps a finished report (id 1)
        Activity main = logIn("13800000001", "123456");
        // The report id goes in as the string argument "id".
        Bundle b = new Bundle();
        b.putString("id", "1");
        SharedFragmentActivity.startFragmentActivity(main, ServiceDetailFragment.class, b);
        View v = ((Fragment) screen(follow(main))).getView();
        // VIN, last service date and mileage come from the seed report, and rv_result holds its
        // one maintenance record.
        waitFor("the report", () -> "LSVAU2182K2123456".equals(text(v, R.id.tv_vin)));
        assertEquals("2020-01-15", text(v, R.id.tv_last_time));
        assertEquals("7530", text(v, R.id.tv_mileage));
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.rv_result)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ S7

    @Test
    public void S7_setOnesOwnBrand() {
        Activity main = loggedIn(0);
        Bundle b = new Bundle();
        // With type 2 the picker saves the chosen brand to the account and finishes.
        b.putInt("type", 2);
        SharedFragmentActivity.startFragmentActivity(main, SelectBrandFragment.class, b);
        Activity brands = follow(main);
        ListView list = ((BaseFragment) screen(brands)).getView().findViewById(R.id.country_lvcountry);
        // Waits until every server brand is listed.
        waitFor("the brands", () -> list.getAdapter() != null && list.getAdapter().getCount() == server.state().brands.size());
        shadowOf(list).performItemClick(1);
        waitFor("the saved brand", brands::isFinishing);
        // The app's cached user info must name the brand the server saved for the account.
        assertEquals(server.state().brand(me().carBrandId).brand_name, MyApplication.getUserInfo().getBody().getBrand_name());
        assertEquals("宝马", MyApplication.getUserInfo().getBody().getBrand_name()); // A 奥迪, B 宝马, B 本田 ...
    }
}
