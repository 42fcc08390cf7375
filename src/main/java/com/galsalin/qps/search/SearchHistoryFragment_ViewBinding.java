/*
 * Connects SearchHistoryFragment's fields to the views in its layout, routes taps on the back
 * image to its onClick, and undoes all of this in unbind. The lookups are required ones, so a
 * missing view or one of the wrong type fails at bind time with the field name in the message.
 */
package com.galsalin.qps.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131689960;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final SearchHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rg_tap = Utils.findRequiredViewAsType(source, R.id.rg_tap, "field 'rg_tap'", RadioGroup.class);
    target.rb_tap1 = Utils.findRequiredViewAsType(source, R.id.rb_tap1, "field 'rb_tap1'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'title_backImgV' and method 'onClick'");
    target.title_backImgV = Utils.castView(view, R.id.title_backImgV, "field 'title_backImgV'", ImageView.class);
    view2131689960 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    // Unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_tap = null;
    target.rb_tap1 = null;
    target.title_backImgV = null;

    view2131689960.setOnClickListener(null);
    view2131689960 = null;
  }
}
