/*
 * Hosts the tabbed main screen and handles the exit gesture. On a fresh start it adds MainFragment
 * to the content frame. If the launching intent carries a PushModel under "info", it then opens
 * the matching detail screen on top. The type field picks the screen, and the id or order number
 * is passed in a Bundle. The back key needs two presses within one second: the first press shows a
 * toast and arms a flag, and a delayed Handler message disarms it. A second press while the flag
 * is armed logs out the socket, clears the activity stack and kills the process.
 */
package com.galsalin.qps.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.galsalin.qps.R;
import com.galsalin.qps.application.MyApplication;
import com.galsalin.qps.auction.AuctionDetailFragment;
import com.galsalin.qps.business.BusinessOrderDetailFragment;
import com.galsalin.qps.buyers.BuyersOrderDetailFragment;
import com.galsalin.qps.framework.BaseActivity;
import com.galsalin.qps.framework.SharedFragmentActivity;
import com.galsalin.qps.home.CarDetailFragment;
import com.galsalin.qps.home.WebFragment;
import com.galsalin.qps.news.NewsFragment;
import com.galsalin.qps.search.ServiceHistoryFragment;
import com.galsalin.qps.share.info.PushModel;
import com.galsalin.qps.util.UtilManager;

public class MainActivity extends BaseActivity {
    private static final long TWICE_CLICK_INTERVAL = 1000; // 两次点击间隔不能超过1000ms
    private static final int EXIT_MSG_CODE = 100;
    /**
     * True only between a first back press and the delayed reset message; a second press in that
     * window exits.
     */
    private Boolean isSecondClick = false;
    private MainFragment mainFragment;
    /**
     * Receives the delayed EXIT_MSG_CODE message and disarms the exit flag, closing the
     * double-press window.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == EXIT_MSG_CODE) {
                isSecondClick = false;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Example: a first press at 0 ms and a second at 600 ms exits. If the second press comes
        // at 1200 ms, the flag was already reset at 1000 ms, so it counts as a first press again.
        if (isSecondClick) {
            // Teardown runs in order: finish this screen, log the socket out, clear the tracked
            // activity stack, then end the process.
            finish();
            MyApplication.socketLoginOut();
            UtilManager.getInstance().mUtilActivity.clearActivtyStack();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            isSecondClick = true;
            showToast("再按一次退出程序");
            handler.sendEmptyMessageDelayed(EXIT_MSG_CODE, TWICE_CLICK_INTERVAL);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.content_frame);
        // The tab host is added first on a fresh start (and restored on recreation), so it sits
        // beneath any screen opened from a push payload.
        if (savedInstanceState == null) {
            mainFragment = new MainFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, mainFragment).commit();
        }
        // Push payloads arrive as a serializable PushModel; without one only the tab host is
        // shown.
        PushModel info = (PushModel) getIntent().getSerializableExtra("info");
        // Checking savedInstanceState stops a recreated activity, for example after rotation, from
        // opening the push target a second time.
        if(info!=null && savedInstanceState == null){
            // Each matched type starts one screen and returns; an unmatched type leaves just the
            // tabs.
            if (info.getType().equals("system")) {
                SharedFragmentActivity.startFragmentActivity(this, NewsFragment.class, null);
                return;
            }
            if (info.getType().equals("maintain")) {
                // An id of 0 opens the service history list; any other id opens a web page built
                // from the payload url, with a fixed title and the same id.
                if (info.getId() == 0) {
                    SharedFragmentActivity.startFragmentActivity(this, ServiceHistoryFragment.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", info.getUrl());
                    bundle.putString("title", "汽配商-维保查询结果");
                    bundle.putInt("id", info.getId());
                    SharedFragmentActivity.startFragmentActivity(this, WebFragment.class, bundle);
                }
                return;
            }
            if (info.getType().equals("car")) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", info.getId());
                SharedFragmentActivity.startFragmentActivity(this, CarDetailFragment.class, bundle);
                return;
            }
            if (info.getType().equals("auction")) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", info.getId());
                SharedFragmentActivity.startFragmentActivity(this, AuctionDetailFragment.class, bundle);
                return;
            }
            // "ship" opens the buyer's order detail and "notice_ship" the business order detail;
            // both are keyed only by order_no.
            if (info.getType().equals("ship")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", info.getOrder_no());
                SharedFragmentActivity.startFragmentActivity(this, BuyersOrderDetailFragment.class, bundle);
                return;
            }
            if (info.getType().equals("notice_ship")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", info.getOrder_no());
                SharedFragmentActivity.startFragmentActivity(this, BusinessOrderDetailFragment.class, bundle);
                return;
            }
        }
    }


    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }


}
