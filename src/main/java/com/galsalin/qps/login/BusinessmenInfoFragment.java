/*
 * Collects a merchant's business profile and sends it to BusinessRegisterPresenter, either as a
 * new registration carrying the phone and passwords passed in, or as a change to the current
 * account. initViewProperty builds the hours dialog, the photo grid and the region picker, and in
 * modify mode it prefills every field from MyApplication's user info. initData supplies the region
 * tree from the MyApplication cache or from the presenter. Phones, photo browsing and brands are
 * edited in screens opened for a result with request codes 3, 2 and 1, and the brand choice
 * travels both ways through the static MyApplication.businessmen_select_brand map. Images are
 * uploaded as soon as they are picked, and submit sends the ids the uploads returned, not local
 * paths.
 */
package com.galsalin.qps.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.adapter.BusinessmenInfoAdapter;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.GetBrandModel;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.login.presenter.BusinessRegisterPresenter;
import com.galsalin.qps.login.view.BusinessRegisterView;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.view.FullyGridLayoutManager;
import com.galsalin.qps.view.PickerView;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for the photo grid and as the view the presenter reports back to, so
 * each network result arrives in one of the callbacks at the bottom.
 */
public class BusinessmenInfoFragment extends BaseFragment implements OnRecyclerViewItemClickListener, BusinessRegisterView {

