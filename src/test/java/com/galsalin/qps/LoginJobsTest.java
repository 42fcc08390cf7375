/*
 * Drives the app's login, registration, password-reset and merchant-profile flows against the
 * shared backend server and checks both the screens and the accounts the server keeps. Each test
 * takes a fresh phone from a class-wide counter, so accounts never collide in the server state,
 * which lives across tests. Screens started for a result go through open and giveResult: open
 * builds the started SharedFragmentActivity and records the request code its opener used, and
 * giveResult later delivers the finished screen's result to that opener with the same code. The
 * @After hook resets the picker's device images and both maps.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.BusinessmenRegisterFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.NewUserFragment;
import com.galsalin.qps.login.OldUserFragment;
import com.galsalin.qps.login.UserRegisterFragment;
import com.galsalin.qps.main.MainActivity;
import com.luck.picture.lib.model.PictureConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stub.server.State;

/** L3-L9: register as user or merchant, reset the password, merchant profile, contact phones, brands. */
public class LoginJobsTest extends JobTestBase {

    /**
     * Counter behind newPhone; it is static, so it keeps counting across the tests of one run.
     */
    private static int phones = 0;
    /**
     * Screens built by open, keyed by their activity, so giveResult can pause, stop and destroy
     * each one once its result has been handed back.
     */
    private static final Map<Activity, ActivityController<SharedFragmentActivity>> opened = new HashMap<>();
    /**
     * The request code each opened screen was started with, found in open and read by giveResult
     * so onActivityResult gets the code the opener expects.
     */
    private static final Map<Activity, Integer> requestCodes = new HashMap<>();

    /**
     * Pads the counter to four digits after a fixed prefix: the first call gives 13910100001, the
     * second 13910100002.
     */
    private static String newPhone() {
        return String.format("1391010%04d", ++phones);
    }

    /**
     * Runs after each test, so device images set for the picture picker, and screens kept from
     * that test, do not carry into the next one.
     */
    @After
    public void noDeviceImages() {
        PictureConfig.setDeviceImages(null);
        opened.clear();
        requestCodes.clear();
    }

    // ------------------------------------------------------------------------------- jobs

