/*
 * Callbacks for a profile screen: account info arrives on separate success and error paths, and an
 * image upload returns an UploadModel before avatarUpload signals the avatar change. ageUpload and
 * areaUpload carry no data, sexUpload passes the new value as an int, and area data comes through
 * getArea.
 */
package com.galsalin.qps.user.view;

import com.galsalin.qps.framework.BaseView;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.info.InfoArea;

public interface UserInfoView extends BaseView {
    /**
     * 获得账户信息成功。
     *
     * @param model
     */
    void getUserInfoSuccess(AccountModel model);

    /**
     * 获得账户信息失败。
     *
     * @param model
     */
    void getUserInfoError(AccountModel model);

    /**
     * 图片上传成功。
     *
     * @param model
     */
    void photoUpload(UploadModel model);

    /**
     * 修改头像成功。
     */
    void avatarUpload();

    /**
     * 昵称更新成功。
     */
    void ageUpload();

    /**
     * 修改性别成功。
     */
    void sexUpload(int sex);

    /**
     * 修改地址成功。
     */
    void areaUpload();

    /**
     * 获得省
     *
     * @param model
     */
    void getArea(InfoArea model);
}
