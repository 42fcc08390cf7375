/*
 * Receives paged BidListModel results, with success and error callbacks for refreshing and loading
 * more, and the error callbacks still take the model.
 */
package com.galsalin.qps.auction.view;

import com.galsalin.qps.auction.model.BidListModel;
import com.galsalin.qps.framework.BaseView;

public interface BidListView extends BaseView {

    void refreshListSuccess(BidListModel model);

    void refreshListError(BidListModel model);

    void loadMoreSuccess(BidListModel model);

    void loadMoreError(BidListModel model);

}
