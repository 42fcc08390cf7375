/*
 * Robolectric tests for startup, login and the main tabs: the splash's update download and its
 * loading of areas, brands and pay settings, a permission request that returns nothing, password
 * login with auto-login on the next start, a wrong password, browsing as a guest, and tab
 * switching. Each drives the screens with typing and clicks, then compares what the app keeps in
 * MyApplication with the stub server's state.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.server.State;

/** A1 start, L1 log in and auto-login, L2 browse without logging in, M1 the four tabs. */
public class StartJobsTest extends JobTestBase {

    @Test
    public void A1_startDownloadsANewVersionOrLoadsAreasBrandsAndPaySettingsThenShowsLogin() throws Exception {
        JsonObject upgrade = server.state().upgrade;
        int was = upgrade.get("version").getAsInt();
        // One above the app's version code makes the splash offer an update; finally restores the
        // old value even if a wait fails.
        upgrade.addProperty("version", MyApplication.versionCode + 1);
        Activity splash;
        try {
            splash = startProgram();
            waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
            waitFor("the download", splash::isFinishing);
        } finally {
            upgrade.addProperty("version", was);
        }
        // the package installer gets the file the server serves for the new version
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The served APK is the upload typed "qps-" plus the new version code; get() throws if
        // there is none.
        State.Upload apk = server.state().uploads.values().stream().filter(u -> u.type.equals("qps-" + (MyApplication.versionCode + 1))).findFirst().get();
        assertEquals("content://com.galsalin.qps.fileprovider/update/qps.apk", install.getDataString());
        // The file under the app's external files dir must hold the same bytes, and the installer
        // reaches it through the file provider URI.
        assertArrayEquals(Files.readAllBytes(apk.file), Files.readAllBytes(new File(app().getExternalFilesDir(null), "qps.apk").toPath()));

        // A second start with the version restored skips the update and lands on login with areas,
        // brands and pay settings loaded.
        Activity login = follow(startProgram());
        assertTrue(login instanceof LoginActivity);
        assertEquals(server.state().provinces.size(), MyApplication.getArea().getBody().getProvince().size());
        assertEquals(server.state().brands.size(), MyApplication.brandModel.getBody().size());
        // Pay settings are compared as JSON trees against the server's system object.
        assertEquals(server.state().system, new Gson().toJsonTree(MyApplication.getPayInfo().getBody()));
    }

    @Test
    public void A1_anInterruptedPermissionRequestStillLoadsTheAreasThenShowsLogin() {
        // Write-storage permission is denied for this start.
        shadowOf(app()).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = launch(SplashActivity.class, launcher);
        // an interrupted request answers with no results at all
        splash.onRequestPermissionsResult(123, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[0]);
        // Even so, login follows and the areas are loaded.
        assertTrue(follow(splash) instanceof LoginActivity);
        assertEquals(server.state().provinces.size(), MyApplication.getArea().getBody().getProvince().size());
    }

    @Test
    public void L1_logInWithPhoneAndPasswordThenAutoLoginOnTheNextStart() {
        State.Account user = newUser("13900000011", "secret1");
        MainActivity main = logIn(user.phone, "secret1");
        // The app's session token belongs to the new account on the server.
        assertEquals(user.id, server.state().bySession(MyApplication.getSession().body.session).id);
        main.finish();
        // the next start logs in with the saved phone and password, no typing
        Activity login = follow(startProgram());
        // Login moves on to the main screen without any input.
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void L1_wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        newUser("13900000012", "secret2");
        Activity login = follow(startProgram());
        type(login.getWindow().getDecorView(), R.id.et_username, "13900000012");
        type(login.getWindow().getDecorView(), R.id.et_password, "wrong");
        click(login.findViewById(R.id.btn_login));
        // Waits for any toast, then checks it is the server's message.
        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // "登录中..." goes with the refusal
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The login progress dialog is closed and no activity is started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void L2_browseWithoutLoggingIn() {
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        assertTrue(follow(login) instanceof MainActivity);
        // A guest holds an empty session token.
        assertEquals("", MyApplication.getSession().body.session);
    }

    @Test
    public void M1_theFourTabsSwitchAndEachShowsItsFirstPage() {
        State.Account user = newUser("13900000013", "secret3");
        user.nickname = "周三";
        MainActivity main = logIn(user.phone, "secret3");
        final ViewPager pager = main.findViewById(R.id.tab_pager);
        // Clicking the four tab buttons in order selects pager pages 0 to 3.
        int[] tabs = {R.id.tab_rdo_1, R.id.tab_rdo_2, R.id.tab_rdo_3, R.id.tab_rdo_4};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
        }
        // the Me tab shows the logged-in user's own account from the backend
        waitFor("the user's account", () -> user.nickname.equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()));
    }
}
