/*
 * Shows one user's garage: their profile, a paged and pull-to-refresh list of their cars, and a
 * share button. Loading is chained. initData asks GaragePresenter for the user; getInfo fills the
 * header, shows progress and requests the first car page; refreshCarListSuccess then hides
 * progress and stores the list. Scrolling to the bottom fetches further pages, which
 * loadMoreSuccess appends to the same model, while page, total_page and loadingMore coordinate the
 * scroll listener and callbacks. Tapping a car opens CarDetailFragment, and the share reply opens
 * a OnekeyShare panel.
 */
package com.galsalin.qps.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.model.UserInfoModel;
import com.galsalin.qps.home.presenter.GaragePresenter;
import com.galsalin.qps.home.view.GarageView;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.user.adapter.CarStarAdapter;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class GarageFragment extends BaseFragment implements GarageView, OnRecyclerViewItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;
    GaragePresenter presenter;
    CarStarAdapter adapter;
    View view;
    private int page = 1;
    private boolean loadingMore;
    /**
     * Accumulated car list: replaced on refresh, extended on load-more, and indexed by
     * onItemClick.
     */
    private CarListModel model;
    HtmlShareModel shareModel;

    int id;
    int user_id;
    /**
     * Page count from the latest first-page reply; it is 0 until the car list first loads, so no
     * next page is requested before then.
     */
    int total_page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation; a missing key reads as 0 from getInt, so a caller
        // that passes only user_id leaves id at 0.
        id = getArguments().getInt("id");
        user_id = getArguments().getInt("user_id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_garage);

        return view;
    }

    @Override
    public void initViewProperty() {
        presenter = new GaragePresenter();
        presenter.attachView(this);

        titleLayout.setTitleText("个人车库");
        titleLayout.setRight1Style(R.drawable.icon_share, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // The garage is shared by its owner's user_id. The reply arrives in getShareContent,
                // which opens the share panel.
                presenter.share(user_id);
            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter = new CarStarAdapter(this);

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
                // Triggers when scrolling stops with the final row visible, e.g. 20 items and a
                // last visible position of 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // At page 1 of total_page 1 nothing is requested, and the footer is set to
                    // NO_MORE.
                    if (page < total_page) {
                        adapter.changeMoreStatus(CarStarAdapter.LOADING_MORE);
                        loadingMore = true;
                        page = page + 1;
                        presenter.getCarList(user_id, page);
                    } else {
                        adapter.changeMoreStatus(CarStarAdapter.NO_MORE);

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
                // Restarts the car list at page 1; the user header is not reloaded.
                page = 1;
                presenter.getCarList(user_id, page);
            }
        });
    }

    @Override
    public void initData() {
        // Only the user is requested here; the car-list request follows from getInfo once the user
        // arrives.
        presenter.getUser(user_id);
    }

    @Override
    public void refreshCarListSuccess(CarListModel model) {
        hideProgress();
        loadingMore = false;
        // total_page is taken only from first-page replies; loadMoreSuccess leaves it unchanged.
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setCarList(model);
        // The header count uses the server's total_count, not the number of rows loaded so far.
        tvNum.setText("总发布：" + model.getBody().getTotal_count() + "台车");
    }

    @Override
    public void refreshCarListError(CarListModel model) {
        loadingMore = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(CarListModel model) {
        loadingMore = false;
        List<CarListModel.BodyBean.ListBean> list = model.getBody().getList();
        // Appends the new page to the held model, then passes that whole model to the adapter
        // again.
        this.model.getBody().getList().addAll(list);
        adapter.setCarList(this.model);
    }

    @Override
    public void loadMoreError(CarListModel model) {
        hideProgress();
        loadingMore = false;
        // Rolls page back so the next bottom-of-list idle event retries the same page.
        page = page - 1;
    }

    @Override
    public void getShareContent(HtmlShareModel model) {
        shareModel = model;
        OnekeyShare oks = new OnekeyShare();
//关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Titles longer than 30 characters are cut to their first 29, so a 35-character title
        // becomes 29 and a 30-character one is kept whole; the description below follows the same
        // pattern at 40 and 39.
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0, 29) : model.getBody().getTitle());
        oks.setText(model.getBody().getDescription().length() > 40 ? model.getBody().getDescription().substring(0, 39) : model.getBody().getDescription());
        // The same link is used as both the share URL and the title link.
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());
        oks.show(getActivity());
    }

    @Override
    public void getInfo(UserInfoModel model) {
        // The progress shown here is hidden by refreshCarListSuccess when the car list reply
        // arrives.
        showProgress("加载中...");
        // Uses the current page, which is 1 on the first load.
        presenter.getCarList(user_id, page);
        Glide.with(getActivity()).load(model.getBody().getPhoto()).into(ivUser);
        tvName.setText(model.getBody().getNickname());
        tvArea.setText(model.getBody().getCity_name());
        StringBuffer sb = new StringBuffer();
        // Joins the phone numbers with commas, e.g. [a, b] builds "a,b," before the last character
        // is trimmed to give "a,b".
        for (int i = 0; i < model.getBody().getPhone().size(); i++) {
            sb.append(model.getBody().getPhone().get(i) + ",");
        }

        // With no numbers the buffer stays empty and tvPhone is left unchanged.
        if (sb.length() > 0) {
            // drop the trailing separator
            sb.delete(sb.length() - 1, sb.length());
            tvPhone.setText(sb);
        }

        tvTime.setText(model.getBody().getCreate_time());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the detail screen for the car at the tapped position in the accumulated list.
        int id = model.getBody().getList().get(position).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        SharedFragmentActivity.startFragmentActivity(getActivity(), CarDetailFragment.class, bundle);
    }
}
