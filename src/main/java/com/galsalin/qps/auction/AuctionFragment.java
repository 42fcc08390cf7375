/*
 * Shows the auction hall page: a pull-to-refresh list of companies, the current auction's status,
 * lot count and pictures, and a banner that cycles through win notices. initViewProperty builds
 * the presenter and adapters, initData asks for the companies and onResume asks for the status,
 * and the replies arrive in getCompany and getAuctionStatus. getAuctionStatus stores the notices
 * in texts and starts a background ticker that posts to handler every 3 s while isRun holds, and
 * handler moves the banner on the main thread. onPause clears isRun so the ticker loop ends, and
 * the next status reply starts a new ticker. Taps on the header areas and company rows open other
 * pages through SharedFragmentActivity.
 */
package com.galsalin.qps.auction;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galsalin.qps.R;
import com.galsalin.qps.auction.adapter.AuctionImageAdapter;
import com.galsalin.qps.auction.model.AuctionStatusModel;
import com.galsalin.qps.auction.presenter.AuctionPresenter;
import com.galsalin.qps.auction.view.AuctionView;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.share.OnRecyclerViewItemClickListener;
import com.galsalin.qps.supply.adapter.BusinessmenListAdapter;
import com.galsalin.qps.supply.model.BusinessmenListModel;
import com.galsalin.qps.view.AutoVerticalScrollTextView;
import com.galsalin.qps.view.TitleLayout;

import java.util.List;

