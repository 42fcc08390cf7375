/*
 * Shows search history in three tabs by swapping one history list into the fl_history container
 * whenever the radio group selection changes. The three history fragments are created once and
 * reused on every swap. rb_tap1 maps to service history, rb_tap2 to violation history and rb_tap3
 * to VIN history. The back image finishes the hosting activity.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;

public class SearchHistoryFragment extends BaseFragment{

  @BindView(R.id.rg_tap)
  RadioGroup rg_tap;
  @BindView(R.id.rb_tap1)
  RadioButton rb_tap1;
  @BindView(R.id.title_backImgV)
  ImageView title_backImgV;

  FragmentManager manager;
  ServiceHistoryFragment fragment_service;
  VinHistoryFragment fragment_vin;
  IllegalHistoryFragment illegalSearchFragment;

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_search_history);
  }

  @Override
  public void initViewProperty() {

    // The check happens before the listener is attached, so no replace fires here, and the service
    // history is added directly below instead.
    rg_tap.check(rb_tap1.getId());

    fragment_service = new ServiceHistoryFragment();
    fragment_vin = new VinHistoryFragment();
    illegalSearchFragment = new IllegalHistoryFragment();
    // getFragmentManager returns the manager that holds this fragment, so the history lists sit
    // beside it rather than as its children.
    manager = getFragmentManager();
    manager.beginTransaction().add(R.id.fl_history, fragment_service).commit();

    rg_tap.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.rb_tap1) {
          // replace removes whatever fl_history holds, so exactly one history list shows at a
          // time.
          manager.beginTransaction().replace(R.id.fl_history, fragment_service).commit();
        } else if (R.id.rb_tap3 == checkedId) {
          manager.beginTransaction().replace(R.id.fl_history, fragment_vin).commit();
        }else if(checkedId == R.id.rb_tap2){
          manager.beginTransaction().replace(R.id.fl_history, illegalSearchFragment).commit();
        }
      }
    });
  }

  @Override
  public void initData() {

  }

  @OnClick({R.id.title_backImgV})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.title_backImgV:
        getActivity().finish();
        break;
    }
  }
}
