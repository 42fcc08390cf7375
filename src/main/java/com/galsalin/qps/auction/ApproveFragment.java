/*
 * Collects identity-verification input (up to three photos and an ID number) and submits it
 * through ApprovePresenter. Tapping an image slot opens the photo picker with that slot's
 * callback. The callback records the slot in type, keeps the compressed local path and asks the
 * presenter to upload it. uploadSuccess then stores the returned id in img1, img2 or img3 and
 * previews the local file in the matching ImageView. The commit button checks that both required
 * photos are uploaded and the number is filled in before sending, and publishSuccess closes the
 * activity.
 */
package com.galsalin.qps.auction;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.presenter.ApprovePresenter;
import com.galsalin.qps.auction.view.ApproveView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.login.model.UploadModel;
import com.galsalin.qps.view.TitleLayout;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ApproveFragment extends BaseFragment implements ApproveView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_card1)
    ImageView ivCard1;
    @BindView(R.id.iv_card2)
    ImageView ivCard2;
    @BindView(R.id.iv_card3)
    ImageView ivCard3;

    @BindView(R.id.et_id_card)
    EditText etIdCard;

    /**
     * There is one picker configuration per slot, each built by the same single-selection factory
     * in initViewProperty, so they must be set before any slot is tapped.
     */
    private FunctionOptions options_multiple1;
    private FunctionOptions options_multiple2;
    private FunctionOptions options_multiple3;

    ApprovePresenter presenter;
    /**
     * img1 to img3 hold the ids returned by the upload, not file paths. Each stays null until that
     * slot's upload succeeds, which is what the commit checks test.
     */
    String img1;
    String img2;
    String img3;
    /**
     * url1 to url3 hold the compressed local paths, used only to preview the picked image once its
     * upload succeeds.
     */
    String url1;
    String url2;
    String url3;
    /**
     * Holds the slot of the most recent pick (1, 2 or 3). uploadSuccess reads it to decide which
     * slot the returned id belongs to.
     */
    int type;
    private ArrayList<String> attachment_id;
    private String card_no;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_approve);
    }


    @Override
    public void initViewProperty() {
        // The presenter is attached here so the picker callbacks and the commit button can call it
        // later.
        presenter = new ApprovePresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("认证身份");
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
        //图片选择
        options_multiple3 = MyApplication.getSingleOptions();
        options_multiple1 = MyApplication.getSingleOptions();
        options_multiple2 = MyApplication.getSingleOptions();

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.iv_card1, R.id.iv_card2, R.id.iv_card3, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // The checks run in order and break out at the first failure, so only one toast is
                // shown per tap.
                if (TextUtils.isEmpty(img1)) {
                    showToast("请上传身份证正面!");
                    break;
                }
                if (TextUtils.isEmpty(img2)) {
                    showToast("请上传身份证反面!");
                    break;
                }
                if (TextUtils.isEmpty(etIdCard.getText().toString())) {
                    showToast("请输入身份证号码!");
                    break;
                }
                card_no = etIdCard.getText().toString();
                // A fresh list is built on each commit: front id, back id, then the third id only
                // if it was uploaded. For example, with slot three untouched the list has two
                // entries.
                attachment_id = new ArrayList<>();
                attachment_id.add(img1);
                attachment_id.add(img2);
                if (!TextUtils.isEmpty(img3)) attachment_id.add(img3);
                presenter.commit(attachment_id, card_no);
                break;
            case R.id.iv_card1:
                PictureConfig.getInstance().init(options_multiple1).openPhoto(getActivity(), resultCallback1);
                break;
            case R.id.iv_card2:
                PictureConfig.getInstance().init(options_multiple2).openPhoto(getActivity(), resultCallback2);
                break;
            case R.id.iv_card3:
                PictureConfig.getInstance().init(options_multiple3).openPhoto(getActivity(), resultCallback3);
                break;
        }
    }

    /**
     * 图片压缩回调
     */
    private PictureConfig.OnSelectResultCallback resultCallback1 = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Set before uploading so the upload result is matched to slot one.
            type = 1;
            url1 = media.getCompressPath();
            presenter.uploadImage(url1);

        }
    };
    private PictureConfig.OnSelectResultCallback resultCallback2 = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            type = 2;
            url2 = media.getCompressPath();
            presenter.uploadImage(url2);
        }
    };
    private PictureConfig.OnSelectResultCallback resultCallback3 = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            type = 3;
            url3 = media.getCompressPath();
            presenter.uploadImage(url3);
        }
    };

    @Override
    public void uploadSuccess(UploadModel model) {
        hideProgress();
        if (type == 1) {
            // Only the first entry of the response body is used as the attachment id. The preview
            // loads the local compressed file rather than anything remote.
            img1 = model.getBody().get(0);
            Glide.with(getActivity()).load(url1).into(ivCard1);
        } else if (type == 2) {
            img2 = model.getBody().get(0);
            Glide.with(getActivity()).load(url2).into(ivCard2);
        } else if (type == 3) {
            Glide.with(getActivity()).load(url3).into(ivCard3);
            img3 = model.getBody().get(0);
        }

    }

    @Override
    public void publishSuccess() {
        hideProgress();
        // After a successful submit the hosting activity is closed.
        showToast("提交成功，等待审核中！");
        getActivity().finish();
    }
}
