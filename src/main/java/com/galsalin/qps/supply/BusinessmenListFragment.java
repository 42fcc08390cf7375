/*
 * Shows a paged list of businesses that can be narrowed by certification, area, brand and sort
 * order, and opens a detail screen for a tapped entry. initViewProperty wires up the list,
 * pull-to-refresh, the certification checkbox and three drop-down popups. initData then fills the
 * area and brand choices and sends the first request. Each refresh and each filter choice that
 * sends a request resets paging to page 1 and calls presenter.getList with the shared fields
 * is_auth, area_id, brand_id, order and page; scrolling to the end raises page and asks for the
 * next one. The presenter answers through the BusinessmenListView callbacks: refreshListSuccess
 * replaces the held model and loadMoreSuccess appends to it.
 */
package com.galsalin.qps.supply;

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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.HomeBrandAdapter;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.supply.presenter.BusinessmenListPresenter;
import com.galsalin.qps.supply.view.BusinessmenListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the item-click listener passed to BusinessmenListAdapter and as the view the
 * presenter reports results to.
 */
public class BusinessmenListFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessmenListView {
    @BindView(R.id.rv_business_list)
    RecyclerView rv_business_list;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    BusinessmenListPresenter presenter;
    BusinessmenListAdapter adapter;
    @BindView(R.id.cb_type)
    CheckBox cbType;

    /**
     * List currently shown by the adapter. refreshListSuccess replaces it, loadMoreSuccess grows
     * its list in place, and onItemClick reads it to turn a tapped position into a user id.
     */
    BusinessmenListModel model;
    /**
     * Index of the last visible row, refreshed on every scroll and compared with the item count
     * when scrolling stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Certification filter sent with every request. It is null until the checkbox is first
     * toggled, then "1" or "0".
     */
    private String is_auth;
    /**
     * Page count taken from the latest refreshListSuccess; a further page is requested only while
     * page is below it.
     */
    private int total_page;
    /**
     * Page last requested. Refreshes and filter changes reset it to 1, the scroll listener
     * increments it, and loadMoreError steps it back.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending, so repeated idle-at-end events don't request
     * again; cleared by loadMoreSuccess, loadMoreError and every reset to page 1.
     */
    private boolean loadingMore;

