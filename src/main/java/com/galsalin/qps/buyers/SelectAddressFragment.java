/*
 * Lists the user's saved addresses so one can be picked and returned to the calling activity as an
 * address id. The presenter loads the list in initData, on each resume and on pull-to-refresh, and
 * answers through getList. getList switches between the list with its add button and an empty
 * placeholder that also links to AddAddressFragment. Tapping a row ends the activity with
 * RESULT_OK and the chosen id.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.SelectAddressAdapter;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.AddAddressFragment;
import com.galsalin.qps.user.model.AddressListModel;
import com.galsalin.qps.user.presenter.UserAddressPresenter;
import com.galsalin.qps.user.view.UserAddressView;
import com.galsalin.qps.view.TitleLayout;

public class SelectAddressFragment extends BaseFragment implements UserAddressView, OnRecyclerViewItemClickListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.add_address)
    Button addAddress;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    UserAddressPresenter presenter;
    /**
     * Latest list from the presenter; onItemClick indexes into it, and the adapter is given the
     * same object, so row positions match.
     */
    AddressListModel model;
    SelectAddressAdapter adapter;
    /**
     * Placeholder inflated for rlBg with attachToRoot false and added once at the end of
     * initViewProperty; getList toggles its visibility.
     */
    View view;
    TextView tv_add;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_address);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("收货地址");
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
        presenter = new UserAddressPresenter();
        presenter.attachView(this);
        view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_none, rlBg, false);
        tv_add = (TextView) view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedFragmentActivity.startFragmentActivity(getActivity(), AddAddressFragment.class, null);
            }
        });
        adapter = new SelectAddressAdapter(getActivity(), this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, which is 72 px at density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics())));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getList();
            }
        });
        rlBg.addView(view);
    }

    @Override
    public void initData() {
        presenter.getList();
    }

    @OnClick(R.id.add_address)
    public void onClick() {
        SharedFragmentActivity.startFragmentActivity(getActivity(), AddAddressFragment.class, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume shows an address just added in AddAddressFragment once the user
        // returns.
        presenter.getList();
    }

    @Override
    public void getList(AddressListModel model) {
        this.model = model;
        // Stops the refresh spinner whether the load came from a swipe or from another caller.
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
        // An empty body shows the placeholder and hides the bottom button, so only one add entry
        // is visible at a time.
        if (model.getBody().size() == 0) {
            view.setVisibility(View.VISIBLE);
            addAddress.setVisibility(View.GONE);
        } else {
            addAddress.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteAddress(BaseModel model) {

    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // The position indexes the stored list, and the address id goes back to the caller under
        // "id".
        intent.putExtra("id", model.getBody().get(position).getAddress_id());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
