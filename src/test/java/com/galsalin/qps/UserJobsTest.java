/*
 * Robolectric tests drive the app's Me tab and the screens it opens against an in-process stub
 * server whose state the tests read and change directly. Most tests start with meTab(), which
 * creates a fresh account, logs it in and selects tab 4. The test then seeds server rows either
 * through call()/answer(), which speak the app's request protocol as another client would, or by
 * inserting JSON rows straight into server.state(). Finally it taps views, follows the activity
 * that opens, and waits for rows, toasts or server fields to change. The small helpers share the
 * static phone counter and the per-test account and session fields.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.BuyersCenterFragment;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.user.AboutUsFragment;
import com.galsalin.qps.user.AuctionStarFragment;
import com.galsalin.qps.user.BusinessmenCenterFragment;
import com.galsalin.qps.user.BusinessmenFragment;
import com.galsalin.qps.user.UserFragment;
import com.galsalin.qps.user.UserIsBusinessmenFragment;
import com.galsalin.qps.view.areapop.AreaPopWin;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;
import stub.server.State;

/** Y1-Y17: the Me tab (tab 4) and the screens it opens. */
public class UserJobsTest extends JobTestBase {

    /**
     * Counter behind the phone numbers of generated accounts: each meTab() call and the extra
     * buyer in Y13 take the next value, so the accounts in this class get distinct usernames.
     */
    private static int users = 0;
    /**
     * The account made by the latest meTab() call; tests change its fields directly to stand in
     * for server-side changes and read them back to see what the app saved.
     */
    private State.Account me;
    /**
     * Session token of that account, read after login so that call() can act as the same user
     * outside the UI.
     */
    private String session;

    /** A new user, logged in, on the Me tab. */
    private MainActivity meTab() {
        // With users going from 0 to 1, the format gives "13700170001", the next call gives
        // "13700170002", and so on.
        me = newUser(String.format("1370017%04d", ++users), "pw1234");
        MainActivity main = logIn(me.phone, "pw1234");
        // Taken after logIn returns, because the session only exists in MyApplication once the
        // login answer has been stored.
        session = MyApplication.getSession().body.session;
        click(main.findViewById(R.id.tab_rdo_4));
        return main;
    }

    /** The Me tab fetches the account again, as on every resume. */
    private static void meAgain(MainActivity main) {
        // The Me fragment may be nested in another fragment, so it is searched for through child
        // managers rather than looked up by tag or id.
        UserFragment me = find(main.getSupportFragmentManager());
        // Calling onResume by hand makes the fragment request the account again, which is how
        // tests make server-side edits to `me` appear on screen.
        me.onResume();
    }

