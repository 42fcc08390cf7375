package com.galsalin.qps.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager; the support library's LinearLayoutManager auto-measures, so a
 * wrap_content RecyclerView takes the height of its rows.
 */
public class AutoLinearLayoutManager extends LinearLayoutManager {

    public AutoLinearLayoutManager(Context context) {
        super(context);
    }
}