    private PopupWindow pop_brand;
    private PopupWindow pop_area;
    private ListView lv_area1;
    private ListView lv_area2;
    private ListView lv_brand;
    private PopupWindow pop_filter;
    private HomeBrandAdapter brand_adapter;
    private HomeBrandAdapter area_adapter1;
    private HomeBrandAdapter area_adapter2;
    private HomeBrandAdapter filter_adapter;
    /**
     * Area, brand and sort key sent with every request; the position-0 entry of the matching popup
     * sets each back to null.
     */
    private String area_id;
    private String brand_id;
    private InfoArea info;
    /**
     * List position of the province whose cities fill the second list; the city handler subtracts
     * 1 from it to index the province array.
     */
    private int area_position;
    /**
     * Sort labels for the filter popup. initList builds them, and it has to run before initPop
     * passes this list to filter_adapter.
     */
    private List<String> filter_list;
    private String order;
    private ListView lv_filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen_list);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same label, so the stats service can
        // pair the two events.
        StatService.onPageStart(getActivity(), "商家列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "商家列表");
        StatService.onPause(getActivity());
    }

    @Override
    public void initViewProperty() {
        // Order matters here: initList fills filter_list before initPop reads it, and the
        // presenter and adapters created below are used later by initData.
        initList();
        presenter = new BusinessmenListPresenter();
        presenter.attachView(this);
        adapter = new BusinessmenListAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Converts 24dp to pixels for the spinner's end offset using the display density, e.g. 72
        // px at density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_business_list.setLayoutManager(linearLayoutManager);
        rv_business_list.setAdapter(adapter);
        rv_business_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once scrolling stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // Example: with total_page 3, being on page 2 requests page 3; once page is 3,
                    // the else branch marks the list as finished with status 2.
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        presenter.getList(is_auth, area_id, brand_id, order, page);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored on every scroll so the idle check above can tell whether the last adapter
                // item is on screen.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page 1 and clears loadingMore so the scroll listener can
                // page forward again after the reload.
                page = 1;
                loadingMore = false;
                presenter.getList(is_auth, area_id, brand_id, order, page);
            }
        });
        cbType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbType.setText("全部");
                    is_auth = "1";
                } else {
                    cbType.setText("认证商家");
                    is_auth = "0";
                }
                // This request restarts at page 1. is_auth is "1" when checked and
                // "0" when unchecked; the label shows the other choice.
                page = 1;
                loadingMore = false;
                presenter.getList(is_auth, area_id, brand_id, order, page);
            }
        });
        // Popups are built last; area_adapter1 and brand_adapter, which initData fills, are
        // created inside initPop.
        initPop();
    }

    @Override
    public void initData() {
        // Relies on initViewProperty having run, since the presenter and adapters used below are
        // created there. If the application holds no area data, the province list is left
        // unfilled.
        info = MyApplication.getArea();
        if (info != null) {
            List<String> list = new ArrayList<>();
            for (InfoArea.BodyBean.ProvinceBean bean : info.getBody().getProvince()) {
                list.add(bean.getName());
            }
            area_adapter1.setContent(list);
        }
        // Brands are fetched only when none are cached; getBrandSuccess stores the answer in
        // MyApplication.brandModel and fills brand_adapter at that point.
        if (MyApplication.brandModel == null) {
            presenter.getBrand();
        } else {
            List<String> list = new ArrayList<>();
            for (GetBrandModel.BodyBean bean : MyApplication.brandModel.getBody()) {
                list.add(bean.getBrand_name());
            }
            brand_adapter.setContent(list);
        }
        // The first request uses page 1 and the current filters, which are all still null at this
        // point.
        showProgress("加载中...");
        presenter.getList(is_auth, area_id, brand_id, order, page);
    }


    public void initPop() {
        View v_area = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        // Each popup fills the screen width and drops below llType; touches outside it or on its
        // background view dismiss it.
        pop_area = new PopupWindow(v_area, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_area.setContentView(v_area);
        pop_area.setOutsideTouchable(true);
        View v_area_bg = v_area.findViewById(R.id.view);
        lv_area1 = (ListView) v_area.findViewById(R.id.lv_pop_1);
        lv_area2 = (ListView) v_area.findViewById(R.id.lv_pop_2);
        area_adapter1 = new HomeBrandAdapter(getActivity());
        area_adapter2 = new HomeBrandAdapter(getActivity());
        lv_area1.setAdapter(area_adapter1);
        lv_area2.setAdapter(area_adapter2);
        v_area_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_area.dismiss();
            }
        });

        lv_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the area filter; provinces start at position 1
                if (position == 0) {
                    area_id = null;
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(is_auth, area_id, brand_id, order, page);
                } else {
                    // A province with a null or empty city list is chosen directly and the list is
                    // reloaded. Otherwise its cities are loaded into the second list and the popup
                    // stays open.
                    if (info.getBody().getProvince().get(position - 1).getCity() == null || info.getBody().getProvince().get(position - 1).getCity().size() == 0) {
                        area_id = info.getBody().getProvince().get(position - 1).getId();
                        pop_area.dismiss();
                        page = 1;
                        loadingMore = false;
                        showProgress("加载中...");
                        presenter.getList(is_auth, area_id, brand_id, order, page);
                    } else {
                        // Example: tapping position 3 shows the cities of province index 2 and
                        // remembers 3 here.
                        area_position = position;
                        List<String> list = new ArrayList<>();
                        for (InfoArea.BodyBean.ProvinceBean.CityBean bean : info.getBody().getProvince().get(position - 1).getCity()) {
                            list.add(bean.getName());
                        }
                        area_adapter2.setContent(list);
                    }
                }
            }
        });

        lv_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 selects the whole province; cities start at position 1
                if (position == 0) {
                    // Uses the province remembered from the first list, so this handler assumes a
                    // province with cities was tapped before.
                    area_id = info.getBody().getProvince().get(area_position - 1).getId();
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(is_auth, area_id, brand_id, order, page);
                } else {
                    // Example: with area_position 3, tapping position 1 selects city index 0 of
                    // province index 2.
                    area_id = info.getBody().getProvince().get(area_position - 1).getCity().get(position - 1).getId();
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(is_auth, area_id, brand_id, order, page);
                }
            }
        });


        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filter, null);
        pop_brand = new PopupWindow(v_brand, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View v_brand_bg = v_brand.findViewById(R.id.view);
        lv_brand = (ListView) v_brand.findViewById(R.id.lv_pop);
        brand_adapter = new HomeBrandAdapter(getActivity());
        lv_brand.setAdapter(brand_adapter);
        v_brand_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_brand.dismiss();
            }
        });
        pop_brand.setOutsideTouchable(true);
        lv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    brand_id = null;
                    pop_brand.dismiss();
                } else {
                    // Indexes the cached brand model with position minus 1, matching the labels
                    // built from the same list in initData and getBrandSuccess.
                    brand_id = MyApplication.brandModel.getBody().get(position - 1).getId();
                    pop_brand.dismiss();
                }
                page = 1;
                loadingMore = false;
                // Unlike the area handlers, this one shows no progress indicator before the
                // request.
                presenter.getList(is_auth, area_id, brand_id, order, page);
            }
        });


        View filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filter, null);
        pop_filter = new PopupWindow(filter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_filter.setContentView(filter);
        View v_filter_bg = filter.findViewById(R.id.view);
        lv_filter = (ListView) filter.findViewById(R.id.lv_pop);
        filter_adapter = new HomeBrandAdapter(getActivity());
        lv_filter.setAdapter(filter_adapter);
        filter_adapter.setContent(filter_list);
        v_filter_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_filter.dismiss();
            }
        });
        pop_filter.setOutsideTouchable(true);
        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the sort, 1 sorts by "c_count" and 2 by "f_count"; any other
                // position leaves order unchanged.
                if (position == 0) {
                    order = null;
                } else if (position == 1) {
                    order = "c_count";
                } else if (position == 2) {
                    order = "f_count";
                }
                pop_filter.dismiss();
                // The request restarts at page 1.
                page = 1;
                loadingMore = false;
                presenter.getList(is_auth, area_id, brand_id, order, page);
            }
        });
    }


    private void initList() {
        filter_list = new ArrayList<>();
        filter_list.add("浏览量");
        filter_list.add("收藏量");
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // Position indexes the accumulated list in model, and the entry's user id is passed to the
        // detail screen under the key "id".
        bundle.putInt("id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class, bundle);
    }

    @Override
    public void refreshListSuccess(BusinessmenListModel model) {
        hideProgress();
        // Saves the page count for the scroll listener and replaces the held model, dropping any
        // previously appended pages.
        total_page = model.getBody().getTotal_page();
        this.model = model;
        // An empty result sets status 2 right away, the same status used when no further page
        // exists.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(2);
        }
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
    }

    @Override
    public void refreshListError(BusinessmenListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(BusinessmenListModel model) {
        hideProgress();
        loadingMore = false;
        // Appends the new page's items to the list held in this.model and hands that same model
        // back to the adapter. A successful refresh must therefore have set this.model first.
        List<BusinessmenListModel.BodyBean.ListBean> body = model.getBody().getList();
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(BusinessmenListModel model) {
        // The failed page is requested again on the next scroll to the end.
        loadingMore = false;
        // Example: if page 3 fails, page drops back to 2, and the next end-of-list scroll
        // increments it to 3 again.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Caches the brands in the application so later initData calls skip the request; the brand
        // click handler reads this same cache.
        MyApplication.brandModel = model;
        List<String> list = new ArrayList<>();
        for (GetBrandModel.BodyBean bean : MyApplication.brandModel.getBody()) {
            list.add(bean.getBrand_name());
        }
        brand_adapter.setContent(list);
    }

    @OnClick({R.id.ll_type_area, R.id.ll_type_brand, R.id.ll_type_filter})
    public void onClick(View view) {
        // Each header item opens its popup directly below llType.
        switch (view.getId()) {
            case R.id.ll_type_area:
                pop_area.showAsDropDown(llType);
                break;
            case R.id.ll_type_brand:
                pop_brand.showAsDropDown(llType);
                break;
            case R.id.ll_type_filter:
                pop_filter.showAsDropDown(llType);
                break;
        }
    }
}
