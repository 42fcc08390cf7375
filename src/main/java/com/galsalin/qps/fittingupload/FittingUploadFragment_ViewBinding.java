/*
 * Binds the views of FittingUploadFragment to its fields using ButterKnife and routes clicks on
 * the brand field, the area field and the commit button to the fragment's onClick. The constructor
 * looks up each view in the source hierarchy and writes it into the fragment. It also keeps the
 * three clickable views in fields so that unbind can detach their listeners. Unbind may run only
 * once, after the constructor; it nulls the fragment's fields and then removes the listeners.
 */
package com.galsalin.qps.fittingupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;
import com.galsalin.qps.view.TitleLayout;

public class FittingUploadFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private FittingUploadFragment target;

  /**
   * Brand view kept only so unbind can remove its click listener.
   */
  private View view2131689862;

  private View view2131689856;

  private View view2131689650;

  @UiThread
  public FittingUploadFragment_ViewBinding(FittingUploadFragment target, View source) {
    this.target = target;

    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class
    );
    View view;
    // et_brand is both a bound field and a click source, so the view is fetched once and then cast
    // to TextView; castView throws if the layout declares a different type.
    view = Utils.findRequiredView(source, R.id.et_brand, "field 'et_brand' and method 'onClick'");
    target.et_brand = Utils.castView(view,R.id.et_brand, "field 'et_brand'", TextView.class
    );
    view2131689862 = view;
    // The debouncing listener drops a second click that arrives before its reset runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_area, "field 'et_area' and method 'onClick'");
    target.et_area = Utils.castView(view,R.id.et_area, "field 'et_area'", TextView.class
    );
    view2131689856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class
    );
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", TextView.class
    );
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", TextView.class
    );
    target.et_introduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'et_introduce'", TextView.class
    );
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class
    );
    target.rg_type = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rg_type'", RadioGroup.class
    );
    target.et_oem = Utils.findRequiredViewAsType(source, R.id.et_oem, "field 'et_oem'", EditText.class
    );
    // The commit button is bound only for its click and gets no field on the fragment, yet it is
    // still stored so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131689650 = view;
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
    FittingUploadFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_img = null;
    target.et_brand = null;
    target.et_area = null;
    target.et_name = null;
    target.et_num = null;
    target.et_price = null;
    target.et_introduce = null;
    target.titleLayout = null;
    target.rg_type = null;
    target.et_oem = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the fragment.
    view2131689862.setOnClickListener(null);
    view2131689862 = null;
    view2131689856.setOnClickListener(null);
    view2131689856 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
  }
}
