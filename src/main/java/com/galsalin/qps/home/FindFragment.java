/*
 * Hosts a search box above four tabbed result pages and sends each submitted keyword to all four
 * pages at once. initList builds the page fragments and their titles before the pager adapter is
 * created, because the adapter receives both lists. The tab argument picks the first page shown. A
 * keyword is sent either by the keyboard's Enter key or by the right-hand title button.
 */
package com.galsalin.qps.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.adapter.MyStarAdapter;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment {
    @BindView(R.id.title_titleTv)
    LinearLayout titleTitleTv;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tl_my_star)
    TabLayout tlMyStar;
    @BindView(R.id.vp_find)
    ViewPager vpFind;
    @BindView(R.id.line_2)
    View line2;
    private List<Fragment> fragments;
    private MyStarAdapter adapter;
    private List<String> titles;
    /**
     * Tab index from the arguments. 0 shows the first page, and any other value n shows page n +
     * 1, so 1 opens the third page.
     */
    int tab = 0;
    /**
     * The pages are kept as fields so that a search can be pushed to each one directly.
     */
    CarSearchFragment fragment;
    SecondCarFragment fragment1;
    BusinessmenSearchFragment fragment2;
    FittingSearchFragment fragment3;
    String key_word;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tab = getArguments().getInt("tab");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_find);
    }

    @Override
    public void initViewProperty() {
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        // Keeps the soft keyboard shown when the window gets focus, so the user can type right
        // away.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        initList();
        // The pages are managed through the activity's fragment manager, not this fragment's child
        // manager.
        adapter = new MyStarAdapter(getActivity().getSupportFragmentManager(), fragments, titles);
        vpFind.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page alive, so all four can receive search
        // calls while off screen.
        vpFind.setOffscreenPageLimit(4);
        tlMyStar.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager removes these tabs and rebuilds them from the adapter's page titles.
        tlMyStar.addTab(tlMyStar.newTab().setText(titles.get(0)));
        tlMyStar.addTab(tlMyStar.newTab().setText(titles.get(1)));
        tlMyStar.addTab(tlMyStar.newTab().setText(titles.get(2)));
        tlMyStar.addTab(tlMyStar.newTab().setText(titles.get(3)));
        tlMyStar.setupWithViewPager(vpFind);
        if (tab == 0) {
            vpFind.setCurrentItem(tab);
        } else {
            vpFind.setCurrentItem(tab + 1);
        }

        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter sends the keyword even when the text is empty, unlike the title button.
                // Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    key_word = et_search.getText().toString();
                    fragment.search(key_word);
                    fragment1.search(key_word);
                    fragment2.search(key_word);
                    fragment3.search(key_word);
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Titles and fragments are added in the same order, so title i labels page i.
     */
    private void initList() {
        titles = new ArrayList<>();
        titles.add("事故车");
        titles.add("二手车");
        titles.add("商家");
        titles.add("配件");
        fragments = new ArrayList<>();
        fragment = new CarSearchFragment();
        fragment1 = new SecondCarFragment();
        fragment2 = new BusinessmenSearchFragment();
        fragment3 = new FittingSearchFragment();
        fragments.add(fragment);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
    }


    @OnClick({R.id.title_backImgV, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_backImgV:
                getActivity().finish();
                break;
            case R.id.tv_right:
                // An empty keyword is not sent; a toast asks for one instead.
                if (!TextUtils.isEmpty(et_search.getText().toString())) {
                    key_word = et_search.getText().toString();
                    fragment.search(key_word);
                    fragment1.search(key_word);
                    fragment2.search(key_word);
                    fragment3.search(key_word);
                } else {
                    showToast("请输入关键字");
                }
                break;
        }
    }
}
