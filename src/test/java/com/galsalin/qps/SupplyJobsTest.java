/*
 * Robolectric tests that walk the merchant list, the fittings list, the mall, the fitting detail,
 * the cart, buy-now, the merchant detail and the shop page through the real screens, against the
 * BackendServer held in `server`. Each test starts at the login screen and either browses without
 * an account (`browse`) or logs in. It then reaches a list through the home header (`fromHome`) or
 * opens a fitting detail directly with the Bundle the lists use (`detail`). Data is written into
 * the server state before the screens load (`merchant`, `fitting`), and results are read back from
 * it afterwards (`cartLine`, `kept`). Filter popups are driven by row position (`pick`), with
 * `brand` and `province` turning names into positions.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.supply.BusinessmenDetailFragment;
import com.galsalin.qps.supply.FittingDetailFragment;
import com.galsalin.qps.supply.ShopNewFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stub.server.BackendServer;
import stub.server.State;

/**
 * P1 merchants by area, brand and certification; P2 fittings by brand, series and attribute; P3 the mall;
 * P4 fitting detail; P5 add to cart; P6 buy now; P7 merchant detail; P8 shop page.
 */
public class SupplyJobsTest extends JobTestBase {

    /**
     * Expected wherever the seed merchant's name appears: merchant list rows, the fitting detail's
     * shop line and the shop page header. Tests that reach this merchant by id use 2.
     */
    private static final String SEED_SHOP = "广州众达汽配有限公司"; // seed account 2, approved 配件商家

