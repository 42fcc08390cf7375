/*
 * Callback contract for brand selection: search results and fetched brands arrive as models, while
 * uploadBrand only signals completion.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.search.model.BrandSearchModel;

public interface SelectBrandView extends BaseView{
    void selectBrand(BrandSearchModel model);

    void getBrand(GetBrandModel model);

    void uploadBrand();
}
