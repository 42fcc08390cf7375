/*
 * Robolectric tests that drive the car-listing screens end to end against a stub server, whose
 * State tables serve both as the data the app loads and as the source of every expected result.
 * Tests enter through browse() or through logIn and main(); main() records each MainActivity in
 * the static mains list so the @After method can pause and stop it. Further screens are reached by
 * clicking views and calling follow on the previous activity. Expected lists are rebuilt from
 * server.state() with cars() in NEWEST order and compared with titles(), which lays a RecyclerView
 * out tall enough to hold every row. Popup and dialog pickers go through pick and pickInDialog,
 * and shares are checked through ShareSDK's last-share records.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.home.BusinessmenSearchFragment;
import com.galsalin.qps.home.CarSearchFragment;
import com.galsalin.qps.home.FittingSearchFragment;
import com.galsalin.qps.home.SecondCarFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.galsalin.qps.wxapi.WXEntryActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import stub.server.State;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/** H1-H12: car listings, search, car detail, favourites, share, seller phone, comments, garage, dealers, messages, web pages. */
public class HomeJobsTest extends JobTestBase {

    /**
     * Static, so it collects main screens across all helper calls in a test; leaveMainScreens
     * empties it after each test so no activity carries over into the next one.
     */
    private static final List<Activity> mains = new ArrayList<>();
    /**
     * Orders rows by descending create_time, then by descending id on ties, by negating both keys:
     * create_time 20 sorts before 10, and two rows both at 15 put id 9 before id 4. A missing key
     * counts as 0 through num.
     */
    private static final Comparator<JsonObject> NEWEST = Comparator.comparingInt((JsonObject c) -> -num(c, "create_time")).thenComparingInt(c -> -num(c, "id"));

