package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.user.model.RecordModel;

/**
 * Account info and balance arrive separately, with no failure callbacks. Below them is a paged
 * record list, where refresh covers the first page and loadmore covers later pages.
 */
public interface UserAccountView extends BaseView {
    /**
     * 获得账户信息成功。
     *
     * @param model
     */
    void getUserInfoSuccess(AccountModel model);

    /**
     * 获取余额等信息。
     *
     * @param model
     */
    void getBalance(BalanceModel model);

    /**
     * 下拉刷新成功。
     *
     * @param model
     */
    void refreshSuccess(RecordModel model);

    /**
     * 下拉刷新失败。
     *
     * @param model
     */
    void refreshError(RecordModel model);

    /**
     * 上拉加载更多成功。
     *
     * @param model
     */
    void loadmoreSuccess(RecordModel model);

    /**
     * 上拉加载更多失败。
     *
     * @param model
     */
    void loadmoreError(RecordModel model);
}
