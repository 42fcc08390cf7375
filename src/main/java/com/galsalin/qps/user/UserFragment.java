/*
 * Renders the account tab: a profile header, counter rows, order-status badges and a grid of
 * entries that open other screens. Profile data is held in MyApplication, and refresh redraws
 * every view from MyApplication.getUserInfo() and the session string. It picks one of three
 * layouts: logged out, prompt to complete the profile, or full profile. On each resume with a
 * session, presenter.getUseInfo() runs; its success callback stores the returned AccountModel in
 * MyApplication and calls refresh, so the screen shows the latest server copy after each visit.
 * Clicks open other screens through SharedFragmentActivity, and many entries send users without a
 * session to LoginActivity instead.
 */
package com.galsalin.qps.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.buyers.AfterSalesFragment;
import com.galsalin.qps.buyers.BuyersCenterFragment;
import com.galsalin.qps.buyers.ShoppingCarFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.login.BusinessmenInfoFragment;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.login.model.AccountModel;
import com.galsalin.qps.user.presenter.UserPresenter;
import com.galsalin.qps.user.view.UserView;
import com.galsalin.qps.util.GlideCircleTransform;
import com.galsalin.qps.view.TitleLayout;

/**
 * Serves as the UserView for UserPresenter. The presenter is attached in initViewProperty and
 * reports back through getUserInfoSuccess or getUserInfoError.
 */
public class UserFragment extends BaseFragment implements UserView {
    /**
     * Glide loads the avatar with a circular transform. It is visible only in the full-profile
     * layout and set INVISIBLE in the other two.
     */
    @BindView(R.id.iv_user_avatar)
    ImageView iv_user_avatar;

    @BindView(R.id.tv_user_age)
    TextView tv_user_age;

    @BindView(R.id.tv_user_attention_num)
    TextView tv_user_attention_num;

    @BindView(R.id.tv_user_address_num)
    TextView tv_user_address_num;

    @BindView(R.id.tv_user_history_num)
    TextView tv_user_history_num;

    @BindView(R.id.tv_user_l)
    TextView tv_user_l;

    /**
     * The name line doubles as a status line: a login prompt with no session, a
     * complete-your-profile prompt, or the nickname itself.
     */
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Sex, age and tv_user_l are hidden in the logged-out and incomplete-profile layouts and made
     * visible again only in the full-profile layout.
     */
    @BindView(R.id.tv_user_sex)
    TextView tv_user_sex;

    /**
     * The star, attention, history and address counters show "0" when logged out and the server
     * counts otherwise.
     */
    @BindView(R.id.tv_user_star_num)
    TextView tv_user_star_num;

    /**
     * Buyer order badges are shown with their count when it is above zero and set GONE at zero.
     * When logged out they are INVISIBLE instead, which keeps their layout space.
     */
    @BindView(R.id.wait_pay_num)
    TextView wait_pay_num;

    @BindView(R.id.wait_receive_num)
    TextView wait_receive_num;

    @BindView(R.id.wait_assess_num)
    TextView wait_assess_num;

    @BindView(R.id.wait_ship_num)
    TextView wait_ship_num;

    @BindView(R.id.return_num)
    TextView return_num;
    /**
     * The seller badge shows the sum of the four seller_pre_* counts. For example, 1 aftermarket +
     * 0 ship + 2 payment + 0 receipt displays 3, and a sum of 0 sets it GONE.
     */
    @BindView(R.id.businessmen_num)
    TextView businessmen_num;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * The label depends on cheked_status, using the same test the click handler uses to choose
     * between the merchant screens.
     */
    @BindView(R.id.tv_user_businessmen)
    TextView tv_user_businessmen;

