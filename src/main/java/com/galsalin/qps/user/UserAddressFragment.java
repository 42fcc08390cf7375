/*
 * Manages the user's delivery addresses: it lists them, deletes them through the adapter's
 * callback, and opens the add-address screen. The list is requested through the presenter from
 * initData, onResume and pull-to-refresh, and each reply arrives in getList. getList fills the
 * adapter and switches between an empty-state view and the add button. A deletion passes from the
 * adapter through delete to the presenter, and a successful deleteAddress reply reloads the list.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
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
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.user.adapter.AddressAdapter;
import com.galsalin.qps.user.model.AddressListModel;
import com.galsalin.qps.user.presenter.UserAddressPresenter;
import com.galsalin.qps.user.view.UserAddressView;
import com.galsalin.qps.view.TitleLayout;

public class UserAddressFragment extends BaseFragment implements UserAddressView, AddressAdapter.DeleteListener {

    AddressAdapter adapter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.add_address)
    Button addAddress;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    UserAddressPresenter presenter;
    /**
     * Empty-state view from layout_none with its own add link; it is shown in place of the add
     * button when there are no addresses.
     */
    View view;
    TextView tv_add;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_address);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("收货地址管理");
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
        // Inflated with rlBg as parent so it gets proper layout params, but not attached; addView
        // at the end of this method attaches it.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_none, rlBg, false);
        tv_add = (TextView) view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedFragmentActivity.startFragmentActivity(getActivity(), AddAddressFragment.class, null);
            }
        });
        adapter = new AddressAdapter(getActivity(), this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_decoration));
        rvList.addItemDecoration(dividerItemDecoration);
        //设置颜色
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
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
        // Reloads on every return to the screen, so an address added in AddAddressFragment appears
        // once the user comes back.
        presenter.getList();
    }

    /**
     * 获取成功
     */
    @Override
    public void getList(AddressListModel model) {
        // Stops the spinner whatever started the request, including the initData and onResume
        // loads, which never showed it.
        refreshLayout.setRefreshing(false);
        adapter.setModel(model);
        // An empty body shows the empty view with its add link and hides the bottom add button;
        // any addresses reverse this. getBody must not be null.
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
        showToast("删除成功!");
        // Reloads from the server rather than removing the row locally, so the list matches the
        // server after the deletion.
        presenter.getList();
    }


    @Override
    public void delete(int id) {
        presenter.deleteAddress(id);
    }
}
