/*
 * Declares BaseView callbacks for refund reasons, which arrive with a model, and a parameterless
 * refund notice.
 */
package com.galsalin.qps.buyers.view;

import com.galsalin.qps.buyers.model.RefundReasonModel;
import com.galsalin.qps.framework.BaseView;

public interface OrderRefundView extends BaseView{
    void getReason(RefundReasonModel model);
    void refund();
}
