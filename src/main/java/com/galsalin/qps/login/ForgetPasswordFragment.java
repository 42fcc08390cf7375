/*
 * Tab host whose two pages depend on the "type" argument: "forget_password" shows NewUserFragment
 * and OldUserFragment under phone-number and username tabs, while "register" shows
 * UserRegisterFragment and BusinessmenRegisterFragment under user and merchant tabs. onCreate
 * reads the type, then initViewProperty builds the page and title lists, wraps them in a
 * SearchTabAdapter and ties the TabLayout to the ViewPager. The back image finishes the host
 * activity.
 */
package com.galsalin.qps.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.search.adapter.SearchTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordFragment extends BaseFragment {
    @BindView(R.id.vp_forget_password) ViewPager vp_forget_password;
    @BindView(R.id.title_titleTv) TabLayout title_titleTv;
    List<Fragment> list_fragment;
    List<String> list_title;
    private String type;
    private OldUserFragment oldUserFragment;
    private NewUserFragment newUserFragment;
    private UserRegisterFragment userRegisterFragment;
    private BusinessmenRegisterFragment businessmenRegisterFragment;
    private SearchTabAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present and carry "type"; a null type makes the equals call in
        // initList throw.
        type = getArguments().getString("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_forget_password);
    }

    @Override
    public void initViewProperty() {
        // All four pages are created whatever the type, though initList uses only two of them.
        oldUserFragment = new OldUserFragment();
        newUserFragment = new NewUserFragment();
        businessmenRegisterFragment = new BusinessmenRegisterFragment();
        userRegisterFragment = new UserRegisterFragment();
        initList();
        adapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        title_titleTv.setTabMode(TabLayout.MODE_FIXED);
        // Both lists must hold two entries here; a type other than the two known values leaves
        // them empty and get(0) throws.
        title_titleTv.addTab(title_titleTv.newTab().setText(list_title.get(0)));
        title_titleTv.addTab(title_titleTv.newTab().setText(list_title.get(1)));
        vp_forget_password.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the pager's adapter, replacing the two added
        // by hand above.
        title_titleTv.setupWithViewPager(vp_forget_password);
    }

    private void initList() {
        list_fragment = new ArrayList<>();
        list_title = new ArrayList<>();
        // Page order matches title order, so index 0 of each list belongs to the same tab.
        if (type.equals("forget_password")) {
            list_fragment.add(newUserFragment);
            list_fragment.add(oldUserFragment);
            list_title.add("手机号");
            list_title.add("用户名");
        }else if (type.equals("register")) {
            list_fragment.add(userRegisterFragment);
            list_fragment.add(businessmenRegisterFragment);
            list_title.add("用户");
            list_title.add("商家");
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_backImgV})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_backImgV:
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
