/*
 * Shows one vehicle listing, whose id comes from the fragment arguments, and lets the user pay to
 * reveal the owner's contact numbers. The presenter loads the detail, and its callback fills the
 * banner, the text fields, the horizontal part and supplier lists, and then asks for page 1 of the
 * comments. The phone numbers stay masked until the detail reports is_look as 1 or a balance
 * payment succeeds. That payment runs as a chain: the balance check, an optional confirm dialog,
 * order creation, then payment. Comments load page by page using page and total_page, and the
 * title bar handles back, share and favourite actions.
 */
package com.galsalin.qps.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.adapter.CommentAdapter;
import com.galsalin.qps.home.adapter.MoreBusinessmenAdapter;
import com.galsalin.qps.home.adapter.MoreFittingAdapter;
import com.galsalin.qps.home.model.CarDetailModel;
import com.galsalin.qps.home.model.CommentListModel;
import com.galsalin.qps.home.model.CreatOrderModel;
import com.galsalin.qps.home.model.EnterGarageModel;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.home.presenter.CarDetailPresenter;
import com.galsalin.qps.home.view.CarDetailView;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.search.model.BalancePayModel;
import com.galsalin.qps.supply.BusinessmenDetailFragment;
import com.galsalin.qps.supply.FittingDetailFragment;
import com.galsalin.qps.user.model.BalanceModel;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.util.ViewUtils;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

/**
 * Acts as the presenter's view callback target and as the click listener for all three adapters,
 * so every result and item tap arrives back on this instance.
 */
public class CarDetailFragment extends BaseFragment implements CarDetailView, MoreFittingAdapter.OnItemClickListener, CommentAdapter.OnMoreClick, MoreBusinessmenAdapter.OnItemClickListener2 {

