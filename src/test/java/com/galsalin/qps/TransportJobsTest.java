/*
 * Robolectric tests for logistics posts, fleets, buying requests, comments, the car and fitting
 * publish forms and the image browser, run against the shared `server`. Screens started for a
 * result are launched through `open`, which records each screen's request code in `requestCodes`.
 * `back` later replays that screen's result into its opener with the same code, so `back` only
 * works for a screen that came from `open`. Dialog pickers are driven by row positions (`pick`,
 * `date`, `filter`), and the views are found by walking the view tree (`views`). Photos come from
 * temporary PNG files handed to PictureConfig (`addPhotos`), and published rows are read back from
 * the server state (`rowOf`).
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.transport.TransportCarFragment;
import com.galsalin.qps.transport.TransportFragment;
import com.galsalin.qps.transport.TransportListFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.server.State;

/**
 * T1-T6 logistics posts, fleets and buying requests; C1 publish a car; F1 publish a fitting; F2 the image browser.
 * Photos come from the gallery stand-in, offered small PNG files this test writes.
 */
public class TransportJobsTest extends JobTestBase {

    /**
     * Maps each screen opened by `open` to its request code; `back` looks its child up here.
     */
    private static final Map<Activity, Integer> requestCodes = new HashMap<>();

    /**
     * Clears the device images after each test, so the next test's gallery does not offer this
     * test's files.
     */
    @After
    public void noPhotos() {
        PictureConfig.setDeviceImages(null);
    }

