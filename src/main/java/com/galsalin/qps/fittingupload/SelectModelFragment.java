/*
 * Shows the car models of one series, with a grid of liter values that filters the model list. The
 * series id comes from the "id" argument; with no arguments the id is "" and no request is made.
 * GetModelPresenter delivers the models to getModelSuccess, which derives the distinct liters and
 * fills both adapters. A tap on a liter, through onItemClick, narrows the model list to entries
 * with that liter. Creating the fragment clears the app-wide MyApplication.select_model map.
 */
package com.galsalin.qps.fittingupload;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.adapter.LitersAdapter;
import com.galsalin.qps.fittingupload.adapter.ModelAdapter;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.presenter.GetModelPresenter;
import com.galsalin.qps.fittingupload.view.GetModelView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectModelFragment extends BaseFragment implements GetModelView,OnRecyclerViewItemClickListener{
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.lv_model)
    ListView lv_model;
    @BindView(R.id.rv_liters)
    RecyclerView rv_liters;
    /**
     * Full model list from the last load; filters always start from this, so choosing a second
     * liter does not narrow the first result further.
     */
    GetModelModel model;
    FragmentManager manager;
    GetModelPresenter presenter;
    ModelAdapter adapter;
    /**
     * Distinct liters in order of first appearance; positions match the LitersAdapter items.
     */
    List<String> liters;
    LitersAdapter litersAdapter;
    GetModelModel liter_model;
private String id;
@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing here means every new instance starts with no selected models, which is why the
        // parent loses earlier picks when it swaps in a new fragment.
        MyApplication.select_model.clear();
        if(getArguments()==null){
        id="";
        }else {
        id=getArguments().getString("id");
        }
        }
@Nullable
@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_model);
        }



@Override
public void initViewProperty() {
        liters=new ArrayList<>();
        manager=getFragmentManager();
        presenter=new GetModelPresenter();
        presenter.attachView(this);
        adapter=new ModelAdapter(getActivity());
        // Liters are laid out three per row.
        rv_liters.setLayoutManager(new GridLayoutManager(getActivity(),3));
        lv_model.setAdapter(adapter);

        }

@Override
public void initData() {
        // An empty or missing id skips loading, leaving both lists empty; this is the state of the
        // placeholder the parent adds first.
        if(id!=null&&!id.isEmpty()){
        showProgress("加载中...");
        presenter.getModel(id);
        }


        }

@OnClick({R.id.tv_back,R.id.tv_liter})
public void onClick(View view){
        switch (view.getId()){
        case R.id.tv_back:
        // Hides itself through the fragment manager that added it, rather than removing it, so the
        // parent can still hide or replace it later.
        manager.beginTransaction().hide(this).commit();
        break;
        case R.id.tv_liter:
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
        this.model=model;
        liter_model=model;

        StringBuffer stringBuffer=new StringBuffer();
        // collect the distinct liter values in order of first appearance
        List<String> liters=new ArrayList<>();
        // Quadratic de-duplication keeping first-seen order: liters "1.6", "2.0", "1.6" yield
        // ["1.6", "2.0"].
        for (int i=0;i<model.getBody().size();i++){
        boolean ishave=false;
        for (int j=0;j<liters.size();j++){
        if (liters.get(j).equals(model.getBody().get(i).getLiter())){
        ishave=true;
        }
        }
        if (!ishave){
        liters.add(model.getBody().get(i).getLiter());
        }
        }
        // The field is replaced only after the new list is complete, so it always matches the
        // adapter created next.
        this.liters=liters;
        litersAdapter=new LitersAdapter(liters,this);
        rv_liters.setAdapter(litersAdapter);
        adapter.setModel(model);
        }

/**
 * Builds a new GetModelModel holding only the entries whose liter equals the argument by equals;
 * with "2.0" and the example above, only the "2.0" entries are kept.
 */
public GetModelModel filterLiters(String liter){
        GetModelModel models=new GetModelModel();
        List<GetModelModel.BodyBean> bean=new ArrayList<>();
        for (int i=0;i<model.getBody().size();i++){
        if (model.getBody().get(i).getLiter().equals(liter)){
        bean.add(model.getBody().get(i));
        }
        }
        models.setBody(bean);
        return models;
        }

@Override
public void onItemClick(View view, int position) {
        // position comes from the liter grid and indexes liters, the same list given to
        // LitersAdapter.
        liter_model=filterLiters(liters.get(position));
        adapter.setModel(liter_model);
        }
}
