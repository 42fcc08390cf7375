/*
 * Form for creating a new delivery address or editing an existing one, chosen by the id argument,
 * where 0 means a new address. The area tree (provinces, cities, areas) is taken from the
 * application cache or fetched through the presenter. initView then turns the stored ids into
 * readable text when editing. Choosing an area in the popup updates the ids, and save checks the
 * text fields before calling add or modify, then finishes the activity on success.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.user.presenter.AddAddressPresenter;
import com.galsalin.qps.user.view.AddAddressView;
import com.galsalin.qps.view.TitleLayout;
import com.galsalin.qps.view.areapop.AreaPopWin;

public class AddAddressFragment extends BaseFragment implements AddAddressView, AreaPopWin.SelectAreaListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_area2)
    TextView tvArea2;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;

    AddAddressPresenter presenter;
    InfoArea infoArea;
    String provinceId;
    String cityId;
    String areaId;
    String area;
    String address;
    String phone;
    String name;
    /**
     * 0 selects create mode; any other value is the address id sent with modifyAddress.
     */
    int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null when no bundle was supplied, so the caller must always pass
        // one, even for a new address.
        id = getArguments().getInt("id");
        name = getArguments().getString("name");
        phone = getArguments().getString("phone");
        // In edit mode these ids must not be null, because initView calls equals on them.
        provinceId = getArguments().getString("province_id");
        cityId = getArguments().getString("city_id");
        areaId = getArguments().getString("area_id");
        address = getArguments().getString("address");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_add_address);
    }

    @Override
    public void initViewProperty() {
        presenter = new AddAddressPresenter();
        presenter.attachView(this);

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
    }

    /**
     * Called from initData and again from getArea, so in edit mode the fields fill in once the
     * area tree arrives.
     */
    private void initView() {
        // Create mode only sets the title; the fields stay empty.
        if (id == 0) {
            titleLayout.setTitleText("新建收货地址");
        } else if (infoArea != null) {
            // Build "province-city-area" text from the area ids being edited
            StringBuffer sb = new StringBuffer();
            for (InfoArea.BodyBean.ProvinceBean model1 : infoArea.getBody().getProvince()) {
                // Matching nests province, then city, then area, each adding its name and "-"; ids
                // A/B/C naming Hebei, Shijiazhuang, Changan give "Hebei-Shijiazhuang-Changan-".
                if (provinceId.equals(model1.getId())) {
                    sb.append(model1.getName() + "-");
                    // Provinces without a city list add only their own name.
                    if (model1.getCity() != null) {
                        for (InfoArea.BodyBean.ProvinceBean.CityBean model2 : model1.getCity()) {
                            if (cityId.equals(model2.getId())) {
                                sb.append(model2.getName() + "-");
                                for (InfoArea.BodyBean.ProvinceBean.CityBean.AreaBean model3 : model2.getArea()) {
                                    if (areaId.equals(model3.getId())) {
                                        sb.append(model3.getName() + "-");
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drops the trailing "-" so the text reads "province-city-area", when any id matched.
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
            titleLayout.setTitleText("编辑收货地址");
            etAddress.setText(address);
            etReceiverName.setText(name);
            etReceiverPhone.setText(phone);
            tvArea.setText(sb);
            tvArea2.setText(sb);
        }
    }

    @Override
    public void initData() {
        // The area tree is fetched at most once per process; after getArea caches it, later
        // screens use the cached copy.
        if (MyApplication.getArea() == null) {
            presenter.getArea();
        } else {
            infoArea = MyApplication.getArea();
        }
        // If the fetch is still pending, infoArea is null here and edit-mode fields are filled
        // later by getArea.
        initView();
    }

    /**
     * Kept as a field so the popup's close button listener can dismiss it.
     */
    AreaPopWin popWin;

    @OnClick({R.id.iv_area, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_area:
                // The popup gets the area tree and this fragment as its listener, and reports the
                // user's choice through selectArea.
                popWin = new AreaPopWin(getActivity(), onClickListener, infoArea, this);
                popWin.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_save:
                // Fields are checked in the order name, phone, address; the first empty one shows
                // a toast and stops the save.
                if (TextUtils.isEmpty(etReceiverName.getText().toString())) {
                    showToast("请输入收货人姓名!");
                    return;
                }
                name = etReceiverName.getText().toString();
                if (TextUtils.isEmpty(etReceiverPhone.getText().toString())) {
                    showToast("请输入收货人手机号!");
                    return;
                }
                phone = etReceiverPhone.getText().toString();
                if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast("请输入详细地址!");
                    return;
                }
                address = etAddress.getText().toString();
                // The area ids sent are those from the arguments, or from the latest selectArea if
                // the user picked a new area.
                if (id == 0) {
                    presenter.addAddress(name, phone, provinceId, cityId, areaId, address);
                } else {
                    presenter.modifyAddress(id, name, phone, provinceId, cityId, areaId, address);
                }

                break;
        }
    }

    /**
     * Handles clicks inside the area popup; only the close view reacts, by dismissing it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_close:
                    popWin.dismiss();
                    break;
            }
        }
    };

    @Override
    public void getArea(InfoArea area) {
        // Stores the tree in the application cache before using it, so initData elsewhere can skip
        // the request.
        MyApplication.setArea(area);
        this.infoArea = area;
        initView();
    }

    @Override
    public void addAddress() {
        // Both add and modify close the activity after the toast, so the calling screen resumes.
        showToast("添加成功");
        getActivity().finish();
    }

    @Override
    public void modifyAddress() {
        showToast("修改");
        getActivity().finish();
    }

    @Override
    public void selectArea(String provinceId, String cityId, String areaId, String area) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.area = area;
        tvArea.setText(this.area);
        tvArea2.setText(this.area);
    }
}
