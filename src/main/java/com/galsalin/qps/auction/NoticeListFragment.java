/*
 * Shows a paged list of upcoming auctions with pull-to-refresh, scroll-to-end paging and three
 * drop-down popups that filter by area, brand/series and vehicle age. The filter choices live in
 * fields, and every request sends all of them through presenter.getList. Any filter change resets
 * page to 1 and clears loadingMore before reloading. Results come back through the NoticeListView
 * callbacks: refreshListSuccess replaces the stored model, and loadMoreSuccess appends to it.
 * Popup clicks read the area, brand and series models that earlier callbacks stored, taking row n
 * as index n-1 because row 0 means no limit.
 */
package com.galsalin.qps.auction;

import android.os.Bundle;
import android.support.annotation.IdRes;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.auction.adapter.AuctionCarListAdapter;
import com.galsalin.qps.auction.model.AuctionListModel;
import com.galsalin.qps.auction.presenter.NoticeListPresenter;
import com.galsalin.qps.auction.view.NoticeListView;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.HomeBrandAdapter;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：拍卖列表
 */
public class NoticeListFragment extends BaseFragment implements NoticeListView,OnRecyclerViewItemClickListener,AuctionCarListAdapter.OnFavoriteListener{

    /**
     * Pull-to-refresh container; onRefresh reloads page 1, and the list callbacks stop its
     * spinner.
     */
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Anchor row under which all three filter popups drop down.
     */
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Created and attached in initViewProperty, so initData and every listener depend on that
     * method having run first.
     */
    NoticeListPresenter presenter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll so the idle check can tell
     * when the end is reached.
     */
    private int lastVisibleItem;
    AuctionCarListAdapter adapter;

    /**
     * Each popup is built once in initPop and reused on every open, so list contents and
     * selections carry over between openings.
     */
    private PopupWindow pop_area, pop_brand, pop_filter;
    private ListView lv_area1, lv_area2, lv_brand1, lv_brand2, lv_filter1, lv_filter2;
    private RadioGroup rg;
    private RadioButton rb1, rb2;
    /**
     * Each filter list's click handler treats row 0 as "no limit" and row n as item n-1 of the
     * backing model.
     */
    private HomeBrandAdapter area_adapter1, area_adapter2, brand_adapter1, brand_adapter2, filter_adapter1, filter_adapter2;
    private List<String> filter_list1, filter_list2;

    /**
     * Province and city data for the two area kinds; info1 is read when type is 1 and info2
     * otherwise.
     */
    private InfoArea info1,info2;
    private GetBrandModel brandModel;
    private GetSeriesModel seriesModel;

    /**
     * Last page-1 result; load-more appends to its list, and item clicks and favorite toggles
     * index into it by adapter position.
     */
    AuctionListModel model;
    /**
     * Taken from each refresh result; scrolling past the end asks for another page only while page
     * is below it.
     */
    private int total_page;
    private int page = 1;
    /**
     * Set while a next-page request is in flight so further idle scroll events do not send
     * duplicate requests; cleared by either load-more callback or by any reload.
     */
    private boolean loadingMore;
    /**
     * Province row last clicked in the area popup; the city list uses area_position-1 to find that
     * province.
     */
    private int area_position;
    /**
     * Area kind shown in the area popup: 1 for the "oncard" list (the default checked tab) and 2
     * for "temporary". It decides which province/city id pair a click writes.
     */
    int type = 1;

