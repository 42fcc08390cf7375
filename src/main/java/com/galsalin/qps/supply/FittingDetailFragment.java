/*
 * Shows the detail page for one fitting. The fitting id comes from the fragment arguments,
 * FittingDetailPresenter is asked for its detail, and getDetailSuccess fills the image banner,
 * price, model list and seller panel once the presenter calls back. The is_allow_sell flag picks
 * one of two layouts: a purchase layout with cart, buy, call and shop entries, or a contact-only
 * layout where the main button dials the seller. The cart and buy buttons open an AddPopWin, and
 * its confirm click goes through onClickListener, which reads the type field to tell a cart add
 * from a purchase. Page start and end are reported to StatService while the fragment is resumed.
 */
package com.galsalin.qps.supply;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.buyers.ConfirmOrderFragment;
import com.galsalin.qps.buyers.ShoppingCarFragment;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.model.FittingDetailModel;
import com.galsalin.qps.supply.presenter.FittingDetailPresenter;
import com.galsalin.qps.supply.view.FittingDetailView;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.view.AddPopWin;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FittingDetailFragment extends BaseFragment implements FittingDetailView, OnRecyclerViewItemClickListener {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_publish_time)
    TextView tvPublishTime;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_oem)
    TextView tv_oem;
    @BindView(R.id.tv_model)
    TextView tv_model;
    @BindView(R.id.tv_fitting_introduce)
    TextView tvFittingIntroduce;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_commodity_num)
    TextView tvCommodityNum;
    @BindView(R.id.tv_new_commodity_num)
    TextView tvNewCommodityNum;
    @BindView(R.id.tv_scan_num)
    TextView tvScanNum;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.lv_comment)
    ListView lvComment;
    @BindView(R.id.rl_shop_info)
    RelativeLayout rlShopInfo;
    @BindView(R.id.rv_img_list)
    Banner banner;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_model_num)
    TextView tvModelNum;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    /**
     * Created and attached in initViewProperty; initData calls it, so initViewProperty must run
     * before initData.
     */
    private FittingDetailPresenter presenter;
    private String id;
    /**
     * Holds the same list as model.getBody().getImage(); onItemClick uses it as the image list for
     * the browser.
     */
    private ArrayList<String> urls;

    /**
     * 1 means the open popup adds to the cart and 2 means it buys. Each button sets this before it
     * creates the popup, so the confirm click can tell which one opened it.
     */
    int type;
    /**
     * Starts false, so the first tap on ll_model_down makes the model list visible.
     */
    boolean isOpen = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be a decimal integer string, because initViewProperty passes it to
        // Integer.parseInt.
        id = getArguments().getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_fitting_detail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same page label as onPageEnd so that each resume and pause forms a matching
        // pair.
        StatService.onPageStart(getActivity(), "配件详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "配件详情");
    }

    @Override
    public void initViewProperty() {
        // This list always has exactly one element, this fitting's id, and it is sent with a
        // one-element quantity list when adding to the cart.
        ids = new ArrayList<>();
        ids.add(Integer.parseInt(id));
        phone=new ArrayList<>();
        // Starts empty and is filled with the seller's phone numbers in getDetailSuccess. It backs
        // the pick-a-number dialog.
        arrayAdapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1);
        presenter = new FittingDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("配件详情");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickBack() {
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        showProgress("加载中...");
        // The progress indicator shown here is hidden in getDetailSuccess.
        presenter.getDetail(id);
    }

    /**
     * This stays null until getDetailSuccess runs, and the clicks that read getBody() are ignored
     * until then.
     */
    FittingDetailModel model;

    @Override
    public void getDetailSuccess(final FittingDetailModel model) {
        hideProgress();
        // The dialog builder is created only once the detail has arrived; both call paths in
        // onClick reuse it.
        builder=new AlertDialog.Builder(getActivity());
        this.model = model;
        // A value of 1 shows the cart, call, shop and comment sections and labels the main button
        // "buy now". Any other value hides them and relabels the button "make a phone call", and
        // tv_now_buy's click branches on the same flag.
        if (model.getBody().getIs_allow_sell() == 1) {
            rlCall.setVisibility(View.VISIBLE);
            tvAddCar.setVisibility(View.VISIBLE);
            rlShop.setVisibility(View.VISIBLE);
            rlShopInfo.setVisibility(View.VISIBLE);
            rlComment.setVisibility(View.VISIBLE);
            tvNowBuy.setText("立即购买");
        } else {
            rlComment.setVisibility(View.GONE);
            rlCall.setVisibility(View.GONE);
            tvAddCar.setVisibility(View.GONE);
            rlShopInfo.setVisibility(View.GONE);
            rlShop.setVisibility(View.GONE);
            tvNowBuy.setText("拨打电话");
        }
        // The cast needs getImage to return an ArrayList at runtime, because the list is later
        // passed to putStringArrayList.
        urls = (ArrayList<String>) model.getBody().getImage();
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(model.getBody().getImage());
        banner.isAutoPlay(true);
        // With auto-play on, the banner advances every 3000 ms.
        banner.setDelayTime(3000);
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // For example, with four images, selecting position 2 shows "3/4".
            @Override
            public void onPageSelected(int position) {
                // Shows the one-based position of the current image over the total image count.
                tvImgNum.setText((position + 1) + "/" + model.getBody().getImage().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle args = new Bundle();
                args.putStringArrayList("image_urls", (ArrayList<String>) model.getBody().getImage());
                args.putInt("image_index", position);
                args.putBoolean("image_deletable", false);
                SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
            }
        });
        // start() is called after every setter, so the banner is built with the loader, images,
        // animation and listeners already set.
        banner.start();
        tvMoney.setText("¥" + model.getBody().getPrice());
        tvCarName.setText(model.getBody().getTitle());
        // The adapter gets the numbers in the same order as this list, so row i of the call dialog
        // and phone.get(i) are the same number.
        phone=model.getBody().getUser_phone();
        for(int i=0;i<model.getBody().getUser_phone().size();i++){
            arrayAdapter.add(model.getBody().getUser_phone().get(i));
        }
        // Each model name is followed by a newline, so names "A" and "B" give "A\nB\n". tvModelNum
        // then shows "共2款", a count of two models.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < model.getBody().getModel_name().size(); i++) {
            sb.append(model.getBody().getModel_name().get(i)+"\n");
        }
        tv_model.setText(sb);
        tvModelNum.setText("共" + model.getBody().getModel_name().size() + "款");
        tv_oem.setText(model.getBody().getOem());
        tvPublishTime.setText(model.getBody().getPublish_date());
        tvArea.setText(model.getBody().getAddress());
        tvFittingIntroduce.setText(model.getBody().getIntro());
        tvShopName.setText(model.getBody().getSeller_info().getShop_name());
        // Appending "" turns the count into a String. setText therefore shows the value as text.
        tvCommodityNum.setText(model.getBody().getSeller_info().getAll_product_count() + "");
        tvNewCommodityNum.setText(model.getBody().getSeller_info().getNew_product_count() + "");
        tvScanNum.setText(model.getBody().getSeller_info().getC_count() + "");
        Glide.with(getActivity()).load(model.getBody().getSeller_info().getThumb()).into(ivShop);
    }

    @Override
    public void addFavorite() {

    }

    @Override
    public void deleteFavorite() {

    }

    /**
     * Callback after the presenter has added the fitting to the cart.
     */
    @Override
    public void addShop() {
        showToast("成功加入购物车!");
    }


    /**
     * Opens the image browser read-only, at the tapped index, over the urls list saved in
     * getDetailSuccess.
     */
    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        args.putStringArrayList("image_urls", urls);
        args.putInt("image_index", position);
        args.putBoolean("image_deletable", false);
        SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
    }

    /**
     * Click handler passed to each AddPopWin. It handles that popup's image and confirm views.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_img:
                    Bundle args = new Bundle();
                    args.putStringArrayList("image_urls", (ArrayList<String>) model.getBody().getImage());
                    // Tapping the popup's image always opens the browser at the first image.
                    args.putInt("image_index", 0);
                    args.putBoolean("image_deletable", false);
                    SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
                    break;
                case R.id.btn_confirm:
                    // The quantity list lines up with ids by position: ids[0] is this fitting and
                    // num[0] is the quantity picked in the popup.
                    List<Integer> num = new ArrayList<>();
                    num.add(addPopWin.getNum());
                    if (type == 1) {//添加购物车
                        presenter.addShop(ids, num);
                        addPopWin.dismiss();
                    } else if (type == 2) {//购买
                        Bundle bundle = new Bundle();
                        // isSingle is passed as true, and ConfirmOrderFragment receives this
                        // fitting's id together with the chosen quantity.
                        bundle.putInt("id", model.getBody().getId());
                        bundle.putInt("num", addPopWin.getNum());
                        bundle.putBoolean("isSingle",true);
                        SharedFragmentActivity.startFragmentActivity(getActivity(), ConfirmOrderFragment.class, bundle);
                        addPopWin.dismiss();
                    }
                    break;
            }
        }


    };
    private List<Integer> ids;
    /**
     * A new popup is created each time the cart or buy button is tapped. This field keeps the
     * latest one, so the confirm click can read its quantity and dismiss it.
     */
    AddPopWin addPopWin;
    List<String> phone;
    ArrayAdapter<String> arrayAdapter;
    AlertDialog.Builder builder;

    /**
     * The shop, add-to-cart, buy and shop-info branches return early while model is still null.
     * The shopping-car and model toggle branches do not read model.
     */
    @OnClick({R.id.rl_call, R.id.rl_shopping_car, R.id.tv_add_car, R.id.tv_now_buy, R.id.ll_model_down, R.id.rl_shop_info,
            R.id.rl_shop, R.id.ll_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            // rl_shop and rl_shop_info do the same thing: each opens ShopDetailFragment for the
            // seller's user id.
            case R.id.rl_shop:
                if (model == null) break;
                Bundle bundle=new Bundle();
                bundle.putInt("id",model.getBody().getSeller_info().getUser_id());
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShopDetailFragment.class,bundle);
                break;
            case R.id.rl_call:
                // setAdapter replaces the builder's adapter and listener each time, so reusing the
                // builder across taps does not stack handlers.
                builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface,final int i) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.get(i)));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }).show();
                break;
            case R.id.rl_shopping_car:
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShoppingCarFragment.class, null);
                break;
            case R.id.tv_add_car:
                if (model == null) break;
                type = 1;
                addPopWin = new AddPopWin(getActivity(), onClickListener, model);
                addPopWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_now_buy:
                if (model == null) break;
                // This uses the same flag as getDetailSuccess. A fitting that can be sold opens
                // the quantity popup for purchase, and any other fitting shows the same phone
                // dialog as rl_call.
                if (model.getBody().getIs_allow_sell() == 1) {
                    type = 2;
                    addPopWin = new AddPopWin(getActivity(), onClickListener, model);
                    addPopWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                } else {
                    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface,final int i) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.get(i)));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }).show();
                }
                break;
            case R.id.ll_model_down:
                // Each tap flips the model list between hidden and visible, and isOpen records the
                // current state.
                if(isOpen){
                    tv_model.setVisibility(View.GONE);
                    isOpen=false;
                }else{
                    tv_model.setVisibility(View.VISIBLE);
                    isOpen=true;
                }
                break;
            case R.id.rl_shop_info:
                if (model == null) break;
                Bundle bundle2=new Bundle();
                bundle2.putInt("id",model.getBody().getSeller_info().getUser_id());
                SharedFragmentActivity.startFragmentActivity(getActivity(), ShopDetailFragment.class,bundle2);
                break;
        }
    }
}
