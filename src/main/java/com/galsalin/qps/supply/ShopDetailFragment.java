/*
 * Shows one shop, whose int id arrives in the fragment arguments: a header filled from the detail
 * request, two tab pages that get the same id, and a paged list of that shop's parts. Every list
 * request sends the shared filter state (brand_id, series_id, accessories_attribute_id, year,
 * order) together with page. Each handler that reloads the list first updates those fields and
 * resets page to 1 and loadingMore to false. Results come back through the ShopDetailView
 * callbacks: refreshListSuccess replaces the retained model, and loadMoreSuccess appends to it.
 * Brand rows map onto MyApplication.brandModel, filled by getBrandSuccess, and series rows map
 * onto seriesModel, filled by getSeriesSuccess.
 */
package com.galsalin.qps.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.ShoppingCarFragment;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.HomeBrandAdapter;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.search.adapter.SearchTabAdapter;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.adapter.ShopDetailAdapter;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.model.FittingListModel;
import com.galsalin.qps.supply.presenter.ShopDetailPresenter;
import com.galsalin.qps.supply.view.ShopDetailView;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailFragment extends BaseFragment implements ShopDetailView, OnRecyclerViewItemClickListener {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    private SearchTabAdapter vpAdapter;
    private HomeBrandAdapter brand_adapter1, brand_adapter2, year_adapter;
    private ListView lv_brand1, lv_brand2, lv_year;
    private ListView lv_filter;
    private HomeBrandAdapter attribute_adapter;
    private List<String> filter_list;
    private List<String> list_title;
    private List<Fragment> list_fragment;
    private List<String> year_list;
    private PopupWindow pop_brand;
    private PopupWindow pop_filter;

    String car_brand_id;
    private GetSeriesModel seriesModel;
    private int id;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Position of the last visible row in the active layout manager, updated on every scroll and
     * compared with the adapter's item count to tell when the end is reached.
     */
    private int lastVisibleItem;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    private GridLayoutManager manager;
    private PopupWindow pop_year;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Current filter and sort values, sent with every list request; a filter is cleared by setting
     * its field to null.
     */
    String year, accessories_attribute_id, order;
    private String brand_id;
    private String series_id;
    ShopInfoFragment infoFragment;
    ShopNewFragment newFragment;
    /**
     * total_page comes from the last refreshListSuccess; page is the last page requested, and
     * loadMoreError steps it back.
     */
    private int total_page;
    private int page = 1;
    /**
     * True while a next-page request is pending, so an idle scroll at the end does not send it
     * twice; it is cleared by loadMoreSuccess, loadMoreError and every filter change.
     */
    private boolean loadingMore;
    /**
     * Last list result from refreshListSuccess; loadMoreSuccess appends into its list and
     * onItemClick reads item ids from it.
     */
    private FittingListModel model;
    /**
     * True for the vertical list layout and false for the two-column grid; it also picks which
     * layout manager onScrolled queries.
     */
    private boolean isList = true;

    ShopDetailAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shop id read here is used for every request and is passed on to both tab pages in
        // refresh.
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_shop_detail);
    }

    @Override
    public void initViewProperty() {
        // refresh must run first, because it builds list_title, which the two addTab calls below
        // read, and it attaches the pager adapter before setupWithViewPager.
        refresh();
        // initData and the popup handlers both call the presenter, so it must exist before either
        // runs.
        presenter = new ShopDetailPresenter();
        presenter.attachView(this);

        adapter = new ShopDetailAdapter(this);

        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.addTab(tab.newTab().setText(list_title.get(0)));
        tab.addTab(tab.newTab().setText(list_title.get(1)));
        tab.setupWithViewPager(vp);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        manager = new GridLayoutManager(getApplicationContext(), 2);
        // 普通项占一格，底部加载项占满一行
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Any view type other than 0 or 1 gets a span size of 0.
                return adapter.getItemViewType(i) == 0 ? 1 : adapter.getItemViewType(i) == 1 ? manager.getSpanCount() : 0;
            }
        });
        // Starts in list mode to match isList = true; the grid manager is only attached by the
        // iv_change toggle.
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.setNestedScrollingEnabled(false);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Loads more only when scrolling stops with the last adapter position visible and
                // no request pending. Example: with total_page 3 and page 1, the first such stop
                // sets loading status 1, moves page to 2 and requests it. Once page reaches 3, the
                // footer gets status 2 instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(1);

                        page = page + 1;
                        loadingMore = true;
                        presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                    } else {
                        adapter.changeMoreStatus(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the attached layout manager reflects the rows on screen, so isList picks
                // which one to ask.
                if (isList) {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    lastVisibleItem = manager.findLastVisibleItemPosition();
                }
            }

        });

        initPop();

    }

    /**
     * Builds the three filter popups once. Each one closes when its R.id.view background is tapped
     * or on an outside touch, and each item handler changes one filter field.
     */
    public void initPop() {

        //品牌检索
        View v_brand = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_brand = new PopupWindow(v_brand, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_brand.setContentView(v_brand);
        final View v_brand_bg = v_brand.findViewById(R.id.view);

        lv_brand1 = (ListView) v_brand.findViewById(R.id.lv_pop_1);
        lv_brand2 = (ListView) v_brand.findViewById(R.id.lv_pop_2);
        brand_adapter1 = new HomeBrandAdapter(getActivity());
        brand_adapter2 = new HomeBrandAdapter(getActivity());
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 clears both brand and series and reloads. Any other row i maps to
                // brandModel body item i - 1, so row 1 is the first brand. That branch only sets
                // brand_id and asks for its series, leaving the popup open so a series can be
                // picked in lv_brand2, which does the reload.
                if (i == 0) {
                    page = 1;
                    loadingMore = false;
                    brand_id = null;
                    series_id = null;
                    presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                    pop_brand.dismiss();
                } else {
                    showProgress("加载中...");
                    brand_id = MyApplication.brandModel.getBody().get(i - 1).getId();
                    presenter.getSeries(brand_id);
                }
            }
        });

        lv_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Row 0 clears only the series and keeps the chosen brand. Any other row takes
                // seriesModel body item i - 1, which relies on getSeriesSuccess having run for the
                // current brand.
                if (i == 0) {
                    series_id = null;
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                } else {
                    series_id = seriesModel.getBody().get(i - 1).getId();
                    page = 1;
                    loadingMore = false;
                    presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                }

                pop_brand.dismiss();
            }
        });


        //配件属性检索
        View filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filter, null);
        pop_filter = new PopupWindow(filter, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_filter.setContentView(filter);
        final View v_filter_bg = filter.findViewById(R.id.view);

        lv_filter = (ListView) filter.findViewById(R.id.lv_pop);
        attribute_adapter = new HomeBrandAdapter(getActivity());
        lv_filter.setAdapter(attribute_adapter);

        filter_list = new ArrayList<>();
        filter_list.add("拆车件");
        filter_list.add("同车件");
        filter_list.add("原车件");
        attribute_adapter.setContent(filter_list);

        v_filter_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_filter.dismiss();
            }
        });
        pop_filter.setOutsideTouchable(true);

        lv_filter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row position itself is sent as the attribute id, so position 2 sends "2".
                // Position 0, the adapter's "不限", sends no attribute.
                if (i == 0) {
                    accessories_attribute_id = null;
                } else if (i == 1) {
                    accessories_attribute_id = i + "";
                } else if (i == 2) {
                    accessories_attribute_id = i + "";
                } else if (i == 3) {
                    accessories_attribute_id = i + "";
                }
                // A position above 3 leaves accessories_attribute_id unchanged, but paging is
                // still reset and the list reloaded.
                page = 1;
                loadingMore = false;
                showProgress("加载中...");
                pop_filter.dismiss();
                presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
            }
        });

        //年份检索
        View v_year = LayoutInflater.from(getActivity()).inflate(R.layout.pop_filter, null);
        pop_year = new PopupWindow(v_year, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_year.setContentView(v_year);
        final View v_year_bg = v_year.findViewById(R.id.view);

        lv_year = (ListView) v_year.findViewById(R.id.lv_pop);
        year_adapter = new HomeBrandAdapter(getActivity());
        lv_year.setAdapter(year_adapter);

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
        year_adapter.setContent(year_list);

        v_year_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_year.dismiss();
            }
        });
        pop_year.setOutsideTouchable(true);

        lv_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row i takes year_list item i - 1, so row 1 selects "2000" and row 18 selects
                // "2017"; row 0 clears the year.
                if (i == 0) {
                    year = null;
                } else {
                    year = year_list.get(i - 1);
                }
                page = 1;
                loadingMore = false;
                showProgress("加载中...");
                pop_year.dismiss();
                presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
            }
        });

    }

    /**
     * Recreates both tab fragments and their titles and installs a new pager adapter. It then
     * gives each page a bundle holding the shop id, which ShopInfoFragment reads in its onCreate.
     */
    public void refresh() {

        initList();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        vpAdapter = new SearchTabAdapter(getActivity().getSupportFragmentManager(), list_fragment, list_title);
        vp.setAdapter(vpAdapter);
        vp.setOffscreenPageLimit(2);
        vpAdapter.getItem(0).setArguments(bundle);
        vpAdapter.getItem(1).setArguments(bundle);
    }


    private void initList() {

        infoFragment = new ShopInfoFragment();
        newFragment = new ShopNewFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(infoFragment);
        list_fragment.add(newFragment);

        list_title = new ArrayList<>();
        list_title.add("店铺档案");
        list_title.add("最新上架");

    }

    ShopDetailPresenter presenter;

    @Override
    public void initData() {
        // One progress indicator covers three requests. getDetail, refreshListSuccess and
        // getBrandSuccess each call hideProgress, so the first of them to return hides it.
        showProgress("加载中...");
        presenter.getDetail(id);
        presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
        presenter.getBrand();

    }

    @Override
    public void getDetail(BusinessmenDetailModel model) {
        hideProgress();
        Glide.with(getActivity()).load(model.getBody().getPhoto()).into(ivImg);
        tvShopName.setText(model.getBody().getCampany_name());
        tvAddress.setText(model.getBody().getAddress());
        // Joins the brand names with "/" and drops the trailing slash: ["A", "B"] becomes "A/B/"
        // and then "A/B"; an empty list leaves an empty string.
        StringBuffer sb = new StringBuffer();
        for (String str : model.getBody().getBrand_name()) {
            sb.append(str + "/");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        tvBrand.setText(sb);
        tvArea.setText(model.getBody().getPovince() + "·" + model.getBody().getCity());
    }

    @Override
    public void addFavorite() {
        showToast("收藏成功");
    }

    @Override
    public void deleteFavorite() {
        showToast("取消成功");
    }

    @Override
    public void refreshListSuccess(FittingListModel model) {
        hideProgress();
        // total_page bounds the scroll loader, and the model is kept so later pages can be
        // appended to its list.
        total_page = model.getBody().getTotal_page();
        this.model = model;
        // An empty result marks the footer with status 2, the same status the scroll listener sets
        // when no pages remain.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(2);

        }
        adapter.setList(model);
    }

    @Override
    public void refreshListError(FittingListModel model) {

    }

    @Override
    public void loadMoreSuccess(FittingListModel model) {
        loadingMore = false;
        List<FittingListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends into the retained list rather than replacing it, so positions passed to
        // onItemClick still index this.model.
        this.model.getBody().getList().addAll(list);
        adapter.setList(this.model);
    }

    @Override
    public void loadMoreError(FittingListModel model) {
        loadingMore = false;
        // Steps page back so the next end-of-list scroll requests the same page again.
        page = page - 1;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Stored globally because the lv_brand1 handler indexes MyApplication.brandModel; names
        // are added in body order so row i - 1 matches.
        MyApplication.brandModel = model;
        List<String> list = new ArrayList<>();
        for (GetBrandModel.BodyBean bean : MyApplication.brandModel.getBody()) {
            list.add(bean.getBrand_name());
        }
        brand_adapter1.setContent(list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {

        hideProgress();
        // Kept for the lv_brand2 handler, which reads series ids by row i - 1.
        seriesModel = model;
        List<String> list = new ArrayList<>();
        for (GetSeriesModel.BodyBean bean : seriesModel.getBody()) {
            list.add(bean.getSeries_name());
        }
        brand_adapter2.setContent(list);
    }

    @Override
    public void onItemClick(View view, int i) {
        Bundle bundle = new Bundle();
        // Position i indexes the accumulated list in model, which holds the first page plus every
        // appended page.
        bundle.putString("id", model.getBody().getList().get(i).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class, bundle);
    }


    @OnClick({R.id.ll_shop_head, R.id.iv_title_right1, R.id.title_backImgV, R.id.iv_change, R.id.tv_all, R.id.tv_order,
            R.id.ll_brand, R.id.ll_type, R.id.ll_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                pop_filter.showAsDropDown(llFilter);
                break;
            case R.id.ll_brand:
                pop_brand.showAsDropDown(llFilter);
                break;
            case R.id.ll_year:
                pop_year.showAsDropDown(llFilter);
                break;
            case R.id.title_backImgV:
                getActivity().finish();
                break;
            case R.id.tv_all:
                // Clears every filter and the sort order and reloads from page 1; series_id
                // becomes an empty string while the others become null.
                page = 1;
                loadingMore = false;
                series_id = "";
                brand_id = null;
                accessories_attribute_id = null;
                year = null;
                order = null;
                presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                break;
            case R.id.tv_order:
                // Toggles between sorting by "c_count" and no order; TextUtils.isEmpty treats null
                // and "" the same.
                if (TextUtils.isEmpty(order)) {
                    order = "c_count";
                } else {
                    order = null;
                }
                page = 1;
                loadingMore = false;
                presenter.getList(page, "shop", id, series_id, brand_id, accessories_attribute_id, year, order);
                break;
            case R.id.iv_change:

                // Switches between the vertical list (adapter type 1) and the two-column grid
                // (type 2), setting the adapter again after each layout manager change. isList
                // also steers which manager onScrolled reads.
                if (isList) {
                    ivChange.setImageResource(R.drawable.icon_shop_grid);
                    adapter.setType(2);
                    isList = false;
                    rvList.setLayoutManager(manager);
                    rvList.setAdapter(adapter);

                } else {
                    ivChange.setImageResource(R.drawable.icon_shop_list);
                    adapter.setType(1);
                    isList = true;
                    rvList.setLayoutManager(linearLayoutManager);
                    rvList.setAdapter(adapter);
                }

                break;
            case R.id.iv_title_right1:
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShoppingCarFragment.class, null);
                break;
        }

    }


}