    @BindView(R.id.et_area)
    TextView et_area;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.et_qq)
    EditText et_qq;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_fax)
    EditText et_fax;
    @BindView(R.id.et_time)
    TextView et_time;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_businessmen)
    RadioButton rb_businessmen;
    @BindView(R.id.rb_second)
    RadioButton rb_second;
    @BindView(R.id.rb_repair)
    RadioButton rb_repair;
    @BindView(R.id.rb_auction)
    RadioButton rb_auction;
    @BindView(R.id.rb_car)
    RadioButton rb_car;
    @BindView(R.id.et_brand)
    TextView et_brand;
    @BindView(R.id.rv_more_img)
    RecyclerView rv_more_img;
    @BindView(R.id.iv_facade)
    ImageView iv_facade;
    @BindView(R.id.et_introduce)
    EditText et_introduce;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Read from the fragment arguments; only the register call uses them, and modify sends no
     * credentials.
     */
    private String phone;
    private String passwd;
    private String repasswd;

    /**
     * Role code taken from the radio group: 1 businessmen, 2 second, 3 repair, 4 auction, 5 car.
     * setDatas and submit both use this mapping.
     */
    private int role_id;
    private String campany_name;
    /**
     * Replaced whole by PhoneFragment's result (request code 3) and shown in et_phone joined by
     * commas.
     */
    private ArrayList<String> contact_phone;
    private String qq;
    /**
     * Id of the deepest region level that exists for the chosen place, kept as a string; submit
     * rejects null or empty.
     */
    private String area_id;
    private String address;
    private String fax;
    /**
     * Filled by the hours dialog's commit button or by setDatas; submit needs both to be
     * non-empty.
     */
    private String start_time;
    private String end_time;
    private List<String> car_brand_id;
    private String email;
    private String campany_intro;
    /**
     * head_id is the server id of the storefront image and is what gets submitted; head_path is
     * the local compressed file it was uploaded from.
     */
    private String head_id;
    private String head_path;
    /**
     * Ids kept in step with imgs: setDatas adds one of each per company image, upLoadSuccess
     * appends the batch's ids after its paths, and the image browser returns both lists together.
     */
    private ArrayList<String> attactment_id;

    private InfoArea info;

    /**
     * Parallel picker data built by setPvOptions: options2Items.get(p) holds the city names of
     * province p, and options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    private Dialog dialog;

    /**
     * Set from the "modify" argument; it chooses between prefilling and calling modify, or leaving
     * fields empty and calling register.
     */
    private boolean isModify = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() has to be non-null here, so the fragment must always be started with an
        // arguments bundle.
        phone = getArguments().getString("phone");
        passwd = getArguments().getString("passwd");
        repasswd = getArguments().getString("repasswd");
        isModify = getArguments().getBoolean("modify");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen_info);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("我是商家");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the whole host activity and sets no result.
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // Created empty here because setPvOptions appends to them, so the picker data can only be
        // built after initViewProperty has run.
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        // These are created before setDatas runs at the end of this method, since setDatas adds
        // company images into imgs and attactment_id.
        imgs = new ArrayList<>();
        callback = new ArrayList<>();
        attactment_id = new ArrayList<>();

        // One dialog, built once and reused; the ll_time click only shows it again.
        dialog = new Dialog(getActivity());
        presenter = new BusinessRegisterPresenter();
        presenter.attachView(this);

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_time, null);

        pv_start = (PickerView) contentView.findViewById(R.id.start_time);
        pv_end = (PickerView) contentView.findViewById(R.id.end_time);

        tv_cancel = (TextView) contentView.findViewById(R.id.dialog_cancel);
        tv_commit = (TextView) contentView.findViewById(R.id.dialog_commit);

        dialog.setContentView(contentView);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stores both picker values and shows them as "start-end"; dismissing with cancel keeps
        // any earlier times.
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_time = pv_start.getText();
                end_time = pv_end.getText();
                dialog.dismiss();
                et_time.setText(start_time + "-" +end_time);
            }
        });

        // Both pickers get separate lists copied from the same R.array.time resource.
        pv_start.setData(setList(getResources().getStringArray(R.array.time)));
        pv_end.setData(setList(getResources().getStringArray(R.array.time)));

        // Four-column photo grid whose item clicks come back to onItemClick.
        adapter = new BusinessmenInfoAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4);
        rv_more_img.setLayoutManager(manager);
        rv_more_img.setAdapter(adapter);
        options_single = MyApplication.getSingleOptions();

        // Reset to empty here; setDatas then replaces contact_phone and adds to car_brand_id.
        contact_phone = new ArrayList<>();
        car_brand_id = new ArrayList<>();

        // Region picker. On select it rebuilds the display text from the three levels and sets
        // area_id to the deepest real id: province id when the province has no cities, city id
        // when the city has no areas, otherwise the area id. A province without cities therefore
        // shows its name followed by two spaces, because its placeholder levels are empty strings.
        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + " " + options2Items.get(options1).get(options2)
                        + " " + options3Items.get(options1).get(options2).get(options3);
                if (info.getBody().getProvince().get(options1).getCity() != null && info.getBody().getProvince().get(options1).getCity().size() != 0) {
                    if (info.getBody().getProvince().get(options1).getCity().get(options2).getArea() != null && info.getBody().getProvince().get(options1).getCity().get(options2).getArea().size() != 0) {
                        area_id = info.getBody().getProvince().get(options1).getCity().get(options2).getArea().get(options3).getId();
                    } else {
                        area_id = info.getBody().getProvince().get(options1).getCity().get(options2).getId();
                    }
                } else {
                    area_id = info.getBody().getProvince().get(options1).getId();
                }
                et_area.setText(tx);
            }
        })
                .setSubmitText("确定")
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
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(false)
                .build();

        // Prefill runs last, after the lists, adapter and pickers it writes into exist.
        if (isModify) {
            setDatas();
        }
    }

    /**
     * Prefills the form from the logged-in user's profile held in MyApplication and copies the
     * same values into the fields that submit sends.
     */
    public void setDatas() {
        AccountModel.BodyBean body = MyApplication.getUserInfo().getBody();
        role_id = body.getUser_role_id();
        // Any role id outside 1 to 4, including 5, checks the car button.
        if (role_id == 1) {
            rg_type.check(R.id.rb_businessmen);
        } else if (role_id == 2) {
            rg_type.check(R.id.rb_second);
        } else if (role_id == 3) {
            rg_type.check(R.id.rb_repair);
        } else if (role_id == 4) {
            rg_type.check(R.id.rb_auction);
        } else {
            rg_type.check(R.id.rb_car);
        }

        et_company_name.setText(body.getCampany_name());
        campany_name = body.getCampany_name();

        // The cast requires the profile to hold an ArrayList. Numbers are joined with commas and
        // the trailing comma removed, e.g. ["a","b"] gives "a,b"; an empty list gives "".
        contact_phone = (ArrayList<String>) body.getContact_phone();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < contact_phone.size(); i++) {
            sb.append(contact_phone.get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        et_phone.setText(sb);

        qq = body.getQq();
        et_qq.setText(body.getQq());

        et_area.setText(body.getSupplier_area_id_name() + " " + body.getSupplier_area_id2_name() + " " + body.getSupplier_area_id3_name());
        // Picks the deepest non-zero region id, e.g. id3 = 0 and id2 = 12 gives "12"; this matches
        // what the region picker would store.
        if (body.getSupplier_area_id3() == 0) {
            if (body.getSupplier_area_id2() == 0) {
                area_id = body.getSupplier_area_id() + "";
            } else {
                area_id = body.getSupplier_area_id2() + "";
            }
        } else {
            area_id = body.getSupplier_area_id3() + "";
        }


        et_address.setText(body.getSupplier_address());
        address = body.getSupplier_address();

        fax = body.getFax();
        et_fax.setText(body.getFax());

        start_time = body.getBusiness_start_time();
        end_time = body.getBusiness_end_time();
        et_time.setText(body.getBusiness_start_time()
                + "-" + body.getBusiness_end_time());

        StringBuffer sb1 = new StringBuffer();
        for (int i = 0; i < body.getManage_brand().size(); i++) {
            sb1.append(body.getManage_brand().get(i).getBrand_name());
            sb1.append(",");
        }
        if (sb1.length() > 0) {
            sb1.delete(sb1.length() - 1, sb1.length());
        }
        et_brand.setText(sb1);
        // car_brand_id gets the ids from MyApplication.brandModel that match a managed brand, so
        // its order follows brandModel, and a managed brand missing from brandModel is left out.
        if (body.getManage_brand().size() > 0) {
            for (int i = 0; i < MyApplication.brandModel.getBody().size(); i++) {
                for (int j = 0; j < MyApplication.getUserInfo().getBody().getManage_brand().size(); j++) {
                    if (MyApplication.getUserInfo().getBody().getManage_brand().get(j).getId().equals(MyApplication.brandModel.getBody().get(i).getId())) {
                        car_brand_id.add(MyApplication.brandModel.getBody().get(i).getId());
                    }
                }
            }
        }

        et_email.setText(body.getEmail());
        email = body.getEmail();
        et_introduce.setText(body.getCampany_intro());
        // head_id is set only when the profile has a storefront image; otherwise the plus icon
        // invites picking one.
        if (body.getSupplier_image() != null && body.getSupplier_image().getImage() != null) {
            head_id = body.getSupplier_image().getId();
            Glide.with(getActivity()).load(body.getSupplier_image().getImage()).into(iv_facade);
        } else {
            iv_facade.setImageResource(R.drawable.icon_plus);
        }

        // Each company image adds its url and its id together, keeping imgs and attactment_id
        // aligned by index.
        if (body.getCompany_image() != null){
            for (int i = 0; i < body.getCompany_image().size(); i++) {
                imgs.add(body.getCompany_image().get(i).getImage());
                attactment_id.add(body.getCompany_image().get(i).getId());
            }
            adapter.setImgs(imgs);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static MyApplication.select_brand map when the fragment goes away, so its
        // selection does not outlive this screen.
        MyApplication.select_brand.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as backing out of a sub-screen, leave every field as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Rebuilds the brand list from the shared map that the brand screen filled; the
                // order follows the map's iteration. The map is cleared afterwards, and ll_brand
                // repopulates it before the next open.
                case 1://品牌选择
                    car_brand_id = new ArrayList<>();
                    StringBuffer sb = new StringBuffer();
                    Iterator<GetBrandModel.BodyBean> iterator = MyApplication.businessmen_select_brand.values().iterator();
                    while (iterator.hasNext()) {
                        GetBrandModel.BodyBean bean = iterator.next();
                        car_brand_id.add(bean.getId());
                        sb.append(bean.getBrand_name());
                        sb.append(",");
                    }
                    if (sb.length() > 0) {
                        sb.delete(sb.length() - 1, sb.length());
                    }

                    et_brand.setText(sb);
                    MyApplication.businessmen_select_brand.clear();
                    break;
                // The image browser hands back the full lists, possibly with deletions, so both
                // replace the current ones instead of being merged.
                case 2:
                    imgs = data.getStringArrayListExtra("image_urls");
                    attactment_id = data.getStringArrayListExtra("img_id");
                    adapter.setImgs(imgs);
                    break;
                // The phone screen returns the complete list, which is joined for display the same
                // way as in setDatas.
                case 3:
                    contact_phone = data.getStringArrayListExtra("contact_phone");
                    StringBuffer sbuffer = new StringBuffer();
                    for (int i = 0; i < contact_phone.size(); i++) {
                        sbuffer.append(contact_phone.get(i));
                        sbuffer.append(",");
                    }
                    if (sbuffer.length() > 0) {
                        sbuffer.delete(sbuffer.length() - 1, sbuffer.length());
                    }
                    et_phone.setText(sbuffer);
                    break;
            }
        }
    }

    /**
     * Copies the array into a new mutable list, one element per entry in the same order.
     */
    private List<String> setList(String[] array) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            strings.add(array[i]);
        }
        return strings;
    }

    /**
     * Holds the compressed paths of the last multi-photo batch until upLoadSuccess appends them to
     * imgs.
     */
    private ArrayList<String> callback;
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            callback = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                callback.add(resultList.get(i).getCompressPath());
            }
            presenter.uploadImage(callback);
            showProgress("上传图片中...");
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            head_path = media.getCompressPath();
            presenter.uploadHeadImage(head_path);
        }
    };

    private TextView tv_cancel, tv_commit;

    private OptionsPickerView pvOptions;
    private PickerView pv_start, pv_end;
    private ArrayList<String> imgs;
    private BusinessmenInfoAdapter adapter;
    private FunctionOptions options_single;
    private FunctionOptions options_multiple;

    @Override
    public void initData() {
        info = MyApplication.getArea();
        if (info != null) {
            setPvOptions();
        } else {
            showProgress("加载中");
            presenter.getArea();
        }
    }

    private BusinessRegisterPresenter presenter;

    @OnClick({R.id.btn_commit, R.id.ll_time, R.id.et_phone, R.id.et_area, R.id.ll_brand, R.id.iv_facade})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:

                // Maps the checked button to a role code; with nothing checked it shows a toast,
                // and break leaves the switch without submitting.
                if (rg_type.getCheckedRadioButtonId() == R.id.rb_businessmen) {
                    role_id = 1;
                } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_repair) {
                    role_id = 3;
                } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_second) {
                    role_id = 2;
                } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_auction) {
                    role_id = 4;
                } else if (rg_type.getCheckedRadioButtonId() == R.id.rb_car) {
                    role_id = 5;
                } else {
                    showToast("未选择角色!");
                    break;
                }

                // Company names shorter than four characters are rejected, e.g. a three-character
                // name.
                if (et_company_name.getText().toString().length() < 4) {
                    showToast("公司名称太短!");
                    break;
                } else {
                    campany_name = et_company_name.getText().toString();
                }

                if (contact_phone.size() == 0) {
                    showToast("请输入联系方式!");
                    break;
                }

                if (area_id == null || "".equals(area_id)) {
                    showToast("请选择地区!");
                    break;
                }

                // Address is required; fax, QQ and email are taken as typed, empty or not.
                if ("".equals(et_address.getText().toString())) {
                    showToast("请输入地址!");
                    break;
                }
                address = et_address.getText().toString();

                fax = et_fax.getText().toString();

                qq = et_qq.getText().toString();

                email = et_email.getText().toString();

                if (start_time == null || end_time == null || "".equals(start_time) || "".equals(end_time)) {
                    showToast("请选择营业时间!");
                    break;
                }

                // At least one brand must be chosen, from the prefill or from the brand screen's
                // result.
                if (car_brand_id.size() == 0) {
                    showToast("请选择经营品牌!");
                    break;
                }

                if ("".equals(et_introduce.getText().toString())) {
                    showToast("请输入公司简介!");
                    break;
                }

                campany_intro = et_introduce.getText().toString();

                if ("".equals(head_path)) {
                    showToast("请选择门面图片!");
                    break;
                }

                // At least one company photo is needed; the ids sent are in attactment_id, kept in
                // step with imgs.
                if (imgs == null || imgs.size() == 0) {
                    showToast("请选择公司图片!");
                    break;
                }
                showProgress("提交中...");
                // Both calls send the same profile fields with ids rather than paths; register
                // also sends the phone and both passwords.
                if (isModify) {
                    presenter.modify(role_id, campany_name, contact_phone, qq, area_id, address, fax, start_time, end_time, car_brand_id, email, campany_intro, head_id, attactment_id);
                } else {
                    presenter.register(phone, passwd, repasswd, role_id, campany_name, contact_phone, qq, area_id, address, fax, start_time, end_time, car_brand_id, email, campany_intro, head_id, attactment_id);
                }
                break;
            case R.id.ll_time:
                dialog.show();
                break;
            case R.id.et_phone:
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("contact_phone", contact_phone);
                SharedFragmentActivity.startFragmentActivityForResult(this, PhoneFragment.class, 3, bundle);
                break;
            case R.id.et_area:
                pvOptions.show();
                break;
            case R.id.ll_brand:
                // Marks current brands for the brand screen by putting each one into the shared
                // map keyed by its index in brandModel; when none are chosen the map is left as it
                // is.
                if (car_brand_id.size() > 0) {
                    MyApplication.businessmen_select_brand = new HashMap<>();
                    for (int i = 0; i < MyApplication.brandModel.getBody().size(); i++) {
                        for (int j = 0; j < car_brand_id.size(); j++) {
                            if (car_brand_id.get(j).equals(MyApplication.brandModel.getBody().get(i).getId())) {
                                MyApplication.businessmen_select_brand.put(i, MyApplication.brandModel.getBody().get(i));
                            }
                        }
                    }
                }

                SharedFragmentActivity.startFragmentActivityForResult(this, ManySelectBrandFragment.class, 1, null);
                break;
            case R.id.iv_facade:
                // Opens the single-photo picker; the result goes to resultCallback's single-item
                // method.
                PictureConfig.getInstance()
                        .init(options_single)
                        .openPhoto(getActivity(), resultCallback);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (imgs.size() != 0) {
            if (position == imgs.size()) {
                options_multiple = MyApplication.getMultipleOptions(9 - imgs.size());
                PictureConfig.getInstance()
                        .init(options_multiple)
                        .openPhoto(getActivity(), resultCallback);
            } else {
                Bundle args = new Bundle();
                args.putStringArrayList("image_urls", imgs);
                args.putStringArrayList("img_id", attactment_id);
                args.putInt("image_index", position);
                args.putBoolean("image_deletable", true);
                SharedFragmentActivity.startFragmentActivityForResult(this, ImageBrowseFragment.class, 2, args);
            }
        } else {
            options_multiple = MyApplication.getMultipleOptions(9 - imgs.size());
            PictureConfig.getInstance()
                    .init(options_multiple)
                    .openPhoto(getActivity(), resultCallback);
        }
    }

    /**
     * Builds one city list and one list of area lists per province. A province with no cities gets
     * a single "" city with a [""] area list, and a city with no areas gets [""], so every index
     * the picker reaches exists, e.g. options3Items.get(p).get(0).get(0).
     */
    private void setPvOptions() {
        options1Items = info.getBody().getProvince();
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            if (options1Items.get(i).getCity() == null || options1Items.get(i).getCity().size() == 0) {
                String CityName = "";
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);
            } else {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);//添加城市
                    ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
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
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void getArea(InfoArea model) {
        hideProgress();
        info = model;
        MyApplication.setArea(model);
        setPvOptions();
    }

    @Override
    public void upLoadHeadSuccess(UploadModel model) {
        hideProgress();
        head_id = model.getBody().get(0);
        Glide.with(getActivity()).load(head_path).into(iv_facade);
    }

    @Override
    public void upLoadSuccess(UploadModel model) {
        hideProgress();
        imgs.addAll(callback);
        adapter.setImgs(imgs);
        attactment_id.addAll(model.getBody());
    }

    @Override
    public void upLoadError(UploadModel model) {

    }

    @Override
    public void upLoadHeadError(UploadModel model) {
    }

    @Override
    public void registerSuccess() {
        hideProgress();
        showToast("注册成功");
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void modify() {
        hideProgress();
        getActivity().finish();
    }
}
