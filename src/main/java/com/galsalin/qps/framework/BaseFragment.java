/*
 * Fragment version of BaseActivity: subclasses return the view built by the onCreateView overload
 * that takes a layout. The toast and progress helpers do nothing while the fragment has no
 * activity.
 */
package com.galsalin.qps.framework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalin.qps.application.MyApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Fragment的基类: 加载布局, 绑定视图, 然后initViewProperty()与initData()
 */
public abstract class BaseFragment extends Fragment implements IUI, BaseView {

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * Binding happens on the inflated view before the hooks run, so initViewProperty and initData
     * see bound fields. The caller must return this result from its own onCreateView.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutId) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViewProperty();
        initData();
        return view;
    }

    public MyApplication getApplicationContext() {
        // Needs an attached fragment; otherwise getActivity() is null and this throws.
        return (MyApplication) getActivity().getApplication();
    }

    @Override
    public void showToast(String msg) {
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String msg) {
        // Skipped while detached, because the dialog needs an activity context.
        if (getActivity() == null) return;
        if (progressDialog == null) progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public boolean hideProgress() {
        if (progressDialog == null || !progressDialog.isShowing()) return false;
        progressDialog.dismiss();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Done in onDestroyView rather than onDestroy, because the views and the bindings to them
        // end with the view.
        hideProgress();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
