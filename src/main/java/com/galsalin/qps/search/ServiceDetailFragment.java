/*
 * Loads one query record by the "id" argument and shows its VIN, brand, last shop visit, mileage
 * and accident count, with its result-content rows in a RecyclerView. The presenter created in
 * initViewProperty is what initData calls, and getDetail is its answer. The share button asks the
 * presenter for share content, which comes back in getShareCarContent and opens the share dialog.
 * The report row hands the content list on to ServiceContentFragment.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.search.adapter.ServiceDetailAdapter;
import com.galsalin.qps.search.model.ServiceDetailModel;
import com.galsalin.qps.search.presenter.ServiceDetailPresenter;
import com.galsalin.qps.search.view.ServiceDetailView;
import com.galsalin.qps.view.AutoLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class ServiceDetailFragment extends BaseFragment implements ServiceDetailView {
    @BindView(R.id.rv_result)
    RecyclerView rv_result;
    /**
     * Holds the content rows of the latest getDetail response, and is handed to
     * ServiceContentFragment by onClick.
     */
    ArrayList<ServiceDetailModel.BodyBean.ResultContentBean> all;
    /**
     * Kept as the string from the arguments: it is parsed to an int for getDetail and passed
     * unchanged to getShare. A non-numeric id makes Integer.parseInt in initData throw
     * NumberFormatException.
     */
    private String id;
    ServiceDetailPresenter presenter;
    ServiceDetailAdapter adapter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_last_time)
    TextView tvLastTime;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_accidents_num)
    TextView tvAccidentsNum;
    @BindView(R.id.tv_result_report)
    TextView tvResultReport;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_service_detail);
    }

    @Override
    public void initViewProperty() {
        presenter = new ServiceDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("查询结果");
        titleLayout.setRight1Style(R.drawable.icon_share, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // The share dialog is not opened here. It opens when the presenter answers through
                // getShareCarContent.
                presenter.getShare(id);
            }

            @Override
            public void onClickRight2() {

            }
        });
        rv_result.setLayoutManager(new AutoLinearLayoutManager(getActivity()));
        // The flag passed here is false, where ServiceContentFragment passes true for the same
        // adapter class.
        adapter = new ServiceDetailAdapter(getActivity(), false);
        rv_result.setAdapter(adapter);
        rv_result.setHasFixedSize(true);
        rv_result.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        presenter.getDetail(Integer.parseInt(id));
    }

    @Override
    public void getDetail(ServiceDetailModel model) {
        hideProgress();
        // A fresh list is built on every response, so onClick sees only the latest result. When
        // the response has no content the list stays empty and the adapter keeps whatever it
        // showed before.
        all = new ArrayList<>();
        if (model.getBody().getResult_content() != null && model.getBody().getResult_content().size() > 0) {
            all.addAll(model.getBody().getResult_content());
            adapter.setList(all);
        }
        tvVin.setText(model.getBody().getVin());
        tvBrand.setText(model.getBody().getBrand_name());
        tvLastTime.setText(model.getBody().getLast_time_to_shop());
        // Appending "" turns the numbers into Strings, because passing an int to setText would be
        // read as a string resource id.
        tvMileage.setText(model.getBody().getTotal_mileage() + "");
        tvAccidentsNum.setText(model.getBody().getNumber_of_accidents() + "");

    }
    @Override
    public void getShareCarContent(HtmlShareModel model) {
        // Titles over 30 characters are cut to their first 29, and descriptions over 40 to their
        // first 39. For example, a 35-character title becomes 29 characters, while a 30-character
        // one is kept whole.
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ、QQ空间等平台使用
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0, 29) : model.getBody().getTitle());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(model.getBody().getDescription().length() > 40 ? model.getBody().getDescription().substring(0, 39) : model.getBody().getDescription());


        // url在微信、Facebook等平台中使用
        oks.setUrl(model.getBody().getUrl());

        // The same URL serves as both the share link and the title link.
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());
        // 启动分享GUI
        oks.show(getActivity());
    }

    @OnClick(R.id.rl_result_report)
    public void onClick() {
        // The content screen opens only when the last getDetail produced rows. Before any
        // response, or with empty content, the tap does nothing.
        if (all != null && all.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("all", all);

            SharedFragmentActivity.startFragmentActivity(getActivity(), ServiceContentFragment.class, bundle);
        }

    }
}
