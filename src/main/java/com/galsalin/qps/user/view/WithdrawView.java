/*
 * Callback telling a screen that a withdrawal request succeeded.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;

public interface WithdrawView extends BaseView {
    /**
     * 提现成功。
     */
    void withdraw();
}
