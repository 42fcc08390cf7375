/*
 * Shows the user's consumption records in a paged list that reloads from page 1 on
 * pull-to-refresh, on a new record type from the options picker, or on a new date from the date
 * dialog. Every request goes through the presenter's getRecord with the shared page, type and date
 * fields, and the presenter answers through the refresh and load-more callbacks below. A refresh
 * result replaces the held model and sets the page count, while load-more results are appended
 * onto that model, so a refresh has to succeed before paging further.
 */
package com.galsalin.qps.user;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.adapter.ConsumeAdapter;
import com.galsalin.qps.user.model.ConsumeModel;
import com.galsalin.qps.user.presenter.ConsumeListPresenter;
import com.galsalin.qps.user.view.ConsumeListView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 消费记录
 */

public class ConsumeListFragment extends BaseFragment implements ConsumeListView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Page last requested; raised before each load-more request and lowered again if that request
     * fails.
     */
    private int page = 1;
    /**
     * True while a load-more request is outstanding, so further idle scroll events do not fire a
     * second request for the next page.
     */
    private boolean loadingMore;
    /**
     * Adapter position of the last visible row, updated on every scroll and read when scrolling
     * stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    ConsumeAdapter adapter;
    ConsumeListPresenter presenter;
    /**
     * Model from the latest successful refresh; later pages are appended to its list, which is
     * then handed back to the adapter.
     */
    ConsumeModel model;

    private OptionsPickerView pvOptions;
    private ArrayList<String> options1Items;
    /**
     * Page count taken from refresh responses only; load-more stops once page reaches it.
     */
    int total_page;
    int type;//0全部 1保证金 2诚意金 3保养记录 4事故车查看 6保证金充值
    /**
     * Selected day as text; null until a date is picked, then sent with every request afterwards.
     */
    String date;
    Calendar calendar;
    DatePickerDialog dialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_consume_list);
    }

    @Override
    public void initViewProperty() {
        // The presenter is created and attached first because every listener set up below calls
        // getRecord on it.
        presenter = new ConsumeListPresenter();
        presenter.attachView(this);
        // The filter labels must exist before setPicker below hands them to the picker.
        initList();
        titleLayout.setTitleText("消费记录");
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
        adapter = new ConsumeAdapter(getActivity());

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                .getDisplayMetrics());
        refreshLayout.setProgressViewOffset(false, 0, defaultSize);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped with the final adapter row on screen
                // and no load pending; for example with 20 adapter rows, lastVisibleItem 19 passes
                // the test.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && !loadingMore) {
                    // With total_page 3, pages 2 and 3 are fetched in turn; once page is 3 the
                    // footer is switched to NO_MORE instead of requesting.
                    if (page < total_page) {
                        adapter.changeMoreStatus(ConsumeAdapter.LOADING_MORE);
                        page++;
                        loadingMore = true;
                        presenter.getRecord(page, type, date);
                    } else {
                        adapter.changeMoreStatus(ConsumeAdapter.NO_MORE);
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
                // Restarts at page 1 with the current type and date, and clears loadingMore so a
                // later scroll can page again.
                page = 1;
                loadingMore = false;
                presenter.getRecord(page, type, date);
            }
        });

        // Dimension pixels are divided by the density and the result cut to a whole number. For
        // example, 150px at density 3 gives 50, and 110px at density 2.75 gives 40.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                page = 1;
                loadingMore = false;
                // Picker index 5 is the sixth label, whose record type is 6, so it cannot be
                // passed through as is; indexes 0 to 4 equal their type.
                if (options1 == 5) {
                    type = 6;
                } else {
                    type = options1;
                }
                presenter.getRecord(page, type, date);
            }
        }).setSubmitText("确定").setCancelText("取消").setTitleText("城市选择")
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources()
                        .getDisplayMetrics().density)).setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen
                .txt_size_50) / getResources().getDisplayMetrics().density)).setTitleColor(ContextCompat
                .getColor(getActivity(), R.color.appColor)).setSubmitColor(ContextCompat.getColor(getActivity(), R
                .color.appColor)).setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources()
                        .getDisplayMetrics().density)).isCenterLabel(false)
                .setCyclic(false, false, false).setSelectOptions(0, 0, 0).setOutSideCancelable(false).build();

        pvOptions.setPicker(options1Items);

        // The dialog opens on the date this calendar holds when it is built; onDateSet then writes
        // the picked day into the same calendar before formatting it.
        calendar = Calendar.getInstance();
        dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                date = DateFormat.format("yyy-MM-dd", calendar).toString();
                page = 1;
                loadingMore = false;
                presenter.getRecord(page, type, date);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));


    }

    private void initList() {
        options1Items = new ArrayList<>();
        options1Items.add("全部");
        options1Items.add("保证金");
        options1Items.add("诚意金");
        options1Items.add("保养记录");
        options1Items.add("事故车查看");
        options1Items.add("保证金充值");
    }

    @OnClick({R.id.ll_filter, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // The filter row opens the type picker and the date row the date dialog; each then
                // refetches from page 1 through its own listener.
                pvOptions.show();
                break;
            case R.id.ll_date:
                dialog.show();
                break;
        }
    }


    @Override
    public void initData() {
        // The first load starts at page 1 with type 0 and a null date, since neither has been
        // chosen yet.
        showProgress("加载中...");
        page = 1;
        presenter.getRecord(page, type, date);
    }

    @Override
    public void loadmoreSuccess(ConsumeModel model) {
        loadingMore = false;
        List<ConsumeModel.BodyBean.ListBean> body = model.getBody().getList();
        // Appends onto the model kept from refreshSuccess and gives the grown list back to the
        // adapter.
        this.model.getBody().getList().addAll(body);
        adapter.setList(this.model);
    }

    @Override
    public void loadmoreError(ConsumeModel model) {
        loadingMore = false;
        // Undoing the increment makes the next idle scroll ask for the same page again; for
        // example a failed page 2 puts page back to 1.
        page--;
    }

    @Override
    public void refreshSuccess(ConsumeModel model) {
        hideProgress();
        total_page = model.getBody().getTotal_page();
        refreshLayout.setRefreshing(false);
        this.model = model;
        // An empty first page marks the footer as NO_MORE straight away.
        if (model.getBody().getList().size() == 0) {
            adapter.changeMoreStatus(ConsumeAdapter.NO_MORE);
        }
        adapter.setList(model);

    }

    @Override
    public void refreshError(ConsumeModel model) {
        hideProgress();
        // The previous model and list stay on screen; only the progress indicators are stopped.
        refreshLayout.setRefreshing(false);
    }

}
