/*
 * Declares the callbacks for the code and account flows: code sent or failed, code checked,
 * registration done, and password reset done.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.RegisterModel;

public interface GetCodeView extends BaseView {
    void getCodeSuccess();
    void resetPassword();
    void testCodeSuccess();
    void registerSuccess(RegisterModel model);
    void getCodeError();
}
