/*
 * Shows a paged, pull-to-refresh list of auction cars that can be narrowed by area, by brand and
 * series, and by a year bucket, each chosen in a two-column drop-down popup. All filter choices
 * live in fields, and every change resets page to 1, clears loadingMore and calls
 * presenter.getList with the full set of filters. The presenter reports back through the
 * AuctionListView methods. Those replace or extend the single shared model, fill the popup
 * columns, or flip favourite flags. initViewProperty must create the presenter, adapters and
 * popups before initData or any popup handler runs, because all of them use those objects.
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
import com.galsalin.qps.auction.presenter.AuctionListPresenter;
import com.galsalin.qps.auction.view.AuctionListView;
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
 * The fragment is both the list's item-click listener and its favourite listener, so row positions
 * from the adapter index straight into model's list.
 */
public class AuctionListFragment extends BaseFragment implements
        AuctionListView, OnRecyclerViewItemClickListener, AuctionCarListAdapter.OnFavoriteListener{

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * lastVisibleItem is refreshed on every scroll, and total_page is set from each first-page
     * response. Together they decide whether a load-more request is sent.
     */
    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    private int total_page;

    /**
     * model holds every row shown so far. First-page responses replace it, load-more appends to
     * it, and clicks and favourites read from it by position.
     */
    AuctionListModel model;
    AuctionListPresenter presenter;
    AuctionCarListAdapter adapter;

    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Built once in initPop and only shown or dismissed afterwards.
     */
    private PopupWindow pop_area,pop_brand,pop_filter;
    private ListView lv_area1,lv_area2;
    private ListView lv_brand1,lv_brand2;
    private ListView lv_filter1,lv_filter2;
    private RadioGroup rg;
    private RadioButton rb1,rb2;

    /**
     * In every popup column the handlers treat position 0 as the clear or "all" row. They map any
     * other position n to data index n-1.
     */
    private HomeBrandAdapter
            area_adapter1,area_adapter2,brand_adapter1,brand_adapter2,
            filter_adapter1,filter_adapter2;
    /**
     * filter_list1 holds the single year row of the first column. filter_list2 holds the year
     * buckets and is rebuilt when that row is clicked.
     */
    private List<String> filter_list1,filter_list2;//过滤
    private GetBrandModel brandModel;
    private GetSeriesModel seriesModel;
    /**
     * info1 backs the type 1 area choices and info2 the type 2 choices. Each is replaced whenever
     * its callback fires.
     */
    private InfoArea info1, info2;

    /**
     * page is 1-based. loadingMore blocks a second load-more while one is in flight.
     */
    private int page = 1;
    private boolean loadingMore;
    /**
     * type chooses which of info1 or info2 is read and which id pair is written when an area row
     * is clicked.
     */
    int type =1;//区域1表示看得到的区域2表示所有区域
    /**
     * Stays 0 after a tab switch or the "all" row. lv_area2 is only filled after a province with
     * cities is clicked, which sets this to that province's row.
     */
    private int area_position;//区域选择时记录所选中父拉列表项
    /**
     * Both pairs are always sent together, and 0 means no filter at that level. Changing type does
     * not clear the other pair, so an earlier choice in it still applies.
     */
    int  location_province_id,location_city_id,temp_province_id,temp_city_id;//看得到的区域及所用区域id
    /**
     * null means no brand or series filter.
     */
    String brand_id,series_id;
    /**
     * 0 means no year filter. Otherwise it holds the clicked row position from the year bucket
     * column.
     */
    int year_type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment inflates the layout. The butterknife-bound views are ready by the time
        // initViewProperty uses them.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_auction_list);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("竞拍车辆");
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

        // The presenter is created here and attached to this view, so initData and every popup
        // handler depend on this method having run first.
        presenter = new AuctionListPresenter();
        presenter.attachView(this);
        adapter = new AuctionCarListAdapter(this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The refresh spinner's end offset is 24dp, converted to pixels for the current screen
        // density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        // Load-more is driven from scroll events, not from the adapter.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops on the last adapter item with no request
                // pending. With 20 items, lastVisibleItem 19 gives 19+1 == 20 and triggers.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With page 2 of total_page 3, page 3 is requested. Once page reaches 3, the
                    // footer switches to NO_MORE and nothing is sent.
                    if (page < total_page) {
                        adapter.changeMoreStatus(AuctionCarListAdapter.LOADING_MORE);
                        // page is advanced before the request, and loadMoreError rolls it back if
                        // the request fails.
                        page++;
                        loadingMore = true;
                        presenter.getList(page, brand_id, series_id, location_province_id,location_city_id
                                ,temp_province_id,temp_city_id,year_type);
                    } else {
                        adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached here because onScrollStateChanged gets no position, only the new state.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with all current filters kept. Clearing
                // loadingMore lets scrolling request more pages again.
                page = 1;
                loadingMore = false;
                presenter.getList(page, brand_id, series_id, location_province_id,location_city_id,
                        temp_province_id,temp_city_id,year_type);
            }
        });

        // Popups are built last because their handlers call the presenter and the adapters created
        // above.
        initPop();
    }

    @Override
    public void initData() {
        // "oncard" matches rb1, which initPop checks, so the first area column starts in type 1.
        // The progress shown here is hidden in refreshListSuccess.
        presenter.getArea("oncard");
        presenter.getBrand();
        page = 1;
        showProgress("加载中...");
        presenter.getList(page, brand_id, series_id,
                location_province_id,location_city_id,
                temp_province_id,temp_city_id,year_type);
    }

    @OnClick({R.id.ll_type_area, R.id.ll_type_brand, R.id.ll_type_filter})
    public void onClick(View view) {
        // Each tab opens its own popup anchored directly below the llType bar.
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
     * Builds the area, brand and filter popups. In each one, a click on the content's background
     * view dismisses it, as does a touch outside.
     */
    private void initPop(){
        //区域
        View v_area = LayoutInflater.from(getActivity()).inflate(R.layout.pop_area_filter, null);
        pop_area = new PopupWindow(v_area, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_area.setOutsideTouchable(true);
        View v_area_bg = v_area.findViewById(R.id.view);
        lv_area1 = (ListView) v_area.findViewById(R.id.lv_pop_1);
        lv_area2 = (ListView) v_area.findViewById(R.id.lv_pop_2);
        rg = (RadioGroup) v_area.findViewById(R.id.rg_tab);
        rb1 = (RadioButton) v_area.findViewById(R.id.rb_area1);
        rb2 = (RadioButton) v_area.findViewById(R.id.rb_area2);
        // rb1 is checked before the listener is attached, so no extra area request fires here.
        // initData sends the first one.
        rg.check(rb1.getId());

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Switching tabs reloads the first column from the other source, resets
                // area_position and empties the city column. The previously chosen ids in both
                // pairs are left as they were.
                if(checkedId== rb1.getId()){
                    //看得到的车源
                    presenter.getArea("oncard");
                    type=1;
                    area_position=0;
                    area_adapter2.setContent(null);
                }else if(checkedId==rb2.getId()){
                    //所有车源
                    presenter.getArea("temporary");
                    type=2;
                    area_position=0;
                    area_adapter2.setContent(null);
                }
            }
        });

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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Stores the province row for the city column's handler. Clears stale cities from
                // a previous province first.
                area_position=position;
                area_adapter2.setContent(null);
                // Row 0 clears only the current type's pair and reloads the list at once.
                if(position==0){
                    if(type==1){
                        location_province_id=0;
                        location_city_id=0;
                    }else{
                        temp_province_id=0;
                        temp_city_id=0;
                    }
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id, series_id,
                            location_province_id, location_city_id,
                            temp_province_id, temp_city_id, year_type);
                    pop_area.dismiss();

                }else {
                    // Row n is province n-1; for example, row 3 reads province index 2. A province
                    // without cities is applied straight away with city 0, while one with cities
                    // fills the second column and waits for a city click.
                    if(type==1){
                        if(info1.getBody().getProvince().get(position-1).getCity()==null
                                ||info1.getBody().getProvince().get(position-1).getCity().size()==0){
                            location_province_id = Integer.parseInt(info1.getBody().getProvince().get(position-1).getId());
                            location_city_id = 0;
                            //无下级
                            pop_area.dismiss();
                            page = 1;
                            loadingMore = false;
                            showProgress("加载中...");
                            presenter.getList(page, brand_id, series_id,
                                    location_province_id, location_city_id,
                                    temp_province_id, temp_city_id, year_type);
                            pop_area.dismiss();
                            // Returns so the city column is not built for a province that has no
                            // cities.
                            return;
                        }
                        // City names are kept in data order, so city row n maps back to city index
                        // n-1 in the lv_area2 handler.
                        List<String> list = new ArrayList<>();
                        for (InfoArea.BodyBean.ProvinceBean.CityBean c :
                                info1.getBody().getProvince().get(position - 1).getCity()) {
                            list.add(c.getName());
                        }
                        area_adapter2.setContent(list);
                    }else {
                        if(info2.getBody().getProvince().get(position-1).getCity()==null
                                ||info2.getBody().getProvince().get(position-1).getCity().size()==0){
                            temp_province_id = Integer.parseInt(info2.getBody().getProvince().get(position-1).getId());
                            temp_city_id = 0;
                            //无下级
                            pop_area.dismiss();
                            page = 1;
                            loadingMore = false;
                            showProgress("加载中...");
                            presenter.getList(page, brand_id, series_id,
                                    location_province_id, location_city_id,
                                    temp_province_id, temp_city_id, year_type);
                            pop_area.dismiss();
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        for (InfoArea.BodyBean.ProvinceBean.CityBean c :
                                info2.getBody().getProvince().get(position - 1).getCity()) {
                            list.add(c.getName());
                        }
                        area_adapter2.setContent(list);
                    }
                }
            }
        });
        lv_area2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Row 0 selects the whole province at area_position, sending city id 0.
                if (position == 0) {
                    if (type==1) {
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
                    presenter.getList(page, brand_id, series_id,
                            location_province_id, location_city_id,
                            temp_province_id, temp_city_id, year_type);
                    pop_area.dismiss();
                } else {
                    if(type==1){
                        // The city id is written together with its province id in this type's
                        // pair.
                        location_province_id = Integer.parseInt(info1.getBody().getProvince().get(area_position-1).getId());
                        // For example, area_position 4 and city row 2 give province index 3 and
                        // city index 1 of that province.
                        location_city_id = Integer.parseInt(info1.getBody().getProvince().get(area_position-1)
                                .getCity().get(position - 1).getId());
                    }else {
                        temp_province_id = Integer.parseInt(info2.getBody().getProvince().get(area_position-1).getId());
                        temp_city_id = Integer.parseInt(info2.getBody().getProvince().get(area_position-1)
                                .getCity().get(position - 1).getId());
                    }

                    // Any city choice closes the popup and reloads from page 1 with the new pair.
                    pop_area.dismiss();
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id, series_id,
                            location_province_id, location_city_id,
                            temp_province_id, temp_city_id, year_type);
                    pop_area.dismiss();
                }
            }
        });

        //品牌
        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        // The brand popup uses the same two-column layout as the filter popup. The second column
        // holds the series of the chosen brand.
        pop_brand = new PopupWindow(v_brand, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_brand.setContentView(v_brand);
        View v_brand_bg = v_brand.findViewById(R.id.view);
        lv_brand1 = (ListView) v_brand.findViewById(R.id.lv_pop_1);
        lv_brand2 = (ListView) v_brand.findViewById(R.id.lv_pop_2);
        brand_adapter1=new HomeBrandAdapter(getActivity());
        brand_adapter2=new HomeBrandAdapter(getActivity());
        lv_brand1.setAdapter(brand_adapter1);
        lv_brand2.setAdapter(brand_adapter2);
        v_brand_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_brand.dismiss();
            }

        });
        pop_brand.setOutsideTouchable(true);

        lv_brand1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Row 0 clears both brand and series and reloads without showing the progress
                // dialog.
                if(position==0){
                    brand_id = null;
                    series_id = null;
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page,brand_id,series_id,
                            location_province_id, location_city_id,
                            temp_province_id,temp_city_id,year_type);
                    pop_brand.dismiss();
                }else {
                    // Choosing a brand only loads its series, and the list is not reloaded yet.
                    // brand_id is already set, though, so any later getList sends it.
                    // getSeriesSuccess hides this progress.
                    showProgress("");
                    brand_id = brandModel.getBody().get(position-1).getId();
                    presenter.getSeries(brand_id);
                }
            }
        });
        lv_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Row 0 keeps the chosen brand but drops any series filter.
                if(position==0){
                    series_id = null;
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page,brand_id,series_id,
                            location_province_id, location_city_id,
                            temp_province_id,temp_city_id,year_type);
                }else{
                    // Series row n maps to index n-1 of the series last loaded into seriesModel.
                    series_id = seriesModel.getBody().get(position-1).getId();
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page,brand_id,series_id,
                            location_province_id, location_city_id,
                            temp_province_id,temp_city_id,year_type);
                }
                // The popup closes after any series-column click, whichever branch ran.
                pop_brand.dismiss();
            }
        });

        //筛选
        filter_list1 = new ArrayList<>();
        // The first column has a single entry, so the handler below only reacts to positions 0 and
        // 1.
        filter_list1.add("年份");
        View v_filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_filter = new PopupWindow(v_filter,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_filter.setOutsideTouchable(true);
        View v_filter_bg = v_filter.findViewById(R.id.view);
        lv_filter1 = (ListView) v_filter.findViewById(R.id.lv_pop_1);
        lv_filter2 = (ListView) v_filter.findViewById(R.id.lv_pop_2);
        filter_adapter1=new HomeBrandAdapter(getActivity());
        filter_adapter2=new HomeBrandAdapter(getActivity());
        lv_filter1.setAdapter(filter_adapter1);
        lv_filter2.setAdapter(filter_adapter2);
        filter_adapter1.setContent(filter_list1);
        v_filter_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_filter.dismiss();
            }

        });
        lv_filter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Row 0 removes the year filter and reloads.
                if(position==0){
                    year_type = 0;
                    page = 1;
                    loadingMore = false;
                    showProgress("加载中...");
                    presenter.getList(page, brand_id, series_id,
                            location_province_id, location_city_id,
                            temp_province_id, temp_city_id, year_type);
                    pop_filter.dismiss();
                }else if(position==1){
                    // Row 1 fills the second column with the year buckets. The list is reloaded
                    // only when a bucket is clicked.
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // year_type takes the clicked position directly; for example, position 3 sends
                // year_type 3, and position 0 sends 0 for no filter.
                if(position==0){
                    year_type = 0;
                }else {
                    year_type = position;
                }
                page = 1;
                loadingMore = false;
                showProgress("加载中...");
                presenter.getList(page, brand_id, series_id,
                        location_province_id, location_city_id,
                        temp_province_id, temp_city_id, year_type);
                pop_filter.dismiss();
            }
        });


    }

    /**
     * Replaces the whole model and stores total_page from the response. Both the dialog and the
     * swipe spinner are stopped. An empty first page sets the NO_MORE footer.
     */
    @Override
    public void refreshListSuccess(AuctionListModel model) {
        hideProgress();
        refreshLayout.setRefreshing(false);
        total_page = model.getBody().getTotal_page();
        this.model = model;
        if(model.getBody().getList().size()==0){
            adapter.changeMoreStatus(AuctionCarListAdapter.NO_MORE);
        }
        adapter.setList(model);
    }

    @Override
    public void refreshListError(AuctionListModel model) {
        // Only the swipe spinner is stopped, and the existing model and page stay as they were.
        refreshLayout.setRefreshing(false);
    }

    /**
     * Appends the new rows to the end of the existing model, so earlier positions stay valid for
     * clicks and favourites. This relies on a first page having been stored in model.
     */
    @Override
    public void loadMoreSuccess(AuctionListModel model) {
        loadingMore = false;
        List<AuctionListModel.BodyBean.ListBean> body = model.getBody().getList();
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(AuctionListModel model) {
        loadingMore = false;
        // Undoes the increment made before the request, so the next scroll to the bottom asks for
        // the same page again.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Kept so brand row n can be mapped to brandModel's body item n-1 on click.
        brandModel = model;
        List<String> list = new ArrayList<>();
        for (GetBrandModel.BodyBean b : brandModel.getBody()) {
            list.add(b.getBrand_name());
        }
        brand_adapter1.setContent(list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();
        // Replaced on every brand choice. series_id is read from whichever brand's series arrived
        // last.
        seriesModel = model;
        List<String> list = new ArrayList<>();
        for (GetSeriesModel.BodyBean b : seriesModel.getBody()) {
            list.add(b.getSeries_name());
        }
        brand_adapter2.setContent(list);
    }

    @Override
    public void addFavorite(int position) {
        // Only the local flag changes, and the whole list is redrawn. position must be the one
        // given to presenter.addFavorite in onFavorite.
        model.getBody().getList().get(position).setIs_favorite(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFavorite(int  position) {
        model.getBody().getList().get(position).setIs_favorite(0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getArea1(InfoArea model) {
        // Fills the first area column with province names in data order, so province index n-1
        // lines up with row n in the click handlers.
        info1 = model;
        List<String> area1_list = new ArrayList<>();//区域1当前市加下级
        for (InfoArea.BodyBean.ProvinceBean p : info1.getBody().getProvince()) {
            area1_list.add(p.getName());
        }
        area_adapter1.setContent(area1_list);
    }

    @Override
    public void getArea2(InfoArea model) {
        // Writes into the same first column as getArea1, so the column shows whichever area source
        // responded last.
        info2 = model;
        List<String> area1_list = new ArrayList<>();
        for (InfoArea.BodyBean.ProvinceBean p : info2.getBody().getProvince()) {
            area1_list.add(p.getName());
        }
        area_adapter1.setContent(area1_list);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen receives the row's auction id under the key "id".
        bundle.putInt("id",model.getBody().getList().get(position).getAuction_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), AuctionDetailFragment.class, bundle);
    }

    @Override
    public void onFavorite(int position) {
        // Toggles the favourite state: a row with is_favorite 1 sends "delete", and any other
        // value sends "add". The row position is passed along with the auction id.
        if(model.getBody().getList().get(position).getIs_favorite() == 1){
            presenter.addFavorite(position,model.getBody().getList().get(position).getAuction_id(), "delete");
        }else{
            presenter.addFavorite(position,model.getBody().getList().get(position).getAuction_id(), "add");
        }
    }
}