    /** Leaves the main screens a test opened, which stops the Auction tab's ticker thread (it runs until onPause). */
    @After
    public void leaveMainScreens() {
        // Pause is called before stop, the same order the platform uses when a screen leaves the
        // foreground.
        for (Activity main : mains) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        }
        // Cleared here, since a static list would otherwise pause the same activities again in the
        // next test.
        mains.clear();
    }

    @Test
    public void H1_browseCarListingsByTypeThenBrandAndSeries() {
        // The list's position 0 is the header holding the filter bar, so every filter click below
        // goes through header(list).
        MainActivity main = browse();
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        // equals compares order as well as content, so the list must match the ten newest public
        // cars exactly.
        waitFor("the first page of cars", () -> titles(list).equals(cars(c -> true, 10)));
        click(header(list).findViewById(R.id.tv_type));
        pick(R.id.lv_filter, 2); // 事故车
        // A car whose product_type_id is missing reads as 0 through num and therefore counts as an
        // accident car here.
        waitFor("the accident cars", () -> titles(list).equals(cars(c -> num(c, "product_type_id") != 7, 10)));
        click(header(list).findViewById(R.id.ll_type_brand));
        pick(R.id.lv_pop_1, 1); // the first brand (奥迪), then its first series (奥迪A4L)
        // The series list sits in the same popup as the brand list and fills only after the brand
        // pick, so the test waits for its three rows before picking one.
        ListView series = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop_2);
        waitFor("the brand's series", () -> series.getCount() == 3);
        pick(R.id.lv_pop_2, 1);
        List<String> a4l = cars(c -> num(c, "product_type_id") != 7 && num(c, "series_id") == 101, 10);
        waitFor("the accident cars of the series", () -> titles(list).equals(a4l));
        // Exactly one car matches the series, so the check above proves that the series filter
        // narrowed the list and did not just repeat the type filter.
        assertEquals(1, a4l.size());
        assertEquals("奥迪", ((TextView) header(list).findViewById(R.id.tv_type_brand)).getText().toString());
    }

    @Test
    public void H1_certifiedCarsThenCarPlaceAndYearFiltersSortedByViews() {
        MainActivity main = browse();
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        // Only the count is awaited here, because this test compares exact lists only once a
        // filter is applied.
        waitFor("the first page of cars", () -> titles(list).size() == 10);
        click(header(list).findViewById(R.id.tv_type));
        pick(R.id.lv_filter, 1); // 认证车: sold by approved merchants
        waitFor("the certified cars", () -> titles(list).equals(cars(c -> approved(num(c, "user_id")), 10)));
        click(header(list).findViewById(R.id.tv_type));
        // Row 0 clears the type filter again, so the area and year filters below act on all public
        // cars.
        pick(R.id.lv_filter, 0);
        click(header(list).findViewById(R.id.ll_type_area));
        View area = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(area.findViewById(R.id.rl_car));
        // The first ListView found in the dialog gets row 2 and the second gets row 1;
        // pickInDialog then presses the confirm button.
        pickInDialog(2, 1); // 广东省, 广州市
        assertEquals("广东省 广州市 >", text(area, R.id.tv_car_area));
        click(area.findViewById(R.id.btn_commit));
        // Matches on the decimal text of area_id2, so a car without the key reads as "0" and fails
        // the prefix test.
        Predicate<JsonObject> guangzhou = c -> String.valueOf(num(c, "area_id2")).startsWith("4401");
        waitFor("the cars kept in Guangzhou", () -> titles(list).equals(cars(guangzhou, 10)));
        click(header(list).findViewById(R.id.ll_type_filter));
        pick(R.id.lv_pop_1, 2); // 年款
        pick(R.id.lv_pop_2, 4); // 5-8年
        Predicate<JsonObject> fiveToEight = guangzhou.and(c -> {
            // ChronoUnit.YEARS counts only whole years: a plate dated exactly 8 years ago gives 8
            // and is excluded, while one 7 years and 11 months old gives 7 and is kept.
            long years = ChronoUnit.YEARS.between(LocalDate.parse(c.get("on_card_date").getAsString()), LocalDate.now());
            return years >= 5 && years < 8;
        });
        waitFor("the cars 5 to 8 years on the plate", () -> titles(list).equals(cars(fiveToEight, 10)));
        click(header(list).findViewById(R.id.ll_type_filter));
        pick(R.id.lv_pop_1, 4); // 浏览量
        List<JsonObject> byViews = new ArrayList<>();
        // Built by hand rather than with cars(), because this order needs c_count first and the
        // list is not capped at ten.
        for (JsonObject c : server.state().table("product").values()) if (num(c, "sale_status") != 0 && fiveToEight.test(c)) byViews.add(c);
        // Most viewed first; cars with equal c_count fall back to the NEWEST order, so ties still
        // have a single expected order.
        byViews.sort(Comparator.comparingInt((JsonObject c) -> -num(c, "c_count")).thenComparing(NEWEST));
        List<String> expected = new ArrayList<>();
        for (JsonObject c : byViews) expected.add(c.get("title").getAsString());
        waitFor("the cars by views", () -> titles(list).equals(expected));
        // With a single match any sort would pass, so at least two cars must match for the order
        // to be tested.
        assertTrue(expected.size() > 1);
    }

    @Test
    public void H2_openAnAdFromTheBannerAsAWebPage() throws Exception {
        MainActivity main = browse();
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        // Waits until the banner's ViewPager has one page per row of the server's ad table, since
        // clicking earlier would find no page.
        waitFor("the banner's ads", () -> banner(list).getAdapter() != null && banner(list).getAdapter().getCount() == server.state().table("ad").size());
        click(banner(list).getChildAt(0));
        // page(url) below fetches the loaded address over HTTP and checks the served text, not the
        // WebView's rendering.
        Activity web = follow(main);
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(page(url).contains("事故车拍卖专场"));
        assertEquals("汽配商", text(web, R.id.title_titleTv));
    }

    @Test
    public void H3_searchAccidentCarsSecondHandCarsMerchantsAndFittingsByKeyword() {
        MainActivity main = browse();
        click(main.findViewById(R.id.title_titleTv));
        Activity find = follow(main);
        // The keyword goes into the search field and only the right-hand title button starts the
        // search.
        type(find.getWindow().getDecorView(), R.id.et_search, "奥迪");
        click(find.findViewById(R.id.tv_right));
        // One search fills every tab, and each tab's list is found through its fragment class by
        // page(find, type).
        waitFor("the accident cars", () -> titles(page(find, CarSearchFragment.class)).equals(cars(c -> isAudi(c) && num(c, "product_type_id") != 7, 10)));
        waitFor("the second-hand cars", () -> titles(page(find, SecondCarFragment.class)).equals(cars(c -> isAudi(c) && num(c, "product_type_id") == 7, 10)));
        List<String> merchants = new ArrayList<>();
        for (State.Account m : server.state().accounts.values())
            if (approved(m.id) && (m.companyName + m.companyIntro + m.nickname).contains("奥迪")) merchants.add(m.companyName);
        // Guards against an empty expectation: a seed account with a matching company name must be
        // among the results.
        assertTrue(merchants.contains("广州众达汽配有限公司"));
        waitFor("the merchants", () -> titles(page(find, BusinessmenSearchFragment.class)).equals(merchants));
        List<String> fittings = new ArrayList<>();
        for (JsonObject f : server.state().table("accessories").values())
            if ((f.get("title").getAsString() + f.get("brand_name").getAsString() + f.get("oem").getAsString()).contains("奥迪")) fittings.add(f.get("title").getAsString());
        // Fittings are compared as sets, so their display order does not matter here, while
        // duplicate titles collapse to one.
        waitFor("the fittings", () -> new HashSet<>(titles(page(find, FittingSearchFragment.class))).equals(new HashSet<>(fittings)));
    }

    @Test
    public void H3_anEmptyKeywordIsNotSearched() {
        MainActivity main = browse();
        click(main.findViewById(R.id.title_titleTv));
        Activity find = follow(main);
        click(find.findViewById(R.id.tv_right));
        // The search is refused with a toast before any request, so the car tab stays empty.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(titles(page(find, CarSearchFragment.class)).isEmpty());
    }

    @Test
    public void H4_carDetailShowsSpecsCommentsAndRelatedFittingsAndMerchants() {
        // title(1) reads the title of product 1 straight from the server table, so the expected
        // row follows whatever the seed data holds.
        Activity detail = openCar(browse(), title(1));
        assertEquals("12.5万", text(detail, R.id.tv_money));
        assertEquals("品牌：奥迪", text(detail, R.id.tv_car_brand));
        assertEquals("车牌所在地：广东省 深圳市 南山区", text(detail, R.id.tv_car_card_place));
        assertEquals("0张", text(detail, R.id.tv_img_num));
        // Without logging in and paying, the seller's phone shows as a mask.
        assertEquals("***", text(detail, R.id.tv_relation_phone_num));
        ListView comments = detail.findViewById(R.id.lv_comment);
        waitFor("the comments", () -> comments.getCount() >= 2);
        assertEquals("前杠和翼子板我们有现货", text(comments.getAdapter().getView(0, null, comments), R.id.tv_content));
        int fittings = 0;
        for (JsonObject f : server.state().table("accessories").values()) if (num(f, "car_brand_id") == 1) fittings++;
        // The detail shows at most four fittings of car brand 1: with six such fittings in the
        // table it expects 4, and with two it expects 2.
        assertEquals(Math.min(4, fittings), ((RecyclerView) detail.findViewById(R.id.rv_fitting)).getAdapter().getItemCount());
        RecyclerView merchants = detail.findViewById(R.id.rv_business);
        assertTrue(merchants.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void H5_addACarToFavoritesThenRemoveIt() {
        State.Account user = newUser("13900111005", "pass05");
        // A fresh account created per test, with its own phone number, so favourites and balances
        // start empty.
        MainActivity main = main(logIn(user.phone, "pass05"));
        Activity detail = openCar(main, title(1));
        click(detail.findViewById(R.id.ll_title_right2));
        waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checked in the server's favorite table, not on screen, so the test proves the request
        // reached the server.
        assertTrue(favorite(user, "product", 1));
        // Finishing and reopening makes the detail load its favourite state again from the server
        // before the second tap.
        detail.finish();
        Activity again = openCar(main, title(1));
        click(again.findViewById(R.id.ll_title_right2));
        waitFor("the removal", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favorite(user, "product", 1));
    }

    @Test
    public void H5_withoutLoginTheStarAsksToLogIn() {
        Activity detail = openCar(browse(), title(1));
        click(detail.findViewById(R.id.ll_title_right2));
        // Without login the tap starts the login screen rather than sending a request.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Unlike the test above, the second tap comes on the same detail screen, so the screen must
     * keep its own favourite state after the first tap.
     */
    @Test
    public void H5_aSecondTapInOneVisitRemovesTheFavourite() {
        State.Account user = newUser("13900111006", "pass06");
        Activity detail = openCar(main(logIn(user.phone, "pass06")), title(3));
        click(detail.findViewById(R.id.ll_title_right2));
        waitFor("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(favorite(user, "product", 3));
        click(detail.findViewById(R.id.ll_title_right2));
        waitFor("the removal", () -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favorite(user, "product", 3));
    }

    @Test
    public void H6_shareACarToWeChatMoments() throws Exception {
        Activity detail = openCar(browse(), title(1));
        click(detail.findViewById(R.id.ll_title_right1));
        waitFor("the share targets", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 1 of the share targets is WeChat Moments, as the next assertion checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(WechatMoments.NAME, ShareSDK.getLastSharePlatform());
        assertEquals(title(1), ShareSDK.getLastShare().getTitle());
        // The shared link is fetched and must serve a page that names the car.
        assertTrue(page(ShareSDK.getLastShare().getUrl()).contains(title(1)));
    }

    @Test
    public void H7_unlockTheSellersPhoneFromTheBalanceThenCall() {
        State.Account user = newUser("13900111007", "pass07");
        // A user.money of 500 shows as 5.0 in the tip below and drops to 300 after paying, so the
        // unlock costs 200 in the same units.
        user.money = 500; // the balance this payment is made from
        Activity detail = openCar(main(logIn(user.phone, "pass07")), title(1));
        // Reads the detail screen's private balance field; the tap waits for it because the tip
        // text is built from that balance.
        waitFor("the balance", () -> field(screen(detail), "balance") != null);
        click(detail.findViewById(R.id.btn_look_phone));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(text(tip.getWindow().getDecorView(), R.id.tv_tip).startsWith("您的余额还有5.0元"));
        click(tip.findViewById(R.id.btn_commit));
        // The masked phone turns into the seller's number once the payment succeeds.
        waitFor("the seller's phone", () -> "075566660003".equals(text(detail, R.id.tv_relation_phone_num)));
        assertEquals(300, user.money);
        click(detail.findViewById(R.id.btn_call_phone));
        // Item 0 of the call dialog dials; the intent is only checked, no call is placed.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075566660003", dial.getDataString());
    }

    @Test
    public void H7_aShortBalanceKeepsThePhoneLockedAndOffersShareForCredit() {
        State.Account user = newUser("13900111008", "pass08");
        // No money is set, so the balance stays at 0 and the tip offers a share for credit instead
        // of payment.
        Activity detail = openCar(main(logIn(user.phone, "pass08")), title(1));
        waitFor("the balance", () -> field(screen(detail), "balance") != null);
        click(detail.findViewById(R.id.btn_look_phone));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，是否通过分享app到朋友圈赠送余额？", text(tip.getWindow().getDecorView(), R.id.tv_tip));
        click(tip.findViewById(R.id.btn_commit));
        waitFor("the share to Moments", () -> WechatMoments.NAME.equals(ShareSDK.getLastSharePlatform()) && ShareSDK.getLastShare().getShareType() == 1);
        // shareType 1 marks this share as a share for credit, and it is read from MyApplication's
        // static field.
        assertEquals(1, MyApplication.shareType);
        assertEquals("***", text(detail, R.id.tv_relation_phone_num));
        // The balance is unchanged after the share, and the phone stays masked.
        assertEquals(0, user.money);
    }

    @Test
    public void H8_writeACommentAndSeeItOnTheCar() {
        State.Account user = newUser("13900111009", "pass09");
        Activity detail = openCar(main(logIn(user.phone, "pass09")), title(3));
        click(detail.findViewById(R.id.btn_comment));
        // The request intent is taken before follow(detail), so the same intent can be handed back
        // to receiveResult below.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        Activity write = follow(detail);
        type(write.getWindow().getDecorView(), R.id.et_comment, "还在卖吗？");
        click(write.findViewById(R.id.btn_send));
        waitFor("the comment sent", () -> write.isFinishing());
        assertEquals("留言成功!", ShadowToast.getTextOfLatestToast());
        // The detail receives RESULT_OK and reloads its comments; without this call the new
        // comment would not be shown.
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, null);
        ListView comments = detail.findViewById(R.id.lv_comment);
        waitFor("the new comment on top", () -> comments.getCount() > 0 && "还在卖吗？".equals(text(comments.getAdapter().getView(0, null, comments), R.id.tv_content)));
        // A new account has no nickname, so the comment shows the account's phone as its author
        // name.
        assertEquals(user.phone, text(comments.getAdapter().getView(0, null, comments), R.id.tv_name));
    }

    @Test
    public void H8_anEmptyCommentIsNotSent() {
        State.Account user = newUser("13900111010", "pass10");
        Activity detail = openCar(main(logIn(user.phone, "pass10")), title(3));
        click(detail.findViewById(R.id.btn_comment));
        Activity write = follow(detail);
        click(write.findViewById(R.id.btn_send));
        assertEquals("请输入留言内容!", ShadowToast.getTextOfLatestToast());
        // The write screen stays open after the refusal, so the text can still be entered.
        assertFalse(write.isFinishing());
    }

    @Test
    public void H9_aMerchantWithPermissionSharesToUnlockTheSellersGarageThenEnters() {
        State.Account merchant = newUser("13900111011", "pass11");
        // roleId 1 with checkedStatus 1 meets the same rule as approved(), nonzero role and
        // checked status 1.
        merchant.roleId = 1;
        merchant.checkedStatus = 1; // an approved merchant may ask to look into garages
        Activity detail = openCar(main(logIn(merchant.phone, "pass11")), title(1));
        click(detail.findViewById(R.id.btn_enter_garage));
        waitFor("the share prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // Only the share request is awaited here; the garage stays locked until WeChat's response
        // arrives.
        waitFor("the share", () -> ShareSDK.getLastShare() != null);
        // WeChat comes back with the share done
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // launch(...) runs once when this argument is built, and the method reference then polls
        // that one WXEntryActivity until it finishes after handling the OK response.
        waitFor("the garage unlocked", launch(WXEntryActivity.class, fromWeChat(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, ok))::isFinishing);
        // The second tap finds the garage unlocked and starts the seller's garage screen.
        click(detail.findViewById(R.id.btn_enter_garage));
        Activity garage = follow(detail);
        // The garage must show the seller's name together with the ten newest public cars of user
        // 3.
        waitFor("the seller's garage", () -> "深圳诚信二手车".equals(text(garage, R.id.tv_name))
                && titles(garage.findViewById(R.id.rv_list)).equals(cars(c -> num(c, "user_id") == 3, 10)));
    }

    @Test
    public void H9_aGarageShareConfirmedAfterACancelledPhoneTipSharesAndCostsNothing() {
        State.Account merchant = newUser("13900111013", "pass13");
        merchant.roleId = 1;
        merchant.checkedStatus = 1;
        // A balance that would pay for the phone, so the final check shows the garage share cost
        // nothing.
        merchant.money = 500;
        Activity detail = openCar(main(logIn(merchant.phone, "pass13")), title(1));
        waitFor("the balance", () -> field(screen(detail), "balance") != null);
        click(detail.findViewById(R.id.btn_look_phone));
        // Cancelling the payment tip must not leave it pending; confirming the garage share later
        // must not pay for the phone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel)); // the phone payment tip
        click(detail.findViewById(R.id.btn_enter_garage));
        waitFor("the share prompt", () -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("分享到朋友圈可进入查看！", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tip));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitFor("the share", () -> ShareSDK.getLastShare() != null);
        // shareType 3 marks this as a garage share, not the share for credit (1) of the
        // short-balance test.
        assertEquals(3, MyApplication.shareType);
        assertEquals(500, merchant.money);
        assertEquals("***", text(detail, R.id.tv_relation_phone_num));
    }

    @Test
    public void H9_withoutPermissionTheGarageStaysClosed() {
        State.Account user = newUser("13900111012", "pass12");
        Activity detail = openCar(main(logIn(user.phone, "pass12")), title(1));
        click(detail.findViewById(R.id.btn_enter_garage));
        assertEquals("通过审核的商家才能进入车库", ShadowToast.getTextOfLatestToast());
        // No screen is started, so the refusal happens entirely on the detail screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void H10_browseUsedCarDealersAndEnterOnesGarage() {
        MainActivity main = browse();
        click(main.findViewById(R.id.ll_title_left));
        Activity dealers = follow(main);
        RecyclerView list = dealers.findViewById(R.id.rv_list);
        waitFor("the dealers", () -> titles(list).contains("深圳诚信二手车行"));
        // Taps every row whose name matches, so duplicate dealer names would open several garages.
        for (View row : rows(list)) if ("深圳诚信二手车行".equals(text(row, R.id.tv_name))) click(row);
        Activity garage = follow(dealers);
        waitFor("the dealer's garage", () -> titles(garage.findViewById(R.id.rv_list)).equals(cars(c -> num(c, "user_id") == 3, 10)));
        // The total is counted from the server with a cap of 100 rather than 10, so the count
        // covers up to 100 of the dealer's public cars.
        assertEquals("总发布：" + cars(c -> num(c, "user_id") == 3, 100).size() + "台车", text(garage, R.id.tv_num));
        click(garage.findViewById(R.id.ll_title_right1));
        waitFor("the share targets", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Item 0 of the share targets is chosen, and the share title is built from the dealer's
        // name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("深圳诚信二手车行的车库", ShareSDK.getLastShare().getTitle());
    }

    @Test
    public void H11_readTheSystemMessagesNewestFirst() {
        MainActivity main = browse();
        click(main.findViewById(R.id.ll_title_right1));
        Activity news = follow(main);
        RecyclerView list = news.findViewById(R.id.rv_news);
        // The adapter must hold one item per row of the news table before the rows are read.
        waitFor("the messages", () -> list.getAdapter().getItemCount() == server.state().table("news").size());
        // Called only to lay the list out tall enough, so the first and last children below are
        // the newest and oldest messages.
        rows(list);
        assertEquals("【系统维护通知】", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("【平台上线】", text(list.getChildAt(list.getChildCount() - 1), R.id.tv_title));
    }

    @Test
    public void H12_shareAMaintenanceReportPageFromItsShareButton() {
        // account 1 of the seed data keeps a finished maintenance report in its query history
        MainActivity main = main(logIn("13800000001", "123456"));
        // The search entry in the header opens the search screen, whose title button leads to the
        // query history.
        click(header(main.findViewById(R.id.rv_home_list)).findViewById(R.id.ll_search));
        Activity search = follow(main);
        click(search.findViewById(R.id.ll_title_right1));
        Activity history = follow(search);
        ListView reports = history.findViewById(R.id.lv_vin);
        waitFor("the reports", () -> reports.getAdapter() != null && reports.getAdapter().getCount() > 0);
        // ListView children exist only after layout; populateItems creates them so getChildAt
        // returns rows.
        shadowOf(reports).populateItems();
        for (int k = 0; k < reports.getChildCount(); k++)
            if ("查询成功".equals(text(reports.getChildAt(k), R.id.tv_result))) click(reports.getChildAt(k).findViewById(R.id.rl_item));
        Activity web = follow(history);
        assertEquals("汽配商-维保查询结果", text(web, R.id.title_titleTv));
        click(web.findViewById(R.id.ll_title_right1));
        waitFor("the share targets", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Wechat.NAME, ShareSDK.getLastSharePlatform());
        // The shared link must be the very address the WebView loaded.
        assertEquals(shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl(), ShareSDK.getLastShare().getUrl());
        assertEquals("维保查询报告 大众", ShareSDK.getLastShare().getTitle());
    }

    // ------------------------------------------------------------------------------- helpers

    /** Opens a car's detail from the Home list as a user taps it. */
    private static Activity openCar(MainActivity main, String title) {
        // Waits for the title before tapping, because the list fills after the server replies.
        RecyclerView list = main.findViewById(R.id.rv_home_list);
        waitFor("the car in the list", () -> titles(list).contains(title));
        // Every row showing the title is tapped; titles are expected to be unique in the list.
        for (View row : rows(list)) if (title.equals(text(row, R.id.tv_name))) click(row);
        Activity detail = follow(main);
        // Waits until the detail shows this car's name, so callers can read its other fields at
        // once.
        waitFor("the car's detail", () -> title.equals(text(detail, R.id.tv_car_name)));
        return detail;
    }

    /** Picks rows (one per level) in the picker dialog shown last and confirms. */
    private static void pickInDialog(int... rows) {
        // Uses the dialog shown last, so a picker must be the newest dialog when this runs.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        // Collects the whole view tree, parents before children, so ListViews are met in layout
        // order.
        collect(root, found);
        int level = 0;
        for (View v : found) {
            // Picks one row per ListView in tree order; ListViews beyond the number of given rows
            // are left untouched, and with no rows nothing is picked.
            if (v instanceof ListView && level < rows.length) {
                ListView lv = (ListView) v;
                lv.performItemClick(null, rows[level++], 0);
            }
        }
        // Presses every button in the dialog labelled with the confirm text, after all levels are
        // picked.
        for (View v : found) if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) click(v);
    }

    /**
     * Adds the view and then its children depth first, so the list starts with the root.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }

    /**
     * An id missing from the accounts map counts as not approved instead of failing.
     */
    private static boolean approved(int userId) {
        State.Account a = server.state().accounts.get(userId);
        return a != null && a.roleId != 0 && a.checkedStatus == 1;
    }

    private static String title(int carId) {
        // Reads the title from the server's product table, so the tests follow the seed data
        // rather than a fixed string.
        return server.state().table("product").get(carId).get("title").getAsString();
    }

    private static boolean isAudi(JsonObject car) {
        return "奥迪".equals(car.get("brand_name").getAsString());
    }

    /**
     * True when the favorite table holds a row linking this user to the target of the given type;
     * otherwise false after scanning all rows.
     */
    private static boolean favorite(State.Account user, String type, int id) {
        for (JsonObject f : server.state().table("favorite").values())
            if (num(f, "user_id") == user.id && type.equals(f.get("type").getAsString()) && num(f, "target_id") == id) return true;
        return false;
    }

    /**
     * The banner's ViewPager is searched among its direct children only, and the test fails if
     * none is there.
     */
    private static ViewPager banner(RecyclerView list) {
        ViewGroup banner = header(list).findViewById(R.id.banner);
        for (int k = 0; k < banner.getChildCount(); k++) if (banner.getChildAt(k) instanceof ViewPager) return (ViewPager) banner.getChildAt(k);
        throw new AssertionError("no pages in the banner");
    }

    /** The list of a page of the search screen. */
    private static RecyclerView page(Activity find, Class<?> type) {
        // Returns the list of the first fragment of the requested class; every search tab keeps
        // its list under the same id.
        for (Fragment f : ((FragmentActivity) find).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView().findViewById(R.id.rv_car_star);
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The text of a page the server serves. */
    private static String page(String url) throws Exception {
        // Fetches the URL and decodes the whole body as UTF-8, closing the stream even when
        // reading fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads a private field through reflection; getDeclaredField only sees fields declared on the
     * object's own class, not inherited ones.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an AssertionError, so the test fails instead of
            // needing checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Starts the program and goes past the login screen without logging in. */
    private static MainActivity browse() {
        // The first screen started leads to the login screen, and its look-around button opens the
        // main screen without an account.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        return main(follow(login));
    }

    private static MainActivity main(Activity main) {
        // Recorded so the @After method pauses and stops this screen once the test ends.
        mains.add(main);
        return (MainActivity) main;
    }

    /** Lays a list out tall enough for all its rows and returns them. */
    private static List<View> rows(RecyclerView list) {
        // Measured at 1080 by 40000 pixels, both exact, so the RecyclerView lays out enough
        // children for a long list at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        List<View> out = new ArrayList<>();
        // Keeps only children that contain a name or title view, so a child holding neither, such
        // as a header, is left out.
        for (int k = 0; k < list.getChildCount(); k++) if (list.getChildAt(k).findViewById(R.id.tv_name) != null || list.getChildAt(k).findViewById(R.id.tv_title) != null) out.add(list.getChildAt(k));
        return out;
    }

    /** The names the list's rows show. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows with a name view give a title; rows with just a title view are skipped here.
        for (View row : rows(list)) if (row.findViewById(R.id.tv_name) != null) out.add(text(row, R.id.tv_name));
        return out;
    }

    private static View header(RecyclerView list) {
        // Lays the list out first; before layout findViewByPosition(0) would find no view.
        rows(list);
        return list.getLayoutManager().findViewByPosition(0);
    }

    /** Picks a row of a list in the popup shown last. */
    private static void pick(int listId, int position) {
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ListView lv = pop.getContentView().findViewById(listId);
        // The row view is built from the adapter and its position doubles as the id; idling the
        // main looper then runs any work the click posted.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Titles of the server's public cars that match, newest first (at most max). */
    private static List<String> cars(Predicate<JsonObject> which, int max) {
        List<JsonObject> rows = new ArrayList<>();
        // A car counts as public when sale_status is nonzero; a missing status reads as 0 and
        // hides the car.
        for (JsonObject c : server.state().table("product").values()) if (num(c, "sale_status") != 0 && which.test(c)) rows.add(c);
        rows.sort(NEWEST);
        List<String> out = new ArrayList<>();
        // The first max rows in NEWEST order; with fewer matches the whole list is returned, and
        // with none an empty one.
        for (JsonObject c : rows.subList(0, Math.min(max, rows.size()))) out.add(c.get("title").getAsString());
        return out;
    }

    private static int num(JsonObject row, String key) {
        // A missing key reads as 0 instead of failing, which the filters above rely on for
        // optional columns.
        return row.has(key) ? row.get(key).getAsInt() : 0;
    }
}
