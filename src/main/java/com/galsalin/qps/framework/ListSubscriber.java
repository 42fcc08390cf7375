package com.galsalin.qps.framework;

/**
 * 分页列表请求的订阅者: a request that fails outright (no network, an answer that cannot be read)
 * is handed to onNext without a model. isValid refuses a null model, so the presenter ends it as a
 * refused page: the load-more error steps the page back, the refresh error stops the refresh.
 */
public abstract class ListSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        onNext(null);
    }
}
