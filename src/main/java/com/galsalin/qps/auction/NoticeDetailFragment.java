/*
 * Shows the detail of one auction item, chosen by the "id" argument, using a presenter whose
 * result arrives in getDetail. getDetail fills the image banner, text fields, car info rows,
 * button states and the agreement WebView. The detail is requested in initData and again in every
 * onResume, so returning from another screen reloads it. Clicks go through onClick. Entering the
 * hall needs a session and an auth value other than 0, and then opens an agreement dialog built in
 * initViewProperty. Applying needs a session and opens pledge payment unless the pledge is already
 * paid. The share button asks the presenter for content, which comes back in getShareCarContent.
 */
package com.galsalin.qps.auction;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.auction.presenter.NoticeDetailPresenter;
import com.galsalin.qps.auction.view.NoticeDetailView;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class NoticeDetailFragment extends BaseFragment implements NoticeDetailView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_card_date)
    TextView tvCardDate;
    @BindView(R.id.tv_card_area)
    TextView tvCardArea;
    @BindView(R.id.tv_save_area)
    TextView tvSaveArea;
    @BindView(R.id.rl_car)
    LinearLayout rlCar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.btn_enter)
    Button btn_enter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_pledge)
    TextView tv_pledge;
    @BindView(R.id.tv_has_price)
    TextView tv_has_price;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_add_num)
    TextView tv_add_num;
    @BindView(R.id.tv_bid_time)
    TextView tv_bid_time;
    @BindView(R.id.tv_delay)
    TextView tv_delay;
    @BindView(R.id.tv_depot_contact)
    TextView tv_depot_contact;
    @BindView(R.id.sv)
    ScrollView sv;

    NoticeDetailPresenter presenter;
    /**
     * Null until the first getDetail; the process and enter click paths check it before use.
     */
    AuctionDetailModel model;
    /**
     * Read in onCreate from the arguments, so this fragment must be started with a bundle that
     * contains "id".
     */
    int id;
    Dialog dialog_pact;
    WebView wb;
    /**
     * Set from the depot phone in getDetail and used by the dial click.
     */
    String phone;
    /**
     * Image list of the current detail, kept so banner clicks can open the image browser at the
     * clicked index.
     */
    ArrayList<String> urls;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_notice_detail);
    }

    @Override
    public void initViewProperty() {
        presenter = new NoticeDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("详情");
        titleLayout.setRight1Style(R.drawable.icon_share, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                MyApplication.shareType = 2;
                // The result of this request is delivered to getShareCarContent.
                presenter.share(id);
            }

            @Override
            public void onClickRight2() {
            }
        });
        // Starting state before any detail arrives: -1 falls into setButton's last branch, so
        // enter is visible, enabled and in the app colour, while apply is grey and disabled.
        setButton(-1, false, false);
        // Posted so the scroll runs after the pending layout, leaving the page at the top once its
        // content has been measured.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
        dialog_pact = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auction_pact, null);
        dialog_pact.setContentView(view);
        WindowManager windowManager =getActivity().getWindowManager();
        Display display =windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_pact.getWindow().getAttributes();
        // The dialog is 90% of the display width, for example 972px on a 1080px screen.
        lp.width = (int) (display.getWidth() * 0.9);
        dialog_pact.getWindow().setAttributes(lp);
        TextView close = (TextView) view.findViewById(R.id.close);
        TextView agree = (TextView) view.findViewById(R.id.agree);
        final CheckBox cb_agree = (CheckBox) view.findViewById(R.id.cb_agree);
        wb = (WebView) view.findViewById(R.id.wb);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pact.cancel();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agree action only proceeds when the checkbox is ticked; it then closes the
                // dialog and opens the approval screen with no arguments.
                if (cb_agree.isChecked()) {
                    dialog_pact.cancel();
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ApproveFragment.class, null);
                } else {
                    showToast("请查看并同意拍卖服务协议!");
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visit is reported as one page view.
        StatService.onPageStart(getActivity(), "拍卖预告详情");
        // Reloads the detail on every resume, so auth and pledge state refresh after the user
        // returns from login, approval or payment; on first display this and initData both request
        // it.
        presenter.getDetail(id);


    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "拍卖预告详情");

    }

    /**
     * For is_auth 0 or 1 the enter button gets the grey style: 1 hides and disables it, 0 shows
     * and enables it. Any other value shows it enabled in the app colour. isEnable sets both the
     * apply button's colours and whether it is enabled.
     */
    public void setButton(int is_auth, boolean isEnable, boolean isZHJP) {
        if (is_auth == 1 || is_auth == 0) {
            btn_enter.setBackgroundResource(R.color.white);
            btn_enter.setTextColor(0xff999999);
            if (is_auth == 1) {
                btn_enter.setEnabled(false);
                btn_enter.setVisibility(View.GONE);
            } else if (is_auth == 0) {
                btn_enter.setEnabled(true);
                btn_enter.setVisibility(View.VISIBLE);
            }

        } else {
            btn_enter.setBackgroundResource(R.color.appColor);
            btn_enter.setTextColor(0xffffffff);
            btn_enter.setVisibility(View.VISIBLE);
            btn_enter.setEnabled(true);
        }
        if (isEnable) {
            btn_apply.setBackgroundResource(R.color.appColor);
            btn_apply.setTextColor(0xffffffff);
        } else {
            btn_apply.setBackgroundResource(R.color.white);
            btn_apply.setTextColor(0xff999999);
        }
        btn_apply.setEnabled(isEnable);
    }

    @Override
    public void initData() {
        presenter.getDetail(id);
    }

    @OnClick({R.id.btn_enter, R.id.btn_apply, R.id.tv_name_phone, R.id.rl_process})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        switch (view.getId()) {
            // If no detail has loaded yet, this case does nothing; otherwise it opens the process
            // URL in the web screen.
            case R.id.rl_process://流程
                Bundle bundle1 = new Bundle();
                if (model == null) break;
                bundle1.putString("url", model.getBody().getProcess_url());
                SharedFragmentActivity.startFragmentActivity(getActivity(), WebFragment.class, bundle1);
                break;
            case R.id.btn_enter://进入拍卖大厅
                // An empty session sends the user to login. Otherwise is_auth 0 only shows a
                // toast, and any other value opens the agreement dialog.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }else {
                    if (model == null) break;
                    if (model.getBody().getIs_auth() == 0) {
                        showToast("认证中...");
                    } else {
                       dialog_pact.show();
                    }
                }
                break;
            case R.id.btn_apply://报名
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }else{
                    // A value of 1 only shows a toast; any other value opens pledge payment with
                    // the item id and type 1.
                    if (model.getBody().getIs_chengyijin() == 1) {
                        showToast("您已缴纳诚意金！");
                    } else {
                        bundle.putInt("type", 1);
                        SharedFragmentActivity.startFragmentActivity(getActivity(), PayPledgeFragment.class, bundle);
                    }
                }
                break;
            case R.id.tv_name_phone:
                // The dial action opens the dialer with the depot number filled in rather than
                // placing the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void getDetail(AuctionDetailModel model) {
        this.model = model;
        urls = (ArrayList<String>) model.getBody().getImage();
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(model.getBody().getImage());
        banner.isAutoPlay(true);
        // Slides advance every 3000 ms.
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
        tvPrice.setText(model.getBody().getOnset() + "");
        // The end time is turned into a string before TimeUtils.stampToDate formats it.
        tvTime.setText(TimeUtils.stampToDate( "" + model.getBody().getEndtime()));
        tvCarName.setText(model.getBody().getTitle());
        tvCardDate.setText("挂牌：" + model.getBody().getOn_card_date());
        tvCardArea.setText("挂牌所在地：" + model.getBody().getCar_location());
        tvSaveArea.setText("暂存地：" + model.getBody().getCar_storage());
        // Each car_info entry i is written into rlCar's child i: that row's first child gets the
        // title and its second child gets the content. The layout therefore needs at least as many
        // rows as there are entries.
        for (int i = 0; i < model.getBody().getCar_info().size(); i++) {
            TextView tv = (TextView) ((LinearLayout) rlCar.getChildAt(i)).getChildAt(0);
            tv.setText(model.getBody().getCar_info().get(i).getTitle());
            TextView vc = (TextView) ((LinearLayout) rlCar.getChildAt(i)).getChildAt(1);
            vc.setText(model.getBody().getCar_info().get(i).getContent());

        }
        tvAddress.setText(model.getBody().getDepot_address());
        tvNamePhone.setText("联系方式：" + model.getBody().getDepot_phone());

        // is_auth -1 or 2 disables apply and leaves enter in the app colour. 0 disables apply and
        // shows enter in grey. 1 hides enter and enables apply unless is_shoot is 1. Any other
        // value leaves the buttons as they were.
        if (model.getBody().getIs_auth() == -1 || model.getBody().getIs_auth() == 2) {
            setButton(model.getBody().getIs_auth(), false, false);
        } else if (model.getBody().getIs_auth() == 0) {
            setButton(model.getBody().getIs_auth(), false, false);
        } else if (model.getBody().getIs_auth() == 1) {
            if (model.getBody().getIs_shoot() == 1) {
                setButton(model.getBody().getIs_auth(), false, true);
            } else {
                setButton(model.getBody().getIs_auth(), true, false);
            }
        }

        tv_name.setText(model.getBody().getDepot_name());
        tv_depot_contact.setText("现场看车人员：" + model.getBody().getDepot_contact());
        // Stored for the dial click handled in onClick.
        phone = model.getBody().getDepot_phone();

        tv_sign.setText(model.getBody().getPledge_count() + "人报名");
        tv_look_num.setText(model.getBody().getC_count() + "次围观");
        tv_pledge.setText("保证金 ￥" + model.getBody().getPledge());
        tv_add_num.setText("加价幅度 " + model.getBody().getStepsize());
        tv_bid_time.setText("竞价周期 " + model.getBody().getBid_cycle());
        tv_delay.setText("延时周期 " + model.getBody().getDeferred() + "秒/次");
        // Only 0 selects the first text; every other value selects the second.
        if (model.getBody().getIs_keep_price() == 0) {
            tv_has_price.setText("保留价 无");
        } else {
            tv_has_price.setText("保留价 有");
        }
        // The agreement page is loaded into the dialog's WebView, as in the auction's detail.
        wb.loadUrl(model.getBody().getProtocol_url());
    }

    @Override
    public void getShareCarContent(HtmlShareModel model) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // A title longer than 30 characters is cut to its first 29, so a 35-character title
        // becomes 29 characters. A description longer than 40 is cut to 39.
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0, 29) : model.getBody().getTitle());
        oks.setText(model.getBody().getDescription().length() > 40 ? model.getBody().getDescription().substring(0, 39) : model.getBody().getDescription());
        // The same page URL is used both as the shared link and as the title link.
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());
        // 启动分享GUI
        oks.show(getActivity());
    }
}
