/*
 * Callbacks through which a presenter passes a transport detail, its comment list and share
 * content to the screen, each as its request finishes.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.transport.model.TransportDetailModel;

public interface TransportDerailView extends BaseView {
    void getDetail(TransportDetailModel model);

    void getComment(CommentListModel model);

    void getShareCarContent(HtmlShareModel model);
}
