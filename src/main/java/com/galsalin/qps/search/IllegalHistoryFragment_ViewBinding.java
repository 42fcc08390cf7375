/*
 * Binds the ListView with id lv_vin into IllegalHistoryFragment.lvVin, and clears it again on
 * unbind.
 */
package com.galsalin.qps.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalin.qps.R;

public class IllegalHistoryFragment_ViewBinding implements Unbinder {
  private IllegalHistoryFragment target;

  @UiThread
  public IllegalHistoryFragment_ViewBinding(IllegalHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no lv_vin view of type ListView.
    target.lvVin = Utils.findRequiredViewAsType(source, R.id.lv_vin, "field 'lvVin'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllegalHistoryFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvVin = null;
  }
}
