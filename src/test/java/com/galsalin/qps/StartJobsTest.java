package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.server.State;

/** A1 start, L1 log in and auto-login, L2 browse without logging in, M1 the four tabs. */
public class StartJobsTest extends JobTestBase {

    @Test
    public void A1_startLoadsAreasBrandsAndPaySettingsThenShowsLogin() {
        Activity login = follow(startProgram());
        assertTrue(login instanceof LoginActivity);
        assertEquals(server.state().provinces.size(), MyApplication.getArea().getBody().getProvince().size());
        assertEquals(server.state().brands.size(), MyApplication.brandModel.getBody().size());
        assertNotNull(MyApplication.getPayInfo());
    }

    @Test
    public void L1_logInWithPhoneAndPasswordThenAutoLoginOnTheNextStart() {
        State.Account user = newUser("13900000011", "secret1");
        MainActivity main = logIn(user.phone, "secret1");
        assertEquals(user.id, server.state().bySession(MyApplication.getSession().body.session).id);
        main.finish();
        // the next start logs in with the saved phone and password, no typing
        Activity login = follow(startProgram());
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void L1_wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        newUser("13900000012", "secret2");
        Activity login = follow(startProgram());
        type(login.getWindow().getDecorView(), R.id.et_username, "13900000012");
        type(login.getWindow().getDecorView(), R.id.et_password, "wrong");
        click(login.findViewById(R.id.btn_login));
        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void L2_browseWithoutLoggingIn() {
        Activity login = follow(startProgram());
        click(login.findViewById(R.id.btn_looking_around));
        assertTrue(follow(login) instanceof MainActivity);
        assertEquals("", MyApplication.getSession().body.session);
    }

    @Test
    public void M1_theFourTabsSwitchAndEachShowsItsFirstPage() {
        State.Account user = newUser("13900000013", "secret3");
        user.nickname = "周三";
        MainActivity main = logIn(user.phone, "secret3");
        final ViewPager pager = main.findViewById(R.id.tab_pager);
        int[] tabs = {R.id.tab_rdo_1, R.id.tab_rdo_2, R.id.tab_rdo_3, R.id.tab_rdo_4};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
        }
        // the Me tab shows the logged-in user's own account from the backend
        waitFor("the user's account", () -> user.nickname.equals(((TextView) main.findViewById(R.id.tv_user_name)).getText().toString()));
    }
}