public class AuctionFragment extends BaseFragment implements AuctionView, OnRecyclerViewItemClickListener {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_banner)
    AutoVerticalScrollTextView tvBanner;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.iv_auction_status)
    ImageView ivAuctionStatus;
    @BindView(R.id.tv_auction_num)
    TextView tvAuctionNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    /**
     * Built with this fragment as its click listener, so row taps come back to onItemClick.
     */
    BusinessmenListAdapter adapter;
    AuctionImageAdapter imgAdapter;
    AuctionPresenter presenter;
    /**
     * Last company list received; onItemClick reads the tapped row's id and user_id from it, so it
     * has to match what the adapter shows.
     */
    BusinessmenListModel model;
    /**
     * Win notices from the latest status reply; handler reads them on each tick, after
     * getAuctionStatus has set them.
     */
    List<String> texts;

    /**
     * Counts banner ticks and is never reset. The shown index is number modulo the notice count,
     * so with 3 notices, ticks 1, 2, 3 and 4 show entries 1, 2, 0 and 1.
     */
    int number = 0;
    /**
     * Loop flag for the ticker thread, set in getAuctionStatus and cleared in onPause. Clearing it
     * ends the loop only after the current 3 s sleep, so one more tick can still arrive.
     */
    boolean isRun = false;
    // The banner ticker thread that is currently running, if any
    private Thread ticker;
    // Rotates the win notice banner to the next entry
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 0xc7 must match the code the ticker thread sends. The size check stops the modulo
            // below from dividing by zero when there are no notices; the ticker outlives the view
            // when the pager drops this page (e.g. on the Me tab), so a missing banner is skipped.
            if (msg.what == 0xc7 && texts.size() > 0 && tvBanner != null) {
                // The list is copied on every tick, so a new texts list from a later reply is used
                // from the next tick on.
                String[] ss = new String[texts.size()];
                for (int i = 0; i < texts.size(); i++) {
                    ss[i] = texts.get(i);
                }
                tvBanner.next();
                number++;
                tvBanner.setText(ss[number % ss.length]);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_auction);
    }

    @Override
    public void initViewProperty() {
        titleLayout.hideLeft();
        titleLayout.setTitleText("拍卖场");
        presenter = new AuctionPresenter();
        presenter.attachView(this);
        adapter = new BusinessmenListAdapter(this, 1);
        imgAdapter = new AuctionImageAdapter(getActivity());
        rvCompany.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCompany.setAdapter(adapter);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Pushes the spinner's resting position down 24 dp, converted to pixels for the current
        // screen density.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // A pull reloads both the companies and the status. Only getCompany stops the spinner, so
        // it ends when the company list arrives, whatever happens to the status reply.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getCompany();
                presenter.getAuctionStauts();
            }
        });
        rvImg.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);

    }

    @Override
    public void initData() {
        // Only the companies are requested here; the status is requested in onResume, which also
        // runs when the page is first shown.
        presenter.getCompany();
    }

    @Override
    public void getCompany(BusinessmenListModel model) {
        // Stopping the spinner here ends both the first load and a pull-to-refresh.
        refreshLayout.setRefreshing(false);
        adapter.setList(model);
        this.model = model;
    }

    @Override
    public void getAuctionStatus(AuctionStatusModel model) {
        // Set again on every reply, so a ticker stopped by onPause starts again after the next
        // resume.
        isRun = true;
        // Type picks the status art and button. Types 0 and 2 show the look button and type 1 the
        // enter button, and type 2 also hides the description. Any other value keeps the previous
        // images.
        if (model.getBody().getType() == 0) {
            ivAuctionStatus.setImageResource(R.drawable.bg_action_status_before);
            ivEnter.setImageResource(R.drawable.btn_look_auction);
            tvAuctionNum.setVisibility(View.VISIBLE);
        } else if (model.getBody().getType() == 1) {
            ivAuctionStatus.setImageResource(R.drawable.bg_action_status_ing);
            ivEnter.setImageResource(R.drawable.btn_enter_auction);
            tvAuctionNum.setVisibility(View.VISIBLE);
        } else if (model.getBody().getType() == 2) {
            ivAuctionStatus.setImageResource(R.drawable.bg_action_status_end);
            ivEnter.setImageResource(R.drawable.btn_look_auction);
            tvAuctionNum.setVisibility(View.GONE);
        }
        tvAuctionNum.setText(model.getBody().getDescription());
        texts = model.getBody().getWin_notice();
        // Copied into an array so the first notice shows at once. With no notices the banner keeps
        // its old text, and handler skips every tick.
        String[] ss = new String[texts.size()];
        for (int i = 0; i < model.getBody().getWin_notice().size(); i++) {
            ss[i] = model.getBody().getWin_notice().get(i);
        }
        if (ss.length > 0) {
            tvBanner.setText(ss[0]);
        }
        // This thread only sleeps and posts. The text change runs on the main thread through the
        // handler, every 3 s, until isRun goes false. A previous ticker is interrupted first.
        if (ticker != null) {
            ticker.interrupt();
        }
        ticker = new Thread() {
            @Override
            public void run() {
                while (isRun) {
                    try { Thread.sleep(3000); } catch (InterruptedException e) { return; }
                    handler.sendEmptyMessage(0xc7);
                }
            }
        };
        ticker.start();
        //拍品数
        tvNum.setText(model.getBody().getNum() + "台");
        //拍品图片。没有就显示封面
        if (model.getBody().getAuction_data().size() > 0) {
            rvImg.setVisibility(View.VISIBLE);
            imgAdapter.setContent(model.getBody().getAuction_data());
            // A white background behind the picture strip replaces any cover set by an earlier
            // reply.
            llCar.setBackgroundResource(R.color.white);
        } else {
            rvImg.setVisibility(View.GONE);
            // With no pictures, the cover is decoded to a Bitmap and set as llCar's background.
            // setBackground needs API 16 (JELLY_BEAN), so older devices show no cover.
            Glide.with(getActivity())
                    .load(model.getBody().getThumb())
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Drawable drawable = new BitmapDrawable(resource);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                llCar.setBackground(drawable);
                            }

                        }
                    });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching the status on each resume is what restarts the banner after onPause stopped it.
        presenter.getAuctionStauts();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the ticker after its current sleep; without this the thread would keep posting to
        // handler while the page is not shown.
        isRun = false;
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the body list of the last stored model. Both ids go to
        // CompanyDetailFragment under the keys "id" and "user_id".
        bundle.putInt("id", model.getBody().getList().get(position).getId());
        bundle.putInt("user_id", model.getBody().getList().get(position).getUser_id());
        SharedFragmentActivity.startFragmentActivity(getActivity(), CompanyDetailFragment.class, bundle);
    }

    /**
     * Several areas share a target: rl_auction_list and iv_enter both open AuctionListFragment,
     * and rl_notice and ll_car both open NoticeListFragment.
     */
    @OnClick({R.id.rl_auction_list, R.id.rl_notice, R.id.rl_finish_more, R.id.iv_enter, R.id.ll_car, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_auction_list:
                //拍卖列表
                SharedFragmentActivity.startFragmentActivity(getActivity(), AuctionListFragment.class, null);
                break;
            case R.id.iv_enter:
                //进入拍卖场
                SharedFragmentActivity.startFragmentActivity(getActivity(), AuctionListFragment.class, null);
                break;
            case R.id.rl_finish_more:
                //更多已结束拍卖会
                SharedFragmentActivity.startFragmentActivity(getActivity(), AuctionNoticeFragment.class, null);
                break;
            case R.id.rl_notice:
                //拍卖公告列表

                SharedFragmentActivity.startFragmentActivity(getActivity(), NoticeListFragment.class, null);
                break;
            case R.id.ll_car:
                //拍卖公告列表
                SharedFragmentActivity.startFragmentActivity(getActivity(), NoticeListFragment.class, null);
                break;
            case R.id.tv_more:
                //更多企业
                SharedFragmentActivity.startFragmentActivity(getActivity(), CompanyListFragment.class, null);
                break;
        }
    }

}
