/*
 * Collects a vehicle query and runs it through IllegalManager, which replies on the IllgalView
 * callbacks in this class. Picking a region fills the rule fields carorg, lsprefix, lsnum, frameno
 * and engineno. These fields decide which numbers must be typed and how long they may be. Picking
 * a plate type sets lstype. The search button checks the entered numbers against those rules and
 * calls manager.serach. A result is saved as an IllegalInfo row and handed to
 * IllegalResultFragment, and search(int) replays a saved row by id through the same request.
 */
package com.galsalin.qps.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.OptionsPickerView;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.greendao.entity.IllegalInfo;
import com.galsalin.qps.greendao.gen.IllegalInfoDao;
import com.galsalin.qps.search.model.IllegalCardModel;
import com.galsalin.qps.search.model.IllegalCityModel;
import com.galsalin.qps.search.model.IllegalSearchModel;
import com.galsalin.qps.search.view.IllgalView;
import com.galsalin.qps.util.KeyboardUtil;
import com.galsalin.qps.view.KeyboardTouchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view that IllegalManager answers and as the listener KeyboardUtil calls back
 * through search().
 */
public class IllegalSearchFragment extends BaseFragment implements IllgalView,
        KeyboardUtil.SearchListener {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.sv_main)
    ScrollView svMain;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_vin)
    EditText etVin;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Assigned twice during initViewProperty; the instance kept is the one built in
     * initMoveKeyBoard.
     */
    KeyboardUtil keyboardUtil;

    /**
     * Plate-type code sent with each search; it and type keep these defaults until the plate-type
     * picker replaces both.
     */
    String lstype = "02";
    /**
     * Rule values for the chosen region, where city-level entries win over province-level ones
     * when non-empty; frameno and engineno are the codes "6", "0" or "100" that set the input
     * lengths.
     */
    String carorg;
    String lsprefix;
    String engineno;
    String frameno;
    String lsnum;
    String city;
    String type = "小型汽车号牌";
    /**
     * Set only by the plate-type picker, so it is null in the result bundle until a type has been
     * picked.
     */
    String card_type;
    /**
     * Values actually sent with a search: taken from the edit texts after validation, or from a
     * saved row in search(int).
     */
    String engine_no;
    String frame_no;
    String ls_num;

    /**
     * Required frame-number length: 0 (not needed), 6 or 17. num uses 0, 6 or 100, where 100 means
     * a full engine number of 7 to 10 characters.
     */
    int vin = 0;
    int num = 0;

    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptions2;

    /**
     * setPvOptions builds options2Items index-parallel to options1Items, one city list per
     * province.
     */
    private List<IllegalCityModel.ResultBean.DataBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;

    private List<IllegalCardModel.ResultBean> cardItems;
    /**
     * Copy of MyApplication.cityModel taken in setPvOptions; the region listener indexes it with
     * the picker's positions, so it must match the lists last given to pvOptions.
     */
    IllegalCityModel cityModel;
    IllegalCardModel cardModel;
    IllegalManager manager;
    IllegalInfoDao dao;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_illegal_search);
    }

    @Override
    public void initViewProperty() {
        dao = MyApplication.getInstances().getDaoSession().getIllegalInfoDao();
        // The fragment passes itself as the view, so the manager's replies land in getCarorg,
        // getCard and search(model).
        manager = new IllegalManager(this);
        keyboardUtil = new KeyboardUtil(getActivity(), rootView, svMain,this);
        keyboardUtil.setOtherEdittext(etVin);
        // Both inputs start with a zero-length filter, matching vin = 0 and num = 0, so nothing
        // can be typed until a region that needs them is chosen.
        etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(0)});
        etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(0)});
        // The text sizes divide pixel sizes by the screen density, so a 138 px dimension at
        // density 2.75 becomes 50.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A province with no city list is used directly and options2 is ignored; otherwise
                // each city value is used and falls back to the province value when empty.
                // Example: a city with an empty lsprefix but its own lsnum gets the province
                // prefix and its own lsnum.
                if (cityModel.getResult().getData().get(options1).getList() == null || cityModel.getResult().getData().get(options1).getList().size() == 0) {
                    lsprefix = cityModel.getResult().getData().get(options1).getLsprefix();
                    lsnum = cityModel.getResult().getData().get(options1).getLsnum();
                    frameno = cityModel.getResult().getData().get(options1).getFrameno();
                    carorg = cityModel.getResult().getData().get(options1).getCarorg();
                    engineno = cityModel.getResult().getData().get(options1).getEngineno();

                    tvCity.setText(cityModel.getResult().getData().get(options1).getProvince());
                    city = cityModel.getResult().getData().get(options1).getProvince();
                } else {
                    tvCity.setText(cityModel.getResult().getData().get(options1).getProvince()
                            + cityModel.getResult().getData().get(options1).getList().get(options2).getCity());
                    city = cityModel.getResult().getData().get(options1).getProvince()
                            + cityModel.getResult().getData().get(options1).getList().get(options2).getCity();
                    if (TextUtils.isEmpty(cityModel.getResult().getData().get(options1).getList().get(options2).getLsprefix())) {
                        lsprefix = cityModel.getResult().getData().get(options1).getLsprefix();
                    } else {
                        lsprefix = cityModel.getResult().getData().get(options1).getList().get(options2).getLsprefix();
                    }
                    if (TextUtils.isEmpty(cityModel.getResult().getData().get(options1).getList().get(options2).getLsnum())) {
                        lsnum = cityModel.getResult().getData().get(options1).getLsnum();
                    } else {
                        lsnum = cityModel.getResult().getData().get(options1).getList().get(options2).getLsnum();
                    }

                    if (TextUtils.isEmpty(cityModel.getResult().getData().get(options1).getList().get(options2).getFrameno())) {
                        frameno = cityModel.getResult().getData().get(options1).getFrameno();
                    } else {
                        frameno = cityModel.getResult().getData().get(options1).getList().get(options2).getFrameno();
                    }

                    if (TextUtils.isEmpty(cityModel.getResult().getData().get(options1).getList().get(options2).getCarorg())) {
                        carorg = cityModel.getResult().getData().get(options1).getCarorg();
                    } else {
                        carorg = cityModel.getResult().getData().get(options1).getList().get(options2).getCarorg();
                    }
                    if (TextUtils.isEmpty(cityModel.getResult().getData().get(options1).getList().get(options2).getEngineno())) {
                        engineno = cityModel.getResult().getData().get(options1).getEngineno();
                    } else {
                        engineno = cityModel.getResult().getData().get(options1).getList().get(options2).getEngineno();
                    }
                }
                // The prefix is shown beside the plate input and lsnum pre-fills it, replacing any
                // text typed before.
                tvCard.setText(lsprefix);
                etCard.setText(lsnum);

                // Each code both limits typing and records the length the search button checks.
                // Example: frameno "6" gives a 6-character filter and vin = 6, so only exactly 6
                // characters pass. Any other value leaves the previous hint, filter and vin in
                // place.
                if ("6".equals(frameno)) {
                    etVin.setHint("请输入车架号后六位");
                    etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    vin = 6;
                } else if ("0".equals(frameno)) {
                    etVin.setHint("不需要输入车架号");
                    etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(0)});
                    vin = 0;
                } else if ("100".equals(frameno)) {
                    etVin.setHint("请输入完整车架号");
                    etVin.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                    vin = 17;
                }

                if ("6".equals(engineno)) {
                    etNum.setHint("请输入发动机号后六位");
                    etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    num = 6;
                } else if ("0".equals(engineno)) {
                    etNum.setHint("不需要输入发动机号");
                    etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(0)});
                    num = 0;
                } else if ("100".equals(engineno)) {
                    etNum.setHint("请输入完整发动机号");
                    etNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    num = 100;
                }

            }
        }).setSubmitText("完成").setCancelText("取消")
                .setTitleText("地区")
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(false).build();

        pvOptions2 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The shown name goes to type, which is saved with the row, and to card_type,
                // which goes to the result screen; the code goes to lstype, which is sent in the
                // request.
                tv_type.setText(cardModel.getResult().get(options1).getName());
                type = cardModel.getResult().get(options1).getName();
                card_type = cardModel.getResult().get(options1).getName();
                lstype = cardModel.getResult().get(options1).getCode();
            }
        }).setSubmitText("完成")
                .setCancelText("取消")
                .setTitleText("车牌")
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0).setOutSideCancelable(false).build();

        // Rebuilds keyboardUtil, replacing the instance created above.
        initMoveKeyBoard();
    }

    private void initMoveKeyBoard() {
        // hideKeyborad later uses this instance; it is given etCard and etNum as its other edit
        // texts, and touches on etVin reach it through KeyboardTouchListener.
        keyboardUtil = new KeyboardUtil(getActivity(), rootView, svMain, this);
        keyboardUtil.setOtherEdittext(etCard, etNum);
        etVin.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, -1));
    }

    @Override
    public void initData() {

    }

    public void hideKeyborad() {
        // keyboardUtil is null until initViewProperty has run, so a call made before then does
        // nothing.
        if (keyboardUtil != null)
            keyboardUtil.hideKeyboardLayout();
    }

    public void search(int i) {
        // i must be the id of a stored IllegalInfo; dao.load returns null for an unknown id, and
        // the first getter would then throw.
        IllegalInfo info = dao.load((long)i);
        city = info.getCity();
        lstype = info.getLstype();
        carorg = info.getCarorg();
        lsprefix = info.getLsprefix();
        ls_num = info.getLs_num();
        frame_no = info.getFrame_no();
        engine_no = info.getEngine_no();
        type = info.getType();
        lsnum = info.getLsnum();
        frameno = info.getFrameno();
        engineno = info.getEngineno();
        // The views are refilled for display, but the request below sends the saved values
        // directly rather than reading the edit texts back.
        tv_type.setText(type);
        tvCard.setText(lsprefix);
        tvCity.setText(city);
        etCard.setText(ls_num);
        etNum.setText(engine_no);
        etVin.setText(frame_no);
        showProgress("搜索中...");
        manager.serach(lstype, carorg, lsprefix, ls_num, frame_no, engine_no);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause ends the page under the same name that this call starts it with.
        StatService.onPageStart(getActivity(), "查询违章记录");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "查询违章记录");
    }

    @Override
    public void getCarorg(IllegalCityModel model) {
        hideProgress();
        // Stored in MyApplication.cityModel, which the whole app shares, so later region clicks
        // skip the request.
        MyApplication.cityModel = model;
        setPvOptions();
        pvOptions.show();
    }

    @Override
    public void getCard(IllegalCardModel model) {
        hideProgress();
        // The plate-type list is fetched again on every click; cardModel is kept so the picker
        // listener can map an index back to a name and code.
        cardModel = model;
        cardItems = model.getResult();
        pvOptions2.setPicker(cardItems);
        pvOptions2.show();
    }

    @Override
    public void search(IllegalSearchModel model) {
        hideProgress();
        // The saved row holds both the region rules and the entered numbers, which is what
        // search(int) needs to replay it. Each result adds a new row, replays from search(int)
        // included.
        IllegalInfo info = new IllegalInfo();
        info.setCarorg(carorg);
        info.setCity(city);
        info.setEngine_no(engine_no);
        info.setEngineno(engineno);
        info.setFrame_no(frame_no);
        info.setFrameno(frameno);
        info.setLs_num(ls_num);
        info.setLsnum(lsnum);
        info.setType(type);
        info.setLsprefix(lsprefix);
        info.setLstype(lstype);
        // The id is left unset, so SQLite gives the new record the next free one.
        dao.insert(info);
        Bundle bundle = new Bundle();
        // The result page receives the model's result as a Serializable plus card_type, which may
        // be null.
        bundle.putSerializable("search", model.getResult());
        bundle.putString("card_type", card_type);
        SharedFragmentActivity.startFragmentActivity(getActivity(), IllegalResultFragment.class, bundle);
    }

    @OnClick({R.id.rl_city, R.id.rl_type, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_city:
                // Region data is requested only when no cached copy exists; the reply arrives in
                // getCarorg, which builds and shows the picker.
                if(MyApplication.cityModel != null){
                    setPvOptions();
                    pvOptions.show();
                }else {
                    showProgress("加载中...");
                    manager.getCity();
                }
                break;
            case R.id.rl_type:
                showProgress("加载中...");
                manager.getCard();
                break;
            case R.id.btn_search:
                // carorg stays empty until a region is picked, so this stops a search that has no
                // region.
                if (TextUtils.isEmpty(carorg)) {
                    showToast("请选择城市");
                    return;
                }
                // These checks follow the rule lengths set by the region picker. Example: with vin
                // = 17 and 16 characters typed, a toast shows and nothing is sent; with vin = 0 an
                // empty frame number is sent whatever the field holds.
                if (vin == 6) {
                    if (etVin.getText().length() != 6) {
                        showToast("请输入6位车架号");
                        return;
                    }
                    frame_no = etVin.getText().toString();
                } else if (vin == 17) {
                    if (etVin.getText().length() != 17) {
                        showToast("请输入17位车架号");
                        return;
                    }
                    frame_no = etVin.getText().toString();
                } else {
                    frame_no = "";
                }

                // num = 100 accepts 7 to 10 characters, the upper bound coming from the filter.
                // Example: 8 characters pass and 6 do not.
                if (num == 6) {
                    if (etNum.getText().length() != 6) {
                        showToast("请输入6位发动机号");
                        return;
                    }
                    engine_no = etNum.getText().toString();
                } else if (num == 100) {
                    if (etNum.getText().length() < 7) {
                        showToast("请输入完整发动机号");
                        return;
                    }
                    engine_no = etNum.getText().toString();
                } else {
                    engine_no = "";
                }

                // The plate is checked last, so frame_no and engine_no may already be updated when
                // this check stops the search.
                if (etCard.getText().toString().length() == 0) {
                    showToast("请输入车牌号");
                    return;
                }
                ls_num = etCard.getText().toString();

                showProgress("搜索中...");
                manager.serach(lstype, carorg, lsprefix, ls_num, frame_no, engine_no);
                break;
        }
    }

    private void setPvOptions() {
        cityModel = MyApplication.cityModel;
        options1Items = cityModel.getResult().getData();
        options2Items = new ArrayList<>();
        // Each province adds exactly one entry to options2Items so the indices line up; a province
        // without cities gets a single empty string, which gives the second column one blank item.
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            if(options1Items.get(i).getList() != null && options1Items.get(i).getList().size() != 0){
                for (int c = 0; c < options1Items.get(i).getList().size(); c++) {
                    String CityName = options1Items.get(i).getList().get(c).getCity();
                    CityList.add(CityName);
                }
            }else{
                String CityName = "";
                CityList.add(CityName);
                ArrayList<String> areas = new ArrayList<>();
                areas.add("");
            }
            options2Items.add(CityList);
        }
        // The lists are set again on every call, so a replaced MyApplication.cityModel is picked
        // up the next time the picker opens.
        pvOptions.setPicker(options1Items, options2Items);
    }

    @Override
    public void search() {
        // KeyboardUtil calls this through SearchListener; it only hides the keyboard and does not
        // start a query.
        hideKeyborad();
    }
}
