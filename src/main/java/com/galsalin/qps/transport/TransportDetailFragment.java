/*
 * Shows one transport entry whose id comes from the arguments. Presenter callbacks fill the header
 * fields, a horizontal image strip and a comment list that pages in through the adapter's more
 * callback. The page and total_page fields are shared between the comment requests and getComment,
 * which uses page to decide whether a response replaces or extends the held comment list. Tapping
 * an image opens ImageBrowseFragment over the image URLs kept from the detail, and the share
 * button fetches share content for OnekeyShare. The comment button either sends the user to login
 * or opens CommentFragment, whose OK result reloads the comments from the first page.
 */
package com.galsalin.qps.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CommentFragment;
import com.galsalin.qps.home.adapter.CarDetailAdapter;
import com.galsalin.qps.home.adapter.CommentAdapter;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.transport.model.TransportDetailModel;
import com.galsalin.qps.transport.presenter.TransportDetailPresenter;
import com.galsalin.qps.transport.view.TransportDerailView;
import com.galsalin.qps.util.GlideCircleTransform;
import com.galsalin.qps.util.ViewUtils;
import com.galsalin.qps.view.TitleLayout;

import java.util.ArrayList;

public class TransportDetailFragment extends BaseFragment implements TransportDerailView, OnRecyclerViewItemClickListener, CommentAdapter.OnMoreClick {
    private TransportDetailPresenter presenter;
    /**
     * Entry id from the "id" argument, used for the detail, comment, share and post-comment
     * requests.
     */
    private int id;

    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;
    @BindView(R.id.iv_way)
    ImageView ivWay;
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
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    CarDetailAdapter adapter;
    CommentAdapter commentAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,R.layout.fragment_transport_detail);
    }

    @Override
    public void initData() {
        // Both requests use the presenter created in initViewProperty, and each answers through
        // its own view callback.
        presenter.getDetail(id);
        presenter.getComment(id,0);
    }

    @Override
    public void initViewProperty() {
        presenter = new TransportDetailPresenter();
        presenter.attachView(this);

        titleLayout.setTitleText("物流详情");
        titleLayout.setRight1Style(R.drawable.icon_share,"");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                presenter.share(id);

            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter = new CarDetailAdapter(this);
        rvImg.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        rvImg.setAdapter(adapter);

        commentAdapter = new CommentAdapter(this);
        lvComment.setAdapter(commentAdapter);
    }

    @OnClick({R.id.btn_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                // An empty session string means no signed-in user, so the comment screen opens
                // only for a user who has a session.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id",id);
                    bundle.putInt("type",1);
                    // Request code 1 is matched in onActivityResult to reload the comments after
                    // one is posted.
                    SharedFragmentActivity.startFragmentActivityForResult(this, CommentFragment.class,1,bundle);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Resetting page to 1 makes getComment replace the held list instead of
                    // appending, so the reload starts from a fresh first page.
                    page = 1;
                    presenter.getComment(id,page);
                    break;
            }
        }
    }

    TransportDetailModel model;

    @Override
    public void getDetail(TransportDetailModel model) {
        this.model = model;
        Glide.with(getActivity()).load(model.getBody().getPhoto()).transform(new GlideCircleTransform(getActivity())).crossFade().into(ivFacade);
        // Type 1 shows the via text and its icons, and type 2 hides the via text; any other type
        // leaves these views as they were.
        if (model.getBody().getType() == 1) {
            ivType.setImageResource(R.drawable.icon_transport_sell);
            tvWay.setVisibility(View.VISIBLE);
            tvWay.setText("途经"+model.getBody().getVia());
            ivWay.setBackgroundResource(R.drawable.icon_way_2);
        } else if (model.getBody().getType() == 2) {
            tvWay.setVisibility(View.GONE);
            ivType.setImageResource(R.drawable.icon_transport_buy);
            ivWay.setBackgroundResource(R.drawable.icon_way_1);
        }
        tvName.setText(model.getBody().getNickname());
        tvPhone.setText(model.getBody().getPhone());

        tvTime.setText(model.getBody().getGo_date());
        tvType.setText(model.getBody().getEffective_memo());
        // The background is picked by comparing the memo text: yellow only for that exact string,
        // gray for any other value, including null.
        if("有效".equals(model.getBody().getEffective_memo()))
            tvType.setBackgroundResource(R.drawable.shape_yellow_button);
        else tvType.setBackgroundResource(R.drawable.shape_gray_button);
        tvTitle.setText(model.getBody().getTitle());
        tvFrom.setText(model.getBody().getFrom());
        tvTo.setText(model.getBody().getTo());
        tvIntro.setText(model.getBody().getIntro());

        adapter.setContent(model.getBody().getImage());
        // The cast needs the image list to be an ArrayList; the kept list backs onItemClick, so
        // positions there line up with the adapter's images.
        urls = (ArrayList<String>) model.getBody().getImage();
    }
    CommentListModel commentList;
    @Override
    public void getComment(CommentListModel model) {
        total_page = model.getBody().getTotal_page();
        // Pages after the first extend commentList, which must already hold an earlier response,
        // while page 1 or lower replaces it. The boolean tells the adapter whether another page
        // exists, e.g. page 2 of 3 passes true and page 3 of 3 passes false.
        if (page > 1) {
            commentList.getBody().getList().addAll(model.getBody().getList());
            if (page < total_page) {
                commentAdapter.setModel(commentList,true);
            } else {
                commentAdapter.setModel(commentList,false);
            }
        } else {
            commentList = model;
            if (page < total_page) {
                commentAdapter.setModel(commentList,true);
            } else {
                commentAdapter.setModel(commentList,false);
            }
        }

        // Recomputes the ListView's height from its rows each time the comment data changes.
        ViewUtils.setListViewHeightBasedOnChildren(lvComment);
    }
    @Override
    public void getShareCarContent(HtmlShareModel model) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        String title = model.getBody().getTitle();
        // Titles longer than 30 characters are cut to their first 29, e.g. a 35-character title is
        // shared as 29 characters.
        if(title.length() >30){
            title = title.substring(0,29);
        }
        oks.setTitle(title);
        String description = model.getBody().getDescription();
        // Descriptions longer than 40 characters are cut the same way, keeping the first 39.
        if(description.length() >40){
            description = description.substring(0,39);
        }

        oks.setText(description);
        oks.setUrl(model.getBody().getUrl());


        oks.setTitleUrl(model.getBody().getUrl());

        oks.setImageUrl(model.getBody().getImage());
        oks.show(getActivity());
    }

    /**
     * Comment page last requested; onClick advances it, and getComment reads it to choose between
     * appending and replacing.
     */
    int page = 1;
    int total_page = 0;
    ArrayList<String> urls;

    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("image_urls",urls);
        args.putInt("image_index",position);
        args.putBoolean("image_deletable",false);
        SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class,args);
    }

    @Override
    public void onClick() {
        // Called from the comment adapter's more control; the raised page makes the next
        // getComment response append to the held list.
        page ++;
        presenter.getComment(id,page);
    }
}
