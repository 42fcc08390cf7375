/*
 * Shows a paged, filterable list of car listings and turns each filter popup choice into a fresh
 * list query. Every filter (vehicle type, brand and series, plate and vehicle location, product
 * type, year, sale status and sort order) lives in a field of this fragment, and each reload
 * passes all of them to CarListPresenter.getCarList together with the page number. Results come
 * back through the CarListView callbacks, which fill HomeAdapter or the popup adapters. Scrolling
 * drives paging and a sticky filter bar, while brand and area data are cached on MyApplication so
 * later visits skip the network call. initViewProperty must run before initData, because initData
 * fills adapters and pickers that initViewProperty creates.
 */
package com.galsalin.qps.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.model.GetSeriesModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.HomeAdapter;
import com.galsalin.qps.home.adapter.HomeBrandAdapter;
import com.galsalin.qps.home.model.AdModel;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.presenter.CarListPresenter;
import com.galsalin.qps.home.view.CarListView;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.news.NewsFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the click target for the adapter header's filter buttons, and
 * as the listener for list row taps.
 */
public class HomeFragment extends BaseFragment implements HomeAdapter.onClickHeadListener, OnRecyclerViewItemClickListener, CarListView {

    @BindView(R.id.ll_type) LinearLayout llType;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_home_list) RecyclerView recyclerView;
    @BindView(R.id.titleLayout) RelativeLayout titleLayout;

    private LinearLayoutManager linearLayoutManager;
    private HomeAdapter adapter;

    /**
     * Model from the last successful first-page load; loadMoreSuccess appends later pages into its
     * list and onItemClick reads ids from it, so both need a prior refresh success.
     */
    private CarListModel model;

    /**
     * adapter1 lists brand names and adapter2 lists the series of the chosen brand, both inside
     * pop_brand.
     */
    private HomeBrandAdapter adapter1;
    private HomeBrandAdapter adapter2;
    ArrayAdapter<String> arrayAdapter;
    /**
     * Popup for the four vehicle-type choices built at the end of initPop.
     */
    PopupWindow pop;

    private CarListPresenter presenter;

    private PopupWindow pop_brand;
    private PopupWindow pop_area;
    private ListView lv_pop_brand1, lv_pop_brand2;
    private TextView tv_card_area, tv_car_area;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptions1;
    /**
     * Each flag is false while its location picker is open; pop_area gets its focus back only when
     * both are true again.
     */
    boolean pv1 = true, pv2 = true;


    private List<GetBrandModel.BodyBean> list_brand;
    private GetSeriesModel seriesModel;

    /**
     * area_id/province_id come from the plate-location picker and area_id2/province_id2 from the
     * vehicle-location picker; after a pick, one id of the pair holds a value and the other is
     * null.
     */
    private String area_id;
    private String province_id;
    private String area_id2;
    private String province_id2;
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    /**
     * Second-level picker labels, one inner list per province, built in setPvOptions.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private InfoArea info;

    private String brand_id, series_id;

    String brand_name;
    /**
     * page is the last page requested and total_page comes from the latest first-page response;
     * paging stops once page reaches total_page.
     */
    int page = 1;
    int total_page;
    private int lastVisibleItem;
    /**
     * Guards against starting a second load-more request before the first returns; every success
     * and error callback clears it.
     */
    private boolean loadingMore;
    /**
     * Running sum of vertical scroll deltas in pixels, used to decide when the sticky filter bar
     * appears.
     */
    int location;

    private PopupWindow pop_filter;
    private ListView lv_pop_filter1;
    private ListView lv_pop_filter2;
    private List<String> filter_list;
    private List<String> product_type_ids;
    private List<String> year_list;
    private List<String> status_list;

    String product_type_id;
    String year_type;
    String sale_status;
    String order;
    private HomeBrandAdapter filter_adapter1;
    private HomeBrandAdapter filter_adapter2;
    /**
     * Row last tapped in the left column of the filter popup; it decides which field a
     * right-column tap sets.
     */
    int position1;


    /**
     * type and is_auth start at 0/0, the same pair the "全部" type row sets.
     */
    int is_auth;
    int type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_home);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page label is passed to onPageStart here and onPageEnd in onPause so the
        // statistics service can pair them.
        StatService.onPageStart(getActivity(), "事故车列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "事故车列表");
    }

    @Override
    public void initViewProperty() {
        // The presenter is attached first because the scroll, refresh and popup listeners set up
        // below all call it.
        presenter = new CarListPresenter();
        presenter.attachView(this);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_brand = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop_brand.setContentView(contentView);

        adapter = new HomeAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Offsets the refresh spinner by 24dp, converted to pixels for this screen's density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load more fires only when scrolling stops with the last adapter item visible and
                // no load in flight; with 21 items the last visible position must be 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(HomeAdapter.LOADING_MORE);
                        loadingMore = true;
                        // The pre-increment moves page forward before the request; loadMoreError
                        // steps it back if the request fails.
                        presenter.getCarList(type, is_auth, ++page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                    } else {
                        // On the last page, the footer switches to the no-more state instead of
                        // requesting.
                        adapter.changeMoreStatus(HomeAdapter.NO_MORE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition is stored on every scroll so onScrollStateChanged
                // can test it when scrolling settles.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                location += dy;
                // The threshold is the sum of two dimension resources; once the accumulated offset
                // reaches it, the copy of the filter bar in llType is shown, and scrolling back
                // above it hides the bar.
                int fixedLocation = getResources().getDimensionPixelSize(R.dimen.px_487) + getResources().getDimensionPixelSize(R.dimen.px_330);
                if (location >= fixedLocation) {
                    llType.setVisibility(View.VISIBLE);
                } else {
                    llType.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from the first page and keeps every current filter
                // value.
                page = 1;
                presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
            }
        });
        // initList must run before initPop, which hands filter_list to the filter adapter;
        // initPvOptions must run before initData calls setPvOptions.
        initList();
        initPop();
        initPvOptions();
    }

    @Override
    public void initData() {
        // Starts the car list, the ad banner, the brand list and the area data in parallel; each
        // callback calls hideProgress.
        showProgress("加载中...");
        page = 1;
        presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
        presenter.getAD();
        // Brands are fetched only when no earlier load has cached them on MyApplication; otherwise
        // the names are copied in body order, which the brand tap handler relies on for its
        // position - 1 lookup.
        if (MyApplication.brandModel == null) {
            presenter.getBrand();
        } else {
            List<String> list = new ArrayList<>();
            for (GetBrandModel.BodyBean brand : MyApplication.brandModel.getBody()) {
                list.add(brand.getBrand_name());
            }
            adapter1.setContent(list);
        }
        // Area data is likewise reused from MyApplication when present and fetched otherwise, with
        // getArea building the pickers once it arrives.
        info = MyApplication.getArea();
        if (info != null) {
            setPvOptions();
        } else {
            presenter.getArea();
        }
    }


    /**
     * Builds four popups: brand/series, area, multi-filter and vehicle type; all except the type
     * popup drop down below a clicked bar.
     */
    private void initPop() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_brand = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop_brand.setContentView(contentView);

        View v_brand_bg = contentView.findViewById(R.id.view);
        lv_pop_brand1 = (ListView) contentView.findViewById(R.id.lv_pop_1);
        lv_pop_brand2 = (ListView) contentView.findViewById(R.id.lv_pop_2);
        adapter1 = new HomeBrandAdapter(getActivity());
        adapter2 = new HomeBrandAdapter(getActivity());
        lv_pop_brand1.setAdapter(adapter1);
        lv_pop_brand2.setAdapter(adapter2);
        v_brand_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_brand.dismiss();
            }
        });
        pop_brand.setOutsideTouchable(true);
        lv_pop_brand1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 clears brand and series and reloads at once; other rows map to brand index
                // position - 1 in the cached brand model, so row 3 reads brand 2.
                if (position == 0) {
                    brand_name = "品牌";
                    brand_id = null;
                    series_id = null;
                    adapter.setBrand_name(brand_name);
                    page = 1;
                    // Passing null empties the series column so stale series of the previous brand
                    // can't be picked.
                    adapter2.setContent(null);
                    presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                    pop_brand.dismiss();

                } else {
                    // Picking a brand doesn't reload the list or close the popup; it only requests
                    // that brand's series, and the list reloads when a series row is tapped.
                    showProgress("");
                    brand_id = MyApplication.brandModel.getBody().get(position - 1).getId();
                    series_id = null;
                    brand_name = MyApplication.brandModel.getBody().get(position - 1).getBrand_name();
                    presenter.getSeries(brand_id);
                }
            }
        });
        lv_pop_brand2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 keeps the brand and drops the series; other rows read series position - 1
                // from the model set in getSeriesSuccess.
                if (position == 0) {
                    series_id = null;
                    page = 1;
                    presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                } else {
                    page = 1;
                    series_id = seriesModel.getBody().get(position - 1).getId();
                    presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                }
                // The header label is updated only here, so a brand name chosen at 253 shows after
                // a series row is tapped.
                adapter.setBrand_name(brand_name);
                pop_brand.dismiss();

            }
        });

        // 搜索地区
        View area_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_area, null);
        pop_area = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop_area.setContentView(area_view);
        pop_area.setOutsideTouchable(true);
        // The popup is focusable so it takes touches, including outside taps that close it.
        pop_area.setFocusable(true);

        pop_area.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true to swallow popup touches only while a location picker has made the
                // popup non-focusable; otherwise touches reach the popup normally.
                return !pop_area.isFocusable();
            }
        });


        RelativeLayout rl_card = (RelativeLayout) area_view.findViewById(R.id.rl_card);
        RelativeLayout rl_car = (RelativeLayout) area_view.findViewById(R.id.rl_car);

        tv_card_area = (TextView) area_view.findViewById(R.id.tv_card_area);
        tv_car_area = (TextView) area_view.findViewById(R.id.tv_car_area);

        Button btn_commit = (Button) area_view.findViewById(R.id.btn_commit);
        Button btn_cancel = (Button) area_view.findViewById(R.id.btn_cancel);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Area picks only set fields and labels; the list reloads from page 1 when the
                // commit button is pressed.
                pop_area.dismiss();
                page = 1;
                showProgress("加载中...");
                presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears all four area ids and resets both labels but neither reloads nor
                // closes the popup, so commit is still needed to apply it.
                area_id = null;
                province_id = null;
                area_id2 = null;
                province_id2 = null;
                tv_card_area.setText("请选择 >");
                tv_car_area.setText("请选择 >");
            }
        });
        rl_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus and outside touch are turned off so the picker dialog receives input;
                // pvOptions' dismiss listener turns them back on.
                pop_area.setFocusable(false);
                pop_area.setOutsideTouchable(false);
                pv1 = false;
                pvOptions.show();
            }
        });
        rl_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the plate-location row but for the vehicle-location picker, tracked by
                // pv2.
                pop_area.setFocusable(false);
                pop_area.setOutsideTouchable(false);
                pv2 = false;
                pvOptions1.show();
                pvOptions1.isDialog();
            }
        });


        View filter = LayoutInflater.from(getActivity()).inflate(R.layout.pop_home_filter, null);
        pop_filter = new PopupWindow(filter, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pop_filter.setContentView(filter);
        View v_filter_bg = filter.findViewById(R.id.view);
        lv_pop_filter1 = (ListView) filter.findViewById(R.id.lv_pop_1);
        lv_pop_filter2 = (ListView) filter.findViewById(R.id.lv_pop_2);
        filter_adapter1 = new HomeBrandAdapter(getActivity());
        filter_adapter2 = new HomeBrandAdapter(getActivity());
        lv_pop_filter1.setAdapter(filter_adapter1);
        // filter_list must already hold its labels, which initList fills before initPop runs.
        filter_adapter1.setContent(filter_list);
        lv_pop_filter2.setAdapter(filter_adapter2);
        v_filter_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop_filter.dismiss();
            }
        });
        pop_filter.setOutsideTouchable(true);
        lv_pop_filter1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stored so the right-column handler knows which category its rows belong to.
                position1 = position;
                // Row 0 clears product type, year, sale status and order together and reloads;
                // rows 1 to 3 only load that category's options into the right column.
                if (position == 0) {
                    product_type_id = null;
                    year_type = null;
                    sale_status = null;
                    order = null;
                    page = 1;
                    showProgress("加载中...");
                    presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                    pop_filter.dismiss();

                } else if (position == 1) {
                    filter_adapter2.setContent(product_type_ids);
                } else if (position == 2) {
                    filter_adapter2.setContent(year_list);
                } else if (position == 3) {
                    filter_adapter2.setContent(status_list);
                } else if (position == 4) {
                    // Row 4 needs no second column: it sets the sort order to "c_count" and
                    // reloads at once.
                    order = "c_count";
                    showProgress("加载中...");
                    page = 1;
                    presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                    pop_filter.dismiss();
                }
            }
        });
        lv_pop_filter2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In each category row 0 clears the value and any other handled row stores its own
                // position as a string, so year row 3 sends year_type "3"; a row beyond the
                // handled range leaves the value unchanged.
                if (position1 == 1) {
                    if (position == 0) {
                        product_type_id = null;
                    } else if (position == 1) {
                        product_type_id = position + "";
                    } else if (position == 2) {
                        product_type_id = position + "";
                    } else if (position == 3) {
                        product_type_id = position + "";
                    } else if (position == 4) {
                        product_type_id = position + "";

                    } else if (position == 5) {
                        product_type_id = position + "";
                    } else if (position == 6) {
                        product_type_id = position + "";

                    } else if (position == 7) {
                        product_type_id = position + "";
                    } else if (position == 8) {
                        product_type_id = position + "";

                    } else if (position == 9) {
                        product_type_id = position + "";
                    } else if (position == 10) {
                        product_type_id = position + "";

                    }
                } else if (position1 == 2) {
                    if (position == 0) {
                        year_type = null;
                    } else if (position == 1) {
                        year_type = position + "";
                    } else if (position == 2) {
                        year_type = position + "";
                    } else if (position == 3) {
                        year_type = position + "";
                    } else if (position == 4) {
                        year_type = position + "";
                    } else if (position == 5) {
                        year_type = position + "";
                    } else if (position == 6) {
                        year_type = position + "";
                    }
                } else if (position1 == 3) {
                    if (position == 0) {
                        sale_status = null;
                    } else if (position == 1) {
                        sale_status = position + "";
                    } else if (position == 2) {
                        sale_status = position + "";
                    }
                }
                // Every right-column tap, handled or not, reloads from page 1 and closes the
                // popup.
                page = 1;
                showProgress("加载中...");
                presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                pop_filter.dismiss();
            }
        });


        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_transport_filter, null);
        ListView lv = (ListView) view.findViewById(R.id.lv_filter);
        final String[] array = {"全部", "认证车", "事故车", "二手车"};

        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, array);
        lv.setAdapter(arrayAdapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the four rows of array to type/is_auth: 全部 0/0, 认证车 0/1, 事故车 1/0, and the
                // last row, 二手车, 2/0.
                if (position == 0) {
                    type = 0;
                    is_auth = 0;
                } else if (position == 1) {
                    type = 0;
                    is_auth = 1;
                } else if (position == 2) {
                    type = 1;
                    is_auth = 0;
                } else {
                    type = 2;
                    is_auth = 0;
                }
                page = 1;
                // The chosen label is copied to both the sticky bar and the adapter header so the
                // two stay in step.
                tvType.setText(array[position]);
                adapter.setText(array[position]);
                presenter.getCarList(type, is_auth, page, brand_id, series_id, area_id, province_id, area_id2, province_id2, product_type_id, year_type, sale_status, order);
                pop.dismiss();
            }
        });

        pop = new PopupWindow(getActivity());
        pop.setOutsideTouchable(true);
        // A null background leaves only the inflated list visible as the popup's look.
        pop.setBackgroundDrawable(null);
        pop.setContentView(view);
    }

    @OnClick({R.id.ll_type_area, R.id.ll_type_brand, R.id.ll_type_filter, R.id.tv_type, R.id.title_titleTv, R.id.ll_title_right1, R.id.ll_title_left})
    public void OnClick(View view) {
        // The bar buttons anchor their popups under llType, the sticky bar, while the header
        // callbacks below anchor them under the tapped header view.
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
            case R.id.tv_type:
                pop.showAsDropDown(llType);
                break;
            case R.id.title_titleTv:
                // The title and the two corner buttons open other screens through
                // SharedFragmentActivity with no arguments.
                SharedFragmentActivity.startFragmentActivity(getActivity(), FindFragment.class, null);
                break;
            case R.id.ll_title_right1:
                SharedFragmentActivity.startFragmentActivity(getActivity(), NewsFragment.class, null);
                break;
            case R.id.ll_title_left:
                SharedFragmentActivity.startFragmentActivity(getActivity(), SecondBusinessmanFragment.class, null);
                break;

        }
    }

    @Override
    public void approveChecked(View v) {
        // Called by HomeAdapter's header; the popup drops down beneath the header view that was
        // tapped.
        pop.showAsDropDown(v);
    }

    @Override
    public void brandClick(View v) {
        pop_brand.showAsDropDown(v);
    }

    @Override
    public void areaClick(View v) {
        pop_area.showAsDropDown(v);
    }

    @Override
    public void filterClick(View v) {
        pop_filter.showAsDropDown(v);
    }

    @Override
    public void refreshCarListSuccess(CarListModel model) {
        hideProgress();
        loadingMore = false;
        // total_page is taken only from first-page results; loadMoreSuccess leaves it unchanged.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        // An empty first page sets the footer to no-more before the adapter gets the model.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(HomeAdapter.NO_MORE);
        }
        adapter.setCarList(model);
    }

    @Override
    public void refreshCarListError(CarListModel model) {
        hideProgress();
        // On failure the old list stays on screen; only the loading flag and spinners are reset.
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(CarListModel model) {
        hideProgress();
        List<CarListModel.BodyBean.ListBean> body = model.getBody().getList();
        loadingMore = false;
        // New rows are appended to the first page's list in place and the whole model is handed
        // back to the adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setCarList(this.model);
    }

    @Override
    public void loadMoreError(CarListModel model) {
        hideProgress();
        loadingMore = false;
        // Undoes the pre-increment at 161 so the same page is retried; a failed request for page 2
        // resets page to 1, and the next stop at the bottom asks for page 2 again.
        page--;
    }

    @Override
    public void getBrandSuccess(GetBrandModel model) {
        hideProgress();
        // Cached on MyApplication so initData can skip the request next time and the brand tap
        // handler can read ids by position.
        MyApplication.brandModel = model;
        List<String> list = new ArrayList<>();
        for (GetBrandModel.BodyBean brand : MyApplication.brandModel.getBody()) {
            list.add(brand.getBrand_name());
        }
        adapter1.setContent(list);
    }

    @Override
    public void getSeriesSuccess(GetSeriesModel model) {
        hideProgress();
        // Replaces the series model used by the series tap handler; the names are added in body
        // order to match its position - 1 lookup.
        seriesModel = model;
        List<String> list = new ArrayList<>();
        for (GetSeriesModel.BodyBean series : seriesModel.getBody()) {
            list.add(series.getSeries_name());
        }
        adapter2.setContent(list);
    }

    @Override
    public void getArea(InfoArea model) {
        hideProgress();
        info = model;
        // Stored on the fragment for the picker handlers and on MyApplication for later visits
        // before the pickers are built.
        MyApplication.setArea(model);
        setPvOptions();
    }

    @Override
    public void getAd(AdModel model) {
        hideProgress();
        adapter.setAd(model);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adapter positions are one ahead of list indexes, so position 1 opens the first car; the
        // car id is passed to CarDetailFragment under the key "id".
        int id = model.getBody().getList().get(position - 1).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }

    /**
     * Builds the fixed option lists for the filter popup; product types come from a string array
     * resource, and the right-column handler covers rows 1 to 10 of it.
     */
    public void initList() {
        filter_list = new ArrayList<>();
        filter_list.add("类型");
        filter_list.add("年款");
        filter_list.add("销售状态");
        filter_list.add("浏览量");


        product_type_ids = new ArrayList<>();
        String[] s1 = getResources().getStringArray(R.array.product_type_id);
        for (int i = 0; i < s1.length; i++) {
            product_type_ids.add(s1[i]);
        }

        year_list = new ArrayList<>();
        year_list.add("一年内");
        year_list.add("1-3年");
        year_list.add("3-5年");
        year_list.add("5-8年");
        year_list.add("8-10年");
        year_list.add("10年以上");

        status_list = new ArrayList<>();
        status_list.add("销售中");
        status_list.add("已销售");
    }


    private void setPvOptions() {
        // Builds the second picker level from the area tree; each province gets an inner city list
        // whose index layout the select handlers rely on.
        options1Items = info.getBody().getProvince();
        options2Items = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            // A province with no cities gets a single empty entry, so the second wheel still has
            // one row.
            if (options1Items.get(i).getCity() == null || options1Items.get(i).getCity().size() == 0) {
                String CityName = "";
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);
            } else {
                // With two or more cities, a leading "全部" entry is added, so index 0 means the
                // whole province and index c + 1 means city c; with one city, index 0 is that
                // city.
                if (options1Items.get(i).getCity().size() > 1) {
                    String CityName = "全部";
                    CityList.add(CityName);
                }
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);

                    ArrayList<String> City_AreaList = new ArrayList<>();

                    if (options1Items.get(i).getCity().get(c).getArea() == null
                            || options1Items.get(i).getCity().get(c).getArea().size() == 0) {
                        City_AreaList.add("");
                    } else {
                        for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {
                            String AreaName = options1Items.get(i).getCity().get(c).getArea().get(d).getName();
                            City_AreaList.add(AreaName);
                        }
                    }
                    Province_AreaList.add(City_AreaList);
                }
            }
            options2Items.add(CityList);
        }
        // Both pickers share the same province and city lists, so they can only be built after
        // pvOptions and pvOptions1 exist.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions1.setPicker(options1Items, options2Items);
    }

    private void initPvOptions() {

        //条件选择器
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx;
                // The label shows the province, plus the city when the second index is not 0,
                // followed by " >".
                if (options2 != 0) {
                    tx = options1Items.get(options1).getPickerViewText()
                            + " " + options2Items.get(options1).get(options2) + " >";
                } else {
                    tx = options1Items.get(options1).getPickerViewText() + " >";
                }
                // A non-zero second index selects city options2 - 1, skipping the "全部" entry: for
                // cities [A, B] the list is ["全部", A, B], picking B gives 2 and stores B's id in
                // area_id with province_id null; index 0 stores the province id, including when
                // the province has a single city.
                if (options2 != 0) {
                    if (info.getBody().getProvince().get(options1).getCity() == null
                            || info.getBody().getProvince().get(options1).getCity().size() == 0) {
                        province_id = info.getBody().getProvince().get(options1).getId();
                        area_id = null;
                    } else {
                        area_id = info.getBody().getProvince().get(options1).getCity().get((options2 - 1)).getId();
                        province_id = null;
                    }
                } else {
                    province_id = info.getBody().getProvince().get(options1).getId();
                    area_id = null;
                }
                // The pick only updates fields and the label; the list reloads when the area
                // popup's commit button is pressed.
                tv_card_area.setText(tx);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("车牌所在地")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46)
                        / getResources().getDisplayMetrics().density))//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .isDialog(true)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();

        // Same layout and rules as pvOptions, but it writes area_id2/province_id2 and the
        // vehicle-location label.
        pvOptions1 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx;
                if (options2 != 0) {
                    tx = options1Items.get(options1).getPickerViewText() + " " +
                            options2Items.get(options1).get(options2) + " >";
                } else {
                    tx = options1Items.get(options1).getPickerViewText() + " >";
                }
                if (options2 != 0) {
                    if (info.getBody().getProvince().get(options1).getCity() == null || info.getBody().getProvince().get(options1).getCity().size() == 0) {
                        province_id2 = info.getBody().getProvince().get(options1).getId();
                        area_id2 = null;
                    } else {
                        area_id2 = info.getBody().getProvince().get(options1).getCity().get((options2 - 1)).getId();
                        province_id2 = null;
                    }
                } else {
                    province_id2 = info.getBody().getProvince().get(options1).getId();
                    area_id2 = null;
                }

                tv_car_area.setText(tx);
            }
        }).
                setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("车辆所在地")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46)
                        / getResources().getDisplayMetrics().density))//滚轮文字大小
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .isDialog(true)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();

        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // pop_area regains focus and outside touch only when neither picker is still open.
                pv1 = true;
                if (pv1 && pv2) {
                    pop_area.setFocusable(true);
                    pop_area.setOutsideTouchable(true);
                }
            }
        });

        pvOptions1.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Mirrors the plate-picker listener, so whichever picker closes last restores the
                // area popup.
                pv2 = true;
                if (pv2 && pv1) {
                    pop_area.setFocusable(true);
                    pop_area.setOutsideTouchable(true);
                }
            }
        });
    }

}
