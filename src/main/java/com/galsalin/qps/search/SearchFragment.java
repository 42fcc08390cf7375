/*
 * Hosts three search pages (17-digit VIN, repair and maintenance, and traffic violations) in a
 * tabbed ViewPager that opens on the page index given by the "type" argument. The title's right
 * button leads to search history, or to login when the session is empty. The history result jumps
 * to the VIN or violation page and starts a search there. The page fragments are kept in fields so
 * the scroll listener, title button and result handler can call into them directly.
 */
package com.galsalin.qps.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.search.adapter.SearchTabAdapter;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseFragment{

  @BindView(R.id.titleLayout)
  TitleLayout titleLayout;
  @BindView(R.id.tl_search)
  TabLayout tl_search;
  @BindView(R.id.vp_search)
  ViewPager vp_search;

  private SearchTabAdapter  adapter;

  private List<Fragment> list_fragment;

  private List<String> list_title;
  private VinSearchFragment vinSearchFragment;
  private ServiceSearchFragment searchFragment;
  private IllegalSearchFragment illegalSearchFragment;
  int type;
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    type = getArguments().getInt("type");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater,container,savedInstanceState,R.layout.fragment_search);
  }

  @Override
  public void initViewProperty() {
    // refresh must run first, because it builds list_title and the page fragments that the tab
    // setup and listeners below rely on.
    refresh();
    titleLayout.setTitleText("汽配商查询");
    titleLayout.setRight1Style(R.drawable.img_search_selected,"查询记录");
    titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
      @Override
      public void onClickBack() {
        getActivity().finish();
      }

      @Override
      public void onClickRight1() {
        // Both keyboards are hidden before the screen is left, whichever branch follows.
        searchFragment.hideKeyborad();
        vinSearchFragment.hideKeyborad();
        if(TextUtils.isEmpty(MyApplication.getSession().body.session)){
          startActivity(new Intent(getActivity(), LoginActivity.class));
        }else {
          // Request code 1 is what onActivityResult matches to route the history result.
          SharedFragmentActivity.startFragmentActivityForResult(SearchFragment.this, SearchHistoryFragment.class, 1, null);
        }
      }
      @Override
      public void onClickRight2() {

      }
    });

    tl_search.setTabMode(TabLayout.MODE_FIXED);
    tl_search.addTab(tl_search.newTab().setText(list_title.get(0)));
    tl_search.addTab(tl_search.newTab().setText(list_title.get(1)));
    tl_search.addTab(tl_search.newTab().setText(list_title.get(2)));

    tl_search.setupWithViewPager(vp_search);
    // Index 0 is VIN, 1 is maintenance and 2 is violations, following the order in initList.
    vp_search.setCurrentItem(type);
  }
  public  void refresh(){
    initList();
    adapter=new SearchTabAdapter(getActivity().getSupportFragmentManager(),list_fragment,list_title);
    vp_search.setAdapter(adapter);
    // A limit of 3 keeps all three pages alive, so the fragment fields remain usable from the
    // scroll listener and the result handler.
    vp_search.setOffscreenPageLimit(3);
    vp_search.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager is resting on a page, so open keyboards on the VIN and
        // service pages close once a swipe settles.
        if(positionOffset==0){
          searchFragment.hideKeyborad();
          vinSearchFragment.hideKeyborad();
        }
      }

      @Override
      public void onPageSelected(int position) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
  }
  @Override
  public void initData() {
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // History answers request 1 in two ways. RESULT_OK carries a "vin" string for the VIN page,
    // and result code 1 carries an "illegal" long that is narrowed to int for the violation
    // search.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1:
          vp_search.setCurrentItem(0);
          vinSearchFragment.refresh(data.getStringExtra("vin"));
          break;
      }
    }else if(resultCode==1){
      switch (requestCode) {
        case 1:
          vp_search.setCurrentItem(2);
          illegalSearchFragment.search((int) data.getLongExtra("illegal",0));
          break;
      }
    }
  }
  /**
   * The order of list_fragment and list_title fixes the page indexes that type and setCurrentItem
   * use.
   */
  private void initList() {
    vinSearchFragment = new VinSearchFragment();
    searchFragment=new ServiceSearchFragment();
    illegalSearchFragment = new IllegalSearchFragment();
    list_fragment = new ArrayList<>();
    list_fragment.add(vinSearchFragment);
    list_fragment.add(searchFragment);
    list_fragment.add(illegalSearchFragment);
    list_title = new ArrayList<>();
    list_title.add("17位车架号");
    list_title.add("维修保养");
    list_title.add("交通违章");
  }
}
