/*
 * Binds a CarDetailFragment's widget fields to views found under a source view, routes four
 * buttons' clicks into the fragment's single onClick, and reverses all of it in unbind. The
 * constructor runs on the UI thread and fills the target's fields. It also keeps the four clicked
 * views in its own fields so that unbind can detach their listeners later. unbind clears the
 * target reference first, so a second call throws instead of clearing twice.
 */
package com.galsalin.qps.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;
import com.galsalin.qps.view.TitleLayout;
import com.youth.banner.Banner;

public class CarDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It becomes null after unbind, which is how unbind detects a
   * repeated call.
   */
  private CarDetailFragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners. The garage and
   * comment buttons have no matching field on the target.
   */
  private View lookPhoneView;
  private View callPhoneView;
  private View enterGarageView;
  private View commentView;

  @UiThread
  public CarDetailFragment_ViewBinding(final CarDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'banner'", Banner.class);
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvIsSell = Utils.findRequiredViewAsType(source, R.id.tv_isSell, "field 'tvIsSell'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount, "field 'tvCarAmount'", TextView.class);
    target.tvCarMethod = Utils.findRequiredViewAsType(source, R.id.tv_car_method, "field 'tvCarMethod'", TextView.class);
    target.tvCarSavePlace = Utils.findRequiredViewAsType(source, R.id.tv_car_save_place, "field 'tvCarSavePlace'", TextView.class);
    target.tvCarCardPlace = Utils.findRequiredViewAsType(source, R.id.tv_car_card_place, "field 'tvCarCardPlace'", TextView.class);
    target.tvCarCardTime = Utils.findRequiredViewAsType(source, R.id.tv_car_card_time, "field 'tvCarCardTime'", TextView.class);
    target.tvRelationName = Utils.findRequiredViewAsType(source, R.id.tv_relation_name, "field 'tvRelationName'", TextView.class);
    target.tvRelationPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_relation_phone_num, "field 'tvRelationPhoneNum'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publish_time, "field 'tvPublishTime'", TextView.class);
    target.tvMarPlace = Utils.findRequiredViewAsType(source, R.id.tv_mar_place, "field 'tvMarPlace'", TextView.class);
    target.tvHostSayContent = Utils.findRequiredViewAsType(source, R.id.tv_host_say_content, "field 'tvHostSayContent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rv_business, "field 'rvBusiness'", RecyclerView.class);
    target.rvFitting = Utils.findRequiredViewAsType(source, R.id.rv_fitting, "field 'rvFitting'", RecyclerView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", ListView.class);
    // This view is both a field and a click target, so it is looked up once with findRequiredView
    // and then cast, instead of using findRequiredViewAsType.
    View view = Utils.findRequiredView(source, R.id.btn_look_phone, "field 'btn_look_phone' and method 'onClick'");
    target.btn_look_phone = Utils.castView(view, R.id.btn_look_phone, "field 'btn_look_phone'", Button.class);
    lookPhoneView = view;
    // A DebouncingOnClickListener ignores a further click that comes before the first has been
    // handled. All four buttons call the same target.onClick, which must tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_phone, "field 'btn_call_phone' and method 'onClick'");
    target.btn_call_phone = Utils.castView(view, R.id.btn_call_phone, "field 'btn_call_phone'", Button.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two buttons only get a listener; no field on the target is assigned for them.
    view = Utils.findRequiredView(source, R.id.btn_enter_garage, "method 'onClick'");
    enterGarageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    commentView = view;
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
    // The fragment is read into a local before this.target is cleared, so the rest of the method
    // can still null its fields.
    CarDetailFragment target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be released even while the fragment object itself
    // stays alive.
    target.titleLayout = null;
    target.banner = null;
    target.tvImgNum = null;
    target.tvMoney = null;
    target.tvCarName = null;
    target.tvIsSell = null;
    target.tvCarBrand = null;
    target.tvCarAmount = null;
    target.tvCarMethod = null;
    target.tvCarSavePlace = null;
    target.tvCarCardPlace = null;
    target.tvCarCardTime = null;
    target.tvRelationName = null;
    target.tvRelationPhoneNum = null;
    target.tvPublishTime = null;
    target.tvMarPlace = null;
    target.tvHostSayContent = null;
    target.tvType = null;
    target.rvBusiness = null;
    target.rvFitting = null;
    target.lv_comment = null;
    target.btn_look_phone = null;
    target.btn_call_phone = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the fragment through target and would otherwise keep it reachable from its view.
    lookPhoneView.setOnClickListener(null);
    lookPhoneView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
    enterGarageView.setOnClickListener(null);
    enterGarageView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
