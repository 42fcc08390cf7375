/*
 * Runs a form for publishing a logistics request. The user picks a type, title, departure date,
 * start and end places, optional route cities, a validity period, a description and up to nine
 * images, and the presenter publishes them. The place pickers are filled from area data that is
 * either taken from the MyApplication cache or fetched through the presenter, whose getArea
 * callback caches it and fills them. Images are picked with the picture library and uploaded
 * through the presenter; uploadSuccess then adds their paths and returned ids to urls and
 * attachment_id. The image browser and the city selector report back through onActivityResult
 * under request codes 2 and 1, and the pickers must be built before setPvOptions fills them.
 */
package com.galsalin.qps.transport;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.fittingupload.adapter.ImageListAdapter;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.transport.presenter.TransportPublishPresenter;
import com.galsalin.qps.transport.view.TransportPublishView;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TransportPublishFragment extends BaseFragment implements OnRecyclerViewItemClickListener, TransportPublishView {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_start)
    TextView etStart;
    @BindView(R.id.et_end)
    TextView etEnd;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.et_way)
    TextView etWay;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.rc_img)
    RecyclerView rcImg;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rb_type1)
    RadioButton rbType1;
    @BindView(R.id.rb_type2)
    RadioButton rbType2;
    @BindView(R.id.ll_way)
    RelativeLayout ll_way;

    /**
     * pvOptions picks the start place, pvOptions1 the end place and pvOptions2 the validity
     * period; the first two share options1Items and options2Items as their data.
     */
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptions1;
    private OptionsPickerView pvOptions2;
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    /**
     * Holds one list of city names per province, at the same index as that province in
     * options1Items; a province with no cities holds a single empty string.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private InfoArea info;

    private FunctionOptions options_multiple;
    ImageListAdapter adapter;
    /**
     * Compressed paths from the latest picture selection, kept so uploadSuccess can add them to
     * urls once the upload ids come back.
     */
    private List<String> call_back;

    /**
     * Route cities returned by CitySelectFragment; passed to publish as they are and handed back
     * to the selector when it is reopened.
     */
    ArrayList<String> via;
    /**
     * Ids returned by image uploads; commit refuses to publish while this list is empty.
     */
    ArrayList<String> attachment_id;
    private ArrayList<String> urls;
    private ArrayList<String> effectives;

    Calendar c;
    DatePickerDialog dialog;
    TransportPublishPresenter presenter;

    String from;
    String to;
    String go_date;
    /**
     * Stays 0 until a radio button is checked, which blocks commit; the radio group listener sets
     * 1 or 2.
     */
    int type=0;
    /**
     * Stays 0 until the validity picker is confirmed, which blocks commit; afterwards it holds 1
     * to 4.
     */
    int effective;
    String title;
    String intro;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /* 填充布局 */
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_transport_publish);
    }

    @Override
    public void initViewProperty() {
        /* 控件属性设置 */
        via = new ArrayList<>();
        attachment_id = new ArrayList<>();
        urls=new ArrayList<>();

        presenter= new TransportPublishPresenter();
        // Attaching this view makes the presenter's results arrive in getArea, uploadSuccess and
        // publishSuccess below.
        presenter.attachView(this);

        titleLayout.setTitleText("物流需求");//设置标题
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
        // The adapter reports clicks to onItemClick and is given a limit of 9, the same limit
        // onItemClick uses when it computes how many more images may be picked.
        adapter=new ImageListAdapter(this,9);
        rcImg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rcImg.setAdapter(adapter);
        // The pickers are built here because setPvOptions, called from initData or getArea, only
        // fills pickers that already exist.
        initPvOptions();

        // The dialog opens on today's date read from c; after that, c is reused to hold the chosen
        // date for formatting.
        c = Calendar.getInstance();
        dialog= new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // go_date is what commit checks and sends; the text view only mirrors it.
                c.set(year, month, dayOfMonth);
                etDate.setText(DateFormat.format("yyy-MM-dd", c));
                go_date = DateFormat.format("yyy-MM-dd", c).toString();
            }
        },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // rb_type1 shows the route row ll_way and sets type 1; rb_type2 hides that row and
                // sets type 2.
                if (checkedId==R.id.rb_type1){
                    ll_way.setVisibility(View.VISIBLE);
                    type=1;
                }else if (checkedId== R.id.rb_type2){
                    ll_way.setVisibility(View.GONE);
                    type=2;
                }
            }
        });

    }

    @Override
    public void initData() {
        /* 数据加载 */
        info= MyApplication.getArea();
        if (info!=null){
            setPvOptions();
        }else {
            showProgress("加载中");
            presenter.getArea();
        }
        // Storage and camera are requested together, under request code 0, if either one is not
        // granted.
        if(PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as the user backing out, leaves via, urls and
        // attachment_id unchanged.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 1:
                    // The returned route replaces via and is shown joined by commas. For example,
                    // ["A","B"] builds "A,B," and the last comma is cut to give "A,B"; an empty
                    // selection leaves the text empty.
                    via=data.getStringArrayListExtra("select");
                    StringBuffer sb=new StringBuffer();
                    for (String s:via){
                        sb.append(s).append(",");
                    }
                    if (sb.length()>0){
                        sb.delete(sb.length()-1,sb.length());
                    }
                    etWay.setText(sb);
                    break;
                case 2:
                    // The browser returns the images that remain, possibly after deletions, so
                    // both lists are replaced and the adapter is refreshed from them.
                    urls=data.getStringArrayListExtra("image_urls");
                    attachment_id=data.getStringArrayListExtra("img_id");
                    adapter.setImgs(urls);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.ll_time, R.id.ll_date, R.id.ll_start, R.id.ll_end, R.id.ll_way})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order, and the first one that fails shows a toast and returns
            // without publishing; title and intro are stored only when their checks pass.
            case R.id.btn_commit:
                if (attachment_id.size()==0){
                    showToast("请选择图片!");
                    return;
                }
                if (type==0){
                    showToast("请选择物流类型!");
                    return;
                }
                if (TextUtils.isEmpty(etTitle.getText().toString())){
                    showToast("请输入标题!");
                    return;
                }
                title=etTitle.getText().toString();
                if (TextUtils.isEmpty(go_date)){
                    showToast("请选择出发时间!");
                    return;
                }
                if (TextUtils.isEmpty(from)){
                    showToast("请选择起点!");
                    return;
                }
                if (TextUtils.isEmpty(to)){
                    showToast("请选择终点!");
                    return;
                }
                if (effective==0){
                    showToast("请选择有效期!");
                    return;
                }
                if (TextUtils.isEmpty(etIntroduce.getText().toString())){
                    showToast("请输入描述!");
                    return;
                }
                intro=etIntroduce.getText().toString();
                showProgress("发布中...");
                presenter.publish(type,title,go_date,from,to,via,effective,attachment_id,intro);
                break;
            // The ll_time row opens the departure-date dialog, while the ll_date row opens the
            // validity picker.
            case R.id.ll_time:
                dialog.show();
                break;
            case R.id.ll_date:
                //条件选择器
                pvOptions2.show();
                break;
            case R.id.ll_start:
                //条件选择器
                pvOptions.show();
                break;
            case R.id.ll_end:
                //条件选择器
                pvOptions1.show();
                break;
            case R.id.ll_way:
                // The current via is passed in so the selector can show the existing choice; its
                // result comes back under request code 1.
                Bundle bundle=new Bundle();
                bundle.putStringArrayList("select",via);
                SharedFragmentActivity.startFragmentActivityForResult(this, CitySelectFragment.class,1,bundle);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position equal to urls.size() is the add slot after the last image. For example, with
        // 3 images, position 3 opens the picker allowing 9-3=6 more. Any other position opens the
        // browser at that image with deletion allowed, under request code 2.
        if (urls.size()!=0){
            if (position==urls.size()){
                options_multiple=MyApplication.getMultipleOptions(9-urls.size());
                PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
            }else {
                Bundle args = new Bundle();
                args.putStringArrayList("image_urls",urls);
                args.putStringArrayList("img_id",attachment_id);
                args.putInt("image_index",position);
                args.putBoolean("image_deletable",true);
                SharedFragmentActivity.startFragmentActivityForResult(this, ImageBrowseFragment.class,2,args);
            }
        }else {
            // With no images yet, every click opens the picker, allowing nine.
            options_multiple=MyApplication.getMultipleOptions(9-urls.size());
            PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
        }

    }

    /**
     * Collects the compressed path of each selected item and uploads them all; urls is only
     * extended in uploadSuccess. The single-item overload does nothing.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            call_back=new ArrayList<>();
            for (int i=0;i<resultList.size();i++){
                call_back.add(resultList.get(i).getCompressPath());
            }
            presenter.uploadImage(call_back);
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {

        }
    };
    /**
     * Caches the fetched area data in MyApplication so later forms can skip the request, then
     * fills the place pickers.
     */
    @Override
    public void getArea(InfoArea model) {
        hideProgress();
        info=model;
        MyApplication.setArea(info);
        setPvOptions();
    }

    /**
     * Adds the uploaded paths and the ids from the response body in the same call, so both lists
     * grow together before the adapter is refreshed.
     */
    @Override
    public void uploadSuccess(UploadModel model) {
        hideProgress();
        urls.addAll(call_back);
        attachment_id.addAll(model.getBody());
        adapter.setImgs(urls);
    }

    /**
     * RESULT_OK tells the opening activity that the publish succeeded before this screen closes.
     */
    @Override
    public void publishSuccess() {
        hideProgress();
        showToast("发布成功");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Builds the three pickers with identical styling; only the validity picker gets its data
     * here, while the place pickers wait for setPvOptions.
     */
    private void initPvOptions() {
        //条件选择器初始化
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            // If the chosen city is the empty placeholder, the province name is used. For example,
            // a province without cities has options2Items entry [""], so from becomes the province
            // text.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (TextUtils.isEmpty(options2Items.get(options1).get(options2))){
                    from=options1Items.get(options1).getPickerViewText();
                    etStart.setText(options1Items.get(options1).getPickerViewText());
                }else {
                    from=options2Items.get(options1).get(options2);
                    etStart.setText(options2Items.get(options1).get(options2));
                }
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择起点")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)//是否只显示中心标签，false则每项item全部都带有标签。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不可dismiss
                .build();

        // Same settings and placeholder rule as the start picker. Text sizes are a pixel dimension
        // divided by the screen density and then cut to an int; for example, 100 px at density 2.0
        // gives 50.
        pvOptions1 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (TextUtils.isEmpty(options2Items.get(options1).get(options2))){
                    to=options1Items.get(options1).getPickerViewText();
                    etEnd.setText(options1Items.get(options1).getPickerViewText());
                }else {
                    to=options2Items.get(options1).get(options2);
                    etEnd.setText(options2Items.get(options1).get(options2));
                }

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择终点")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)//是否只显示中心标签，false则每项item全部都带有标签。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不可dismiss
                .build();

        // The order matters because effective is derived from the index of the chosen label.
        effectives=new ArrayList<>();
        effectives.add("1天");effectives.add("3天");effectives.add("7天");effectives.add("15天");

        // setSelectOptions(1, 1, 1) only highlights the second label, "3天"; effective stays 0
        // until the user confirms a choice.
        pvOptions2 = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                etTime.setText(effectives.get(options1));
                // Index plus one, so "1天" gives 1 and "15天" gives 4; the value is a position code,
                // not a number of days.
                effective=options1+1;
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("有效期")//标题
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//确定和取消文字大小
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))//标题文字大小
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))//标题文字颜色
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))//取消按钮文字颜色
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)//是否只显示中心标签，false则每项item全部都带有标签。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(1, 1, 1)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部不可dismiss
                .build();

        // The validity list is fixed, so it is set once here.
        pvOptions2.setPicker(effectives);
    }

    /**
     * Rebuilds options2Items from info, keeping it aligned by index with the province list; it
     * needs info to be non-null and the pickers to be built already.
     */
    private void setPvOptions() {
        options1Items = info.getBody().getProvince();
        options2Items = new ArrayList<ArrayList<String>>();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<String>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第三级）

            // A province with a null or empty city list gets a single "" entry, so its second
            // column is never empty and the select listeners fall back to the province name.
            if (options1Items.get(i).getCity() == null
                    || options1Items.get(i).getCity().size() == 0) {
                String CityName="";
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<String>();//该城市的所有地区列表
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);//添加该城市所有地区数据
            } else
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    // City names are added in the order the area data lists them, so picker
                    // indexes match that order.
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<String>();//该城市的所有地区列表
                    //无地区数据时添加空字符串
                    if (options1Items.get(i).getCity().get(c).getArea() == null
                            || options1Items.get(i).getCity().get(c).getArea().size() == 0) {
                        City_AreaList.add("");
                    } else {
                        for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                            String AreaName = options1Items.get(i).getCity().get(c).getArea().get(d).getName();
                            City_AreaList.add(AreaName);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);


        }
        // Both place pickers are given the same lists, so start and end offer identical choices.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions1.setPicker(options1Items, options2Items);
    }
}
