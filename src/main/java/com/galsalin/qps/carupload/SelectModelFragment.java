/*
 * Shows the car models of one series and returns the tapped one to the calling activity. onCreate
 * reads the series id from the arguments, and initData asks GetModelPresenter for the models only
 * when that id is non-empty. getModelSuccess then fills the model list and a three-column grid of
 * the distinct liter values. Tapping a liter narrows the list to models with that liter, and
 * tapping a model puts it in the result Intent and finishes the activity. model keeps the full
 * reply, while liter_model holds what the list currently shows, so list positions index it.
 */
package com.galsalin.qps.carupload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.carupload.adapter.CarModelAdapter;
import com.galsalin.qps.fittingupload.adapter.LitersAdapter;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.presenter.GetModelPresenter;
import com.galsalin.qps.fittingupload.view.GetModelView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectModelFragment extends BaseFragment implements GetModelView, OnRecyclerViewItemClickListener {
    /**
     * The full, unfiltered reply; filterLiters always filters from this, never from a filtered
     * list.
     */
    GetModelModel model;
    GetModelPresenter presenter;
    CarModelAdapter adapter;
    private String id;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.lv_model)
    ListView lv_model;
    FragmentManager manager;
    @BindView(R.id.rv_liters)
    RecyclerView rv_liters;
    LitersAdapter litersAdapter;
    /**
     * What lv_model currently shows: the full reply after loading, or a filtered copy after a
     * liter tap.
     */
    GetModelModel liter_model;
    /**
     * Distinct liter values in the same order as the grid's adapter data, so grid positions index
     * it.
     */
    List<String> liters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the id is empty, and initData then sends no request, leaving the list
        // empty.
        if (getArguments() == null) {
            id = "";
        } else {
            id = getArguments().getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_model);
    }

    @Override
    public void initViewProperty() {
        manager = getFragmentManager();
        presenter = new GetModelPresenter();
        presenter.attachView(this);
        adapter = new CarModelAdapter(getActivity());
        lv_model.setAdapter(adapter);
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Reads liter_model rather than model so the tapped row matches the filtered list.
                // The cast requires the element to be Serializable.
                intent.putExtra("model", (Serializable) liter_model.getBody().get(position));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        // Lays the liter values out three per row.
        rv_liters.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public void initData() {
        if (id != null && !id.isEmpty()) {
            showProgress("加载中...");
            presenter.getModel(id);
        }
    }

    @OnClick(R.id.tv_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Hides this fragment in place rather than removing it, so its list and current
                // filter stay as they were.
                manager.beginTransaction().hide(this).commit();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getModelSuccess(GetModelModel model) {
        hideProgress();
        this.model = model;
        liter_model = model;
        StringBuffer sb = new StringBuffer();
        List<String> liters = new ArrayList<>();
        // Collects the distinct liter values in first-seen order; for example, the liters "1.6",
        // "2.0", "1.6" give ["1.6", "2.0"].
        for (int i = 0; i < model.getBody().size(); i++) {
            boolean ishave = false;
            for (int j = 0; j < liters.size(); j++) {
                if (liters.get(j).equals(model.getBody().get(i).getLiter())) {
                    ishave = true;
                }
            }
            if (!ishave) {
                liters.add(model.getBody().get(i).getLiter());
            }
        }
        for (int i = 0; i < liters.size(); i++) {
            sb.append(liters.get(i));
            sb.append("  ");
        }
        // Stored for onItemClick, which maps a grid position back to its liter.
        this.liters = liters;
        litersAdapter = new LitersAdapter(liters, this);
        rv_liters.setAdapter(litersAdapter);
        // The list starts unfiltered, showing the full reply.
        adapter.setModel(model);
    }

    /**
     * Builds a new model holding only the entries of the full reply whose liter equals the
     * argument, in reply order. this.model itself is left unchanged.
     */
    public GetModelModel filterLiters(String liters) {
        GetModelModel model = new GetModelModel();
        List<GetModelModel.BodyBean> list = new ArrayList<>();
        for (int i = 0; i < this.model.getBody().size(); i++) {
            if (this.model.getBody().get(i).getLiter().equals(liters)) {
                list.add(this.model.getBody().get(i));
            }
        }
        model.setBody(list);
        return model;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes this.liters, which has the same order as the grid's data.
        liter_model = filterLiters(liters.get(position));
        adapter.setModel(liter_model);
    }
}
