/*
 * Drives the home screen RecyclerView with three row kinds. Position 0 is a head row holding an ad
 * banner, navigation shortcuts and filter controls; each CarListModel entry gets a listing row; a
 * final footer row shows the load-more state. setAd, setCarList, setText, setBrand_name and
 * changeMoreStatus store state that onBindViewHolder reads, and all but setBrand_name trigger a
 * redraw. Because the head occupies position 0, listing rows read list index position - 1. Head
 * filter taps and listing taps go back to the HomeFragment given to the constructor, which
 * implements both listener interfaces; shortcut and banner taps open screens through
 * SharedFragmentActivity.
 */
package com.galsalin.qps.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalin.qps.R;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.HomeFragment;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.home.model.AdModel;
import com.galsalin.qps.home.model.CarListModel;
import com.galsalin.qps.search.SearchFragment;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.SupplyFragment;
import com.galsalin.qps.supply.SupplyShopFragment;
import com.galsalin.qps.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView
    private static final int TYPE_HEAD = 2;
    /**
     * Footer states accepted by changeMoreStatus. Any other value matches no case in the footer
     * switch, so the footer keeps whatever its layout or an earlier bind set.
     */
    public static final int PULLUP_LOAD_MORE = 0;  //上拉加载更多
    public static final int LOADING_MORE = 1;  //正在加载中
    public static final int NO_MORE = 2;  //没有更多

    /**
     * Starts at NO_MORE, so the footer reads as finished until changeMoreStatus says otherwise.
     */
    private int load_more_status = NO_MORE;

    private CarListModel data;
    /**
     * Banner image paths, built from adModel by setAd and handed to the banner on each head bind.
     */
    private List<String> urlList;
    private AdModel adModel;
    /**
     * text feeds the head's tv_type and brand_name feeds tv_type_brand. Both start with fixed
     * defaults and are replaced through setText and setBrand_name.
     */
    private String text = "全部";
    String brand_name = "品牌";
    private onClickHeadListener listener;
    private OnRecyclerViewItemClickListener itemClickListener;


    public HomeAdapter(HomeFragment context) {
        this.context = context.getActivity();
        urlList = new ArrayList<>();
        listener = context;
        itemClickListener = context;
    }

    /**
     * Appends the path of each ad in body order. On a first call this makes banner index i line up
     * with adModel body entry i, which the banner click handler uses to find the URL. urlList is
     * not cleared here, so another call adds to the paths already held.
     */
    public void setAd(AdModel adModel) {
        this.adModel = adModel;
        for (AdModel.BodyBean bean : adModel.getBody()) {
            urlList.add(bean.getPath());
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the brand label without calling notifyDataSetChanged. It appears on the next head
     * bind, such as the one a later setText or setCarList triggers.
     */
    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCarList(CarListModel data) {
        this.data = data;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null for any view type other than the three known codes, and
        // getItemViewType only returns those three.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_item_home, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            View foot_view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false);
            FootViewHolder footViewHolder = new FootViewHolder(foot_view);
            holder = footViewHolder;
        } else if (viewType == TYPE_HEAD) {
            View head_view = LayoutInflater.from(context).inflate(R.layout.home_head_view, parent, false);
            HeadViewHolder headViewHolder = new HeadViewHolder(head_view);
            // The four filter controls get their listeners once, when the head is created, because
            // they only call the fragment listener and need nothing from a bind.
            headViewHolder.tv_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.approveChecked(v);
                }
            });
            headViewHolder.ll_type_area.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.areaClick(v);
                }
            });
            headViewHolder.ll_type_brand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.brandClick(v);
                }
            });
            headViewHolder.ll_type_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.filterClick(v);
                }
            });
            holder = headViewHolder;
        }

        return holder;
    }

    public void setText(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Listing rows start at adapter position 1, so position - 1 is the list index: with 3
        // cars, positions 1, 2 and 3 read entries 0, 1 and 2.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).tv_name.setText(data.getBody().getList().get(position - 1).getTitle());
            ((ItemViewHolder) holder).tv_brand.setText("品牌：" + data.getBody().getList().get(position - 1).getBrand_name());
            ((ItemViewHolder) holder).tv_amount.setText("排量：" + data.getBody().getList().get(position - 1).getLiter());
            ((ItemViewHolder) holder).tv_address.setText("挂牌地：" + data.getBody().getList().get(position - 1).getProvince() + " " + data.getBody().getList().get(position - 1).getCity());
            // A non-empty price memo replaces the numeric price after the currency sign.
            if (TextUtils.isEmpty(data.getBody().getList().get(position - 1).getPrice_memo())) {
                ((ItemViewHolder) holder).tv_money.setText("¥" + data.getBody().getList().get(position - 1).getPrice());
            } else {
                ((ItemViewHolder) holder).tv_money.setText("¥" + data.getBody().getList().get(position - 1).getPrice_memo());
            }
            ((ItemViewHolder) holder).tv_time.setText(data.getBody().getList().get(position - 1).getTime_memo());
            ((ItemViewHolder) holder).tv_isSell.setText(data.getBody().getList().get(position - 1).getSale_memo());
            ((ItemViewHolder) holder).tv_type.setText(data.getBody().getList().get(position - 1).getProduct_type());
            // Only an is_auth value of exactly 1 shows the badge. INVISIBLE rather than GONE keeps
            // the badge's space, so the row layout stays the same either way.
            if (data.getBody().getList().get(position - 1).getIs_auth() == 1) {
                ((ItemViewHolder) holder).iv_left.setImageResource(R.drawable.icon_attest);
                ((ItemViewHolder) holder).iv_left.setVisibility(View.VISIBLE);
            } else {
                ((ItemViewHolder) holder).iv_left.setVisibility(View.INVISIBLE);
            }
            // The sale label gets a yellow background only when it equals the fixed on-sale text;
            // any other value, including null, gets gray. The constant comes first so a null label
            // does not throw.
            if ("销售中".equals(data.getBody().getList().get(position - 1).getSale_memo())) {
                ((ItemViewHolder) holder).tv_isSell.setBackgroundResource(R.drawable.shape_yellow_button);
            } else {
                ((ItemViewHolder) holder).tv_isSell.setBackgroundResource(R.drawable.shape_gray_button);

            }
            Glide.with(context).load(data.getBody().getList().get(position - 1).getImage()).into(((ItemViewHolder) holder).iv_img);
            // The tag holds the list index, while the click callback below receives the adapter
            // position, which counts the head row.
            holder.itemView.setTag(position - 1);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // PULLUP_LOAD_MORE and LOADING_MORE both show the spinner and differ only in their
            // text; NO_MORE hides the spinner with GONE.
            switch (load_more_status) {
                case PULLUP_LOAD_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("上拉加载更多...");
                    break;
                case LOADING_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.VISIBLE);
                    footViewHolder.foot_view_item_tv.setText("正在加载更多数据...");
                    break;
                case NO_MORE:
                    footViewHolder.load_next_page_progress.setVisibility(View.GONE);
                    footViewHolder.foot_view_item_tv.setText("没有更多内容");
                    break;
            }
        } else if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // Every head bind reapplies the banner settings and the current urlList before
            // start(), so ads added by setAd appear after the redraw that setAd triggers.
            headViewHolder.tv_type.setText(text);
            //设置banner样式
            headViewHolder.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            headViewHolder.banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            headViewHolder.banner.setImages(urlList);
            //设置自动轮播
            headViewHolder.banner.isAutoPlay(true);
            //设置轮播时间
            headViewHolder.banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            headViewHolder.banner.setIndicatorGravity(BannerConfig.CENTER);
            //设置banner动画效果
            headViewHolder.banner.setBannerAnimation(Transformer.BackgroundToForeground);
            headViewHolder.tv_type_brand.setText(brand_name);
            // The two search entries open the same SearchFragment and differ only in the type
            // argument: 1 here and 0 below.
            headViewHolder.ll_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",1);
                    SharedFragmentActivity.startFragmentActivity(context, SearchFragment.class,bundle);
                }
            });
            headViewHolder.ll_vin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",0);
                    SharedFragmentActivity.startFragmentActivity(context, SearchFragment.class,bundle);

                }
            });
            headViewHolder.ll_businessman.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedFragmentActivity.startFragmentActivity(context, SupplyFragment.class, null);
                }
            });
            headViewHolder.ll_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedFragmentActivity.startFragmentActivity(context, SupplyShopFragment.class, null);
                }
            });
            // The banner position indexes adModel's body, so this relies on urlList having been
            // built from that same body in the same order.
            headViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Bundle bundle=new Bundle();
                    bundle.putString("url",adModel.getBody().get(position).getUrl());
                    SharedFragmentActivity.startFragmentActivity(context,WebFragment.class,bundle);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            headViewHolder.banner.start();
        }

    }


    /**
     * Position 0 is always the head, the last position is the footer, and everything between is a
     * listing. With no data getItemCount is 1, so position 0 matches the head check first and no
     * footer is shown.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // The count adds two for the head and footer: 3 cars give 5 rows, and an empty list gives
        // 2 (head and footer only). Missing data, body or list gives 1.
        return data != null && data.getBody() != null && data.getBody().getList() != null ? data.getBody().getList().size() + 2 : 1;
    }

    /**
     * Expects one of PULLUP_LOAD_MORE, LOADING_MORE or NO_MORE, and redraws all rows, not just the
     * footer.
     */
    public void changeMoreStatus(int status) {
        load_more_status = status;
        notifyDataSetChanged();
    }

    /**
     * Holds the head row's banner, its four shortcut entries, and the type, brand, area and filter
     * controls.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
            ll_search = (LinearLayout) itemView.findViewById(R.id.ll_search);
            ll_vin = (LinearLayout) itemView.findViewById(R.id.ll_vin);
            ll_businessman = (LinearLayout) itemView.findViewById(R.id.ll_businessman);
            ll_second = (LinearLayout) itemView.findViewById(R.id.ll_second);
            ll_type_brand = (LinearLayout) itemView.findViewById(R.id.ll_type_brand);
            ll_type_area = (LinearLayout) itemView.findViewById(R.id.ll_type_area);
            ll_type_filter = (LinearLayout) itemView.findViewById(R.id.ll_type_filter);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            banner = (Banner) itemView.findViewById(R.id.banner);
            tv_type_brand = (TextView) itemView.findViewById(R.id.tv_type_brand);
        }

        private Banner banner;
        private TextView tv_type_brand;
        private LinearLayout ll_search;
        private LinearLayout ll_vin;
        private LinearLayout ll_businessman;
        private LinearLayout ll_second;
        private TextView tv_type;
        private LinearLayout ll_type_brand;
        private LinearLayout ll_type_area;
        private LinearLayout ll_type_filter;
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_brand = (TextView) view.findViewById(R.id.tv_brand);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_money = (TextView) view.findViewById(R.id.tv_money);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_isSell = (TextView) view.findViewById(R.id.tv_isSell);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_left = (ImageView) view.findViewById(R.id.iv_left);
        }

        public TextView tv_name;
        public TextView tv_type;
        public TextView tv_brand;
        public TextView tv_amount;
        public TextView tv_address;
        public TextView tv_money;
        public TextView tv_time;
        public TextView tv_isSell;
        public ImageView iv_img;
        public ImageView iv_left;
    }

    /**
     * Holds the footer's progress spinner and status text.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View view) {
            super(view);
            foot_view_item_tv = (TextView) view.findViewById(R.id.load_next_page_text);
            load_next_page_progress = (ProgressBar) view.findViewById(R.id.load_next_page_progress);
        }

        private ProgressBar load_next_page_progress;
        private TextView foot_view_item_tv;

    }

    /**
     * Implemented by the host fragment to handle taps on the head row's filter controls; each
     * method receives the tapped view.
     */
    public interface onClickHeadListener {
        void approveChecked(View v);

        void areaClick(View v);

        void brandClick(View v);

        void filterClick(View v);
    }
}
