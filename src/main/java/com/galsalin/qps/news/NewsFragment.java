/*
 * Shows the system message list in a pull-to-refresh RecyclerView fed by NewsPresenter, which
 * calls back into refreshSuccess or refreshError through the NewsView interface. initViewProperty
 * creates the presenter and wires up the title bar, the refresh spinner and the adapter. initData
 * then starts the first load, so it depends on initViewProperty having run first. Every refresh
 * re-runs the same request and replaces the whole list.
 */
package com.galsalin.qps.news;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.news.adapter.NewsAdapter;
import com.galsalin.qps.news.model.NewsModel;
import com.galsalin.qps.news.presenter.NewsPresenter;
import com.galsalin.qps.news.view.NewsView;
import com.galsalin.qps.view.TitleLayout;

public class NewsFragment extends BaseFragment implements NewsView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_news)
    RecyclerView rv_news;

    NewsPresenter presenter;
    NewsModel model;
    NewsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_news);
    }

    @Override
    public void initViewProperty() {
        presenter = new NewsPresenter();
        // The presenter casts this view to BaseFragment to reach the HTTP service, so it has to be
        // attached before any getNews call.
        presenter.attachView(this);

        titleLayout.setTitleText("系统消息");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the hosting activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, for example 48px at density 2.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getNews();
            }
        });

        rv_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NewsAdapter(getActivity());
        rv_news.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.getNews();
    }

    @Override
    public void refreshSuccess(NewsModel model) {
        hideProgress();
        // Stops the pull-to-refresh spinner. The new model then replaces the adapter's content,
        // and every row is redrawn.
        refreshLayout.setRefreshing(false);
        this.model = model;
        adapter.setContent(model);

    }

    @Override
    public void refreshError(NewsModel model) {
        // On error only the spinner stops, and the list already on screen is kept.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void loadMoreSuccess(NewsModel model) {

    }

    @Override
    public void loadMoreError(NewsModel model) {

    }
}
