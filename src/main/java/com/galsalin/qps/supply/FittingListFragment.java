/*
 * Shows a paged list of fittings with pull-to-refresh, load-more on scroll, and three drop-down
 * popups (area, brand/series, attribute/year/order) that narrow the query. Each filter choice is
 * stored in a string field, page is reset to 1, and FittingListPresenter.getList is called with
 * the full current filter set, so the filters combine. The presenter reports back through the
 * FittingListView callbacks: first-page results replace the held model, and load-more results are
 * appended to it. Brand and series names arrive through getBrand/getSeries callbacks that fill the
 * brand popup's two lists. Tapping a row opens FittingDetailFragment with that item's id.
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

import java.util.ArrayList;
import java.util.List;

public class FittingListFragment extends BaseFragment implements FittingListView, OnRecyclerViewItemClickListener{
    @BindView(R.id.refreshView)
    SwipeRefreshLayout refreshView;
    @BindView(R.id.rv_business_list)
    RecyclerView rv_business_list;

    /**
     * Next page to request; pages start at 1, and every filter change or refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Page count from the latest first-page response; load-more stops once page reaches it.
     */
    private int total_page;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Updated on every scroll so the idle-state check can tell whether the last row is on screen.
     */
    private int lastVisibleItem;
    /**
     * Guards against sending a second load-more request while one is still pending.
     */
    private boolean loadingMore;
    /**
     * The list currently shown; load-more results are appended into it, and row taps index into
     * it.
     */
    private FittingListModel model;
    private FittingListAdapter adapter;
    /**
     * The filter fields below hold the current query parameters; null means that filter is not
     * applied.
     */
    private String order;
    private String brand_id;
    private String series_id;
    private String area_id;
    private String accessories_attribute_id;
    private String year;
    private FittingListPresenter presenter;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    private PopupWindow pop_brand;
    private PopupWindow pop_area;
    private ListView lv_brand1,lv_brand2;
    private GetSeriesModel seriesModel;
    private HomeBrandAdapter brand_adapter1, brand_adapter2;
    private ListView lv_area1,lv_area2;
    private HomeBrandAdapter area_adapter1, area_adapter2;
    private InfoArea info;
    /**
     * Province row chosen in the first area list, kept so the city list can find that province's
     * cities.
     */
    private int area_position;
    private PopupWindow pop_filter;
    private List<String> filter_list;
    private List<String> attribute_list;
    private List<String> year_list;
    /**
     * Row chosen in the first filter list (1 = attribute, 2 = year), which decides how a tap in
     * the second list is read.
     */
    private int filter_position;
    private HomeBrandAdapter filter_adapter1, filter_adapter2;
    private ListView lv_filter1,lv_filter2;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_fitting_list);
    }

    @Override
    public void initViewProperty() {
        // The presenter is attached before any list request is made, because every listener below
        // calls it.
        presenter = new FittingListPresenter();
        presenter.attachView(this);
        // initList must run before initPop, which hands filter_list to the first filter adapter.
        initList();
        adapter = new FittingListAdapter(this);
        area_adapter1 = new HomeBrandAdapter(getActivity());
        area_adapter2 = new HomeBrandAdapter(getActivity());

        refreshView.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshView.setColorSchemeResources(R.color.appColor);
        // Converts 24 dp to pixels for the spinner's end offset; at a density of 2.0 this is 48
        // px.
        refreshView.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_business_list.setLayoutManager(linearLayoutManager);
        rv_business_list.setAdapter(adapter);
        rv_business_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Asks for more only when scrolling has stopped, the last visible position is the
                // adapter's final item, and no load-more is pending.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore){
                    // With total_page 3, pages 2 and 3 are fetched; once page is 3 the else branch
                    // sets the footer to status 2 and no further request goes out.
                    if(page< total_page){
                        adapter.changeMoreStatus(1);
                        page++;
                        loadingMore = true;
                        // page is incremented before the request, so loadMoreError can undo it and
                        // the next scroll retries the same page.
                        presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    }else{
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the first page and keeps all current filters.
                page = 1;
                presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
            }
        });

        // initPop creates the brand adapters that initData fills, and it replaces the area
        // adapters created above with the ones bound to the area popup.
        initPop();
    }

    @Override
    public void initData() {
        // Builds the province list for the first area list from the area data held by
        // MyApplication.
        info = MyApplication.getArea();

        List<String> list = new ArrayList<>();
        for(InfoArea.BodyBean.ProvinceBean bean : info.getBody().getProvince()){
            list.add(bean.getName());
        }
        area_adapter1.setContent(list);
        
        // Brands are fetched only if MyApplication has not cached them yet; getBrandSuccess stores
        // them there for later use.
        if(MyApplication.brandModel == null){
            presenter.getBrand();
        }else{
            List<String> list1 = new ArrayList<>();
            for(GetBrandModel.BodyBean bean : MyApplication.brandModel.getBody()){
                list1.add(bean.getBrand_name());
            }
            brand_adapter1.setContent(list1);
        }

        // The initial load always starts from the first page with whatever filters are set.
        page = 1;
        showProgress("加载中...");
        presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
    }

    /**
     * Builds the three popups from the same pop_home_filter layout, each with two lists and a
     * background view that dismisses it. In every handler, row 0 clears that filter, and row n
     * maps to data entry n - 1.
     */
    public void initPop(){
        View v_area = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_area = new PopupWindow(v_area, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                pop_area.dismiss();
            }
        });
        lv_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                area_position = position;
                // Clears any cities left from an earlier province, so a province that is applied
                // directly leaves the second list empty.
                area_adapter2.setContent(new ArrayList<String>());
                // Row 0 clears the area filter and reloads right away.
                if(position == 0){
                    area_id = null;
                    pop_area.dismiss();
                    page = 1;
                    showProgress("加载中...");
                    presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                }else{
                    // A province with no cities (null or empty) is used as the area directly;
                    // otherwise its cities fill the second list and the popup stays open until one
                    // is chosen.
                    if(info.getBody().getProvince().get(position - 1).getCity()==null || info.getBody().getProvince().get(position - 1).getCity().size() ==0){
                        area_id = info.getBody().getProvince().get(position - 1).getId();
                        pop_area.dismiss();
                        page = 1;
                        showProgress("加载中...");
                        presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                    }else{
                        List<String> list = new ArrayList<>();
                        for(InfoArea.BodyBean.ProvinceBean.CityBean bean : info.getBody().getProvince().get(position - 1).getCity()){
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
                // Row 0 of the city list clears the area filter entirely rather than keeping the
                // province.
                if(position == 0){
                    area_id = null;
                    pop_area.dismiss();
                    page = 1;
                    showProgress("加载中...");
                    presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                }else{
                    // Combines the province row remembered in area_position with this city row;
                    // province row 3 and city row 2 pick getProvince().get(2).getCity().get(1).
                    area_id = info.getBody().getProvince().get(area_position - 1).getCity().get(position - 1).getId();
                    pop_area.dismiss();
                    page = 1;
                    showProgress("加载中...");
                    presenter.getList("all",page,series_id,brand_id,area_id,accessories_attribute_id,year,order);
                }
            }
        });

        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_brand = new PopupWindow(v_brand, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 clears both brand and series, since a series only makes sense under a
                // brand.
                if(position == 0){
                    brand_id = null;
                    series_id = null;
                    page = 1;
                    presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                    pop_brand.dismiss();
                }else{
                    // A chosen brand is not applied to the list yet; its series are fetched, and
                    // getSeriesSuccess fills the second list while the popup stays open.
                    showProgress("");
                    // Reads brand ids from the cached MyApplication.brandModel, the same data that
                    // filled brand_adapter1.
                    brand_id=MyApplication.brandModel.getBody().get(position-1).getId();
                    presenter.getSeries(brand_id);
                }
            }
        });
        lv_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a series row applies the brand set in the first list together with the
                // series, or the brand alone when row 0 is chosen.
                page = 1;
                if(position == 0){
                    series_id = null;
                    presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                }else{
                    // Uses seriesModel from the latest getSeriesSuccess, which matches the brand
                    // whose series fill this list.
                    series_id = seriesModel.getBody().get(position-1).getId();
                    presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                }
                pop_brand.dismiss();
            }
        });


        //筛选弹窗
        View filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_filter = new PopupWindow(filter, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pop_filter.setContentView(filter);
        View v_filter_bg = filter.findViewById(R.id.view);
        lv_filter1 = (ListView) filter.findViewById(R.id.lv_pop_1);
        lv_filter2 = (ListView) filter.findViewById(R.id.lv_pop_2);
        filter_adapter1 = new HomeBrandAdapter(getActivity());
        filter_adapter2 = new HomeBrandAdapter(getActivity());
        lv_filter1.setAdapter(filter_adapter1);
        // The first filter list shows filter_list's three entries behind row 0, so rows 1 to 3
        // stand for attribute, year and order.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                filter_position = position;
                // Row 0 clears all three filter-popup parameters at once.
                if(position == 0){
                    accessories_attribute_id = null;
                    year = null;
                    order = null;

                    page = 1;
                    showProgress("加载中...");
                    presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                    pop_filter.dismiss();
                }else if(position == 1){
                    filter_adapter2.setContent(attribute_list);
                }else if(position == 2){
                    filter_adapter2.setContent(year_list);
                }else if(position == 3){
                    // Row 3 applies the ordering value "c_count" at once, with no second-level
                    // choice.
                    order = "c_count";
                    showProgress("加载中...");
                    page = 1;
                    presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                    pop_filter.dismiss();
                }
            }
        });
        lv_filter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For the attribute list, the id sent is the row number as a string: row 2 sends
                // "2", the second entry of attribute_list.
                if(filter_position == 1){
                    if(position == 0){
                        accessories_attribute_id = null;
                    }else if(position == 1){
                        accessories_attribute_id = position + "";
                    }else if(position == 2){
                        accessories_attribute_id = position + "";
                    }else if(position == 3){
                        accessories_attribute_id = position + "";
                    }
                }else if(filter_position == 2){
                    if(position == 0){
                        year = null;
                    }else {
                        // Year row 5 sends year_list.get(4), which is "2004".
                        year = year_list.get(position-1);
                    }
                }

                // Any choice in the second list reloads the first page with the combined filters.
                page = 1;
                showProgress("加载中...");
                presenter.getList("all",page,series_id, brand_id, area_id,accessories_attribute_id,year,order);
                pop_filter.dismiss();
            }
        });

    }

    /**
     * Fixed option lists for the filter popup; their order must match the row numbers the filter
     * handlers check.
     */
    public void initList(){
        filter_list = new ArrayList<>();
        filter_list.add("配件属性");
        filter_list.add("年款");
        filter_list.add("浏览量");

        attribute_list = new ArrayList<>();
        attribute_list.add("拆车件");
        attribute_list.add("同质件");
        attribute_list.add("原厂件");

        // Years run from 2000 to 2017, and the second filter list offers them in this order.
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
    public void refreshListSuccess(FittingListModel model) {
        hideProgress();
        // A first-page request cancels a pending load-more, whose callback then never comes.
        loadingMore = false;
        // Stops the pull-to-refresh spinner whether the load came from a swipe or a filter change.
        refreshView.setRefreshing(false);
        // total_page is taken only from first-page responses and bounds later load-more requests.
        total_page = model.getBody().getTotal_page();
        this.model = model;
        // An empty first page sets the footer to status 2 at once, the same status shown when no
        // more pages remain.
        if(model.getBody().getList().size() == 0){
            adapter.changeMoreStatus(2);
        }
        adapter.setList(model);
    }

    @Override
    public void refreshListError(FittingListModel model) {
        // Clearing the flag lets a later scroll try again after a failed load.
        loadingMore = false;
        refreshView.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(FittingListModel model) {
        loadingMore = false;
        List<FittingListModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends into the held model's list so its row positions keep matching the adapter after
        // load-more.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(FittingListModel model) {
        loadingMore = false;
        // Undoes the increment made before the request, so the failed page is asked for again on
        // the next scroll to the end.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Caches brands in MyApplication so initData and the brand handler can use them without
        // fetching again.
        MyApplication.brandModel = model;
        List<String> list = new ArrayList<>();
        for(GetBrandModel.BodyBean bean : MyApplication.brandModel.getBody()){
            list.add(bean.getBrand_name());
        }
        brand_adapter1.setContent(list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();
        // Kept so the series handler can map a row back to a series id.
        seriesModel = model;
        List<String> list = new ArrayList<>();
        for(GetSeriesModel.BodyBean bean : seriesModel.getBody()){
            list.add(bean.getSeries_name());
        }
        // Filling the second brand list here is what lets the user pick a series after choosing a
        // brand.
        brand_adapter2.setContent(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The position is used as an index into the held model's list, so that list must stay in
        // step with the adapter's rows.
        bundle.putString("id",model.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class,bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart and onPageEnd so StatService can pair the
        // two calls.
        StatService.onPageStart(getActivity(),"配件列表");

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(),"配件列表");
    }

    /**
     * All three filter popups drop down below the llType bar, so they appear in the same place.
     */
    @OnClick({R.id.ll_type_area,R.id.ll_type_filter,R.id.ll_type_brand})
    public void onClick(View view){
        switch (view.getId()){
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
