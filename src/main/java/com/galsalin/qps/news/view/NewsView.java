/*
 * Callbacks that NewsPresenter uses to hand a NewsModel back to the screen for refresh and
 * load-more results.
 */
package com.galsalin.qps.news.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.news.model.NewsModel;

public interface NewsView extends BaseView{

    void refreshSuccess(NewsModel model);

    void refreshError(NewsModel model);

    void loadMoreSuccess(NewsModel model);

    void loadMoreError(NewsModel model);
}
