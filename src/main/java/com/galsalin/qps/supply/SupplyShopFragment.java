/*
 * Shows a paged, filterable list of parts, fetched through FittingListPresenter, which calls back
 * into the FittingListView methods here with its results. Three drop-down popups, each with two
 * lists, set the area, brand and series, and attribute, year and order filters held in fields.
 * Each completed choice resets to page 1 and asks for the list again with all current filters.
 * Scrolling to the end requests the next page until total_page is reached, and loadMoreSuccess
 * appends that page to the model kept from the last refresh. Brand names come from a cache on
 * MyApplication that is fetched once if absent, while series are fetched for each chosen brand.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.ShoppingCarFragment;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.HomeBrandAdapter;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.supply.adapter.FittingListAdapter;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.supply.presenter.FittingListPresenter;
import com.galsalin.qps.supply.view.FittingListView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the list adapter's click listener, passing itself to
 * FittingListPresenter.attachView and to the FittingListAdapter constructor.
 */
public class SupplyShopFragment extends BaseFragment implements FittingListView, OnRecyclerViewItemClickListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rv_business_list)
    RecyclerView rv_business_list;
    @BindView(R.id.refreshView)
    SwipeRefreshLayout refreshView;

    /**
     * Each popup inflates the same layout with two lists: the left list picks a group and the
     * right list picks an item within it.
     */
    private PopupWindow pop_area;
    private PopupWindow pop_brand;
    private PopupWindow pop_filter;

    private ListView lv_area1;
    private ListView lv_area2;
    private ListView lv_brand1;
    private ListView lv_brand2;
    private ListView lv_filter1;
    private ListView lv_filter2;

    private FittingListPresenter presenter;
    private FittingListAdapter adapter;
    /**
     * Adapters for the popup lists. In every popup handler, row 0 clears the choice and row n
     * reads data index n - 1, so each list is read as having one extra leading row.
     */
    private HomeBrandAdapter area_adapter1;
    private HomeBrandAdapter area_adapter2;
    private HomeBrandAdapter brand_adapter1;
    private HomeBrandAdapter brand_adapter2;
    private HomeBrandAdapter filter_adapter1;
    private HomeBrandAdapter filter_adapter2;

    /**
     * Series of the brand last picked in the brand popup; lv_brand2 indexes it with position - 1.
     */
    private GetSeriesModel seriesModel;

    /**
     * Province and city tree from MyApplication. The area handlers index into it, so it must be
     * non-null before the area popup is used.
     */
    private InfoArea info;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Result of the last refresh. Later pages are appended to its list, and taps on list rows
     * index into it.
     */
    private FittingListModel model;


    //列表中最后一个可见项的位置
    private int lastVisibleItem;
    /**
     * Page count from the last refresh; the next page is requested only while page is below it.
     */
    private int total_page;
    /**
     * Last page requested, counted from 1.
     */
    private int page = 1;
    /**
     * True while a next-page request is pending, so repeated idle scroll events don't request the
     * same page twice.
     */
    private boolean loadingMore;

    /**
     * Row in lv_area1 of the province whose cities are shown in lv_area2.
     */
    private int area_position;
    /**
     * Row in lv_filter1 that was tapped last; it tells lv_filter2 whether its rows are attributes
     * (1) or years (2).
     */
    private int filter_position;

    //商圈id(string)
    private String area_id;
    //品牌id(string)
    private String brand_id;
    //车系id(string)
    private String series_id;
    //配件属性id(拆车件-1,同质件-2,原厂件-3)(string)
    private String accessories_attribute_id;
    //年款
    private String year;
    //order(按参数(浏览量-"c_count"排序)(string)
    private String order;

    /**
     * Fixed option lists built by initList; initPop later hands filter_list to the filter popup.
     */
    private List<String> attribute_list;
    private List<String> filter_list;
    private List<String> year_list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment inflates fragment_supply_shop; view binding and the init hooks are left to
        // it.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_supply_shop);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("汽配商城");
        titleLayout.setRight1Style(R.drawable.icon_shoppingcar, "购物车");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShoppingCarFragment.class, null);
            }

            @Override
            public void onClickRight2() {

            }
        });

        // The presenter is attached before the list and popups are set up, so their listeners can
        // call it.
        presenter = new FittingListPresenter();
        presenter.attachView(this);

        // Must run before initPop, which gives filter_list to filter_adapter1.
        initList();

        adapter = new FittingListAdapter(this);
        area_adapter1 = new HomeBrandAdapter(getActivity());
        area_adapter2 = new HomeBrandAdapter(getActivity());

        refreshView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshView.setColorSchemeResources(R.color.appColor);
        refreshView.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_business_list.setLayoutManager(linearLayoutManager);
        rv_business_list.setAdapter(adapter);
        //RecyclerView滑到底部加载事件及判断
        rv_business_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops, the last adapter item is visible and no load is
                // pending. Example: on page 1 of total_page 3 it requests page 2 and sets
                // loadingMore; on page 3 of 3 it sets the adapter's more-status to 2 instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);
                        //拉取下一页数据
                        loadingMore = true;
                        // ++page advances before the call, and loadMoreError undoes it if the
                        // request fails.
                        presenter.getList("list", ++page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so the idle check above sees the latest last visible
                // position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 with the current filters. Clearing
                // loadingMore lets the end-of-list check run again.
                page = 1;
                loadingMore = false;
                presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
            }
        });

        // Builds the popups and their adapters, which initData and the presenter callbacks fill
        // later.
        initPop();
    }

    @Override
    public void initData() {
        // Nothing is loaded when the area info or its body is null, because the province list, the
        // brand list and the first page all sit inside that check.
        info = MyApplication.getArea();
        List<String> province = new ArrayList<>();
        if (info != null && info.getBody() != null) {
            for (InfoArea.BodyBean.ProvinceBean area : info.getBody().getProvince()) {
                province.add(area.getName());
            }
            area_adapter1.setContent(province);

            // Brands are fetched once and cached on MyApplication by getBrandSuccess; after that
            // the cache fills the brand list directly.
            if (MyApplication.brandModel == null) {
                presenter.getBrand();
            } else {
                List<String> brand_list = new ArrayList<>();
                for (GetBrandModel.BodyBean bodyBean : MyApplication.brandModel.getBody()) {
                    brand_list.add(bodyBean.getBrand_name());
                }
                brand_adapter1.setContent(brand_list);
            }

            // The first load uses whatever filters are set, which are all null on a fresh start.
            page = 1;
            showProgress("加载中...");
            presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
        }
    }

    public void initPop() {
        //区域
        View v_area = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        // Full width and content height; onClick shows it below llType.
        pop_area = new PopupWindow(v_area, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_area.setContentView(v_area);
        pop_area.setOutsideTouchable(true);
        // Tapping the view with id view in the popup layout dismisses the popup.
        View v_area_bg = v_area.findViewById(R.id.view);

        lv_area1 = (ListView) v_area.findViewById(R.id.lv_pop_1);
        lv_area2 = (ListView) v_area.findViewById(R.id.lv_pop_2);

        // These replace the adapters assigned in initViewProperty, so once it returns the fields
        // refer to the adapters attached to lv_area1 and lv_area2, which initData then fills.
        area_adapter1 = new HomeBrandAdapter(getActivity());
        area_adapter2 = new HomeBrandAdapter(getActivity());
        lv_area1.setAdapter(area_adapter1);
        lv_area2.setAdapter(area_adapter2);

        v_area_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_area.dismiss();
            }
        });

        lv_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Row 0 clears the area filter, closes the popup and reloads from page 1.
                if (position == 0) {
                    area_id = null;
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    return;
                }
                // A province without cities is taken as the area itself. For example, row 3 reads
                // province index 2, and if its city list is null or empty, that province's id
                // becomes area_id. Otherwise its cities fill lv_area2 and the popup stays open.
                if (info.getBody().getProvince().get(position - 1).getCity() == null
                        || info.getBody().getProvince().get(position - 1).getCity().size() == 0) {
                    area_id = info.getBody().getProvince().get(position - 1).getId();
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                } else {
                    // Saved for the city list, which reads the province as area_position - 1.
                    area_position = position;
                    List<String> city = new ArrayList<>();
                    for (InfoArea.BodyBean.ProvinceBean.CityBean cityBean : info.getBody().getProvince().get(position - 1).getCity()) {
                        city.add(cityBean.getName());
                    }
                    area_adapter2.setContent(city);
                }

            }
        });

        lv_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    area_id = null;
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                } else {
                    // area_position is the last province with cities picked in lv_area1, whose
                    // cities fill this list. Row 0 here clears the whole area, not just the city.
                    area_id = info.getBody().getProvince().get(area_position - 1).getCity().get(position - 1).getId();
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                }
            }
        });

        //品牌车系
        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        // Same layout as the area popup, with brands on the left and the chosen brand's series on
        // the right.
        pop_brand = new PopupWindow(v_brand, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_brand.setContentView(v_brand);
        View v_brand_bg = v_brand.findViewById(R.id.view);
        lv_brand1 = (ListView) v_brand.findViewById(R.id.lv_pop_1);
        lv_brand2 = (ListView) v_brand.findViewById(R.id.lv_pop_2);

        brand_adapter1 = new HomeBrandAdapter(getActivity());
        brand_adapter2 = new HomeBrandAdapter(getActivity());
        lv_brand1.setAdapter(brand_adapter1);
        lv_brand2.setAdapter(brand_adapter2);

        v_brand_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_brand.dismiss();
            }
        });
        pop_brand.setOutsideTouchable(true);
        lv_brand1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Clearing the brand also clears the series, since a series belongs to a brand.
                // The brand and series requests restart from page 1.
                if (position == 0) {
                    brand_id = null;
                    series_id = null;
                    page = 1;
                    loadingMore = false;
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    pop_brand.dismiss();
                } else {
                    // Picking a brand stores its id and fetches its series. The popup stays open,
                    // and the list is not reloaded until a series row is tapped in lv_brand2,
                    // which getSeriesSuccess fills.
                    showProgress("");
                    // Indexes the cached brand model, so the brand list shown must come from
                    // MyApplication.brandModel, as set up by initData or getBrandSuccess.
                    brand_id = MyApplication.brandModel.getBody().get(position - 1).getId();
                    presenter.getSeries(brand_id);
                }
            }
        });

        lv_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Every series tap reloads from page 1 and closes the popup. This includes row 0,
                // which keeps brand_id but drops series_id.
                page = 1;
                loadingMore = false;
                if (position == 0) {
                    series_id = null;
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                } else {
                    // Needs seriesModel from getSeriesSuccess for the brand chosen in lv_brand1.
                    series_id = seriesModel.getBody().get(position - 1).getId();
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                }
                pop_brand.dismiss();
            }
        });

        //筛选
        View filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_filter = new PopupWindow(filter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_filter.setContentView(filter);
        View v_filter_bg = filter.findViewById(R.id.view);

        lv_filter1 = (ListView) filter.findViewById(R.id.lv_pop_1);
        lv_filter2 = (ListView) filter.findViewById(R.id.lv_pop_2);
        filter_adapter1 = new HomeBrandAdapter(getActivity());
        filter_adapter2 = new HomeBrandAdapter(getActivity());
        lv_filter1.setAdapter(filter_adapter1);
        // The left list comes from initList; the right list is filled only when row 1 or 2 is
        // tapped.
        filter_adapter1.setContent(filter_list);
        lv_filter2.setAdapter(filter_adapter2);

        v_filter_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_filter.dismiss();
            }
        });
        pop_filter.setOutsideTouchable(true);
        lv_filter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Saved for lv_filter2, which uses it to decide what its rows mean.
                filter_position = position;
                // Row 0 clears attribute, year and order together. Row 3 sets order to "c_count"
                // and reloads at once. Rows 1 and 2 only swap the right list's content and keep
                // the popup open.
                if (position == 0) {
                    accessories_attribute_id = null;
                    year = null;
                    order = null;
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    pop_filter.dismiss();
                } else if (position == 1) {
                    filter_adapter2.setContent(attribute_list);
                }else if (position == 2) {
                    filter_adapter2.setContent(year_list);
                }else if (position == 3){
                    order ="c_count";
                    showProgress("加载中...");
                    page = 1;
                    loadingMore = false;
                    presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    pop_filter.dismiss();
                }

            }
        });

        lv_filter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Attribute rows map straight to their position as a string, so row 2 gives "2".
                // Year rows read year_list at position - 1, so row 1 gives "2000". Row 0 clears
                // only the filter of the current group.
                if (filter_position == 1){
                    if (position == 0){
                        accessories_attribute_id = null;
                    }else if (position == 1){
                        accessories_attribute_id =position+"";
                    }else if (position == 2){
                        accessories_attribute_id =""+ position;
                    }else if (position == 3){
                        accessories_attribute_id =""+position;
                    }
                }else if (filter_position == 2){
                    if (position == 0){
                        year = null;
                    }else{
                        year = year_list.get(position-1);
                    }

                }
                // Every tap here reloads from page 1 and closes the popup, whichever branch ran.
                page = 1;
                loadingMore = false;
                showProgress("加载中...");
                presenter.getList("list", page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                pop_filter.dismiss();
            }
        });

    }

    /**
     * Each tab opens its own popup directly below llType.
     */
    @OnClick({R.id.ll_type_area, R.id.ll_type_brand, R.id.ll_type_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type_area:
                //区域
                pop_area.showAsDropDown(llType);
                break;
            case R.id.ll_type_brand:
                //品牌车系
                pop_brand.showAsDropDown(llType);
                break;
            case R.id.ll_type_filter:
                //筛选
                pop_filter.showAsDropDown(llType);
                break;
        }
    }

    /**
     * Builds the fixed filter choices: three groups, three attributes, and the years 2000 through
     * 2017 in ascending order.
     */
    public void initList() {
        filter_list = new ArrayList<>();
        filter_list.add("配件属性");
        filter_list.add("年款");
        filter_list.add("浏览量");

        attribute_list = new ArrayList<>();
        attribute_list.add("拆车件");
        attribute_list.add("同质件");
        attribute_list.add("原厂件");

        year_list = new ArrayList<>();
        year_list.add("2000");
        year_list.add("2001");
        year_list.add("2002");
        year_list.add("2003");
        year_list.add("2004");
        year_list.add("2005");
        year_list.add("2006");
        year_list.add("2007");
        year_list.add("2008");
        year_list.add("2009");
        year_list.add("2010");
        year_list.add("2011");
        year_list.add("2012");
        year_list.add("2013");
        year_list.add("2014");
        year_list.add("2015");
        year_list.add("2016");
        year_list.add("2017");
    }

    @Override
    public void refreshListSuccess(FittingListModel success) {
        // Ends both the progress dialog and the pull-to-refresh spinner. total_page and model are
        // replaced, so later pages and row taps follow this result.
        hideProgress();
        refreshView.setRefreshing(false);
        total_page = success.getBody().getTotal_page();
        this.model = success;
        // An empty first page sets the adapter's more-status to 2, the same value used when the
        // last page has been reached.
        if (model.getBody().getList().size() == 0){
            adapter.changeMoreStatus(2);
        }
        adapter.setList(success);
    }

    @Override
    public void refreshListError(FittingListModel error) {
        // Stops the swipe spinner; model, page and total_page keep their previous values.
        refreshView.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(FittingListModel success) {
        // Clears the pending flag, so the next idle scroll at the end can ask for another page.
        loadingMore = false;
        List<FittingListModel.BodyBean.ListBean> list = success.getBody().getList();
        // Appends to the model from the last refresh, so row positions index into the combined
        // list, which is handed back to the adapter.
        model.getBody().getList().addAll(list);
        adapter.setList(model);
    }

    @Override
    public void loadMoreError(FittingListModel error) {
        loadingMore = false;
        // Rolls back the ++page done before the request, so the next scroll to the end asks for
        // the same page again.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel success) {
        hideProgress();
        // Cached on MyApplication, so initData skips the fetch when the fragment is opened again.
        MyApplication.brandModel = success;
        List<String> brand_list = new ArrayList<>();
        for (GetBrandModel.BodyBean bodyBean : MyApplication.brandModel.getBody()) {
            brand_list.add(bodyBean.getBrand_name());
        }
        brand_adapter1.setContent(brand_list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel success) {
        hideProgress();
        // Kept for lv_brand2, whose row n reads seriesModel at index n - 1.
        seriesModel = success;
        List<String> series_list = new ArrayList<>();
        for (GetSeriesModel.BodyBean body : seriesModel.getBody()) {
            series_list.add(body.getSeries_name());
        }
        brand_adapter2.setContent(series_list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the model list directly, without the one-row offset used in the popups,
        // and the chosen part's id is passed on under the key "id".
        bundle.putString("id", model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and onPause pair the page-start and page-end events under the same page name,
        // so each visit is tracked as one span.
        StatService.onPageStart(getActivity(), "配件列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "配件列表");
    }
}
