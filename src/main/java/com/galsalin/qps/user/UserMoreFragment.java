/*
 * Runs the "more" screen: an about-us link, sharing to WeChat chat or WeChat Moments, and an
 * update check. Sharing is two-step: a click stores the target in type and asks the presenter for
 * share content, and the presenter answers through getShareContent, which reads type to pick the
 * platform. The update check goes through the presenter to getUpdateInfo, which compares the
 * server version with MyApplication.versionCode and, when newer, shows the update dialog wired to
 * checkUpdateHandler.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.share.CheckUpdate;
import com.galsalin.qps.share.info.UpdateModel;
import com.galsalin.qps.user.presenter.UserMorePresenter;
import com.galsalin.qps.user.view.UserMoreView;
import com.galsalin.qps.view.TitleLayout;

public class UserMoreFragment extends BaseFragment implements UserMoreView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.version_name)
    TextView version_name;

    /**
     * Created and attached in initViewProperty; its callbacks land in getShareContent and
     * getUpdateInfo.
     */
    UserMorePresenter presenter;
    /**
     * Holds the last successful update response, which is passed on to the update dialog.
     */
    UpdateModel info;
    /**
     * Share target chosen by the last share click: 1 for WeChat chat, 2 for Moments; it must be
     * set before presenter.share() because getShareContent reads it when the answer arrives.
     */
    int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_more);
    }

    @Override
    public void initViewProperty() {
        presenter = new UserMorePresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("更多");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        version_name.setText(MyApplication.version);
    }

    @Override
    public void initData() {

    }

    /**
     * Clicks on the two title views match no case in the switch and do nothing.
     */
    @OnClick({R.id.rl_about_us, R.id.ll_wx, R.id.ll_wx_friend, R.id.rl_check_version, R.id.tv_about_title,
            R.id.tv_share_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_about_us:
                SharedFragmentActivity.startFragmentActivity(getActivity(), AboutUsFragment.class, null);
                break;
            case R.id.ll_wx:
                type = 1;
                presenter.share();
                break;
            case R.id.ll_wx_friend:
                type = 2;
                presenter.share();
                break;
            case R.id.rl_check_version:
                presenter.getUpdateInfo();
                break;
        }
    }

    @Override
    public void getShareContent(HtmlShareModel model) {
        // Only plain text is shared: the description from the response body.
        Platform.ShareParams wechat = new Platform.ShareParams();
        wechat.setText(model.getBody().getDescription());
        wechat.setShareType(Platform.SHARE_TEXT);
        Platform weixin = null;
        if (type == 1) {
            weixin = ShareSDK.getPlatform(Wechat.NAME);
        } else if (type == 2) {
            weixin = ShareSDK.getPlatform(WechatMoments.NAME);
        }
        weixin.share(wechat);
    }

    @Override
    public void getUpdateInfo(UpdateModel model) {
        // A non-zero head code counts as a failed check and only shows a toast.
        if (model.getHead().getCode() != 0) {
            showToast("检测更新失败");
        } else {
            info = model;
            // Plain integer compare: server version 12 against local 11 opens the dialog; an equal
            // or lower version shows the already-latest toast.
            if (info.getBody().getVersion() > MyApplication.versionCode) {
                CheckUpdate.showUpdataDialog(getActivity(), checkUpdateHandler, info);
            } else {
                showToast("当前已是最新版本!");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart and onPageEnd so the two calls pair up.
        StatService.onPageStart(getActivity(), "更多");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "更多");
    }

    /**
     * Receives messages from the update dialog's download; every message hides the progress
     * indicator, and only what == -2 also shows a toast.
     */
    Handler checkUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideProgress();
            switch (msg.what){
                // download failed
                case -2:
                    showToast("下载失败，请检查网络");
                    break;
            }
        }
    };
}
