/*
 * Runs end-to-end tests of the auction screens under Robolectric against an in-process server
 * whose State tables the tests seed, change and read back. Each test creates fresh accounts, logs
 * in through the real screens, and drives them by clicking views and waiting on conditions. It
 * then asserts on shown text, toasts, started intents and server rows. The helpers at the bottom
 * build accounts, pay deposits and place bids straight through the server's actions, and find
 * screens, rows and popups for the tests.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.AuctionFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import stub.server.State;

/**
 * U1-U10 the auction jobs: hall, live and preview lists, detail with live bids over socket.io,
 * certification, deposit, bidding, records, deal announcements, partners. Seed auctions
 * (stubs/server/seed/auction.json): 1 and 2 running (bid page), 3 running tender (bid dialog),
 * 4 coming, 5 ended with a deal, 6 ended unsold, 7 and 8 previews.
 */
public class AuctionJobsTest extends JobTestBase {

    /**
     * Counter for phone numbers. Each new account takes the next number, so accounts made during a
     * run never share a phone.
     */
    private static long phones = 13700150000L;

    /** The socket of the finished test's program would still get the events of what it watched. */
    @After
    public void closeSocket() {
        // The logout runs after every test, whether it passed or failed.
        MyApplication.socketLoginOut();
    }

    @Test
    public void U1_theHallShowsTheSessionItsLotsTheLatestDealAndThePartners() {
        // The company is created before login so the hall's partner list already has it to show.
        State.Account house = company("广州顺达拍卖行");
        AuctionFragment hall = hall(logIn(user(0, 0)));
        // Four lots in the session, three of them running, match the seed's auctions 1 to 4.
        waitFor("the session", () -> text(hall.getView(), R.id.tv_num).equals("4台"));
        assertEquals("3台车辆正在竞拍", text(hall.getView(), R.id.tv_auction_num));
        assertTrue(texts(hall.getView().findViewById(R.id.tv_banner)).contains("恭喜 138****0003 以 55000 元竞得 奥迪A4L 2014款"));
        RecyclerView partners = hall.getView().findViewById(R.id.rv_company);
        waitFor("the partners", () -> row(partners, house.companyName) != null);
    }

    @Test
    public void U2_browseTheLiveAuctionsByBrandAndFavoriteOne() {
        State.Account me = user(0, 0);
        Activity list = open(hall(logIn(me)), R.id.rl_auction_list);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The live list holds the running and coming auctions, which are 1 to 4 in the seed.
        waitFor("the running and coming auctions", () -> titles(rv).size() == 4);
        click(list.findViewById(R.id.ll_type_brand));
        // The test waits for the brand rows to arrive before picking one by position.
        waitFor("the auction brands", () -> ((ListView) popup().getContentView().findViewById(R.id.lv_pop_1)).getCount() > 2);
        pick(R.id.lv_pop_1, 2); // 宝马 (row 0 is 不限, then 奥迪, 宝马, 大众)
        waitFor("its series", () -> ((ListView) popup().getContentView().findViewById(R.id.lv_pop_2)).getCount() == 3);
        pick(R.id.lv_pop_2, 0); // all its series
        // After the brand filter only auctions 2 and 4 remain, in list order.
        waitFor("the BMWs", () -> titles(rv).equals(Arrays.asList(title(2), title(4))));
        // Row index 1 is auction 4's row, so its star should store a favorite for auction 4.
        click(rows(rv).get(1).findViewById(R.id.iv_star));
        waitFor("the favourite", () -> favorite(me, 4));
    }

    @Test
    public void U3_browseThePreviewsByYearAndFavoriteOne() {
        State.Account me = user(0, 0);
        Activity list = open(hall(logIn(me)), R.id.rl_notice);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the previews", () -> titles(rv).equals(Arrays.asList(title(7), title(8))));
        click(list.findViewById(R.id.ll_type_filter));
        // Position 1 of the first list picks the criterion whose options then fill the second
        // list.
        pick(R.id.lv_pop_1, 1);
        pick(R.id.lv_pop_2, 4); // 5-10年: the 2018 car, not the 2015 one
        waitFor("the 5-10 year old car", () -> titles(rv).equals(Arrays.asList(title(7))));
        click(rows(rv).get(0).findViewById(R.id.iv_star));
        waitFor("the favourite", () -> favorite(me, 7));
    }