    /**
     * Depth-first search: each fragment is checked, then its child manager is searched before the
     * next sibling, so the first match in that order wins; gives null when the tree holds no
     * UserFragment.
     */
    private static UserFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof UserFragment) return (UserFragment) f;
            UserFragment in = find(f.getChildFragmentManager());
            if (in != null) return in;
        }
        return null;
    }

    /** Taps a view and starts the screen it opens. */
    private static Activity open(Activity from, int id) {
        // The click starts an activity only as a pending intent, and follow() is what turns it
        // into the Activity the test continues on.
        click(from.findViewById(id));
        return follow(from);
    }

    /** What another client (or this user elsewhere) sends: a request of the app's protocol; answers its body. */
    private static JsonObject call(String path, String action, Object... kv) {
        // The whole answer is used as the assertion message, so a non-zero head code shows the
        // server's full reply in the failure.
        JsonObject out = answer(path, action, kv);
        // Any code other than 0 fails the test here, so refusals have to be checked through
        // answer() instead, as Y8 does.
        assertEquals(out.toString(), 0, out.getAsJsonObject("head").get("code").getAsInt());
        // Some actions answer with a non-object body such as an array or null; callers then get
        // null, so only callers that expect an object body chain .get() on the result.
        return out.get("body").isJsonObject() ? out.getAsJsonObject("body") : null;
    }

    /** The whole answer {head, body} to a request of the app's protocol. */
    private static JsonObject answer(String path, String action, Object... kv) {
        // kv holds alternating key and value, for example ("session", s, "type", 4), which becomes
        // {"session":"…","type":4}; an odd number of arguments fails on kv[i + 1].
        JsonObject in = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            // Numbers stay JSON numbers and arrays stay arrays; every other value, including
            // strings such as pay_method "1", is sent as its string form.
            if (kv[i + 1] instanceof Number) in.addProperty((String) kv[i], (Number) kv[i + 1]);
            else if (kv[i + 1] instanceof JsonArray) in.add((String) kv[i], (JsonArray) kv[i + 1]);
            else in.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return post(path, action, in.toString());
    }

    /** A RecyclerView laid out now, so that its rows exist. */
    /** An address of the user (李四, 建国路1号) kept by its area id alone, without province and city. */
    private static int areaOnlyAddress(State.Account user) {
        // The row is inserted straight into the server's address table with area_id only and no
        // province or city fields; the test for editing such an address depends on that shape.
        JsonObject address = new JsonObject();
        address.addProperty("user_id", user.id);
        address.addProperty("name", "李四");
        address.addProperty("phone", user.phone);
        address.addProperty("area_id", "110105");
        address.addProperty("address", "建国路1号");
        // Returns the new row's id, which Y13 passes as address_id when the buyer confirms an
        // order.
        return server.state().insert("address", address).get("id").getAsInt();
    }

    /**
     * Finds the list in the activity's whole window, so lists inside fragments are found too.
     */
    private static RecyclerView list(Activity a, int id) {
        return list(a.getWindow().getDecorView(), id);
    }

    /**
     * In a test there is no real layout pass, so the list is measured and laid out at an exact
     * 1080×6000 size; the tall height lets every row of a short list be created as a child view.
     */
    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // EXACTLY specs force that size whatever the list's layout parameters say.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 6000);
        return rv;
    }

    /** Waits until the list shows n rows (and its footer, if it has one) and gives row 0. */
    private static View rows(Activity a, int id, int n) {
        // Same as the View overload, rooted at the window's decor view.
        return rows(a.getWindow().getDecorView(), id, n);
    }

    private static View rows(View root, int id, int n) {
        // Polls until the adapter holds n items, or n + 1 when a footer row is added, and every
        // item has a laid-out child; for n = 1 a count of 1 or 2 passes, provided getChildCount()
        // matches it.
        waitFor(n + " rows", () -> {
            RecyclerView rv = list(root, id);
            // -1 stands for "no adapter yet", which never matches any n.
            int count = rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            // Requiring the child count to equal the item count means no adapter row is left
            // without a child view.
            return (count == n || count == n + 1) && rv.getChildCount() == count;
        });
        // Laid out again so the returned row 0 is the one the test sees after the wait.
        return list(root, id).getChildAt(0);
    }

    private static String text(View v, int id) {
        // Reads a TextView's text inside a row or screen, used to compare rows with server data.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Text of the most recent toast shown during the test; earlier toasts are not kept here.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // Used where the toast follows a server reply, since toast() alone would read too early.
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** The first row of a table whose key differs from the value. */
    private static JsonObject firstWhere(String table, String key, int not) {
        // Goes through the table's rows in the map's iteration order and returns the first whose
        // integer field differs from `not`, for example a product not owned by the current user;
        // if every row matches, the test fails.
        for (JsonObject o : server.state().table(table).values()) if (o.get(key).getAsInt() != not) return o;
        throw new AssertionError("no " + table + " row");
    }

    /**
     * Inserts an on-sale product for the given seller at price 58000, stamped with the current
     * time in seconds.
     */
    private static JsonObject car(int seller, String title, int brandId) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", seller);
        o.addProperty("title", title);
        o.addProperty("brand_id", brandId);
        o.addProperty("price", 58000);
        o.addProperty("sale_status", 1);
        o.addProperty("create_time", (int) (System.currentTimeMillis() / 1000));
        // Y8 keeps the returned object and reads its sale_status and price to see what the app's
        // requests changed.
        return server.state().insert("product", o);
    }

    // ---------------------------------------------------------------- Y1 dashboard

    @Test
    public void Y1_dashboardShowsProfileCountsAndOpensOrderShortcuts() {
        // A seeded merchant account, looked up by its username.
        State.Account merchant = server.state().byUsername("13800000002");
        MainActivity main = meTab();
        me.nickname = "小王";
        me.sex = 1;
        // Looking at a merchant as this user adds one history entry, which the dashboard shows as
        // the history count of 1.
        call("/account", "GetSupplier", "user_id", merchant.id, "session", session);
        // A product from another seller is favourited, giving a favourites count of 1.
        JsonObject other = firstWhere("product", "user_id", me.id);
        call("/favorite", "Todo", "session", session, "type", "add", "product_id", other.get("id").getAsInt());
        // The nickname and sex were set on the server side only, so the tab has to fetch the
        // account again before they show.
        meAgain(main);
        // Waiting on the favourites count means the refreshed account has arrived, so the next
        // assertions can read the other fields straight away.
        waitFor("the profile", () -> "1".equals(((TextView) main.findViewById(R.id.tv_user_star_num)).getText().toString()));
        assertEquals("小王", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // Sex 1 is shown as 男 with its label.
        assertEquals("性别：男", ((TextView) main.findViewById(R.id.tv_user_sex)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_user_history_num)).getText().toString());
        // This is the label for an account that is not a merchant; Y13 shows how it changes once
        // the merchant is approved.
        assertEquals("我是商家", ((TextView) main.findViewById(R.id.tv_user_businessmen)).getText().toString());
        Activity orders = open(main, R.id.rl_wait_pay);
        assertTrue(screen(orders) instanceof BuyersCenterFragment);
        // The wait-to-pay shortcut opens the buyers' centre and passes num 1 in the screen's
        // arguments bundle.
        assertEquals(1, orders.getIntent().getBundleExtra("arguments").getInt("num"));
    }

    @Test
    public void Y1_loggedOutTheDashboardAsksToLogInAndItsEntriesOpenLogin() {
        // Starts from launch without logging in: the first screen leads to login, and its browse
        // button enters the main screen as a guest.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        MainActivity main = (MainActivity) follow(login);
        click(main.findViewById(R.id.tab_rdo_4));
        assertEquals("请登录", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // A guest tapping the favourites entry is sent to LoginActivity instead of the favourites
        // screen.
        click(main.findViewById(R.id.rl_star));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---------------------------------------------------------------- Y2 profile

    @Test
    public void Y2_editNicknameSexAndAddressThenLogOut() {
        MainActivity main = meTab();
        Activity info = open(main, R.id.prl_user_avatar);
        // Tapping this radio button makes the server hold sex 2, so the test waits on the account
        // field rather than on the screen.
        click(info.findViewById(R.id.rb_sex1));
        waitFor("sex saved", () -> me.sex == 2);
        Activity name = open(info, R.id.rl_name);
        type(name.getWindow().getDecorView(), R.id.et_name, "老李");
        // The title bar's right button saves; the screen closes itself only after the save
        // succeeds, which is why isFinishing is the wait condition.
        click(name.findViewById(R.id.ll_title_right1));
        waitFor("nickname saved", name::isFinishing);
        assertEquals("老李", me.nickname);
        Activity address = open(info, R.id.rl_address);
        // The address screen uses the same field id as the nickname screen.
        type(address.getWindow().getDecorView(), R.id.et_name, "天河路1号");
        click(address.findViewById(R.id.ll_title_right1));
        waitFor("address saved", address::isFinishing);
        assertEquals("天河路1号", me.address);
        Activity login = open(info, R.id.btn_logout);
        assertTrue(login instanceof LoginActivity);
        // Logging out leads to login and leaves an empty session string in the application.
        assertEquals("", MyApplication.getSession().body.session);
    }

    @Test
    public void Y2_anEmptyNicknameIsNotSent() {
        MainActivity main = meTab();
        Activity name = open(open(main, R.id.prl_user_avatar), R.id.rl_name);
        // An empty nickname is rejected on the device with a toast, and the screen stays open.
        type(name.getWindow().getDecorView(), R.id.et_name, "");
        click(name.findViewById(R.id.ll_title_right1));
        assertEquals("请输入昵称!", toast());
        assertFalse(name.isFinishing());
    }

    // ---------------------------------------------------------------- Y3 favorites

    @Test
    public void Y3_favoritesShowCarsMerchantsAndAuctions() {
        MainActivity main = meTab();
        JsonObject other = firstWhere("product", "user_id", me.id);
        State.Account merchant = server.state().byUsername("13800000003");
        // The seeded auction with key 1 in the auction table.
        JsonObject auction = server.state().table("auction").get(1);
        // Three favourites of different kinds: a car, a merchant and an auction, each shown on its
        // own page of the pager.
        call("/favorite", "Todo", "session", session, "type", "add", "product_id", other.get("id").getAsInt());
        call("/favorite", "Todo", "session", session, "type", "add", "supplier_id", merchant.id);
        call("/favorite", "Todo", "session", session, "type", "add", "auction_id", auction.get("id").getAsInt());
        Activity star = open(main, R.id.rl_star);
        // Page 0 lists favourite cars.
        assertEquals(other.get("title").getAsString(), text(rows(star, R.id.rv_car_star, 1), R.id.tv_name));
        ((ViewPager) star.findViewById(R.id.vp_my_star)).setCurrentItem(1);
        // Idling the main looper lets the pager create the page fragment before its view is
        // searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View merchants = null;
        // The page's view is found by fragment type, because the same list id is used on more than
        // one page.
        for (Fragment f : ((FragmentActivity) star).getSupportFragmentManager().getFragments())
            if (f instanceof BusinessmenFragment) merchants = f.getView();
        // The merchants page reuses the car list's id and shows the merchant's company name.
        assertEquals(merchant.companyName, text(rows(merchants, R.id.rv_car_star, 1), R.id.tv_name));
        // a favourite auction opens that auction's detail
        ((ViewPager) star.findViewById(R.id.vp_my_star)).setCurrentItem(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View auctions = null;
        for (Fragment f : ((FragmentActivity) star).getSupportFragmentManager().getFragments())
            if (f instanceof AuctionStarFragment) auctions = f.getView();
        // The auction row's click starts the detail screen, and the wait confirms it loaded that
        // auction's title.
        click(rows(auctions, R.id.rv_list, 1));
        Activity detail = follow(star);
        waitFor("the auction's detail", () -> auction.get("title").getAsString().equals(((TextView) detail.findViewById(R.id.tv_car_name)).getText().toString()));
    }

    // ---------------------------------------------------------------- Y4 subscriptions

    @Test
    public void Y4_subscribeToABrandThenSeeItsCars() {
        MainActivity main = meTab();
        State.Brand brand = server.state().brands.get(0);
        // A second seller posts a car of the first brand, so that brand's list is known to contain
        // it.
        State.Account seller = newUser("13700179001", "x");
        car(seller.id, "订阅品牌的车", brand.id);
        Activity attention = open(main, R.id.rl_attention);
        // From the subscriptions screen, the title bar's right button opens brand selection.
        Activity brands = open(attention, R.id.ll_title_right1);
        ListView lv = brands.findViewById(R.id.country_lvcountry);
        waitFor("the brands", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // Each row whose brand name matches is built through the adapter and clicked, which
        // toggles that brand as chosen.
        for (int i = 0; i < lv.getAdapter().getCount(); i++)
            if (brand.brand_name.equals(((com.galsalin.qps.login.model.GetBrandModel.BodyBean) lv.getAdapter().getItem(i)).getBrand_name()))
                lv.getAdapter().getView(i, null, lv).performClick();
        click(brands.findViewById(R.id.ll_title_right1));
        waitFor("brands saved", brands::isFinishing);
        // The server stores the subscribed brands as id strings.
        assertEquals(String.valueOf(brand.id), me.attentionBrands.get(0));
        Activity again = open(main, R.id.rl_attention);
        // Counts the brand's cars on sale (sale_status 1); the list shows at most 10 of them,
        // hence min(n, 10) below, and the new car is expected first.
        long n = server.state().table("product").values().stream()
                .filter(p -> p.get("brand_id").getAsInt() == brand.id && p.get("sale_status").getAsInt() == 1).count();
        assertEquals("订阅品牌的车", text(rows(again, R.id.rv_attention, (int) Math.min(n, 10)), R.id.tv_name));
    }

    // ---------------------------------------------------------------- Y5 history

    @Test
    public void Y5_merchantsLookedAtAreListedLatestFirst() {
        MainActivity main = meTab();
        State.Account m2 = server.state().byUsername("13800000002"), m3 = server.state().byUsername("13800000003");
        // m2 is viewed before m3, so m3, the latest, must head the history list.
        call("/account", "GetSupplier", "user_id", m2.id, "session", session);
        call("/account", "GetSupplier", "user_id", m3.id, "session", session);
        Activity history = open(main, R.id.rl_history);
        assertEquals(m3.companyName, text(rows(history, R.id.rv_business, 2), R.id.tv_name));
    }

    // ---------------------------------------------------------------- Y6 wallet

    @Test
    public void Y6_bindABankCardThenWithdraw() {
        MainActivity main = meTab();
        Activity account = open(main, R.id.rl_my_account);
        // A new account shows a balance of 0.0.
        waitFor("the balance", () -> "0.0".equals(((TextView) account.findViewById(R.id.tv_balance)).getText().toString()));
        // With no card bound, the cash-out button opens the card binding form.
        Activity bind = open(account, R.id.btn_take_cash);
        type(bind.getWindow().getDecorView(), R.id.et_name, "王五");
        ((Spinner) bind.findViewById(R.id.sn_bank)).setSelection(1);
        // Idled so the spinner's selection listener runs before the form is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(bind.getWindow().getDecorView(), R.id.et_no, "6222020200112233445");
        click(bind.findViewById(R.id.btn_commit));
        waitFor("card sent", bind::isFinishing);
        // The bound card is found by user id in the server's bank table.
        JsonObject card = server.state().table("bank").values().stream().filter(b -> b.get("user_id").getAsInt() == me.id).findFirst().get();
        assertEquals("中国工商银行", card.get("bank_title").getAsString());
        // nobody in the app reviews cards; the test approves it, and the user has 50 yuan of consumer balance
        card.addProperty("status", 1);
        // 5000 here shows as 50.0 on screen, so amounts are kept in hundredths of a yuan.
        me.consumerMoney = 5000;
        Activity again = open(main, R.id.rl_my_account);
        waitFor("the account", () -> "50.0".equals(((TextView) again.findViewById(R.id.tv_consumer_balance)).getText().toString()));
        Activity withdraw = open(again, R.id.btn_take_cash);
        type(withdraw.getWindow().getDecorView(), R.id.et_price, "20");
        click(withdraw.findViewById(R.id.btn_request));
        waitFor("withdrawn", withdraw::isFinishing);
        // Withdrawing 20 moves 2000 from the consumer balance (5000 − 2000 = 3000) into the frozen
        // amount.
        assertEquals(3000, me.consumerMoney);
        assertEquals(2000, me.consumerMoneyFreeze);
    }

    @Test
    public void Y6_withdrawMoreThanTheBalanceOrWithoutAnApprovedCardIsRefused() {
        MainActivity main = meTab();
        // The card is bound through the protocol instead of the form, leaving it unapproved
        // (waiting for review).
        call("/account", "Bindbank", "session", session, "bank_list_id", 2, "bank_name", "", "name", "赵六", "bank_no", "6228480000111122223");
        Activity account = open(main, R.id.rl_my_account);
        // Waits until the refreshed account carries a card id, so the cash-out button takes the
        // card path.
        waitFor("the account", () -> MyApplication.getUserInfo().getBody().getBank().getId() != 0);
        Activity bind = open(account, R.id.btn_take_cash);
        // With the card still unreviewed, the screen shows a waiting notice instead of the
        // withdraw form.
        assertEquals("等待审核", ((TextView) bind.findViewById(R.id.tv_tip)).getText().toString());
        // Approves the card directly on the server.
        server.state().table("bank").values().stream().filter(b -> b.get("user_id").getAsInt() == me.id).findFirst().get().addProperty("status", 1);
        Activity again = open(main, R.id.rl_my_account);
        waitFor("the approved card", () -> MyApplication.getUserInfo().getBody().getBank().getStatus() == 1);
        Activity withdraw = open(again, R.id.btn_take_cash);
        // A lone "." is refused as no amount, and the screen stays open.
        type(withdraw.getWindow().getDecorView(), R.id.et_price, ".");
        click(withdraw.findViewById(R.id.btn_request));
        assertEquals("请输入金额!", toast());
        assertFalse(withdraw.isFinishing());
        // This test gives no balance, so even 1 yuan is refused as more than the balance.
        type(withdraw.getWindow().getDecorView(), R.id.et_price, "1");
        click(withdraw.findViewById(R.id.btn_request));
        assertEquals("提现金额不能大于余额!", toast());
    }

    @Test
    public void Y6_rechargeByAlipayStaysUnpaid() {
        MainActivity main = meTab();
        Activity recharge = open(open(main, R.id.rl_my_account), R.id.btn_recharge);
        // Chooses the Alipay option before paying.
        click(recharge.findViewById(R.id.rl_ali));
        click(recharge.findViewById(R.id.btn_pay));
        // Under test the payment fails, and the order stays waiting for payment with the balance
        // untouched.
        waitToast("支付失败");
        JsonObject order = server.state().table("order").values().stream().filter(o -> o.get("user_id").getAsInt() == me.id).findFirst().get();
        assertEquals("wait_payment", order.get("status").getAsString());
        assertEquals(0, me.money);
    }

    // ---------------------------------------------------------------- Y7 consumption records

    @Test
    public void Y7_consumptionRecordsListWhatWasPaid() {
        MainActivity main = meTab();
        // a car's phones paid for from the balance (the test gives the balance)
        me.money = 1000;
        JsonObject other = firstWhere("product", "user_id", me.id);
        // Type 4 orders a car's contact phones; the order number from the answer is then paid.
        String no = call("/order", "Create", "session", session, "type", 4, "product_id", other.get("id").getAsInt()).get("order_no").getAsString();
        // pay_method "1" pays from the balance, which leaves a record row for this user.
        call("/order", "OrderPay", "session", session, "order_no", no, "pay_method", "1");
        Activity consume = open(main, R.id.rl_user_consume);
        // The listed row must show that record's title and description.
        View row = rows(consume, R.id.rv_list, 1);
        JsonObject paid = server.state().table("record").values().stream().filter(r -> r.get("user_id").getAsInt() == me.id).findFirst().get();
        assertEquals(paid.get("title").getAsString(), text(row, R.id.tv_title));
        assertEquals(paid.get("description").getAsString(), text(row, R.id.tv_description));
    }

    // ---------------------------------------------------------------- Y8 my cars

    @Test
    public void Y8_myCarsMarkSoldAndChangeThePrice() {
        MainActivity main = meTab();
        // The car belongs to this user, with brand id 1.
        JsonObject car = car(me.id, "大众 速腾 2016款", 1);
        Activity garage = open(main, R.id.rl_user_garage);
        // A car with sale_status 1 is shown as on sale.
        assertEquals("销售中", text(rows(garage, R.id.rv_publish_car, 1), R.id.tv_isSell));
        // The title bar's right button switches the list into edit mode with a bottom bar; the
        // row's ll_item is then clicked to choose it.
        click(garage.findViewById(R.id.ll_title_right1));
        click(list(garage, R.id.rv_publish_car).getChildAt(0).findViewById(R.id.ll_item));
        // The bottom bar's sold action sets sale_status 2 on the server for the chosen car.
        click(garage.findViewById(R.id.ll_bottom).findViewById(R.id.tv_isSell));
        waitFor("sold", () -> car.get("sale_status").getAsInt() == 2);
        waitFor("the list again", () -> "已销售".equals(text(list(garage, R.id.rv_publish_car).getChildAt(0), R.id.tv_isSell)));
        // The row's `delete` view opens a dialog for a new price rather than deleting the car.
        click(list(garage, R.id.rv_publish_car).getChildAt(0).findViewById(R.id.delete));
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.et_quotes)).setText("61000");
        click(price.findViewById(R.id.btn_enter));
        waitToast("修改成功!");
        // The price is read from the inserted row, so it shows the server's change.
        assertEquals(61000, car.get("price").getAsInt());
    }

    @Test
    public void Y8_nothingChosenOrAnotherSellersCarIsRefused() {
        MainActivity main = meTab();
        car(me.id, "我的车", 1);
        Activity garage = open(main, R.id.rl_user_garage);
        rows(garage, R.id.rv_publish_car, 1);
        click(garage.findViewById(R.id.ll_title_right1));
        // With nothing chosen, the not-sold action is refused on the device with a toast.
        click(garage.findViewById(R.id.ll_bottom).findViewById(R.id.tv_noSell));
        assertEquals("请选择要编辑的事故车!", toast());
        JsonObject other = firstWhere("product", "user_id", me.id);
        // Editing another seller's car through the protocol is refused in the answer's head
        // message, and that car stays on sale.
        JsonObject refused = answer("/product", "Edit", "session", session, "product_id", array(other.get("id").getAsString()), "sale_status", 0);
        assertEquals("只能修改自己发布的车辆", refused.getAsJsonObject("head").get("message").getAsString());
        assertEquals(1, other.get("sale_status").getAsInt());
    }

    /**
     * Builds a JSON array of strings for list parameters such as product_id or attachment_id.
     */
    private static JsonArray array(String... items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    // ---------------------------------------------------------------- Y9 my fittings

    @Test
    public void Y9_myFittingsRepublishAndDelete() {
        MainActivity main = meTab();
        // Keeps the accessories table so the test can later check that the row's key is gone.
        Map<Integer, JsonObject> fittings = server.state().table("accessories");
        JsonObject f = new JsonObject();
        f.addProperty("user_id", me.id);
        f.addProperty("title", "前大灯总成");
        f.addProperty("price", "268.00");
        // A fixed old timestamp in seconds, so that republishing is seen as a larger create_time.
        f.addProperty("create_time", 1500000000);
        server.state().insert("accessories", f);
        Activity depot = open(main, R.id.rl_user_depot);
        assertEquals("前大灯总成", text(rows(depot, R.id.rv_publish_car, 1), R.id.tv_name));
        click(depot.findViewById(R.id.ll_title_right1));
        // Deleting with no fitting chosen only shows a toast.
        click(depot.findViewById(R.id.ll_bottom).findViewById(R.id.tv_delete));
        assertEquals("请选择要编辑的配件!", toast());
        // In edit mode, clicking a row chooses it.
        click(list(depot, R.id.rv_publish_car).getChildAt(0));
        click(depot.findViewById(R.id.ll_bottom).findViewById(R.id.tv_again));
        // Republishing refreshes the row's time, which the list then shows as 刚刚.
        waitFor("republished", () -> "刚刚".equals(text(list(depot, R.id.rv_publish_car).getChildAt(0), R.id.tv_time)));
        assertTrue(f.get("create_time").getAsInt() > 1500000000);
        // Edit mode is entered again before the second choice, then the chosen fitting is deleted
        // from the server table.
        click(depot.findViewById(R.id.ll_title_right1));
        click(list(depot, R.id.rv_publish_car).getChildAt(0));
        click(depot.findViewById(R.id.ll_bottom).findViewById(R.id.tv_delete));
        waitFor("deleted", () -> !fittings.containsKey(f.get("id").getAsInt()));
    }

    // ---------------------------------------------------------------- Y10 my auctions

    @Test
    public void Y10_myAuctionsListThoseWithAPaidPledge() {
        MainActivity main = meTab();
        // Whichever auction the table's iteration gives first.
        JsonObject auction = server.state().table("auction").values().iterator().next();
        // nobody in the app reviews identities: the test approves this user's; it also gives the pledge wallet, and the
        // pledge is paid from it as the app pays it
        JsonObject certified = new JsonObject();
        certified.addProperty("user_id", me.id);
        certified.addProperty("status", 1);
        server.state().insert("certification", certified);
        // The pledge is paid from this wallet amount.
        me.walletPledge = 1000000;
        // The inner Shoot call answers with the auction's pledge, which becomes the money of the
        // type-1 order that is then paid from the balance.
        String no = call("/order", "Create", "session", session, "type", 1, "auction_id", auction.get("id").getAsInt(),
                "money", call("/auction", "Shoot", "session", session, "type", 1, "auction_id", auction.get("id").getAsInt()).get("pledge").getAsInt())
                .get("order_no").getAsString();
        call("/order", "OrderPay", "session", session, "order_no", no, "pay_method", "1");
        Activity mine = open(main, R.id.rl_user_auction);
        // The listed row's title ends with the auction's title, so only that suffix is compared.
        assertTrue(text(rows(mine, R.id.rv_list, 1), R.id.tv_title).endsWith(auction.get("title").getAsString()));
    }

    // ---------------------------------------------------------------- Y11, Y12 my posts

    @Test
    public void Y11_myBuyingRequestsDeleteOne() {
        MainActivity main = meTab();
        // A buying request is posted as this user, so exactly one row of theirs exists.
        call("/Buying", "Publish", "session", session, "title", "求购速腾前保险杠", "type", 2, "effective", 3, "brand", "大众", "intro", "原厂");
        Activity buying = open(main, R.id.rl_user_buying);
        assertEquals("求购速腾前保险杠", text(rows(buying, R.id.rv_list, 1), R.id.tv_title));
        click(list(buying, R.id.rv_list).getChildAt(0).findViewById(R.id.delete));
        // The delete success toast arrives after the server has removed the row, so the check
        // below can run directly.
        waitToast("删除成功!");
        assertTrue(server.state().table("buying").values().stream().noneMatch(b -> b.get("user_id").getAsInt() == me.id));
    }

    @Test
    public void Y12_myTransportPostsDeleteOne() {
        MainActivity main = meTab();
        // A transport post needs an attachment; upload() stores one and its id is sent in a
        // one-item array, with an empty via list.
        call("/Logistics", "Publish", "session", session, "title", "广州到深圳回程车", "type", 1, "go_date", "2030-01-02",
                "from", "广州市", "to", "深圳市", "via", array(), "effective", 3, "attachment_id", array(upload("logistics")), "intro", "空车");
        Activity transport = open(main, R.id.rl_user_transport);
        assertEquals("广州到深圳回程车", text(rows(transport, R.id.rv_list, 1), R.id.tv_title));
        click(list(transport, R.id.rv_list).getChildAt(0).findViewById(R.id.delete));
        // No toast is checked here; the wait is on the server table itself.
        waitFor("deleted", () -> server.state().table("logistics").values().stream().noneMatch(b -> b.get("user_id").getAsInt() == me.id));
    }

    // ---------------------------------------------------------------- Y13 merchant entry

    @Test
    public void Y13_aMerchantWaitsForReviewThenReachesTheMerchantCentre() {
        MainActivity main = meTab();
        // Role 1 with checked status 0 stands for a merchant waiting for review; the refresh must
        // show that role before the entry is tapped.
        me.roleId = 1;
        me.checkedStatus = 0;
        me.companyName = "王记汽配";
        meAgain(main);
        waitFor("the merchant state", () -> MyApplication.getUserInfo().getBody().getUser_role_id() == 1);
        Activity status = open(main, R.id.rl_user_businessmen);
        // An unapproved merchant's entry opens the review status screen.
        assertTrue(screen(status) instanceof UserIsBusinessmenFragment);
        assertEquals("等待审核", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        // nobody in the app reviews merchants: the test approves this one
        me.checkedStatus = 1;
        meAgain(main);
        waitFor("the approval", () -> "商家中心".equals(((TextView) main.findViewById(R.id.tv_user_businessmen)).getText().toString()));
        // a buyer's paid order of one of his parts waits for shipment
        JsonObject part = new JsonObject();
        part.addProperty("user_id", me.id);
        part.addProperty("title", "刹车片");
        part.addProperty("price", "120.00");
        part.addProperty("is_allow_sell", 1);
        part.addProperty("image", "");
        State.Account buyer = newUser(String.format("1370017%04d", ++users), "pw1234");
        // The buyer's session is added straight into the server's session map as "s" plus the id,
        // so protocol calls can act as the buyer without a second login.
        server.state().sessions.put("s" + buyer.id, buyer.id);
        int addressId = areaOnlyAddress(buyer);
        String partId = server.state().insert("accessories", part).get("id").getAsString();
        // Confirms an order for one unit of the part, delivered to the area-only address.
        String no = call("/Cart", "Confirmorder", "session", "s" + buyer.id, "type", "now", "num", 1, "remark", "",
                "address_id", addressId, "accessories_id", array(partId)).get("order_no").getAsString();
        buyer.consumerMoney = 1000000;
        // The buyer's balance is set first so that paying from the balance succeeds, leaving the
        // order paid and waiting for shipment.
        call("/order", "OrderPay", "session", "s" + buyer.id, "order_no", no, "pay_method", "1", "type", 1);
        Activity centre = open(main, R.id.rl_user_businessmen);
        assertTrue(screen(centre) instanceof BusinessmenCenterFragment);
        // Waiting on the company name means the centre's data has arrived before the counts are
        // read.
        waitFor("the centre", () -> "王记汽配".equals(((TextView) centre.findViewById(R.id.tv_name)).getText().toString()));
        // it counts on 待发货, and nothing is shipped
        assertEquals("1", ((TextView) centre.findViewById(R.id.wait_ship_num)).getText().toString());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.wait_ship_num).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.has_ship_num).getVisibility());
    }

    // ---------------------------------------------------------------- Y14 web pages

    @Test
    public void Y14_valuationAndArticleOpenAsWebPages() {
        MainActivity main = meTab();
        // Both entries open a WebFragment screen, and each passes the page's url in its arguments
        // bundle.
        Activity price = open(main, R.id.rl_user_price);
        assertTrue(screen(price) instanceof WebFragment);
        assertEquals("https://m.che300.com/pinggu", price.getIntent().getBundleExtra("arguments").getString("url"));
        Activity article = open(main, R.id.rl_user_xianqian);
        assertTrue(screen(article) instanceof WebFragment);
        assertTrue(article.getIntent().getBundleExtra("arguments").getString("url").startsWith("https://mp.weixin.qq.com/"));
    }

    // ---------------------------------------------------------------- Y15 licence plates

    @Test
    public void Y15_licencePlatePrefixesGroupedByProvince() {
        MainActivity main = meTab();
        Activity card = open(main, R.id.rl_user_card);
        // The licence plate list is an expandable list grouped by province.
        ExpandableListView lv = card.findViewById(R.id.lv);
        waitFor("the plates", () -> lv.getExpandableListAdapter() != null);
        // Group 0 is a province and its first child is a plate prefix with the province's name.
        assertEquals("北京市", ((com.galsalin.qps.user.model.CardModel.BodyBean) lv.getExpandableListAdapter().getGroup(0)).getTitle());
        assertEquals("京A 北京市", ((com.galsalin.qps.user.model.CardModel.BodyBean) lv.getExpandableListAdapter().getChild(0, 0)).getTitle());
    }

    // ---------------------------------------------------------------- Y16 more

    @Test
    public void Y16_shareToMomentsCheckForUpdateAndAboutUs() {
        MainActivity main = meTab();
        Activity more = open(main, R.id.rl_user_more);
        click(more.findViewById(R.id.ll_wx_friend));
        // Sharing to Moments is checked through the ShareSDK's last share platform and text.
        waitFor("the share", () -> WechatMoments.NAME.equals(ShareSDK.getLastSharePlatform()));
        assertNotNull(ShareSDK.getLastShare().getText());
        click(more.findViewById(R.id.rl_check_version));
        // The server's version is not newer, so the app reports it is up to date.
        waitToast("当前已是最新版本!");
        // a newer version on the server: 立即更新 downloads it and hands it to the package installer
        JsonObject upgrade = server.state().upgrade;
        // The upgrade record is kept in the server state; its version is raised above the app's
        // versionCode to offer an update.
        int was = upgrade.get("version").getAsInt();
        upgrade.addProperty("version", MyApplication.versionCode + 1);
        try {
            click(more.findViewById(R.id.rl_check_version));
            // The positive button of the update dialog starts the download.
            waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            // The installer is recognised by the APK MIME type of the next started activity.
            waitFor("the installer", () -> {
                Intent install = shadowOf(more).getNextStartedActivity();
                return install != null && "application/vnd.android.package-archive".equals(install.getType());
            });
        } finally {
            // Put back in finally so the raised version is undone even when a wait above fails.
            upgrade.addProperty("version", was);
        }
        Activity about = open(more, R.id.rl_about_us);
        assertTrue(screen(about) instanceof AboutUsFragment);
        // The call button starts a dial intent with a tel: URI.
        click(about.findViewById(R.id.btn_call));
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals("tel:4001234567", dial.getDataString());
    }

    // ---------------------------------------------------------------- Y17 addresses

    @Test
    public void Y17_addAnAddressThenDeleteIt() {
        MainActivity main = meTab();
        Activity addresses = open(main, R.id.rl_address);
        Activity add = open(addresses, R.id.add_address);
        type(add.getWindow().getDecorView(), R.id.et_receiver_name, "张三");
        type(add.getWindow().getDecorView(), R.id.et_receiver_phone, "13912345678");
        type(add.getWindow().getDecorView(), R.id.et_address, "天河路2号");
        click(add.findViewById(R.id.iv_area));
        // The area chooser is a popup window; it is taken from the application's latest popup.
        AreaPopWin areas = (AreaPopWin) shadowOf(app()).getLatestPopupWindow();
        // Chooses the first item at each of the three area levels, filling the address's area.
        for (int level = 1; level <= 3; level++) areas.onItemClick(0, level);
        click(add.findViewById(R.id.btn_save));
        // Saving is confirmed on the server before the list is opened again.
        waitFor("saved", () -> server.state().table("address").values().stream().anyMatch(a -> a.get("user_id").getAsInt() == me.id));
        Activity again = open(main, R.id.rl_address);
        assertEquals("张三", text(rows(again, R.id.rv_list, 1), R.id.tv_name));
        // The row's delete control removes the address from the server.
        click(list(again, R.id.rv_list).getChildAt(0).findViewById(R.id.ll_delete));
        waitFor("deleted", () -> server.state().table("address").values().stream().noneMatch(a -> a.get("user_id").getAsInt() == me.id));
    }

    @Test
    public void Y17_anAddressKeptByItsAreaAloneOpensForEditing() {
        MainActivity main = meTab();
        // The address has an area id only, without province or city, and the edit screen must
        // still open filled in.
        areaOnlyAddress(me);
        Activity addresses = open(main, R.id.rl_address);
        // The row's edit control starts the edit screen, which follow() then returns.
        click(rows(addresses, R.id.rv_list, 1).findViewById(R.id.ll_edit));
        Activity edit = follow(addresses);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.et_receiver_name)).getText().toString());
        // The stored receiver name and street are both shown for editing.
        assertEquals("建国路1号", ((TextView) edit.findViewById(R.id.et_address)).getText().toString());
    }
}