    @Test
    public void L3_registerAsUserWithPhoneCodePasswordAndAgreement() {
        String phone = newPhone();
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_register));
        Activity register = follow(login);
        View page = page(register, UserRegisterFragment.class);
        type(page, R.id.et_phone_num, phone);
        sendCode(page, phone);
        // Appending a digit makes the code one character longer than the one the server sent, so
        // it can never match and the server refuses it.
        type(page, R.id.et_input_code, server.state().smsCode(phone) + "0");
        type(page, R.id.et_set_password, "pw3333");
        type(page, R.id.et_define_password, "pw3333");
        click(page.findViewById(R.id.btn_submit));
        // The refusal comes back from the server asynchronously, so the test polls for the toast
        // rather than asserting at once.
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // "加载中..." goes with the refusal
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The loading dialog was shown for the request and is dismissed again when the refusal
        // arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Same page, same phone: the code sent earlier is still the one the server holds, so
        // retyping it now succeeds.
        type(page, R.id.et_input_code, server.state().smsCode(phone));
        click(page.findViewById(R.id.btn_submit));
        // The success dialog is found by its text view; shown returns null until it is up, which
        // keeps waitFor polling.
        waitFor("the success dialog", () -> shown(R.id.tv_dialog) != null);
        Dialog done = shown(R.id.tv_dialog);
        assertEquals("注册成功", ((TextView) done.findViewById(R.id.tv_dialog)).getText().toString());
        click(done.findViewById(R.id.btn_dialog));
        // Confirming the dialog finishes the register screen, returning the user to login.
        assertTrue(register.isFinishing());
        State.Account a = server.state().byPhone(phone).get(0);
        assertEquals("pw3333", a.password);
        // A plain user registration leaves role 0, unlike the merchant registration in L4, which
        // leaves role 1.
        assertEquals(0, a.roleId);
    }

    @Test
    public void L4_registerAsMerchantThenFillTheCompanyProfile() throws Exception {
        String phone = newPhone();
        // One temp PNG on the "device" gives the picture picker exactly one image to offer for
        // both the shop front and the company photo.
        PictureConfig.setDeviceImages(Collections.singletonList(image()));
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_register));
        Activity register = follow(login);
        View page = page(register, BusinessmenRegisterFragment.class);
        type(page, R.id.et_phone_num, phone);
        sendCode(page, phone);
        type(page, R.id.et_input_code, server.state().smsCode(phone));
        type(page, R.id.et_set_password, "pw4444");
        type(page, R.id.et_define_password, "pw4444");
        click(page.findViewById(R.id.btn_submit));
        // Submitting the merchant registration starts the company information screen for a result;
        // open keeps its request code for giveResult below.
        Activity info = open(register);

        click(info.findViewById(R.id.rb_businessmen));
        type(info.getWindow().getDecorView(), R.id.et_company_name, "广州新联汽配有限公司");
        // contact phones on their own screen
        click(info.findViewById(R.id.et_phone));
        // The contact phones screen is itself started for a result from the company form.
        Activity phoneScreen = open(info);
        type(phoneScreen.getWindow().getDecorView(), R.id.et_phone, "02087654321");
        click(phoneScreen.findViewById(R.id.tv_add));
        // The title bar's right button saves the list and finishes the screen, which giveResult
        // requires before it hands the result back.
        click(phoneScreen.findViewById(R.id.ll_title_right1));
        giveResult(info, phoneScreen);
        assertEquals("02087654321", text(info, R.id.et_phone));
        // area: the picker's first province, city and district
        click(info.findViewById(R.id.et_area));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        type(info.getWindow().getDecorView(), R.id.et_address, "天河区汽配城8号");
        click(info.findViewById(R.id.ll_time));
        // Accepts the business-hours dialog with whatever times it offers by default.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit));
        // the brands it deals in: the first two of the list
        click(info.findViewById(R.id.ll_brand));
        Activity brands = open(info);
        // Rows 0 and 1 of the brand list; names joins them with a comma, the form the company form
        // shows.
        String names = pickBrands(brands, 0, 1);
        click(brands.findViewById(R.id.ll_title_right1));
        giveResult(info, brands);
        assertEquals(names, text(info, R.id.et_brand));
        type(info.getWindow().getDecorView(), R.id.et_introduce, "日系品牌原厂配件批发");
        // shop front and one company photo, picked and uploaded
        int uploads = server.state().uploads.size();
        click(info.findViewById(R.id.iv_facade));
        waitFor("the shop front upload", () -> server.state().uploads.size() == uploads + 1);
        // laidOut forces a layout so the RecyclerView has child views; getChildAt(0) is the item
        // whose tap picks a photo.
        RecyclerView photos = laidOut(info.findViewById(R.id.rv_more_img));
        click(photos.getChildAt(0));
        // Two items means the picked photo has been added next to the item that was tapped.
        waitFor("the company photo", () -> laidOut(photos).getAdapter().getItemCount() == 2);

        click(info.findViewById(R.id.btn_commit));
        // The form finishes itself once the server accepts the registration; only then is its
        // result handed back to the register screen.
        waitFor("the registration", () -> info.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        giveResult(register, info);
        assertTrue(register.isFinishing());

        // byPhone returns the accounts with that phone; the fresh phone makes the first one the
        // one just registered.
        State.Account a = server.state().byPhone(phone).get(0);
        State.Area province = server.state().provinces.get(0);
        State.Area city = province.children.get(0);
        assertEquals(1, a.roleId);
        // A new merchant starts with status 0, the same value L7 expects after a profile save.
        assertEquals(0, a.checkedStatus);
        assertEquals("pw4444", a.password);
        assertEquals("广州新联汽配有限公司", a.companyName);
        assertEquals(Collections.singletonList("02087654321"), a.contactPhone);
        // The saved area is the district when the first city has districts, otherwise the city
        // itself.
        assertEquals(city.children.isEmpty() ? city.id : city.children.get(0).id, a.supplierAreaId);
        assertEquals(2, a.manageBrands.size());
        assertFalse(a.supplierImageId.isEmpty());
        assertEquals(1, a.companyImageIds.size());
    }

    @Test
    public void L5_resetThePasswordByPhoneThenLogIn() {
        // The account is put straight into server state, skipping registration; only its phone is
        // typed below.
        State.Account a = newUser(newPhone(), "old555");
        Activity forget = forgetPassword();
        View page = page(forget, NewUserFragment.class);
        type(page, R.id.et_input_user, a.phone);
        click(page.findViewById(R.id.btn_login));
        Activity reset = follow(forget);
        // After the reset the login screen signs in on its own, with nothing typed, and follows on
        // to the main screen.
        assertTrue(follow(resetWith(reset, a.phone, "new555")) instanceof MainActivity);
        assertEquals("new555", a.password);
        // The app's current session belongs to this account on the server, not to another test's
        // account.
        assertEquals(a.id, server.state().bySession(MyApplication.getSession().body.session).id);
    }

    @Test
    public void L6_resetThePasswordByUserNameThenLogIn() {
        State.Account a = newUser(newPhone(), "old666");
        // The counter already holds this test's phone number, so the user name is unique in the
        // server state as well.
        a.username = "wangwu" + phones;
        Activity forget = forgetPassword();
        View page = page(forget, OldUserFragment.class);
        type(page, R.id.et_input_user, a.username);
        click(page.findViewById(R.id.btn_login));
        Activity reset = follow(forget);
        Activity login = resetWith(reset, a.phone, "new666");
        // Resetting by user name hands the name back to the login screen in its intent.
        assertEquals(a.username, login.getIntent().getStringExtra("username"));
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("new666", a.password);
    }

    @Test
    public void L7_editTheMerchantProfileFromTheMeTab() throws Exception {
        State.Account a = newUser(newPhone(), "pw7777");
        // A merchant whose profile is already filled in, so the edit screen opens with values to
        // check and keep.
        a.roleId = 1;
        a.checkedStatus = 3;
        a.companyName = "佛山顺达汽配";
        a.contactPhone.add("075712345678");
        // The first province's first city, taken from the same server area tree the picker uses.
        a.supplierAreaId = server.state().provinces.get(0).children.get(0).id;
        a.supplierAddress = "禅城区汽配街1号";
        a.businessStart = "08:00";
        a.businessEnd = "18:00";
        a.manageBrands.add("3");
        a.companyIntro = "本田配件";
        PictureConfig.setDeviceImages(Collections.singletonList(image()));
        MainActivity main = logIn(a.phone, "pw7777");
        click(main.findViewById(R.id.tab_rdo_4));
        click(main.findViewById(R.id.rl_user_businessmen));
        Activity mine = follow(main);
        click(mine.findViewById(R.id.ll_title_right1));
        // The title bar's right button on the merchant page opens the edit form with the saved
        // profile.
        Activity info = follow(mine);
        assertEquals("佛山顺达汽配", text(info, R.id.et_company_name));
        type(info.getWindow().getDecorView(), R.id.et_company_name, "佛山顺达汽配有限公司");
        RecyclerView photos = laidOut(info.findViewById(R.id.rv_more_img));
        // Adds one company photo; the picker offers the single image set above.
        click(photos.getChildAt(0));
        waitFor("the company photo", () -> laidOut(photos).getAdapter().getItemCount() == 2);
        click(info.findViewById(R.id.btn_commit));
        waitFor("the saved profile", () -> info.isFinishing());
        assertEquals("佛山顺达汽配有限公司", a.companyName);
        assertEquals(1, a.companyImageIds.size());
        // Fields the test did not touch come back unchanged after the save.
        assertEquals(Collections.singletonList("075712345678"), a.contactPhone);
        assertEquals(Collections.singletonList("3"), a.manageBrands);
        assertEquals("禅城区汽配街1号", a.supplierAddress);
        // Saving the edited profile leaves the status at 0, whatever status it had before.
        assertEquals(0, a.checkedStatus);
    }

    @Test
    public void L8_keepUpToThreeContactPhones() {
        State.Account a = newUser(newPhone(), "pw8888");
        // One existing phone plus two new ones reaches three; the third new number is refused.
        a.contactPhone.add("02011112222");
        Activity phoneScreen = contactPhones(a);
        View root = phoneScreen.getWindow().getDecorView();
        for (String p : new String[]{"13711112222", "13711113333", "13711114444"}) {
            type(root, R.id.et_phone, p);
            // Adding appears to leave the typed number in the field, so the refused third number
            // is still there for the later retry.
            click(phoneScreen.findViewById(R.id.tv_add));
        }
        // The limit toast comes from the screen itself; no request is made, so no wait is needed.
        assertEquals("最多添加三个号码!", ShadowToast.getTextOfLatestToast());
        ListView list = phoneScreen.findViewById(R.id.lv_phone);
        // getView builds a fresh row for position 0, the pre-existing number, and taps its delete
        // icon.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_delete));
        // Retries the add with the number still in the field; with one slot free it is now
        // accepted.
        click(phoneScreen.findViewById(R.id.tv_add));
        assertEquals(3, list.getAdapter().getCount());
        click(phoneScreen.findViewById(R.id.ll_title_right1));
        waitFor("the saved phones", () -> phoneScreen.isFinishing());
        // Only the three new numbers reach the server, in the order they were added.
        assertEquals(Arrays.asList("13711112222", "13711113333", "13711114444"), a.contactPhone);
    }

    @Test
    public void L9_pickWantedAndSubscribedBrands() {
        State.Account a = newUser(newPhone(), "pw9999");
        MainActivity main = logIn(a.phone, "pw9999");
        click(main.findViewById(R.id.tab_rdo_4));
        // wanted brands, from my profile
        click(main.findViewById(R.id.prl_user_avatar));
        Activity profile = follow(main);
        click(profile.findViewById(R.id.rl_want_brand));
        Activity brands = open(profile);
        // Rows 0 and 2 as wanted brands; names is the text the profile should show once it
        // reloads.
        String names = pickBrands(brands, 0, 2);
        click(brands.findViewById(R.id.ll_title_right1));
        waitFor("the saved brands", () -> brands.isFinishing());
        // The profile reloads after the result arrives, so the shown text is polled rather than
        // asserted at once.
        giveResult(profile, brands);
        waitFor("the profile reloaded", () -> names.equals(text(profile, R.id.tv_want_brand)));
        assertEquals(2, a.favoriteBrands.size());
        // subscribed brands (at most three), from the subscriptions page
        click(main.findViewById(R.id.rl_attention));
        Activity attention = follow(main);
        click(attention.findViewById(R.id.ll_title_right1));
        Activity subscribe = open(attention);
        // Three rows, the most the subscription page accepts; the four-row case is in
        // merchantFormAndPickersCheckWhatIsMissing.
        pickBrands(subscribe, 1, 3, 5);
        click(subscribe.findViewById(R.id.ll_title_right1));
        waitFor("the saved subscriptions", () -> subscribe.isFinishing());
        assertEquals(3, a.attentionBrands.size());
        // The app's cached user info is refreshed to hold the same subscribed brand ids the server
        // saved.
        assertEquals(a.attentionBrands, MyApplication.getUserInfo().getBody().getCar_brand_id3());
    }

    // ------------------------------------------------------------------------------- branches

    @Test
    public void registerRefusesAnUncheckedAgreementAWrongCodeAndAKnownPhone() {
        String phone = newPhone();
        // A fixed number outside the counter's first numbers stands for a phone that is already
        // registered.
        newUser("13910109999", "taken1");
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_register));
        View page = page(follow(login), UserRegisterFragment.class);
        type(page, R.id.et_phone_num, "13910109999");
        click(page.findViewById(R.id.btn_get_code));
        // The server refuses to send a code to a registered phone, and the app shows that refusal
        // as a toast.
        waitFor("the refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        type(page, R.id.et_phone_num, phone);
        sendCode(page, phone);
        // Picks a code guaranteed to differ from the real one: if the server sent 000000, the test
        // types 111111, and otherwise 000000.
        type(page, R.id.et_input_code, "000000".equals(server.state().smsCode(phone)) ? "111111" : "000000");
        type(page, R.id.et_set_password, "pw0000");
        type(page, R.id.et_define_password, "pw0000");
        // The agreement box starts out checked, so this tap unchecks it.
        click(page.findViewById(R.id.cb_agree));
        click(page.findViewById(R.id.btn_submit));
        // The agreement check happens on the page before any request, so the toast is there at
        // once.
        assertEquals("注册账号需同意汽配商注册协议", ShadowToast.getTextOfLatestToast());
        // Ticking the box again lets the submit reach the server, which rejects the wrong code.
        click(page.findViewById(R.id.cb_agree));
        click(page.findViewById(R.id.btn_submit));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No account exists for the phone after both refusals.
        assertTrue(server.state().byPhone(phone).isEmpty());
    }

    @Test
    public void resetRefusesAnUnknownPhoneAndAWrongCode() {
        State.Account a = newUser(newPhone(), "keep00");
        Activity forget = forgetPassword();
        View page = page(forget, NewUserFragment.class);
        // A phone no account holds; the server answers that the user does not exist.
        type(page, R.id.et_input_user, "13910108888");
        click(page.findViewById(R.id.btn_login));
        waitFor("the refusal", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal opens no reset screen.
        assertNull(shadowOf(forget).getNextStartedActivity());
        type(page, R.id.et_input_user, a.phone);
        click(page.findViewById(R.id.btn_login));
        Activity reset = follow(forget);
        View root = reset.getWindow().getDecorView();
        click(reset.findViewById(R.id.btn_get_code));
        waitFor("the SMS code", () -> server.state().smsCode(a.phone) != null);
        type(root, R.id.et_input_code, "000000".equals(server.state().smsCode(a.phone)) ? "111111" : "000000");
        type(root, R.id.et_set_password, "new000");
        // The confirmation differs from the new password, and the screen checks this before it
        // sends anything.
        type(root, R.id.et_define_password, "new001");
        click(reset.findViewById(R.id.btn_submit));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_define_password, "new000");
        click(reset.findViewById(R.id.btn_submit));
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither attempt changed the stored password.
        assertEquals("keep00", a.password);
    }

    @Test
    public void merchantFormAndPickersCheckWhatIsMissing() {
        State.Account a = newUser(newPhone(), "pw1010");
        MainActivity main = logIn(a.phone, "pw1010");
        click(main.findViewById(R.id.tab_rdo_4));
        // a plain user fills in the merchant form from the Me tab
        click(main.findViewById(R.id.rl_user_businessmen));
        Activity info = follow(main);
        type(info.getWindow().getDecorView(), R.id.et_company_name, "小店");
        click(info.findViewById(R.id.btn_commit));
        // The name length check runs on the form itself, before any request.
        assertEquals("公司名称太短!", ShadowToast.getTextOfLatestToast());
        type(info.getWindow().getDecorView(), R.id.et_company_name, "东莞小店汽配");
        click(info.findViewById(R.id.btn_commit));
        // With a valid name, the next check is the missing contact phone.
        assertEquals("请输入联系方式!", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.et_phone));
        Activity phoneScreen = open(info);
        // Adding with an empty field is refused with a toast and adds nothing.
        click(phoneScreen.findViewById(R.id.tv_add));
        assertEquals("请输入号码", ShadowToast.getTextOfLatestToast());
        click(info.findViewById(R.id.ll_brand));
        Activity brands = open(info);
        click(brands.findViewById(R.id.ll_title_right1));
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());
        // Saving with no brand picked shows a toast and leaves the picker open.
        assertFalse(brands.isFinishing());
        // None of the refused steps turned the user into a merchant.
        assertEquals(0, a.roleId);
        // four subscribed brands are one too many
        click(main.findViewById(R.id.rl_attention));
        Activity attention = follow(main);
        click(attention.findViewById(R.id.ll_title_right1));
        Activity subscribe = open(attention);
        // Four rows, one more than the subscription page allows.
        pickBrands(subscribe, 0, 1, 2, 3);
        click(subscribe.findViewById(R.id.ll_title_right1));
        assertEquals("关注品牌最多三个", ShadowToast.getTextOfLatestToast());
        // The refused subscription save leaves the server's list empty.
        assertTrue(a.attentionBrands.isEmpty());
    }

    // ------------------------------------------------------------------------------- helpers

    /** The view of a page of the ViewPager a SharedFragmentActivity shows. */
    private static View page(Activity host, Class<? extends Fragment> type) {
        // Walks every attached fragment and returns the first of the wanted type, so the page must
        // already be attached to the host.
        for (Fragment f : ((FragmentActivity) host).getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Asks for the SMS code on a page and waits until the server has sent it. */
    private static void sendCode(View page, String phone) {
        // The server records the code per phone; polling the server state shows when the code has
        // been sent.
        click(page.findViewById(R.id.btn_get_code));
        waitFor("the SMS code", () -> server.state().smsCode(phone) != null);
    }

    /** The login screen's "forgot password" screen. */
    private static Activity forgetPassword() {
        // startProgram opens the launcher screen, which goes on to start the login screen.
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.tv_forget_password));
        return follow(login);
    }

    /** On the reset screen: code, new password twice, submit; returns the login screen it opens. */
    private static Activity resetWith(Activity reset, String phone, String password) {
        View root = reset.getWindow().getDecorView();
        click(reset.findViewById(R.id.btn_get_code));
        waitFor("the SMS code", () -> server.state().smsCode(phone) != null);
        // Reads the real code from the server state, so the reset goes through.
        type(root, R.id.et_input_code, server.state().smsCode(phone));
        type(root, R.id.et_set_password, password);
        type(root, R.id.et_define_password, password);
        click(reset.findViewById(R.id.btn_submit));
        Activity login = follow(reset);
        // A successful reset opens the login screen and shows a success toast.
        assertTrue(login instanceof LoginActivity);
        assertEquals("重置密码成功!", ShadowToast.getTextOfLatestToast());
        return login;
    }

    /** Logs in and opens Me, my profile, contact phones. */
    private static Activity contactPhones(State.Account a) {
        // Logs in with the password stored on the account, so the caller must set it before
        // calling.
        MainActivity main = logIn(a.phone, a.password);
        click(main.findViewById(R.id.tab_rdo_4));
        click(main.findViewById(R.id.prl_user_avatar));
        Activity profile = follow(main);
        click(profile.findViewById(R.id.rl_phone));
        return follow(profile);
    }

    /** Taps brand rows of the multi-pick list; returns their names joined as the app shows them. */
    private static String pickBrands(Activity screen, int... rows) {
        ListView list = screen.findViewById(R.id.country_lvcountry);
        StringBuilder names = new StringBuilder();
        for (int row : rows) {
            // getView builds a fresh row for that position; tapping it runs its click handler,
            // which toggles that brand.
            View v = list.getAdapter().getView(row, null, list);
            click(v);
            // Adds a comma only between names, so rows 0 and 1 give "A,B" and never a leading
            // comma.
            names.append(names.length() == 0 ? "" : ",").append(((TextView) v.findViewById(R.id.title)).getText());
        }
        return names.toString();
    }

    /** Waits for the activity to start a screen, starts it and keeps its controller and request code. */
    private static Activity open(Activity from) {
        Intent[] next = new Intent[1];
        // Unlike follow, the started intent's component is ignored here; each screen is built as a
        // SharedFragmentActivity.
        waitFor("a screen started from " + from.getClass().getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Kept in opened, not in the base class's list, so giveResult can destroy it as soon as
        // its result has been handed back.
        ActivityController<SharedFragmentActivity> c = Robolectric.buildActivity(SharedFragmentActivity.class, next[0]).setup();
        opened.put(c.get(), c);
        // Drains the for-result queue and keeps the code whose intent is the same object as the
        // one just started.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; )
            if (r.intent == next[0]) requestCodes.put(c.get(), r.requestCode);
        return c.get();
    }

    /** Hands the result a finished screen set back to the screen that opened it, then closes it. */
    private static void giveResult(Activity opener, Activity finished) {
        // A screen sets its result as it finishes, so an unfinished screen has no result to pass
        // back.
        assertTrue(finished.isFinishing());
        // The opener receives its own request code together with the result code and data the
        // finished screen set.
        shadowOf(opener).callOnActivityResult(requestCodes.get(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        opened.remove(finished).pause().stop().destroy();
        // Runs whatever the opener posted while handling the result before the test checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A dialog on show that holds the view. */
    private static Dialog shown(int id) {
        // Skips dialogs that were shown and later dismissed; returns null when none matches, which
        // keeps waitFor polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        return null;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Measuring and laying out at a fixed 1080 by 1000 makes the RecyclerView create and bind
        // its child views, which it does not do unless it is laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1000);
        return rv;
    }

    private static View withText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text in the view still
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    private static String text(Activity a, int id) {
        // Works for EditText fields too, since EditText extends TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A small PNG file on the "device", for the picture picker to offer. */
    private static String image() throws Exception {
        // Deleted when the JVM exits, after the picker has read its path.
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        return f.getPath();
    }
}
