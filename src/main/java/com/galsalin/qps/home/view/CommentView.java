/*
 * One no-argument callback, comment(), through which the view learns of a comment result.
 */
package com.galsalin.qps.home.view;

import com.galsalin.qps.framework.BaseView;

public interface CommentView extends BaseView{
    void comment();
}