    @Test
    public void U4_theDetailCountsDownAndShowsTheLiveBidsOfThisAuctionOnly() throws Exception {
        MainActivity main = logIn(user(0, 0));
        Activity detail = detail(main, 1);
        assertTrue(text(detail, R.id.tv_time).endsWith("秒后结束"));
        assertEquals("正在进行", text(detail, R.id.tv_begin));
        assertEquals("保证金 ￥5000.00", text(detail, R.id.tv_pledge));
        RecyclerView prices = detail.findViewById(R.id.rv_price);
        // The price is 500 above auction 1's current price, read from the server before any new
        // bid.
        int shown = rows(prices).size(), price = current(1) + 500;
        // Bids are pushed only to sockets watching the auction, so posting before the join could
        // miss the event.
        waitFor("the socket watching auction 1", () -> server.socket().watchers(1) > 0);
        String other = bidder(2, 1);
        // A bid on auction 2 comes first. Requiring exactly one more row on auction 1's detail
        // checks that this bid does not show there.
        bid(other, 2, current(2) + 1000);
        bid(other, 1, price);
        waitFor("the live bid on top", () -> rows(prices).size() == shown + 1 && text(rows(prices).get(0), R.id.tv_price).equals("" + price));
        click(detail.findViewById(R.id.tv_name_phone));
        // Tapping the contact row starts a dial intent for the house's number.
        assertEquals("tel:02086660001", shadowOf(detail).getNextStartedActivity().getDataString());
        // a preview's detail shares its car to WeChat Moments
        Activity previews = open(hall(main), R.id.rl_notice);
        RecyclerView rv = previews.findViewById(R.id.rv_list);
        waitFor("the preview", () -> row(rv, title(7)) != null);
        click(row(rv, title(7)));
        Activity preview = follow(previews);
        click(preview.findViewById(R.id.ll_title_right1));
        waitFor("the share targets", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 of the share dialog is expected to be the Moments platform, recorded by the share
        // library as its last share.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(WechatMoments.NAME, ShareSDK.getLastSharePlatform());
        assertEquals(title(7), ShareSDK.getLastShare().getTitle());
    }

    @Test
    public void U4_enteringNeedsALoginThenWaitsForTheCheck() {
        // Starting the program leads to login, and looking around reaches the main screen without
        // an account.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        Activity detail = detail((MainActivity) follow(login), 1);
        click(detail.findViewById(R.id.btn_enter));
        // Without a login, entering sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.finish();
        State.Account me = user(0, 0);
        // A certification with status 0, not yet checked, makes enter show the in-progress toast
        // and disables apply.
        certify(me, 0);
        Activity again = detail(logIn(me), 1);
        click(again.findViewById(R.id.btn_enter));
        assertEquals("认证中...", ShadowToast.getTextOfLatestToast());
        assertFalse(again.findViewById(R.id.btn_apply).isEnabled());
    }

    @Test
    public void U4_tappingEnterBeforeTheDetailArrivesWaitsForIt() {
        Activity list = open(hall(logIn(user(0, 0))), R.id.rl_auction_list);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the auction in the list", () -> row(rv, title(1)) != null);
        // Holding the server state's monitor stalls the detail answer until the block ends, so the
        // first enter tap lands before any detail exists.
        Activity detail;
        synchronized (server.state()) { // the server answers the detail only after the tap
            click(row(rv, title(1)));
            detail = follow(list);
            click(detail.findViewById(R.id.btn_enter));
        }
        waitFor("the detail", () -> text(detail, R.id.tv_car_name).equals(title(1)));
        // With the detail loaded, a second tap shows the agreement dialog.
        click(detail.findViewById(R.id.btn_enter));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void U5_acceptTheAgreementAndSendTheIdentityForTheCheck() throws Exception {
        State.Account me = user(0, 0);
        Activity detail = detail(logIn(me), 1);
        click(detail.findViewById(R.id.btn_enter));
        Dialog pact = ShadowDialog.getLatestDialog();
        // Agreeing while the box is unchecked is refused with a toast and stays on the dialog.
        click(pact.findViewById(R.id.agree));
        assertEquals("请查看并同意拍卖服务协议!", ShadowToast.getTextOfLatestToast());
        ((CheckBox) pact.findViewById(R.id.cb_agree)).setChecked(true);
        click(pact.findViewById(R.id.agree));
        Activity approve = follow(detail);
        // Both card slots upload first so the commit can send their ids.
        photo(approve, 1);
        photo(approve, 2);
        type(approve.getWindow().getDecorView(), R.id.et_id_card, "44010619900520123X");
        click(approve.findViewById(R.id.btn_commit));
        waitFor("the answer", () -> "提交成功，等待审核中！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(approve.isFinishing());
        JsonObject c = certification(me);
        assertEquals(0, c.get("status").getAsInt());
        // The stored certification awaits the check (status 0) and carries both upload ids.
        assertEquals(2, c.getAsJsonArray("attachment_id").size());
    }

    @Test
    public void U5_theIdentityNeedsBothPhotosAndAValidCardNumber() throws Exception {
        State.Account me = user(0, 0);
        Activity detail = detail(logIn(me), 1);
        click(detail.findViewById(R.id.btn_enter));
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb_agree)).setChecked(true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agree));
        Activity approve = follow(detail);
        photo(approve, 1);
        click(approve.findViewById(R.id.btn_commit));
        // With only slot 1 filled, commit stops on the missing back side at once, before any
        // waiting.
        assertEquals("请上传身份证反面!", ShadowToast.getTextOfLatestToast());
        photo(approve, 2);
        type(approve.getWindow().getDecorView(), R.id.et_id_card, "12345");
        click(approve.findViewById(R.id.btn_commit));
        // The five-digit card number is refused in a later answer, so the toast is waited for.
        waitFor("the refusal", () -> "身份证号码格式错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves no certification row.
        assertEquals(null, certification(me));
    }

    @Test
    public void U6_payTheDepositFromThePledgeBalance() {
        // The account has 600000 fen of pledge balance. Paying the 5000.00 deposit should move
        // 500000 fen to frozen and leave 100000.
        State.Account me = user(1, 600000);
        Activity pay = open(detail(logIn(me), 1), R.id.btn_apply);
        // The test also waits for the screen's order field so the pay tap has an order number to
        // send.
        waitFor("the deposit and its order", () -> text(pay, R.id.tv_pledge).equals("5000.0元") && field(screen(pay), "order") != null);
        assertEquals("保证金", text(pay, R.id.tv_type));
        // With enough balance, the balance option is ticked by default.
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_over)).isChecked());
        click(pay.findViewById(R.id.btn_pay));
        waitFor("the payment", () -> "支付成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.isFinishing());
        assertEquals(1, order(me, 1).get("pay_status").getAsInt());
        assertEquals(100000, me.walletPledge);
        assertEquals(500000, me.walletPledgeFreeze);
    }

    @Test
    public void U5_aPreviewsAgreementDialogShowsTheAgreement() {
        Activity list = open(hall(logIn(user(0, 0))), R.id.rl_notice);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the previews", () -> titles(rv).size() == 2);
        click(rows(rv).get(0));
        Activity notice = follow(list);
        waitFor("the preview", () -> text(notice, R.id.tv_car_name).equals(title(7)));
        click(notice.findViewById(R.id.btn_enter));
        WebView agreement = ShadowDialog.getLatestDialog().findViewById(R.id.wb);
        // The agreement dialog loads an HTML page into its web view.
        assertTrue(shadowOf(agreement).getLastLoadedUrl().endsWith(".html"));
    }

    @Test
    public void U6_earnestMoneyByAlipayStaysUnpaidAndAShortBalanceCannotBeChosen() {
        // With no pledge balance, the balance option is disabled, so payment goes through the
        // Alipay row, whose answer in this run is a failure toast.
        State.Account me = user(1, 0);
        MainActivity main = logIn(me);
        Activity list = open(hall(main), R.id.rl_notice);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the previews", () -> titles(rv).size() == 2);
        click(rows(rv).get(0));
        Activity notice = follow(list);
        waitFor("the preview", () -> text(notice, R.id.tv_car_name).equals(title(7)));
        Activity pay = open(notice, R.id.btn_apply);
        waitFor("the earnest money and its order", () -> text(pay, R.id.tv_pledge).equals("1000.0元") && field(screen(pay), "order") != null);
        assertEquals("诚意金", text(pay, R.id.tv_type));
        assertFalse(pay.findViewById(R.id.cb_over).isEnabled());
        click(pay.findViewById(R.id.rl_ali));
        click(pay.findViewById(R.id.btn_pay));
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed payment leaves auction 7's order waiting for payment.
        assertEquals("wait_payment", order(me, 7).get("status").getAsString());
    }

    @Test
    public void U7_bidOnTheBidPageAndSeeItLead() throws Exception {
        State.Account me = user(1, 0);
        // The deposit for auction 2 is paid on the server before login, so the bid page accepts
        // bids.
        paidDeposit(me, 2);
        Activity detail = detail(logIn(me), 2);
        Activity bid = open(detail, R.id.btn_bid);
        int now = current(2);
        waitFor("the current price", () -> text(bid, R.id.tv_high_price).equals("" + now));
        // The offered price starts one 1000 step above current, and the plus button adds another
        // step, so the bid sent is current + 2000.
        assertEquals("" + (now + 1000), text(bid, R.id.tv_add_price));
        click(bid.findViewById(R.id.iv_add));
        click(bid.findViewById(R.id.btn_bid));
        waitFor("the bid leading", () -> text(bid, R.id.tv_high_price).equals("" + (now + 2000)) && text(bid, R.id.tv_my_price).equals("我的出价 " + (now + 2000)));
        RecyclerView records = bid.findViewById(R.id.rv_price);
        assertEquals("领先", text(rows(records).get(0), R.id.tv_tag));
        // last returns the final bid row for auction 2 in table order, which should be the one
        // just placed.
        assertEquals(now + 2000, last(2).get("money").getAsInt());
        assertEquals(me.id, last(2).get("user_id").getAsInt());
    }

    @Test
    public void U7_theTenderDialogNeedsAPriceAndTheServerRefusesOneBelowTheStep() throws Exception {
        State.Account me = user(1, 0);
        paidDeposit(me, 3);
        Activity detail = detail(logIn(me), 3);
        click(detail.findViewById(R.id.btn_bid));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting the empty field is refused locally with a toast.
        click(dialog.findViewById(R.id.btn_bid));
        assertEquals("请输入价格!", ShadowToast.getTextOfLatestToast());
        // The table size before the attempt shows afterwards that nothing was stored. The price
        // typed next is 100 above current, below the 200 step the server asks for here.
        int before = server.state().table("bid").size();
        ((EditText) dialog.findViewById(R.id.et_bid)).setText("" + (current(3) + 100));
        click(dialog.findViewById(R.id.btn_bid));
        waitFor("the refusal", () -> ("出价不能低于" + (current(3) + 200) + "元").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.state().table("bid").size());
    }

    @Test
    public void U7_bidsAreRefusedWithoutDepositBeforeTheStartAndAfterTheEnd() throws Exception {
        State.Account me = user(1, 0);
        paidDeposit(me, 2);
        paidDeposit(me, 4);
        JsonObject ended = new JsonObject(); // the deposit of auction 5, paid before it ended
        ended.addProperty("user_id", me.id);
        ended.addProperty("kind", "pledge");
        ended.addProperty("auction_id", 5);
        ended.addProperty("pay_status", 1);
        server.state().insert("order", ended);
        MainActivity main = logIn(me);
        // Auction 4 has not started, so its bid button is refused at once.
        click(detail(main, 4).findViewById(R.id.btn_bid));
        assertEquals("拍卖未开始!", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.tab_rdo_4));
        // Ended auction 5 is not in the live list, so it is opened from the user's own auctions on
        // tab 4.
        Activity mine = open(main, R.id.rl_user_auction);
        RecyclerView rv = mine.findViewById(R.id.rv_list);
        waitFor("the ended auction among mine", () -> row(rv, title(5)) != null);
        click(row(rv, title(5)));
        Activity over = follow(mine);
        waitFor("its detail", () -> text(over, R.id.tv_car_name).equals(title(5)));
        click(over.findViewById(R.id.btn_bid));
        assertEquals("拍卖已结束!", ShadowToast.getTextOfLatestToast());
        Activity bid = open(detail(main, 2), R.id.btn_bid);
        waitFor("the current price", () -> text(bid, R.id.tv_high_price).equals("" + current(2)));
        // order returns the live server row, so this edit unpays the deposit without any server
        // call.
        order(me, 2).addProperty("pay_status", 0); // the deposit refunded while the bid page is open
        int before = server.state().table("bid").size();
        click(bid.findViewById(R.id.btn_bid));
        waitFor("the refusal", () -> "请先缴纳保证金".equals(ShadowToast.getTextOfLatestToast()));
        // The refused bid leaves the bid table unchanged.
        assertEquals(before, server.state().table("bid").size());
    }

    @Test
    public void U8_theBidRecordsListTheBidsHighestFirst() throws Exception {
        // Two separate bidders hold auction 1's deposit, and the second outbids the first by 500.
        String first = bidder(1), second = bidder(1);
        int price = current(1) + 500;
        bid(first, 1, price);
        bid(second, 1, price + 500);
        Activity records = open(detail(logIn(user(0, 0)), 1), R.id.rl_bid_list);
        RecyclerView rv = records.findViewById(R.id.rv_price);
        waitFor("the records", () -> rows(rv).size() >= 2);
        assertEquals(title(1), text(records, R.id.tv_title));
        // Highest first: the second bidder's price is on top and leads, and the first is marked
        // out.
        assertEquals("" + (price + 500), text(rows(rv).get(0), R.id.tv_price));
        assertEquals("领先", text(rows(rv).get(0), R.id.tv_status));
        assertEquals("出局", text(rows(rv).get(1), R.id.tv_status));
    }

    @Test
    public void U9_theDealAnnouncementsListTheSoldAuctions() {
        Activity notices = open(hall(logIn(user(0, 0))), R.id.rl_finish_more);
        RecyclerView rv = notices.findViewById(R.id.rv_list);
        // Only auction 5 ended with a deal in the seed; auction 6 ended unsold, so there is one
        // row.
        waitFor("the deals", () -> rows(rv).size() == 1);
        assertTrue(text(rows(rv).get(0), R.id.tv_content).endsWith("恭喜 138****0003 以 55000 元竞得 " + title(5)));
    }

    @Test
    public void U10_thePartnerShowcaseListsTheHousesAndOpensOneWithItsCars() {
        State.Account house = company("深圳远航拍卖有限公司");
        // An existing product row is copied and given to the new company so it shows among that
        // house's cars.
        JsonObject car = server.state().table("product").values().iterator().next().deepCopy();
        car.addProperty("user_id", house.id);
        car.addProperty("title", "远航拍卖 奥迪A6L 2017款");
        car.addProperty("sale_status", 1);
        server.state().insert("product", car);
        Activity list = open(hall(logIn(user(0, 0))), R.id.tv_more);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        waitFor("the partner", () -> row(rv, house.companyName) != null);
        click(row(rv, house.companyName));
        Activity company = follow(list);
        waitFor("the partner's page", () -> text(company, R.id.tv_name).equals(house.companyName));
        RecyclerView cars = company.findViewById(R.id.rv_list);
        waitFor("its car", () -> row(cars, "远航拍卖 奥迪A6L 2017款") != null);
    }

    // ------------------------------------------------------------------------------- helpers

    /** A new account; certified 1 = checked by the auction house (its input), with a pledge balance in fen. */
    private static State.Account user(int certified, int pledgeBalance) {
        // The phone comes from the shared counter, and every account gets the password that
        // logIn(Account) sends.
        State.Account a = newUser(String.valueOf(++phones), "pw123456");
        a.walletPledge = pledgeBalance;
        // Only status 1 is stored here; other values leave the account without a certification
        // row.
        if (certified == 1) certify(a, 1);
        return a;
    }

    private static MainActivity logIn(State.Account a) {
        return logIn(a.phone, "pw123456");
    }

    private static State.Account company(String name) {
        State.Account a = user(0, 0);
        // roleId 4 with checkedStatus 1 is what the hall's partner list and the showcase pick up,
        // as U1 and U10 show.
        a.roleId = 4;
        a.checkedStatus = 1;
        a.companyName = name;
        a.contactPhone.add("02087770001");
        return a;
    }

    private static void certify(State.Account a, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", a.id);
        c.addProperty("status", status);
        server.state().insert("certification", c);
    }

    private static JsonObject certification(State.Account a) {
        // Returns the first certification row of the account, or null when there is none.
        for (JsonObject c : server.state().table("certification").values()) if (c.get("user_id").getAsInt() == a.id) return c;
        return null;
    }

    private static String session(State.Account a) {
        // Appending nanoTime keeps repeated sessions for one account distinct. Putting the token
        // in sessions lets the server accept it without a login call.
        String token = "t" + a.id + System.nanoTime();
        server.state().sessions.put(token, a.id);
        return token;
    }

    /** A certified second bidder with the deposit of an auction paid from his pledge balance, as its app would. */
    private static String bidder(int... auctionIds) throws Exception {
        State.Account a = user(1, 0);
        for (int id : auctionIds) paidDeposit(a, id);
        // The caller gets a fresh session to bid with; each deposit payment used its own.
        return session(a);
    }

    private static void bid(String session, int auctionId, int price) throws Exception {
        // The body is built as a JSON string, with the auction id under suction_id.
        JsonObject head = call("Bidprice", "{\"session\":\"" + session + "\",\"price\":" + price + ",\"suction_id\":" + auctionId + ",\"type\":\"hand\"}")
                .getAsJsonObject("head");
        // A non-zero head code fails the test, with the whole head as the message.
        assertEquals(head.toString(), 0, head.get("code").getAsInt());
    }

    /** The auction's current price: its highest bid, else its starting price. */
    private static int current(int auctionId) {
        int price = server.state().table("auction").get(auctionId).get("onset").getAsInt();
        // Example: onset 30000 with bids 30500 and 31000 gives 31000; with no bids it gives 30000.
        for (JsonObject b : server.state().table("bid").values())
            if (b.get("auction_id").getAsInt() == auctionId) price = Math.max(price, b.get("money").getAsInt());
        return price;
    }

    /** The deposit of an auction paid through /auction Shoot, /order Create type 1 and OrderPay from the balance. */
    private static void paidDeposit(State.Account a, int auctionId) throws Exception {
        // The balance is first raised by 2000000 fen so the deposit can be paid from it.
        a.walletPledge += 2000000;
        String s = session(a);
        // Shoot returns the deposit amount, and the order is then created for that amount.
        JsonObject shoot = call("Shoot", "{\"session\":\"" + s + "\",\"type\":1,\"auction_id\":" + auctionId + "}").getAsJsonObject("body");
        String order = post("/order", "Create", "{\"session\":\"" + s + "\",\"type\":1,\"auction_id\":" + auctionId + ",\"money\":"
                + shoot.get("pledge").getAsInt() + "}").getAsJsonObject("body").get("order_no").getAsString();
        // The order number returned by Create is paid, and a non-zero code fails the test.
        JsonObject paid = post("/order", "OrderPay", "{\"session\":\"" + s + "\",\"order_no\":\"" + order + "\",\"pay_method\":\"1\"}");
        assertEquals(paid.toString(), 0, paid.getAsJsonObject("head").get("code").getAsInt());
    }

    private static JsonObject call(String action, String json) throws Exception {
        return post("/auction", action, json);
    }

    private static JsonObject order(State.Account a, int auctionId) {
        // Returns the first order of the account for that auction. Rows without auction_id are
        // skipped so other kinds of order do not throw.
        for (JsonObject o : server.state().table("order").values())
            if (o.get("user_id").getAsInt() == a.id && o.has("auction_id") && o.get("auction_id").getAsInt() == auctionId) return o;
        return null;
    }

    private static JsonObject last(int auctionId) {
        JsonObject out = null;
        // The loop keeps overwriting, so the last matching row in table iteration order wins.
        for (JsonObject b : server.state().table("bid").values()) if (b.get("auction_id").getAsInt() == auctionId) out = b;
        return out;
    }

    private static boolean favorite(State.Account a, int auctionId) {
        // Only favorites of type auction count, so a favorite of another type with the same id
        // does not match.
        for (JsonObject f : server.state().table("favorite").values())
            if (f.get("user_id").getAsInt() == a.id && "auction".equals(f.get("type").getAsString()) && f.get("target_id").getAsInt() == auctionId)
                return true;
        return false;
    }

    private static String title(int auctionId) {
        return server.state().table("auction").get(auctionId).get("title").getAsString();
    }

    /** The auction tab of the main screen, as the user taps it. */
    private static AuctionFragment hall(MainActivity main) {
        // The hall is looked up among the main screen's child fragments after the tab is tapped;
        // if it is absent, the test fails.
        click(main.findViewById(R.id.tab_rdo_2));
        for (Fragment f : screen(main).getChildFragmentManager().getFragments()) if (f instanceof AuctionFragment) return (AuctionFragment) f;
        throw new AssertionError("no auction tab");
    }

    private static Activity open(AuctionFragment hall, int id) {
        click(hall.getView().findViewById(id));
        return follow(hall.getActivity());
    }

    private static Activity open(Activity from, int id) {
        click(from.findViewById(id));
        return follow(from);
    }

    /** The detail of a running auction, opened from the live list. */
    private static Activity detail(MainActivity main, int auctionId) {
        Activity list = open(hall(main), R.id.rl_auction_list);
        RecyclerView rv = list.findViewById(R.id.rv_list);
        // The list and the detail both load from the server, so the row and then the detail's
        // title are waited for.
        waitFor("the auction in the list", () -> row(rv, title(auctionId)) != null);
        click(row(rv, title(auctionId)));
        Activity detail = follow(list);
        waitFor("the detail", () -> text(detail, R.id.tv_car_name).equals(title(auctionId)));
        return detail;
    }

    /** Picks a photo for card slot 1, 2 or 3 and waits for the screen to hold its upload id. */
    private static void photo(Activity approve, int slot) throws Exception {
        File f = File.createTempFile("card", ".png");
        // A tiny temp file is written and set as the only device image, so the picker returns it.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        PictureConfig.setDeviceImages(Arrays.asList(f.getPath()));
        // Slots 1, 2 and 3 index into the three card image views.
        click(approve.findViewById(new int[]{R.id.iv_card1, R.id.iv_card2, R.id.iv_card3}[slot - 1]));
        // The screen's img field fills when the upload answer arrives; for example, slot 2 waits
        // for img2.
        waitFor("the upload", () -> field(screen(approve), "img" + slot) != null);
    }

    /** A screen's field that an answer of the server fills. */
    private static Object field(Fragment screen, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
        // setAccessible lets the test read the screen's private field by name through reflection.
        f.setAccessible(true);
        return f.get(screen);
    }

    private static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    private static void pick(int listId, int position) {
        ListView lv = popup().getContentView().findViewById(listId);
        // The row view comes from the adapter, so the click runs through the list's item listener.
        // The main looper is then idled so the work that follows runs.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a list out tall enough for all its rows and returns the rows (not the footer). */
    private static List<View> rows(RecyclerView list) {
        // A 20000 px tall layout is enough for the lists here to bind all their rows at once, so
        // rows below a real screen are counted too.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        // Children that hold the load-next-page text are the footer and are left out.
        for (int k = 0; k < list.getChildCount(); k++) if (list.getChildAt(k).findViewById(R.id.load_next_page_text) == null) out.add(list.getChildAt(k));
        return out;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A leading bracketed tag is stripped, so "[tag]Title" compares as "Title".
        for (View r : rows(list)) out.add(text(r, R.id.tv_title).replaceAll("^\\[.*?\\]", ""));
        return out;
    }

    /** The row that shows a text. */
    private static View row(RecyclerView list, String shows) {
        for (View r : rows(list)) if (texts(r).contains(shows)) return r;
        return null;
    }

    private static String texts(View v) {
        // Collects the text of every TextView under v, one per line, depth first; row then matches
        // a text as a substring of this.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(k))).append('\n');
        return sb.toString();
    }
}
