/*
 * Read-only screen showing the shipping details of one order. onCreate reads id, type and method
 * from the arguments, initData passes them to LogisticsInfoPresenter.getInfo, and the presenter's
 * getInfo callback fills the views.
 */
package com.galsalin.qps.business;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.business.model.LogisticsInfoModel;
import com.galsalin.qps.business.presenter.LogisticsInfoPresenter;
import com.galsalin.qps.business.view.LogisticsInfoView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.view.TitleLayout;

public class LogisticsInfoFragment extends BaseFragment implements LogisticsInfoView {
    //region Views

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_no1)
    TextView tvNo1;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    //endregion

    //region Fields
    int order_id, type;
    String method;
    LogisticsInfoPresenter presenter;

    //endregion

    //region Functions

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; a missing int key reads as 0 and a missing method reads
        // as null.
        order_id = getArguments().getInt("id");
        type = getArguments().getInt("type");
        method = getArguments().getString("method");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_logistics_info);
    }

    @Override
    public void initViewProperty() {
        presenter = new LogisticsInfoPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("物流信息");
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
    }

    @Override
    public void initData() {
        presenter.getInfo(method, type, order_id);
    }

    @Override
    public void getInfo(LogisticsInfoModel body) {
        // Shows only the first image, and only when the list is present and non-empty; otherwise
        // ivImg keeps its layout content.
        if (body.getBody().getImage() != null && body.getBody().getImage().size()>0)
        {
            Glide.with(getActivity())
                    .load(body.getBody().getImage().get(0).getUrl()).into(ivImg);
        }
        tvStatus.setText(body.getBody().getStatus());
        // The company and name views both show the same name value.
        tvCompany.setText(body.getBody().getName());
        tvName.setText(body.getBody().getName());
        tvMark.setText(body.getBody().getRemark());
        // Appending "" turns the int into a String; passing the int straight to setText would make
        // it be read as a string resource id.
        tvNo.setText(body.getBody().getExpress_id() + "");
        tvNo1.setText(body.getBody().getExpress_id() + "");
        tvPhone.setText(body.getBody().getPhone());
    }

    //endregion

}