    String brand_id;
    String series_id;
    /**
     * A value of 0 for any of these ids means no limit; province and city are always written as a
     * pair.
     */
    int location_province_id;
    int location_city_id;
    int temp_province_id;
    int temp_city_id;
    /**
     * 0 for any age, otherwise the 1-based row of the chosen age band in the second filter list.
     */
    int year_type;//年份类型

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_auction_list);
    }

    @Override
    public void initViewProperty() {

        titleLayout.setTitleText("拍卖预告");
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
        presenter = new NoticeListPresenter();
        presenter.attachView(this);

        adapter = new AuctionCarListAdapter(this);

        /**
         * 下拉刷新正在转圈部分的背景颜色
         */
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        /**
         * 下拉刷新正在转圈部分的颜色
         */
        refreshLayout.setColorSchemeResources(R.color.appColor);
        /**
         * 下拉刷新转圈的起始点与结束点
         */
        refreshLayout.setProgressViewOffset(false,0,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        // A vertical linear layout is needed because the scroll listener asks it for
        // findLastVisibleItemPosition.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops on the final adapter row. Example: 11 items with
                // the last visible at position 10 gives 10 + 1 == 11, so the next page is
                // considered.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // Example: page 2 of total_page 3 moves to page 3 and requests it with the
                    // current filters; at page 3 the footer switches to NO_MORE instead.
                    if (page < total_page) {
                        adapter.changeMoreStatus(AuctionCarListAdapter.LOADING_MORE);//正在加载
                        // page is advanced before the reply arrives; loadMoreError steps it back
                        // so the next attempt asks for the same page again.
                        page++;
                        loadingMore = true;
                        presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);

                    } else {
                        adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);//已经到底了
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Tracked here because onScrollStateChanged does not receive the position itself.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, and its result replaces the whole list in
                // refreshListSuccess.
                page = 1;
                loadingMore = false;
                presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
            }
        });


        initPop();
    }

    @Override
    public void initData() {
        // Asks for the on-card area list first, matching rb1 being checked and type starting at 1.
        // The brand list is loaded alongside the first page.
        presenter.getArea("oncard");
        presenter.getBrand();

        page = 1;
        showProgress("加载中...");
        // All filter ids are still at their defaults here (null brand and series, zero area ids
        // and year_type), so the first page is unfiltered.
        presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
    }

    @OnClick({R.id.ll_type_area, R.id.ll_type_brand, R.id.ll_type_filter})
    public void onClick(View view) {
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

    /**
     * Builds the area, brand and age popups. In each one, the background view named "view"
     * dismisses the popup, and outside touches are allowed to close it.
     */
    private void initPop() {
        View v_area = LayoutInflater.from(getActivity()).inflate(R.layout.pop_area_filter, null);
        pop_area = new PopupWindow(v_area, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_area.setOutsideTouchable(true);
        View v = v_area.findViewById(R.id.view);
        lv_area1 = (ListView) v_area.findViewById(R.id.lv_pop_1);
        lv_area2 = (ListView) v_area.findViewById(R.id.lv_pop_2);
        rg = (RadioGroup) v_area.findViewById(R.id.rg_tab);
        rb1 = (RadioButton) v_area.findViewById(R.id.rb_area1);
        rb2 = (RadioButton) v_area.findViewById(R.id.rb_area2);

        // Checked before the listener is attached, so this initial selection does not fire
        // onCheckedChanged or send an area request.
        rg.check(rb1.getId());
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Switching tab requests that kind's provinces and empties the city list.
                // area_position is reset because the old province row no longer applies. Filter
                // ids already set for either kind are kept.
                if (checkedId == rb1.getId()){
                    presenter.getArea("oncard");
                    type = 1;
                    area_position = 0;
                    area_adapter2.setContent(null);
                }else if (checkedId == rb2.getId()){
                    presenter.getArea("temporary");
                    type = 2;
                    area_position = 0;
                    area_adapter2.setContent(null);
                }
            }
        });

        area_adapter1 = new HomeBrandAdapter(getActivity());
        area_adapter2 = new HomeBrandAdapter(getActivity());
        lv_area1.setAdapter(area_adapter1);
        lv_area2.setAdapter(area_adapter2);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_area.dismiss();
            }
        });

        lv_area1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recorded before any branch so that a later city click can find the chosen
                // province.
                area_position = position;
                area_adapter2.setContent(null);
                // Row 0 clears only the ids of the active area kind; the other kind's province and
                // city stay in the request.
                if (position == 0){
                    //不限地区
                    if (type == 1){
                        location_province_id = 0;
                        location_city_id = 0;
                    }else {
                        temp_province_id = 0;
                        temp_city_id = 0;
                    }
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                    pop_area.dismiss();
                }else {
                    // A province with cities fills the city list and waits for a city click. A
                    // province with no cities (null or empty) is applied at once with city 0 and
                    // reloads the list.
                    if (type == 1){
                        if (info1.getBody().getProvince().get(position-1).getCity() != null && info1.getBody().getProvince().get(position-1).getCity().size() != 0){
                            List<String> list = new ArrayList<>();
                            for (InfoArea.BodyBean.ProvinceBean.CityBean city : info1.getBody().getProvince().get(position-1).getCity()) {
                                list.add(city.getName());
                            }
                        area_adapter2.setContent(list);
                    }else {
                        // Server ids arrive as strings and are parsed to int here; a non-numeric
                        // id would throw NumberFormatException.
                        location_province_id = Integer.parseInt(info1.getBody().getProvince().get(position-1).getId());
                        location_city_id = 0;
                            pop_area.dismiss();
                            page = 1;
                            loadingMore = false;
                            showProgress("加载中...");
                            presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                            pop_area.dismiss();
                        }
                    }else {
                        if (info2.getBody().getProvince().get(position-1).getCity() != null && info2.getBody().getProvince().get(position-1).getCity().size() != 0){
                            List<String> list = new ArrayList<>();
                            for (InfoArea.BodyBean.ProvinceBean.CityBean city : info2.getBody().getProvince().get(position-1).getCity()) {
                                list.add(city.getName());
                            }
                            area_adapter2.setContent(list);
                        }else {
                            temp_province_id = Integer.parseInt(info2.getBody().getProvince().get(position-1).getId());
                            temp_city_id = 0;
                            pop_area.dismiss();
                            page = 1;
                            loadingMore = false;
                            showProgress("加载中...");
                            presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                            pop_area.dismiss();
                        }
                    }

                }
            }
        });

        lv_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 of the city list means the whole province: the province id is set and the
                // city goes back to 0.
                if (position == 0) {
                    if (type == 1){
                        // area_position is at least 1 here, because the city list is only filled
                        // after a province row other than 0 is clicked.
                        location_province_id = Integer.parseInt(info1.getBody().getProvince().get(area_position-1).getId());
                        location_city_id = 0;
                    }else {
                        temp_province_id = Integer.parseInt(info2.getBody().getProvince().get(area_position-1).getId());
                        temp_city_id = 0;
                    }
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                    pop_area.dismiss();
                }else {
                    if (type == 1){
                        // City rows are offset by one like the province rows. Row 2 is city index
                        // 1 of the chosen province, written together with its province id.
                        location_province_id = Integer.parseInt(info1.getBody().getProvince().get(area_position-1).getId());
                        location_city_id = Integer.parseInt(info1.getBody().getProvince().get(area_position-1).getCity().get(position-1).getId());
                    }else {
                        temp_province_id = Integer.parseInt(info2.getBody().getProvince().get(area_position-1).getId());
                        temp_city_id = Integer.parseInt(info2.getBody().getProvince().get(area_position-1).getCity().get(position-1).getId());
                    }
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                    pop_area.dismiss();
                }
            }
        });

        // The brand popup works in two steps: a brand row loads that brand's series, and a series
        // row then reloads the auction list.
        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 drops both brand and series and reloads at once; unlike the other filters,
                // this path shows no progress dialog.
                if (position == 0){
                    brand_id = null;
                    series_id = null;
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                    pop_brand.dismiss();
                }else {
                    showProgress("");
                    // Only the brand is stored here; the auction list is not reloaded until a
                    // series row is clicked, after getSeriesSuccess has filled the second list.
                    brand_id = brandModel.getBody().get(position-1).getId();
                    presenter.getSeries(brand_id);
                }
            }
        });
        lv_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                loadingMore = false;
                // Row 0 keeps the chosen brand but drops the series, giving all series of that
                // brand.
                if (position == 0) {
                    series_id = null;
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                } else {
                    series_id = seriesModel.getBody().get(position-1).getId();
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                }
                pop_brand.dismiss();
            }
        });

        // The first age list holds a single entry, so it appears at row 1 after the row-0 "no
        // limit" entry.
        filter_list1 = new ArrayList<>();
        filter_list1.add("年份");

        View v_filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_filter = new PopupWindow(v_filter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_filter.setOutsideTouchable(true);
        View view = v_filter.findViewById(R.id.view);
        lv_filter1 = (ListView) v_filter.findViewById(R.id.lv_pop_1);
        lv_filter2 = (ListView) v_filter.findViewById(R.id.lv_pop_2);
        filter_adapter1 = new HomeBrandAdapter(getActivity());
        filter_adapter2 = new HomeBrandAdapter(getActivity());
        lv_filter1.setAdapter(filter_adapter1);
        lv_filter2.setAdapter(filter_adapter2);

        filter_adapter1.setContent(filter_list1);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_filter.dismiss();
            }
        });

        lv_filter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 clears the age filter and reloads. Row 1 only fills the second list with
                // the five age bands and leaves the popup open.
                if (position == 0){
                    year_type = 0;
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                    pop_filter.dismiss();
                }else if(position == 1){
                    filter_list2 = new ArrayList<>();
                    filter_list2.add("1年内");
                    filter_list2.add("1-3年");
                    filter_list2.add("3-5年");
                    filter_list2.add("5-10年");
                    filter_list2.add("10年以上");
                    filter_adapter2.setContent(filter_list2);
                }
            }
        });
        lv_filter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows map straight to year_type values. Example: "3-5年" is band index 2, shown at
                // row 3, so year_type becomes 3. Row 0 gives 0, meaning any age.
                if (position == 0){
                    year_type = 0;
                }else {
                    year_type = position;
                }
                page = 1;
                loadingMore = false;
                showProgress("加载中...");
                presenter.getList(page, brand_id,series_id,location_province_id,location_city_id,temp_province_id,temp_city_id,year_type);
                pop_filter.dismiss();
            }
        });
    }

    @Override
    public void refreshListSuccess(AuctionListModel model) {
        // Handles both the first load and pull-to-refresh, so it hides the progress dialog and
        // stops the refresh spinner.
        hideProgress();
        refreshLayout.setRefreshing(false);

        // total_page is refreshed on every page-1 result, so later paging follows the total for
        // the current filters.
        total_page = model.getBody().getTotal_page();
        this.model = model;

        // An empty first page switches the footer to NO_MORE straight away, without waiting for a
        // scroll to the end.
        if (model.getBody().getList().size() == 0){
            adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);//已经到底了
        }

        adapter.setList(model);
    }

    @Override
    public void refreshListError(AuctionListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(AuctionListModel model) {
        loadingMore = false;
        // Appends the new page to the stored page-1 model and passes the merged model back to the
        // adapter. It relies on a refresh having succeeded earlier, since this.model is only set
        // in refreshListSuccess.
        List<AuctionListModel.BodyBean.ListBean> body = model.getBody().getList();
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(AuctionListModel model) {
        loadingMore = false;
        // Undoes the increment made in the scroll listener so the failed page is requested again
        // on the next scroll to the end.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();

        // Brand names are listed in body order, so brand row n maps to brandModel body index n-1
        // in the click handler.
        brandModel = model;
        List<String> list = new ArrayList<>();
        for (GetBrandModel.BodyBean bean : brandModel.getBody()) {
            list.add(bean.getBrand_name());
        }
        brand_adapter1.setContent(list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();

        // Replaces the previous brand's series, and series row n maps to index n-1 of this model.
        seriesModel = model;
        List<String> list = new ArrayList<>();
        for (GetSeriesModel.BodyBean bean : seriesModel.getBody()) {
            list.add(bean.getSeries_name());
        }
        brand_adapter2.setContent(list);
    }

    /**
     * Only the local flag at this position is set; the whole adapter is then redrawn to show the
     * new favorite state.
     */
    @Override
    public void addFavorite(int position) {
        model.getBody().getList().get(position).setIs_favorite(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFavorite(int position) {
        model.getBody().getList().get(position).setIs_favorite(0);
        adapter.notifyDataSetChanged();

    }

    /**
     * Stores the first area kind's provinces and shows their names in the province list. Cities
     * are not shown until a province row is clicked.
     */
    @Override
    public void getArea1(InfoArea model) {
        info1 = model;
        List<String> list = new ArrayList<>();
        for (InfoArea.BodyBean.ProvinceBean province : info1.getBody().getProvince()) {
            list.add(province.getName());
        }
        area_adapter1.setContent(list);
    }

    /**
     * Fills the same province list as getArea1, since both tabs share one province view; only the
     * stored model differs.
     */
    @Override
    public void getArea2(InfoArea model) {
        info2 = model;
        List<String> list = new ArrayList<>();
        for (InfoArea.BodyBean.ProvinceBean province : info2.getBody().getProvince()) {
            list.add(province.getName());
        }
        area_adapter1.setContent(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the auction id under the key "id", taken from the stored
        // model at the clicked position.
        bundle.putInt("id", model.getBody().getList().get(position).getAuction_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), NoticeDetailFragment.class, bundle);
    }

    @Override
    public void onFavorite(int position) {
        // An item flagged 1 is sent as "delete" and any other value as "add". The adapter position
        // is passed along with the auction id.
        if (model.getBody().getList().get(position).getIs_favorite() == 1){
            presenter.addFavorite(position,model.getBody().getList().get(position).getAuction_id(),"delete");
        }else {
            presenter.addFavorite(position,model.getBody().getList().get(position).getAuction_id(),"add");
        }
    }
}
