/*
 * Lets the user pick via cities from two lists: the left one shows provinces from the area data
 * held on MyApplication, and tapping a province fills the right, multi-select list with that
 * province's cities. The "select" string list from the arguments seeds the right adapter's
 * selection. When the title's right button is pressed, that list is refilled with the adapter's
 * current selection and returned to the calling activity as the RESULT_OK extra "select".
 */
package com.galsalin.qps.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.transport.adapter.CityAdapter;
import com.galsalin.qps.transport.adapter.CityMoreSelectAdapter;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;
import java.util.List;

public class CitySelectFragment extends BaseFragment {

    @BindView(R.id.lv_1)
    ListView lv1;
    @BindView(R.id.lv_2)
    ListView lv2;

    CityAdapter provinceAdapter;
    CityMoreSelectAdapter citySelectAdapter;

    InfoArea info;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Passed in under the "select" argument; the same list object is handed to the multi-select
     * adapter and later refilled and returned as the result.
     */
    ArrayList<String> select;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the views exist so that initViewProperty can hand it to the right-hand
        // adapter; this call needs the fragment to have been given arguments.
        select = getArguments().getStringArrayList("select");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_city_select);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("选择途径城市");
        titleLayout.setRight1Style(0,"完成");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // An empty selection blocks finishing with a result, so a RESULT_OK reply always
                // carries at least one city.
                if (citySelectAdapter.getSelect().size() == 0) {
                    showToast("请选择途径城市!");
                } else {
                    // Cleared and refilled rather than replaced, so the list the adapter was built
                    // with stays the same object.
                    select.clear();
                    for (String s : citySelectAdapter.getSelect()) {
                        select.add(s);
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("select", select);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        // Reads the area tree already loaded on the application; the loops below need its body and
        // province list to be present.
        info = MyApplication.infoArea;
        provinceAdapter = new CityAdapter(getActivity());
        citySelectAdapter = new CityMoreSelectAdapter(getActivity(),select);
        lv1.setAdapter(provinceAdapter);
        lv2.setAdapter(citySelectAdapter);
        List<String> list = new ArrayList<>();
        // Province names are added in getProvince() order, so a row position in lv1 indexes
        // straight back into that list in the click handler.
        for (InfoArea.BodyBean.ProvinceBean bean : info.getBody().getProvince()) {
            list.add(bean.getName());
        }
        provinceAdapter.setList(list);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<String> list = new ArrayList<String>();
                // A province with a null or empty city list offers its own name as the single
                // choice, e.g. a province without cities shows one row holding the province name.
                if (info.getBody().getProvince().get(position).getCity() != null && info.getBody().getProvince().get(position).getCity().size() != 0) {
                    for (InfoArea.BodyBean.ProvinceBean.CityBean bean : info.getBody().getProvince().get(position).getCity()) {
                        list.add(bean.getName());
                    }
                } else {
                    list.add(info.getBody().getProvince().get(position).getName());
                }
                citySelectAdapter.setList(list);
            }
        });
    }


}
