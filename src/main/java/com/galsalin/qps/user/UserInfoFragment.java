/*
 * Shows the signed-in user's profile and lets each field be edited, either in place (sex,
 * birthday, area, avatar) or on other screens started from the row click handler. initViewProperty
 * builds the presenter, the date dialog and the area picker; onResume and later refreshUI draw
 * from the profile cached in MyApplication, fetching it first if it has no body. Each edit goes to
 * a UserInfoPresenter upload call, and the matching UserInfoView callback updates the cache or
 * refetches the profile, which ends in getUserInfoSuccess storing it and redrawing. Area data is
 * cached the same way and flattened into three parallel name lists for the picker.
 */
package com.galsalin.qps.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.ManySelectBrandFragment;
import com.galsalin.qps.login.PhoneFragment;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.search.SelectBrandFragment;
import com.galsalin.qps.share.info.InfoArea;
import com.galsalin.qps.user.presenter.UserInfoPresenter;
import com.galsalin.qps.user.view.UserInfoView;
import com.galsalin.qps.util.GlideCircleTransform;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserInfoFragment extends BaseFragment implements UserInfoView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_sex0)
    RadioButton rbSex0;
    @BindView(R.id.rb_sex1)
    RadioButton rbSex1;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_want_brand)
    TextView tvWantBrand;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    private UserInfoPresenter presenter;
    /**
     * Local compressed path of the image last picked for the avatar; set before the upload starts
     * and written into the cached profile once the avatar call succeeds.
     */
    private String path;
    private FunctionOptions singleOptions;
    DatePickerDialog dialog;
    /**
     * Calendar shared by the date dialog: seeded from the stored birthday, then overwritten with
     * each picked date before it is uploaded.
     */
    Calendar c;

    /**
     * Picker levels kept index-aligned: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(j) holds the area names of city j in that province.
     */
    private List<InfoArea.BodyBean.ProvinceBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;
    OptionsPickerView pvOptions;
    private InfoArea info;

    /**
     * Text of the last picker selection, shown in tv_area only after the area upload succeeds.
     */
    String tx;
    /**
     * Id sent for the last picker selection; areaUpload parses it as an int.
     */
    String area_id;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user_info);
    }

    @Override
    public void initViewProperty() {
        // Starts empty so the picker callback has a list to index before the area data is loaded.
        options1Items = new ArrayList<>();
        titleLayout.setTitleText("个人资料");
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

        // The presenter, dialog and picker made here are used by onResume and onClick, so this
        // setup must run before them.
        presenter = new UserInfoPresenter();
        presenter.attachView(this);

        singleOptions = MyApplication.getSingleOptions();

        // The first button maps to sex code 1 and the second to code 2, the same codes refreshUI
        // reads back. When refreshUI checks a different button, this listener fires and sends that
        // code to the server again.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_sex0) {
                    presenter.sexUpload(1);
                } else if (checkedId == R.id.rb_sex1) {
                    presenter.sexUpload(2);
                }
            }
        });
        c = Calendar.getInstance();
        // A stored birthday in yyyy-MM-dd form makes the dialog open on that date; with no
        // birthday the calendar keeps the current date.
        if (MyApplication.getUserInfo().getBody() != null && !TextUtils.isEmpty(MyApplication.getUserInfo().getBody().getBirthday())) {
            Date date = null;
            try {
                date = new SimpleDateFormat("yyyy-MM-dd").parse(MyApplication.getUserInfo().getBody().getBirthday());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            c.setTime(date);
        }
        dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int dayOfMonth) {
                // The picker's month is zero-based, as Calendar.set expects, so it is passed
                // through unchanged and the formatter prints the calendar month.
                c.set(year, month, dayOfMonth);
                presenter.ageUpload(DateFormat.format("yyy-MM-dd", c).toString());
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));

        pvOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Labels of the three levels joined by spaces; a placeholder level adds an empty
                // label, leaving a trailing space.
                tx = options1Items.get(options1).getPickerViewText() +

                        " " + options2Items.get(options1)
                        .get(options2)

                        + " " +

                        options3Items.get(options1)
                                .get(options2).get(options3);

                // Sends the id of the deepest real level: the area when the chosen city has areas,
                // else the city, else the province. For example, a province with no cities gets
                // one empty city and one empty area in setPvOptions, so the picker returns 0 and 0
                // for the lower levels and the province id is sent.
                if (info.getBody().getProvince().get(options1).getCity() != null && info.getBody().getProvince().get(options1).getCity().size() != 0) {
                    if (info.getBody().getProvince().get(options1).getCity().get(options2).getArea() != null && info.getBody().getProvince().get(options1).getCity().get(options2).getArea().size() != 0) {
                        area_id = info.getBody().getProvince().get(options1).getCity().get(options2).getArea().get(options3).getId();
                    } else {
                        area_id = info.getBody().getProvince().get(options1).getCity().get(options2).getId();
                    }
                } else {
                    area_id = info.getBody().getProvince().get(options1).getId();
                }
                presenter.areaUpload(area_id);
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
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .build();

    }

    @Override
    public void onResume() {
        super.onResume();
        // A profile without a body has not been loaded, so it is fetched and getUserInfoSuccess
        // redraws later; otherwise the cached copy is drawn at once, which also shows changes made
        // on the edit screens after returning.
        if (MyApplication.getUserInfo().getBody() == null) {
            showProgress("加载中...");
            presenter.getUseInfo();
        } else {
            refreshUI();
        }
    }

    /**
     * Redraws every field from the cached profile and requires its body to be non-null. The area
     * picker is filled from cached area data when present, otherwise the data is fetched and
     * getArea fills it.
     */
    private void refreshUI() {

        info = MyApplication.getArea();
        if (info != null) {
            setPvOptions();
        } else {
            showProgress("加载中...");
            presenter.getArea();
        }
        // The three area names come from the profile, so after an area change they reflect the new
        // area only once the refetch has finished.
        tv_area.setText(MyApplication.getUserInfo().getBody().getArea_id_name() + " "
                + MyApplication.getUserInfo().getBody().getArea_id2_name() + " "
                + MyApplication.getUserInfo().getBody().getArea_id3_name());

        tvBrand.setText(MyApplication.getUserInfo().getBody().getBrand_name());
        tvAddress.setText(MyApplication.getUserInfo().getBody().getAddress());
        Glide.with(getActivity()).load(MyApplication.getUserInfo().getBody().getPhoto()).transform(new GlideCircleTransform(getActivity())).crossFade().into(ivAvatar);
        tvName.setText(MyApplication.getUserInfo().getBody().getNickname());
        if (1 == MyApplication.getUserInfo().getBody().getSex()) {
            rbSex0.setChecked(true);
        } else if (2 == MyApplication.getUserInfo().getBody().getSex()) {
            rbSex1.setChecked(true);
        }
        tvAge.setText(MyApplication.getUserInfo().getBody().getAge() + "");

        // Joins the contact numbers with commas and removes the trailing comma, so ["a","b"]
        // becomes "a,b" and an empty list shows nothing.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < MyApplication.getUserInfo().getBody().getContact_phone().size(); i++) {
            sb.append(MyApplication.getUserInfo().getBody().getContact_phone().get(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb.delete(sb.length() - 1, sb.length());
        }
        tvPhone.setText(sb);

        tvAddress.setText(MyApplication.getUserInfo().getBody().getAddress());
        // When the profile has no favorite brand list, the field keeps whatever text it already
        // had.
        if (MyApplication.getUserInfo().getBody().getFavorite_brand() != null) {
            StringBuffer brandSb = new StringBuffer();
            for (int i = 0; i < MyApplication.getUserInfo().getBody().getFavorite_brand().size(); i++) {
                brandSb.append(MyApplication.getUserInfo().getBody().getFavorite_brand().get(i).getBrand_name());
                brandSb.append(",");
            }
            if (brandSb.length() > 0) {
                brandSb.delete(brandSb.length() - 1, brandSb.length());
            }
            tvWantBrand.setText(brandSb);
        }
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.rl_name, R.id.rl_address, R.id.rl_brand, R.id.rl_avatar, R.id.rl_age, R.id.rl_phone, R.id.rl_want_brand, R.id.rl_area, R.id.btn_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Name and address use the same edit screen, told apart by type 1 or 2.
            case R.id.rl_name:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                SharedFragmentActivity.startFragmentActivity(getActivity(), UserNameFragment.class, bundle);
                break;
            case R.id.rl_address:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type", 2);
                SharedFragmentActivity.startFragmentActivity(getActivity(), UserNameFragment.class, bundle1);
                break;
            case R.id.rl_brand:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                SharedFragmentActivity.startFragmentActivity(getActivity(), SelectBrandFragment.class, bundle2);
                break;
            case R.id.rl_avatar:
                PictureConfig.getInstance().init(singleOptions).openPhoto(getActivity(), resultCallback);
                break;
            case R.id.rl_age:
                dialog.show();
                break;
            case R.id.rl_phone:
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("isInfo", true);
                // The cast requires the stored contact list to be an ArrayList at runtime.
                bundle3.putStringArrayList("contact_phone", (ArrayList<String>) MyApplication.getUserInfo().getBody().getContact_phone());
                SharedFragmentActivity.startFragmentActivity(getActivity(), PhoneFragment.class, bundle3);
                break;
            case R.id.rl_want_brand:
                Bundle bundle4 = new Bundle();
                bundle4.putInt("isInfo", 1);
                // The only screen started for a result; request code 1 is answered in
                // onActivityResult.
                SharedFragmentActivity.startFragmentActivityForResult(this, ManySelectBrandFragment.class, 1, bundle4);
                break;
            case R.id.rl_area:
                pvOptions.show();
                break;
            // The cached session is cleared before the login screen opens and this activity is
            // finished, so back does not return to the profile.
            case R.id.btn_logout:
                MyApplication.logout();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from the brand multi-select refetches the profile so the new
        // favorites are shown; cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    presenter.getUseInfo();
                    break;
            }
        }
    }

    /**
     * Handles the picture selector; only the single-image variant is acted on, uploading the
     * compressed file and starting a two-step chain: image upload, then photoUpload sets it as the
     * avatar.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            path = media.getCompressPath();
            List<String> img = new ArrayList<>();
            img.add(path);
            showProgress("上传图片中...");
            presenter.uploadImage(img);
        }
    };

    @Override
    public void photoUpload(UploadModel model) {
        hideProgress();
        // The first element of the upload response is passed as the new avatar value.
        presenter.avatarUpload(model.getBody().get(0));
    }

    @Override
    public void avatarUpload() {
        // The cache gets the local compressed path, not the uploaded value, so the avatar is drawn
        // from the file on the device until the profile is next fetched.
        MyApplication.getUserInfo().getBody().setPhoto(path);
        Glide.with(getActivity()).load(MyApplication.getUserInfo().getBody().getPhoto()).transform(new GlideCircleTransform(getActivity())).crossFade().into(ivAvatar);
    }

    @Override
    public void sexUpload(int sex) {
        // Only the cache changes; the radio buttons already show the choice.
        MyApplication.getUserInfo().getBody().setSex(sex);
    }

    @Override
    public void ageUpload() {
        // The profile is refetched so the displayed age comes from the server rather than being
        // computed here.
        presenter.getUseInfo();
    }

    @Override
    public void areaUpload() {
        // area_id is written back to the cached profile and tv_area shows the picker text from
        // tx, then the profile is refetched to refresh the cached area names. area_id must parse
        // as an int here.
        MyApplication.getUserInfo().getBody().setArea_id(Integer.parseInt(area_id));
        tv_area.setText(tx);
        presenter.getUseInfo();
    }

    @Override
    public void getUserInfoSuccess(AccountModel model) {
        hideProgress();
        MyApplication.setUserInfo(model);
        refreshUI();
    }

    @Override
    public void getUserInfoError(AccountModel model) {
        // On failure only the progress indicator is removed and the screen keeps its previous
        // content.
        hideProgress();
    }

    @Override
    public void getArea(InfoArea model) {
        hideProgress();
        info = model;
        // Caching the area data lets later refreshUI calls build the picker without another
        // request.
        MyApplication.setArea(model);
        setPvOptions();
    }

    /**
     * Rebuilds the picker's three levels from info, which must be non-null. A province without
     * cities gets one empty city name, and a city without areas gets one empty area name, so every
     * level has at least one entry and the indexing in onOptionsSelect stays in range.
     */
    private void setPvOptions() {
        options1Items = info.getBody().getProvince();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            if (options1Items.get(i).getCity() != null && options1Items.get(i).getCity().size() != 0) {
                for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                    String CityName = options1Items.get(i).getCity().get(c).getName();
                    CityList.add(CityName);
                    ArrayList<String> City_AreaList = new ArrayList<>();
                    if (options1Items.get(i).getCity().get(c).getArea() != null && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                        for (int d = 0; d < options1Items.get(i).getCity().get(c).getArea().size(); d++) {
                            String AreaName = options1Items.get(i).getCity().get(c).getArea().get(d).getName();
                            City_AreaList.add(AreaName);
                        }
                    } else {
                        City_AreaList.add("");
                    }

                    Province_AreaList.add(City_AreaList);
                }
            } else {
                String CityName = "";
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                City_AreaList.add("");
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        // The province objects themselves serve as the first level, and the picker shows their
        // getPickerViewText.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
    }
}
