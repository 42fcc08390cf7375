/*
 * Declares the callbacks a businessmen detail screen implements: share content, the detail model
 * and a transport list arrive as arguments, and adding or deleting a favorite are no-argument
 * notices.
 */
package com.galsalin.qps.supply.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.transport.model.TransportListModel;

public interface BusinessmenDetailView extends BaseView {

    void getShareCarContent(HtmlShareModel model);

    void getDetail(BusinessmenDetailModel model);

    void getList(TransportListModel model);

    void addFavorite();

    void deleteFavorite();
}
