/*
 * Shows plate-region entries as a two-level expandable list loaded through CardSearchPresenter.
 * initData requests the data, and the getCard callback builds the groups and children, then
 * creates a new CardSearchAdapter. Groups are the entries with parent_id 0, kept in server order
 * in list, and map links each group to its child entries.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.user.adapter.CardSearchAdapter;
import com.galsalin.qps.user.model.CardModel;
import com.galsalin.qps.user.presenter.CardSearchPresenter;
import com.galsalin.qps.user.view.CardSearchView;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车牌查询
 */

public class CardSearchFragment extends BaseFragment implements CardSearchView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.lv)
    ExpandableListView lv;

    CardSearchAdapter adapter;
    CardModel model;
    CardSearchPresenter presenter;

    /**
     * Groups are keys, so lookups depend on BodyBean's equals and hashCode. The separate list
     * keeps group order, which HashMap does not.
     */
    Map<CardModel.BodyBean, List<CardModel.BodyBean>> map;
    List<CardModel.BodyBean> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_card_search);
    }

    @Override
    public void initViewProperty() {
        presenter = new CardSearchPresenter();
        presenter.attachView(this);
        lv.setGroupIndicator(null);//设置二级列表的表示符，即分组左侧显示的小图标
        titleLayout.setTitleText("车牌查询");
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
    }

    @Override
    public void initData() {
        presenter.getCard();
    }

    /**
     * Rebuilds the map and list from scratch on each call, scanning all entries for every group.
     * For example, a group with id 5 collects every entry with parent_id 5 and is_city 1. A group
     * with no matches still appears with an empty child list, and entries matching no group appear
     * nowhere.
     */
    @Override
    public void getCard(CardModel model) {
        map = new HashMap<CardModel.BodyBean, List<CardModel.BodyBean>>();
        list = new ArrayList<CardModel.BodyBean>();
        for (CardModel.BodyBean bb : model.getBody()) {
            if (bb.getParent_id() == 0) {
                List<CardModel.BodyBean> ll = new ArrayList<CardModel.BodyBean>();
                for (CardModel.BodyBean b : model.getBody()) {
                    if (b.getIs_city() == 1&&b.getParent_id() == bb.getId()) {
                        ll.add(b);
                    }
                }
                list.add(bb);
                map.put(bb, ll);
            }
        }
        adapter = new CardSearchAdapter(map, list, getActivity());
        lv.setAdapter(adapter);
    }


}
