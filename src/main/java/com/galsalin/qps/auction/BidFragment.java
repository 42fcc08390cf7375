/*
 * Shows one auction lot and lets the user bid on it through a socket that MyApplication holds.
 * initViewProperty registers this fragment's handler with MyApplication and then emits a request
 * for the lot id read in onCreate. Messages delivered to that handler carry JSON under "msg": what
 * 1 merges the lot state, restarts the countdown and redraws the lot, what 2 shows the user's own
 * bid, and what 3 shows a toast for a non-zero result code. The minus and plus buttons move price
 * by stepsize, and the bid button emits it. onDestroy unregisters the handler and stops the
 * countdown.
 */
package com.galsalin.qps.auction;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.adapter.PriceAdapter;
import com.galsalin.qps.auction.model.BidModel;
import com.galsalin.qps.auction.model.MyPriceModel;
import com.galsalin.qps.auction.postjson.BidBody;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.framework.BaseModel;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.util.TimeUtils;
import com.galsalin.qps.view.TitleLayout;

import java.util.Collections;
import java.util.Date;

//我要出价
public class BidFragment extends BaseFragment{
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_high_price)
    TextView tvHighPrice;
    @BindView(R.id.tv_add_price)
    TextView tvAddPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_my_price)
    TextView tvMyPrice;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Holds the lot state merged from every what-1 message; the price buttons and the bid-record
     * menu read their values from its body.
     */
    BidModel model;
    MyPriceModel myPriceModel;

    /**
     * Lot id taken from the arguments; it is sent with the initial request and with each bid, and
     * passed on to BidListFragment.
     */
    int id;
    Gson gson;
    int addNum;
    /**
     * Amount the next bid will send. Every what-1 message resets it to nowprice + stepsize, so an
     * unsent adjustment made with the buttons is overwritten when an update arrives.
     */
    int price;

    PriceAdapter adapter;
    CountDownTimer cdt;
    /**
     * Unit sizes in milliseconds that onTick uses to split the remaining time into days, hours,
     * minutes and seconds.
     */
    long dayMillis = 24 * 60 * 60 * 1000;
    long hourMillis = 60 * 60 * 1000;
    long minuteMillis = 60 * 1000;
    long secondMillis = 1000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be started with an arguments Bundle; Bundle.getInt returns 0 when "id"
        // is absent.
        id = getArguments().getInt("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_bid);
    }

    @Override
    public void initViewProperty() {
        gson = new Gson();
        model = new BidModel();
        adapter = new PriceAdapter(getActivity());
        rvPrice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPrice.setAdapter(adapter);
        // The handler is registered before the request is emitted, so it is already in place for
        // any message that follows.
        MyApplication.setBidSocketHandler(handler);
        MyApplication.emitMessage("new_auction_mywantprice", id);
        titleLayout.setRight1Style(0, "出价记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                getActivity().finish();
            }

            @Override
            public void onClickRight1() {
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                // Passes the lot name and bid status to the record screen, which hides its status
                // label when the status is empty.
                bundle.putString("title", model.getBody().getPname());
                bundle.putString("status", model.getBody().getBid_status());
                SharedFragmentActivity.startFragmentActivity(getActivity(), BidListFragment.class, bundle);
            }

            @Override
            public void onClickRight2() {

            }
        });
        titleLayout.setTitleText("我要出价");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.iv_minus, R.id.iv_add, R.id.btn_bid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_minus:
                // Lowers the price only while the result stays strictly above nowprice. With
                // nowprice 1000, stepsize 100 and price 1300, two taps give 1200 and then 1100; a
                // third tap is ignored because 1000 is not above 1000.
                if (price - model.getBody().getStepsize() > model.getBody().getNowprice()) {
                    price -= model.getBody().getStepsize();
                    tvAddPrice.setText(price + "");
                }
                break;
            case R.id.iv_add:
                // Raising the price has no upper bound.
                price += model.getBody().getStepsize();
                tvAddPrice.setText(price + "");
                break;
            case R.id.btn_bid:
                BidBody body = new BidBody();
                // The bid carries the session held by MyApplication, the current price, the lot id
                // and the type "hand", and is serialized with Gson before it is emitted.
                body.setSession(MyApplication.getSession().body.session);
                body.setPrice(price);
                body.setSuction_id(id);
                body.setType("hand");
                MyApplication.emitMessage("new_auction_bidprice", gson.toJson(body));
                break;
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so the
     * view updates below run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    BidModel bidModel = gson.fromJson(msg.getData().getString("msg"), BidModel.class);
                    // The stored list is reversed, the incoming records are appended, and the list
                    // is reversed back only when exactly one record arrived. For example,
                    // [r3,r2,r1] plus [r4] becomes [r1,r2,r3,r4] and then [r4,r3,r2,r1], putting
                    // the new record first. An empty stored list plus [a,b,c] keeps the incoming
                    // order.
                    Collections.reverse(model.getBody().getBid_record());
                    model.getBody().getBid_record().addAll(bidModel.getBody().getBid_record());
                    if (bidModel.getBody().getBid_record().size() == 1) {
                        Collections.reverse(model.getBody().getBid_record());
                    }
                    // Fields are copied one by one instead of replacing model, so the record list
                    // accumulated above is kept.
                    model.getBody().setEndtime(bidModel.getBody().getEndtime());
                    model.getBody().setOnset(bidModel.getBody().getOnset());
                    model.getBody().setNowprice(bidModel.getBody().getNowprice());
                    model.getBody().setStepsize(bidModel.getBody().getStepsize());
                    model.getBody().setBid_status(bidModel.getBody().getBid_status());
                    model.getBody().setThumb(bidModel.getBody().getThumb());
                    model.getBody().setPname(bidModel.getBody().getPname());

                    // Cancels the previous countdown so only one timer writes to tvTime.
                    if (cdt != null) {
                        cdt.cancel();
                    }
                    // endtime is taken as seconds; appending "000" to its text turns it into
                    // milliseconds, for example "120" becomes 120000.
                    Date endDate = new Date((Long.valueOf(model.getBody().getEndtime() + "000")));
                    Date nowDate = new Date();
                    long diff = TimeUtils.getDatePoor(endDate, nowDate);

                    // The countdown runs for diff milliseconds and ticks once a second.
                    cdt = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            StringBuffer sb = new StringBuffer();
                            // Units that come out as zero are skipped, except seconds. For
                            // example, 90061000 ms gives 1 day (86400000), then 1 hour (3600000 of
                            // the remaining 3661000), then 1 minute (60000 of 61000), then 1
                            // second: "1天1小时1分钟1秒后结束".
                            if (millisUntilFinished / dayMillis != 0) {
                                sb.append(millisUntilFinished / dayMillis + "天");
                            }

                            if ((millisUntilFinished % dayMillis) / hourMillis != 0) {
                                sb.append((millisUntilFinished % dayMillis) / hourMillis + "小时");
                            }

                            if ((millisUntilFinished % dayMillis % hourMillis) / minuteMillis != 0) {
                                sb.append((millisUntilFinished % dayMillis % hourMillis) / minuteMillis + "分钟");
                            }

                            sb.append((millisUntilFinished % dayMillis % hourMillis % minuteMillis) / secondMillis + "秒后结束");
                            tvTime.setText(sb);
                            tv_status.setText("正在进行");

                        }

                        @Override
                        public void onFinish() {
                            // When bid_status is empty, the text from the last tick stays on
                            // screen and the status label keeps "正在进行".
                            if (!"".equals(model.getBody().getBid_status())) {
                                tvTime.setText(model.getBody().getBid_status());
                                tv_status.setText("已结束");
                            }
                        }
                    };
                    cdt.start();

                    tvHighPrice.setText("" + model.getBody().getNowprice());
                    tvAddNum.setText("加价率：" + model.getBody().getStepsize() + "元");
                    // After each update the price starts at the lowest allowed bid, the current
                    // price plus one step.
                    price = model.getBody().getNowprice() + model.getBody().getStepsize();
                    tvAddPrice.setText(price + "");
                    tvTitle.setText(model.getBody().getPname());
                    // Glide is given the application instance, so the load follows the
                    // application's lifecycle rather than this fragment's.
                    Glide.with(MyApplication.getInstances()).load(model.getBody().getThumb()).into(ivImg);
                    // The adapter receives the same list object that model keeps merging into.
                    adapter.setList(model.getBody().getBid_record());
                    break;
                case 2:
                    myPriceModel = gson.fromJson(msg.getData().getString("msg"), MyPriceModel.class);
                    tvMyPrice.setText("我的出价 " + myPriceModel.getBody().getBided());
                    break;
                case 3:
                    BaseModel baseModel = gson.fromJson(msg.getData().getString("msg"), BaseModel.class);
                    // Code 0 is treated as success; any other code shows the head message as a
                    // toast.
                    if (baseModel.getHead().getCode() != 0) {
                        showToast(baseModel.getHead().getMessage());
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // The handler is cleared first so no further messages are routed here. The timer is
        // cancelled so onTick stops writing to views after destruction.
        MyApplication.setBidSocketHandler(null);
        super.onDestroy();
        if (cdt != null) {
            cdt.cancel();
        }
    }
}
