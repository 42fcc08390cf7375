/*
 * Callback telling a screen that binding a bank card succeeded.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;

public interface BindBankView extends BaseView {
    /**
     * 绑定成功。
     */
    void bindBank();
}
