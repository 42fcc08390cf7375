/*
 * Callbacks a presenter uses to pass a loaded buying detail and its comment list to the screen.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.transport.model.BuyingDetailModel;

public interface BuyingDerailView extends BaseView {
    void getDetail(BuyingDetailModel model);

    void getComment(CommentListModel model);
}
