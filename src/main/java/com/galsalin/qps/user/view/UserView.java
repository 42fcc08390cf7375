/*
 * Callbacks reporting whether loading account info succeeded or failed; both receive the
 * AccountModel.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.AccountModel;

public interface UserView extends BaseView {
    /**
     * 获得账户信息成功。
     *
     * @param model
     */
    void getUserInfoSuccess(AccountModel model);

    /**
     * 获得账户信息失败。
     *
     * @param model
     */
    void getUserInfoError(AccountModel model);
}
