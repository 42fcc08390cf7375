/*
 * Binds SelectModelFragment's views. The constructor looks up tv_back, lv_model and rv_liters in
 * the source view, failing if any is missing or has the wrong type, and routes tv_back clicks
 * through a debouncing listener to the fragment's onClick. unbind clears those fields and the
 * click listener.
 */
package com.galsalin.qps.carupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;

public class SelectModelFragment_ViewBinding implements Unbinder {
  private SelectModelFragment target;

  /**
   * Kept so that unbind can remove the click listener it sets.
   */
  private View tvBackView;

  @UiThread
  public SelectModelFragment_ViewBinding(final SelectModelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_model = Utils.findRequiredViewAsType(source, R.id.lv_model, "field 'lv_model'", ListView.class);
    target.rv_liters = Utils.findRequiredViewAsType(source, R.id.rv_liters, "field 'rv_liters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModelFragment target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.lv_model = null;
    target.rv_liters = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
