/*
 * The minimal view contract that BasePresenter.isValid needs in order to report a refused
 * response.
 */
package com.galsalin.qps.framework;

/**
 * 所有MVP视图接口的基类
 */
public interface BaseView {

    void showToast(String msg);

    boolean hideProgress();
}
