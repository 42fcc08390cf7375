/*
 * Subscriber base that lets subclasses write only onNext: completion is ignored, and errors are
 * logged but not rethrown.
 */
package com.galsalin.qps.framework;

import android.util.Log;

import rx.Subscriber;

/**
 * 只需实现onNext的订阅者
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseSubscriber", "request failed", e);
    }
}
