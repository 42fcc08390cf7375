/*
 * Callbacks delivering the shipping address list and the delete response, which arrives as the raw
 * BaseModel.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.user.model.AddressListModel;

public interface UserAddressView extends BaseView {
    /**
     * 获得收货地址。
     *
     * @param model
     */
    void getList(AddressListModel model);

    /**
     * 删除收货地址。
     *
     * @param model
     */
    void deleteAddress(BaseModel model);
}
