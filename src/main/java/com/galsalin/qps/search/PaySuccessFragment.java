/*
 * Confirmation screen shown after a payment succeeds. It reads an int "type" from its arguments,
 * sets the title and closes the activity on back. A tap on the lin_usd view opens
 * SearchHistoryFragment in a new activity and finishes this one, so back from the history does not
 * return here.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.view.TitleLayout;

public class PaySuccessFragment extends BaseFragment{


  @BindView(R.id.titleLayout)
  TitleLayout titleLayout;
  int type;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getInt is called on the arguments Bundle directly, so this fragment has to be started with a
    // non-null Bundle.
    type = getArguments().getInt("type");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_pay_success);
  }

  @Override
  public void initViewProperty() {
    titleLayout.setTitleText("支付成功");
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

  @Override
  public void initData() {

  }

  @OnClick({R.id.lin_usd})
  public void onClick(){
    SharedFragmentActivity.startFragmentActivity(getActivity(),SearchHistoryFragment.class,null);
    getActivity().finish();
  }
}
