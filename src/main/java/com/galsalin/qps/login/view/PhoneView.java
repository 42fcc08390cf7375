/*
 * Declares the single callback a view receives once its contact phones have been uploaded.
 */
package com.galsalin.qps.login.view;

import com.galsalin.qps.framework.BaseView;

public interface PhoneView extends BaseView {
    void uploadPhone();
}
