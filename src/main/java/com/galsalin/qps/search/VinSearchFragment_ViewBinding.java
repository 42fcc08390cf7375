/*
 * Binds the views of the VIN search fragment's layout onto the target fragment's fields and routes
 * clicks on the submit icon to the fragment's onClick. unbind undoes all of this. The constructor
 * finds each view by id in the source view and casts it to the field's type. The quoted field
 * descriptions are passed to Utils so that a missing required view can be reported by name. unbind
 * must run once after construction; a second call throws, because the first one clears the target
 * reference.
 */
package com.galsalin.qps.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galsalin.qps.R;
import com.galsalin.qps.view.ClearEditText;

public class VinSearchFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so that unbind can reach the fragment's fields. It is null once unbind has run,
     * which marks the binding as released.
     */
    private VinSearchFragment target;

    /**
     * The submit icon gets its own reference because unbind nulls the target's iv_search_commit
     * first and still has to remove this view's click listener afterwards.
     */
    private View searchCommitView;

    @UiThread
    public VinSearchFragment_ViewBinding(final VinSearchFragment target, View source) {
        this.target = target;

        target.et_vin_search = Utils.findRequiredViewAsType(source, R.id.et_vin_search, "field 'et_vin_search'", ClearEditText.class);
        // Fetched as a plain View first because the same view is stored in a field and also given
        // a click listener. The description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_search_commit, "field 'iv_search_commit' and method 'onClick'");
        target.iv_search_commit = Utils.castView(view, R.id.iv_search_commit, "field 'iv_search_commit'", ImageView.class);
        searchCommitView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the
        // submit icon reaches the fragment's onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_vin_search = Utils.findRequiredViewAsType(source, R.id.rl_vin_search, "field 'rl_vin_search'", RelativeLayout.class);
        target.ivVin = Utils.findRequiredViewAsType(source, R.id.iv_vin, "field 'ivVin'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
        target.tv_model = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tv_model'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_configuration = Utils.findRequiredViewAsType(source, R.id.tv_configuration, "field 'tv_configuration'", TextView.class);
        target.tv_emission = Utils.findRequiredViewAsType(source, R.id.tv_emission, "field 'tv_emission'", TextView.class);
        target.tv_sub_brand = Utils.findRequiredViewAsType(source, R.id.tv_sub_brand, "field 'tv_sub_brand'", TextView.class);
        target.tv_car_body = Utils.findRequiredViewAsType(source, R.id.tv_car_body, "field 'tv_car_body'", TextView.class);
        target.tv_engines = Utils.findRequiredViewAsType(source, R.id.tv_engines, "field 'tv_engines'", TextView.class);
        target.tv_fuel_grade = Utils.findRequiredViewAsType(source, R.id.tv_fuel_grade, "field 'tv_fuel_grade'", TextView.class);
        target.tv_transmission_des = Utils.findRequiredViewAsType(source, R.id.tv_transmission_des, "field 'tv_transmission_des'", TextView.class);
        target.tv_driver_mode = Utils.findRequiredViewAsType(source, R.id.tv_driver_mode, "field 'tv_driver_mode'", TextView.class);
        target.tv_transmission_type = Utils.findRequiredViewAsType(source, R.id.tv_transmission_type, "field 'tv_transmission_type'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_up_date = Utils.findRequiredViewAsType(source, R.id.tv_up_date, "field 'tv_up_date'", TextView.class);
        target.tv_stop_year = Utils.findRequiredViewAsType(source, R.id.tv_stop_year, "field 'tv_stop_year'", TextView.class);
        target.tv_series = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tv_series'", TextView.class);
        target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before the field is cleared so the rest of the method can still
        // reach the fragment.
        VinSearchFragment target = this.target;
        // The first unbind sets target to null, so any later call fails here instead of touching a
        // released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the fragment no longer holds any of the bound views.
        target.et_vin_search = null;
        target.iv_search_commit = null;
        target.rl_vin_search = null;
        target.ivVin = null;
        target.tvBrand = null;
        target.tv_vin = null;
        target.tv_model = null;
        target.tv_date = null;
        target.tv_configuration = null;
        target.tv_emission = null;
        target.tv_sub_brand = null;
        target.tv_car_body = null;
        target.tv_engines = null;
        target.tv_fuel_grade = null;
        target.tv_transmission_des = null;
        target.tv_driver_mode = null;
        target.tv_transmission_type = null;
        target.tv_price = null;
        target.tv_up_date = null;
        target.tv_stop_year = null;
        target.tv_series = null;
        target.svMain = null;
        target.rootView = null;

        // The anonymous listener captured the fragment, so removing it drops the link from the
        // view back to the fragment.
        searchCommitView.setOnClickListener(null);
        searchCommitView = null;
    }
}
