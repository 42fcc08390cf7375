/*
 * Drives the fitting upload form: car models come from a separate selection screen, the area from
 * a two-level province and city picker, and the rest from an attribute radio button, images and
 * text fields. Images picked in the gallery are uploaded at once through FittingUploadPresenter,
 * and the returned ids go into attachment_id as the local paths go into urls. Commit checks the
 * fields in a fixed order and stops with a toast at the first missing one; only when all pass does
 * it call publishFitting. The area list comes from MyApplication's cache or is fetched and then
 * cached, and a successful publish saves the area and attribute there for the next form.
 */
package com.galsalin.qps.fittingupload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.adapter.ImageListAdapter;
import com.galsalin.qps.fittingupload.model.GetModelModel;
import com.galsalin.qps.fittingupload.presenter.FittingUploadPresenter;
import com.galsalin.qps.fittingupload.view.FittingUploadView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FittingUploadFragment extends BaseFragment implements OnRecyclerViewItemClickListener,FittingUploadView{

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.et_brand)
    TextView et_brand;
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_num)
    TextView et_num;
    @BindView(R.id.et_price)
    TextView et_price;
    @BindView(R.id.et_area)
    TextView et_area;
    @BindView(R.id.et_oem)
    EditText et_oem;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.et_introduce)
    TextView et_introduce;

    private ImageListAdapter adapter;
    private FunctionOptions options_multiple;

    /**
     * Paths from the latest gallery pick, held until uploadSuccess appends them to urls; a second
     * pick replaces this list.
     */
    private List<String> call_back;
    /**
     * Local image paths shown by the adapter. uploadSuccess adds to them, and the browse screen's
     * result replaces them.
     */
    private ArrayList<String> urls;
    /**
     * Server ids of the uploaded images. They are added with urls in uploadSuccess and replaced
     * together with urls in onActivityResult, and this list, not urls, is what publish sends.
     */
    private ArrayList<String> attachment_id;
    private List<String> car_model_id;
    /**
     * Holds 1, 2 or 3, set from the checked radio button at commit.
     */
    private int accessories_attribute_id;
    /**
     * area_id is the picked city's id, or the province's id when that province has no cities;
     * commit refuses to publish while it is null or empty.
     */
    private String oem,title,stock,price,area,area_id,intro;

    private InfoArea info;
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    /**
     * Holds one list of city names per province, in the same order as options1Items, so
     * options2Items.get(p).get(c) names city c of province p.
     */
    private ArrayList<ArrayList<String>> options2Items;
    private OptionsPickerView pvOptions;

    private FittingUploadPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_fitting_upload);
    }


    /**
     * Gallery callback. It collects the compressed path of each picked file and starts one upload
     * for the whole batch; the single-item overload below does nothing.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            call_back = new ArrayList<>();
            for (int i = 0; i< resultList.size(); i++){
                call_back.add(resultList.get(i).getCompressPath());
            }
            presenter.uploadImage(call_back);        }

        @Override
        public void onSelectSuccess(LocalMedia media) {

        }
    };

    @Override
    public void initViewProperty() {
        attachment_id = new ArrayList<>();
        urls = new ArrayList<>();
        car_model_id = new ArrayList<>();
        // 9 is the image limit that onItemClick also uses when it opens the picker for 9 minus the
        // images already held.
        adapter = new ImageListAdapter(this, 9);
        presenter = new FittingUploadPresenter();
        presenter.attachView(this);

        titleLayout.setTitleText("配件上传");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickBack() {
                // Only the back button acts, closing the hosting activity; the two right-side
                // buttons do nothing.
                getActivity().finish();
            }
        });

        rc_img.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rc_img.setAdapter(adapter);

        // options1 indexes the province and options2 indexes the city. For a province with no
        // cities, setPvOptions puts in a single "" entry, so options2 is 0, the label ends in a
        // space, and the province id is used instead. Text sizes are pixel sizes divided by the
        // density, truncated to an int: with density 3, 150 px gives 50.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2);

                // options1 and options2 index info's province and city lists, the same lists
                // setPvOptions turned into picker rows.
                if(info.getBody().getProvince().get(options1).getCity() == null || info.getBody().getProvince().get(options1).getCity().size() == 0){
                    area_id =  info.getBody().getProvince().get(options1).getId();
                }else {
                    area_id =info.getBody().getProvince().get(options1).getCity().get(options2).getId();
                }

                et_area.setText(tx);
                // area keeps the label so that publishSuccess can store it in MyApplication for
                // the next form.
                area = tx;
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setSubCalSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleSize((int) (getResources().getDimensionPixelOffset(R.dimen.txt_size_50) / getResources().getDisplayMetrics().density))
                .setTitleColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setSubmitColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setCancelColor(ContextCompat.getColor(getActivity(), R.color.appColor))
                .setContentTextSize((int) (getResources().getDimensionPixelSize(R.dimen.txt_size_46) / getResources().getDisplayMetrics().density))
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0,0,0)
                .setOutSideCancelable(false)
                .build();

        // Restores models chosen earlier by adding the id of each value in
        // MyApplication.select_model; two stored models show "已选择2款车型".
        if(MyApplication.select_model != null && MyApplication.select_model.size() > 0){
            car_model_id = new ArrayList<>();
            for(GetModelModel.BodyBean bean : MyApplication.select_model.values()){
                car_model_id.add(bean.getId());
            }
            et_brand.setText("已选择" + car_model_id.size() + "款车型");
        }

        // An area is restored only when both its label and its id were stored, so a restored label
        // always comes with the id that commit needs.
        if(MyApplication.fitting_area_id != null && MyApplication.fitting_area != null){
            area = MyApplication.fitting_area;
            area_id = MyApplication.fitting_area_id;
            et_area.setText(area);
        }

        // Stored values 1, 2 and 3 check the matching radio button; any other value leaves the
        // group as the layout set it.
        if(MyApplication.accessories_attribute_id != 0){
            if(MyApplication.accessories_attribute_id == 1){
                rg_type.check(R.id.rb_type1);
            }else if(MyApplication.accessories_attribute_id == 2){
                rg_type.check(R.id.rb_type2);
            }else if(MyApplication.accessories_attribute_id == 3){
                rg_type.check(R.id.rb_type3);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results change nothing. Request 1 is the model selection screen started from
        // et_brand. Request 2 is the image browse screen started from onItemClick, which returns
        // both lists so that changes made there reach urls and attachment_id.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    car_model_id = data.getStringArrayListExtra("model");
                    et_brand.setText("已选择"+ car_model_id.size() + "款车型");
                    break;
                case 2:
                    urls = data.getStringArrayListExtra("image_urls");
                    attachment_id = data.getStringArrayListExtra("img_id");
                    adapter.setImgs(urls);
            }
        }
    }

    @Override
    public void initData() {
        // A cached area list builds the picker at once; otherwise a progress dialog stays up until
        // getArea receives the list.
        info = MyApplication.getArea();
        if(info != null){
            setPvOptions();
        }else{
            showProgress("加载中");
            presenter.getArea();
        }
        // When either permission is missing, both are requested together with request code 0.
        if(PermissionChecker.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA}, 0 );
        }
    }

    @OnClick({R.id.et_brand, R.id.et_area, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_brand:
                //选择车型
                SharedFragmentActivity.startFragmentActivityForResult(this, LevelSelectBrandFragment.class, 1, null);

                break;
            case R.id.et_area:
                pvOptions.show();
                break;
            case R.id.btn_commit:
                // Checks run in this order: attribute, models, name, stock, price, area,
                // description, images. The first failure shows a toast and nothing is sent. The
                // OEM text is read but never required, so it may be empty.
                oem = et_oem.getText().toString();
                if(rg_type.getCheckedRadioButtonId() == R.id.rb_type1){
                    accessories_attribute_id =1;
                }else if(rg_type.getCheckedRadioButtonId() == R.id.rb_type2){
                    accessories_attribute_id =2;
                }else if(rg_type.getCheckedRadioButtonId() == R.id.rb_type3){
                    accessories_attribute_id =3;
                }else{
                    showToast("未选择属性!");
                    // Leaves the switch, so no later check runs when no attribute is chosen.
                    break;
                }
                if(car_model_id.size() == 0){
                    showToast("请选择车型!");
                }else if("".equals(et_name.getText().toString())){
                    showToast("请输入配件名称!");
                }else{
                    // Each field is saved as its check passes, so when a later check fails,
                    // earlier ones such as title are already updated.
                    title = et_name.getText().toString();
                    if("".equals(et_num.getText().toString())){
                        showToast("请输入库存!");
                    }else{
                        stock = et_num.getText().toString();
                        if("".equals(et_price.getText().toString())){
                            showToast("请输入价格!");
                        }else{
                            price = et_price.getText().toString();
                            if(area_id == null || "".equals(area_id)){
                                showToast("请选择地区!");
                            }else{
                                if("".equals(et_introduce.getText().toString())){
                                    showToast("请输入描述!");
                                }else{
                                    intro = et_introduce.getText().toString();
                                    // The image check uses urls, while the request carries
                                    // attachment_id.
                                    if(urls.size() == 0){
                                        showToast("请选择图片!");
                                    }else{
                                        showProgress("发布中...");
                                        presenter.publishFitting(oem,accessories_attribute_id,title,car_model_id,
                                                area_id,price,stock,attachment_id,intro);
                                    }
                                }
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * With no images, any tap opens the gallery. Otherwise, position urls.size(), one past the
     * last image, opens the gallery, and any other position opens the browse screen at that image.
     * The gallery is allowed 9 minus the current count, so with 4 images it allows 5 more.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(urls.size() != 0){
            if(position == urls.size()){
                options_multiple = MyApplication.getMultipleOptions(9-urls.size());
                PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
            }else{
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", urls);
                bundle.putStringArrayList("img_id",attachment_id);
                bundle.putInt("image_index", position);
                bundle.putBoolean("image_deletable", true);
                // Request code 2 matches the branch in onActivityResult that takes back both
                // lists.
                SharedFragmentActivity.startFragmentActivityForResult(this, ImageBrowseFragment.class, 2, bundle);
            }
        }else{
            options_multiple = MyApplication.getMultipleOptions(9-urls.size());
            PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
        }
    }

    /**
     * Builds the second picker column from info. Each province gets its city names in order, and a
     * province with a null or empty city list gets a single empty entry, so the picker still has a
     * row at index 0.
     */
    private void setPvOptions() {
        options1Items = info.getBody().getProvince();
        options2Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            if (options1Items.get(i).getCity() != null && options1Items.get(i).getCity().size() != 0) {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);//添加城市
                }
            }else{
                String CityName = "";
                CityList.add(CityName);//添加城市
                ArrayList<String> User_Lo = new ArrayList<>();//该城市的所有地区列表
                User_Lo.add("");
            }
            options2Items.add(CityList);
        }
        pvOptions.setPicker(options1Items, options2Items);
    }

    /**
     * Caches the fetched list in MyApplication so that later openings of the form skip the
     * request, then builds the picker.
     */
    @Override
    public void getArea(InfoArea model) {
        hideProgress();
        MyApplication.setArea(model);
        info = model;
        setPvOptions();
    }

    /**
     * Appends the just-uploaded local paths from call_back to urls and the returned ids to
     * attachment_id, then redraws the image list.
     */
    @Override
    public void uploadSuccess(UploadModel model) {
        hideProgress();
        urls.addAll(call_back);
        attachment_id.addAll(model.getBody());
        adapter.setImgs(urls);
    }

    /**
     * Saves area, area_id and the attribute to MyApplication, which initViewProperty reads to
     * prefill the next form, then closes the activity with RESULT_OK.
     */
    @Override
    public void publishSuccess() {
        showToast("发布成功");
        MyApplication.fitting_area = area;
        MyApplication.fitting_area_id = area_id;
        MyApplication.accessories_attribute_id = accessories_attribute_id;
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }
}
