/*
 * Shows the user's VIN query history in a list and lets rows be deleted. initData loads the list
 * through the presenter, and getListSuccess caches the model and feeds the adapter. The adapter
 * calls delete with a row position, and the presenter deletes by that row's id. deleteSuccess then
 * removes the same position from the cached list and re-feeds the adapter.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.search.adapter.VinAdapter;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.VinHistoryModel;
import com.galsalin.qps.search.presenter.VinHistoryPresenter;
import com.galsalin.qps.search.view.VinHistoryView;

public class VinHistoryFragment extends BaseFragment implements VinHistoryView, VinAdapter.OnDeleteListener {
    @BindView(R.id.lv_vin)
    ListView          lv_vin;
    private VinAdapter adapter;
    VinHistoryPresenter presenter;
    VinHistoryModel     model;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragmetn_vin_history);
    }

    @Override
    public void initViewProperty() {
        adapter = new VinAdapter(this);
        presenter = new VinHistoryPresenter();
        presenter.attachView(this);
        lv_vin.setAdapter(adapter);
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        presenter.getList();
    }

    @Override
    public void getListSuccess(VinHistoryModel model) {
        hideProgress();
        adapter.setContent(model);
        this.model = model;
    }

    /**
     * Relies on position still pointing at the same entry, since removal from the cached list is
     * by index, not by id.
     */
    @Override
    public void deleteSuccess(DeleteMessageModel model, int position) {
        hideProgress();
        showToast(model.getBody()
                .getMessage());
        this.model.getBody()
                .remove(position);
        adapter.setContent(this.model);
    }

    /**
     * Requires getListSuccess to have stored model first, since the row id is read from it.
     */
    @Override
    public void delete(int position) {
        showProgress("正在删除");
        presenter.delete(model.getBody()
                .get(position)
                .getId(), position);
    }
}
