/*
 * Shows every stored IllegalInfo row from the greenDAO database in a ListView, and lets rows be
 * deleted through the adapter's OnDeleteListener callback. The list is read once when the views
 * are set up and read again in full after each delete.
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
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.greendao.entity.IllegalInfo;
import com.galsalin.qps.greendao.gen.IllegalInfoDao;
import com.galsalin.qps.search.adapter.IllegalHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class IllegalHistoryFragment extends BaseFragment implements IllegalHistoryAdapter.OnDeleteListener {

    @BindView(R.id.lv_vin)
    ListView lvVin;

    IllegalInfoDao dao;
    List<IllegalInfo> list;
    IllegalHistoryAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragmetn_vin_history);
    }

    @Override
    public void initViewProperty() {
        dao = MyApplication.getInstances().getDaoSession().getIllegalInfoDao();
        list = new ArrayList<>();
        // A query with no conditions returns every row in the table.
        list = dao.queryBuilder().list();
        adapter = new IllegalHistoryAdapter(this);
        adapter.setContent(list);
        lvVin.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void delete(long position) {
        // The value is used as the primary key to delete, not as a list index. The whole table is
        // then queried again and handed to the adapter, so the ListView matches the database.
        dao.deleteByKey(position);
        list = dao.queryBuilder().list();
        adapter.setContent(list);
    }
}
