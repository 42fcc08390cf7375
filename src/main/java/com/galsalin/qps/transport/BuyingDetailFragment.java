/*
 * Shows one buying request and its paged comments. onCreate reads the request id from the
 * arguments, and initViewProperty creates and attaches the presenter and the comment adapter.
 * initData relies on initViewProperty having run first, because it uses the presenter created
 * there to ask for the detail and the first comment page. Results come back through getDetail and
 * getComment. getComment appends or replaces the comment list based on the page field, which the
 * adapter's more-click advances and a returning comment screen resets.
 */
package com.galsalin.qps.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CommentFragment;
import com.galsalin.qps.home.adapter.CommentAdapter;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.transport.model.BuyingDetailModel;
import com.galsalin.qps.transport.presenter.BuyingDetailPresenter;
import com.galsalin.qps.transport.view.BuyingDerailView;
import com.galsalin.qps.util.GlideCircleTransform;
import com.galsalin.qps.util.ViewUtils;
import com.galsalin.qps.view.TitleLayout;

public class BuyingDetailFragment extends BaseFragment implements CommentAdapter.OnMoreClick, BuyingDerailView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.iv_type)
    ImageView ivType;

    CommentAdapter commentAdapter;
    /**
     * Buying request id taken from the "id" argument; onCreate fails if the fragment starts
     * without an arguments Bundle, because getArguments() then returns null.
     */
    int id;
    /**
     * Comment page last requested; getComment treats any value above 1 as an append. It starts at
     * 1, so the initial request for page 0 still lands in the replace branch.
     */
    int page = 1;
    /**
     * Page count from the last comment response; while page is below it, the adapter is told more
     * pages exist.
     */
    int total_page = 0;
    /**
     * Accumulated comments; set by a first-page response and grown in place by later pages, so it
     * must be non-null before any page above 1 arrives.
     */
    CommentListModel commentList;
    BuyingDetailPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_buying_detail);
    }

    @Override
    public void initViewProperty() {
        presenter = new BuyingDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("求购详情");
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
        commentAdapter = new CommentAdapter(this);
        lvComment.setAdapter(commentAdapter);
    }

    @Override
    public void initData() {
        // Both requests use the id read in onCreate; the first comment request passes 0 rather
        // than the page field, which stays 1.
        presenter.getDetail(id);
        presenter.getComment(id, 0);
    }

    @OnClick(R.id.btn_comment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                // Commenting needs a session; an empty session token opens the login screen
                // instead of the comment screen.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", id);
                    bundle.putInt("type", 2);
                    // Request code 1 is what onActivityResult matches to reload comments after
                    // returning; type 2 travels with the product id.
                    SharedFragmentActivity.startFragmentActivityForResult(this, CommentFragment.class, 1, bundle);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Back to page 1 so getComment replaces the accumulated list; appending page 1
                    // onto it would duplicate the rows already shown.
                    page = 1;
                    presenter.getComment(id, page);
                    break;
            }
        }
    }

    @Override
    public void onClick() {
        // Advances page before the request, so getComment sees a value above 1 and appends.
        page++;
        presenter.getComment(id, page);
    }

    @Override
    public void getDetail(BuyingDetailModel model) {
        Glide.with(getActivity())
                .load(model.getBody().getPhoto())
                .transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                .crossFade()
                .into(ivFacade);
        // Type 1 and 2 choose the icon; any other type leaves ivType unchanged.
        if (model.getBody().getType() == 1) {
            ivType.setImageResource(R.drawable.icon_buying_car);
        } else if (model.getBody().getType() == 2) {
            ivType.setImageResource(R.drawable.icon_buying_fitting);
        }
        tvName.setText(model.getBody().getNickname());
        tvPhone.setText(model.getBody().getPhone());
        tvTime.setText(model.getBody().getEffective());
        tvType.setText(model.getBody().getEffective_memo());
        // The badge turns yellow only when the memo equals this exact literal; any other text,
        // including null, gets the gray background.
        if ("有效".equals(model.getBody().getEffective_memo())) {
            tvType.setBackgroundResource(R.drawable.shape_yellow_button);
        } else {
            tvType.setBackgroundResource(R.drawable.shape_gray_button);
        }
        tvTitle.setText(model.getBody().getTitle());
        tvBrand.setText(model.getBody().getBrand());
        tvIntro.setText(model.getBody().getIntro());
    }

    @Override
    public void getComment(CommentListModel model) {
        // Trace with total_page 3: page 2 appends and passes true, and page 3 appends and passes
        // false. A first-page response replaces commentList and passes true only when more than
        // one page exists.
        total_page = model.getBody().getTotal_page();
        if (page > 1) {
            commentList.getBody().getList().addAll(model.getBody().getList());
            if (page < total_page) {
                commentAdapter.setModel(commentList, true);
            } else {
                commentAdapter.setModel(commentList, false);
            }
        } else {
            commentList = model;
            if (page < total_page) {
                commentAdapter.setModel(commentList, true);
            } else {
                commentAdapter.setModel(commentList, false);
            }
        }
        // Runs after the adapter update in both branches, so the list is re-measured each time its
        // rows change.
        ViewUtils.setListViewHeightBasedOnChildren(lvComment);
    }
}
