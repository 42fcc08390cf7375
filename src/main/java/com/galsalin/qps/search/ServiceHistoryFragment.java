/*
 * Lists past query records, filtered by a result status picked from a wheel picker and by a brand
 * chosen on SelectBrandFragment, with pull-to-refresh and per-row delete. Every filter change
 * calls presenter.getList with the current car_brand_id and result_status, and the response in
 * getList replaces the adapter's model. The fragment keeps that model so delete and deleteSuccess
 * can address rows by position. Delete requests come from SearchAdapter through the
 * OnDeleteListener callback.
 */
package com.galsalin.qps.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.search.adapter.SearchAdapter;
import com.galsalin.qps.search.model.BrandSearchModel;
import com.galsalin.qps.search.model.DeleteMessageModel;
import com.galsalin.qps.search.model.ServiceHistoryModel;
import com.galsalin.qps.search.presenter.ServiceHistoryPresenter;
import com.galsalin.qps.search.view.ServiceHistoryView;

import java.util.ArrayList;

public class ServiceHistoryFragment extends BaseFragment implements ServiceHistoryView, SearchAdapter.OnDeleteListener {
    @BindView(R.id.lv_vin)
    ListView lv_vin;
    ServiceHistoryPresenter presenter;
    SearchAdapter adapter;
    /**
     * Labels of the status picker. Their order must match the options1 branches in
     * onOptionsSelect, from index 0 to 4.
     */
    private ArrayList<String> options1Items;
    private OptionsPickerView pvOptions;
    /**
     * Starts as null, so the first load sends no status. Picking the first option sets it to an
     * empty string instead.
     */
    String result_status;
    ServiceHistoryModel model;
    /**
     * Brand filter from the selection screen, sent as a string. Pull-to-refresh resets it to null.
     */
    String car_brand_id;
    BrandSearchModel.BodyBean info;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_service_history);
    }

    @Override
    public void initViewProperty() {
        presenter = new ServiceHistoryPresenter();
        presenter.attachView(this);
        adapter = new SearchAdapter(this);
        lv_vin.setAdapter(adapter);
        // Must run before setPicker further down, which reads options1Items.
        initList();
        // Each text size divides a pixel dimension by the screen density and drops the fraction,
        // turning pixels into density-independent units. For example, 75 px at density 1.5 gives
        // 50. setSelectOptions(1, 1, 1) preselects index 1.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {

            // The picker index maps to a status: 0 gives an empty string, 1 QUERY_SUCCESS, 2
            // QUERY_REJECT, 3 QUERY_FAIL and 4 QUERY_NO_RECORD. Each branch reloads with the
            // current brand filter.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 == 0) {
                    result_status = "";
                    presenter.getList(car_brand_id, result_status);
                } else if (options1 == 1) {
                    result_status = "QUERY_SUCCESS";
                    presenter.getList(car_brand_id, result_status);
                } else if (options1 == 2) {
                    result_status = "QUERY_REJECT";
                    presenter.getList(car_brand_id, result_status);
                } else if (options1 == 3) {
                    result_status = "QUERY_FAIL";
                    presenter.getList(car_brand_id, result_status);
                } else if (options1 == 4) {
                    result_status = "QUERY_NO_RECORD";
                    presenter.getList(car_brand_id, result_status);
                }





            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();
        pvOptions.setPicker(options1Items);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Sets the spinner's end offset to 24 dp, converted to pixels for the current screen
        // density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops the brand filter but keeps the status filter.
                car_brand_id=null;
                presenter.getList(car_brand_id, result_status);
            }
        });


    }

    @Override
    public void initData() {
        presenter.getList(car_brand_id, result_status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // This matches request code 1 used in onClick. The extra is the BodyBean that
                // SelectBrandFragment returns in its type 1 mode.
                case 1:
                    info = (BrandSearchModel.BodyBean) data.getExtras().get("select_brand");

                    car_brand_id = info.getBrand_id() + "";
                    presenter.getList(car_brand_id, result_status);
                    break;
            }
        }
    }

    private void initList() {
        options1Items = new ArrayList<>();
        options1Items.add("全部");
        options1Items.add("查询成功");
        options1Items.add("订单驳回");
        options1Items.add("查询失败");
        options1Items.add("查询无记录");
    }

    @OnClick({R.id.rl_type, R.id.rl_brand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type:
                pvOptions.show();
                break;
            case R.id.rl_brand:
                Bundle bundle = new Bundle();
                // Type 1 puts SelectBrandFragment in the mode that returns the chosen brand
                // instead of uploading it.
                bundle.putInt("type", 1);
                SharedFragmentActivity.startFragmentActivityForResult(this, SelectBrandFragment.class, 1, bundle);
                break;
        }


    }

    @Override
    public void getList(ServiceHistoryModel model) {
        this.model = model;
        // Only a head code of 0 updates the list, and otherwise the previous rows stay. The
        // refresh spinner is stopped in either case.
        if (model.getHead().getCode() == 0) {
            adapter.setModel(model);
        }
        refreshLayout.setRefreshing(false);

    }

    @Override
    public void deleteSuccess(DeleteMessageModel model, int position) {
        hideProgress();
        showToast(model.getBody().getMessage());
        // position is the one delete passed to the presenter, which hands it back here. The row is
        // removed locally and the adapter is rebound, with no reload.
        this.model.getBody().remove(position);
        adapter.setModel(this.model);

    }

    @Override
    public void delete(int position) {
        showProgress("正在删除");
        // The record id is looked up in the stored model at the adapter's position and sent as a
        // string together with that position.
        presenter.delete(model.getBody().get(position).getId() + "", position);
    }


}