    @Test
    public void T1_browseLogisticsListingsFilterBySupplyOrDemandAndSearchByRoute() {
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        MainActivity main = (MainActivity) follow(login);
        // tab_rdo_3 is the logistics tab; its list sits in a nested fragment that `find` searches
        // for.
        click(main.findViewById(R.id.tab_rdo_3));
        View list = find(main, TransportListFragment.class).getView();
        RecyclerView rv = list.findViewById(R.id.rv_transport);
        // More than 1 item, because the last item is the load-more footer.
        waitFor("the logistics list", () -> rv.getAdapter().getItemCount() > 1);
        ((TextView) list.findViewById(R.id.tv_from)).setText("深圳");
        click(list.findViewById(R.id.tv_search));
        // Only the single demand post from 深圳 matches the route search.
        waitFor("the posts from 深圳", () -> titles(rv).equals(List.of("求深圳到南京事故车托运一台")));
        filter(list, 1); // 供应: the only post from 深圳 is a demand
        waitFor("no supply from 深圳", () -> titles(rv).isEmpty());
        filter(list, 2); // 需求
        waitFor("the demand from 深圳", () -> titles(rv).size() == 1);
        // The chosen filter's label replaces the dropdown's text.
        assertEquals("需求", ((TextView) list.findViewById(R.id.tv_filter)).getText().toString());
        // `row` lays out the list before taking the view holder, so row 0 has a view.
        View row = row(rv, 0);
        assertEquals("南京市", ((TextView) row.findViewById(R.id.tv_to)).getText().toString());
        assertEquals("有效", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void T2_browseFleetsAndOpenOneWithItsTransportPosts() {
        // Role 5 with checked status 1 is what puts this account in the fleet list, and its
        // company name is the row's name.
        State.Account fleet = newUser("13900001620", "fleet20");
        fleet.roleId = 5;
        fleet.checkedStatus = 1;
        fleet.companyName = "顺路物流车队";
        fleet.contactPhone.add("02012345678");
        // A supply post (type 1) owned by the fleet, so the fleet's detail has a post to list.
        insert("logistics", "user_id", fleet.id, "title", "车队返程车招货", "type", 1, "from", "广州市", "to", "北京市",
                "via", List.of(), "go_date", "2026-12-30", "effective", 7, "intro", "返程空车");
        // Logs in as a different user, so the fleet is seen as another account.
        MainActivity main = logIn(newUser("13900001621", "pass21").phone, "pass21");
        click(main.findViewById(R.id.tab_rdo_3));
        ((ViewPager) find(main, TransportFragment.class).getView().findViewById(R.id.vp_transport)).setCurrentItem(1);
        RecyclerView rv = find(main, TransportCarFragment.class).getView().findViewById(R.id.rv_list);
        waitFor("the fleets", () -> rv.getAdapter().getItemCount() > 1);
        // The new fleet is expected as the first row.
        assertEquals("顺路物流车队", ((TextView) row(rv, 0).findViewById(R.id.tv_name)).getText().toString());
        click(row(rv, 0));
        Activity detail = follow(main);
        RecyclerView posts = detail.findViewById(R.id.rv_list);
        waitFor("the fleet's posts", () -> titles(posts).equals(List.of("车队返程车招货")));
    }

    @Test
    public void T3_logisticsDetailShowsRouteAndPhotosTakesACommentAndShares() throws Exception {
        // The returned value is both the attachment id and, through `imageUrl`, the post's image
        // URL.
        String image = upload("logistics");
        insert("logistics", "user_id", 2, "title", "宁波发北京冷链专线", "type", 1, "from", "宁波市", "to", "北京市",
                "via", List.of("苏州市", "南京市"), "go_date", "2026-12-26", "effective", 3, "intro", "恒温车厢",
                "image", List.of(server.state().imageUrl(image)), "attachment_id", List.of(image));
        Activity detail = openPost(logIn(newUser("13900001603", "pass03").phone, "pass03"), "宁波", "宁波发北京冷链专线");
        // Via cities are joined with a comma after 途经.
        assertEquals("途经苏州市,南京市", text(detail, R.id.tv_way));
        // The poster is user 2, whose name the detail shows.
        assertEquals("广州众达汽配", text(detail, R.id.tv_name));
        assertEquals("有效", text(detail, R.id.tv_type));
        // a photo opens the image browser, without deleting
        click(row(detail.findViewById(R.id.rv_img), 0));
        Activity browse = follow(detail);
        // A single photo gives the indicator 1/1.
        assertEquals("1/1", text(browse, R.id.tv_indicator));
        // Opened from a detail, the browser hides delete; opened from a publish form (F2), it
        // shows it.
        assertEquals(View.GONE, browse.findViewById(R.id.btn_delete).getVisibility());
        comment(detail, "还有空位吗？");
        // share shows the share targets
        click(detail.findViewById(R.id.ll_title_right1));
        waitFor("the share targets", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        // The share sheet offers exactly two targets.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
    }

    @Test
    public void T3_commentingNeedsALogin() {
        insert("logistics", "user_id", 3, "title", "杭州到深圳", "type", 2, "from", "杭州市", "to", "深圳市",
                "via", List.of(), "go_date", "2026-12-28", "effective", 1, "intro", "急");
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        // Browses without an account before opening the post, so the comment button must ask for a
        // login.
        Activity detail = openPost((MainActivity) follow(login), "杭州", "杭州到深圳");
        click(detail.findViewById(R.id.btn_comment));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void T4_publishATransportNeedWithRouteViaCitiesValidityAndPhotos() throws Exception {
        State.Account user = newUser("13900001604", "pass04");
        MainActivity main = logIn(user.phone, "pass04");
        // btn4 opens the logistics publish form.
        Activity pub = fab(main, R.id.btn4);
        // rb_type1 keeps the via-cities row visible, while rb_type2 hides it (see the next test).
        click(pub.findViewById(R.id.rb_type1));
        type(pub.getWindow().getDecorView(), R.id.et_title, "广州到上海整车运输");
        click(pub.findViewById(R.id.ll_time));
        // DatePicker months count from zero, so month 11 is stored as the twelfth month in
        // go_date.
        date(2026, 11, 24);
        click(pub.findViewById(R.id.ll_start));
        // Row 0 of the second level under row 2 of the first, as the trailing comment names.
        pick(2, 0); // 广东省 广州市
        click(pub.findViewById(R.id.ll_end));
        pick(1, 0); // 上海市
        click(pub.findViewById(R.id.ll_way));
        // The via-city picker returns its choice as a result, so it is opened with `open` and
        // closed with `back`.
        Activity cities = open(pub);
        ((ListView) cities.findViewById(R.id.lv_1)).performItemClick(null, 4, 4); // 浙江省
        ListView right = cities.findViewById(R.id.lv_2);
        // The city is chosen through the row view's own click handler rather than an item click on
        // the list.
        right.getAdapter().getView(0, null, right).performClick(); // 杭州市
        click(cities.findViewById(R.id.ll_title_right1));
        back(cities, pub);
        assertEquals("杭州市", text(pub, R.id.et_way));
        click(pub.findViewById(R.id.ll_date));
        // Row 2 of the validity list is 7天, which is stored as effective 7.
        pick(2); // 7天
        type(pub.getWindow().getDecorView(), R.id.et_introduce, "八位轿运车");
        addPhotos(pub, 2);
        click(pub.findViewById(R.id.btn_commit));
        waitFor("the post to be published", pub::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = rowOf("logistics", user.id);
        assertEquals("2026-12-24", row.get("go_date").getAsString());
        assertEquals("广州市", row.get("from").getAsString());
        assertEquals("上海市", row.get("to").getAsString());
        // via is stored as a JSON array, even for one city.
        assertEquals("[\"杭州市\"]", row.get("via").toString());
        assertEquals(7, row.get("effective").getAsInt());
        assertEquals(2, row.getAsJsonArray("image").size());
        // the Me tab lists it under the user's transport posts
        click(main.findViewById(R.id.tab_rdo_4));
        click(main.findViewById(R.id.rl_user_transport));
        RecyclerView mine = follow(main).findViewById(R.id.rv_list);
        waitFor("the user's posts", () -> titles(mine).equals(List.of("广州到上海整车运输")));
    }

    @Test
    public void T4_commitChecksPhotosTypeAndTitleInTurnAndDemandHasNoViaCities() throws Exception {
        MainActivity main = logIn(newUser("13900001614", "pass14").phone, "pass14");
        Activity pub = fab(main, R.id.btn4);
        // The form checks in a fixed order, photos first, then type, then title; each tap only
        // reports the first missing field.
        click(pub.findViewById(R.id.btn_commit));
        assertEquals("请选择图片!", ShadowToast.getTextOfLatestToast());
        addPhotos(pub, 1);
        click(pub.findViewById(R.id.btn_commit));
        assertEquals("请选择物流类型!", ShadowToast.getTextOfLatestToast());
        click(pub.findViewById(R.id.rb_type2));
        // Picking demand (rb_type2) hides the via-cities row.
        assertEquals(View.GONE, pub.findViewById(R.id.ll_way).getVisibility());
        click(pub.findViewById(R.id.btn_commit));
        assertEquals("请输入标题!", ShadowToast.getTextOfLatestToast());
        // None of the refused commits closes the form.
        assertFalse(pub.isFinishing());
    }

    @Test
    public void T5_publishABuyingRequest() {
        State.Account user = newUser("13900001605", "pass05");
        MainActivity main = logIn(user.phone, "pass05");
        // btn5 opens the buying-request form.
        Activity pub = fab(main, R.id.btn5);
        fillBuying(pub);
        click(pub.findViewById(R.id.btn_commit));
        waitFor("the request to be published", pub::isFinishing);
        JsonObject row = rowOf("buying", user.id);
        // type 2 comes from rb_type2, and effective 15 from row 3 of the validity list in
        // `fillBuying`.
        assertEquals(2, row.get("type").getAsInt());
        assertEquals("奥迪", row.get("brand").getAsString());
        assertEquals(15, row.get("effective").getAsInt());
        assertEquals("求购A4L大灯", row.get("title").getAsString());
    }

    @Test
    @Config(qualifiers = "ldpi")
    public void T5_publishABuyingRequestOnALowDensityScreen() {
        State.Account user = newUser("13900001625", "pass25");
        Activity pub = fab(logIn(user.phone, "pass25"), R.id.btn5);
        fillBuying(pub);
        click(pub.findViewById(R.id.btn_commit));
        waitFor("the request to be published", pub::isFinishing);
        assertEquals("求购A4L大灯", rowOf("buying", user.id).get("title").getAsString());
    }

    @Test
    public void T5_theServerRefusesAPublishOnceTheSessionHasEnded() {
        State.Account user = newUser("13900001615", "pass15");
        MainActivity main = logIn(user.phone, "pass15");
        Activity pub = fab(main, R.id.btn5);
        fillBuying(pub);
        // The session is removed under the state's lock, so the app still holds a session that the
        // server no longer knows.
        synchronized (server.state()) {
            server.state().sessions.remove(MyApplication.getSession().body.session);
        }
        click(pub.findViewById(R.id.btn_commit));
        waitFor("the refusal", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pub.isFinishing());
        // The refused publish must leave no buying row for the user.
        assertNull(rowOf("buying", user.id));
    }

    @Test
    public void T6_buyingRequestDetailWithItsCommentsFromTheMeTab() {
        State.Account user = newUser("13900001606", "pass06");
        // A buying request owned by the user, and a comment by user 2 tied to it through
        // relation_type and relation_id.
        int id = insert("buying", "user_id", user.id, "title", "求购宝马X3后视镜", "type", 2, "brand", "宝马",
                "effective", 7, "intro", "左侧").get("id").getAsInt();
        insert("comment", "relation_type", "buying", "relation_id", id, "user_id", 2, "username", "广州众达汽配",
                "message", "有货，原厂件");
        MainActivity main = logIn(user.phone, "pass06");
        click(main.findViewById(R.id.tab_rdo_4));
        click(main.findViewById(R.id.rl_user_buying));
        Activity mine = follow(main);
        RecyclerView rv = mine.findViewById(R.id.rv_list);
        waitFor("the user's buying requests", () -> titles(rv).equals(List.of("求购宝马X3后视镜")));
        // The row's rl_item takes the tap that opens the detail.
        click(row(rv, 0).findViewById(R.id.rl_item));
        Activity detail = follow(mine);
        waitFor("the detail", () -> text(detail, R.id.tv_title).equals("求购宝马X3后视镜"));
        assertEquals("宝马", text(detail, R.id.tv_brand));
        // effective 7 is shown as 7天.
        assertEquals("7天", text(detail, R.id.tv_time));
        assertEquals("有效", text(detail, R.id.tv_type));
        ListView comments = detail.findViewById(R.id.lv_comment);
        waitFor("the comment", () -> comments.getAdapter().getCount() == 1);
        assertEquals("有货，原厂件", text(comments, 0, R.id.tv_content));
        comment(detail, "多少钱？");
    }

    @Test
    public void C1_publishAnAccidentCarThenTheGarageListsIt() throws Exception {
        State.Account user = newUser("13900001607", "pass07");
        MainActivity main = logIn(user.phone, "pass07");
        // btn2 opens the accident-car form.
        Activity car = fab(main, R.id.btn2);
        addPhotos(car, 2);
        click(car.findViewById(R.id.et_brand));
        Activity brands = open(car);
        ListView brandList = brands.findViewById(R.id.country_lvcountry);
        waitFor("the brands", () -> brandList.getAdapter() != null && brandList.getAdapter().getCount() > 0);
        brandList.performItemClick(null, brandList.getCount() - 1, 0); // the last brand (日产), not one other jobs browse
        ListView series = brands.findViewById(R.id.lv_series);
        waitFor("the series", () -> series.getAdapter().getCount() > 0);
        series.performItemClick(null, 0, 0);
        // The models list only appears in the side panel once a series is chosen, so `models` may
        // return null at first.
        waitFor("the models", () -> models(brands) != null && models(brands).getAdapter().getCount() > 0);
        models(brands).performItemClick(null, 0, 0);
        back(brands, car);
        // The model's name is copied into et_name, which becomes the row's title.
        String model = text(car, R.id.et_name);
        // Prices are in units of ten thousand (万元), so 1200 is refused as too high.
        type(car.getWindow().getDecorView(), R.id.et_price, "1200");
        click(car.findViewById(R.id.btn_commit));
        assertEquals("价格单位为万元，输入价格过高，请输入正确价格", ShadowToast.getTextOfLatestToast());
        // A lone "." cannot be read as a price.
        type(car.getWindow().getDecorView(), R.id.et_price, ".");
        click(car.findViewById(R.id.btn_commit));
        assertEquals("请输入正确价格!", ShadowToast.getTextOfLatestToast());
        assertFalse(car.isFinishing());
        // 5.5 units of ten thousand are stored as 5.5 × 10000 = 55000.
        type(car.getWindow().getDecorView(), R.id.et_price, "5.5");
        click(car.findViewById(R.id.et_date));
        // Month 5 counts from zero, so on_card_date is in the sixth month.
        date(2019, 5, 1);
        click(car.findViewById(R.id.et_card_place));
        // The registration place fills area_id, and the car's place (below) fills area_id2.
        pick(2, 1); // 广东省 深圳市
        click(car.findViewById(R.id.et_car_place));
        pick(2, 0); // 广东省 广州市
        type(car.getWindow().getDecorView(), R.id.et_introduce, "前保险杠受损");
        click(car.findViewById(R.id.btn_commit));
        waitFor("the car to be published", car::isFinishing);
        JsonObject row = rowOf("product", user.id);
        assertEquals(model, row.get("title").getAsString());
        assertEquals(text(car, R.id.et_liters), row.get("liter").getAsString());
        assertEquals(55000, row.get("price").getAsInt());
        assertEquals("碰撞车", row.get("product_type").getAsString());
        assertEquals("2019-06-01", row.get("on_card_date").getAsString());
        assertEquals(440300, row.get("area_id").getAsInt());
        assertEquals(440100, row.get("area_id2").getAsInt());
        assertEquals(2, row.getAsJsonArray("image").size());
        // Once the form's result reaches the main screen, that screen starts the user's garage,
        // which `follow` returns.
        back(car, main);
        RecyclerView garage = follow(main).findViewById(R.id.rv_publish_car);
        waitFor("the car in the user's garage", () -> titles(garage, R.id.tv_name).equals(List.of(model)));
    }

    @Test
    public void C1_theSecondHandCarFormPresetsItsTypeAndStillAsksForPhotos() {
        MainActivity main = logIn(newUser("13900001617", "pass17").phone, "pass17");
        // btn3 opens the same form with 二手车 already set as the type.
        Activity car = fab(main, R.id.btn3);
        assertEquals("二手车", text(car, R.id.et_type));
        click(car.findViewById(R.id.btn_commit));
        assertEquals("请选择图片!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void F1_publishAFittingForTwoModelsThenTheDepotListsIt() throws Exception {
        State.Account user = newUser("13900001608", "pass08");
        MainActivity main = logIn(user.phone, "pass08");
        // btn1 opens the fitting form.
        Activity fit = fab(main, R.id.btn1);
        // rb_type3 becomes accessories_attribute_id 3.
        click(fit.findViewById(R.id.rb_type3));
        click(fit.findViewById(R.id.et_brand));
        Activity brands = open(fit);
        ListView brandList = brands.findViewById(R.id.country_lvcountry);
        waitFor("the brands", () -> brandList.getAdapter() != null && brandList.getAdapter().getCount() > 0);
        // Confirming with no brand picked is refused with a toast.
        click(brands.findViewById(R.id.ll_title_right1));
        assertEquals("请选择品牌!", ShadowToast.getTextOfLatestToast());
        // The second-last brand, whose first series has two models.
        brandList.performItemClick(null, brandList.getCount() - 2, 0); // 丰田: its first series has two models
        ListView series = brands.findViewById(R.id.lv_series);
        waitFor("the series", () -> series.getAdapter().getCount() > 0);
        series.performItemClick(null, 0, 0);
        waitFor("the models", () -> models(brands) != null && models(brands).getAdapter().getCount() > 1);
        ListView models = models(brands);
        // Each model row's own click handler toggles it, so two taps select two models.
        models.getAdapter().getView(0, null, models).performClick();
        models.getAdapter().getView(1, null, models).performClick();
        click(brands.findViewById(R.id.ll_title_right1));
        back(brands, fit);
        assertEquals("已选择2款车型", text(fit, R.id.et_brand));
        View form = fit.getWindow().getDecorView();
        type(form, R.id.et_name, "前大灯总成");
        type(form, R.id.et_oem, "8W0941005");
        type(form, R.id.et_num, "3");
        type(form, R.id.et_price, "1280.00");
        click(fit.findViewById(R.id.et_area));
        // A three-level area picker: row 1 of the third list under row 3 of the first.
        pick(3, 1); // 江苏省 苏州市
        type(form, R.id.et_introduce, "原厂拆车，成色新");
        addPhotos(fit, 1);
        click(fit.findViewById(R.id.btn_commit));
        waitFor("the fitting to be published", fit::isFinishing);
        JsonObject row = rowOf("accessories", user.id);
        assertEquals("前大灯总成", row.get("title").getAsString());
        assertEquals(3, row.get("accessories_attribute_id").getAsInt());
        assertEquals(2, row.getAsJsonArray("car_model_id").size());
        assertEquals("1280.00", row.get("price").getAsString());
        assertEquals(3, row.get("stock").getAsInt());
        assertEquals(320500, row.get("area_id").getAsInt());
        assertEquals(1, row.getAsJsonArray("image").size());
        back(fit, main);
        RecyclerView depot = follow(main).findViewById(R.id.rv_publish_car);
        waitFor("the fitting in the user's depot", () -> titles(depot, R.id.tv_name).equals(List.of("前大灯总成")));
    }

    @Test
    public void F2_browsePhotosFullScreenDeleteOneThenTheLast() throws Exception {
        MainActivity main = logIn(newUser("13900001609", "pass09").phone, "pass09");
        Activity pub = fab(main, R.id.btn4);
        RecyclerView photos = addPhotos(pub, 2);
        // Row 1 is the second photo, hence the indicator 2/2.
        click(row(photos, 1));
        Activity browse = open(pub);
        assertEquals("2/2", text(browse, R.id.tv_indicator));
        click(browse.findViewById(R.id.btn_delete));
        // Deleting a photo while another remains keeps the browser open.
        assertFalse(browse.isFinishing());
        back(browse, pub);
        // After the result comes back, the list holds the remaining photo plus the add cell.
        assertEquals(2, photos.getAdapter().getItemCount()); // one photo and the add cell
        click(row(photos, 0));
        browse = open(pub);
        click(browse.findViewById(R.id.btn_delete));
        // Deleting the last photo closes the browser.
        assertTrue(browse.isFinishing());
        back(browse, pub);
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    /** Searches the logistics tab for posts from a place and opens the one post found. */
    private static Activity openPost(MainActivity main, String from, String title) {
        click(main.findViewById(R.id.tab_rdo_3));
        View list = find(main, TransportListFragment.class).getView();
        RecyclerView rv = list.findViewById(R.id.rv_transport);
        ((TextView) list.findViewById(R.id.tv_from)).setText(from);
        click(list.findViewById(R.id.tv_search));
        waitFor("the post from " + from, () -> titles(rv).equals(List.of(title)));
        click(row(rv, 0));
        Activity detail = follow(main);
        waitFor("the detail", () -> text(detail, R.id.tv_title).equals(title));
        return detail;
    }

    private static void fillBuying(Activity pub) {
        // rb_type2 is the request type that is stored as type 2.
        click(pub.findViewById(R.id.rb_type2));
        type(pub.getWindow().getDecorView(), R.id.et_title, "求购A4L大灯");
        type(pub.getWindow().getDecorView(), R.id.et_brand, "奥迪");
        click(pub.findViewById(R.id.ll_date));
        pick(3); // 15天
        type(pub.getWindow().getDecorView(), R.id.et_introduce, "左右各一");
    }

    /** Writes a comment on a logistics or buying detail; the list shows it first once back. */
    private static void comment(Activity detail, String message) {
        // A send with no text must first be refused.
        click(detail.findViewById(R.id.btn_comment));
        Activity write = open(detail);
        click(write.findViewById(R.id.btn_send));
        assertEquals("请输入留言内容!", ShadowToast.getTextOfLatestToast());
        type(write.getWindow().getDecorView(), R.id.et_comment, message);
        click(write.findViewById(R.id.btn_send));
        waitFor("the comment to be sent", write::isFinishing);
        back(write, detail);
        ListView comments = detail.findViewById(R.id.lv_comment);
        // The new comment must be the first row once the result is back.
        waitFor("the new comment", () -> comments.getAdapter().getCount() > 0 && text(comments, 0, R.id.tv_content).equals(message));
    }

    /** Opens the publish menu on the main screen and one of its buttons; returns the screen it opens. */
    private static Activity fab(MainActivity main, int button) {
        // cb_tab opens the publish menu whose buttons start the forms.
        click(main.findViewById(R.id.cb_tab));
        click(main.findViewById(button));
        return open(main);
    }

    /** Picks n photos from the gallery stand-in on a publish form and waits for their upload. */
    private static RecyclerView addPhotos(Activity form, int n) throws Exception {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each file gets the PNG bytes and is deleted when the JVM exits.
            File f = File.createTempFile("photo", ".png");
            f.deleteOnExit();
            Files.write(f.toPath(), PNG);
            paths.add(f.getPath());
        }
        PictureConfig.setDeviceImages(paths);
        RecyclerView photos = form.findViewById(R.id.rc_img);
        // The last cell of the photo list is the add cell, and tapping it opens the gallery.
        int before = photos.getAdapter().getItemCount();
        click(row(photos, before - 1));
        // Done once the list has grown by n, meaning every photo's upload answered.
        waitFor("the photos' upload", () -> photos.getAdapter().getItemCount() == before + n);
        return photos;
    }

    /** A row made as input (another user's post, a comment), created now. */
    private static JsonObject insert(String table, Object... keysAndValues) {
        JsonObject row = new JsonObject();
        // Arguments alternate key and value. Each value goes through Gson, so a List becomes a
        // JSON array.
        for (int i = 0; i < keysAndValues.length; i += 2) row.add((String) keysAndValues[i], new Gson().toJsonTree(keysAndValues[i + 1]));
        // create_time is added after the pairs, so it replaces any create_time passed in.
        row.addProperty("create_time", System.currentTimeMillis() / 1000);
        synchronized (server.state()) {
            return server.state().insert(table, row);
        }
    }

    /** The user's row in a table as the server keeps it, or null. */
    private static JsonObject rowOf(String table, int userId) {
        synchronized (server.state()) {
            // The first row in the table with that user_id, read under the state's lock.
            for (JsonObject row : server.state().table(table).values()) if (row.get("user_id").getAsInt() == userId) return row;
        }
        return null;
    }

    /** Like follow(from), remembering the request code the new screen answers to. */
    private static Activity open(Activity from) {
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the intent it found.
        waitFor("a screen opened from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        int code = -1;
        // Drains the for-result queue and keeps the code of the entry whose intent is the same
        // object. The code stays -1 when the screen was started without a result.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (r.intent == next[0]) code = r.requestCode;
        }
        try {
            // The intent's component class is launched as a real activity.
            Activity a = launch(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
            requestCodes.put(a, code);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result a screen set back to the one that opened it. */
    private static void back(Activity child, Activity parent) {
        // The child's result code and data go to the opener's onActivityResult, and the main
        // looper is then run so the opener applies them.
        shadowOf(parent).callOnActivityResult(requestCodes.get(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a row in each level of the open picker and confirms. */
    private static void pick(int... rows) {
        // Lists are collected depth-first from the latest dialog, skipping gone views. The i-th
        // row number goes to the i-th list, then every button labelled 确定 is clicked.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> lists = views(root, ListView.class);
        for (int i = 0; i < rows.length; i++) lists.get(i).performItemClick(null, rows[i], rows[i]);
        for (Button b : views(root, Button.class)) if ("确定".contentEquals(b.getText())) click(b);
    }

    private static void date(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date directly and confirms it with the positive button.
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void filter(View list, int row) {
        // ll_down opens the supply or demand popup; the click's posted work is run before
        // returning.
        click(list.findViewById(R.id.ll_down));
        ListView lv = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_filter);
        lv.performItemClick(null, row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The models list of the brand picker's side panel, once a series is chosen. */
    private static ListView models(Activity brands) {
        // The last ListView in the side panel, or null while the panel has none.
        View panel = brands.findViewById(R.id.fl_right);
        List<ListView> lists = views(panel, ListView.class);
        return lists.isEmpty() ? null : lists.get(lists.size() - 1);
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        // A gone view and all its children are skipped.
        if (root.getVisibility() == View.GONE) return out;
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Breadth-first over the activity's fragments and their child fragments. The test fails
        // when no fragment of that type exists.
        List<Fragment> todo = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            if (type.isInstance(f)) return (T) f;
            todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The item view of a list row, laid out. */
    private static View row(RecyclerView rv, int position) {
        // Lays out the list at 1080 × 4000, so that the position's view holder exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The titles of a list's rows (its last row is the load-more footer). */
    private static List<String> titles(RecyclerView rv) {
        return titles(rv, R.id.tv_title);
    }

    private static List<String> titles(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // The last item is left out as the footer; a list with no adapter gives an empty result.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount() - 1; i++) out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return out;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(ListView list, int position, int id) {
        // Builds the row's view from the adapter, so it can be read whether or not the ListView
        // has laid it out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
