/*
 * Supplies the four pages of the main tab screen to TabFragment: home, auction, transport and
 * user. fillData creates them and registers each against radio buttons 1 to 4 with an empty label,
 * so each button keeps its layout text. showTab switches tabs by simulating a click on the
 * matching button, and getSubFragment returns the page held for a position.
 */
package com.galsalin.qps.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalin.qps.auction.AuctionFragment;
import com.galsalin.qps.framework.BaseFragment;
import com.galsalin.qps.home.HomeFragment;
import com.galsalin.qps.transport.TransportFragment;
import com.galsalin.qps.user.UserFragment;

public class MainFragment extends TabFragment implements TabPagerAdapter.OnPagerChangerListener {
    HomeFragment homeFragment;
    AuctionFragment auctionFragment;
    UserFragment userFragment;
    TransportFragment transportFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void fillData() {
        // Called from TabFragment.onCreateView after the adapter exists, so each addTab below can
        // register its page with mAdp.
        homeFragment = new HomeFragment();
        auctionFragment = new AuctionFragment();
        transportFragment = new TransportFragment();
        userFragment = new UserFragment();
        addTab(1, homeFragment, "");
        addTab(2, auctionFragment, "");
        addTab(3, transportFragment, "");
        addTab(4, userFragment, "");
        // onPageSelected below is empty, so page changes cause no extra work here.
        mAdp.setOnPagerChangerListener(this);
    }

    @Override
    public void onResume() {
        // The base resume step runs only once fillData has created the pages.
        if(homeFragment != null){
            super.onResume();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Switching goes through the radio button's click rather than the pager directly; positions
     * outside 1 to 4 do nothing.
     */
    void showTab(int pPosition) {
        switch (pPosition) {
            case 1:
                mRdo1.performClick();
                break;
            case 2:
                mRdo2.performClick();
                break;
            case 3:
                mRdo3.performClick();
                break;
            case 4:
                mRdo4.performClick();
                break;
        }
    }

    /**
     * Positions map to the fragments in the order passed to addTab. Positions outside 1 to 4
     * return null.
     */
    BaseFragment getSubFragment(int pPosition) {
        // Every field is null until fillData has run, so early calls return null even for 1 to 4.
        BaseFragment subFragment = null;
        switch (pPosition) {
            case 1:
                subFragment = homeFragment;
                break;
            case 2:
                subFragment = auctionFragment;
                break;
            case 3:
                subFragment = transportFragment;
                break;
            case 4:
                subFragment = userFragment;
                break;
        }
        return subFragment;
    }
}
