/*
 * Declares the callbacks for loading brands and for the outcome of modifying the brand selection.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;

public interface ManySelectBrandView extends BaseView{
    void getBrandSuccess(GetBrandModel model);
    void modifySuccess();
    void modify3Success();
    void modifyError();
}
