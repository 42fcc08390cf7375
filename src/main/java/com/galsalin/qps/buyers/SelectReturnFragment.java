/*
 * Lets the user choose which items from the list passed in the "model" argument to include, and
 * hands the chosen ids back to the calling activity as its result. The `id` list holds the
 * selection and is shared with SelectReturnAdapter. Row changes from the adapter and the
 * select-all checkbox both rewrite that list. After each change, checkChanged and updatePrice
 * bring the checkbox and the total back in line with it. Arguments are read in onCreate, before
 * initViewProperty builds the adapter and initData wires the checkbox.
 */
package com.galsalin.qps.buyers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalin.qps.R;
import com.galsalin.qps.buyers.adapter.SelectReturnAdapter;
import com.galsalin.qps.buyers.model.DetailBean;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class SelectReturnFragment extends BaseFragment implements SelectReturnAdapter.OnCheckeChangedListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.cb_all)
    CheckBox cbAll;

    SelectReturnAdapter adapter;

    /**
     * Set only while checkChanged sets cbAll itself, so the listener ignores that change; without
     * it, unticking one row would clear the whole selection.
     */
    private boolean updatingBox;

    /**
     * Selected accessories ids; starts as the "id" argument and is replaced by the adapter's list
     * on every row change.
     */
    ArrayList<Integer> id;
    ArrayList<DetailBean> model;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arguments are required: model is iterated and sized below without a null check.
        id = getArguments().getIntegerArrayList("id");
        model = getArguments().getParcelableArrayList("model");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_select_return);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("商品选择");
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
        adapter = new SelectReturnAdapter(getActivity(), id, this);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);

        titleLayout.setRight1Style(0, "共" + model.size() + "件");
        adapter.setModel(model);
    }

    @Override
    public void initData() {
        // Runs before the listener is attached, so this first sync cannot trigger a select-all or
        // clear.
        updatePrice();
        checkChanged();
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (updatingBox) {
                    return;
                }
                // Both branches rebuild the same list instance in place and hand it back to the
                // adapter, so the selection stays one object.
                if (isChecked){
                    id.clear();
                    for (DetailBean listBean : model) {
                        id.add(listBean.getAccessories_id());
                    }
                    adapter.setId(id);
                }else {
                    id.clear();
                    adapter.setId(id);
                }
                updatePrice();
            }
        });
    }

    @OnClick(R.id.btn)
    public void onClick() {
        if (id.size() == 0) {
            showToast("请选择商品！");
        } else {
            Intent intent = new Intent();
            intent.putIntegerArrayListExtra("id", id);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCheckedChanged() {
        // Adapter callback after a row toggles: adopt its id list, then recompute the select-all
        // state and the total.
        id = adapter.getId();
        checkChanged();
        updatePrice();
    }

    /**
     * True only if every model item's accessories id appears in id; the outer loop stops at the
     * first missing item, and an empty model gives true.
     */
    private void checkChanged() {
        boolean is_all = true;
        F:
        for (DetailBean listBean : model) {
            boolean exit = false;
            S:
            for (Integer i : id) {
                if (listBean.getAccessories_id() == i) {
                    exit = true;
                    break S;
                }
            }
            if (!exit) {
                is_all = false;
                break F;
            }
        }
        updatingBox = true;
        cbAll.setChecked(is_all);
        updatingBox = false;
    }

    /**
     * Sums price times num for each model item whose id is selected. Prices are in hundredths,
     * e.g. price 1250 with num 2 gives 2500, shown as "25.0".
     */
    private void updatePrice() {
        int price = 0;
        for (DetailBean listBean : model) {
            for (Integer i : id) {
                if (i == listBean.getAccessories_id()) {
                    price = price + listBean.getPrice() * listBean.getNum();
                }
            }
        }
        tvAllPrice.setText("合计：¥" + price / 100F);
    }
}
