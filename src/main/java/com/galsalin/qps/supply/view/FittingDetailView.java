/*
 * Declares the fitting-detail screen callbacks: the loaded detail model, plus no-argument notices
 * for favorite add, favorite delete and add-shop.
 */
package com.galsalin.qps.supply.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.supply.model.FittingDetailModel;

public interface FittingDetailView extends BaseView {

    void getDetailSuccess(FittingDetailModel model);

    void addFavorite();

    void deleteFavorite();

    void addShop();
}
