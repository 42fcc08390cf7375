package com.galsalin.qps.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galsalin.qps.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide helpers, set up once by MyApplication. mUtilActivity keeps the stack of live activities:
 * init registers it for the activity lifecycle, so every activity is pushed when created and
 * removed when destroyed.
 */
public class UtilManager {
    private static UtilManager instance;

    public UtilActivity mUtilActivity = new UtilActivity();

    private UtilManager() {
    }

    public static synchronized UtilManager getInstance() {
        if (instance == null) {
            instance = new UtilManager();
        }
        return instance;
    }

    /**
     * Starts an empty activity stack that follows the activities of application.
     */
    public void init(MyApplication application) {
        mUtilActivity = new UtilActivity();
        application.registerActivityLifecycleCallbacks(mUtilActivity);
    }

    /**
     * The activity stack: the last created activity that is not yet destroyed is on top.
     */
    public static class UtilActivity implements Application.ActivityLifecycleCallbacks {
        private final List<Activity> activityStack = new ArrayList<>();

        /**
         * Returns the activity on top of the stack, or null when no activity is alive.
         */
        public Activity getTopActivityFromStack() {
            return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
        }

        /**
         * Finishes every activity on the stack, top first, and empties it.
         */
        public void clearActivtyStack() {
            while (!activityStack.isEmpty()) {
                Activity activity = activityStack.remove(activityStack.size() - 1);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.remove(activity);
            activityStack.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
