/*
 * Shows a pinyin-sorted list of car brands with a letter side bar, lets the user pick several, and
 * saves the choice in one of three ways chosen by the "isInfo" argument. The brand list is cached
 * in MyApplication.brandModel: initData uses the cache or asks the presenter, and getBrandSuccess
 * fills it. Both paths then run initSelect to preselect the user's saved brands, sort, and attach
 * the adapter. The selection itself lives in the static maps MyApplication.select_brand and
 * businessmen_select_brand, which outlive this screen and are read when saving. initData relies on
 * the presenter and comparator created in initViewProperty.
 */
package com.galsalin.qps.login;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.adapter.GetBrandAdapter;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.presenter.ManySelectBrandPresenter;
import com.galsalin.qps.login.view.ManySelectBrandView;
import com.galsalin.qps.view.TitleLayout;
import com.galsalin.qps.view.sortlistview.PinyinComparator;
import com.galsalin.qps.view.sortlistview.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ManySelectBrandFragment extends BaseFragment implements ManySelectBrandView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.country_lvcountry)
    ListView countryLvcountry;

    private PinyinComparator pinyinComparator;
    private GetBrandAdapter adapter;
    private ManySelectBrandPresenter presenter;
    /**
     * IDs sent in mode 2, kept so modify3Success can copy them into the local user info once the
     * server confirms.
     */
    List<String> carId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; Bundle.getInt returns 0 when the key is absent,
        // which selects the mode-0 branch.
        isInfo = getArguments().getInt("isInfo");
    }

    /**
     * The initializer runs at construction, before onCreate, so this 0 is always overwritten by
     * the argument value.
     */
    int isInfo = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_brand_many);
    }

    @Override
    public void initViewProperty() {
        presenter = new ManySelectBrandPresenter();
        presenter.attachView(this);

        titleLayout.setTitleText("添加经营品牌");
        titleLayout.setRight1Style(0, "保存");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // Mode 1 uploads every selected brand ID with no upper limit.
                if (isInfo == 1) {
                    if (MyApplication.select_brand.size() > 0) {
                        List<String> id = new ArrayList<>();
                        // select_brand maps a list position to its bean, so the IDs come out in
                        // HashMap iteration order, not list order.
                        for (GetBrandModel.BodyBean bean : MyApplication.select_brand.values()) {
                            id.add(bean.getId());
                        }
                        showToast("保存中...");
                        presenter.uoloadBrand(id);

                    } else {
                        showToast("请选择品牌");
                    }
                } else if (isInfo == 0) {
                    // Mode 0 sends nothing; it only returns RESULT_OK so the caller can read
                    // MyApplication.businessmen_select_brand.
                    if (MyApplication.businessmen_select_brand.size() > 0) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        showToast("请选择品牌");
                    }
                } else if (isInfo == 2) {
                    if (MyApplication.select_brand.size() > 0) {
                        // Exactly three still saves; four or more shows the limit toast and sends
                        // nothing.
                        if (MyApplication.select_brand.size() > 3) {
                            showToast("关注品牌最多三个");
                        } else {
                            carId = new ArrayList<>();
                            for (GetBrandModel.BodyBean bean : MyApplication.select_brand.values()) {
                                carId.add(bean.getId());
                            }
                            showToast("保存中...");
                            presenter.uoloadBrand3(carId);

                        }
                    } else {
                        showToast("请选择品牌");
                    }
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        //拼音排序
        initViews();
    }

    /**
     * Rebuilds select_brand from the brands saved in the user info by comparing IDs in a nested
     * loop over the brand list and the saved list. Keys are positions in brandModel's body list at
     * call time. If the user has no saved brands, the existing map is left unchanged.
     */
    private void initSelect() {
        if (isInfo == 1) {
            if (MyApplication.getUserInfo().getBody().getFavorite_brand().size() > 0) {
                MyApplication.select_brand = new HashMap<>();
                for (int i = 0; i < MyApplication.brandModel.getBody().size(); i++) {
                    for (int j = 0; j < MyApplication.getUserInfo().getBody().getFavorite_brand().size(); j++) {
                        if (MyApplication.getUserInfo().getBody().getFavorite_brand().get(j).getId()
                                .equals(MyApplication.brandModel.getBody().get(i).getId())) {
                            MyApplication.select_brand.put(i, MyApplication.brandModel.getBody().get(i));
                        }
                    }
                }
            }
        }

        // Mode 2 compares the plain ID strings in car_brand_id3 rather than bean IDs; mode 0 never
        // preselects anything.
        if (isInfo == 2) {
            if (MyApplication.getUserInfo().getBody().getCar_brand_id3().size() > 0) {
                MyApplication.select_brand = new HashMap<>();
                for (int i = 0; i < MyApplication.brandModel.getBody().size(); i++) {
                    for (int j = 0; j < MyApplication.getUserInfo().getBody().getCar_brand_id3().size(); j++) {
                        if (MyApplication.getUserInfo().getBody().getCar_brand_id3().get(j)
                                .equals(MyApplication.brandModel.getBody().get(i).getId())) {
                            MyApplication.select_brand.put(i, MyApplication.brandModel.getBody().get(i));
                        }
                    }
                }
            }
        }

    }

    private void initViews() {
        //实例化汉字转拼音类
        pinyinComparator = new PinyinComparator();

        // The side bar shows the touched letter in this dialog TextView.
        sidrbar.setTextView(dialog);

        //设置右侧触摸监听
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    countryLvcountry.setSelection(position);
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so the next screen that opens does not start with this
        // screen's picks.
        MyApplication.select_brand.clear();
    }

    @Override
    public void initData() {
        // A null cache means the first visit, so the list is fetched and the rest happens in
        // getBrandSuccess.
        if (MyApplication.brandModel == null) {
            showProgress("加载中...");
            presenter.getBrand();
        } else {

            initSelect();

            // Sorts the shared cached list in place, so later screens get it already sorted.
            Collections.sort(MyApplication.brandModel.getBody(), pinyinComparator);
            adapter = new GetBrandAdapter(getActivity(), MyApplication.brandModel, isInfo);
            countryLvcountry.setAdapter(adapter);
        }

    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Caches the model app-wide, so later visits skip the network call.
        MyApplication.brandModel = model;

        initSelect();

        Collections.sort(MyApplication.brandModel.getBody(), pinyinComparator);
        adapter = new GetBrandAdapter(getActivity(), MyApplication.brandModel, isInfo);
        countryLvcountry.setAdapter(adapter);
    }

    @Override
    public void modifySuccess() {
        hideProgress();
        // Reached after uoloadBrand in mode 1; the caller gets RESULT_OK and this screen closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void modifyError() {
        hideProgress();
    }

    @Override
    public void modify3Success() {
        hideProgress();
        // Stores the confirmed IDs locally so the user info matches the server without a reload.
        MyApplication.getUserInfo().getBody().setCar_brand_id3(carId);
        getActivity().finish();
    }
}
