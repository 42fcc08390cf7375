/*
 * Callbacks telling a screen that its info or shipping address was modified.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;

public interface ModifyInfoView extends BaseView {
    /**
     * 修改成功。
     */
    void modifySuccess();

    /**
     * 修改收货地址成功。
     */
    void modifyAddress();
}
