package com.galsalin.qps.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galsalin.qps.search.adapter.SearchTabAdapter;

import java.util.List;

/**
 * Pages of a ViewPager under tab titles, as SearchTabAdapter lays them out.
 */
public class MyStarAdapter extends SearchTabAdapter {

    public MyStarAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
