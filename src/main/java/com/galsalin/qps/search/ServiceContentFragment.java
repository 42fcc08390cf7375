/*
 * Displays, in a vertical RecyclerView, the result-content list passed in as the serializable
 * "all" argument, which ServiceDetailFragment sends. It makes no requests, and initData does
 * nothing.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.search.adapter.ServiceDetailAdapter;
import com.galsalin.qps.search.model.ServiceDetailModel;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class ServiceContentFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    ArrayList<ServiceDetailModel.BodyBean.ResultContentBean> all;

    ServiceDetailAdapter adapter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast relies on the caller having stored an ArrayList of ResultContentBean under
        // "all". ServiceDetailFragment only opens this screen with a non-empty list.
        all = (ArrayList<ServiceDetailModel.BodyBean.ResultContentBean>) getArguments().getSerializable("all");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_service_content);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("原始记录");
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
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This is the same adapter class the detail screen uses, but it is constructed here with
        // true where that screen passes false.
        adapter = new ServiceDetailAdapter(getActivity(),true);
        rvList.setAdapter(adapter);
        // The list is set once, after the adapter is attached, and nothing here refreshes it
        // later.
        adapter.setList(all);
    }

    @Override
    public void initData() {

    }
}
