/*
 * Shows a partner's profile (name, image banner and phone numbers) and a paged list of its cars,
 * all requested by the user_id from the arguments. initData asks CompanyDetailPresenter for the
 * detail and for car page 1. getDetail fills the banner and the phone list behind the dial dialog.
 * refreshSuccess replaces the stored car model, and loadmoreSuccess appends a page to it. The
 * scroll and refresh listeners share page, loadingMore and total_page with those callbacks.
 * Tapping a car opens CarDetailFragment for it, and the telephone view opens a dialog of numbers
 * to dial.
 */
package com.galsalin.qps.auction;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.presenter.CompanyDetailPresenter;
import com.galsalin.qps.auction.view.CompanyDetailView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.user.adapter.GarageAdapter;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

//合作展示
public class CompanyDetailFragment extends BaseFragment implements CompanyDetailView, OnRecyclerViewItemClickListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    GarageAdapter adapter;
    int id;
    /**
     * Key for both the detail request and every car-list request.
     */
    int user_id;
    CompanyDetailPresenter presenter;
    /**
     * Empty until getDetail replaces it, so the telephone view does nothing before the detail
     * arrives.
     */
    List<String> phone;
    /**
     * Backs the dial dialog; getDetail adds one row per number in the same order as phone, so
     * dialog row "which" matches phone.get(which).
     */
    ArrayAdapter<String> arrayAdapter;
    /**
     * Car list shown by the adapter. refreshSuccess replaces it and loadmoreSuccess appends into
     * its body list, which onItemClick indexes by position.
     */
    private CarListModel model;
    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    private int page = 1;
    private boolean loadingMore;
    /**
     * Stays 0 until the first successful refresh, so until then scrolling to the end marks the
     * list as having no more rows.
     */
    int total_page;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
        user_id = getArguments().getInt("user_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_company_detail);
    }

    @Override
    public void initViewProperty() {
        phone = new ArrayList<>();
        titleLayout.setTitleText("合作展示");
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
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        presenter = new CompanyDetailPresenter();
        presenter.attachView(this);
        adapter = new GarageAdapter(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only when scrolling has stopped on the last adapter
                // position and no request is pending. For example, with page 1 and total_page 2,
                // page 2 is fetched; otherwise the footer switches to no-more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    if (page < total_page) {
                        adapter.changeMoreStatus(GarageAdapter.LOADING_MORE);
                        page += 1;
                        loadingMore = true;
                        presenter.getCarList(user_id, page);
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
                // Pull-to-refresh goes back to page 1 and clears the pending flag so end-of-list
                // scrolling works again.
                page = 1;
                loadingMore = false;
                presenter.getCarList(user_id, page);
            }
        });
    }

    @Override
    public void initData() {
        // The detail and the first car page are requested separately, and each result arrives
        // through its own callback.
        presenter.getDetail(user_id);
        page = 1;
        presenter.getCarList(user_id, page);
    }

    @OnClick(R.id.tv_telephone)
    public void onClick() {
        // Skips the dialog while no numbers are known.
        if (phone.size() != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_DIAL opens the dialer with the tapped number filled in and
                            // does not place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.get(which)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
            ).show();
        }
    }


    @Override
    public void getDetail(BusinessmenDetailModel model) {
        tvName.setText(model.getBody().getCampany_name());
        // Sets up the banner to show the partner's images, advancing automatically every 3000 ms
        // with a background-to-foreground transition.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(model.getBody().getImage());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        banner.start();
        // The dialog entries are appended in list order, keeping them aligned with the indexes of
        // phone.
        phone = model.getBody().getUser_phone();
        for (int i = 0; i < phone.size(); i++) {
            arrayAdapter.add(model.getBody().getUser_phone().get(i));
        }
    }

    @Override
    public void loadmoreSuccess(CarListModel model) {
        loadingMore = false;

        List<CarListModel.BodyBean.ListBean> body = model.getBody().getList();

        // Appends into the stored model and passes that same model back to the adapter; this
        // relies on refreshSuccess having set it first.
        this.model.getBody().getList().addAll(body);
        adapter.setCarList(this.model);

        // Only cars from load-more pages are entered into MyApplication.select_car, each as false;
        // refreshSuccess leaves that map untouched.
        for (CarListModel.BodyBean.ListBean listBean : model.getBody().getList()) {
            MyApplication.select_car.put(listBean,false);
        }
    }

    @Override
    public void loadmoreError(CarListModel model) {
        loadingMore = false;
        // Steps page back so the next scroll to the end asks for the failed page again.
        page -= 1;
    }

    @Override
    public void refreshSuccess(CarListModel model) {
        hideProgress();
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setCarList(model);
    }

    @Override
    public void refreshError(CarListModel model) {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The adapter position is used directly as an index into the stored car list to find the
        // id passed to CarDetailFragment.
        int id1 = this.model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id1);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);


    }
}
