package com.galsalin.qps;

import com.galsalin.qps.application.MyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app's own application class as a new process starts it: Robolectric creates it for every
 * test in one JVM, so its static fields are set back first; and less the process kill that
 * MyApplication.onTerminate does, since Robolectric terminates the application after every test.
 */
public class TestApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            for (Field f : MyApplication.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                f.setAccessible(true);
                f.set(null, f.getType().isPrimitive() ? (f.getType() == boolean.class ? (Object) false : (Object) 0) : null);
            }
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }

    @Override
    public void onTerminate() {
    }
}
