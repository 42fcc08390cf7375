/*
 * Takes a username, asks GetPhonePresenter for the matching accounts using mode 1, and on the
 * getPhone callback opens OldUserResetFragment in a SharedFragmentActivity. The returned model
 * goes under "phone" and the typed username under "username", the reverse of NewUserFragment's
 * keys.
 */
package com.galsalin.qps.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.GetPhoneModel;
import com.galsalin.qps.login.presenter.GetPhonePresenter;
import com.galsalin.qps.login.view.OldUserGetPhoneView;

public class OldUserFragment extends BaseFragment implements OldUserGetPhoneView{
    @BindView(R.id.et_input_user)
    EditText etInputUser;
    private GetPhonePresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_old_user);
    }

    @Override
    public void initViewProperty() {
        presenter=new GetPhonePresenter();
        presenter.attachView(this);

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        //传递手机号账号请求接口
        if (TextUtils.isEmpty(etInputUser.getText().toString())) {
            showToast("请输入用户名!");
        } else {
            showProgress("获取中...");
            // Mode 1 marks the input as a username, where NewUserFragment passes 0 for a phone
            // number.
            presenter.getPhone(etInputUser.getText().toString(), 1);
        }
    }


    @Override
    public void getPhone(GetPhoneModel model) {
        hideProgress();
        Bundle bundle = new Bundle();
        // OldUserResetFragment must read the model from "phone" and the username from "username",
        // so these keys must change together.
        bundle.putSerializable("phone", model);
        bundle.putString("username",etInputUser.getText().toString());
        SharedFragmentActivity.startFragmentActivity(getActivity(), OldUserResetFragment.class, bundle);
    }
}
