/*
 * Fills TransportFragment's three view fields from the inflated layout when constructed and sets
 * them back to null in unbind, following Butter Knife's Unbinder pattern.
 */
package com.galsalin.qps.transport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galsalin.qps.R;
import com.galsalin.qps.view.TitleLayout;

public class TransportFragment_ViewBinding implements Unbinder {
  private TransportFragment target;

  @UiThread
  public TransportFragment_ViewBinding(TransportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tlTransport = Utils.findRequiredViewAsType(source, R.id.tl_transport, "field 'tlTransport'", TabLayout.class);
    target.vpTransport = Utils.findRequiredViewAsType(source, R.id.vp_transport, "field 'vpTransport'", ViewPager.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportFragment target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the check above catch a repeat call.
    this.target = null;

    target.tlTransport = null;
    target.vpTransport = null;
    target.titleLayout = null;
  }
}
