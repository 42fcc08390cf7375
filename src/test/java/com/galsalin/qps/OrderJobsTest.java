/*
 * End-to-end Robolectric tests of buying and selling fittings, run against an in-process stub
 * server whose tables the tests both seed and read back. Each test first builds its world through
 * the server: accounts, fittings, addresses, and orders made or moved on by protocol calls that
 * must answer code 0. It then logs a user in, opens a screen, taps its views and waits for the
 * server rows or the shown texts to change. The helpers share the server state and the account
 * counter, so every test makes fresh accounts rather than reusing rows. Asynchronous loads are met
 * by polling with waitFor, never by fixed waits alone.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalin.qps.business.BusinessAfterSalesFragment;
import com.galsalin.qps.business.BusinessCenterFragment;
import com.galsalin.qps.business.BusinessOrderDetailFragment;
import com.galsalin.qps.business.BusinessWaitPayFragment;
import com.galsalin.qps.business.BusinessWaitShipFragment;
import com.galsalin.qps.business.FillLogisticsFragment;
import com.galsalin.qps.business.LogisticsInfoFragment;
import com.galsalin.qps.buyers.AfterSalesFragment;
import com.galsalin.qps.buyers.BuyersAllOrderFragment;
import com.galsalin.qps.buyers.BuyersCenterFragment;
import com.galsalin.qps.buyers.BuyersOrderDetailFragment;
import com.galsalin.qps.buyers.BuyersReturnListFragment;
import com.galsalin.qps.buyers.BuyersWaitPayFragment;
import com.galsalin.qps.buyers.ConfirmOrderFragment;
import com.galsalin.qps.buyers.PayCompleteFragment;
import com.galsalin.qps.buyers.PayFragment;
import com.galsalin.qps.buyers.SelectAddressFragment;
import com.galsalin.qps.buyers.ShoppingCarFragment;
import com.galsalin.qps.user.AddAddressFragment;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import stub.server.State;

/** B1-B7 (cart, checkout, paying, orders, refunds, after-sales, addresses) and Z1-Z5 (the seller's side). */
public class OrderJobsTest extends JobTestBase {

    /**
     * Counter behind the phone numbers of new accounts, shared by all tests of the class so that
     * no two accounts get the same phone.
     */
    private static int seq;

    /** A new account (phone 1371400xxxx, password "pw1234") with a name. */
    private static State.Account account(String name) {
        // Pre-increments, so the first account gets the phone ending 0001 and the next 0002, each
        // padded to four digits.
        State.Account a = newUser(String.format("1371400%04d", ++seq), "pw1234");
        a.nickname = name;
        // The account's own phone becomes a contact phone too.
        a.contactPhone.add(a.phone);
        return a;
    }

    /** A fitting the seller offers (price in fen). */
    private static int fitting(State.Account seller, String title, int price) {
        // Inserts the row straight into the server's accessories table and returns the id the
        // insert assigned, so no request or login is needed.
        JsonObject f = new JsonObject();
        f.addProperty("user_id", seller.id);
        f.addProperty("title", title);
        // Turns fen into a two-decimal yuan string: 12000 becomes "120.00" and 3500 becomes
        // "35.00".
        f.addProperty("price", String.format("%d.%02d", price / 100, price % 100));
        f.addProperty("is_allow_sell", 1);
        f.addProperty("image", "");
        return server.state().insert("accessories", f).get("id").getAsInt();
    }

    /**
     * Looks a row up by id in a server table, with no lock and no check that it exists.
     */
    private static JsonObject row(String table, int id) {
        return server.state().table(table).get(id);
    }

    /** One request of the app's protocol as the account (the setup a user made earlier); answers the envelope. */
    private static JsonObject call(State.Account a, String path, String action, String json) throws Exception {
        // Sends the request, then fails the test unless the answer's head code is 0, using the
        // whole answer as the failure message.
        JsonObject answer = send(a, path, action, json);
        assertEquals(answer.toString(), 0, answer.getAsJsonObject("head").get("code").getAsInt());
        return answer;
    }

    /**
     * Parses the JSON body and, for a non-null account, registers a session key made of "s" and
     * the account id in the server's session map, then adds that key to the body. A null account
     * sends the body without a session.
     */
    private static JsonObject send(State.Account a, String path, String action, String json) throws Exception {
        JsonObject in = JsonParser.parseString(json).getAsJsonObject();
        if (a != null) {
            server.state().sessions.put("s" + a.id, a.id);
            in.addProperty("session", "s" + a.id);
        }
        return post(path, action, in.toString());
    }

    /**
     * Logs in with the account's phone and the password every account gets from account().
     */
    private static MainActivity logIn(State.Account a) {
        return logIn(a.phone, "pw1234");
    }

    /** Opens a screen as the app's callers do, from the given activity. */
    private static Activity open(Activity from, Class<? extends com.galsalin.qps.framework.BaseFragment> screen, Bundle args) {
        // Starts the screen the way the app itself does, then returns the activity that follow()
        // yields for what was just started from the given activity.
        SharedFragmentActivity.startFragmentActivity(from, screen, args);
        return follow(from);
    }

    /**
     * Fails with a cast error if the view is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Scans the cart table for the first row of this user and fitting and returns its quantity, or
     * 0 when there is no such row.
     */
    private static int cartNum(State.Account a, int fitting) {
        for (JsonObject c : server.state().table("cart").values())
            if (c.get("user_id").getAsInt() == a.id && c.get("accessories_id").getAsInt() == fitting) return c.get("num").getAsInt();
        return 0;
    }

