/*
 * Callback contract with one method, getOrderInfo, which passes no data to the view.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;

public interface PaySelectView extends BaseView {
    void getOrderInfo();
}
