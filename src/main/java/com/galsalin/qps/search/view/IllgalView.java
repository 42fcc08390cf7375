/*
 * Callback contract through which a presenter hands a screen the card, city and search models it
 * has loaded.
 */
package com.galsalin.qps.search.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.search.model.IllegalCardModel;
import com.galsalin.qps.search.model.IllegalCityModel;
import com.galsalin.qps.search.model.IllegalSearchModel;

public interface IllgalView extends BaseView {
    void getCard(IllegalCardModel model);
    void getCarorg(IllegalCityModel model);
    void search(IllegalSearchModel model);
}
