/*
 * ButterKnife binder that sets and clears the list view of VinHistoryFragment.
 */
package com.galsalin.qps.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalin.qps.R;

public class VinHistoryFragment_ViewBinding implements Unbinder {
  private VinHistoryFragment target;

  @UiThread
  public VinHistoryFragment_ViewBinding(VinHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no lv_vin view of type ListView.
    target.lv_vin = Utils.findRequiredViewAsType(source, R.id.lv_vin, "field 'lv_vin'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinHistoryFragment target = this.target;
    // Because target is cleared on the first unbind, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_vin = null;
  }
}
