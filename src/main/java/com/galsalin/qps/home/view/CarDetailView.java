/*
 * Callback contract the car detail screen implements to receive results: the detail model,
 * favorite add and delete confirmations, garage entry, order creation, balance payment, two kinds
 * of share content, the comment list and the account balance.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CarDetailModel;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.user.model.BalanceModel;

public interface CarDetailView extends BaseView {
    void getCarDetailView(CarDetailModel model);
    void addFavorite();
    void deleteFavorite();
    void enterGarage(EnterGarageModel model);
    void creatOrder(CreatOrderModel model);
    void balancePay(BalancePayModel model);
    void getShareContent(HtmlShareModel model);
    void getShareCarContent(HtmlShareModel model);
    void getComment(CommentListModel model);
    void getBalance(BalanceModel model);
}
