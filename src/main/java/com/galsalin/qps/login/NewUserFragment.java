/*
 * Takes a phone number, asks GetPhonePresenter for the accounts tied to it using mode 0, and on
 * the getPhone callback opens NewUserResetFragment in a SharedFragmentActivity. That screen gets
 * the returned model under "username" and the typed number under "phone".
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

public class NewUserFragment extends BaseFragment implements OldUserGetPhoneView{
    @BindView(R.id.et_input_user)
    EditText etInputUser;
    private GetPhonePresenter presenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_new_user);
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
            showToast("请输入手机号!");
        } else {
            showProgress("获取中...");
            // The second argument is 0 here and 1 in OldUserFragment, so it tells the lookup
            // whether the input is a phone number or a username.
            presenter.getPhone(etInputUser.getText().toString(), 0);
        }
    }

    @Override
    public void getPhone(GetPhoneModel model) {
        hideProgress();
        Bundle bundle = new Bundle();
        // The keys look crossed, but NewUserResetFragment reads the model from "username" and the
        // number from "phone", so both sides must change together.
        bundle.putSerializable("username", model);
        bundle.putString("phone",etInputUser.getText().toString());
        SharedFragmentActivity.startFragmentActivity(getActivity(), NewUserResetFragment.class, bundle);

    }


}
