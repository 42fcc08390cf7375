/*
 * A Robolectric test that loads the app's resources and checks that each number in a fixed table
 * still resolves to the id name paired with it, so the numeric click ids below stay bound to the
 * same views.
 */
package com.galsalin.qps;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids that @OnClick names in five screens keep the numbers those screens were written with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PinnedIdsTest {

    /**
     * Each row pairs an Integer resource id with the bare entry name it must resolve to; row order
     * does not matter, and a repeated row would only be checked twice.
     */
    private static final Object[][] PINNED = {
            {2131689821, "tv_phone_label"}, {2131689822, "tv_address_label"}, {2131689823, "tv_brand_label"},
            {2131689825, "tv_order_title"}, {2131689826, "rl_order"}, {2131689827, "rl_wait_pay"},
            {2131689829, "rl_wait_ship"}, {2131689831, "rl_return"}, {2131689833, "rl_has_ship"},
            {2131689835, "rl_all_order"}, {2131689872, "btn_get_code"}, {2131689876, "tv_agreement"},
            {2131689877, "btn_submit"}, {2131689965, "rl_shop"}, {2131689966, "rl_call"},
            {2131689968, "rl_shopping_car"}, {2131689970, "tv_add_car"}, {2131689971, "tv_now_buy"},
            {2131689975, "ll_model_down"}, {2131689988, "rl_shop_info"}, {2131689990, "ll_comment"},
            {2131689782, "ll_type"}, {2131689860, "ll_brand"}, {2131689882, "ll_shop_head"},
            {2131689923, "ll_year"}, {2131689960, "title_backImgV"}, {2131690105, "tv_all"},
            {2131690106, "tv_order"}, {2131690107, "iv_change"}, {2131690108, "iv_title_right1"},
            {2131690230, "tv_about_title"}, {2131690231, "tv_share_title"}, {2131690232, "rl_about_us"},
            {2131690233, "ll_wx"}, {2131690234, "ll_wx_friend"}, {2131690236, "rl_check_version"},
    };

    @Test
    public void numericClickIdsResolveToTheirViews() {
        // Under Robolectric this Resources object is backed by the app's compiled resource table,
        // so the lookup sees the same ids as the built app.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Object[] pin : PINNED) {
            // getResourceName yields "package:type/entry", hence the prefix; a number with no
            // resource throws Resources.NotFoundException and fails the test before the assertion,
            // and a non-Integer first cell would throw ClassCastException.
            assertEquals("com.galsalin.qps:id/" + pin[1], res.getResourceName((Integer) pin[0]));
        }
    }
}
