/*
 * Callbacks the splash presenter invokes on the main thread. Success/error pairs report one
 * request each, while getUpdateInfo and getPay have no error counterpart because the presenter
 * handles those cases itself.
 */
package com.galsalin.qps;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.share.info.UpdateModel;

public interface SplashView extends BaseView {
    void getUpdateInfo(UpdateModel info);

    void getUserInfoSuccess(AccountModel account);

    void getUserInfoError(AccountModel account);

    void getBrand(GetBrandModel model);

    void getBrandError(GetBrandModel model);

    void getPay(InfoPay model);

    void getArea(InfoArea area);

    void getAreaError(InfoArea area);
}
