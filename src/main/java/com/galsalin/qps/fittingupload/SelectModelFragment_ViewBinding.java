/*
 * Binds SelectModelFragment's back text, model list and liter grid with ButterKnife, and sends
 * clicks on the back text and on tv_liter to the fragment's onClick. Both clickable views are
 * stored so unbind can remove their listeners. Unbind nulls the fragment's fields and throws if
 * called a second time.
 */
package com.galsalin.qps.fittingupload;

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
  /**
   * Bound fragment; nulled by unbind to mark the binding as cleared.
   */
  private SelectModelFragment target;

  private View view2131690034;

  private View view2131690082;

  @UiThread
  public SelectModelFragment_ViewBinding(SelectModelFragment target, View source) {
    this.target = target;

    View view;
    // tv_back is used both as a field and as a click source, so it is looked up once and then
    // cast; a missing id or a non-TextView view makes binding throw.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClick'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class
    );
    view2131690034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.lv_model  = Utils.findRequiredViewAsType(source, R.id.lv_model, "field 'lv_model'",ListView.class
    );
    target.rv_liters  = Utils.findRequiredViewAsType(source, R.id.rv_liters, "field 'rv_liters'",RecyclerView.class
    );
    // tv_liter is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_liter, "method 'onClick'");
    view2131690082 = view;
    // Debouncing keeps a rapid double tap on the back text from running onClick twice.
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
    SelectModelFragment target = this.target;
    // The null check makes a second unbind fail instead of silently repeating.
    if (target ==null ) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back= null;
    target.lv_model= null;
    target.rv_liters = null;

    // Listeners are detached so the kept views stop referencing the fragment.
    view2131690034.setOnClickListener(null);
    view2131690034 = null;
    view2131690082.setOnClickListener(null);
    view2131690082 = null;
  }
}
