/*
 * Shows a merchant-center page with company images, name, contact phone, address, brands and
 * per-state order badges, all read from the user info held in MyApplication. Each onResume with a
 * non-empty session asks UserPresenter to reload user info. On success, the model is stored back
 * into MyApplication and refresh redraws the page from that shared copy. Order rows open
 * BusinessCenterFragment in SharedFragmentActivity with an int "num" argument, and the after-sales
 * row opens BusinessAfterSalesFragment.
 */
package com.galsalin.qps.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.business.BusinessAfterSalesFragment;
import com.galsalin.qps.business.BusinessCenterFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.presenter.UserPresenter;
import com.galsalin.qps.user.view.UserView;
import com.galsalin.qps.view.TitleLayout;

/**
 * 商家中心
 */

public class BusinessmenCenterFragment extends BaseFragment implements UserView {
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.wait_pay_num)
    TextView wait_pay_num;
    @BindView(R.id.wait_ship_num)
    TextView wait_ship_num;
    @BindView(R.id.return_num)
    TextView return_num;
    @BindView(R.id.has_ship_num)
    TextView has_ship_num;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Snapshot of MyApplication's user info, replaced at the start of every refresh.
     */
    AccountModel model;
    UserPresenter presenter;
    @BindView(R.id.fl_img3)
    FrameLayout flImg3;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_businessmen_center);
    }

    @Override
    public void initViewProperty() {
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
        titleLayout.setTitleText("商家中心");
        // onResume dereferences presenter, so this setup must have run before the first resume.
        presenter = new UserPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Row mapping: rl_order and rl_all_order both pass num 0, rl_wait_pay passes 1, rl_wait_ship
     * passes 2 and rl_has_ship passes 3. The label ids are bound too, but no case matches them, so
     * clicking a label does nothing.
     */
    @OnClick({R.id.tv_phone_label, R.id.tv_address_label, R.id.tv_brand_label, R.id.tv_order_title, R.id.rl_order,
            R.id.rl_wait_pay, R.id.rl_wait_ship, R.id.rl_return, R.id.rl_has_ship, R.id.rl_all_order})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_order:
                bundle.putInt("num", 0);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessCenterFragment.class, bundle);

                break;
            case R.id.rl_wait_pay:
                bundle.putInt("num", 1);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessCenterFragment.class, bundle);

                break;
            case R.id.rl_wait_ship:
                bundle.putInt("num", 2);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessCenterFragment.class, bundle);
                break;
            case R.id.rl_return:
                // After-sales uses a different fragment and receives no arguments, so the bundle
                // built above goes unused here.
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessAfterSalesFragment.class, null);
                break;
            case R.id.rl_has_ship:
                bundle.putInt("num", 3);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessCenterFragment.class, bundle);
                break;
            case R.id.rl_all_order:
                bundle.putInt("num", 0);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessCenterFragment.class, bundle);
                break;
        }
    }

    /**
     * Storing the model globally before refresh matters, because refresh reads MyApplication
     * rather than this argument.
     */
    @Override
    public void getUserInfoSuccess(AccountModel model) {
        hideProgress();
        MyApplication.setUserInfo(model);
        refresh();
    }

    /**
     * On failure nothing changes, so the page keeps showing the previously stored info.
     */
    @Override
    public void getUserInfoError(AccountModel model) {

    }

    /**
     * Redraws every field from MyApplication's current user info. It can be called whenever that
     * info changes.
     */
    public void refresh() {
        model = MyApplication.getUserInfo();
        // Image layout by count: more than two loads the first three and writes the total into
        // tvNum (for example, 5 images show images 0 to 2 and "5"). Exactly two hides the third
        // frame. One shows only img1. A null or empty list leaves the images untouched, and tvNum
        // is written only in the first case.
        if (model.getBody().getCompany_image() != null && model.getBody().getCompany_image().size() > 0) {
            if (model.getBody().getCompany_image().size() > 2) {
                flImg3.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(0).getImage()).into(img1);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(1).getImage()).into(img2);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(2).getImage()).into(img3);
                tvNum.setText("(共" + model.getBody().getCompany_image().size() + "张)");
            } else if (model.getBody().getCompany_image().size() == 2) {
                flImg3.setVisibility(View.GONE);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(0).getImage()).into(img1);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(1).getImage()).into(img2);
            } else {
                flImg3.setVisibility(View.GONE);
                Glide.with(getActivity()).load(model.getBody().getCompany_image().get(0).getImage()).into(img1);
            }
        }
        tvName.setText(model.getBody().getCampany_name());
        // Only the first contact phone is shown; a null or empty list leaves the previous text.
        if (model.getBody().getContact_phone() != null && model.getBody().getContact_phone().size() > 0) {

            tvPhone.setText(model.getBody().getContact_phone().get(0));
        }
        // The address joins the three area names and the street address with no separators.
        tvAddress.setText(model.getBody().getArea_id_name() + model.getBody().getArea_id2_name() + model.getBody().getArea_id3_name() + model.getBody().getAddress());
        // Builds the brand line from at most three names, each followed by a space, and appends a
        // marker once a fourth exists. For example, five brands give "A B C " plus the marker. No
        // brands give empty text.
        StringBuffer name = new StringBuffer();
        if (model.getBody().getManage_brand() != null && model.getBody().getManage_brand().size() > 0) {

            for (int i = 0; i < model.getBody().getManage_brand().size(); i++) {
                if (i >= 3) {
                    name.append("等");
                    break;
                }
                name.append(model.getBody().getManage_brand().get(i).getBrand_name() + " ");
            }
        }
        tvBrand.setText(name);
        // Each badge shows its count only when it is above zero; zero or negative counts hide the
        // badge entirely.
        if (model.getBody().getSeller_pre_payment_count() > 0) {
            wait_pay_num.setVisibility(View.VISIBLE);
            wait_pay_num.setText(model.getBody().getSeller_pre_payment_count() + "");
        } else {
            wait_pay_num.setVisibility(View.GONE);
        }
        if (model.getBody().getSeller_pre_ship_count() > 0) {
            wait_ship_num.setVisibility(View.VISIBLE);
            wait_ship_num.setText(model.getBody().getSeller_pre_ship_count() + "");
        } else {
            wait_ship_num.setVisibility(View.GONE);
        }
        if (model.getBody().getSeller_pre_aftermarket_count() > 0) {
            return_num.setVisibility(View.VISIBLE);
            return_num.setText(model.getBody().getSeller_pre_aftermarket_count() + "");
        } else {
            return_num.setVisibility(View.GONE);
        }
        if (model.getBody().getSeller_pre_receipt_count() > 0) {
            has_ship_num.setVisibility(View.VISIBLE);
            has_ship_num.setText(model.getBody().getSeller_pre_receipt_count() + "");
        } else {
            has_ship_num.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads user info every time the page becomes visible, but only with a non-empty session
     * string. The presenter's success callback then runs refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            presenter.getUseInfo();
        }
    }
}
