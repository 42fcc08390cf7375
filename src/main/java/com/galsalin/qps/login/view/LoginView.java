/*
 * Declares the callbacks a login screen receives: the login result and, afterwards, the account's
 * user info.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.LoginModel;

public interface LoginView extends BaseView {
    void loginSuccess(LoginModel model);
    void getUserInfoSuccess(AccountModel model);
}
