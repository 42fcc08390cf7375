/*
 * Drives a form for listing a car for sale: the user picks photos, a model, type, plate date, two
 * locations, body type, drive type and configuration, and enters name, price and description.
 * Pickers and dialogs write their choice both into a label and into an id field, and the commit
 * button checks those fields in a fixed order before handing them all to the presenter's publish
 * call. Photos are picked with an external picker, uploaded through the presenter, and kept as
 * parallel lists of local paths and server ids. Region data comes from a cache in MyApplication or
 * is fetched once and then cached there.
 */
package com.galsalin.qps.carupload;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.carupload.presenter.CarUploadPresenter;
import com.galsalin.qps.carupload.view.CarUploadView;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.fittingupload.adapter.ImageListAdapter;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.util.NumberUtils;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's view (area, upload and publish callbacks) and as the click listener
 * for the photo strip's items.
 */
public class CarUploadFragment extends BaseFragment implements CarUploadView,OnRecyclerViewItemClickListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.et_brand)
    TextView et_brand;
    @BindView(R.id.et_type)
    TextView et_type;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_date)
    TextView et_date;
    @BindView(R.id.et_card_place)
    TextView et_card_place;
    @BindView(R.id.et_car_place)
    TextView et_car_place;
    @BindView(R.id.et_year)
    TextView et_year;
    @BindView(R.id.et_car_type)
    TextView et_car_type;
    @BindView(R.id.et_car_method)
    TextView et_car_method;
    @BindView(R.id.et_car_deploy)
    TextView et_car_deploy;
    @BindView(R.id.et_liters)
    TextView et_liters;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.et_price)
    EditText etPrice;

    /**
     * Shows the picked photos; it is built with this fragment as its item listener and a limit of
     * 20.
     */
    private ImageListAdapter adapter;
    private CarUploadPresenter presenter;
    /**
     * Local image paths shown in the strip; entry i pairs with entry i of attachment_id, and both
     * are appended together in uploadSuccess and replaced together in onActivityResult.
     */
    private ArrayList<String> urls;
    /**
     * Server-side ids of the uploaded images; this list, not urls, is what publish sends.
     */
    private ArrayList<String> attachment_id;
    /**
     * Compressed paths from the latest photo pick, kept until the upload callback adds them to
     * urls.
     */
    ArrayList<String> call_back;
    /**
     * pvOptions and pvOptions1 choose the two places (plate region and storage region), pvOptions2
     * the listing type, pvOptions3 the body type, pvOptions4 the drive type and pvOptions5 the
     * configuration.
     */
    private OptionsPickerView pvOptions,pvOptions1,pvOptions2,pvOptions3,pvOptions4,pvOptions5;//条件选择器
    private InfoArea info;
    /**
     * Provinces from the region data; index i here matches index i of options2Items.
     */
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    /**
     * For each province, the names of its cities, or a single empty string when it has none, so
     * the second picker column always has at least one entry.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private FunctionOptions options_multiple;
    DatePickerDialog dialog;
    /**
     * Shared by the date dialog's initial value and its callback, which overwrites it with the
     * picked date.
     */
    Calendar c;
    /**
     * Ids are strings of 1-based picker positions; the non-null defaults are what gets sent when
     * the user never opens the matching picker.
     */
    private String product_type_id = "1",car_type_id = "1",title,price,on_card_date,
            area_id,area_id2,intro,part,car_model_id,config = "3",driver_type = "2";
    private String area,area2;
    /**
     * Listing mode from the fragment arguments; 1 switches the title and preselects the seventh
     * listing type.
     */
    int type;
    ArrayList<String>product_type_ids;
    ArrayList<String>car_type_ids;
    ArrayList<String>driver_types;
    ArrayList<String>configs;

    public CarUploadFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, or this dereference fails before
        // any view exists.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_car_upload);
    }

    @Override
    public void initViewProperty() {
        // These lists must exist before the first photo click or result, since onItemClick and
        // uploadSuccess read and append to them.
        attachment_id = new ArrayList<>();
        urls = new ArrayList<>();
        options2Items = new ArrayList<>();
        adapter = new ImageListAdapter(this, 20);
        presenter = new CarUploadPresenter();
        // Attached before any presenter call so the area, upload and publish callbacks can reach
        // this fragment.
        presenter.attachView(this);

        et_type.setText("碰撞车");
        et_car_type.setText("三厢轿车");
        et_car_method.setText("自动");
        et_car_deploy.setText("标准");
        titleLayout.setTitleText("发布事故车");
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
        rc_img.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
                .HORIZONTAL, false));
        rc_img.setAdapter(adapter);
        // initList must run first: initPvOptions hands its lists to the pickers and the type == 1
        // branch below reads product_type_ids.
        initList();
        initPvOptions();
        //时间选择
        c = Calendar.getInstance();
        // The dialog opens on today's date; picking a date fills both the label and on_card_date,
        // which the commit check requires.
        dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, as are Calendar months, so the value goes in
                // unchanged.
                c.set(year, month, dayOfMonth);
                et_date.setText(DateFormat.format("yyy-MM-dd", c));
                on_card_date = DateFormat.format("yyy-MM-dd",c).toString();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Prefills the plate region from the last successful publish; both name and id must be
        // present, otherwise the field stays empty and commit will ask for it.
        if (MyApplication.car_area != null && MyApplication.car_area_id != null) {
            area_id = MyApplication.car_area_id;
            area = MyApplication.car_area;
            et_card_place.setText(area);
        }
        if (MyApplication.car_area2 != null &&  MyApplication.car_area_id2 != null) {
            area_id2 = MyApplication.car_area_id2;
            area2 = MyApplication.car_area2;
            et_car_place.setText(area2);
        }

        if (type == 1) {
            titleLayout.setTitleText("发布二手车");
            // Index 6 gives id "7", following the same position-plus-one rule as pvOptions2's
            // listener, which also preselects index 6 in this mode.
            String tx = product_type_ids.get(6);
            product_type_id = "7";
            et_type.setText(tx);
        }
    }

    @Override
    public void initData() {
        // With cached region data the two place pickers get their items at once; without it they
        // stay empty until getArea returns.
        info = MyApplication.getArea();
        if (info != null) {
            setPvOptions();
        } else {
            showProgress("加载中");
            presenter.getArea();
        }
        // Storage and camera access are requested together whenever either is missing, with
        // request code 0.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission
                .WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(getContext(), Manifest.permission
                        .CAMERA)!= PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA},0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave all fields as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request 1 comes from the brand selection screen; the chosen model fills
                    // brand, name, year and displacement and supplies car_model_id.
                    GetModelModel.BodyBean bean = (GetModelModel.BodyBean) data.getSerializableExtra("model");
                    et_brand.setText(bean.getModel_name());
                    et_name.setText(bean.getModel_name());
                    et_year.setText(bean.getYear());
                    et_liters.setText(bean.getLiter());
                    car_model_id = bean.getId();
                    break;
                case 2:
                    // Request 2 comes from the image browser, which gets both lists and may delete
                    // from them; the returned lists replace the current ones rather than being
                    // merged.
                    urls = data.getStringArrayListExtra("image_urls");
                    attachment_id = data.getStringArrayListExtra("img_id");
                    adapter.setImgs(urls);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.et_brand, R.id.btn_commit, R.id.et_type, R.id.et_date, R.id.et_card_place,
            R.id.et_car_place, R.id.et_car_type, R.id.et_car_method, R.id.et_car_deploy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_brand:
                // Request code 1 routes the chosen model back to onActivityResult.
                SharedFragmentActivity.startFragmentActivityForResult(this,CarSelectBrandFragment
                        .class,1,null);
                break;
            case R.id.et_type:
                pvOptions2.show();
                break;
            case R.id.et_date:
                dialog.show();
                break;
            case R.id.et_card_place:
                pvOptions.show();
                break;
            case R.id.et_car_place:
                pvOptions1.show();
                break;
            case R.id.et_car_type:
                pvOptions3.show();
                break;
            case R.id.et_car_method:
                pvOptions4.show();
                break;
            case R.id.et_car_deploy:
                pvOptions5.show();
                break;
            case R.id.btn_commit:
                // Checks run in order and only the first failing one shows a toast; publish runs
                // only when every branch is passed.
                if (urls.size() == 0) {
                    showToast("请选择图片!");
                } else if (car_model_id == null || "".equals(car_model_id)){
                    showToast("请选择车型!");
                } else if ("".equals(et_name.getText().toString())) {
                    showToast("请输入车辆名称!");
                } else if ((title = et_name.getText().toString()) == null) {
                } else if (product_type_id == null) {
                    showToast("请选择事故车类型!");
                } else if ("".equals(etPrice.getText().toString())) {
                    showToast("请输入价格!");
                } else if (!NumberUtils.isNumber(etPrice.getText().toString())) {
                    showToast("请输入正确价格!");
                }else if (Float.parseFloat(etPrice.getText().toString()) > 1000) {
                    showToast("价格单位为万元，输入价格过高，请输入正确价格");

                } else if ((price = etPrice.getText().toString()) == null) {
                } else if (on_card_date == null) {
                    showToast("请选择上牌日期!");
                } else if (area_id == null) {
                    showToast("请选择车辆选择地!");
                } else if (area_id2 == null) {
                    showToast("请选择车辆暂存地!");
                } else if (config == null) {
                    showToast("请选择车辆配置!");
                } else if (driver_type == null) {
                    showToast("请选择传动方式!");
                } else if (car_type_id == null) {
                    showToast("请选择车辆类型!");
                } else if ((intro = etIntroduce.getText().toString()) == null) {
                } else {
                    showProgress("正在发布...");
                    // The attachment ids, not the local urls, identify the images for the listing.
                    presenter.publish(car_model_id, title, product_type_id, price, on_card_date, area_id, area_id2, config, driver_type, part, car_type_id, intro, attachment_id);
                }
                break;

        }
    }

    @Override
    public void getArea(InfoArea model) {
        // Caches the fetched regions globally so later forms skip the request, then fills the two
        // place pickers.
        hideProgress();
        info = model;
        MyApplication.setArea(info);
        setPvOptions();
    }

    @Override
    public void uploadSuccess(UploadModel model) {
        hideProgress();
        // call_back was filled by resultCallback just before the upload, so appending it here
        // keeps urls aligned with the ids the server returned.
        urls.addAll(call_back);
        attachment_id.addAll(model.getBody());
        adapter.setImgs(urls);
    }

    @Override
    public void publishSuccess() {
        hideProgress();
        showToast("发布成功");
        // Saving both places lets the next form prefill them in initViewProperty before the
        // activity reports success and closes.
        MyApplication.car_area_id = area_id;
        MyApplication.car_area_id2 = area_id2;
        MyApplication.car_area = area;
        MyApplication.car_area2 = area2;
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position equal to urls.size() is the slot after the last image and opens the picker; any
        // other position opens the browser on that image.
        if (urls.size() != 0) {
            if (position == urls.size()) {
                // The pick limit is what is left of 20: with 5 images shown, up to 15 more can be
                // chosen.
                options_multiple = MyApplication.getMultipleOptions(20 - urls.size());
                PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(),
                        resultCallback);
            } else {
                Bundle args = new Bundle();
                args.putStringArrayList("image_urls", urls);
                args.putStringArrayList("img_id", attachment_id);
                args.putInt("image_index", position);
                args.putBoolean("image_deletable", true);
                // The browser opens at the tapped image with deletion allowed and returns its
                // lists under request code 2.
                SharedFragmentActivity.startFragmentActivityForResult(this,
                        ImageBrowseFragment.class, 2, args);
            }
        } else {
            // With no images yet, any tap opens the picker with the full limit of 20.
            options_multiple = MyApplication.getMultipleOptions(20 - urls.size());
            PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(),
                    resultCallback);
        }
    }

    /**
     * Builds the city column for the two place pickers; it appends to options2Items, one entry per
     * province, in province order.
     */
    private void setPvOptions() {
        options1Items = info.getBody().getProvince();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            // A province without cities gets one empty city name so both columns can be scrolled
            // and the selection index 0 stays valid.
            if (options1Items.get(i).getCity() == null || options1Items.get(i).getCity().size() == 0) {
                String CityName = "";
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);
            } else {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);
                    ArrayList<String> City_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getCity().get(c).getArea() == null || options1Items.get(i).getCity().get(c).getArea().size() == 0) {
                        City_AreaList.add("");
                    } else {
                        for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {
                            String AreaName = options1Items.get(i).getCity().get(c).getArea().get(d).getName();
                            City_AreaList.add(AreaName);
                        }
                    }
                    Province_AreaList.add(City_AreaList);
                }
            }
            // Appending per province keeps options2Items.get(i) matching options1Items.get(i),
            // which the selection listeners rely on.
            options2Items.add(CityList);
        }
            // Both place pickers share the same two-level data, so they show identical lists.
            pvOptions.setPicker(options1Items, options2Items);
            pvOptions1.setPicker(options1Items, options2Items);
         }

        /**
         * Text sizes divide pixel sizes by the display density and truncate the result to int.
         */
        private void initPvOptions() {
            // Plate-region picker; its choice sets area_id and the label area.
            pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView
                    .OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The label is province name, a space and city name; for a province with no
                    // cities the city part is the empty placeholder.
                    String tx = options1Items.get(options1).getPickerViewText() + " " + options2Items
                            .get(options1).get(options2);
                    // A province without cities supplies its own id; otherwise the chosen city's
                    // id is used, so area_id is a city id whenever cities exist.
                    if (info.getBody().getProvince().get(options1).getCity() == null || info.getBody().getProvince().get(options1).getCity().size() == 0) {
                        area_id = info.getBody().getProvince().get(options1).getId();
                    } else {
                        area_id = info.getBody().getProvince().get(options1).getCity().get(options2)
                                .getId();
                    }
                    area = tx;
                    et_card_place.setText(tx);
                }
            })

                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                    .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                    .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                    .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                    .isCenterLabel(false)
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(1, 1, 1)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部dismiss
                    .build();

            // Storage-region picker; works like pvOptions but writes area_id2, area2 and the
            // storage label.
            pvOptions1 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView
                    .OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    String tx = options1Items.get(options1).getPickerViewText() + " " + options2Items
                            .get(options1).get(options2);
                    if (info.getBody().getProvince().get(options1).getCity() == null || info.getBody().getProvince().get(options1).getCity().size() == 0) {
                        area_id2 = info.getBody().getProvince().get(options1).getId();
                    } else {
                        area_id2 = info.getBody().getProvince().get(options1).getCity().get(options2)
                                .getId();
                    }
                    area2 = tx;
                    et_car_place.setText(tx);
                }
            })

                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                    .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                    .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                    .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                    .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                    .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                    .isCenterLabel(false)
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(1, 1, 1)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部dismiss
                    .build();

           // Listing-type picker; it starts on index 6 when type is 1 and on index 0 otherwise.
           pvOptions2 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = product_type_ids.get(options1);
                // The id is the 1-based position: picking the third entry (index 2) stores "3".
                product_type_id = "" + (options1 + 1);
                et_type.setText(tx);

            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("事故车类型")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(type == 1 ? 6 : 0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvOptions2.setPicker(product_type_ids);

        // Body-type picker; car_type_id becomes the picked index plus one.
        pvOptions3 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = car_type_ids.get(options1);
                car_type_id = "" + (options1 + 1);
                et_car_type.setText(tx);

            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("车辆类型")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvOptions3.setPicker(car_type_ids);

        // Drive-type picker; driver_type becomes the picked index plus one.
        pvOptions4 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = driver_types.get(options1);
                driver_type = "" + (options1 + 1);
                et_car_method.setText(tx);

            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("传动方式")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvOptions4.setPicker(driver_types);


        // Configuration picker; config becomes the picked index plus one.
        pvOptions5 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = configs.get(options1);
                config = "" + (options1 + 1);
                et_car_deploy.setText(tx);

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("车辆配置")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss
                .build();
        pvOptions5.setPicker(configs);
    }

    /**
     * Copies the four string-array resources into lists; the order of entries in each resource
     * fixes which id each label maps to.
     */
    private void initList() {
        product_type_ids = new ArrayList<>();
        String[] s1 = getResources().getStringArray(R.array.product_type_id);
        for (int i = 0; i < s1.length; i++) {
            product_type_ids.add(s1[i]);
        }
        car_type_ids = new ArrayList<>();
        String[] s2 = getResources().getStringArray(R.array.car_type_id);
        for (int i = 0; i < s2.length; i++) {
            car_type_ids.add(s2[i]);
        }
        driver_types = new ArrayList<>();
        String[] s3 = getResources().getStringArray(R.array.driver_type);
        for (int i = 0; i < s3.length; i++) {
            driver_types.add(s3[i]);
        }

        configs = new ArrayList<>();
        String[] s4 = getResources().getStringArray(R.array.config);
        for (int i = 0; i < s4.length; i++) {
            configs.add(s4[i]);
        }
    }

    /**
     * Receives the photo picker's result and starts the upload; the images reach the strip only in
     * uploadSuccess.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig
            .OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Replaced on every pick, so only the newest batch is appended when its upload
            // finishes.
            call_back = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                // The compressed copy's path is what gets uploaded and later shown.
                call_back.add(resultList.get(i).getCompressPath());
            }
            presenter.uploadImage(call_back);
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {

        }
    };
}
