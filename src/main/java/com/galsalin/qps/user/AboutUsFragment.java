/*
 * Shows a static about-us page. The title bar's back button closes the hosting activity, and the
 * call button opens the phone dialer with a fixed service number already filled in. The fragment
 * loads no data, so initData is empty.
 */
package com.galsalin.qps.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.view.TitleLayout;

public class AboutUsFragment extends BaseFragment {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base fragment inflates the given layout resource, so this screen only names its
        // layout.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_about_us);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("关于我们");
        // Only back is handled; the two right-hand title actions are left empty.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back finishes the whole hosting activity rather than popping a fragment.
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_call)
    public void onClick() {
        // ACTION_DIAL only fills in the dialer and the user still places the call, so the app
        // needs no call permission for this.
        Intent server = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
        server.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(server);
    }
}
