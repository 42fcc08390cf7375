/*
 * Click callback for list items that passes the clicked view and its position.
 */
package com.galsalin.qps.share;

import android.view.View;

public interface OnRecyclerViewItemClickListener {
    public void onItemClick(View view, int position);
}
