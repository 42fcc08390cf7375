/*
 * Shows a pinyin-sorted list of car brands with a letter side bar, in one of two modes chosen by
 * the "type" argument. In mode 1 the presenter's search result arrives in selectBrand, and a
 * tapped row is returned to the caller as the "select_brand" extra with RESULT_OK. In mode 2
 * getBrand fills the list, a tap uploads that brand, and uploadBrand then copies its name into the
 * cached user info and closes. A tapped row's position indexes the same list, sorted in place,
 * that was handed to the adapter.
 */
package com.galsalin.qps.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.search.model.BrandSearchModel;
import com.galsalin.qps.search.presenter.SelectBrandPresenter;
import com.galsalin.qps.search.view.SelectBrandView;
import com.galsalin.qps.view.TitleLayout;
import com.galsalin.qps.view.sortlistview.PinyinComparator;
import com.galsalin.qps.view.sortlistview.SideBar;
import com.galsalin.qps.view.sortlistview.SortAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SelectBrandFragment extends BaseFragment implements SelectBrandView {
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    private SortAdapter adapter;
    private SelectBrandPresenter presenter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * pinyinComparator1 sorts the BrandSearchModel rows of mode 1, and pinyinComparator sorts the
     * GetBrandModel rows of mode 2.
     */
    private PinyinComparator1 pinyinComparator1;
    private PinyinComparator pinyinComparator;
    /**
     * Set once in onCreate from the arguments. Any value other than 1 or 2 loads nothing and
     * ignores taps.
     */
    private int type;
    private BrandSearchModel models;
    GetBrandModel model;
    /**
     * Name of the brand tapped in mode 2, kept so uploadBrand can write it into the user info when
     * the upload reports back.
     */
    String brand;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_brand);
    }

    @Override
    public void initViewProperty() {

        titleLayout.setTitleText("现有车品牌");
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
        presenter = new SelectBrandPresenter();
        presenter.attachView(this);

        initViews();

    }

    @Override
    public void initData() {
        // The request and its callback differ by mode: search() answers in selectBrand, getBrand()
        // answers in getBrand, and both callbacks hide this progress dialog.
        if (type == 1) {
            presenter.search();
            showProgress("加载中...");
        } else if (type == 2) {
            presenter.getBrand();
            showProgress("加载中...");
        }
    }


    private void initViews() {

        pinyinComparator1 = new PinyinComparator1();
        pinyinComparator = new PinyinComparator();

        sideBar.setTextView(dialog);

        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (adapter == null) {
                    return;
                }
                int position = adapter.getPositionForSection(s.charAt(0));
                // A value of -1 means no row starts with that letter, and the list stays where it
                // is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    Intent intent = new Intent();
                    // position indexes models.getBody(), which is valid because selectBrand sorted
                    // that list in place before building the adapter from it.
                    BrandSearchModel.BodyBean info = models.getBody().get(position);
                    intent.putExtra("select_brand", info);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else if (type == 2) {
                    showProgress("保存中...");
                    // The id goes to the presenter, and the name is kept for uploadBrand. The
                    // activity stays open until that callback finishes it.
                    presenter.uploadBrand(model.getBody().get(position).getId());
                    brand=model.getBody().get(position).getBrand_name();
                }

            }
        });
    }

    @Override
    public void selectBrand(BrandSearchModel model) {
        hideProgress();
        models = model;
        // Sorting before the head-flag pass decides which row with a given name is met first.
        Collections.sort(model.getBody(), pinyinComparator1);

        // Every name starts as false and the second loop flips it on first sight, so only the
        // first row with each brand name gets setHead(true). For example, names A, A, B give true,
        // false, true.
        Map<String, Boolean> map = new HashMap<>();
        for (BrandSearchModel.BodyBean bodyBean : model.getBody()) {
            map.put(bodyBean.getBrand_name(), false);
        }
        for (BrandSearchModel.BodyBean bodyBean : model.getBody()) {
            if (!map.get(bodyBean.getBrand_name())) {
                bodyBean.setHead(true);
                map.put(bodyBean.getBrand_name(), true);
            } else {
                bodyBean.setHead(false);
            }
        }


        adapter = new SortAdapter(getActivity(), model, type);
        sortListView.setAdapter(adapter);


    }

    @Override
    public void getBrand(GetBrandModel model) {
        hideProgress();
        this.model = model;

        Collections.sort(model.getBody(), pinyinComparator);

        // Mode 2 has no head-flag pass, so its rows are shown exactly as sorted.
        adapter = new SortAdapter(getActivity(), model, type);
        sortListView.setAdapter(adapter);

    }

    @Override
    public void uploadBrand() {
        // Stores the name chosen in the click handler into the user info kept by MyApplication, so
        // other screens reading it see the new brand.
        MyApplication.getUserInfo().getBody().setBrand_name(brand);
        getActivity().finish();
    }


}
