/*
 * Callbacks through which a screen receives app update information and content prepared for
 * sharing.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.share.info.UpdateModel;

public interface UserMoreView extends BaseView {
    /**
     * 获得更新。
     *
     * @param model
     */
    void getUpdateInfo(UpdateModel model);

    /**
     * 获得分享内容。
     *
     * @param model
     */
    void getShareContent(HtmlShareModel model);
}