    /**
     * Cart of one seller's two fittings, quantities 1 and 2: the settle button counts items (3),
     * follows one more pad (4), drops the unticked filter (4 − 2 = 2), and the edit mode moves the
     * filter to the favorites before checkout.
     */
    @Test
    public void B1_manageTheCartSelectQuantityMoveToFavoritesAndSettle() throws Exception {
        // Both fittings share one seller, and the cart is expected to show a single group holding
        // two children.
        State.Account seller = account("配件城"), buyer = account("买家");
        int brake = fitting(seller, "刹车片", 12000), filter = fitting(seller, "机油滤清器", 3500);
        call(buyer, "/Cart", "Add", "{\"accessories_id\":[" + brake + "," + filter + "],\"num\":[1,2]}");
        MainActivity main = logIn(buyer);
        Activity cart = open(main, ShoppingCarFragment.class, null);
        ExpandableListView list = cart.findViewById(R.id.lv_list);
        waitFor("the cart", () -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("去结算(3)", text(cart, R.id.btn_commit));
        // one more brake pad
        View brakeRow = list.getExpandableListAdapter().getChildView(0, 0, false, null, list);
        // The add button on the pad's row writes the new quantity to the server, 1 + 1 = 2.
        click(brakeRow.findViewById(R.id.tv_add));
        waitFor("the new quantity", () -> text(cart, R.id.btn_commit).equals("去结算(4)"));
        assertEquals(2, cartNum(buyer, brake));
        // the filter is left out of the checkout
        click(list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.cb_child));
        assertEquals("去结算(2)", text(cart, R.id.btn_commit));
        // The unticked state is also stored in the cart row, as is_checked 0.
        waitFor("the selection kept", () -> row("cart", cartId(buyer, filter)).get("is_checked").getAsInt() == 0);
        // edit mode: the filter goes to the favorites
        click(cart.findViewById(R.id.ll_title_right1));
        // Ticks the filter again, this time as the selection to move.
        click(list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.cb_child));
        click(cart.findViewById(R.id.tv_add_star));
        // The filter's cart row must be gone first; the adapter then needs a reload before it
        // shows a single child.
        waitFor("the filter moved", () -> cartNum(buyer, filter) == 0);
        waitFor("the cart reloaded", () -> list.getExpandableListAdapter().getChildrenCount(0) == 1);
        boolean kept = false;
        for (JsonObject f : server.state().table("favorite").values())
            kept |= f.get("user_id").getAsInt() == buyer.id && f.get("target_id").getAsInt() == filter;
        assertTrue(kept);
        // settle: the checkout opens with the brake pads
        click(cart.findViewById(R.id.btn_commit));
        Activity confirm = follow(cart);
        ConfirmOrderFragment order = screen(confirm);
        assertEquals(brake + "_2", order.getArguments().getStringArrayList("param").get(0));
    }

    /**
     * Like cartNum but answers the cart row's id, or 0 when the user has no such row.
     */
    private static int cartId(State.Account a, int fitting) {
        for (JsonObject c : server.state().table("cart").values())
            if (c.get("user_id").getAsInt() == a.id && c.get("accessories_id").getAsInt() == fitting) return c.get("id").getAsInt();
        return 0;
    }

    // ------------------------------------------------------------ setup: what the users did before

    /** A delivery address of the buyer (Beijing, Chaoyang). */
    private static int address(State.Account a, String name) {
        // Inserts straight into the address table; the region ids are the codes the confirm screen
        // turns into the region text asserted in the checkout test.
        JsonObject r = new JsonObject();
        r.addProperty("user_id", a.id);
        r.addProperty("name", name);
        r.addProperty("phone", "13800001111");
        r.addProperty("province_id", "110000");
        r.addProperty("city_id", "110100");
        r.addProperty("area_id", "110105");
        r.addProperty("address", "建国路1号");
        return server.state().insert("address", r).get("id").getAsInt();
    }

    /** The buyer's order of num of each fitting (Buynow, submitted): the order row. */
    private static JsonObject order(State.Account buyer, int num, int... fittings) throws Exception {
        // Each call adds another address named after the buyer, and the order is placed with that
        // address.
        int addr = address(buyer, buyer.nickname);
        // One quantity applies to every fitting. Arrays.toString writes a valid JSON array, e.g.
        // [3, 4], and the answer body carries the new order number.
        String no = call(buyer, "/Cart", "Confirmorder", "{\"type\":\"now\",\"address_id\":" + addr + ",\"accessories_id\":"
                + Arrays.toString(fittings) + ",\"num\":" + num + ",\"remark\":\"\"}").getAsJsonObject("body").get("order_no").getAsString();
        // Finds the stored order by its number and fails with that number if the server kept no
        // such row.
        for (JsonObject o : server.state().table("order").values()) if (no.equals(o.get("order_no").getAsString())) return o;
        throw new AssertionError(no);
    }

    /** The buyer's order detail, once loaded, followed by 申请退款: the screen that chooses refund or return. */
    private static Activity applyScreen(MainActivity main, String orderNo) {
        // Opens the order detail, waits for the refund label on btn1 (the detail has loaded and
        // offers a refund), taps it, and returns the screen that follows.
        Bundle detail = new Bundle();
        detail.putString("order_no", orderNo);
        Activity d = open(main, BuyersOrderDetailFragment.class, detail);
        waitFor("the detail", () -> text(d, R.id.btn1).equals("申请退款"));
        click(d.findViewById(R.id.btn1));
        return follow(d);
    }

    /** The buyer's or seller's order centre, opened at tab num. */
    private static Activity center(MainActivity main, Class<? extends com.galsalin.qps.framework.BaseFragment> type, int num) {
        // The num argument picks the tab shown first; the tests use 0 for all orders and 1 for
        // orders awaiting payment.
        Bundle args = new Bundle();
        args.putInt("num", num);
        return open(main, type, args);
    }

    /** The buyer tops up the consumer balance by the amount and pays the order with it. */
    private static JsonObject paid(State.Account buyer, JsonObject order) throws Exception {
        // Adds exactly the amount to pay before paying with method 1, so a balance that was 0 is 0
        // again once the payment takes it.
        buyer.consumerMoney += order.get("pay_amount").getAsInt();
        call(buyer, "/order", "OrderPay", "{\"order_no\":\"" + order.get("order_no").getAsString() + "\",\"pay_method\":\"1\",\"type\":1}");
        return order;
    }

    private static void operate(State.Account a, JsonObject order, String type) throws Exception {
        // Sends an order action such as seller_ship or buyer_cancel by the order's id, with price
        // 0; call() fails the test unless the server accepts it.
        call(a, "/order", "Operate", "{\"order_id\":" + order.get("id").getAsInt() + ",\"type\":\"" + type + "\",\"price\":0}");
    }

    /**
     * Every test reads statuses through this helper instead of reading the row directly.
     */
    private static String status(JsonObject row) {
        // read under the server's lock: an action writes the row, then the accounts
        synchronized (server.state()) {
            return row.get("status").getAsString();
        }
    }

    /** A laid-out row of a list (the list is laid out here: the test has no display frames). */
    private static View item(RecyclerView list, int position) {
        // Measures and lays out the list at 1080×6000 so it binds view holders. A position beyond
        // that height or the item count has no holder, and the assert then fails naming the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /**
     * An adapter that is not set yet counts as 0, so a waitFor can poll a list before its first
     * load.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The page of a pager screen of the given type. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(Activity a, Class<T> type) {
        // Returns the first fragment of the given type in the activity's support fragment manager,
        // and fails naming the type when none is there.
        for (Fragment f : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return (T) f;
        throw new AssertionError(type.getSimpleName());
    }

    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /** Taps the enter button of the confirm dialog last shown. */
    private static void confirm() {
        // Relies on the latest dialog being a confirm dialog; a later dialog of any kind would
        // receive the tap instead.
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.btn_enter));
    }

    /**
     * Only the latest toast counts, so an earlier toast with the same text does not satisfy a
     * later wait.
     */
    private static void toast(String text) {
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The latest popup window known to the application's shadow, as used for the reason and area
     * pickers.
     */
    private static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** An image file on offer to the picker. */
    private static void deviceImage() throws Exception {
        // Writes a few bytes into a fresh temp file and hands its path to PictureConfig as the
        // only device image, so the next pick yields this file.
        File f = File.createTempFile("proof", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        PictureConfig.setDeviceImages(Collections.singletonList(f.getPath()));
    }

    /** The result of a screen opened for a result, handed back to its caller as the system does. */
    private static void returnResult(Activity caller, int request, Activity done) throws Exception {
        // Looks up FragmentActivity.onActivityResult by reflection and makes it accessible,
        // because it is protected.
        java.lang.reflect.Method m = android.support.v4.app.FragmentActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        // Delivers the result code and data recorded on the finished activity's shadow to the
        // caller under the caller's request code.
        m.invoke(caller, request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        // Runs the work the result posted to the main looper before the test reads the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------ buyer

    @Test
    public void B2_confirmTheOrderWithTheDefaultAddressAndSubmit() throws Exception {
        // Checkout of two pads at 120.00 and one oil at 80.00: 2×120 + 80 gives ¥320.0 on screen
        // and 32000 fen as the stored amount to pay. Submitting must empty both cart rows.
        State.Account seller = account("汽配行"), buyer = account("李四");
        int pads = fitting(seller, "刹车片", 12000), oil = fitting(seller, "机油", 8000);
        address(buyer, "李四");
        call(buyer, "/Cart", "Add", "{\"accessories_id\":[" + pads + "," + oil + "],\"num\":[2,1]}");
        MainActivity main = logIn(buyer);
        Bundle args = new Bundle();
        args.putStringArrayList("param", new java.util.ArrayList<>(java.util.Arrays.asList(pads + "_2", oil + "_1")));
        args.putBoolean("isSingle", false);
        Activity confirm = open(main, ConfirmOrderFragment.class, args);
        waitFor("the address", () -> text(confirm, R.id.tv_name).equals("李四"));
        assertEquals("北京市北京市朝阳区建国路1号", text(confirm, R.id.tv_address));
        // The price text is checked only by its prefix.
        assertTrue(text(confirm, R.id.tv_price).startsWith("¥320.0"));
        ((EditText) item(confirm.findViewById(R.id.rv_list), 0).findViewById(R.id.et_comment)).setText("周末送货");
        // Submitting creates the order and leads to the pay screen, which gets the new order
        // number.
        click(confirm.findViewById(R.id.btn_commit));
        Activity pay = follow(confirm);
        PayFragment payScreen = screen(pay);
        JsonObject o = null;
        // The buyer has no other order, so the last row with this buyer_id is the one just made.
        for (JsonObject r : server.state().table("order").values())
            if (r.has("buyer_id") && r.get("buyer_id").getAsInt() == buyer.id) o = r;
        assertEquals(o.get("order_no").getAsString(), payScreen.getArguments().getString("order"));
        assertEquals("wait_payment", status(o));
        assertEquals(32000, o.get("pay_amount").getAsInt());
        assertEquals("周末送货", o.get("remark").getAsString());
        assertEquals(0, cartNum(buyer, pads) + cartNum(buyer, oil));
    }

    /**
     * Checkout of a single item with no saved address: the test adds one through the area popup,
     * picks it from the list and hands the pick back to the checkout screen.
     */
    @Test
    public void B7_chooseAnAddressAddedAtCheckout() throws Exception {
        State.Account seller = account("配件铺"), buyer = account("王五");
        int lamp = fitting(seller, "大灯总成", 50000);
        MainActivity main = logIn(buyer);
        Bundle args = new Bundle();
        args.putBoolean("isSingle", true);
        args.putInt("id", lamp);
        args.putInt("num", 1);
        Activity confirm = open(main, ConfirmOrderFragment.class, args);
        waitFor("the order", () -> text(confirm, R.id.tv_price).startsWith("¥500.0"));
        assertEquals("请选择收货地址", text(confirm, R.id.tv_name));
        click(confirm.findViewById(R.id.rl_address));
        // Read before follow(), so the request code is known when the result is handed back by
        // hand.
        int request = shadowOf(confirm).peekNextStartedActivityForResult().requestCode;
        Activity select = follow(confirm);
        assertTrue(screen(select) instanceof SelectAddressFragment);
        // no address yet: add one
        waitFor("the empty list", () -> select.findViewById(R.id.tv_add).isShown());
        click(select.findViewById(R.id.tv_add));
        Activity add = follow(select);
        assertTrue(screen(add) instanceof AddAddressFragment);
        View v = add.getWindow().getDecorView();
        type(v, R.id.et_receiver_name, "王五");
        type(v, R.id.et_receiver_phone, "13811112222");
        type(v, R.id.et_address, "南京路8号");
        click(add.findViewById(R.id.iv_area));
        // The area popup is measured here because nothing lays it out in the test.
        View areas = popup().getContentView();
        areas.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Picks row 1 at the first level and row 0 at the two levels after it; the asserted area
        // id shows which region that makes.
        for (int level = 0; level < 3; level++) click(item(areas.findViewById(R.id.rv_area), level == 0 ? 1 : 0));
        click(add.findViewById(R.id.btn_save));
        toast("添加成功");
        JsonObject saved = null;
        for (JsonObject a : server.state().table("address").values()) if (a.get("user_id").getAsInt() == buyer.id) saved = a;
        assertEquals("310101", saved.get("area_id").getAsString());
        // back on the list, the new address is picked
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(select);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(select);
        RecyclerView rows = select.findViewById(R.id.rv_list);
        waitFor("the address list", () -> count(rows) == 1);
        click(item(rows, 0));
        // Tapping a row finishes the list with its result, which returnResult then hands to the
        // checkout.
        assertTrue(select.isFinishing());
        returnResult(confirm, request, select);
        waitFor("the picked address", () -> text(confirm, R.id.tv_name).equals("王五"));
        assertEquals("上海市上海市黄浦区南京路8号", text(confirm, R.id.tv_address));
    }

    /**
     * A 40000-fen order: the balance is short at first and is refused, the WeChat option leaves
     * the order unpaid, and a balance of exactly 40000 pays it and comes down to 0.
     */
    @Test
    public void B3_payAGoodsOrderFromTheBalanceWhileWeChatAnswersUnpaid() throws Exception {
        State.Account seller = account("轮胎店"), buyer = account("赵六");
        JsonObject o = order(buyer, 1, fitting(seller, "轮胎", 40000));
        MainActivity main = logIn(buyer);
        Bundle args = new Bundle();
        args.putInt("money", 40000);
        args.putString("order", o.get("order_no").getAsString());
        Activity pay = open(main, PayFragment.class, args);
        // balance short: refused
        click(pay.findViewById(R.id.rl_over));
        click(pay.findViewById(R.id.btn_pay));
        toast("余额不足");
        // WeChat: the order stays unpaid
        click(pay.findViewById(R.id.rl_wechat));
        click(pay.findViewById(R.id.btn_pay));
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("wait_payment", status(o));
        // getNextStartedActivity takes each queued start off the shadow, so this loop empties the
        // queue before the next follow() reads it.
        while (shadowOf(pay).getNextStartedActivity() != null) {
            // the WeChat stand-in's screen
        }
        // with the balance topped up
        buyer.consumerMoney = 40000;
        click(pay.findViewById(R.id.rl_over));
        click(pay.findViewById(R.id.btn_pay));
        assertTrue(screen(follow(pay)) instanceof PayCompleteFragment);
        assertEquals("wait_ship", status(o));
        assertEquals(0, buyer.consumerMoney);
    }

    /**
     * One unpaid and one shipped order. The buyer cancels the unpaid one from the to-pay tab,
     * extends the shipped one by three days, confirms receipt, and its countdown stops.
     */
    @Test
    public void B4_trackOrdersCancelExtendAndConfirmReceipt() throws Exception {
        State.Account seller = account("汽修厂"), buyer = account("孙七");
        int belt = fitting(seller, "正时皮带", 9000);
        JsonObject unpaid = order(buyer, 1, belt), shipped = paid(buyer, order(buyer, 2, belt));
        operate(seller, shipped, "seller_ship");
        MainActivity main = logIn(buyer);
        Activity center = center(main, BuyersCenterFragment.class, 0);
        RecyclerView all = list(page(center, BuyersAllOrderFragment.class), R.id.rv_list);
        // The list counts are one above the orders they hold: three for the two orders, and two
        // for the one unpaid order.
        waitFor("all orders", () -> count(all) == 3);
        // to pay: cancel the unpaid one
        RecyclerView toPay = list(page(center, BuyersWaitPayFragment.class), R.id.rv_list);
        waitFor("orders to pay", () -> count(toPay) == 2);
        click(item(toPay, 0).findViewById(R.id.tv_cancel));
        confirm();
        waitFor("the cancel", () -> "canceled".equals(status(unpaid)));
        // the shipped one: detail, extend, confirm receipt
        Bundle detail = new Bundle();
        detail.putString("order_no", shipped.get("order_no").getAsString());
        Activity d = open(center, BuyersOrderDetailFragment.class, detail);
        waitFor("the detail", () -> text(d, R.id.btn1).equals("确认收货"));
        long end = shipped.get("endtime").getAsLong();
        click(d.findViewById(R.id.btn4));
        confirm();
        // The extension adds 3 × 86400 seconds, three days, to the stored end time.
        waitFor("the extension", () -> shipped.get("endtime").getAsLong() == end + 3 * 86400);
        click(d.findViewById(R.id.btn1));
        confirm();
        waitFor("the receipt", () -> "finished".equals(status(shipped)));
        waitFor("the new state shown", () -> text(d, R.id.order_status).equals("交易成功"));
        // the finished order has no end time, so the receipt countdown stops where it was
        String left = text(d, R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, text(d, R.id.tv_time));
    }

    /**
     * A paid order and a cancelled one. The paid order's remind button marks it notice_ship; the
     * cancelled order's button opens the cart holding its quantity of 2.
     */
    @Test
    public void B4_remindTheSellerToShipAndBuyACancelledOrderAgain() throws Exception {
        State.Account seller = account("保养店"), buyer = account("韩八");
        int oil = fitting(seller, "全合成机油", 30000);
        JsonObject toShip = paid(buyer, order(buyer, 1, oil)), dropped = order(buyer, 2, oil);
        operate(buyer, dropped, "buyer_cancel");
        MainActivity main = logIn(buyer);
        Activity center = center(main, BuyersCenterFragment.class, 0);
        RecyclerView all = list(page(center, BuyersAllOrderFragment.class), R.id.rv_list);
        waitFor("all orders", () -> count(all) == 3);
        // Position 1 holds the paid order and position 0 the cancelled one, as the asserts on
        // notice_ship and on the cart quantity of 2 show.
        click(item(all, 1).findViewById(R.id.btn_ship));
        toast("已提醒卖家发货");
        assertTrue(toShip.has("notice_ship"));
        click(item(all, 0).findViewById(R.id.btn_confirm));
        assertTrue(screen(follow(center)) instanceof ShoppingCarFragment);
        assertEquals(2, cartNum(buyer, oil));
    }

    /**
     * Refund-only application on a 600.00 order. The screen demands a reason before the amount,
     * rejects "." and an amount above what was paid, and stores 580 as 58000 fen.
     */
    @Test
    public void B5_applyForARefundOnlyWithAmountAndReason() throws Exception {
        State.Account seller = account("电瓶店"), buyer = account("周八");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "蓄电池", 60000)));
        MainActivity main = logIn(buyer);
        Activity apply = applyScreen(main, o.get("order_no").getAsString());
        click(apply.findViewById(R.id.rl_refund));
        Activity refund = follow(apply);
        type(refund.getWindow().getDecorView(), R.id.et_refund_money, "600");
        click(refund.findViewById(R.id.btn_commit));
        toast("请选择退款原因！");
        // The reasons load asynchronously, so the reason row is tapped again on each poll until
        // the popup lists all four.
        waitFor("the reasons", () -> {
            click(refund.findViewById(R.id.rl_reason));
            return ((ListView) popup().getContentView().findViewById(R.id.lv_pop)).getCount() == 4;
        });
        ListView reasons = popup().getContentView().findViewById(R.id.lv_pop);
        // Picks the third reason, whose label the screen then shows.
        reasons.performItemClick(null, 2, 2);
        assertEquals("商品质量问题", text(refund, R.id.tv_reason));
        type(refund.getWindow().getDecorView(), R.id.et_refund_money, ".");
        click(refund.findViewById(R.id.btn_commit));
        toast("请输入退款金额！");
        type(refund.getWindow().getDecorView(), R.id.et_refund_money, "600.5");
        click(refund.findViewById(R.id.btn_commit));
        toast("退款金额不能大于付款金额!");
        type(refund.getWindow().getDecorView(), R.id.et_refund_money, "580");
        click(refund.findViewById(R.id.btn_commit));
        toast("申请成功!");
        JsonObject r = row("refund", o.get("order_refund_id").getAsInt());
        assertEquals("no_accept", status(r));
        assertEquals(58000, r.get("refund_amount").getAsInt());
        assertEquals("商品质量问题", r.get("reason").getAsString());
        assertEquals("refunding", o.get("refund_status").getAsString());
    }

    /**
     * A return of one of two items from an order worth 300.00 + 50.00. Ticking all shows ¥350.0;
     * unticking row 1 leaves one id chosen and the total of that item alone.
     */
    @Test
    public void B6_untickingOneItemToReturnKeepsTheOthersChosen() throws Exception {
        State.Account seller = account("灯具店"), buyer = account("钱十二");
        int lamp = fitting(seller, "大灯", 30000), bulb = fitting(seller, "灯泡", 5000);
        JsonObject o = paid(buyer, order(buyer, 1, lamp, bulb));
        MainActivity main = logIn(buyer);
        Activity apply = applyScreen(main, o.get("order_no").getAsString());
        click(apply.findViewById(R.id.rl_returns));
        Activity ret = follow(apply);
        click(ret.findViewById(R.id.ll_order));
        Activity select = follow(ret);
        RecyclerView items = select.findViewById(R.id.rv_list);
        assertEquals(2, count(items));
        click(select.findViewById(R.id.cb_all));
        assertEquals("合计：¥350.0", text(select, R.id.tv_all_price));
        // the second item is left out: the first stays chosen, and the total is its price
        click(item(items, 1));
        click(select.findViewById(R.id.btn));
        Intent chosen = shadowOf(select).getResultIntent();
        assertNotNull(chosen);
        assertEquals(1, chosen.getIntegerArrayListExtra("id").size());
        // The expected total follows whichever id stayed chosen: 300.0 for the lamp, 50.0 for the
        // bulb.
        assertEquals(chosen.getIntegerArrayListExtra("id").get(0) == lamp ? "合计：¥300.0" : "合计：¥50.0", text(select, R.id.tv_all_price));
    }

    /**
     * A shipped order with a return agreed by the seller. The buyer opens it from the return list
     * and uploads one image as proof, and the submit button then disappears.
     */
    @Test
    public void B6_followAReturnAndSendTheReturnProof() throws Exception {
        State.Account seller = account("排气管店"), buyer = account("吴九");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "三元催化", 150000)));
        operate(seller, o, "seller_ship");
        // Type 1 names the fitting taken back, read from the order's first detail row.
        call(buyer, "/order", "Refund", "{\"type\":1,\"order_id\":" + o.get("id").getAsInt() + ",\"accessories_id\":["
                + o.getAsJsonArray("detail").get(0).getAsJsonObject().get("accessories_id").getAsInt() + "],\"reason\":\"商品与描述不符\",\"price\":\"1500\",\"remark\":\"\"}");
        operate(seller, o, "seller_agree_apply");
        MainActivity main = logIn(buyer);
        Activity sales = open(main, AfterSalesFragment.class, null);
        RecyclerView returns = list(page(sales, BuyersReturnListFragment.class), R.id.rv_list);
        waitFor("the returns", () -> count(returns) >= 1);
        click(item(returns, 0));
        Activity d = follow(sales);
        waitFor("the detail", () -> text(d, R.id.order_status).equals("卖家已同意退货"));
        deviceImage();
        click(d.findViewById(R.id.iv_upload));
        // The sleep leaves time for the picker's result before commit is tried.
        Thread.sleep(500);
        // The commit is tapped again on each poll until the refund row shows is_upload 1, since
        // the upload finishes asynchronously.
        waitFor("the upload", () -> {
            click(d.findViewById(R.id.btn_commit));
            return row("refund", o.get("order_refund_id").getAsInt()).get("is_upload").getAsInt() == 1;
        });
        waitFor("the proof shown", () -> d.findViewById(R.id.btn_commit).getVisibility() == View.GONE);
        assertEquals(1, row("refund", o.get("order_refund_id").getAsInt()).getAsJsonArray("return_attachment_id").size());
    }

    /**
     * A refund-only application cancelled from its detail screen: the refund row turns
     * cancel_apply, the order's refund status is cleared, and btn1 changes to the contact label.
     */
    @Test
    public void B6_cancelAnOpenApplication() throws Exception {
        State.Account seller = account("雨刮店"), buyer = account("郑十");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "雨刮片", 5000)));
        // Type 0 asks for money back only, so no fitting list is sent.
        call(buyer, "/order", "Refund", "{\"type\":0,\"order_id\":" + o.get("id").getAsInt() + ",\"reason\":\"拍错了/不想要了\",\"price\":\"50\",\"remark\":\"\"}");
        MainActivity main = logIn(buyer);
        Bundle args = new Bundle();
        args.putInt("id", o.get("order_refund_id").getAsInt());
        Activity d = open(main, com.galsalin.qps.buyers.AfterSalesDetailFragment.class, args);
        waitFor("the detail", () -> text(d, R.id.btn1).equals("取消申请"));
        click(d.findViewById(R.id.btn1));
        confirm();
        waitFor("the cancel", () -> "cancel_apply".equals(status(row("refund", o.get("order_refund_id").getAsInt()))));
        assertEquals("", o.get("refund_status").getAsString());
        waitFor("the detail again", () -> text(d, R.id.btn1).equals("联系商家"));
    }

    /**
     * An unpaid order offered for deletion from the to-pay tab (tab 1): confirming brings the
     * refusal toast, and the order gets no buyer_deleted mark.
     */
    @Test
    public void B4_anUnpaidOrderCannotBeDeleted() throws Exception {
        State.Account seller = account("刹车店"), buyer = account("钱一");
        JsonObject o = order(buyer, 1, fitting(seller, "刹车盘", 30000));
        MainActivity main = logIn(buyer);
        Activity center = center(main, BuyersCenterFragment.class, 1);
        RecyclerView toPay = list(page(center, BuyersWaitPayFragment.class), R.id.rv_list);
        waitFor("orders to pay", () -> count(toPay) == 2);
        // an unpaid order can't be deleted
        click(item(toPay, 0).findViewById(R.id.iv_delete));
        confirm();
        toast("只能删除已完成或已取消的订单");
        assertFalse(o.has("buyer_deleted"));
    }

    // ------------------------------------------------------------ seller

    @Test
    public void Z1_sellerOrdersByStatus() throws Exception {
        // The seller's view of one unpaid and one paid order: all tabs count 3, the to-ship tab 2,
        // and its first row shows the paid order's number.
        State.Account seller = account("配件总汇"), buyer = account("冯二");
        int f = fitting(seller, "火花塞", 2000);
        order(buyer, 1, f);
        paid(buyer, order(buyer, 2, f));
        MainActivity main = logIn(seller);
        Activity center = center(main, BusinessCenterFragment.class, 0);
        RecyclerView all = list(page(center, com.galsalin.qps.business.BusinessAllOrderFragment.class), R.id.rv_list);
        waitFor("all orders", () -> count(all) == 3);
        RecyclerView toShip = list(page(center, BusinessWaitShipFragment.class), R.id.rv_list);
        waitFor("orders to ship", () -> count(toShip) == 2);
        assertEquals("订单号：" + orderNoOf(buyer, 2), ((TextView) item(toShip, 0).findViewById(R.id.tv_order)).getText().toString());
    }

    /**
     * Finds the buyer's order whose first detail row has the given quantity. The quantities 1 and
     * 2 tell the two orders apart; null when none matches.
     */
    private static String orderNoOf(State.Account buyer, int num) {
        for (JsonObject o : server.state().table("order").values())
            if (o.has("buyer_id") && o.get("buyer_id").getAsInt() == buyer.id
                    && o.getAsJsonArray("detail").get(0).getAsJsonObject().get("num").getAsInt() == num) return o.get("order_no").getAsString();
        return null;
    }

    /**
     * The seller enters 750.5 as the price, stored as 75050 fen, then cancels the order with btn3,
     * which needs no confirm dialog.
     */
    @Test
    public void Z2_changeThePriceThenCancelTheOrder() throws Exception {
        State.Account seller = account("玻璃店"), buyer = account("陈三");
        JsonObject o = order(buyer, 1, fitting(seller, "前挡风玻璃", 80000));
        MainActivity main = logIn(seller);
        Bundle args = new Bundle();
        args.putString("order_no", o.get("order_no").getAsString());
        Activity d = open(main, BusinessOrderDetailFragment.class, args);
        waitFor("the detail", () -> text(d, R.id.tv_order_no).equals(o.get("order_no").getAsString()));
        click(d.findViewById(R.id.btn1));
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_quotes)).setText("750.5");
        // The price is written as the order's new pay_amount in fen.
        click(price.findViewById(R.id.btn_enter));
        waitFor("the new price", () -> o.get("pay_amount").getAsInt() == 75050);
        click(d.findViewById(R.id.btn3));
        waitFor("the cancel", () -> "canceled".equals(status(o)));
    }

    /**
     * A price typed as "." keeps the dialog open and sends nothing; "70.20" is stored as 7020 fen,
     * to the cent.
     */
    @Test
    public void Z2_changeThePriceFromTheListToTheCent() throws Exception {
        State.Account seller = account("钣金店"), buyer = account("杨九");
        JsonObject o = order(buyer, 1, fitting(seller, "后视镜", 8000));
        MainActivity main = logIn(seller);
        Activity center = center(main, BusinessCenterFragment.class, 1);
        RecyclerView toPay = list(page(center, BusinessWaitPayFragment.class), R.id.rv_list);
        waitFor("orders to pay", () -> count(toPay) == 2);
        click(item(toPay, 0).findViewById(R.id.btn_modify));
        Dialog price = ShadowDialog.getLatestDialog();
        // a lone decimal point is no price: nothing is sent
        ((EditText) price.findViewById(R.id.et_quotes)).setText(".");
        click(price.findViewById(R.id.btn_enter));
        assertTrue(price.isShowing());
        ((EditText) price.findViewById(R.id.et_quotes)).setText("70.20");
        click(price.findViewById(R.id.btn_enter));
        waitFor("the new price", () -> o.get("pay_amount").getAsInt() == 7020);
    }

    /**
     * Shipping through the logistics form: it refuses an empty courier number, then takes courier
     * entry 1, a number, a phone and one photo, and the order moves to wait_receive.
     */
    @Test
    public void Z3_shipWithCourierNumberPhoneAndPhoto() throws Exception {
        State.Account seller = account("底盘件"), buyer = account("褚四");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "减震器", 45000)));
        MainActivity main = logIn(seller);
        Bundle args = new Bundle();
        args.putInt("id", o.get("id").getAsInt());
        Activity fill = open(main, FillLogisticsFragment.class, args);
        Spinner couriers = fill.findViewById(R.id.sn_logistics);
        // The courier spinner is filled asynchronously and is expected to hold five entries.
        waitFor("the couriers", () -> couriers.getAdapter() != null && couriers.getAdapter().getCount() == 5);
        click(fill.findViewById(R.id.btn_confirm));
        toast("请输入物流单号!");
        // The listener is also called directly, so the choice of entry 1 reaches the screen at
        // once.
        couriers.setSelection(1);
        couriers.getOnItemSelectedListener().onItemSelected(couriers, null, 1, 1);
        View v = fill.getWindow().getDecorView();
        type(v, R.id.et_no, "ZT123456789");
        type(v, R.id.et_phone, "13900001234");
        deviceImage();
        // Row 0 of the image grid opens the picker; once the photo is added the grid grows from
        // one item to two.
        click(item(fill.findViewById(R.id.rc_img), 0));
        waitFor("the photo", () -> count(fill.findViewById(R.id.rc_img)) == 2);
        click(fill.findViewById(R.id.btn_confirm));
        waitFor("the shipping", () -> "wait_receive".equals(status(o)));
        JsonObject ship = o.getAsJsonObject("ship");
        assertEquals("中通快递", ship.get("express_name").getAsString());
        assertEquals("ZT123456789", ship.get("no").getAsString());
        assertEquals(1, ship.getAsJsonArray("attachment_id").size());
        waitFor("the screen closed", fill::isFinishing);
    }

    /**
     * Shipping from the detail screen with the no-logistics menu item (item 1): the order moves to
     * wait_receive with is_ship_info 0.
     */
    @Test
    public void Z3_shipWithoutLogistics() throws Exception {
        State.Account seller = account("内饰店"), buyer = account("卫五");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "脚垫", 30000)));
        MainActivity main = logIn(seller);
        Bundle args = new Bundle();
        args.putString("order_no", o.get("order_no").getAsString());
        Activity d = open(main, BusinessOrderDetailFragment.class, args);
        waitFor("the detail", () -> text(d, R.id.tv_order_no).equals(o.get("order_no").getAsString()));
        click(d.findViewById(R.id.btn_ship));
        android.app.AlertDialog menu = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(1);
        waitFor("the shipping", () -> "wait_receive".equals(status(o)));
        assertEquals(0, o.get("is_ship_info").getAsInt());
        waitFor("the detail reloaded", () -> text(d, R.id.order_status).equals("卖家已发货"));
    }

    /**
     * Logistics written by the seller through Setshipinfo before the ship action; the buyer's
     * logistics screen, opened with type 1 and method buyer, shows the courier, number and phone.
     */
    @Test
    public void Z4_viewTheLogisticsOfAShippedOrder() throws Exception {
        State.Account seller = account("灯具店"), buyer = account("蒋六");
        JsonObject o = paid(buyer, order(buyer, 1, fitting(seller, "雾灯", 20000)));
        call(seller, "/order", "Setshipinfo", "{\"type\":1,\"id\":" + o.get("id").getAsInt()
                + ",\"express_id\":1,\"express_name\":\"顺丰速运\",\"no\":\"SF1001\",\"phone\":\"13900002222\",\"remark\":\"易碎\",\"attachment_id\":[]}");
        operate(seller, o, "seller_ship");
        MainActivity main = logIn(buyer);
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("method", "buyer");
        args.putInt("id", o.get("id").getAsInt());
        Activity info = open(main, LogisticsInfoFragment.class, args);
        waitFor("the logistics", () -> text(info, R.id.tv_company).equals("顺丰速运"));
        assertEquals("SF1001", text(info, R.id.tv_no));
        assertEquals("13900002222", text(info, R.id.tv_phone));
    }

    /**
     * The seller agrees to a return and then refunds it, bringing the buyer's balance from 0 back
     * to 30000. The seller then refuses a refund-only application with the first reason, and with
     * the status forced to agree_refund the detail offers a call to the buyer.
     */
    @Test
    public void Z5_agreeToAReturnThenRefundAndRefuseAnother() throws Exception {
        State.Account seller = account("变速箱"), buyer = account("沈七");
        int f = fitting(seller, "变速箱油", 30000);
        JsonObject back = paid(buyer, order(buyer, 1, f)), other = paid(buyer, order(buyer, 1, f));
        operate(seller, back, "seller_ship");
        call(buyer, "/order", "Refund", "{\"type\":1,\"order_id\":" + back.get("id").getAsInt() + ",\"accessories_id\":[" + f
                + "],\"reason\":\"商品质量问题\",\"price\":\"300\",\"remark\":\"漏油\"}");
        call(buyer, "/order", "Refund", "{\"type\":0,\"order_id\":" + other.get("id").getAsInt() + ",\"reason\":\"拍错了/不想要了\",\"price\":\"300\",\"remark\":\"\"}");
        MainActivity main = logIn(seller);
        Activity sales = open(main, BusinessAfterSalesFragment.class, null);
        RecyclerView returns = list(page(sales, com.galsalin.qps.business.BusinessReturnFragment.class), R.id.rv_list);
        waitFor("the returns", () -> count(returns) >= 1);
        click(item(returns, 0));
        Activity d = follow(sales);
        waitFor("the detail", () -> text(d, R.id.btn1).equals("同意申请"));
        click(d.findViewById(R.id.btn1));
        confirm();
        JsonObject r = row("refund", back.get("order_refund_id").getAsInt());
        waitFor("the return agreed", () -> "agree_apply".equals(status(r)));
        waitFor("the new buttons", () -> text(d, R.id.btn1).equals("同意退款"));
        click(d.findViewById(R.id.btn1));
        confirm();
        waitFor("the refund", () -> "refunded2".equals(status(r)));
        assertEquals(30000, buyer.consumerMoney);
        assertEquals("backgoods_refund_success", back.get("refund_status").getAsString());
        // the refund-only application: refused with a reason
        Bundle args = new Bundle();
        args.putInt("id", other.get("order_refund_id").getAsInt());
        Activity d2 = open(sales, com.galsalin.qps.business.BusinessAfterSalesDetailFragment.class, args);
        waitFor("the detail", () -> text(d2, R.id.btn3).equals("拒绝申请"));
        waitFor("the reasons", () -> {
            click(d2.findViewById(R.id.btn3));
            return ((ListView) popup().getContentView().findViewById(R.id.lv_pop)).getCount() == 3;
        });
        ((ListView) popup().getContentView().findViewById(R.id.lv_pop)).performItemClick(null, 0, 0);
        // Confirms the refusal; the chosen reason is stored as return_remark.
        confirm();
        JsonObject r2 = row("refund", other.get("order_refund_id").getAsInt());
        waitFor("the refusal", () -> "refuse_apply".equals(status(r2)));
        assertEquals("商品已发出", r2.get("return_remark").getAsString());
        // a refund agreed and not yet paid out still lets the seller call the buyer
        synchronized (server.state()) {
            r2.addProperty("status", "agree_refund");
        }
        Activity d3 = open(sales, com.galsalin.qps.business.BusinessAfterSalesDetailFragment.class, args);
        waitFor("the detail", () -> text(d3, R.id.tv_order_no).equals(other.get("order_no").getAsString()));
        assertEquals("联系买家", text(d3, R.id.btn1));
        click(d3.findViewById(R.id.btn1));
        assertEquals(Intent.ACTION_DIAL, shadowOf(d3).getNextStartedActivity().getAction());
    }
}
