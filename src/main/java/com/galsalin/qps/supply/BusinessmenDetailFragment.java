/*
 * Shows one merchant's detail page: a banner of images, contact and business fields, and a
 * favorite toggle. For type 1 it also shows a share button and a list of the merchant's transport
 * entries. onCreate reads the id and type arguments, initViewProperty builds the presenter and
 * title bar, and initData asks the presenter for the detail. The presenter answers through
 * getDetail, addFavorite, deleteFavorite, getList and getShareCarContent. The model received in
 * getDetail is kept and shared by the favorite toggle and the banner click, so both rely on
 * getDetail having run first.
 */
package com.galsalin.qps.supply;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.baidu.mobstat.StatService;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.fittingupload.ImageBrowseFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.model.HtmlShareModel;
import com.galsalin.qps.login.LoginActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.model.BusinessmenDetailModel;
import com.galsalin.qps.supply.presenter.BusinessmenDetailPresenter;
import com.galsalin.qps.supply.view.BusinessmenDetailView;
import com.galsalin.qps.transport.TransportDetailFragment;
import com.galsalin.qps.transport.adapter.TransportListAdapter;
import com.galsalin.qps.transport.model.TransportListModel;
import com.galsalin.qps.util.GlideImageLoader;
import com.galsalin.qps.view.FullyLinearLayoutManager;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessmenDetailFragment extends BaseFragment implements BusinessmenDetailView,OnRecyclerViewItemClickListener
{
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_qq)
    TextView tvQq;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_brand)
    TextView tvBrand;

    @BindView(R.id.tv_intro)
    TextView tvIntro;

    @BindView(R.id.tv_fax)
    TextView tvFax;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.rl_qq)
    RelativeLayout rl_qq;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    BusinessmenDetailPresenter presenter;

    private int id;

    TransportListAdapter adapter;

    TransportListModel models;

    BusinessmenDetailModel model;

    /**
     * Argument type: 1 shows the share button, hides the QQ row and brand line, and loads the
     * transport list; any other value shows QQ and brands.
     */
    int type;

    /**
     * Replaced in getDetail by the model's phone list. The dial dialog indexes it with positions
     * from arrayAdapter, which is filled from the same list in the same order.
     */
    List<String> phone;

    ArrayAdapter<String> arrayAdapter;

    ArrayList<String> urls;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null and carry the merchant id; a missing type key reads as 0,
        // which takes the non-share layout.
        id = getArguments().getInt("id");
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState)
    {
        return super.onCreateView(inflater,container,savedInstanceState, R.layout.fragment_businessmen_detail);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The page name matches the one in onPause, so the statistics service pairs the start and
        // end of this visit.
        StatService.onPageStart(getActivity(), "商家详情");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        StatService.onPageEnd(getActivity(), "商家详情");
    }

    @Override
    public void initViewProperty()
    {
        phone = new ArrayList<>();
        adapter = new TransportListAdapter(this,type);
        arrayAdapter = new ArrayAdapter<String>(getActivity() , android.R
                .layout.simple_list_item_1);
        // initData uses this presenter, so it relies on this method having run first.
        presenter = new BusinessmenDetailPresenter();
        presenter.attachView(this);
        titleLayout.setTitleText("商家详情");
        if(type == 1) {
            titleLayout.setRight1Style(R.drawable.icon_share , "");
        }
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener()
        {
            @Override
            public void onClickBack()
            {
                getActivity().finish();
            }

            @Override
            public void onClickRight1()
            {
                // Asks the presenter for share content by merchant id; the reply arrives in
                // getShareCarContent.
                presenter.share(id);
            }

            @Override
            public void onClickRight2()
            {
                // With no session, the tap goes to login instead of toggling the favorite.
                if (TextUtils.isEmpty(MyApplication.getSession().body.session)){
                    startActivity(new Intent(getActivity() , LoginActivity.class));
                }
                else {
                    // model is set only after getDetail returns. Its favorite flag follows each add
                    // or delete: 0 sends "add", anything else sends "delete".
                    if (model.getBody().getIs_favorite() == 0)
                        presenter.addFavorite(id , "add");
                    else
                        presenter.addFavorite(id , "delete");
                }
            }
        });
    }

    @Override
    public void initData()
    {
        showProgress("加载中...");
        presenter.getDetail(id);
    }


    @Override
    public void getDetail(final BusinessmenDetailModel model)
    {
        hideProgress();
        this.model = model;
        // The icon mirrors the favorite flag: 0 shows the empty star, anything else the filled
        // star.
        if(model.getBody().getIs_favorite() == 0) {
            titleLayout.setRight2Style(R.drawable.icon_car_detail_unstar , "");
        }else {
            titleLayout.setRight2Style(R.drawable.icon_car_detail_star , "");
        }
        tvName.setText(model.getBody().getCampany_name());
        StringBuffer sb1 = new StringBuffer();
        phone = model.getBody().getUser_phone();
        // Joins the numbers with commas and then trims the last comma, so [a, b] becomes "a,b"; an
        // empty list leaves only the label.
        for(int i = 0 ; i < phone.size() ; i++){
            sb1.append(phone.get(i));
            sb1.append(",");
        }
        if(sb1.length()!=0)
            sb1.delete(sb1.length() - 1, sb1.length());
        for (int i = 0; i < phone.size(); i++) {
            arrayAdapter.add(model.getBody().getUser_phone().get(i));
        }
        tvPhone.setText("联系电话:" + sb1);
        tvQq.setText(model.getBody().getQq());
        tvAddress.setText(model.getBody().getAddress());
        tvFax.setText(model.getBody().getFax());
        tvTime.setText(model.getBody().getBusiness_start_time() + "-" + model.getBody().getBusiness_end_time());
        String s = "主营业务：";
        StringBuffer sb = new StringBuffer();
        // Brand names are joined the same way with "|", e.g. [X, Y] gives "X|Y".
        for(int i = 0 ; i < model.getBody().getBrand_name().size() ; i++){
            sb.append(model.getBody().getBrand_name().get(i));
            sb.append("|");
        }
        if(sb.length()!=0)
            sb.delete(sb.length() - 1, sb.length());
        String string = s+sb.toString();
        SpannableStringBuilder style = new SpannableStringBuilder(string);
        // The 5-character label spans [0, 5) in gray and the brand text from 5 to the end in dark
        // gray. Both spans use the label's length, so changing the label text keeps them aligned.
        style.setSpan(new ForegroundColorSpan(0xff333333), s.length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(0xff999999),0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if(type == 1) {
            rl_qq.setVisibility(View.GONE);
            tvBrand.setVisibility(View.GONE);
        }else {
            tvBrand.setVisibility(View.VISIBLE);
            rl_qq.setVisibility(View.VISIBLE);
            tvBrand.setText(style);
        }
        tvIntro.setText("商家简介：" + model.getBody().getCampany_intro());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(model.getBody().getImage());
        //设置自动轮播及轮播间隔（毫秒）
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(6);
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        // The listener reads model from getDetail's final parameter, so clicks use the images of
        // that reply.
        banner.setOnBannerListener(new OnBannerListener()
        {
            @Override
            public void OnBannerClick(int position)
            {
                Bundle args = new Bundle();
                // The cast holds only if getImage returns an ArrayList at runtime; the list, the
                // tapped index and a non-deletable flag open the image browser.
                ArrayList<String> urls = (ArrayList<String >) model.getBody().getImage();
                args.putStringArrayList("image_urls", urls);
                args.putInt("image_index", position);
                args.putBoolean("image_deletable", false);
                SharedFragmentActivity.startFragmentActivity(getActivity(), ImageBrowseFragment.class, args);
            }
        });
        banner.start();
        // Only the type 1 page loads the list, keyed by the merchant's user id rather than the
        // page id.
        if(type == 1)
            presenter.getList(model.getBody().getUser_id());


    }

    @Override
    public void addFavorite()
    {
        showToast("收藏成功");
        // Flipping the kept flag makes the next right-2 tap send the opposite action.
        model.getBody().setIs_favorite(1);
        titleLayout.setRight2Style(R.drawable.icon_car_detail_star , "");
    }

    @Override
    public void deleteFavorite()
    {
        showToast("取消成功");
        // Resetting the flag to 0 makes the next tap send "add" again.
        model.getBody().setIs_favorite(0);
        titleLayout.setRight2Style(R.drawable.icon_car_detail_unstar , "");
    }

    @Override
    public void getList(TransportListModel model)
    {
        // Kept so onItemClick can map a tapped row back to its entry id; the same model feeds the
        // adapter, so positions match.
        models = model;
        rv_list.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        adapter.setModel(model);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void getShareCarContent(HtmlShareModel model)
    {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // 标题，过长时截断
        oks.setTitle(model.getBody().getTitle().length() > 30 ? model.getBody().getTitle().substring(0,29) : model.getBody().getTitle());
        // 分享文本，过长时截断
        oks.setText(model.getBody().getDescription().length()>40?model.getBody().getDescription().substring(0,39):model.getBody().getDescription());
        // The same url serves as the shared link and as the title link.
        oks.setUrl(model.getBody().getUrl());
        oks.setTitleUrl(model.getBody().getUrl());
        oks.setImageUrl(model.getBody().getImage());

        oks.show(getActivity());
    }

    @OnClick(R.id.tv_phone)
    public void onClick() {
        // The dialog rows come from arrayAdapter; a chosen row's index picks the number from phone
        // and opens the dialer with it.
        if(!TextUtils.isEmpty(tvPhone.getText())){
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setAdapter(arrayAdapter , new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog , int which)
                {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone.get(which)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }).show();
        }
    }

    @Override
    public void onItemClick(View view , int position)
    {
        Bundle bundle = new Bundle();
        bundle.putInt("id",models.getBody().getList().get(position).getId());
        SharedFragmentActivity.startFragmentActivity(getActivity(),TransportDetailFragment.class,bundle);
    }
}
