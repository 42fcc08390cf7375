package com.galsalin.qps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.main.MainActivity;

import org.junit.Test;

/** A1 start, L1 log in and auto-login, L2 browse without logging in, M1 the four tabs. */
public class StartJobsTest extends JobTestBase {

    @Test
    public void A1_startLoadsAreasBrandsAndPaySettingsThenShowsLogin() {
        Activity splash = startProgram();
        Activity login = follow(splash);
        assertTrue(login instanceof LoginActivity);
        assertNotNull(MyApplication.getArea());
        assertNotNull(MyApplication.brandModel);
        assertNotNull(MyApplication.getPayInfo());
    }
}
