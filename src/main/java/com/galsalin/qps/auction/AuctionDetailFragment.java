/*
 * Shows one auction's detail screen and drives its actions from server data. The fragment attaches
 * itself to AuctionDetailPresenter and requests the detail for the id in its arguments. The
 * AuctionDetailView callback getDetail then stores the model, fills the views, picks the button
 * states and starts a countdown to the auction's start or end. When a countdown finishes it
 * requests the detail again, so the shown phase changes only through a fresh response. A Handler
 * registered with MyApplication merges live bid messages into the bid list that getDetail stored,
 * and clicks use the stored model to open other screens or one of two dialogs built once in
 * initViewProperty.
 */
package com.galsalin.qps.auction;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.adapter.DetailPriceAdapter;
import com.galsalin.qps.auction.model.AuctionDetailModel;
import com.galsalin.qps.auction.model.BidModel;
import com.galsalin.qps.auction.model.PriceModel;
import com.galsalin.qps.auction.presenter.AuctionDetailPresenter;
import com.galsalin.qps.auction.view.AuctionDetailView;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.FullyGridLayoutManager;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The bid and agreement dialogs are created once in initViewProperty and reused; getDetail
 * rewrites their contents on every fetch.
 */
public class AuctionDetailFragment extends BaseFragment implements AuctionDetailView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_begin)
    TextView tv_begin;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_card_date)
    TextView tvCardDate;
    @BindView(R.id.tv_card_area)
    TextView tvCardArea;
    @BindView(R.id.tv_save_area)
    TextView tvSaveArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_car)
    LinearLayout rlCar;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_depot_contact)
    TextView tv_depot_contact;
    @BindView(R.id.tv_sign)
    TextView tv_sign;//已报名人数
    @BindView(R.id.tv_look_num)
    TextView tv_look_num;//围观人数
    @BindView(R.id.tv_pledge)
    TextView tv_pledge;//保证金
    @BindView(R.id.tv_add_num)
    TextView tv_add_num;//加价幅度
    @BindView(R.id.tv_bid_time)
    TextView tv_bid_time;//竞价周期
    @BindView(R.id.tv_delay)
    TextView tv_delay;//延时周期
    @BindView(R.id.tv_has_price)
    TextView tv_has_price;//是否保留价
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;//价格列表
    /**
     * The colour and enabled state of the three action buttons are set only through setButton;
     * getDetail changes only their text.
     */
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.btn_enter)
    Button btn_enter;
    @BindView(R.id.btn_bid)
    Button btn_bid;

    /**
     * Lives inside the agreement dialog rather than the fragment layout; getDetail loads the
     * agreement URL into it.
     */
    WebView wb;

    /**
     * Latest detail response; it stays null until the first getDetail callback, which is what
     * onClick checks before doing anything.
     */
    AuctionDetailModel model;
    DetailPriceAdapter priceAdapter;
    Gson gson;
    /**
     * Holds what getBid_record returned; the handler reverses and extends this list in place and
     * then hands it back to priceAdapter.
     */
    List<PriceModel> list;
    /**
     * The one active countdown; getDetail cancels it before creating another, and onDestroy
     * cancels it.
     */
    CountDownTimer cdt;

    /**
     * 86,400,000 ms. These four divisors split a remaining time into days, hours, minutes and
     * seconds for the countdown texts.
     */
    long dayMillis = 24 * 60 * 60 * 1000;
    long hourMillis = 60 * 60 * 1000;
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;
    /**
     * True only while the auction is running; btn_bid then opens bidding, otherwise tip is shown
     * as a toast.
     */
    boolean isStart = false;//是否开始
    /**
     * Set in the not-started and ended branches of getDetail; it is not read while isStart is
     * true.
     */
    String tip;//拍卖是否开始提示

    Dialog dialog;//出价对话框
    EditText et_bid;
    Button btnBid;
    TextView tv_phone;
    TextView tv_last_time;//上次出价
    TextView cancel;

    Dialog dialog_pact;//竞拍合同对话框
    /**
     * Copied from depot_phone in getDetail and dialled when tv_name_phone is clicked.
     */
    String phone;//联系电话

    AuctionDetailPresenter presenter;
    /**
     * Passed to every presenter call and placed in every bundle built in onClick.
     */
    int id;

    /**
     * The banner's image list, passed to ImageBrowseFragment when a banner page is clicked.
     */
    ArrayList<String> urls;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here; if the "id" key is missing, getInt returns 0 and
        // that id is requested.
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hands the layout id to BaseFragment's onCreateView to build the view.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_auction_detail);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same page name as onPageStart in onResume, so the stats calls are paired per
        // visit.
        StatService.onPageEnd(getActivity(), "拍卖详情");
    }

    @Override
    public void initViewProperty() {
        gson = new Gson();
        // The presenter is created and attached before any presenter call below or in the
        // listeners.
        presenter = new AuctionDetailPresenter();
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
                // Sets the global share type before requesting share content for this id; that
                // content is shown by getShareCarContent.
                MyApplication.shareType = 2;
                presenter.share(id);
            }

            @Override
            public void onClickRight2() {

            }
        });

        priceAdapter = new DetailPriceAdapter(getActivity());
        rvPrice.setLayoutManager(new FullyGridLayoutManager(getActivity(), 3, FullyGridLayoutManager.VERTICAL, false));
        rvPrice.setAdapter(priceAdapter);
        // Initial state before any detail has loaded. With -1, btn_enter falls into the else
        // branch (app colour, visible, enabled), while apply and bid are grey and disabled.
        setButton(-1, false, false);
        // Posted rather than called directly, so the scroll runs after work already queued on the
        // view; the screen then opens at the top.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
        // handler is a field initializer, so it is already non-null here; it is registered before
        // new_auction_detail is emitted with this id.
        MyApplication.setDetailHandler(handler);
        MyApplication.emitMessage("new_auction_detail", id);

        // The bid dialog is built once; the inner views are kept in fields so getDetail can
        // refresh them.
        dialog = new Dialog(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auction_bid, null);
        dialog.setContentView(v);
        et_bid = (EditText) v.findViewById(R.id.et_bid);
        tv_phone = (TextView) v.findViewById(R.id.tv_phone);
        tv_last_time = (TextView) v.findViewById(R.id.tv_last_time);
        cancel = (TextView) v.findViewById(R.id.cancel);
        btnBid = (Button) v.findViewById(R.id.btn_bid);
        btnBid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the raw text goes to presenter.bidPrice unparsed.
                // After a submit et_bid keeps its text, since only the cancel button clears it.
                if (TextUtils.isEmpty(et_bid.getText())) {
                    showToast("请输入价格!");
                } else {
                    dialog.cancel();
                    presenter.bidPrice(id, et_bid.getText().toString());
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_bid.setText("");
                dialog.cancel();
            }
        });

        dialog_pact = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_auction_pact, null);
        dialog_pact.setContentView(view);
        WindowManager manager = getActivity().getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = dialog_pact.getWindow().getAttributes();
        // The agreement dialog is 90% of the display width; for example, a 1080-pixel-wide display
        // gives 972.
        params.width = (int) (display.getWidth() * 0.9);
        dialog_pact.getWindow().setAttributes(params);
        TextView close = (TextView) view.findViewById(R.id.close);
        TextView agree = (TextView) view.findViewById(R.id.agree);
        CheckBox cb_agree = (CheckBox) view.findViewById(R.id.cb_agree);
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
                // The checkbox must be ticked. Then the dialog closes and ApproveFragment opens
                // with no bundle; otherwise a toast asks the user to agree.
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

        // Re-registering on every resume points MyApplication's detail handler back at this
        // fragment; the detail is then fetched again.
        MyApplication.setDetailHandler(handler);
        StatService.onPageStart(getActivity(), "拍卖详情");
        presenter.getDetail(id);
    }

    /**
     * Sets the colour, visibility and enabled state of the three action buttons. For enterState, 0
     * and 1 mean grey; any other value (-1, 2) means app colour.
     */
    public void setButton(int enterState, boolean applySelected, boolean bidSelected) {
        if (enterState == 1 || enterState == 0) {
            btn_enter.setBackgroundResource(R.color.white);
            btn_enter.setTextColor(0xff999999);
            // State 1 hides and disables btn_enter; state 0 keeps it visible and clickable, but
            // grey.
            if (enterState == 1) {
                btn_enter.setEnabled(false);
                btn_enter.setVisibility(View.GONE);
            } else if (enterState == 0) {
                btn_enter.setEnabled(true);
                btn_enter.setVisibility(View.VISIBLE);
            }
        } else {
            btn_enter.setBackgroundResource(R.color.appColor);
            btn_enter.setTextColor(0xffffffff);
            btn_enter.setVisibility(View.VISIBLE);
            btn_enter.setEnabled(true);
        }

        if (applySelected) {
            btn_apply.setBackgroundResource(R.color.appColor);
            btn_apply.setTextColor(0xffffffff);
        } else {
            btn_apply.setBackgroundResource(R.color.white);
            btn_apply.setTextColor(0xff999999);
        }

        if (bidSelected) {
            btn_bid.setBackgroundResource(R.color.appColor);
            btn_bid.setTextColor(0xffffffff);
        } else {
            btn_bid.setBackgroundResource(R.color.white);
            btn_bid.setTextColor(0xff999999);
        }
        // Enabled follows the highlight flags, so a grey apply or bid button cannot be clicked.
        btn_apply.setEnabled(applySelected);
        btn_bid.setEnabled(bidSelected);
    }

    @Override
    public void initData() {
        // initData and onResume both fetch; getDetail cancels the previous timer, so repeated
        // fetches don't leave two countdowns running.
        presenter.getDetail(id);
    }

    /**
     * Every branch builds the bundle from model first, so these clicks are ignored until getDetail
     * has run at least once.
     */
    @OnClick({R.id.btn_apply, R.id.btn_enter, R.id.tv_name_phone, R.id.btn_bid, R.id.rl_process, R.id.rl_bid_list})
    public void onClick(View view) {
        if (model == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("title", model.getBody().getTitle());
        bundle.putString("status", model.getBody().getBid_status());
        // id, title and status go to every screen opened below except the process web page and the
        // dialer.
        switch (view.getId()) {
            case R.id.btn_bid:
                // While the auction runs, auction_type 0 opens BidFragment; any other type uses
                // the inline bid dialog built in initViewProperty.
                if (isStart) {
                    if (model.getBody().getAuction_type() == 0) {
                        SharedFragmentActivity.startFragmentActivity(getActivity(), BidFragment.class, bundle);
                    } else {
                        dialog.show();
                    }
                } else {
                    showToast(tip);
                }
                break;
            case R.id.btn_enter:
                // An empty session sends the user to LoginActivity. While is_auth is 0 only a
                // toast appears; otherwise the agreement dialog opens. getSession().body must be
                // non-null.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (model.getBody().getIs_auth() == 0) {
                        showToast("认证中...");
                    } else {
                        dialog_pact.show();
                    }
                }
                break;
            case R.id.btn_apply:
                // Needs a login like btn_enter, then opens PayPledgeFragment. Whether this is
                // allowed is decided by setButton's enabled state, not here.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), PayPledgeFragment.class, bundle);
                }
                break;
            case R.id.rl_process:
                // The process page gets only its URL, not the shared bundle.
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", model.getBody().getProcess_url());
                SharedFragmentActivity.startFragmentActivity(getActivity(), WebFragment.class, bundle1);
                break;
            case R.id.rl_bid_list:
                SharedFragmentActivity.startFragmentActivity(getActivity(), BidListFragment.class, bundle);
                break;
            case R.id.tv_name_phone:
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void getDetail(AuctionDetailModel model) {
        this.model = model;
        // Each response replaces the countdown, so a refetch during a running timer does not stack
        // ticks.
        if (cdt != null) {
            cdt.cancel();
        }
        if (model.getBody().getIs_shoot() == 0) {
            btn_apply.setText("申请参拍");
        } else {
            btn_apply.setText("已申请参拍");
        }

        // Appending "000" turns server seconds into milliseconds, for example "120" into 120000.
        // Long.valueOf throws on a non-numeric value.
        Date endDate = new Date(Long.valueOf(model.getBody().getEndtime() + "000"));//竞价结束时间
        Date startDate = new Date(Long.valueOf(model.getBody().getStarttime() + "000"));//竞价开始时间
        Date nowDate = new Date();
        // Both results serve as countdown lengths in milliseconds, so a positive value means that
        // moment is still ahead.
        long diff = TimeUtils.getDatePoor(endDate, nowDate);
        long t = TimeUtils.getDatePoor(startDate, nowDate);
        // The start time is checked first. If the start has passed, the end decides between
        // running and ended; if both have passed, the ended branch runs.
        if (t > 0) {//拍卖未开始
            // Ticks every 1000 ms. For 90061000 ms left: 1 day, remainder 3661000 gives 1 hour,
            // 61000 gives 1 minute, 1000 gives 1 second, so the text is "1天1小时1分钟1秒后开始".
            cdt = new CountDownTimer(t, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringBuffer sb = new StringBuffer();
                    if (millisUntilFinished / dayMillis != 0) {
                        sb.append(millisUntilFinished / dayMillis + "天");
                    }
                    if (millisUntilFinished % dayMillis / hourMillis != 0) {
                        sb.append(millisUntilFinished % dayMillis / hourMillis + "小时");
                    }
                    if (millisUntilFinished % dayMillis % hourMillis / minuteMillis != 0) {
                        sb.append(millisUntilFinished % dayMillis % hourMillis / minuteMillis + "分钟");
                    }
                    // Days, hours and minutes are skipped when zero, but seconds are always
                    // appended; 59000 ms shows only "59秒后开始".
                    sb.append(millisUntilFinished % dayMillis % hourMillis % minuteMillis / secondMillis + "秒后开始");
                    tv_begin.setText("距开始");
                    tvTime.setText(sb);
                }

                @Override
                public void onFinish() {
                    // Refetching lets the new response choose the running branch, instead of this
                    // timer switching phases itself.
                    presenter.getDetail(id);
                }
            }.start();
            isStart = false;
            tip = "拍卖未开始!";
        } else if (diff > 0) {
            // tip is left unchanged here because it is only read when isStart is false.
            isStart = true;
            cdt = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringBuffer sb = new StringBuffer();
                    if (millisUntilFinished / dayMillis != 0) {
                        sb.append(millisUntilFinished / dayMillis + "天");
                    }
                    if (millisUntilFinished % dayMillis / hourMillis != 0) {
                        sb.append(millisUntilFinished % dayMillis / hourMillis + "小时");
                    }
                    if (millisUntilFinished % dayMillis % hourMillis / minuteMillis != 0) {
                        sb.append(millisUntilFinished % dayMillis % hourMillis / minuteMillis + "分钟");
                    }
                    sb.append(millisUntilFinished % dayMillis % hourMillis % minuteMillis / secondMillis + "秒后结束");
                    tv_begin.setText("正在进行");
                    tvTime.setText(sb);
                }

                @Override
                public void onFinish() {
                    presenter.getDetail(id);
                }
            }.start();
        } else {
            // Ended: shows the server's bid status, blanks the time and starts no timer, so no
            // later automatic refetch happens.
            tv_begin.setText(model.getBody().getBid_status());
            tvTime.setText(" ");
            isStart = false;
            tip = "拍卖已结束!";
        }
        // The cast is needed for putStringArrayList; if getImage returns a different List type, a
        // ClassCastException is thrown here.
        urls = (ArrayList<String>) model.getBody().getImage();
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(model.getBody().getImage());
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        // The listener reads urls when clicked, so it always browses the latest fetched images.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle args = new Bundle();
                args.putStringArrayList("image_urls", urls);
                args.putInt("image_index", position);
                args.putBoolean("image_deletable", false);
                SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
            }
        });
        banner.start();

        tvAfterSale.setText(model.getBody().getService_remark());
        tvPrice.setText(model.getBody().getOnset() + "");
        tvCarName.setText(model.getBody().getTitle());
        tvCardDate.setText("挂牌时间:" + model.getBody().getOn_card_date());
        tvCardArea.setText("挂牌所在地:" + model.getBody().getCar_location());
        tvSaveArea.setText("车辆暂存地：" + model.getBody().getCar_storage());
        // rlCar must have at least as many LinearLayout rows as car_info has entries, each with a
        // title TextView at child 0 and a content TextView at child 1.
        for (int i = 0; i < model.getBody().getCar_info().size(); i++) {
            ((TextView) ((LinearLayout) rlCar.getChildAt(i)).getChildAt(0)).setText(model.getBody().getCar_info().get(i).getTitle());
            ((TextView) ((LinearLayout) rlCar.getChildAt(i)).getChildAt(1)).setText(model.getBody().getCar_info().get(i).getContent());
        }
        tvAddress.setText(model.getBody().getDepot_address());
        tvNamePhone.setText("联系方式：" + model.getBody().getDepot_phone());
        list = model.getBody().getBid_record();

        // Only is_auth 1 enables apply or bid. -1, 2 and 0 leave both disabled and differ only in
        // btn_enter's look; other values leave the buttons unchanged.
        if (model.getBody().getIs_auth() == -1 || model.getBody().getIs_auth() == 2) {
            setButton(model.getBody().getIs_auth(), false, false);
        } else if (model.getBody().getIs_auth() == 0) {
            setButton(model.getBody().getIs_auth(), false, false);
        } else if (model.getBody().getIs_auth() == 1) {
            // The same is_shoot that chose the apply text picks the button: 1 enables bid,
            // anything else enables apply.
            if (model.getBody().getIs_shoot() == 1) {
                setButton(model.getBody().getIs_auth(), false, true);
            } else {
                setButton(model.getBody().getIs_auth(), true, false);
            }
        }

        tv_name.setText(model.getBody().getDepot_name());
        tv_depot_contact.setText("现场看车人员：" + model.getBody().getDepot_contact());
        phone = model.getBody().getDepot_phone();
        tv_sign.setText(model.getBody().getPledge_count() + "人报名");
        tv_look_num.setText(model.getBody().getC_count() + "次围观");
        tv_pledge.setText("保证金 ￥" + model.getBody().getPledge());
        tv_add_num.setText("加价幅度 " + model.getBody().getStepsize());
        tv_bid_time.setText("竞价周期 " + model.getBody().getBid_cycle());
        tv_delay.setText("延时周期 " + model.getBody().getDeferred() + "秒/次");
        if (model.getBody().getIs_keep_price() == 0) {
            tv_has_price.setText("保留价 无");
        } else {
            tv_has_price.setText("保留价 有");
        }

        // Only auction_type 0 fills the price grid from the bid records; other types leave the
        // adapter as it was.
        if (model.getBody().getAuction_type() == 0) {
            btn_bid.setText("我要出价");
            priceAdapter.setList(list);
        } else {
            btn_bid.setText("我要竞标");
        }

        // Refreshes the inline bid dialog with the latest bidder name and last bid price.
        tv_phone.setText(model.getBody().getBid_username());
        tv_last_time.setText(model.getBody().getBid_price() + "");

        wb.loadUrl(model.getBody().getProtocol_url());
    }

    @Override
    public void bidPrice() {

    }

    @Override
    public void getShareCarContent(HtmlShareModel model) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // Titles longer than 30 characters keep their first 29, and descriptions longer than 40
        // keep their first 39; a 35-character title becomes 29 characters, while one of exactly 30
        // is kept whole.
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0, 29) : model.getBody().getTitle());
        oks.setText(model.getBody().getDescription().length() > 40 ? model.getBody().getDescription().substring(0, 39) : model.getBody().getDescription());
        // The same URL serves as both the link and the title link.
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());
        // 启动分享GUI
        oks.show(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from calling presenter.getDetail after the fragment
        // is destroyed.
        if (cdt != null) {
            cdt.cancel();
        }
    }

    /**
     * Live bid messages with what == 1 carry BidModel JSON under "msg". They extend list, which is
     * only assigned in getDetail, so messages that arrive before the detail has loaded are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://收到出价消息
                    if (list == null) {
                        break;
                    }
                    // The JSON under "msg" is parsed into a BidModel; its bid_record entries are
                    // appended after the list has been reversed.
                    BidModel bidModel = gson.fromJson(msg.getData().getString("msg"), BidModel.class);
                    //翻转列表
                    Collections.reverse(list);
                    list.addAll(bidModel.getBody().getBid_record());
                    // With one new record: [c,b,a] reversed is [a,b,c], adding d gives [a,b,c,d],
                    // and reversing again gives [d,c,b,a], with the newcomer first. With several
                    // records the second reverse is skipped, so the list stays flipped with the
                    // batch at the end.
                    if (bidModel.getBody().getBid_record().size() == 1) {
                        Collections.reverse(list);
                    }
                    // The adapter is given the list again so it shows the merged records.
                    priceAdapter.setList(list);
                    break;
            }
        }
    };
}
