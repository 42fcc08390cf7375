/*
 * Callbacks a screen implements to learn that an address was added or modified, and to receive
 * area data.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.share.info.InfoArea;

public interface AddAddressView extends BaseView {
    /**
     * 添加成功。
     */
    void addAddress();

    /**
     * 修改成功。
     */
    void modifyAddress();

    /**
     * 获得省
     *
     * @param model
     */
    void getArea(InfoArea model);
}
