/*
 * Receives a single BidModel through getData, and declares no error callback.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.BidModel;
import com.galsalin.qps.framework.BaseView;

public interface BidView extends BaseView {

    void getData(BidModel model);
}