    /**
     * Filled from the cached user info at setup. refresh reads MyApplication directly on each
     * call, so data stored through setUserInfo reaches the screen without passing through this
     * field.
     */
    AccountModel model;
    /**
     * onResume dereferences this reference whenever a session exists, so initViewProperty must
     * have created it before the first such resume.
     */
    UserPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout passed to BaseFragment must contain every view id bound by the @BindView
        // fields and listed in @OnClick.
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_user);
    }

    @Override
    public void initViewProperty() {
        // The presenter needs this fragment attached as its view before any request, because
        // results come back through the UserView callbacks below.
        presenter = new UserPresenter();
        presenter.attachView(this);
        // The left title button is hidden. The right slot gets the cart icon and label, and its
        // listener opens ShoppingCarFragment.
        titleLayout.hideLeft();

        titleLayout.setTitleText("我的");

        titleLayout.setRight1Style(R.drawable.icon_shoppingcar, "购物车");

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {

            }

            @Override
            public void onClickRight1() {
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShoppingCarFragment.class, null);
            }

            @Override
            public void onClickRight2() {

            }
        });
        // Draws the first frame from whatever user info is already cached, before any network
        // result has arrived.
        model = MyApplication.getUserInfo();
        refresh();
    }

    @Override
    public void initData() {

    }

    /**
     * Redraws the whole screen from MyApplication on every call, so it can run again after a fetch
     * or a resume. Each branch sets every view it uses, because a previous call may have left them
     * in another layout's state.
     */
    private void refresh() {
        // TextUtils.isEmpty treats null and "" alike, so a missing session string also takes the
        // logged-out path.
        if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            iv_user_avatar.setVisibility(View.INVISIBLE);
            tv_user_name.setText("请登录");
            tv_user_sex.setVisibility(View.INVISIBLE);
            tv_user_age.setVisibility(View.INVISIBLE);
            tv_user_l.setVisibility(View.INVISIBLE);
            tv_user_age.setText("0");
            tv_user_star_num.setText("0");
            tv_user_attention_num.setText("0");
            tv_user_history_num.setText("0");
            tv_user_address_num.setText("0");

            // With no session, every order badge and the seller badge are hidden regardless of any
            // counts still cached.
            wait_pay_num.setVisibility(View.INVISIBLE);
            wait_receive_num.setVisibility(View.INVISIBLE);
            wait_assess_num.setVisibility(View.INVISIBLE);
            wait_ship_num.setVisibility(View.INVISIBLE);
            businessmen_num.setVisibility(View.INVISIBLE);
            return_num.setVisibility(View.INVISIBLE);
        } else {
            // logged in, but the profile has not been filled in yet
            if (!"".equals(MyApplication.getSession().body.session) && TextUtils.isEmpty(MyApplication.getUserInfo().getBody().getNickname()) && MyApplication.getUserInfo().getBody().getSex() == 0 && MyApplication.getUserInfo().getBody().getAge() == 0) {


                // This branch needs all three at once: an empty nickname, sex 0 and age 0. A user
                // with an empty nickname but sex 1 goes to the full-profile branch instead.
                iv_user_avatar.setVisibility(View.INVISIBLE);
                tv_user_name.setText("请完善个人资料！");
                tv_user_sex.setVisibility(View.INVISIBLE);
                tv_user_age.setVisibility(View.INVISIBLE);
                tv_user_l.setVisibility(View.INVISIBLE);
                // The counters still show server counts here. Appending "" turns each count into
                // text, which avoids setText treating an int as a resource id.
                tv_user_star_num.setText(MyApplication.getUserInfo().getBody().getFavorite_count() + "");
                tv_user_attention_num.setText(MyApplication.getUserInfo().getBody().getAttention_count() + "");
                tv_user_history_num.setText(MyApplication.getUserInfo().getBody().getHistory_count() + "");
                tv_user_address_num.setText(MyApplication.getUserInfo().getBody().getAddress_count() + "");
                if (MyApplication.getUserInfo().getBody().getCheked_status() == 1) {
                    tv_user_businessmen.setText("商家中心");
                } else {
                    tv_user_businessmen.setText("我是商家");
                }

                // Each buyer badge follows the same rule. For example, a pre-payment count of 3
                // shows "3", and 0 hides the badge with GONE.
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_payment_count() > 0) {
                    wait_pay_num.setVisibility(View.VISIBLE);
                    wait_pay_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_payment_count() + "");
                } else {
                    wait_pay_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_receipt_count() > 0) {
                    wait_receive_num.setVisibility(View.VISIBLE);
                    wait_receive_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_receipt_count() + "");
                } else {
                    wait_receive_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_evaluation_count() > 0) {
                    wait_assess_num.setVisibility(View.VISIBLE);
                    wait_assess_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_evaluation_count() + "");
                } else {
                    wait_assess_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_aftermarket_count() > 0) {
                    return_num.setVisibility(View.VISIBLE);
                    return_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_aftermarket_count() + "");
                } else {
                    return_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_ship_count() > 0) {
                    wait_ship_num.setVisibility(View.VISIBLE);
                    wait_ship_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_ship_count() + "");
                } else {
                    wait_ship_num.setVisibility(View.GONE);
                }

                // The four seller counts are added as numbers before the "" append on the next
                // line, because the + chain evaluates left to right. An example is 2+1+0+0
                // becoming "3" rather than "2100".
                if (MyApplication.getUserInfo().getBody().getSeller_pre_aftermarket_count() + MyApplication.getUserInfo().getBody().getSeller_pre_ship_count() + MyApplication.getUserInfo().getBody().getSeller_pre_payment_count() + MyApplication.getUserInfo().getBody().getSeller_pre_receipt_count() > 0) {
                    businessmen_num.setVisibility(View.VISIBLE);
                    businessmen_num.setText(MyApplication.getUserInfo().getBody().getSeller_pre_aftermarket_count() + MyApplication.getUserInfo().getBody().getSeller_pre_ship_count() + MyApplication.getUserInfo().getBody().getSeller_pre_payment_count() + MyApplication.getUserInfo().getBody().getSeller_pre_receipt_count() + "");
                } else {
                    businessmen_num.setVisibility(View.GONE);
                }
            } else {
                // Full profile: the badges and seller badge use the same rules as the
                // incomplete-profile branch before the header is filled.
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_payment_count() > 0) {
                    wait_pay_num.setVisibility(View.VISIBLE);
                    wait_pay_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_payment_count() + "");
                } else {
                    wait_pay_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_receipt_count() > 0) {
                    wait_receive_num.setVisibility(View.VISIBLE);
                    wait_receive_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_receipt_count() + "");
                } else {
                    wait_receive_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_evaluation_count() > 0) {
                    wait_assess_num.setVisibility(View.VISIBLE);
                    wait_assess_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_evaluation_count() + "");
                } else {
                    wait_assess_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_aftermarket_count() > 0) {
                    return_num.setVisibility(View.VISIBLE);
                    return_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_aftermarket_count() + "");
                } else {
                    return_num.setVisibility(View.GONE);
                }
                if (MyApplication.getUserInfo().getBody().getBuyer_pre_ship_count() > 0) {
                    wait_ship_num.setVisibility(View.VISIBLE);
                    wait_ship_num.setText(MyApplication.getUserInfo().getBody().getBuyer_pre_ship_count() + "");
                } else {
                    wait_ship_num.setVisibility(View.GONE);
                }

                if (MyApplication.getUserInfo().getBody().getSeller_pre_aftermarket_count() + MyApplication.getUserInfo().getBody().getSeller_pre_ship_count() + MyApplication.getUserInfo().getBody().getSeller_pre_payment_count() + MyApplication.getUserInfo().getBody().getSeller_pre_receipt_count() > 0) {
                    businessmen_num.setVisibility(View.VISIBLE);
                    businessmen_num.setText(MyApplication.getUserInfo().getBody().getSeller_pre_aftermarket_count() + MyApplication.getUserInfo().getBody().getSeller_pre_ship_count() + MyApplication.getUserInfo().getBody().getSeller_pre_payment_count() + MyApplication.getUserInfo().getBody().getSeller_pre_receipt_count() + "");
                } else {
                    businessmen_num.setVisibility(View.GONE);
                }

                // The merchant label follows the same cheked_status rule as in the
                // incomplete-profile branch.
                if (MyApplication.getUserInfo().getBody().getCheked_status() == 1) {
                    tv_user_businessmen.setText("商家中心");
                } else {
                    tv_user_businessmen.setText("我是商家");
                }

                // These views must be made visible again explicitly, because an earlier refresh in
                // another layout may have set them INVISIBLE.
                iv_user_avatar.setVisibility(View.VISIBLE);
                tv_user_sex.setVisibility(View.VISIBLE);
                tv_user_age.setVisibility(View.VISIBLE);
                tv_user_l.setVisibility(View.VISIBLE);
                // Glide is bound to the activity, crops the photo to a circle through
                // GlideCircleTransform and fades it in.
                Glide.with(getActivity())
                        .load(MyApplication.getUserInfo().getBody().getPhoto())
                        .transform(new GlideCircleTransform(getActivity()))
                        .crossFade()
                        .into(iv_user_avatar);
                tv_user_name.setText(MyApplication.getUserInfo().getBody().getNickname() + "");
                // Sex codes map as 1 to male (男), 2 to female (女) and any other nonzero value to
                // 保密 (undisclosed). A code of 0 leaves the label with no value.
                if (MyApplication.getUserInfo().getBody().getSex() != 0) {
                    if (MyApplication.getUserInfo().getBody().getSex() == 1) {
                        tv_user_sex.setText("性别：男");
                    } else if (MyApplication.getUserInfo().getBody().getSex() == 2) {
                        tv_user_sex.setText("性别：女");
                    } else {
                        tv_user_sex.setText("性别：保密");
                    }

                } else {
                    tv_user_sex.setText("性别：");
                }
                // The age is shown after the 年龄 (age) prefix, for example "年龄：25".
                tv_user_age.setText("年龄：" + MyApplication.getUserInfo().getBody().getAge());
                tv_user_star_num.setText(MyApplication.getUserInfo().getBody().getFavorite_count() + "");
                tv_user_attention_num.setText(MyApplication.getUserInfo().getBody().getAttention_count() + "");
                tv_user_history_num.setText(MyApplication.getUserInfo().getBody().getHistory_count() + "");
                tv_user_address_num.setText(MyApplication.getUserInfo().getBody().getAddress_count() + "");

            }
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume, so the two calls are
        // recorded as one page visit.
        StatService.onPageEnd(getActivity(), "我的");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends under the same name.
        StatService.onPageStart(getActivity(), "我的");

        // A profile fetch runs on every resume while a session exists, so counts update after
        // returning from other screens. Logged-out resumes make no request and redraw the
        // placeholder layout.
        if (!TextUtils.isEmpty(MyApplication.getSession().body.session)) {
            // The reply arrives in getUserInfoSuccess, which stores it and redraws. Until then the
            // screen keeps the cached data drawn earlier.
            presenter.getUseInfo();
        } else {
            // Redraws here so the screen switches to the logged-out layout when the session became
            // empty while another screen was open.
            refresh();
        }

    }

    /**
     * One handler serves every listed id; the switch on v.getId() picks the destination.
     */
    @OnClick({R.id.rl_wait_pay, R.id.rl_attention, R.id.rl_star, R.id.rl_wait_receive,
            R.id.rl_user_garage, R.id.rl_user_auction, R.id.rl_user_buying, R.id.rl_user_transport, R.id.rl_user_depot,
            R.id.rl_user_consume, R.id.rl_user_price, R.id.rl_user_card, R.id.rl_user_more, R.id.rl_history,
            R.id.rl_user_xianqian, R.id.prl_user_avatar, R.id.rl_wait_assess, R.id.rl_my_account, R.id.ll_pay,
            R.id.rl_user_businessmen, R.id.rl_address, R.id.rl_all_order, R.id.rl_wait_ship, R.id.rl_return})
    public void onClick(View v) {
        // Only the order-tab cases put anything in extras; other cases pass null or build their
        // own Bundle.
        Bundle extras = new Bundle();
        switch (v.getId()) {
            // The "num" value chooses the starting tab in BuyersCenterFragment: 0 all orders, 1 to
            // pay, 2 to ship, 3 to receive, 4 to review.
            case R.id.rl_wait_pay://待付款
                extras.putInt("num", 1);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, extras);
                break;
            case R.id.rl_wait_ship://待发货
                extras.putInt("num", 2);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, extras);
                break;
            // After-sales opens without extras or a session check, as do the order tabs and the
            // address list.
            case R.id.rl_return://售后
                SharedFragmentActivity.startFragmentActivity(getActivity(), AfterSalesFragment.class, null);
                break;
            case R.id.rl_all_order://全部订单
                extras.putInt("num", 0);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, extras);
                break;
            case R.id.rl_address://地址
                SharedFragmentActivity.startFragmentActivity(getActivity(), UserAddressFragment.class, null);
                break;
            // The avatar opens the login screen when there is no session, and the profile editor
            // otherwise.
            case R.id.prl_user_avatar:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserInfoFragment.class, null);
                }
                break;
            case R.id.rl_star:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), MyStarFragment.class, null);
                }
                break;
            case R.id.rl_attention:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserAttentionFragment.class, null);
                }
                break;
            case R.id.rl_history:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), HistoryListFragment.class, null);
                }
                break;
            // rl_my_account and ll_pay lead to the same UserAccountFragment through the same
            // session gate.
            case R.id.rl_my_account://我的钱包
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserAccountFragment.class, null);
                }
                break;
            case R.id.ll_pay://我的钱包
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserAccountFragment.class, null);
                }
                break;
            case R.id.rl_wait_receive:
                extras.putInt("num", 3);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, extras);
                break;
            case R.id.rl_wait_assess:
                extras.putInt("num", 4);
                SharedFragmentActivity.startFragmentActivity(getActivity(), BuyersCenterFragment.class, extras);
                break;
            case R.id.rl_user_garage:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserGarageFragment.class, null);
                }
                break;
            case R.id.rl_user_auction:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserAuctionFragment.class, null);
                }
                break;
            case R.id.rl_user_buying:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserBuyingFragment.class, null);
                }
                break;
            case R.id.rl_user_transport:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserTransportFragment.class, null);
                }
                break;
            // Without a session the user goes to login. Otherwise, user_role_id 0 opens
            // BusinessmenInfoFragment with modify=true. A nonzero role then uses cheked_status: 1
            // opens BusinessmenCenterFragment, any other value opens UserIsBusinessmenFragment.
            case R.id.rl_user_businessmen:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    if (MyApplication.getUserInfo().getBody().getUser_role_id() == 0) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putBoolean("modify", true);
                        SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenInfoFragment.class, bundle1);
                    } else {
                        if (MyApplication.getUserInfo().getBody().getCheked_status() == 1) {
                            SharedFragmentActivity.startFragmentActivity(getActivity(), BusinessmenCenterFragment.class, null);
                        } else {
                            SharedFragmentActivity.startFragmentActivity(getActivity(), UserIsBusinessmenFragment.class, null);
                        }
                    }
                }
                break;
            case R.id.rl_user_depot:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), UserDepotFragment.class, null);
                }
                break;
            case R.id.rl_user_consume:
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ConsumeListFragment.class, null);
                }
                break;
            case R.id.rl_user_price:
                // WebFragment receives the page address under "url" and its heading under "title"
                // (估值, valuation).
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://m.che300.com/pinggu");
                bundle.putString("title", "估值");
                SharedFragmentActivity.startFragmentActivity(getActivity(), WebFragment.class, bundle);
                break;
            // Card search opens without a session check.
            case R.id.rl_user_card:
                SharedFragmentActivity.startFragmentActivity(getActivity(), CardSearchFragment.class, null);
                break;
            case R.id.rl_user_xianqian:
                // The name bundle is declared in the rl_user_price case. The switch body is one
                // scope, so the name is visible here, but its earlier initializer did not run on
                // this path and a new Bundle must be assigned. This page gets only "url" and no
                // "title".
                bundle = new Bundle();
                bundle.putString("url", "https://mp.weixin.qq.com/s/Zm-mCbrJGau-vICUyhufQg"); //微信公众号
                SharedFragmentActivity.startFragmentActivity(getActivity(), WebFragment.class, bundle);
                break;
            // The more screen opens without a session check.
            case R.id.rl_user_more:
                SharedFragmentActivity.startFragmentActivity(getActivity(), UserMoreFragment.class, null);
                break;
        }
    }

    @Override
    public void getUserInfoSuccess(AccountModel model) {
        // setUserInfo must come before refresh, because refresh reads the application-wide copy
        // rather than the model parameter.
        hideProgress();
        MyApplication.setUserInfo(model);
        refresh();
    }

    @Override
    public void getUserInfoError(AccountModel model) {

    }
}
