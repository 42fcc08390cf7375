/*
 * A full-screen popup that lets the user pick a region by drilling down from province to city to
 * area, using names and ids from an InfoArea model. One list shows the names for the current
 * level, and a horizontal breadcrumb list shows the names chosen so far; both draw on list state
 * held here. onItemClick treats status 1, 2 and 3 as a tap at province, city or area level, and
 * onClick steps back through the breadcrumbs. A final choice, or a province with no cities, is
 * reported through SelectAreaListener and closes the popup.
 */
package com.galsalin.qps.view.areapop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galsalin.qps.R;
import com.galsalin.qps.share.info.InfoArea;

import java.util.ArrayList;
import java.util.List;

public class AreaPopWin extends PopupWindow implements TitleAdapter.TitleOnclick, AreaAdapter.OnItemClickListener {
    private View view;
    private Context mContext;

    /**
     * Level code for the first list shown, the provinces.
     */
    int status = 1;

    TextView tv_close;

    RecyclerView rv_title, rv_area;

    TitleAdapter titleAdapter;
    AreaAdapter areaAdapter;

    private InfoArea model;
    List<String> provinceList;
    /**
     * Breadcrumb names, passed by reference to titleAdapter, so adds and removals here show after
     * each setList.
     */
    List<String> titleList;
    /**
     * Reused buffer of city or area names, cleared and refilled at each level and handed to
     * areaAdapter.
     */
    List<String> list;

    /**
     * Indices into the model for the current province and city and for the chosen area; onClick
     * resets them to 0 when stepping back.
     */
    int provincePositon, cityPosition, areaPosition;

    SelectAreaListener listener;

    public AreaPopWin(Context context, View.OnClickListener itemsOnClick, InfoArea model,SelectAreaListener listener) {
        super();
        this.listener = listener;
        view = LayoutInflater.from(context).inflate(R.layout.pop_select_area, null);
        this.model = model;
        provinceList = new ArrayList<>();
        titleList = new ArrayList<>();
        list = new ArrayList<>();
        // Names are copied in model order, so a position in the province list is also an index
        // into getProvince().
        for (InfoArea.BodyBean.ProvinceBean provinceBean : model.getBody().getProvince()) {
            provinceList.add(provinceBean.getName());
        }

        tv_close = (TextView) view.findViewById(R.id.tv_close);
        rv_title = (RecyclerView) view.findViewById(R.id.rv_title);
        rv_area = (RecyclerView) view.findViewById(R.id.rv_area);
        tv_close.setOnClickListener(itemsOnClick);

        titleAdapter = new TitleAdapter(context, this);
        rv_title.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_title.setAdapter(titleAdapter);
        areaAdapter = new AreaAdapter(context, this);
        rv_area.setLayoutManager(new LinearLayoutManager(context));
        rv_area.setAdapter(areaAdapter);

        areaAdapter.setList(provinceList, status);

        this.setOutsideTouchable(true);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the release y with the top of pop_layout; for example, with the top at
                // 600, a release at y 300 dismisses the popup.
                int height = view.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black fills the full-screen window and dims the screen behind the
        // panel.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
    }

    /**
     * Breadcrumb taps. Position 0 returns to the province list and clears all crumbs. Position 1
     * reloads the current province's cities and drops the last crumb unless it is the province's.
     * Other positions do nothing.
     */
    @Override
    public void onClick(int position) {
        if (position == 0) {
            areaAdapter.setList(provinceList, 1);
            provincePositon = 0;
            cityPosition = 0;
            areaPosition = 0;
            titleList.clear();
            titleAdapter.setList(titleList);
        } else if (position == 1) {
            list.clear();
            for (InfoArea.BodyBean.ProvinceBean.CityBean cityBean : model.getBody().getProvince().get(provincePositon).getCity()) {
                list.add(cityBean.getName());
            }
            areaAdapter.setList(list, 2);
            cityPosition = 0;
            areaPosition = 0;
            if (titleList.size() > 1) {
                titleList.remove(titleList.size() - 1);
            }
            titleAdapter.setList(titleList);
        }
    }

    @Override
    public void onItemClick(int position, int status) {
        if (status == 1) {
            list.clear();
            provincePositon = position;
            // A province with a null city list counts as a final choice and is reported without
            // adding a breadcrumb.
            if (model.getBody().getProvince().get(position).getCity() != null) {
                titleList.add(model.getBody().getProvince().get(position).getName());
                titleAdapter.setList(titleList);
                for (InfoArea.BodyBean.ProvinceBean.CityBean cityBean : model.getBody().getProvince().get(position).getCity()) {
                    list.add(cityBean.getName());
                }
                areaAdapter.setList(list, 2);
            } else {
                // provincePositon was just set to position, so this is the tapped province's id;
                // city and area are passed as null.
                listener.selectArea(model.getBody().getProvince().get(provincePositon).getId(), null, null, model.getBody().getProvince().get(position).getName());
                dismiss();
            }
        } else if (status == 2) {
            list.clear();
            // Each deeper tap appends one crumb, so after a city tap the list holds the province
            // and city names.
            cityPosition = position;
            titleList.add(model.getBody().getProvince().get(provincePositon).getCity().get(position).getName());
            titleAdapter.setList(titleList);
            for (InfoArea.BodyBean.ProvinceBean.CityBean.AreaBean areaBean : model.getBody().getProvince().get(provincePositon).getCity().get(position).getArea()) {
                list.add(areaBean.getName());
                areaAdapter.setList(list, 3);
            }
        } else if (status == 3) {
            areaPosition = position;
            titleList.add(model.getBody().getProvince().get(provincePositon).getCity().get(cityPosition).getArea().get(areaPosition).getName());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < titleList.size(); i++) {
                sb.append(titleList.get(i) + "-");
            }
            // Drops the trailing dash: for crumbs P, C and A the builder holds P-C-A- and ends as
            // P-C-A. The list cannot be empty here because an area name was just added.
            sb.delete(sb.length() - 1, sb.length());
            listener.selectArea(model.getBody().getProvince().get(provincePositon).getId(),
                    model.getBody().getProvince().get(provincePositon).getCity().get(cityPosition).getId(),
                    model.getBody().getProvince().get(provincePositon).getCity().get(cityPosition).getArea().get(areaPosition).getId(), sb.toString());
            dismiss();
        }
    }

    /**
     * Arguments are model ids plus the dash-joined names; city and area are null when the province
     * has no cities.
     */
    public interface SelectAreaListener {
        void selectArea(String province, String city, String area, String allArea);
    }
}
