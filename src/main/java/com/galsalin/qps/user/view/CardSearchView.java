/*
 * Callback through which a screen receives bank card data to show.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.user.model.CardModel;

public interface CardSearchView extends BaseView {
    /**
     * 获得银行卡显示。
     *
     * @param model
     */
    void getCard(CardModel model);
}
