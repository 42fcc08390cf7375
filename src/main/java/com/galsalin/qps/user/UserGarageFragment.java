/*
 * Shows the user's published cars as a paged list with pull-to-refresh, and lets them bulk-change
 * the status of selected cars or change one car's price. Each request goes through
 * UserGaragePresenter, which calls back into the success and error methods here. Selection state
 * lives in the global MyApplication.select_car map, keyed by list item. The refresh callbacks
 * reseed that map and the load-more callback extends it, so that every shown bean has an entry.
 * The model field stays null until the first refresh succeeds, and the title button checks for
 * that before entering edit mode.
 */
package com.galsalin.qps.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.GarageAdapter;
import com.galsalin.qps.user.presenter.UserGaragePresenter;
import com.galsalin.qps.user.view.UserGarageView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class UserGarageFragment extends BaseFragment implements UserGarageView, OnRecyclerViewItemClickListener,GarageAdapter.OnDeleteListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.rv_publish_car)
    RecyclerView rvPublishCar;
    GarageAdapter adapter;
    /**
     * Holds the accumulated list: refreshSuccess replaces it and loadmoreSuccess appends to it, so
     * list positions in the adapter match indexes into it.
     */
    private CarListModel model;
    /**
     * One-based page number of the last requested page; it is reset to 1 by every reload path.
     */
    private int page = 1;
    /**
     * Set while a load-more request is in flight, so further idle scroll events at the bottom
     * don't send duplicate requests.
     */
    private boolean loadingMore;
    int total_page;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    private boolean isEdit = false;
    UserGaragePresenter presenter;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cbAllSelect)
    CheckBox cbAllSelect;
    Dialog dialog_quotes;
    EditText et_quotes;
    /**
     * Id of the car whose price dialog is open; delete() sets it and the dialog's confirm button
     * sends it.
     */
    int id;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_garage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page label, so page-time statistics
        // cover only the time this fragment is resumed.
        StatService.onPageStart(getActivity(),"我的车库");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(),"我的车库");
    }

    @Override
    public void initViewProperty() {
        // The presenter must exist before initData calls getCarList, so this method has to run
        // first.
        presenter = new UserGaragePresenter();
        presenter.attachView(this);

        titleLayout.setTitleText("我发布的车辆");
        titleLayout.setRight1Style(0, "编辑");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                if (model == null) {
                    return;
                }
                // Both branches clear the selection first, so entering or leaving edit mode never
                // carries over checked cars.
                if (isEdit) {
                    setMap(false);
                    titleLayout.setRight1Style(0, "编辑");
                    llBottom.setVisibility(View.GONE);
                    isEdit = false;
                } else {
                    setMap(false);
                    titleLayout.setRight1Style(0, "完成");
                    llBottom.setVisibility(View.VISIBLE);
                    isEdit = true;
                }
                adapter.setType(isEdit);
            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter = new GarageAdapter(this, 1);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPublishCar.setLayoutManager(linearLayoutManager);
        rvPublishCar.setAdapter(adapter);
        rvPublishCar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only once scrolling has stopped with the last adapter row visible. For
                // example, with getItemCount() of 11 and a last visible position of 10, 10 + 1 ==
                // 11 holds.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount() && !loadingMore) {
                    // With page 1 and total_page 3 this requests page 2. Once page reaches
                    // total_page, the footer shows the no-more state instead.
                    if (page < total_page) {
                        // 1: loading more, 2: no more pages
                        adapter.changeMoreStatus(GarageAdapter.LOADING_MORE);
                        page++;
                        loadingMore = true;
                        presenter.getCarList(page);
                    } else {
                        adapter.changeMoreStatus(GarageAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh restarts from page 1. The result arrives through the refresh
                // callbacks, which replace the whole list.
                page = 1;
                loadingMore = false;
                presenter.getCarList(page);
            }
        });
        // Marks every loaded car checked or unchecked, then redraws all rows so the adapter shows
        // the new map values.
        cbAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setMap(true);
                    adapter.notifyDataSetChanged();
                } else {
                    setMap(false);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        dialog_quotes = new Dialog(getActivity());
        View v_quotes = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_modify_price, null);
        dialog_quotes.setContentView(v_quotes);
        et_quotes = (EditText) v_quotes.findViewById(R.id.et_quotes);
        Button enter = (Button) v_quotes.findViewById(R.id.btn_enter);
        Button cancel = (Button) v_quotes.findViewById(R.id.btn_cancel);
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty price only shows a toast and leaves the dialog open. A non-empty one is
                // sent as text together with the stored car id, and the list reloads in modify().
                if (TextUtils.isEmpty(et_quotes.getText().toString())) {
                    showToast("请输入价格!");
                } else {
                    presenter.modifyPrice(et_quotes.getText().toString(), id + "");
                    dialog_quotes.cancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_quotes.cancel();
            }
        });
        // Only the two buttons can close the dialog, so the stored id is not left behind by a
        // stray tap outside.
        dialog_quotes.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        presenter.getCarList(page);
    }

    @Override
    public void loadmoreSuccess(CarListModel model) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends to the existing model rather than replacing it. Only the new page's beans are
        // added to the selection map, so earlier selections survive.
        this.model.getBody().getList().addAll(body);
        adapter.setCarList(this.model);
        for (CarListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_car.put(bean, false);
        }
    }

    @Override
    public void loadmoreError(CarListModel model) {
        loadingMore = false;
        // Rolls back the increment made before the request, so the next bottom scroll asks for the
        // same page again. For example, a failed page 2 returns page to 1.
        page--;
    }

    @Override
    public void refreshSuccess(CarListModel model) {
        hideProgress();
        // A successful reload always leaves edit mode and hides the bottom bar. This keeps the UI
        // in line with the map, which is cleared and refilled with false just below.
        titleLayout.setRight1Style(0, "编辑");
        llBottom.setVisibility(View.GONE);
        isEdit = false;
        adapter.setType(isEdit);
        // total_page is read only from a refresh, so the load-more check uses the page count from
        // the latest reload.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setCarList(model);
        MyApplication.select_car.clear();
        //添加默认数据
        for (CarListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_car.put(bean, false);
        }
    }

    @Override
    public void refreshError(CarListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void editSuccess() {
        hideProgress();
        // Unchecking select-all also runs its listener if it was checked. The explicit
        // setMap(false) covers the case where it was already unchecked.
        cbAllSelect.setChecked(false);
        setMap(false);
        adapter.notifyDataSetChanged();
        page = 1;
        loadingMore = false;
        // Reloads from page 1 so that the changed statuses come back from the server and the
        // selection map is rebuilt.
        presenter.getCarList(page);
    }

    @Override
    public void modify(BaseModel model) {
        showToast("修改成功!");
        page = 1;
        loadingMore = false;
        presenter.getCarList(page);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The clicked position indexes straight into the accumulated model list. This relies on
        // the adapter showing the items in the same order.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    @OnClick({R.id.tv_again, R.id.tv_noSell, R.id.tv_isSell})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three buttons sends the ids of the checked cars with a different status
            // code: 2, 1 or 0. An empty map or no checked car only shows a toast.
            case R.id.tv_isSell:
                //正在出售
                if (MyApplication.select_car.size() == 0 || getList().isEmpty()) {
                    showToast("请选择要编辑的事故车!");
                } else {
                    showProgress("保存中...");
                    presenter.editCar(2, getList());
                }
                break;
            case R.id.tv_again:
                if (MyApplication.select_car.size() == 0 || getList().isEmpty()) {
                    showToast("请选择要编辑的事故车!");
                } else {
                    showProgress("保存中...");
                    presenter.editCar(1, getList());
                }
                break;
            case R.id.tv_noSell:
                if (MyApplication.select_car.size() == 0 || getList().isEmpty()) {
                    showToast("请选择要编辑的事故车!");
                } else {
                    showProgress("保存中...");
                    presenter.editCar(0, getList());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects the ids, as strings, of the beans marked true in the shared map, in list order. It
     * relies on every bean of the model having an entry in the map.
     */
    private List<String> getList() {
        List<String> list = new ArrayList<>();
        for (CarListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            if (MyApplication.select_car.get(bean)) {
                list.add(bean.getId() + "");
            }
        }
        return list;
    }

    /**
     * Writes the same flag for every loaded bean. It does not redraw; callers call
     * notifyDataSetChanged or adapter.setType afterwards.
     */
    public void setMap(boolean isAll) {
        for (CarListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            MyApplication.select_car.put(bean, isAll);
        }
    }

    /**
     * The adapter's delete callback opens the price dialog for that car. It does not delete
     * anything here.
     */
    @Override
    public void delete(int id) {
        this.id = id;
        dialog_quotes.show();
    }
}
