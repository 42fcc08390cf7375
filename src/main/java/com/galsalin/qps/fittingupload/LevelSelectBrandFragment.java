/*
 * Lets the user pick car models through a two-level screen: a brand list on the left and a
 * right-hand drawer that lists the chosen brand's series above a SelectModelFragment. Brands come
 * from LevelSelectBrandPresenter via getBrandSuccess and are sorted by pinyin, with a letter side
 * bar jumping into the list. Tapping a brand requests its series and opens the drawer. Tapping a
 * series swaps in a new SelectModelFragment that loads that series' models. The save action
 * collects the ids held in MyApplication.select_model and returns them as the "model" string list
 * in the activity result.
 */
package com.galsalin.qps.fittingupload;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.carupload.adapter.CarSelectAdapter;
import com.galsalin.qps.fittingupload.adapter.SeriesAdapter;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.fittingupload.presenter.LevelSelectBrandPresenter;
import com.galsalin.qps.fittingupload.view.LevelSelectBrandView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.view.TitleLayout;
import com.galsalin.qps.view.sortlistview.CharacterParser;
import com.galsalin.qps.view.sortlistview.PinyinComparator;
import com.galsalin.qps.view.sortlistview.SideBar;

import java.util.ArrayList;
import java.util.Collections;

public class LevelSelectBrandFragment extends BaseFragment implements LevelSelectBrandView{
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.sidrbar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.lv_series)
    ListView lv_series;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    /**
     * Right-panel fragment currently shown in fl_right; replaced on each series tap and hidden
     * when the drawer closes.
     */
    SelectModelFragment fragment;
    FragmentManager fragmentManager;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private CarSelectAdapter adapter;
    /**
     * Brand data after sorting; its body order matches the list positions because the sort runs
     * before the adapter is built.
     */
    private GetBrandModel models;
    /**
     * Series of the last tapped brand, indexed by lv_series position.
     */
    private GetSeriesModel seriesModel;
    private SeriesAdapter seriesAdapter;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparator pinyinComparator;
    private LevelSelectBrandPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_level_select_brand);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("现有车品牌");
        titleLayout.setRight1Style(0, "保存");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // Only MyApplication.select_model is read here, and this class never adds to it.
                // Each new SelectModelFragment clears it in onCreate, so only selections made
                // since the latest series tap are saved.
                if (MyApplication.select_model.size() > 0) {
                    ArrayList<String> models=new ArrayList<String>();
                    for (GetModelModel.BodyBean bean : MyApplication.select_model.values()) {
                        models.add(bean.getId());

                    }

                    Intent intent=new Intent();
                    intent.putStringArrayListExtra("model",models);
                    getActivity().setResult(AppCompatActivity.RESULT_OK,intent);

                    getActivity().finish();


                } else {
                    showToast("请选择品牌!");
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        // An empty SelectModelFragment is added and then hidden in a separate transaction. Its
        // arguments are absent, so its id is "" and it loads nothing; it only holds the place
        // until a series is chosen.
        fragmentManager=getFragmentManager();
        fragment=new SelectModelFragment();
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_in,R.anim.right_out).add(R.id.fl_right,fragment).commit();
        fragmentManager.beginTransaction().hide(fragment).commit();
        initViews();
        seriesAdapter=new SeriesAdapter(getActivity());
        lv_series.setAdapter(seriesAdapter);
        presenter=new LevelSelectBrandPresenter();
        presenter.attachView(this);
        drawer_layout.setScrimColor(0xffffff);
        // Locked closed stops the user from swiping the drawer open, but the openDrawer call on a
        // brand tap still opens it.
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
                // Hides whichever model fragment is current when the drawer closes, so a stale
                // model list is not left showing.
                fragmentManager.beginTransaction().hide(fragment).commit();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    @Override
    public void initData() {
        // The progress indicator is hidden in getBrandSuccess; this file has no call that hides it
        // on failure.
        showProgress("加载中...");
        presenter.getBrand();
    }

    private void initViews() {
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The side bar reports a letter string and only its first character is used; -1
                // means no brand starts with that letter, and the list then stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                showProgress("加载中...");

                // The list position indexes models directly, which relies on the adapter having
                // been built from the same sorted body.
                GetBrandModel.BodyBean bean = models.getBody().get(position);
                presenter.getSeries(bean.getId());
                drawer_layout.openDrawer(GravityCompat.END);
            }
        });
        lv_series.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle=new Bundle();
                // Series position i maps to seriesModel's body, which the series adapter was given
                // in getSeriesSuccess.
                bundle.putString("id",seriesModel.getBody().get(i).getId());
                fragment=new SelectModelFragment();
                fragment.setArguments(bundle);
                // replace removes the previous model fragment, and its onCreate clears the shared
                // selection map.
                fragmentManager.beginTransaction().setCustomAnimations(R.anim.right_in,R.anim.right_out).replace(R.id.fl_right,fragment).commit();

            }
        });

    }

    /**
     * Back and cancel both close the series drawer, which in turn hides the model fragment;
     * tv_save does nothing here, and saving goes through the title's right button.
     */
    @OnClick({R.id.tv_back, R.id.tv_cancle, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.tv_cancle:
                drawer_layout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tv_save:
                break;
        }
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        this.models = model;
        // Sorts the body list in place with the pinyin comparator before the adapter and click
        // handler use its indexes.
        Collections.sort(model.getBody(), pinyinComparator);
        adapter = new CarSelectAdapter(getActivity(), model);
        sortListView.setAdapter(adapter);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();
        seriesModel = model;
        seriesAdapter.setModel(model);
    }
}
