/*
 * Declares the single callback that hands a phone-number model to an existing user's screen.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetPhoneModel;

public interface OldUserGetPhoneView extends BaseView{
    void getPhone(GetPhoneModel model);
}
