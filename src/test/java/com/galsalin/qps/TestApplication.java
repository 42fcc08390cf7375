package com.galsalin.qps;

import com.galsalin.qps.application.MyApplication;

/**
 * The app's own application class, less the process kill that MyApplication.onTerminate does:
 * Robolectric terminates the application after every test, inside the test JVM.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onTerminate() {
    }
}
