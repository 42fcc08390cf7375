/*
 * The supply home screen has two tabs. Each tab swaps its own child list fragment into fl_list.
 * Both list fragments are created once in initViewProperty and are reused on every switch, and the
 * manager field set there is used by later clicks. A single click handler does four jobs: it
 * changes tabs, closes the host Activity from the back button, and opens FindFragment from the
 * title. The tab number it passes to FindFragment follows whichever radio button is checked.
 */
package com.galsalin.qps.supply;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.FindFragment;

/**
 * 项目名称：galsalin
 * 类描述：3.供应首页
 */
public class SupplyFragment extends BaseFragment {

    private BusinessmenListFragment businessmenListFragment;
    private FittingListFragment fittingListFragment;
    @BindView(R.id.rg_tap)
    RadioGroup rg_tap;
    @BindView(R.id.rb_tap1)
    RadioButton rb_tap1;
    private FragmentManager manager;
    @BindView(R.id.fl_list)
    FrameLayout fl_list;
    @BindView(R.id.title_titleTv)
    LinearLayout titleTitleTv;//标题名


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_supply);
    }

    @Override
    public void initViewProperty() {
        // The first tab is checked to match the businessmen list placed in fl_list below. Otherwise
        // the checked tab and the shown list would disagree at start.
        rg_tap.check(rb_tap1.getId());
        // The child fragment manager places the list fragments inside this fragment's view and not
        // in the Activity's view.
        manager = getChildFragmentManager();
        // These instances are kept in fields so that moving back and forth between tabs reuses
        // them and does not build new ones.
        businessmenListFragment = new BusinessmenListFragment();
        fittingListFragment = new FittingListFragment();
        manager.beginTransaction().replace(R.id.fl_list, businessmenListFragment).commit();

    }

    @Override
    public void initData() {

    }

    /**
     * The two radio buttons and the two title views all go through this one method, which chooses
     * its branch by view id.
     */
    @OnClick({R.id.title_titleTv, R.id.title_backImgV, R.id.rb_tap1, R.id.rb_tap2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_titleTv://标题
                // The tab number is 1 when the first radio button is checked and 2 in every other
                // case. It goes into the Bundle under "tab".
                if (rb_tap1.isChecked()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", 1);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), FindFragment.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tab", 2);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), FindFragment.class, bundle);
                }

                break;
            case R.id.title_backImgV:
                // The back button finishes the whole host Activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.rb_tap1:
                // replace takes out whichever list fragment is in fl_list now and puts in the
                // businessmen list instance that was already made.
                manager.beginTransaction().replace(R.id.fl_list, businessmenListFragment).commit();

                break;
            case R.id.rb_tap2:
                manager.beginTransaction().replace(R.id.fl_list, fittingListFragment).commit();

                break;
        }
    }
}
