/*
 * Shows a web page in an embedded WebView under a title bar and can share it. initViewProperty
 * relies on onCreate having already read url, title and id from the fragment arguments. It builds
 * a WebPresenter, sets up the title bar and WebView, then loads url. When id is non-zero a share
 * icon appears; tapping it asks the presenter for share data for that id, which is delivered
 * through getShareCarContent and opens an OnekeyShare panel.
 */
package com.galsalin.qps.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.presenter.WebPresenter;
import com.galsalin.qps.search.view.WebFragmentView;
import com.galsalin.qps.view.TitleLayout;

public class WebFragment extends BaseFragment implements WebFragmentView {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    String url;
    String title;
    WebPresenter presenter;
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate, since getArguments() is dereferenced without a
        // check. A missing id reads as 0, which turns sharing off below.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_web);
    }

    @Override
    public void initViewProperty() {
        presenter=new WebPresenter();
        presenter.attachView(this);
        // TextUtils.isEmpty covers both a missing (null) title and an empty one, and either falls
        // back to a fixed default text.
        if (TextUtils.isEmpty(title)) {
            titleLayout.setTitleText("汽配商");
        } else {
            titleLayout.setTitleText(title);
        }
        // Only a non-zero id gets a share icon. onClickRight1 repeats the check, so a tap does
        // nothing when id is 0.
        if (id != 0) {
            titleLayout.setRight1Style(R.drawable.icon_share, "");
        }
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                if (id != 0) {
                    presenter.getShare(id);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        web.setWebViewClient(new WebViewClient());
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setBuiltInZoomControls(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        web.getSettings().setSavePassword(true);
        web.getSettings().setSaveFormData(true);
        web.getSettings().setGeolocationEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.requestFocus();
        web.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Loading comes last so every setting above applies to the first page.
        web.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    @Override
    public void getShareCarContent(HtmlShareModel model) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(model.getBody().getTitle().length()>30?model.getBody().getTitle().substring(0,29):model.getBody().getTitle());
        // text是分享文本
        oks.setText(model.getBody().getDescription().length()>40?model.getBody().getDescription().substring(0,39):model.getBody().getDescription());
        // 分享链接
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());// 标题的超链接

        oks.setImageUrl(model.getBody().getImage());
        oks.show(getActivity());

    }
}
