/*
 * Runs the startup screen. After a storage permission check it asks SplashPresenter for update
 * info, then chains the area, brand and pay-config requests, with each view callback starting the
 * next one. Area and brand failures still continue the chain, so the screen reaches LoginActivity
 * once the pay-config response arrives and is stored in MyApplication. A newer server version
 * diverts into CheckUpdate's dialog. The dialog's result comes back through checkUpdateHandler,
 * which either finishes the screen or resumes the chain at the area step.
 */
package com.galsalin.qps;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;

import com.google.gson.Gson;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseActivity;
import com.galsalin.qps.greendao.gen.AreaStringDao;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.main.MainActivity;
import com.galsalin.qps.share.CheckUpdate;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.share.info.UpdateModel;

public class SplashActivity extends BaseActivity implements SplashView, ActivityCompat.OnRequestPermissionsResultCallback {
    SplashPresenter presenter;
    UpdateModel info;
    /**
     * Receives the update dialog's outcome. Code 1 closes the splash, 2 resumes the chain at the
     * area request, and -2 shows a download-failure toast and then resumes the same way. Any other
     * code only hides the progress indicator.
     */
    Handler checkUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {//接受消息
            hideProgress();
            switch (msg.what) {
                case 1:
                    finish();
                    break;
                case 2:
                    presenter.getArea();
                    break;
                case -2:
                    showToast("下载失败，请检查网络");
                    presenter.getArea();
                    break;
            }
        }
    };
    AreaStringDao dao;
    Gson gson;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_splash);
        // A splash that is not the root activity of its task means the app's task already exists,
        // so this copy finishes itself.
        if (!isTaskRoot()) {
            finish();
        }

    }

    @Override
    public void initViewProperty() {
        // The presenter is attached to this activity because its request methods cast the attached
        // view to BaseActivity to reach the HTTP server.
        presenter = new SplashPresenter();
        presenter.attachView(this);
        gson = new Gson();
        dao = MyApplication.getInstances().getDaoSession().getAreaStringDao();
    }

    @Override
    public void initData() {
        //判断是否具有权限
        if (PermissionChecker.checkSelfPermission(SplashActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE"},
                    123);
        } else {
            presenter.getUpdateInfo();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 123:
                // An empty result array is treated like a denial: the update check is skipped and
                // the chain starts at the area request instead.
                if (grantResults.length != 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        presenter.getUpdateInfo();
                    } else {
                        showToast("拒绝权限将导致某些功能无法使用，请前往设置界面打开");
                        presenter.getArea();
                    }
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(AccountModel account) {
        MyApplication.setUserInfo(account);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void getUserInfoError(AccountModel account) {
        showToast("获取用户信息失败!");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void getBrand(GetBrandModel model) {
        MyApplication.brandModel = model;
        presenter.getPayInfo();
    }

    @Override
    public void getBrandError(GetBrandModel model) {
        presenter.getPayInfo();
    }

    @Override
    public void getArea(InfoArea info) {
        MyApplication.setArea(info);
        presenter.getBrand();

    }

    @Override
    public void getAreaError(InfoArea info) {
        presenter.getBrand();
    }

    @Override
    public void getPay(InfoPay info) {
        MyApplication.setPayInfo(info);
        startActivity(new Intent(this, LoginActivity.class));
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        finish();
    }

    @Override
    public void getUpdateInfo(UpdateModel model) {
        info = model;
        if (model.getBody().getVersion() > MyApplication.versionCode) {
            CheckUpdate.showUpdataDialog(this, checkUpdateHandler, info);
        } else {
            presenter.getArea();
        }
    }

}
