/*
 * Shows the user's balances and a paged, filterable list of account records, and opens the
 * recharge, pledge and withdraw screens. Loading is chained: onResume asks for the balance,
 * getBalance requests user info, and getUserInfoSuccess caches that info in MyApplication and
 * requests record page 1. refreshSuccess replaces the stored RecordModel and total_page. Scrolling
 * to the end requests further pages, which loadmoreSuccess appends to that same model. page,
 * loadingMore and type are shared by the scroll listener, filter popup, pull-to-refresh and
 * callbacks, and each restart resets page to 1 and loadingMore to false before requesting.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.adapter.AccountAdapter;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.user.model.RecordModel;
import com.galsalin.qps.user.presenter.UserAccountPresenter;
import com.galsalin.qps.user.view.UserAccountView;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class UserAccountFragment extends BaseFragment implements UserAccountView {

    AccountAdapter adapter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_consumer_balance)
    TextView tvConsumerBalance;
    @BindView(R.id.tv_consumer_balance_freeze)
    TextView tv_consumer_balance_freeze;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_pledge)
    TextView tvBalancePledge;

    UserAccountPresenter presenter;
    //页数
    private int page = 1;
    /**
     * Blocks a second page request while one is pending. It is set before a next-page request and
     * cleared by either load-more callback or by any restart.
     */
    private boolean loadingMore;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    PopupWindow pop;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Record list currently shown. refreshSuccess sets it and loadmoreSuccess grows it in place,
     * so a load-more reply relies on an earlier refresh.
     */
    RecordModel model;
    ArrayAdapter<String> arrayAdapter;
    //0全部  8用户会员余额 1保证金(充值参拍保证金) 5查询充值 9提现
    int type;
    /**
     * Page count from the last refreshSuccess. It is 0 until then, so no next page is requested
     * before the first page arrives.
     */
    int total_page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_account);
    }

    @Override
    public void initViewProperty() {
        presenter = new UserAccountPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("我的账户");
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
        adapter = new AccountAdapter(getActivity());
        //设置颜色
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止且已到最后一项时加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With total_page 3, pages 2 and 3 are requested on successive scroll ends. At
                    // page 3 the test 3 < 3 fails, so the footer switches to no more.
                    if (page < total_page) {
                        adapter.changeMoreStatus(AccountAdapter.LOADING_MORE);
                        // page is advanced before the request; loadmoreError steps it back so the
                        // same page is asked for again on the next scroll end.
                        page++;
                        loadingMore = true;
                        presenter.getRecord(page, type);
                    } else {
                        adapter.changeMoreStatus(AccountAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ITEM
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        final String[] array = new String[]{"全部", "账户余额充值", "参拍保证金", "查询充值", "提现记录"};
        arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the popup row to the record type code listed at the field; for example, row
                // 2 ("参拍保证金") gives 1. Any other position keeps the previous type.
                if (position == 0) {
                    type = 0;
                } else if (position == 1) {
                    type = 8;
                } else if (position == 2) {
                    type = 1;
                } else if (position == 3) {
                    type = 5;
                } else if (position == 4) {
                    type = 9;
                }
                tvFilter.setText(array[position]);
                // A new filter restarts paging at page 1 and clears a pending load-more flag, so
                // the scroll listener can page again.
                page=1;
                loadingMore = false;
                presenter.getRecord(page, type);
                pop.dismiss();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadingMore = false;
                presenter.getRecord(page, type);
            }
        });
        // Popup holding the filter list, shown under tvFilter. Outside touches are enabled so that
        // tapping elsewhere closes it.
        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reruns the balance, user info and record page 1 chain, so
        // values changed in the recharge or withdraw screens show on return.
        presenter.getBalance();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_filter, R.id.btn_recharge, R.id.btn_recharge_pledge, R.id.btn_take_cash, R.id.btn_consumer_recharge})
    public void onClick(View view) {
        // A fresh bundle per click; only the two recharge cases fill it, passing type 6 or 1 to
        // RechargePledgeFragment as its order type.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_filter:
                pop.showAsDropDown(tvFilter);
                break;
            case R.id.btn_consumer_recharge:
                bundle.putInt("type", 6);
                SharedFragmentActivity.startFragmentActivity(getActivity(), RechargePledgeFragment.class, bundle);
                break;
            case R.id.btn_take_cash:
                // Withdrawal opens only when the cached bank has a non-zero id and status 1;
                // otherwise the bank binding screen opens.
                if (MyApplication.getUserInfo().getBody().getBank().getId() == 0 || (MyApplication.getUserInfo().getBody().getBank().getStatus() != 1)) {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), BindBankFragment.class, null);
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), WithdrawFragment.class, null);
                }
                break;
            case R.id.btn_recharge:
                SharedFragmentActivity.startFragmentActivity(getActivity(), UserRechargeFragment.class, null);
                break;
            case R.id.btn_recharge_pledge:
                bundle.putInt("type", 1);
                SharedFragmentActivity.startFragmentActivity(getActivity(), RechargePledgeFragment.class, bundle);
                break;

        }
    }

    @Override
    public void getBalance(BalanceModel model) {
        // Amounts arrive in hundredths and are divided by 100f, so 12345 shows "123.45" and 500
        // shows "5.0".
        tvBalance.setText((model.getBody() / 100f) + "");
        // User info, and through it the record list, is requested from here, only after the
        // balance reply arrives.
        presenter.getUseInfo();
    }

    @Override
    public void getUserInfoSuccess(AccountModel model) {
        // Besides filling the balances, this restarts paging and loads page 1 for the current
        // filter. It also refreshes the cached user info that the withdraw button reads.
        page = 1;
        loadingMore = false;
        presenter.getRecord(page, type);
        MyApplication.setUserInfo(model);
        tvBalancePledge.setText((model.getBody().getWallet_pledge() / 100f) + "");
        tvConsumerBalance.setText((model.getBody().getConsumer_money() / 100f) + "");
        tv_consumer_balance_freeze.setText((model.getBody().getConsumer_money_freeze() / 100f) + "");
    }

    @Override
    public void loadmoreSuccess(RecordModel model) {
        loadingMore = false;
        List<RecordModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends to the list inside the model kept from refreshSuccess rather than the new one,
        // so the adapter receives the whole accumulated list.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(RecordModel model) {
        loadingMore = false;
        // Reverses the increment made before the request.
        page--;
    }

    @Override
    public void refreshSuccess(RecordModel model) {
        // Replacing the stored model drops any appended pages. An empty first page also sets the
        // footer to no more.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(AccountAdapter.NO_MORE);
        }
        adapter.setList(model);
    }

    @Override
    public void refreshError(RecordModel model) {
        // Stops the refresh spinner and leaves page and the stored model unchanged.
        hideProgress();
        refreshLayout.setRefreshing(false);
    }
}
