/*
 * Binds ImageBrowseFragment's controller layout, back icon, indicator, delete button and pager
 * from the source view with ButterKnife. It sends clicks on both the back icon and the delete
 * button to the fragment's viewClick, which switches on the view id. The two clickable views are
 * also held here so unbind can remove their listeners. Unbind clears the target's fields and may
 * be called only once.
 */
package com.galsalin.qps.fittingupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;

public class ImageBrowseFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; null after unbind, which makes a second unbind throw.
   */
  private ImageBrowseFragment target;

  private View view2131690023;

  private View view2131690025;

  @UiThread
  public ImageBrowseFragment_ViewBinding(ImageBrowseFragment target, View source) {
    this.target = target;

    target.controllerLayout  = Utils.findRequiredViewAsType(source, R.id.rl_controller, "field 'controllerLayout'",RelativeLayout.class
    );
    View view;
    // The back icon is fetched once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'backIV' and method 'viewClick'");
    target.backIV = Utils.castView(view, R.id.iv_back, "field 'backIV'", ImageView.class
    );
    view2131690023 = view;
    // Debounced so a rapid double tap invokes viewClick once; for the delete button that means one
    // image removed per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });

    target.indicatorTV  = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'indicatorTV'",TextView.class
    );
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'deleteBtn' and method 'viewClick'");
    target.deleteBtn  = Utils.castView(view, R.id.btn_delete, "field 'deleteBtn'", Button.class
    );
    view2131690025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });

    target.imagePager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'imagePager'", ViewPager.class
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseFragment target = this.target;
    if (target ==null ) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so a failure partway cannot leave a binder that looks
    // still bound.
    this.target = null;

    target.controllerLayout = null;
    target.backIV= null;
    target.indicatorTV = null;
    target.deleteBtn= null;
    target.imagePager = null;

    // Detaching the listeners drops their reference to the fragment.
    view2131690023.setOnClickListener(null);
    view2131690023 = null;
    view2131690025.setOnClickListener(null);
    view2131690025 = null;
  }
}