    @Test
    public void P1_browseMerchantsByAreaBrandAndCertification() {
        // Checked status 0 makes this merchant uncertified, so the certification checkbox must
        // hide it. Its single managed brand is what keeps it in the list under the 宝马 filter while
        // the seed merchant drops out.
        State.Account waiting = merchant("13900001301", "上海宝驰配件行", 310104, "2", 0);
        Activity supply = fromHome(browse(), R.id.ll_businessman);
        // Both merchants must show before any filter is set, so that a later disappearance can
        // only come from a filter and not from a list that is still loading.
        waitForRows(supply, R.id.rv_business_list, Arrays.asList(SEED_SHOP, waiting.companyName), Collections.<String>emptyList());
        click(supply.findViewById(R.id.ll_type_area));
        // `province` returns the index plus one, because row 0 of this list is 不限.
        pick(R.id.lv_pop_1, province("广东省"));
        pick(R.id.lv_pop_2, 1); // 广州市
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(SEED_SHOP), Collections.singletonList(waiting.companyName));
        // The area filter is cleared before the brand is picked: the waiting merchant is hidden
        // under the city filter, so leaving it set would make the brand check below fail.
        click(supply.findViewById(R.id.ll_type_area));
        pick(R.id.lv_pop_1, 0);
        click(supply.findViewById(R.id.ll_type_brand));
        pick(R.id.lv_pop, brand("宝马"));
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(waiting.companyName), Collections.singletonList(SEED_SHOP));
        // The brand filter is cleared next, so the checkbox alone decides which rows remain at the
        // final check.
        click(supply.findViewById(R.id.ll_type_brand));
        pick(R.id.lv_pop, 0);
        click(supply.findViewById(R.id.cb_type)); // 认证商家 only
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(SEED_SHOP), Collections.singletonList(waiting.companyName));
    }

    @Test
    public void P1_aCityRowLeftFromAnEarlierProvinceStillFiltersByThatCity() {
        Activity supply = fromHome(browse(), R.id.ll_businessman);
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(SEED_SHOP), Collections.<String>emptyList());
        click(supply.findViewById(R.id.ll_type_area));
        pick(R.id.lv_pop_1, province("广东省"));
        pick(R.id.lv_pop_1, 0); // 不限 closes the popup; the second list still shows 广东省's cities
        click(supply.findViewById(R.id.ll_type_area));
        // The city is picked from the second list without picking a province in this opening of
        // the popup; the rows must still be filtered by that city.
        pick(R.id.lv_pop_2, 1); // 广州市
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(SEED_SHOP), Collections.<String>emptyList());
    }

    @Test
    public void P1_aMerchantListAnswerThatCannotBeReadEndsTheLoading() {
        // `server.on` hands back the handler it replaces; the new one answers ListSupplier with an
        // empty body that cannot be parsed as JSON.
        BackendServer.Action suppliers = server.on("/account", "ListSupplier", r -> "");
        // The previous handler is put back in `finally`, so it is restored even when the wait
        // fails.
        try {
            fromHome(browse(), R.id.ll_businessman);
            // Passes once the loading dialog the list opened is no longer showing, meaning the
            // failed answer still ended the loading.
            waitFor("the failed load to end", () -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            server.on("/account", "ListSupplier", suppliers);
        }
    }

    @Test
    public void P2_browseFittingsByBrandSeriesAndAttribute() {
        Activity supply = fromHome(browse(), R.id.ll_businessman);
        // rb_tap2 switches the same screen to fittings, and they are shown in the same
        // RecyclerView.
        click(supply.findViewById(R.id.rb_tap2));
        waitFor("the fittings", () -> !rows(supply, R.id.rv_business_list).isEmpty());
        click(supply.findViewById(R.id.ll_type_brand));
        // Here the brand popup has two lists, brands on lv_pop_1 and series on lv_pop_2, unlike
        // the single lv_pop of the merchant tab.
        pick(R.id.lv_pop_1, brand("大众"));
        // The series are loaded after the brand is picked, so the second list has to hold more
        // than its first row before row 1 can be picked.
        waitFor("the series of 大众", () -> popList(R.id.lv_pop_2).getAdapter().getCount() > 1);
        pick(R.id.lv_pop_2, 1); // 帕萨特
        List<String> passat = Arrays.asList("大众帕萨特 前刹车片", "大众帕萨特 无骨雨刮片");
        waitForRows(supply, R.id.rv_business_list, passat, Collections.singletonList("大众朗逸 机油滤清器"));
        click(supply.findViewById(R.id.ll_type_filter));
        pick(R.id.lv_pop_1, 1); // 配件属性
        pick(R.id.lv_pop_2, 3); // 原厂件: both Passat fittings are 同质件
        // Nothing is required to show; the check only passes once neither Passat fitting is
        // listed.
        waitForRows(supply, R.id.rv_business_list, Collections.<String>emptyList(), passat);
    }

    @Test
    public void P3_browseTheMallOfFittingsSoldOnlineAndOpenOne() {
        // ll_second is the mall entry of the home header.
        Activity mall = fromHome(browse(), R.id.ll_second);
        click(mall.findViewById(R.id.ll_type_filter));
        pick(R.id.lv_pop_1, 1);
        pick(R.id.lv_pop_2, 1); // 拆车件
        // the seed merchant's 拆车件 is sold online; the used-car dealer's two are call-only and not in the mall
        waitForRows(mall, R.id.rv_business_list, Collections.singletonList("奥迪A4L 空调压缩机"),
                Arrays.asList("大众帕萨特 前刹车片", "宝马3系 前保险杠", "丰田凯美瑞 右前大灯"));
        // `openRow` taps the row whose tv_name matches and returns the screen that the tap starts.
        Activity detail = openRow(mall, R.id.rv_business_list, "奥迪A4L 空调压缩机");
        waitFor("the fitting's detail", () -> "奥迪A4L 空调压缩机".equals(text(detail, R.id.tv_car_name)));
    }

    @Test
    public void P4_fittingDetailShowsPhotosCompatibleModelsAndCallsTheSeller() throws Exception {
        // `upload` stores a file for the table and returns what `imageUrl` turns into the URL;
        // that URL is what the image browser must later receive.
        String photo = server.state().imageUrl(upload("accessories"));
        // Allows online selling (1), with one photo. `fitting` sets the price to 150.00, which the
        // next assertions check as ¥150.00.
        int id = fitting("P4 帕萨特前大灯", 1, photo);
        Activity detail = detail(browse(), id);
        waitFor("the fitting's detail", () -> "P4 帕萨特前大灯".equals(text(detail, R.id.tv_car_name)));
        assertEquals("¥150.00", text(detail, R.id.tv_money));
        assertEquals("广东省广州市白云区", text(detail, R.id.tv_area));
        assertEquals(SEED_SHOP, text(detail, R.id.tv_shop_name));
        // The fitting is a copy of seed fitting 2, which lists two car models, hence 共2款.
        assertEquals("共2款", text(detail, R.id.tv_model_num));
        // ll_model_down expands the hidden model text; only after this tap must tv_model be
        // visible and list the models.
        click(detail.findViewById(R.id.ll_model_down));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_model).getVisibility());
        assertTrue(text(detail, R.id.tv_model).contains("帕萨特 2020款 280TSI 商务版"));
        // the photo opens in the image browser
        ViewPager photos = (ViewPager) ((ViewGroup) detail.findViewById(R.id.rv_img_list)).getChildAt(0);
        layout(photos);
        click(photos.getChildAt(0));
        // The browser screen is only started, not launched; its URLs are read from the "arguments"
        // bundle of the started intent.
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Collections.singletonList(photo), browser.getBundleExtra("arguments").getStringArrayList("image_urls"));
        // call: the seller's numbers, the picked one goes to the dialer
        click(detail.findViewById(R.id.rl_call));
        dial(detail, "tel:02088880001");
        // `fitting` set c_count to 0, so 1 shows the server counted this call exactly once.
        assertEquals(1, server.state().table("accessories").get(id).get("c_count").getAsInt());
    }

    @Test
    public void P4_aCallOnlyFittingOffersTheCallInsteadOfBuying() {
        // is_allow_sell 0 makes the fitting call-only.
        int id = fitting("P4 拆车件 只可电话", 0);
        Activity detail = detail(browse(), id);
        // For a call-only fitting, the buy button is relabelled 拨打电话 and the add-to-cart button is
        // hidden.
        waitFor("the fitting's detail", () -> "拨打电话".equals(text(detail, R.id.tv_now_buy)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_car).getVisibility());
        click(detail.findViewById(R.id.tv_now_buy));
        dial(detail, "tel:02088880001");
    }

    @Test
    public void P4_anUnknownFittingShowsTheServersRefusal() {
        // Id 99999 is never inserted, so the server refuses it and the refusal text shows as a
        // toast.
        Activity detail = detail(browse(), 99999);
        waitFor("the refusal", () -> "配件不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void P5_addAFittingToTheCartWithAQuantity() {
        State.Account buyer = newUser("13900001305", "123456");
        int id = fitting("P5 帕萨特刹车盘", 1);
        Activity detail = detail(logIn(buyer.phone, "123456"), id);
        loaded(detail);
        click(detail.findViewById(R.id.tv_add_car));
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        // The quantity starts at 1, so one tap on btn_add must show 2; the cart row must then hold
        // num 2.
        click(pop.findViewById(R.id.btn_add));
        assertEquals("2", ((TextView) pop.findViewById(R.id.tv_num)).getText().toString());
        click(pop.findViewById(R.id.btn_confirm));
        waitFor("the cart's answer", () -> "成功加入购物车!".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the server's cart table directly, not the app's cart screen.
        JsonObject line = cartLine(buyer.id, id);
        assertEquals(2, line.get("num").getAsInt());
    }

    @Test
    public void P5_addingToTheCartNeedsALoginAndRefusesTheSellersOwnFitting() {
        int id = fitting("P5 未登录加购", 1);
        Activity detail = detail(browse(), id);
        loaded(detail);
        click(detail.findViewById(R.id.tv_add_car));
        // The confirm tap happens without an account, so the server refuses it.
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The earlier toast is cleared, so the second wait can only match the toast raised by the
        // seller's own attempt.
        ShadowToast.reset();
        // the seller himself (seed account 2)
        Activity own = detail(logIn("13800000002", "123456"), id);
        loaded(own);
        click(own.findViewById(R.id.tv_add_car));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm));
        waitFor("the refusal", () -> "不能购买自己的商品".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave no cart row for the seller.
        assertNull(cartLine(2, id));
    }

    @Test
    public void P6_buyAFittingNowGoesToTheOrderConfirmation() {
        State.Account buyer = newUser("13900001306", "123456");
        int id = fitting("P6 帕萨特水泵", 1);
        Activity detail = detail(logIn(buyer.phone, "123456"), id);
        loaded(detail);
        click(detail.findViewById(R.id.tv_now_buy));
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.btn_add));
        click(pop.findViewById(R.id.btn_confirm));
        // `follow(detail)` returns the screen that the confirm tap started, which is the order
        // confirmation.
        Activity confirm = follow(detail);
        Bundle args = confirm.getIntent().getBundleExtra("arguments");
        assertTrue(args.getBoolean("isSingle"));
        assertEquals(id, args.getInt("id"));
        assertEquals(2, args.getInt("num"));
        View bar = (View) confirm.findViewById(R.id.btn_commit).getParent(); // the rows above have a tv_price each
        // Two units at 150.00 each give 2 × 150 = 300, shown with one decimal as ¥300.0.
        waitFor("the order's total", () -> "¥300.0(不包含运费)".equals(((TextView) bar.findViewById(R.id.tv_price)).getText().toString()));
        assertNull(cartLine(buyer.id, id)); // buying now leaves the cart alone
    }

    @Test
    public void P7_merchantDetailFromTheListFavoriteAndCall() {
        State.Account user = newUser("13900001307", "123456");
        Activity supply = fromHome(logIn(user.phone, "123456"), R.id.ll_businessman);
        waitForRows(supply, R.id.rv_business_list, Collections.singletonList(SEED_SHOP), Collections.<String>emptyList());
        Activity detail = openRow(supply, R.id.rv_business_list, SEED_SHOP);
        waitFor("the merchant's detail", () -> SEED_SHOP.equals(text(detail, R.id.tv_name)));
        // The phone, hours and brands come from the seed merchant's account in the server state.
        assertEquals("联系电话:02088880001", text(detail, R.id.tv_phone));
        assertEquals("08:30-18:00", text(detail, R.id.tv_time));
        assertTrue(text(detail, R.id.tv_brand).endsWith("奥迪|大众"));
        click(detail.findViewById(R.id.ll_title_right2)); // favorite
        waitFor("the favorite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // target_id 2 is the seed merchant's account id, stored in the user's favorite row.
        assertTrue(kept("favorite", user.id, "target_id", 2));
        assertTrue(kept("history", user.id, "supplier_id", 2)); // the visit is in the user's history
        click(detail.findViewById(R.id.tv_phone));
        dial(detail, "tel:02088880001");
    }

    @Test
    public void P7_merchantDetailOfATransportCompanySharesAndListsItsLogisticsPosts() {
        MainActivity main = browse();
        Bundle args = new Bundle();
        args.putInt("id", 2);
        args.putInt("type", 1); // as the transport companies list opens it
        SharedFragmentActivity.startFragmentActivity(main, BusinessmenDetailFragment.class, args);
        Activity detail = follow(main);
        // Titles of every logistics post owned by user 2 are gathered from the server state before
        // the list loads.
        List<String> posts = new ArrayList<>();
        for (JsonObject p : server.state().table("logistics").values())
            if (p.get("user_id").getAsInt() == 2) posts.add(p.get("title").getAsString());
        // The list must show at least one post, and each shown title must be one of user 2's
        // posts; the last row may lack tv_title and is then skipped by `rows`.
        waitFor("the merchant's logistics posts", () -> {
            List<String> rows = rows(detail, R.id.rv_list, R.id.tv_title);
            return !rows.isEmpty() && posts.containsAll(rows);
        });
        click(detail.findViewById(R.id.ll_title_right1)); // share
        // The share sheet is an AlertDialog; the wait checks both that one exists and that its
        // title is 分享到.
        waitFor("the share sheet", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "分享到".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        // without an account the favorite asks for a login
        click(detail.findViewById(R.id.ll_title_right2));
        // Without an account, the favorite tap starts LoginActivity instead of calling the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void P8_shopPageProfileNewestFilteredItemsGridAndSort() {
        // `fitting` stamps create_time with the current time in seconds, making this the shop's
        // newest fitting.
        int newest = fitting("P8 最新上架 帕萨特尾灯", 1);
        Activity fitting = detail(browse(), newest);
        // The shop line only fills once the detail has loaded, and rl_shop_info is tapped only
        // after that.
        waitFor("the fitting's detail", () -> SEED_SHOP.equals(text(fitting, R.id.tv_shop_name)));
        click(fitting.findViewById(R.id.rl_shop_info));
        Activity shop = follow(fitting);
        waitFor("the shop's profile", () -> SEED_SHOP.equals(text(shop, R.id.tv_shop_name)));
        assertEquals("广东省·广州市", text(shop, R.id.tv_area));
        assertEquals("奥迪/大众", text(shop, R.id.tv_brand));
        // Loops over the shop page's fragments and takes the first ShopNewFragment that already
        // has a view; it reports false until one does.
        waitFor("the newest item", () -> {
            for (Fragment f : ((FragmentActivity) shop).getSupportFragmentManager().getFragments())
                if (f instanceof ShopNewFragment && f.getView() != null)
                    return "P8 最新上架 帕萨特尾灯".equals(((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString());
            return false;
        });
        // The shop list shows only this merchant's fittings, so the used-car dealer's bumper must
        // be absent.
        waitForRows(shop, R.id.rv_list, Collections.singletonList("P8 最新上架 帕萨特尾灯"), Collections.singletonList("宝马3系 前保险杠"));
        click(shop.findViewById(R.id.ll_type));
        // The label of row 1 is checked before it is picked, so the filter below is known to be
        // 拆车件.
        assertEquals("拆车件", popList(R.id.lv_pop).getAdapter().getItem(1));
        pick(R.id.lv_pop, 1); // 拆车件
        waitForRows(shop, R.id.rv_list, Collections.singletonList("奥迪A4L 空调压缩机"), Collections.singletonList("P8 最新上架 帕萨特尾灯"));
        // iv_change switches the list's layout manager; after one tap it must be a
        // GridLayoutManager.
        click(shop.findViewById(R.id.iv_change));
        assertTrue(((RecyclerView) shop.findViewById(R.id.rv_list)).getLayoutManager() instanceof GridLayoutManager);
        click(shop.findViewById(R.id.tv_all));
        click(shop.findViewById(R.id.tv_order)); // most viewed first
        // New fittings start with c_count 0, so the first row under this sort is the seed fitting
        // that has the most views.
        waitFor("the most viewed first", () -> !rows(shop, R.id.rv_list).isEmpty() && "大众帕萨特 前刹车片".equals(rows(shop, R.id.rv_list).get(0)));
    }

    // ------------------------------------------------------------------------------- helpers

    /** The main screen without an account (the login screen's 随便看看). */
    private static MainActivity browse() {
        // `startProgram` opens the first screen, and `follow` returns the login screen that it
        // starts.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        return (MainActivity) follow(login);
    }

    /** Taps an entry of the home list's header: ll_businessman (merchants/fittings) or ll_second (mall). */
    private static Activity fromHome(MainActivity main, int entry) {
        // The entries live in the home list's header row, which only exists after the RecyclerView
        // is laid out, so it is laid out again on each check.
        waitFor("the home header", () -> {
            layout(main.findViewById(R.id.rv_home_list));
            return main.findViewById(entry) != null;
        });
        click(main.findViewById(entry));
        return follow(main);
    }

    /** Waits until the fitting's detail has loaded (its title shows). */
    private static void loaded(Activity detail) {
        // The title is empty until the server's answer fills it.
        waitFor("the fitting's detail", () -> text(detail, R.id.tv_car_name).length() > 0);
    }

    /** Opens a fitting's detail as the lists do. */
    private static Activity detail(Activity from, int id) {
        // The detail takes its id as a String, as the lists pass it, while `fitting` returns an
        // int.
        Bundle args = new Bundle();
        args.putString("id", String.valueOf(id));
        SharedFragmentActivity.startFragmentActivity(from, FittingDetailFragment.class, args);
        return follow(from);
    }

    /**
     * Builds a role 1 account with one managed brand and one contact phone, the same number it
     * logs in with. `checked` sets whether it counts as certified, and `area` sets where the area
     * filter finds it.
     */
    private static State.Account merchant(String phone, String company, int area, String brand, int checked) {
        State.Account a = newUser(phone, "123456");
        a.roleId = 1;
        a.checkedStatus = checked;
        a.companyName = company;
        a.supplierAreaId = area;
        a.manageBrands.add(brand);
        a.contactPhone.add(phone);
        return a;
    }

    /** A new fitting of the seed merchant (a copy of seed fitting 2 for two 帕萨特 models), newest of all. */
    private static int fitting(String title, int allowSell, String... photos) {
        // The state's lock is held while copying and inserting, so that code taking the same lock
        // does not see a half-built row.
        synchronized (server.state()) {
            // `deepCopy` leaves seed fitting 2 unchanged while the copy's fields are overwritten.
            JsonObject f = server.state().table("accessories").get(2).deepCopy();
            f.addProperty("title", title);
            f.addProperty("price", "150.00");
            f.addProperty("is_allow_sell", allowSell);
            f.addProperty("c_count", 0);
            // create_time is in seconds, as in the seed rows.
            f.addProperty("create_time", System.currentTimeMillis() / 1000);
            JsonArray images = new JsonArray();
            // With no photos passed, the image array is empty.
            for (String p : photos) images.add(p);
            f.add("image", images);
            // The inserted row comes back with its new id.
            return server.state().insert("accessories", f).get("id").getAsInt();
        }
    }

    /**
     * Returns the first cart row for that user and fitting, or null when there is none.
     */
    private static JsonObject cartLine(int userId, int fittingId) {
        for (JsonObject c : server.state().table("cart").values())
            if (c.get("user_id").getAsInt() == userId && c.get("accessories_id").getAsInt() == fittingId) return c;
        return null;
    }

    /**
     * True when any row of the table has the user's id and `id` under `key`; used for the favorite
     * and history tables.
     */
    private static boolean kept(String table, int userId, String key, int id) {
        for (JsonObject row : server.state().table(table).values())
            if (row.get("user_id").getAsInt() == userId && row.get(key).getAsInt() == id) return true;
        return false;
    }

    /** Row 1.. of the brands the start loaded (row 0 is 不限). */
    private static int brand(String name) {
        // The brand list is the one the app loaded at start into MyApplication.brandModel. Popups
        // put 不限 at row 0, so index i is row i + 1. An unknown name fails the test with that name.
        List<GetBrandModel.BodyBean> brands = MyApplication.brandModel.getBody();
        for (int i = 0; i < brands.size(); i++) if (brands.get(i).getBrand_name().equals(name)) return i + 1;
        throw new AssertionError(name);
    }

    private static int province(String name) {
        // Same offset as `brand`, taken from the server state's province list.
        for (int i = 0; i < server.state().provinces.size(); i++) if (server.state().provinces.get(i).name.equals(name)) return i + 1;
        throw new AssertionError(name);
    }

    /** The list view of the filter popup shown last. */
    private static ListView popList(int id) {
        // Always the most recent popup window, so the popup must have been opened just before.
        return (ListView) shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static void pick(int list, int row) {
        // Clicks with a null view, using the row as both position and id. The main looper is then
        // run, so the work the click posts is done before the next step.
        popList(list).performItemClick(null, row, row);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the phone in the open dialog; the dialer gets it. */
    private static void dial(Activity a, String tel) {
        // Taps row 0 of the latest dialog, which is the seller's first number. The started intent
        // must be ACTION_DIAL with that number as its data.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(tel, intent.getDataString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void layout(View v) {
        // An exact 1080 × 6000 size lets a RecyclerView lay out many rows at once, since only
        // laid-out rows are children.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
    }

    /** The names (tv_name) the list shows. */
    private static List<String> rows(Activity a, int list) {
        // The names are read from tv_name.
        return rows(a, list, R.id.tv_name);
    }

    /**
     * Reads only rows that are laid out at this moment; children without the text view are
     * skipped.
     */
    private static List<String> rows(Activity a, int list, int name) {
        RecyclerView rv = a.findViewById(list);
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(name);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    private static void waitForRows(Activity a, int list, List<String> shown, List<String> hidden) {
        // Passes only when every shown name is present and none of the hidden names is present; an
        // empty `shown` reduces it to the second check.
        waitFor("rows " + shown + " without " + hidden, () -> {
            List<String> rows = rows(a, list);
            return rows.containsAll(shown) && Collections.disjoint(rows, hidden);
        });
    }

    /** Taps the row with that name; the screen it opens. */
    private static Activity openRow(Activity a, int list, String name) {
        // Each laid-out row whose tv_name matches is tapped. The screen returned is whatever
        // `follow` finds started from `a`.
        RecyclerView rv = a.findViewById(list);
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (t != null && name.contentEquals(t.getText())) click(rv.getChildAt(i));
        }
        return follow(a);
    }
}
