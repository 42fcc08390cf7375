/*
 * Collects a VIN and, when the VIN check comes back false, a brand, an optional engine number and
 * an uploaded licence photo, then runs a two-step paid query. Typing the seventeenth character
 * calls presenter.checkingVIN, and its answer in checkingVIN decides whether the brand and photo
 * rows are shown. The commit button, or the custom keyboard's search key through search(),
 * validates the form and asks the presenter for the price. getPay then shows a confirmation dialog
 * whose confirm button calls presenter.search, and searchSuccess opens the payment screen.
 * brand_id, brand_name, img_id, model and vinModel are shared state written by these callbacks and
 * read at submit time.
 */
package com.galsalin.qps.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.search.model.BrandSearchModel;
import com.galsalin.qps.search.model.CheckingVinModel;
import com.galsalin.qps.search.presenter.ServiceSearchPresenter;
import com.galsalin.qps.search.view.ServiceSearchView;
import com.galsalin.qps.share.info.InfoOrder;
import com.galsalin.qps.share.info.InfoPay;
import com.galsalin.qps.util.KeyboardUtil;
import com.galsalin.qps.util.VinUtils;
import com.galsalin.qps.view.KeyboardTouchListener;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class ServiceSearchFragment extends BaseFragment implements ServiceSearchView, KeyboardUtil.SearchListener {
    @BindView(R.id.rl_service_brand)
    RelativeLayout rl_service_brand;
    @BindView(R.id.iv_img)
    ImageView      iv_img;
    @BindView(R.id.tv_service_brand)
    TextView       tv_service_brand;
    @BindView(R.id.et_vin_search)
    EditText       et_vin_search;
    @BindView(R.id.et_mark)
    EditText       et_mark;
    @BindView(R.id.et_engine)
    EditText       et_engine;
    @BindView(R.id.ll_img)
    LinearLayout   ll_img;
    @BindView(R.id.sv_main)
    ScrollView     svMain;
    @BindView(R.id.root_view)
    LinearLayout   rootView;
    /**
     * Custom keyboard created in initMoveKeyBoard; null until initViewProperty runs, which is why
     * hideKeyborad checks it.
     */
    KeyboardUtil keyboardUtil;
    /**
     * Zero means no brand is chosen. It becomes nonzero only in onActivityResult, together with
     * model, so the submit checks can read model once brand_id != 0; a true VIN check resets it to
     * 0.
     */
    private int          brand_id;
    private String       brand_name;
    /**
     * Picker options, null until checkingVIN reports false and loads the single-image options.
     */
    FunctionOptions options;
    /**
     * Local compressed path of the picked photo, kept so upLoadHeadSuccess can preview the same
     * file once the upload finishes.
     */
    String img_path;
    /**
     * Server id of the uploaded photo, set only by upLoadHeadSuccess and cleared whenever the VIN
     * text reaches 17 characters. Submitting requires it unless the VIN check returned true.
     */
    String img_id;
    View                 view;
    Dialog               dialog_pay;
    TextView             tv_tip;
    /**
     * Brand picked in onActivityResult; its engine-number flag decides whether the engine field is
     * shown and later required.
     */
    BrandSearchModel.BodyBean model;
    ServiceSearchPresenter presenter;
    /**
     * Price in whole units, derived in getPay and passed on to the payment screen by
     * searchSuccess.
     */
    float money;
    /**
     * Result of the latest VIN check. While it is null, submitting takes the brand, engine and
     * photo validation path.
     */
    CheckingVinModel vinModel;

    private PictureConfig.OnSelectResultCallback resultCallback =
            new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> localMedias) {}

                // Each single-image pick is uploaded right away through the presenter, and the id
                // arrives later in upLoadHeadSuccess.
                @Override
                public void onSelectSuccess(LocalMedia media) {
                    img_path = media.getCompressPath();
                    presenter.uploadHeadImage(img_path);
                }
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_service_search);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "查询维修保养");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "查询维修保养");
    }

    @Override
    public void initViewProperty() {
        // The presenter must be attached before the text watcher and the dialog buttons below can
        // call it.
        presenter = new ServiceSearchPresenter();
        presenter.attachView(this);
        // The price confirmation dialog is built once here; getPay only updates tv_tip and shows
        // it.
        dialog_pay = new Dialog(getActivity());
        View viewPay = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_tips, null);
        tv_tip = (TextView) viewPay.findViewById(R.id.tv_tip);
        Button btn_cancel = (Button) viewPay.findViewById(R.id.btn_cancel);
        Button btn_commit = (Button) viewPay.findViewById(R.id.btn_commit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_pay.cancel();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming the price runs the real search with the current form values. The
                // brand fields are 0 and null here when the VIN check returned true, because the
                // submit path cleared them.
                presenter.search(img_id, brand_name, et_vin_search.getText().toString(), brand_id, et_mark.getText()
                        .toString(), et_engine.getText().toString());
                dialog_pay.cancel();
            }
        });
        dialog_pay.setContentView(viewPay);
        initMoveKeyBoard();

        et_vin_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires each time the text becomes exactly 17 characters long. It drops any
                // earlier uploaded photo and hides the brand and photo rows until checkingVIN
                // answers, so the form never mixes a new VIN with an old photo.
                if (s.length() == 17) {
                    img_id = null;
                    img_path = null;
                    iv_img.setImageResource(R.drawable.bg_update_plus);
                    rl_service_brand.setVisibility(View.GONE);
                    ll_img.setVisibility(View.GONE);
                    presenter.checkingVIN(et_vin_search.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void initMoveKeyBoard() {
        // The custom keyboard works within rootView and svMain, and it reports its search key to
        // this fragment's search().
        keyboardUtil = new KeyboardUtil(getActivity(), rootView, svMain, this);
        // The mark and engine fields are handed to the keyboard helper as well, alongside the VIN
        // field it serves.
        keyboardUtil.setOtherEdittext(et_mark, et_engine);
        et_vin_search.setOnTouchListener(new KeyboardTouchListener(keyboardUtil, -1));
    }

    public void hideKeyborad() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboardLayout();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so a cancelled brand pick leaves the form untouched. Request
        // code 1 matches the brand picker started from onClick.
        if (resultCode == -1) {
            switch (requestCode) {
                case 1:
                    // Expects the picker to return a "select_brand" extra. The factory name is
                    // shown, but the plain brand name and id are what the later requests send.
                    model = (BrandSearchModel.BodyBean) data.getExtras()
                            .get("select_brand");
                    tv_service_brand.setText(model.getBrand_factory_name());
                    brand_name = model.getBrand_name();
                    tv_service_brand.setTextColor(0xff333333);
                    brand_id = model.getId();
                    if (model.getIs_engine_num() == 1) {
                        et_engine.setVisibility(View.VISIBLE);
                    } else {
                        et_engine.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.rl_service_brand, R.id.iv_img, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_service_brand:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 1 routes the picked brand back into onActivityResult.
                SharedFragmentActivity.startFragmentActivityForResult(ServiceSearchFragment.this,
                        SelectBrandFragment.class, 1, bundle);
                break;
            case R.id.iv_img:
                // options is assigned only in checkingVIN when the result is false.
                PictureConfig.getInstance()
                        .init(options)
                        .openPhoto(getActivity(), resultCallback);
                break;
            case R.id.btn_commit:
                // With no session token the user is sent to login and nothing is validated.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // A true VIN check skips the brand, engine and photo checks and clears the
                    // brand, so the price is requested without one. Otherwise the checks run in
                    // order, and the first failure shows a toast and leaves the switch.
                    if (vinModel != null && vinModel.isBody()) {
                        brand_id = 0;
                        brand_name = null;
                    } else {
                        if (brand_id == 0) {
                            showToast("请选择品牌!");
                            break;
                        }
                        if (model.getIs_engine_num() == 1 && TextUtils.isEmpty(et_engine.getText())) {
                            showToast("请输入发动机号!");
                            break;
                        }
                        if (TextUtils.isEmpty(img_id)) {
                            showToast("请上传行驶证照片!");
                            break;
                        }
                    }
                    // The final VIN format check is left to VinUtils. Passing it only requests the
                    // price; the search itself waits for the dialog's confirm button.
                    if (VinUtils.checkVIN(et_vin_search.getText()
                            .toString()))
                        presenter.getPayInfo(brand_id, brand_name);
                    else
                        showToast("请输入正确的17位车架号!");
                }
                break;
        }
    }

    /**
     * The payment screen receives the new order number and the price stored earlier by getPay.
     */
    @Override
    public void searchSuccess(InfoOrder info) {
        Bundle bundle = new Bundle();
        bundle.putString("order", info.getBody().getOrder_no());
        bundle.putFloat("money", money);
        SharedFragmentActivity.startFragmentActivity(getActivity(), PaySelectFragment.class, bundle);
    }

    @Override
    public void getPay(InfoPay info) {
        // The amount is divided by 100 to get whole units. For example, 2500 becomes 25.0 in both
        // money and the tip text.
        money = ((float) info.getBody()
                .getMaintenance_pay_amount()) / 100;
        tv_tip.setText(getString(R.string.pay_tips, (info.getBody()
                .getMaintenance_pay_amount()) / 100f + ""));
        dialog_pay.show();
    }

    /**
     * Stores the result for the submit path. A true body hides the brand and photo rows; false
     * shows them and loads the picker options.
     */
    @Override
    public void checkingVIN(CheckingVinModel model) {
        this.vinModel = model;
        if (model.isBody()) {
            ll_img.setVisibility(View.GONE);
            rl_service_brand.setVisibility(View.GONE);
        } else {
            ll_img.setVisibility(View.VISIBLE);
            rl_service_brand.setVisibility(View.VISIBLE);
            options = MyApplication.getSingleOptions();
        }
    }

    @Override
    public void upLoadHeadSuccess(UploadModel model) {
        // Only the first returned id is kept. The preview is loaded from the local path instead of
        // from the server.
        img_id = model.getBody().get(0);
        Glide.with(getActivity()).load(img_path).into(iv_img);
    }

    /**
     * Called by the custom keyboard's search key. It applies the same checks as the commit button,
     * and also hides the keyboard once the price is requested.
     */
    @Override
    public void search() {
        if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            if (vinModel != null && vinModel.isBody()) {
                brand_id = 0;
                brand_name = null;
            } else {
                if (brand_id == 0) {
                    showToast("请选择品牌");
                    return;
                }
                if (model.getIs_engine_num() == 1 && TextUtils.isEmpty(et_engine.getText())) {
                    showToast("请输入发动机号!");
                    return;
                }
                if (TextUtils.isEmpty(img_id)) {
                    showToast("请上传行驶证照片!");
                    return;
                }
            }
            if (VinUtils.checkVIN(et_vin_search.getText()
                    .toString())) {
                presenter.getPayInfo(brand_id, brand_name);
                hideKeyborad();
            }else
                showToast("请输入正确的17位车架号!");
        }
    }
}
