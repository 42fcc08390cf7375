/*
 * Runs a two-level brand picker: a pinyin-sorted brand list with a letter side bar, and a
 * right-hand drawer listing the series of the tapped brand, with a SelectModelFragment that shows
 * the models of the tapped series. initViewProperty wires the title, the drawer and a hidden
 * placeholder SelectModelFragment, attaches LevelSelectBrandPresenter, and then initData asks it
 * for brands. getBrandSuccess and getSeriesSuccess fill the two lists. Tapping a brand requests
 * its series and opens the drawer; tapping a series replaces the drawer's fragment with one that
 * carries the series id. Closing the drawer hides whichever SelectModelFragment is current.
 */
package com.galsalin.qps.carupload;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.carupload.adapter.CarSelectAdapter;
import com.galsalin.qps.fittingupload.adapter.SeriesAdapter;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.fittingupload.presenter.LevelSelectBrandPresenter;
import com.galsalin.qps.fittingupload.view.LevelSelectBrandView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.view.TitleLayout;
import com.galsalin.qps.view.sortlistview.PinyinComparator;
import com.galsalin.qps.view.sortlistview.SideBar;

import java.util.Collections;

public class CarSelectBrandFragment extends BaseFragment implements LevelSelectBrandView {
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * Fragment manager used for every add, hide and replace of the fl_right container.
     */
    FragmentManager fragmentManager;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.lv_series)
    ListView lv_series;
    private CarSelectAdapter adapter;
    private PinyinComparator pinyinComparator;
    private LevelSelectBrandPresenter presenter;
    private SeriesAdapter seriesAdapter;
    /**
     * The sorted brand reply; brand list positions index its body because the adapter is built
     * from this same list.
     */
    private GetBrandModel models;
    /**
     * The latest series reply; positions in lv_series index its body.
     */
    private GetSeriesModel seriesModel;
    /**
     * The SelectModelFragment currently in fl_right. Each series tap replaces it, and
     * onDrawerClosed hides it.
     */
    SelectModelFragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_level_select_brand);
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
        fragmentManager = getFragmentManager();
        // The placeholder has no arguments, so its id is empty and its initData sends no request.
        // It is added and then hidden in a second transaction, so the drawer starts with the
        // series list alone.
        fragment = new SelectModelFragment();
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_in, R.anim.right_out).add(R.id.fl_right, fragment).commit();
        fragmentManager.beginTransaction().hide(fragment).commit();
        initViews();
        seriesAdapter = new SeriesAdapter(getActivity());
        lv_series.setAdapter(seriesAdapter);
        presenter = new LevelSelectBrandPresenter();
        presenter.attachView(this);
        // fully transparent white scrim
        drawer_layout.setScrimColor(0x00FFFFFF);
        // Locked closed so a swipe cannot open the drawer. openDrawer from a brand tap still opens
        // it, since the lock applies only to gestures.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawer_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides the current model fragment on every close, so the next open shows the
                // series list until a series is tapped again.
                fragmentManager.beginTransaction().hide(fragment).commit();
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

    }

    @Override
    public void initData() {
        // The progress stays up until getBrandSuccess or a refusal hides it.
        showProgress("加载中...");
        presenter.getBrand();
    }

    private void initViews() {
        // Used in getBrandSuccess to sort the brands before the adapter is built.
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // -1 means no brand starts with that letter, so the list stays where it is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }
            }
        });
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This progress is hidden by getSeriesSuccess.
                showProgress("加载中...");
                // position indexes models.getBody() directly, which holds because the adapter
                // shows that same sorted list.
                GetBrandModel.BodyBean bean = models.getBody().get(position);
                presenter.getSeries(bean.getId());
                // The drawer opens at once while the series request is still running;
                // getSeriesSuccess fills it later.
                drawer_layout.openDrawer(GravityCompat.END);
            }
        });
        lv_series.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Each series tap builds a new fragment carrying the series id, so its initData
                // fetches that series' models. replace then swaps out the previous fragment in
                // fl_right.
                bundle.putString("id", seriesModel.getBody().get(position).getId());
                fragment = new SelectModelFragment();
                fragment.setArguments(bundle);
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_in, R.anim.right_out).replace(R.id.fl_right, fragment).commit();
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.tv_cancle})
    public void onClick(View v) {
        // Both buttons close the drawer, and onDrawerClosed then hides the model fragment.
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_cancle:
                drawer_layout.closeDrawer(GravityCompat.END);
                break;
        }
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        models = model;
        // Sorts in place before the adapter is built, so the list positions, the side bar lookup
        // and models all share this order.
        Collections.sort(model.getBody(), pinyinComparator);
        adapter = new CarSelectAdapter(getActivity(), model);
        sortListView.setAdapter(adapter);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();
        seriesModel = model;
        // The same adapter is reused and only its model changes, so lv_series positions line up
        // with seriesModel.
        seriesAdapter.setModel(model);
    }
}
