/*
 * Displays one violation search result: the plate, its type and the violation count in text
 * fields, and the individual records in a RecyclerView through IllegalResultAdapter. The result
 * and the type label arrive as fragment arguments read in onCreate, and initViewProperty builds
 * the screen from them.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.search.adapter.IllegalResultAdapter;
import com.galsalin.qps.search.model.IllegalSearchModel;
import com.galsalin.qps.view.TitleLayout;

/**
 * Description: 违章查询结果界面
 */
public class IllegalResultFragment extends BaseFragment {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rv)
    RecyclerView rv;

    IllegalSearchModel.ResultBean model;
    IllegalResultAdapter adapter;
    String card_type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must supply arguments holding a serializable ResultBean under "search" and a
        // type string under "card_type". Without arguments, getArguments returns null and this
        // line throws.
        model = (IllegalSearchModel.ResultBean) getArguments().getSerializable("search");
        card_type = getArguments().getString("card_type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_illegal_result);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("违章查询");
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

        // The plate is the prefix and number joined with no separator, so prefix A and number
        // 12345 show as A12345.
        tvCard.setText("车牌号码：" + model.getLsprefix() + model.getLsnum());
        tvType.setText("车牌类型：" + card_type);
        tvNum.setText("违规次数：" + model.getCount() + "次");

        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IllegalResultAdapter(getActivity());
        rv.setAdapter(adapter);
        // The adapter is attached first and then given the whole result to list.
        adapter.setList(model);
    }

    @Override
    public void initData() {

    }
}
