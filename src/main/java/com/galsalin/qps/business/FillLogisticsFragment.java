/*
 * Form for entering the shipping details of one order: a carrier chosen from a spinner, tracking
 * number, phone, optional remark and up to 9 uploaded images. initData asks FillLogisticsPresenter
 * for the carrier list, which arrives in getList and fills the spinner. Picked images go through
 * resultCallback to presenter.uploadImage and come back in uploadSuccess, and the image browse
 * screen can replace the image lists through onActivityResult. The confirm button validates the
 * input and calls fillLogistics; the presenter's update callback then sends the seller_ship order
 * change, and modifyOrder shows its message and closes the activity. urls and attachment_id hold
 * the shown image paths and their server ids, and all these paths read or change them.
 */
package com.galsalin.qps.business;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.model.LogisticsListModel;
import com.galsalin.qps.business.presenter.FillLogisticsPresenter;
import com.galsalin.qps.business.view.FillLogisticsView;
import com.galsalin.qps.buyers.model.ModifyModel;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.fittingupload.adapter.ImageListAdapter;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FillLogisticsFragment extends BaseFragment implements FillLogisticsView, OnRecyclerViewItemClickListener {
    //region Views

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.sn_logistics)
    Spinner snLogistics;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    //endregion

    //region Fields

    FillLogisticsPresenter presenter;
    LogisticsListModel model;
    List<String> names;
    private ArrayAdapter<String> adapter2;
    String express_name, no, phone, remark;
    /**
     * Id of the selected carrier; 0 means none has been picked and blocks submission.
     */
    int express_id;
    private ImageListAdapter adapter;
    private FunctionOptions options_multiple;
    /**
     * Server ids of the uploaded images, sent with fillLogistics; the list must be non-empty to
     * submit.
     */
    ArrayList<String> attachment_id;
    /**
     * Compressed local paths from the latest picker selection, kept until uploadSuccess appends
     * them to urls.
     */
    ArrayList<String> call_back;
    /**
     * Paths shown by the image adapter; its size decides which cell acts as the add cell and how
     * many more images the picker allows.
     */
    private ArrayList<String> urls;
    int order_id;
    //endregion

    //region Functions

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order id comes from the fragment arguments under "id"; if no arguments were set,
        // getArguments() returns null and this line throws.
        order_id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_fill_logistics);
    }

    @Override
    public void initViewProperty() {
        titleLayout.setTitleText("填写物流信息");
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
        names = new ArrayList<>();
        attachment_id = new ArrayList<>();
        urls = new ArrayList<>();
        adapter = new ImageListAdapter(this, 9, 1);
        presenter = new FillLogisticsPresenter();
        presenter.attachView(this);
        rc_img.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rc_img.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.getList();
        // Requests both permissions together with request code 0 if either storage or camera
        // access is missing.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request code 1 matches the image browse launch in onItemClick; the lists it
                // returns replace both image lists in full.
                case 1:
                    urls = data.getStringArrayListExtra("image_urls");
                    attachment_id = data.getStringArrayListExtra("img_id");
                    adapter.setImgs(urls);
                    break;
            }

        }
    }

    @Override
    public void getList(LogisticsListModel model) {
        // names is built in the same order as the model's list, so one spinner position indexes
        // both.
        names = new ArrayList<String>();
        for (LogisticsListModel.BodyBean.ListBean bean : model.getBody().getList()) {
            names.add(bean.getName());
        }
        adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        snLogistics.setAdapter(adapter2);
        snLogistics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position maps straight into the list of the model passed to getList, which
                // the listener holds, not the model field.
                express_id = model.getBody().getList().get(position).getExpress_id();
                express_name = model.getBody().getList().get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void update(BaseModel model) {
        // Called by the presenter with a BaseModel response; it sends the seller_ship status
        // change for this order, and the reply arrives in modifyOrder.
        presenter.modifyOrder("seller_ship", order_id);

    }

    @Override
    public void uploadSuccess(UploadModel model) {
        // call_back must have been set by resultCallback before the upload; the new local paths
        // and the returned ids are appended to the existing lists.
        urls.addAll(call_back);
        attachment_id.addAll(model.getBody());
        adapter.setImgs(urls);
    }

    @Override
    public void modifyOrder(ModifyModel model) {
        showToast(model.getBody());
        getActivity().finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (urls.size() != 0) {
            // A position equal to urls.size() is the cell after the last image and acts as the add
            // cell. Example: with 3 images, positions 0 to 2 open the browser at that image, and
            // position 3 opens the picker limited to 9 - 3 = 6 more.
            if (position == urls.size()) {
                options_multiple = MyApplication.getMultipleOptions(9 - urls.size());
                PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", urls);
                bundle.putStringArrayList("img_id", attachment_id);
                bundle.putInt("image_index", position);
                bundle.putBoolean("image_deletable", true);
                // Request code 1 brings the result back through onActivityResult.
                SharedFragmentActivity.startFragmentActivityForResult(this, ImageBrowseFragment.class, 1, bundle);
            }
        } else {
            // With no images yet, any click opens the picker with room for 9.
            options_multiple = MyApplication.getMultipleOptions(9 - urls.size());
            PictureConfig.getInstance().init(options_multiple).openPhoto(getActivity(), resultCallback);
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks run in the order carrier, tracking number, phone, images; the first
                // failure shows a toast and stops. The remark may be empty.
                if (express_id == 0) {
                    showToast("请选择物流公司!");
                    return;
                }
                if (TextUtils.isEmpty(etNo.getText().toString())) {
                    showToast("请输入物流单号!");
                    return;
                } else {
                    no = etNo.getText().toString();
                }
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入联系电话!");
                    return;
                } else {
                    phone = etPhone.getText().toString();
                }
                remark = etMark.getText().toString();
                if (attachment_id == null || attachment_id.size() == 0) {
                    showToast("请上传图片!");
                    return;
                }
                presenter.fillLogistics(order_id, express_id, express_name, no, phone, remark, attachment_id);
                break;
        }
    }

    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Starts a new batch for each selection, so uploadSuccess appends only the images just
            // picked.
            call_back = new ArrayList<>();
            for (int i = 0; i < resultList.size(); i++) {
                call_back.add(resultList.get(i).getCompressPath());
            }
            presenter.uploadImage(call_back);
        }

        // The single-item overload does nothing, so only multi-select results are uploaded.
        @Override
        public void onSelectSuccess(LocalMedia media) {
        }
    };
    //endregion


}
