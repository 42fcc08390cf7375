/*
 * Looks up vehicle details by a 17-character VIN and fills a result panel with them. A query can
 * start from the search icon, from the custom keyboard's search key through search(), from a VIN
 * returned to onActivityResult, or from refresh. Each path ends in presenter.vinSearch, and
 * searchSuccess reveals the panel and writes every field. The icon and keyboard paths first
 * require a session and exactly 17 characters; the other two call the presenter directly.
 */
package com.galsalin.qps.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.search.model.VinSearchModel;
import com.galsalin.qps.search.presenter.VinSearchPresenter;
import com.galsalin.qps.search.view.VinSearchView;
import com.galsalin.qps.util.KeyboardUtil;
import com.galsalin.qps.view.ClearEditText;
import com.galsalin.qps.view.KeyboardTouchListener;

public class VinSearchFragment extends BaseFragment implements VinSearchView, KeyboardUtil.SearchListener {
    private VinSearchPresenter    presenter;
    @BindView(R.id.iv_vin)
    ImageView                     ivVin;
    @BindView(R.id.tv_brand)
    TextView                      tvBrand;
    @BindView(R.id.tv_vin)
    TextView                      tv_vin;
    @BindView(R.id.tv_model)
    TextView                      tv_model;
    @BindView(R.id.tv_series)
    TextView                      tv_series;
    @BindView(R.id.tv_date)
    TextView                      tv_date;
    @BindView(R.id.iv_search_commit)
    ImageView                     iv_search_commit;
    @BindView(R.id.et_vin_search)
    ClearEditText et_vin_search;
    @BindView(R.id.rl_vin_search)
    RelativeLayout                rl_vin_search;
    @BindView(R.id.tv_configuration)
    TextView                      tv_configuration;
    @BindView(R.id.tv_emission)
    TextView                      tv_emission;
    @BindView(R.id.tv_sub_brand)
    TextView                      tv_sub_brand;
    @BindView(R.id.tv_car_body)
    TextView                      tv_car_body;
    @BindView(R.id.tv_engines)
    TextView                      tv_engines;
    @BindView(R.id.tv_fuel_grade)
    TextView                      tv_fuel_grade;
    @BindView(R.id.tv_transmission_des)
    TextView                      tv_transmission_des;
    @BindView(R.id.tv_driver_mode)
    TextView                      tv_driver_mode;
    @BindView(R.id.tv_transmission_type)
    TextView                      tv_transmission_type;
    @BindView(R.id.tv_price)
    TextView                      tv_price;
    @BindView(R.id.tv_up_date)
    TextView                      tv_up_date;
    @BindView(R.id.tv_stop_year)
    TextView                      tv_stop_year;
    @BindView(R.id.sv_main)
    ScrollView                    svMain;
    @BindView(R.id.root_view)
    LinearLayout                  rootView;
    /**
     * Last VIN sent to the presenter. searchSuccess prints this value, not the current text, so
     * edits made after submitting don't change the VIN shown.
     */
    String                        vin;
    KeyboardUtil keyboardUtil;

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_vin_search);
        return view;
    }

    @Override
    public void initViewProperty() {
        presenter = new VinSearchPresenter();
        presenter.attachView(this);
        initMoveKeyBoard();
    }

    private void initMoveKeyBoard() {
        // The custom keyboard works within rootView and svMain, and it sends its search key to
        // search().
        keyboardUtil = new KeyboardUtil(getActivity(), rootView, svMain, this);
        et_vin_search.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, -1));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "查询车架号");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "查询车架号");
    }

    @Override
    public void initData() {

    }

    public void hideKeyborad() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    @OnClick({R.id.iv_search_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_commit:
                // Without a session the user goes to login and no query is made.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                }
                // Only the length is checked here, not the VIN format.
                if (et_vin_search.getText().toString().length() == 17) {
                    showToast("正在查询");
                    vin = et_vin_search.getText()
                            .toString();
                    presenter.vinSearch(vin);
                } else {
                    showToast("请输入17位车架号");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK (-1) with request code 1 carries a "vin" extra. That VIN is queried at once,
        // without the session or length checks.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                    vin = data.getStringExtra("vin");
                    presenter.vinSearch(vin);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requires initViewProperty to have run so presenter is set. The query starts before the VIN
     * is put into the field, and no check is applied.
     */
    public void refresh(String vin) {
        this.vin = vin;
        this.presenter.vinSearch(vin);
        this.et_vin_search.setText(vin);
    }

    @Override
    public void searchSuccess(VinSearchModel model) {
        hideProgress();
        // The result panel is revealed only once a result arrives.
        rl_vin_search.setVisibility(View.VISIBLE);
        // Only the first picture is shown. The image is left unchanged when the list is null or
        // empty.
        if (model.getBody().getModel_pics() != null && model.getBody().getModel_pics().size() != 0) {
            Glide.with(getActivity())
                    .load(model.getBody().getModel_pics().get(0))
                    .into(ivVin);
        }
        tvBrand.setText("品牌：" + model.getBody().getBrand());
        tv_vin.setText("车架号：" + vin);
        // Prefers the first matched model name and falls back to the body's model when there are
        // no matches. match_models must be non-null for this check.
        if (model.getBody().getMatch_models().size() > 0)
            tv_model.setText("车型：" + model.getBody().getMatch_models().get(0).getModel());
        else
            tv_model.setText("车型：" + model.getBody().getModel());
        tv_series.setText("车系：" + model.getBody().getSeries());
        tv_date.setText("出厂日期：" + model.getBody().getProd_year());

        tv_configuration.setText("车辆配置：" + model.getBody().getSales_name());
        tv_emission.setText("排放标准：" + model.getBody().getEmission());
        tv_sub_brand.setText("厂家名称：" + model.getBody().getSub_brand());
        // Body style and door count are joined with no separator.
        tv_car_body.setText("车身形式：" + model.getBody().getCar_body() + model.getBody().getDoors());
        // Displacement is followed by "L", so a value of 1.6 shows as 1.6L.
        tv_engines.setText("发动机：" + model.getBody().getEngines_mode() + "  " + model.getBody().getEngines_ml() + "L");
        tv_fuel_grade.setText("燃油标号：" + model.getBody().getFuel_grade() + model.getBody().getFuel_type());
        // The shift count comes first, then the transmission description.
        tv_transmission_des.setText("变速箱：" + model.getBody().getNumbers_of_shift() + "档 " + model.getBody()
                .getTransmission_des());
        // This row prints the cylinder count ahead of the drive mode.
        tv_driver_mode.setText("驱动方式：" + model.getBody().getEngines_cylinder() + "缸 " + model.getBody()
                .getDriver_mode());
        tv_transmission_type.setText("变速器类型：" + model.getBody().getTransmission_type());
        tv_price.setText("新价格：" + model.getBody().getPrice());
        tv_up_date.setText("上市年月：" + model.getBody().getListed_year() + "年" + model.getBody()
                .getListed_month() + "月");
        tv_stop_year.setText("停产年份：" + model.getBody().getProd_stop());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Keyboard counterpart of the icon click. It uses the same session and length checks, then
     * hides the custom keyboard after the query starts.
     */
    @Override
    public void search() {
        if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (et_vin_search.getText().toString().length() == 17) {
                showToast("正在查询");
                vin = et_vin_search.getText()
                        .toString();
                presenter.vinSearch(et_vin_search.getText()
                        .toString());
                hideKeyborad();
            } else {
                showToast("请输入17位车架号");
            }
        }
    }
}