    View view;
    @BindView(R.id.rv_img_list)
    Banner banner;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_amount)
    TextView tvCarAmount;
    @BindView(R.id.tv_car_save_place)
    TextView tvCarSavePlace;
    @BindView(R.id.tv_car_card_place)
    TextView tvCarCardPlace;
    @BindView(R.id.tv_car_card_time)
    TextView tvCarCardTime;
    @BindView(R.id.tv_car_method)
    TextView tvCarMethod;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_isSell)
    TextView tvIsSell;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_mar_place)
    TextView tvMarPlace;
    @BindView(R.id.tv_host_say_content)
    TextView tvHostSayContent;
    @BindView(R.id.rv_fitting)
    RecyclerView rvFitting;
    @BindView(R.id.rv_business)
    RecyclerView rvBusiness;
    /**
     * Listing id read once in onCreate; getInt yields 0 if the arguments lack "id", and a missing
     * Bundle would throw.
     */
    int id;
    @BindView(R.id.tv_relation_name)
    TextView tvRelationName;
    @BindView(R.id.tv_relation_phone_num)
    TextView tvRelationPhoneNum;
    @BindView(R.id.lv_comment)
    ListView lv_comment;

    private CarDetailPresenter presenter;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    MoreFittingAdapter fittingAdapter;
    MoreBusinessmenAdapter businessmenAdapter;
    CommentAdapter commentAdapter;
    /**
     * One dialog reused for every prompt; tv_tip is rewritten and tip_type set before each show so
     * the shared confirm button knows what to do.
     */
    Dialog dialog;
    /**
     * Stays null until the first getBalance callback; the look-phone click refuses to proceed
     * while it is null.
     */
    BalanceModel balance;
    HtmlShareModel shareModel;
    TextView tv_tip;
    ArrayAdapter<String> arrayAdapter;
    @BindView(R.id.btn_call_phone)
    Button btn_call_phone;
    @BindView(R.id.btn_look_phone)
    Button btn_look_phone;
    /**
     * Becomes true once contact numbers are shown, either from is_look or after a successful
     * payment; it gates both the call button and the look-phone flow.
     */
    boolean isOpen = false;
    /**
     * Last loaded detail, null until getCarDetailView runs; favourite, garage, dialog confirm and
     * item clicks all dereference it.
     */
    CarDetailModel model;
    /**
     * Accumulates comment pages: page 1 replaces it and later pages append their lists into it.
     */
    CommentListModel commentList;
    int tip_type;
    /**
     * Current comment page, starting at 1; the adapter's "more" callback increments it and a new
     * comment resets it to 1.
     */
    int page = 1;
    ArrayList<String> urls;

    int total_page = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
    }
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "事故车详情");

        // The balance is refreshed on every resume, but only when a session string exists, so
        // returning from login also fetches it.
        if (!TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            presenter.getBalance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(getActivity());
        StatService.onPageEnd(getActivity(), "事故车详情");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_car_detail);
        return view;

    }

    @Override
    public void initViewProperty() {
        // The presenter is created and attached here, before any request is made through it.
        presenter = new CarDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("车辆详情");

        commentAdapter = new CommentAdapter(this);
        lv_comment.setAdapter(commentAdapter);

        titleLayout.setRight1Style(R.drawable.icon_share, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                // The global shareType is set to 2 before asking for this listing's share content.
                MyApplication.shareType = 2;
                presenter.share(id);
            }

            @Override
            public void onClickRight2() {
                // Toggling the favourite needs a session; without one the login screen opens
                // instead.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Add or delete is chosen from is_favorite of the last loaded detail, which
                    // follows each add or delete.
                    if (model.getBody().getIs_favorite() == 0) {
                        presenter.addFavorite(id, "add");
                    } else {
                        presenter.addFavorite(id, "delete");
                    }
                }
            }
        });


        fittingAdapter = new MoreFittingAdapter(this);
        businessmenAdapter = new MoreBusinessmenAdapter(this);
        // Both related lists scroll horizontally using the project's FullyLinearLayoutManager.
        rvFitting.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvFitting.setAdapter(fittingAdapter);
        rvBusiness.setLayoutManager(new FullyLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvBusiness.setAdapter(businessmenAdapter);

        // The pay-tips dialog is inflated once; its cancel and confirm buttons are wired a single
        // time and reused by every later prompt.
        dialog = new Dialog(getActivity());
        View viewPay = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_pay_tips, null);
        tv_tip = (TextView) viewPay.findViewById(R.id.tv_tip);
        Button btn_cancel = (Button) viewPay.findViewById(R.id.btn_cancel);
        Button btn_commit = (Button) viewPay.findViewById(R.id.btn_commit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tip_type chooses the confirm action. A value of 1 shares for balance with
                // shareType 1. A value of 2 creates the paid order. Any other value, including the
                // initial 0, shares with shareType 3 for the listing owner's garage. enterGarage
                // sets tip_type to 0 before showing this dialog.
                if (tip_type == 1) {
                    MyApplication.shareType = 1;
                    presenter.share();
                } else if (tip_type == 2) {
                    presenter.creatOrder(id);
                } else {
                    MyApplication.shareType = 3;
                    MyApplication.garage_id = model.getBody().getUser_id();
                    presenter.share();
                }
                // The dialog closes after any confirm branch, including after the order request is
                // only sent.
                dialog.cancel();
            }
        });
        dialog.setContentView(viewPay);
    }

    @Override
    public void initData() {
        // The progress indicator stays until getCarDetailView hides it.
        showProgress("加载中...");
        presenter.getDetail(id);

    }

    @Override
    public void getCarDetailView(CarDetailModel model) {

        hideProgress();
        // Comments are requested only after the detail arrives, using the current page, which is 1
        // on first load.
        presenter.getComment(id, page);

        this.model = model;
        // The image list is kept so the banner click can pass it to the image browser; the cast
        // requires the model to hold an ArrayList.
        urls = (ArrayList<String>) model.getBody().getImage();
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(model.getBody().getImage());
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", urls);
                bundle.putInt("image_index", position);
                bundle.putBoolean("image_deletable", false);
                SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, bundle);
            }
        });
        banner.start();

        // Shows the image count followed by "张", e.g. 5 images gives "5张".
        tvImgNum.setText(model.getBody().getImage().size() + "张");

        if (TextUtils.isEmpty(model.getBody().getPrice_memo())) {
            // Without a price memo the price is shown in units of ten thousand, e.g. 125000 /
            // 10000f = 12.5, shown as "12.5万"; any non-empty memo replaces this.
            tvMoney.setText(model.getBody().getPrice() / 10000f + "万");
        } else {
            tvMoney.setText(model.getBody().getPrice_memo());
        }

        String source = model.getBody().getTitle();
        tvCarName.setText(source);
        tvCarBrand.setText("品牌：" + model.getBody().getBrand_name());
        tvCarAmount.setText("排量：" + model.getBody().getLiter());
        tvCarSavePlace.setText("车辆暂存地：" + model.getBody().getCar_storage());
        tvCarCardPlace.setText("车牌所在地：" + model.getBody().getCar_location());
        tvCarCardTime.setText("挂牌时间:" + model.getBody().getOn_card_date());
        tvCarMethod.setText(model.getBody().getDriver_type_name());
        tvType.setText(model.getBody().getProduct_type());
        // The yellow badge appears only when the sale memo equals "销售中" exactly; every other
        // value, including null, gets the gray badge.
        if ("销售中".equals(model.getBody().getSale_memo())) {
            tvIsSell.setBackgroundResource(R.drawable.shape_yellow_button);
        } else {
            tvIsSell.setBackgroundResource(R.drawable.shape_gray_button);
        }
        tvIsSell.setText(model.getBody().getSale_memo());
        tvPublishTime.setText(model.getBody().getPublish_date());
        tvMarPlace.setText(model.getBody().getDamage_part() + "");
        tvHostSayContent.setText(model.getBody().getIntro());
        // The star icon mirrors is_favorite so it matches what the next favourite click will do.
        if (model.getBody().getIs_favorite() == 0) {
            titleLayout.setRight2Style(R.drawable.icon_car_detail_unstar, "");
        } else {
            titleLayout.setRight2Style(R.drawable.icon_car_detail_star, "");
        }
        // The call dialog lists the phones in the same order as getPhone(), so the tapped row
        // index selects the number to dial.
        arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        for (int i = 0; i < model.getBody().getUser_info().getPhone().size(); i++) {
            arrayAdapter.add(model.getBody().getUser_info().getPhone().get(i));
        }
        fittingAdapter.setList(model.getBody().getAccessories_list());
        businessmenAdapter.setList(model.getBody().getSupplier_list());


        // When is_look is 1 the numbers are joined with commas and the trailing comma removed,
        // e.g. ["111","222"] builds "111,222," and is shown as "111,222".
        if (model.getBody().getIs_look() == 1) {
            StringBuffer sb = new StringBuffer();

            for (int i = 0; i < model.getBody().getUser_info().getPhone().size(); i++) {
                sb.append(model.getBody().getUser_info().getPhone().get(i) + ",");
            }
            sb.delete(sb.length() - 1, sb.length());
            tvRelationPhoneNum.setText(sb);
            isOpen = true;
            btn_call_phone.setBackgroundResource(R.drawable.shape_yellow_button);
            btn_call_phone.setVisibility(View.VISIBLE);
            btn_look_phone.setVisibility(View.GONE);
            tvRelationName.setText(model.getBody().getUser_info().getNickname());
        } else {
            // Otherwise the name and number are masked with "***", the call button is hidden and
            // the look-phone button is offered.
            tvRelationPhoneNum.setText("***");
            tvRelationName.setText("***");
            btn_call_phone.setBackgroundResource(R.drawable.shape_gray_button);
            btn_call_phone.setVisibility(View.GONE);
            btn_look_phone.setVisibility(View.VISIBLE);
            btn_look_phone.setBackgroundResource(R.drawable.shape_yellow_button);
            isOpen = false;
        }
    }

    @Override
    public void addFavorite() {
        showToast("收藏成功");
        // The local flag and icon are switched to starred so the next click on the button sends
        // "delete".
        model.getBody().setIs_favorite(1);
        titleLayout.setRight2Style(R.drawable.icon_car_detail_star, "");
    }

    @Override
    public void deleteFavorite() {
        showToast("取消成功");
        model.getBody().setIs_favorite(0);
        titleLayout.setRight2Style(R.drawable.icon_car_detail_unstar, "");

    }

    @Override
    public void getComment(CommentListModel model) {

        // The server's total_page decides whether the adapter keeps offering "more". For example,
        // with total_page 3, page 2 passes true and page 3 passes false.
        total_page = model.getBody().getTotal_page();
        if (page > 1) {
            // For later pages the new rows are appended to the list already held.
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
        // The list's height is recomputed from its children after every page change.
        ViewUtils.setListViewHeightBasedOnChildren(lv_comment);
    }

    @Override
    public void getBalance(BalanceModel model) {
        // The cached balance is read by the look-phone click to compare against the per-view cost.
        balance = model;
    }

    @Override
    public void creatOrder(CreatOrderModel model) {
        // A created order is paid straight away from the balance, using its order number and a
        // first argument of 1.
        presenter.balancePay(1, model.getBody().getOrder_no());
    }

    @Override
    public void balancePay(BalancePayModel model) {
        // Only a return_code of exactly "SUCCESS" reveals the name and numbers, joined in the same
        // way as the is_look branch; any other code shows return_msg as a toast.
        if (model.getBody().getReturn_code().equals("SUCCESS")) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < this.model.getBody().getUser_info().getPhone().size(); i++) {
                sb.append(this.model.getBody().getUser_info().getPhone().get(i) + ",");
            }
            sb.delete(sb.length() - 1, sb.length());
            tvRelationPhoneNum.setText(sb);
            tvRelationName.setText(this.model.getBody().getUser_info().getNickname());
            btn_call_phone.setBackgroundResource(R.drawable.shape_yellow_button);
            btn_call_phone.setVisibility(View.VISIBLE);
            btn_look_phone.setVisibility(View.GONE);

            btn_look_phone.setBackgroundResource(R.drawable.shape_gray_button);
            isOpen = true;
        } else {
            showToast(model.getBody().getReturn_msg());
        }
    }

    @Override
    public void getShareContent(HtmlShareModel model) {
        // Shares the description as plain text straight to the moments platform, without showing a
        // chooser.
        Platform.ShareParams wechat = new Platform.ShareParams();

        wechat.setText(model.getBody().getDescription());
        wechat.setShareType(Platform.SHARE_TEXT);
        Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);

        weixin.share(wechat);
    }

    @Override
    public void getShareCarContent(HtmlShareModel model) {
        this.shareModel = model;
        final OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The title is cut only when longer than 30 characters, and then to its first 29; e.g. a
        // 35-character title keeps 29. The description is cut the same way beyond 40 characters,
        // keeping 39.
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0, 29) : model.getBody().getTitle());
        oks.setText(model.getBody().getDescription().length() > 40 ? model.getBody().getDescription().substring(0, 39) : model.getBody().getDescription());
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());
        oks.show(getActivity());
    }

    @Override
    public void enterGarage(EnterGarageModel model) {
        // A true body opens the garage screen with this listing id and the owner's user_id;
        // otherwise the share prompt is shown.
        if (model.isBody()) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("user_id", this.model.getBody().getUser_id());
            SharedFragmentActivity.startFragmentActivity(getActivity(), GarageFragment.class, bundle);
        } else {
            tip_type = 0;
            tv_tip.setText("分享到朋友圈可进入查看！");
            dialog.show();
        }
    }

    @OnClick({R.id.btn_comment, R.id.btn_look_phone, R.id.btn_call_phone, R.id.btn_enter_garage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_comment:
                // Writing a comment needs a session. The comment screen opens for a result with
                // request code 1, which onActivityResult uses to reload comments from page 1.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("product_id", id);
                    SharedFragmentActivity.startFragmentActivityForResult(this, CommentFragment.class, 1, bundle);
                }
                break;
            case R.id.btn_look_phone:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {

                    // Nothing happens once numbers are already shown. While the balance is
                    // unknown, the user is told to retry, a refetch is started, and break leaves
                    // the switch.
                    if (!isOpen) {
                        if (balance == null) {
                            showToast("余额获取中，请稍后重试");
                            presenter.getBalance();
                            break;
                        }
                        // Amounts are in cents, shown divided by 100. With a balance of 250 and a
                        // cost of 100 the dialog says 2.5 and 1.0 and tip_type becomes 2. With a
                        // cost of 300, tip_type 1 offers sharing instead. A balance equal to the
                        // cost still allows payment.
                        if (MyApplication.getPayInfo().getBody().getProduct_look_pay_amount() > balance.getBody()) {
                            tip_type = 1;
                            tv_tip.setText("余额不足，是否通过分享app到朋友圈赠送余额？");
                        } else {
                            tv_tip.setText("您的余额还有" + (float) balance.getBody() / 100f + "元，每查看一次消费" + (float) MyApplication.getPayInfo().getBody().getProduct_look_pay_amount() / 100f + "元,当余额为0时，点击查看车主电话，分享推荐APP到朋友圈将赠送余额，请放心使用。如有疑问，请拨打4000000000咨询。");
                            tip_type = 2;
                        }
                        // If is_open_notice is 1 the prompt is shown and the confirm button acts.
                        // Otherwise the same tip_type action runs at once without asking.
                        if (MyApplication.getPayInfo().getBody().getIs_open_notice() == 1) {
                            dialog.show();
                        } else {
                            if (tip_type == 1) {
                                MyApplication.shareType = 1;
                                presenter.share();
                            } else if (tip_type == 2) {
                                presenter.creatOrder(id);
                            }
                        }
                    }
                }
                break;
            case R.id.btn_call_phone:

                // The call button works only after the numbers are revealed. The tapped row index
                // picks the phone, and ACTION_DIAL opens the dialer with the number filled in
                // without placing the call.
                if (isOpen) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //用intent启动拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + model.getBody().getUser_info().getPhone().get(which)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).show();
                }
                break;
            case R.id.btn_enter_garage:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Guards against a tap before the detail has loaded, because the owner's
                    // user_id comes from model.
                    if (model == null) break;
                    // Entry depends on is_permission_look in the user info; when it is not 1, the
                    // server-supplied permission memo is shown instead.
                    if (MyApplication.getUserInfo().getBody().getIs_permission_look() == 1) {
                        presenter.enterGarage(model.getBody().getUser_id(), 0);
                    } else {
                        showToast(MyApplication.getUserInfo().getBody().getPermission_look_memo());
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the comment screen with request code 1 resets the page and
        // reloads, so the new comment appears in a fresh page-1 list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    page = 1;
                    presenter.getComment(id, page);
                    break;
            }
        }
    }

    @Override
    public void fittingClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The part id is passed as a String, unlike the supplier click, which passes an int
        // user_id.
        bundle.putString("id", model.getBody().getAccessories_list().get(position).getId() + "");
        SharedFragmentActivity.startFragmentActivity(getActivity(), FittingDetailFragment.class, bundle);
    }

    @Override
    public void onClick() {
        // The adapter's "more" tap advances the page, and getComment then appends that page to
        // commentList.
        page++;
        presenter.getComment(id, page);
    }

    @Override
    public void businessmenClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The supplier's user_id, not a listing id, is what the supplier detail screen receives
        // under "id".
        bundle.putInt("id", model.getBody().getSupplier_list().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenDetailFragment.class, bundle);
    }
}
