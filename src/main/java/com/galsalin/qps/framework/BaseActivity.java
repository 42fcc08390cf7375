/*
 * Activity base that subclasses start through the onCreate overload that takes a layout. It gives
 * every page a toast and one reusable progress dialog for BaseView.
 */
package com.galsalin.qps.framework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.galsalin.qps.application.MyApplication;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有Activity的基类: 设置布局, 绑定视图, 然后initViewProperty()与initData()
 */
public abstract class BaseActivity extends AppCompatActivity implements IUI, BaseView {

    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * Order matters: the layout must be set before ButterKnife binds, and both hooks run after
     * binding, so they can use the bound views.
     */
    protected void onCreate(Bundle savedInstanceState, int layoutId) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        unbinder = ButterKnife.bind(this);
        initViewProperty();
        initData();
    }

    @Override
    public MyApplication getApplicationContext() {
        return (MyApplication) super.getApplicationContext();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String msg) {
        // One dialog per activity, created on first use and then reused; later calls only change
        // the message.
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    @Override
    public boolean hideProgress() {
        // Returns true only when a visible dialog was dismissed.
        if (progressDialog == null || !progressDialog.isShowing()) return false;
        progressDialog.dismiss();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before unbinding so that no dialog window outlives the activity.
        hideProgress();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
