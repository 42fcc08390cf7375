/*
 * One callback telling the screen that a buying post was published.
 */
package com.galsalin.qps.transport.view;

import com.galsalin.qps.framework.BaseView;

public interface BuyingPublishView extends BaseView {
    void publish();
}
