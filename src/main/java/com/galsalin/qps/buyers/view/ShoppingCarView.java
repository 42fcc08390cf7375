/*
 * Receives the shopping cart results. ShoppingCarPresenter calls each method from the onNext of
 * the matching request, and only after isValid accepts both the view and the model.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.DeleteModel;
import com.galsalin.qps.buyers.model.ShoppingCarListModel;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BaseView;

/**
 * 购物车IView
 */
public interface ShoppingCarView extends BaseView{
    void getList(ShoppingCarListModel model);
    void changeStatus(BaseModel model);
    void changeNum(BaseModel model);
    void deleteProduct(DeleteModel model);
    void addStar(DeleteModel model);

}
