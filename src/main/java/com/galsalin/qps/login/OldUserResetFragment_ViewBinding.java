/*
 * Binds OldUserResetFragment's view fields and routes clicks on its two buttons to onClick. The
 * constructor looks up each view in the inflated layout and casts it to the field's type. It keeps
 * the button views so that unbind can remove their listeners and null every bound field.
 */
package com.galsalin.qps.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;
import com.galsalin.qps.view.TitleLayout;

public class OldUserResetFragment_ViewBinding implements Unbinder {
  private OldUserResetFragment target;

  private View btnGetCodeView;
  private View btnSubmitView;

  @UiThread
  public OldUserResetFragment_ViewBinding(final OldUserResetFragment target, View source) {
    this.target = target;

    // target fields
    target.snPhoneNum = Utils.findRequiredViewAsType(source, R.id.sn_phone_num, "field 'snPhoneNum'", Spinner.class);
    // findRequiredViewAsType throws when the id is absent or has another type, and the text names
    // the field in that error.
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.etSetPassword = Utils.findRequiredViewAsType(source, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    target.etDefinePassword = Utils.findRequiredViewAsType(source, R.id.et_define_password, "field 'etDefinePassword'", EditText.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // The get-code button is both a bound field and a click source, so one lookup feeds both.
    View view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code' and method 'onClick'");
    target.btn_get_code = Utils.castView(view, R.id.btn_get_code, "field 'btn_get_code'", Button.class);
    btnGetCodeView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats before calling
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    OldUserResetFragment target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snPhoneNum = null;
    target.etInputCode = null;
    target.etSetPassword = null;
    target.etDefinePassword = null;
    target.titleLayout = null;
    target.btn_get_code = null;

    // Listeners are removed so the detached buttons no longer call back into the fragment.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
