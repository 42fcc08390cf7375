/*
 * Single host activity for pages built as fragments. The static starters pack the fragment's class
 * name and an argument bundle into an intent. On first creation, initData instantiates that class
 * and adds it to the content frame.
 */
package com.galsalin.qps.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galsalin.qps.R;

/**
 * 所有页面共用的宿主Activity: Intent里带上Fragment的类与参数
 */
public class SharedFragmentActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT = "fragment";
    private static final String EXTRA_ARGUMENTS = "arguments";

    private Bundle savedState;

    public static void startFragmentActivity(Context context, Class<? extends BaseFragment> fragment, Bundle bundle) {
        context.startActivity(intent(context, fragment, bundle));
    }

    public static void serviceStartFragmentActivity(Context context, Class<? extends BaseFragment> fragment, Bundle bundle) {
        // Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
        // context that is not an activity, such as a service.
        context.startActivity(intent(context, fragment, bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startFragmentActivityForResult(Fragment fragment, Class<? extends BaseFragment> target, int requestCode, Bundle bundle) {
        // The result is delivered to the given fragment's onActivityResult.
        fragment.startActivityForResult(intent(fragment.getActivity(), target, bundle), requestCode);
    }

    public static void startFragmentActivityForResult(Activity activity, Class<? extends BaseFragment> target, int requestCode, Bundle bundle) {
        activity.startActivityForResult(intent(activity, target, bundle), requestCode);
    }

    /**
     * A null bundle becomes an empty one, so the target fragment always gets arguments.
     */
    private static Intent intent(Context context, Class<? extends BaseFragment> fragment, Bundle bundle) {
        return new Intent(context, SharedFragmentActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragment.getName())
                .putExtra(EXTRA_ARGUMENTS, bundle == null ? new Bundle() : bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Stored before super.onCreate because that call runs initData at once, and initData must
        // know whether state is being restored.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState, R.layout.content_frame);
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {
        // On restore, the fragment manager recreates the fragment itself, and adding another would
        // stack a second copy.
        if (savedState != null) return;
        Bundle arguments = getIntent().getBundleExtra(EXTRA_ARGUMENTS);
        // Created by reflection from the stored class name, so the fragment needs a public
        // no-argument constructor; the arguments are attached before the fragment is added.
        Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT),
                arguments == null ? new Bundle() : arguments);
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
    }
}
