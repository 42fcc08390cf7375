/*
 * Supplies int resource identifiers for an Android app, sorted by resource kind into nested static
 * holder classes, with each field tagged by the matching support-library resource annotation.
 * Callers read a constant by its qualified name and pass it to an API that expects that kind of
 * resource, and lint uses the annotation to flag an identifier of the wrong kind. Nothing here
 * holds mutable state or depends on call order. Every field is a static final int set from a
 * literal, so Java treats each as a constant variable whose value is fixed into each use site when
 * that site is compiled.
 */
package com.galsalin.qps;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Serves only as an outer namespace. It declares no fields or methods of its own, and every nested
 * class is public static final, so members are reached as R2.kind.name without any instance.
 * Because every value below is a compile-time constant, it can appear in switch case labels and
 * annotation arguments, and an edited value reaches only code that is recompiled against it.
 */
public final class R2 {
    /**
     * Holds drawable identifiers. Written in hex, each one has the form 0x7f02xxxx, and the
     * decimal literals further down fall in the same range because 0x7f020000 is 2130837504.
     * Subtracting that base from a decimal value gives its low half, for example 2130837625 minus
     * 2130837504 is 121, which is 0x79. Values are not listed in numeric order. No constant can be
     * inferred from its neighbours, and group membership cannot be tested by numeric range.
     */
    public static final class drawable {
        /**
         * 0x7f020000 is the lowest drawable value here, with low half 0x0000. The entries that
         * follow step up by one while their names run alphabetically, through btn_minus at
         * 0x7f020078, which gives 121 consecutive values.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020001;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020002;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020003;
        /**
         * Low half 0x0004, so this identifier prints in decimal as 2130837504 + 4 = 2130837508.
         * That is the form it takes wherever an int is logged or shown without hex formatting.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020005;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f020006;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f020007;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f020008;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02000a;
        /**
         * 0x00b is 11, so the decimal form is 2130837515. The names ending in digit runs sort as
         * strings, which is why this sits directly after abc_btn_radio_to_on_mtrl_015 at 0x00a.
         */
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f02000b;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000c;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f02000d;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f02000e;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000f;
        /**
         * A checkpoint for matching logged decimals: low half 0x0010 is 16, so the value is
         * 2130837520 in decimal.
         */
        @DrawableRes
        public static final int abc_control_background_material = 0x7f020010;
        @DrawableRes
        public static final int abc_delete = 0x7f020011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f020012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020013;
        /**
         * 0x014 is 20, giving 2130837524 in decimal. Each abc_ic_ entry after it steps up by one
         * in alphabetical order.
         */
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f020014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f020016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020017;
        /**
         * 0x018 is 24, so the decimal form is 2130837528. The value is four past
         * abc_ic_ab_back_material, which matches the four lines between them.
         */
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f020018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f02001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f02001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f02001f;
        /**
         * Low half 0x0020 is 32, giving 2130837536 in decimal. The three star sizes that follow
         * take 0x021 and 0x022, and the half-star variants take 0x023 to 0x025, in name order.
         */
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f020020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f020021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f020022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f020025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f020026;
        /**
         * 0x027 is 39, so the decimal form is 2130837543. The dark and light holo variants
         * alternate, each one value apart, because their names differ only in the final word.
         */
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f020027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f020028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f020029;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f02002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f02002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f02002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f02002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f02002f;
        /**
         * 0x030 is 48, giving 2130837552 in decimal. The disabled_holo pair precedes the plain
         * selector_holo pair because "disabled" sorts before "holo".
         */
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f020031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020032;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f020036;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f020037;
        /**
         * 0x038 is 56, so the decimal form is 2130837560. Indicator, plain and small rating-bar
         * drawables take three consecutive values in name order.
         */
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f020038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f02003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f02003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f02003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f02003f;
        /**
         * 0x040 is 64, giving 2130837568. The seekbar thumb, tick mark and track occupy 0x03e to
         * 0x040 in that alphabetical order.
         */
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f020040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f020041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020042;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020044;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020046;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f020047;
        /**
         * 0x048 is 72, giving 2130837576 in decimal. The six text-select-handle entries run 0x048
         * to 0x04d, left, middle, right, each with dark before light.
         */
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f020049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f02004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f02004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f02004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f02004f;
        /**
         * 0x050 is 80, so the decimal form is 2130837584. The four textfield_search values and the
         * textfield_search_material entry are consecutive up to 0x052.
         */
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020051;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020052;
        @DrawableRes
        public static final int abc_vector_test = 0x7f020053;
        /**
         * 0x054 is 84, giving 2130837588. A separate group named avd_hide_password_1 to _3 appears
         * near the end of this class at 0x1b6 to 0x1b8. Those are distinct constants and cannot be
         * reached by adding an offset to this one.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f020054;
        /**
         * 0x055 is 85, giving 2130837589. The avd_show_password_1 to _3 constants further down
         * hold 0x1b9 to 0x1bb, far from this value.
         */
        @DrawableRes
        public static final int avd_show_password = 0x7f020055;
        /**
         * 0x056 is 86, giving 2130837590. The bg_ group starts here and runs alphabetically
         * through bg_white_click at 0x06d.
         */
        @DrawableRes
        public static final int bg_action_status_before = 0x7f020056;
        @DrawableRes
        public static final int bg_action_status_end = 0x7f020057;
        @DrawableRes
        public static final int bg_action_status_ing = 0x7f020058;
        @DrawableRes
        public static final int bg_address_line = 0x7f020059;
        @DrawableRes
        public static final int bg_adress_none = 0x7f02005a;
        @DrawableRes
        public static final int bg_auction = 0x7f02005b;
        @DrawableRes
        public static final int bg_auction_banner = 0x7f02005c;
        @DrawableRes
        public static final int bg_auction_left = 0x7f02005d;
        @DrawableRes
        public static final int bg_auction_right = 0x7f02005e;
        @DrawableRes
        public static final int bg_bid = 0x7f02005f;
        /**
         * 0x060 is 96, so the decimal form is 2130837600, a convenient round checkpoint when
         * matching logged identifiers.
         */
        @DrawableRes
        public static final int bg_checkbox_agree = 0x7f020060;
        @DrawableRes
        public static final int bg_dialog = 0x7f020061;
        @DrawableRes
        public static final int bg_grid_selector = 0x7f020062;
        @DrawableRes
        public static final int bg_img = 0x7f020063;
        @DrawableRes
        public static final int bg_key_click = 0x7f020064;
        @DrawableRes
        public static final int bg_order_detail = 0x7f020065;
        @DrawableRes
        public static final int bg_paymentseccess = 0x7f020066;
        @DrawableRes
        public static final int bg_radiobutton_selector = 0x7f020067;
        /**
         * 0x068 is 104, giving 2130837608. The bg_ names with spelling variants keep their place
         * purely by string order.
         */
        @DrawableRes
        public static final int bg_search_bar_edit_shop = 0x7f020068;
        @DrawableRes
        public static final int bg_shop_detail = 0x7f020069;
        @DrawableRes
        public static final int bg_title_right_tv = 0x7f02006a;
        @DrawableRes
        public static final int bg_update_plus = 0x7f02006b;
        @DrawableRes
        public static final int bg_user_bg = 0x7f02006c;
        @DrawableRes
        public static final int bg_white_click = 0x7f02006d;
        @DrawableRes
        public static final int black_background = 0x7f02006e;
        @DrawableRes
        public static final int btn_add = 0x7f02006f;
        /**
         * 0x070 is 112, so the decimal form is 2130837616. The btn_ group runs from btn_add at
         * 0x06f to btn_minus at 0x078.
         */
        @DrawableRes
        public static final int btn_auction_more = 0x7f020070;
        @DrawableRes
        public static final int btn_close = 0x7f020071;
        @DrawableRes
        public static final int btn_enter_auction = 0x7f020072;
        @DrawableRes
        public static final int btn_keyboard_key = 0x7f020073;
        @DrawableRes
        public static final int btn_left_bottom_selector = 0x7f020074;
        @DrawableRes
        public static final int btn_left_false = 0x7f020075;
        @DrawableRes
        public static final int btn_left_true = 0x7f020076;
        @DrawableRes
        public static final int btn_look_auction = 0x7f020077;
        /**
         * 0x078 is 120, giving 2130837624. This is the last value of the opening consecutive hex
         * run. The decimal literal 2130837625 further down continues from it by one.
         */
        @DrawableRes
        public static final int btn_minus = 0x7f020078;
        /**
         * Appears after btn_minus even though its name sorts earlier. Its value 0x1b0 is 432, or
         * 2130837936 in decimal, a jump of 312 from btn_minus. It shows that neither name nor
         * position in this listing predicts a value.
         */
        @DrawableRes
        public static final int app_usual = 0x7f0201b0;
        /**
         * 0x1b6 is 438, giving 2130837942. The three hide variants are consecutive, and the value
         * is one past white at 0x1b5.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0201b6;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0201b7;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0201b8;
        /**
         * 0x1b9 is 441, giving 2130837945. It follows avd_hide_password_3 at 0x1b8 directly.
         */
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0201b9;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0201ba;
        /**
         * 0x1bb is 443, giving 2130837947, the highest drawable value in this class. Every
         * drawable listed lies between 0x7f020000 and this value.
         */
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0201bb;
        /**
         * From here the annotation is written with its fully qualified name and the value in
         * decimal. Both resolve to the same annotation type as the import and to the same int
         * type. 2130837625 minus the base 2130837504 is 121, which is 0x79, one past btn_minus at
         * 0x78.
         */
        @android.support.annotation.DrawableRes
        public static final int btn_pohto_n = 2130837625;
        @android.support.annotation.DrawableRes
        public static final int btn_right_bottom_selector = 2130837626;
        @android.support.annotation.DrawableRes
        public static final int btn_right_false = 2130837627;
        @android.support.annotation.DrawableRes
        public static final int btn_right_true = 2130837628;
        @android.support.annotation.DrawableRes
        public static final int buybuybuy = 2130837629;
        @android.support.annotation.DrawableRes
        public static final int check_green = 2130837630;
        @android.support.annotation.DrawableRes
        public static final int checkbox_num_selector = 2130837631;
        @android.support.annotation.DrawableRes
        public static final int checkbox_select_image = 2130837632;
        @android.support.annotation.DrawableRes
        public static final int checkbox_selector = 2130837633;
        /**
         * 2130837634 minus 2130837504 is 130, which is 0x82. Nine entries after btn_pohto_n, it is
         * nine values higher.
         */
        @android.support.annotation.DrawableRes
        public static final int code = 2130837634;
        @android.support.annotation.DrawableRes
        public static final int crop_oval_true = 2130837635;
        @android.support.annotation.DrawableRes
        public static final int def = 2130837636;
        @android.support.annotation.DrawableRes
        public static final int def_qq = 2130837637;
        /**
         * 2130837638 gives 134, which is 0x86. The design_ drawables run from here through
         * design_snackbar_background at 0x8b.
         */
        @android.support.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2130837638;
        @android.support.annotation.DrawableRes
        public static final int design_fab_background = 2130837639;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility = 2130837640;
        @android.support.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2130837641;
        @android.support.annotation.DrawableRes
        public static final int design_password_eye = 2130837642;
        @android.support.annotation.DrawableRes
        public static final int design_snackbar_background = 2130837643;
        @android.support.annotation.DrawableRes
        public static final int dialog_custom_bg = 2130837644;
        @android.support.annotation.DrawableRes
        public static final int dialog_shadow = 2130837645;
        @android.support.annotation.DrawableRes
        public static final int emotionstore_progresscancelbtn = 2130837646;
        @android.support.annotation.DrawableRes
        public static final int gray_radius = 2130837647;
        /**
         * 2130837648 gives 144, which is 0x90. It is 23 entries and 23 values past 0x79,
         * confirming that the decimal run so far has no skips.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_camera = 2130837648;
        @android.support.annotation.DrawableRes
        public static final int ic_check = 2130837649;
        @android.support.annotation.DrawableRes
        public static final int ic_checked = 2130837650;
        @android.support.annotation.DrawableRes
        public static final int ic_delete_photo = 2130837651;
        @android.support.annotation.DrawableRes
        public static final int ic_dialog_keyboard = 2130837652;
        /**
         * 2130837653 gives 149, which is 0x95. Placeholder, play and launcher icons keep
         * alphabetical order at 0x95 to 0x97.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_launcher = 2130837653;
        @android.support.annotation.DrawableRes
        public static final int ic_placeholder = 2130837654;
        @android.support.annotation.DrawableRes
        public static final int ic_video_play = 2130837655;
        @android.support.annotation.DrawableRes
        public static final int icon_add = 2130837656;
        @android.support.annotation.DrawableRes
        public static final int icon_add_brand = 2130837657;
        @android.support.annotation.DrawableRes
        public static final int icon_address_delete = 2130837658;
        @android.support.annotation.DrawableRes
        public static final int icon_agree = 2130837659;
        @android.support.annotation.DrawableRes
        public static final int icon_ali_pay = 2130837660;
        @android.support.annotation.DrawableRes
        public static final int icon_all_order = 2130837661;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_down1 = 2130837662;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_down2 = 2130837663;
        /**
         * 2130837664 gives 160, which is 0xa0. The arrow icons take 0x9e to 0xa4 in name order.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_left_white = 2130837664;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_right_black = 2130837665;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_right_gray = 2130837666;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_right_red = 2130837667;
        @android.support.annotation.DrawableRes
        public static final int icon_arrow_right_white = 2130837668;
        @android.support.annotation.DrawableRes
        public static final int icon_attest = 2130837669;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_detail_price = 2130837670;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_notice = 2130837671;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_now = 2130837672;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_price = 2130837673;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_process = 2130837674;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_selected = 2130837675;
        @android.support.annotation.DrawableRes
        public static final int icon_auction_unselected = 2130837676;
        @android.support.annotation.DrawableRes
        public static final int icon_back = 2130837677;
        @android.support.annotation.DrawableRes
        public static final int icon_banner_select = 2130837678;
        @android.support.annotation.DrawableRes
        public static final int icon_banner_unselect = 2130837679;
        /**
         * 2130837680 gives 176, which is 0xb0. The bid icons run 0xb0 to 0xb2.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_bid_list = 2130837680;
        @android.support.annotation.DrawableRes
        public static final int icon_bid_price = 2130837681;
        @android.support.annotation.DrawableRes
        public static final int icon_bid_time = 2130837682;
        @android.support.annotation.DrawableRes
        public static final int icon_business_address = 2130837683;
        @android.support.annotation.DrawableRes
        public static final int icon_business_bland = 2130837684;
        @android.support.annotation.DrawableRes
        public static final int icon_business_return = 2130837685;
        @android.support.annotation.DrawableRes
        public static final int icon_buying_car = 2130837686;
        @android.support.annotation.DrawableRes
        public static final int icon_buying_fitting = 2130837687;
        @android.support.annotation.DrawableRes
        public static final int icon_buying_publish = 2130837688;
        @android.support.annotation.DrawableRes
        public static final int icon_call_phone = 2130837689;
        @android.support.annotation.DrawableRes
        public static final int icon_call_phone2 = 2130837690;
        @android.support.annotation.DrawableRes
        public static final int icon_car_detail_star = 2130837691;
        @android.support.annotation.DrawableRes
        public static final int icon_car_detail_unstar = 2130837692;
        /**
         * 2130837693 gives 189, which is 0xbd, between icon_car_detail_unstar at 0xbc and
         * icon_close at 0xbe.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_card = 2130837693;
        @android.support.annotation.DrawableRes
        public static final int icon_close = 2130837694;
        @android.support.annotation.DrawableRes
        public static final int icon_delete = 2130837695;
        /**
         * 2130837696 gives 192, which is 0xc0. The trailing x in the name sorts it after
         * icon_delete at 0xbf.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_delete_x = 2130837696;
        @android.support.annotation.DrawableRes
        public static final int icon_disagree = 2130837697;
        @android.support.annotation.DrawableRes
        public static final int icon_edit = 2130837698;
        @android.support.annotation.DrawableRes
        public static final int icon_edit_delete = 2130837699;
        @android.support.annotation.DrawableRes
        public static final int icon_fitting_chai = 2130837700;
        @android.support.annotation.DrawableRes
        public static final int icon_fitting_tong = 2130837701;
        @android.support.annotation.DrawableRes
        public static final int icon_fitting_yuan = 2130837702;
        @android.support.annotation.DrawableRes
        public static final int icon_hammer = 2130837703;
        @android.support.annotation.DrawableRes
        public static final int icon_has_ship = 2130837704;
        @android.support.annotation.DrawableRes
        public static final int icon_home_businessman = 2130837705;
        @android.support.annotation.DrawableRes
        public static final int icon_home_news = 2130837706;
        @android.support.annotation.DrawableRes
        public static final int icon_home_search = 2130837707;
        @android.support.annotation.DrawableRes
        public static final int icon_home_supply = 2130837708;
        @android.support.annotation.DrawableRes
        public static final int icon_home_vin = 2130837709;
        @android.support.annotation.DrawableRes
        public static final int icon_keyborad_logo = 2130837710;
        @android.support.annotation.DrawableRes
        public static final int icon_location = 2130837711;
        /**
         * 2130837712 gives 208, which is 0xd0. The login pair is consecutive, with "password"
         * sorting before "user_name".
         */
        @android.support.annotation.DrawableRes
        public static final int icon_login_password = 2130837712;
        @android.support.annotation.DrawableRes
        public static final int icon_login_user_name = 2130837713;
        @android.support.annotation.DrawableRes
        public static final int icon_minus = 2130837714;
        @android.support.annotation.DrawableRes
        public static final int icon_num_add = 2130837715;
        @android.support.annotation.DrawableRes
        public static final int icon_num_minus = 2130837716;
        @android.support.annotation.DrawableRes
        public static final int icon_order_detail_success = 2130837717;
        /**
         * 2130837718 gives 214, which is 0xd6. The pay-related icons continue at 0xd7 to 0xd9.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_over_pay = 2130837718;
        @android.support.annotation.DrawableRes
        public static final int icon_pay_complete = 2130837719;
        @android.support.annotation.DrawableRes
        public static final int icon_pay_list = 2130837720;
        @android.support.annotation.DrawableRes
        public static final int icon_pay_success = 2130837721;
        @android.support.annotation.DrawableRes
        public static final int icon_plus = 2130837722;
        @android.support.annotation.DrawableRes
        public static final int icon_pop_accident_car = 2130837723;
        @android.support.annotation.DrawableRes
        public static final int icon_pop_upload = 2130837724;
        @android.support.annotation.DrawableRes
        public static final int icon_previewcheckbox_checked = 2130837725;
        @android.support.annotation.DrawableRes
        public static final int icon_previewcheckbox_unchecked = 2130837726;
        @android.support.annotation.DrawableRes
        public static final int icon_qq = 2130837727;
        /**
         * 2130837728 gives 224, which is 0xe0. The selected and unselected radio icons are one
         * value apart.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_radiobutton_select = 2130837728;
        @android.support.annotation.DrawableRes
        public static final int icon_radiobutton_unselect = 2130837729;
        @android.support.annotation.DrawableRes
        public static final int icon_recharge = 2130837730;
        @android.support.annotation.DrawableRes
        public static final int icon_refund = 2130837731;
        @android.support.annotation.DrawableRes
        public static final int icon_release_selected = 2130837732;
        @android.support.annotation.DrawableRes
        public static final int icon_release_unselected = 2130837733;
        @android.support.annotation.DrawableRes
        public static final int icon_remind = 2130837734;
        @android.support.annotation.DrawableRes
        public static final int icon_returns = 2130837735;
        @android.support.annotation.DrawableRes
        public static final int icon_right = 2130837736;
        @android.support.annotation.DrawableRes
        public static final int icon_round = 2130837737;
        @android.support.annotation.DrawableRes
        public static final int icon_search_black = 2130837738;
        @android.support.annotation.DrawableRes
        public static final int icon_search_red = 2130837739;
        @android.support.annotation.DrawableRes
        public static final int icon_second = 2130837740;
        @android.support.annotation.DrawableRes
        public static final int icon_select_image_checked = 2130837741;
        @android.support.annotation.DrawableRes
        public static final int icon_select_image_unchecked = 2130837742;
        @android.support.annotation.DrawableRes
        public static final int icon_sell_all_order = 2130837743;
        /**
         * 2130837744 gives 240, which is 0xf0. The sell_ icons occupy 0xef to 0xf1.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_sell_wait_pay = 2130837744;
        @android.support.annotation.DrawableRes
        public static final int icon_sell_wait_receive = 2130837745;
        @android.support.annotation.DrawableRes
        public static final int icon_share = 2130837746;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_black = 2130837747;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_car_selected = 2130837748;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_grid = 2130837749;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_list = 2130837750;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_red = 2130837751;
        @android.support.annotation.DrawableRes
        public static final int icon_shop_title = 2130837752;
        @android.support.annotation.DrawableRes
        public static final int icon_shoppingcar = 2130837753;
        @android.support.annotation.DrawableRes
        public static final int icon_transport_buy = 2130837754;
        @android.support.annotation.DrawableRes
        public static final int icon_transport_publish = 2130837755;
        @android.support.annotation.DrawableRes
        public static final int icon_transport_select = 2130837756;
        @android.support.annotation.DrawableRes
        public static final int icon_transport_sell = 2130837757;
        @android.support.annotation.DrawableRes
        public static final int icon_transport_unselect = 2130837758;
        /**
         * 2130837759 gives 255, which is 0xff, the last value whose low half fits in one byte.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_user_attention = 2130837759;
        /**
         * 2130837760 gives 256, which is 0x100. The low half carries into its second byte here,
         * but the value is still just one past icon_user_attention.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_user_auction = 2130837760;
        @android.support.annotation.DrawableRes
        public static final int icon_user_businessmen = 2130837761;
        @android.support.annotation.DrawableRes
        public static final int icon_user_buying = 2130837762;
        @android.support.annotation.DrawableRes
        public static final int icon_user_consume = 2130837763;
        @android.support.annotation.DrawableRes
        public static final int icon_user_depot = 2130837764;
        @android.support.annotation.DrawableRes
        public static final int icon_user_garage = 2130837765;
        @android.support.annotation.DrawableRes
        public static final int icon_user_history = 2130837766;
        @android.support.annotation.DrawableRes
        public static final int icon_user_money = 2130837767;
        @android.support.annotation.DrawableRes
        public static final int icon_user_more = 2130837768;
        @android.support.annotation.DrawableRes
        public static final int icon_user_price = 2130837769;
        @android.support.annotation.DrawableRes
        public static final int icon_user_return = 2130837770;
        @android.support.annotation.DrawableRes
        public static final int icon_user_star = 2130837771;
        @android.support.annotation.DrawableRes
        public static final int icon_user_transport = 2130837772;
        @android.support.annotation.DrawableRes
        public static final int icon_wait_assess = 2130837773;
        @android.support.annotation.DrawableRes
        public static final int icon_wait_pay = 2130837774;
        @android.support.annotation.DrawableRes
        public static final int icon_wait_receive = 2130837775;
        /**
         * 2130837776 gives 272, which is 0x110. The wait_ icons take 0x10d to 0x110.
         */
        @android.support.annotation.DrawableRes
        public static final int icon_wait_ship = 2130837776;
        @android.support.annotation.DrawableRes
        public static final int icon_way_1 = 2130837777;
        @android.support.annotation.DrawableRes
        public static final int icon_way_2 = 2130837778;
        @android.support.annotation.DrawableRes
        public static final int icon_wechat = 2130837779;
        @android.support.annotation.DrawableRes
        public static final int icon_wechat_pay = 2130837780;
        @android.support.annotation.DrawableRes
        public static final int icon_wx_friend = 2130837781;
        @android.support.annotation.DrawableRes
        public static final int icon_xianqian = 2130837782;
        /**
         * 2130837783 gives 279, which is 0x117. The img_ entries that follow are consecutive up to
         * img_user_unselected at 0x12d.
         */
        @android.support.annotation.DrawableRes
        public static final int image_placeholder = 2130837783;
        @android.support.annotation.DrawableRes
        public static final int img_analyze_selector = 2130837784;
        @android.support.annotation.DrawableRes
        public static final int img_auction_selector = 2130837785;
        @android.support.annotation.DrawableRes
        public static final int img_camera = 2130837786;
        @android.support.annotation.DrawableRes
        public static final int img_dir = 2130837787;
        @android.support.annotation.DrawableRes
        public static final int img_dir_more = 2130837788;
        @android.support.annotation.DrawableRes
        public static final int img_home_selected = 2130837789;
        @android.support.annotation.DrawableRes
        public static final int img_home_selector = 2130837790;
        @android.support.annotation.DrawableRes
        public static final int img_home_unselected = 2130837791;
        /**
         * 2130837792 gives 288, which is 0x120. Selector and selected/unselected images share one
         * alphabetical run.
         */
        @android.support.annotation.DrawableRes
        public static final int img_person_selector = 2130837792;
        @android.support.annotation.DrawableRes
        public static final int img_release_selector = 2130837793;
        @android.support.annotation.DrawableRes
        public static final int img_search_selected = 2130837794;
        @android.support.annotation.DrawableRes
        public static final int img_search_unselected = 2130837795;
        @android.support.annotation.DrawableRes
        public static final int img_selected = 2130837796;
        @android.support.annotation.DrawableRes
        public static final int img_supply_selected = 2130837797;
        @android.support.annotation.DrawableRes
        public static final int img_supply_selector = 2130837798;
        @android.support.annotation.DrawableRes
        public static final int img_supply_tab_selector_center = 2130837799;
        @android.support.annotation.DrawableRes
        public static final int img_supply_tab_selector_left = 2130837800;
        @android.support.annotation.DrawableRes
        public static final int img_supply_tab_selector_right = 2130837801;
        @android.support.annotation.DrawableRes
        public static final int img_supply_unselected = 2130837802;
        @android.support.annotation.DrawableRes
        public static final int img_transport_selector = 2130837803;
        @android.support.annotation.DrawableRes
        public static final int img_user_selected = 2130837804;
        @android.support.annotation.DrawableRes
        public static final int img_user_unselected = 2130837805;
        @android.support.annotation.DrawableRes
        public static final int item_select_bg = 2130837806;
        @android.support.annotation.DrawableRes
        public static final int key_logo = 2130837807;
        /**
         * 2130837808 gives 304, which is 0x130. The keyboard and key entries sit at 0x12f to
         * 0x131.
         */
        @android.support.annotation.DrawableRes
        public static final int keyboard_backspace = 2130837808;
        @android.support.annotation.DrawableRes
        public static final int keyboard_general_nom = 2130837809;
        @android.support.annotation.DrawableRes
        public static final int kprogresshud_spinner = 2130837810;
        /**
         * 2130837811 gives 307, which is 0x133. The list_ drawables occupy 0x133 to 0x135.
         */
        @android.support.annotation.DrawableRes
        public static final int list_btn_delete = 2130837811;
        @android.support.annotation.DrawableRes
        public static final int list_btn_refund = 2130837812;
        @android.support.annotation.DrawableRes
        public static final int list_decoration = 2130837813;
        @android.support.annotation.DrawableRes
        public static final int message_oval = 2130837814;
        @android.support.annotation.DrawableRes
        public static final int message_oval_blue = 2130837815;
        @android.support.annotation.DrawableRes
        public static final int more_1x = 2130837816;
        @android.support.annotation.DrawableRes
        public static final int navigation_empty_icon = 2130837817;
        @android.support.annotation.DrawableRes
        public static final int normal_key_bg = 2130837818;
        @android.support.annotation.DrawableRes
        public static final int normal_key_h1_bg = 2130837819;
        @android.support.annotation.DrawableRes
        public static final int notification_action_background = 2130837820;
        @android.support.annotation.DrawableRes
        public static final int notification_bg = 2130837821;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low = 2130837822;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_normal = 2130837823;
        /**
         * 2130837824 gives 320, which is 0x140. The notification background variants are
         * consecutive in name order.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 2130837824;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 2130837825;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 2130837826;
        /**
         * 2130837827 gives 323, which is 0x143. The two entries after it break the run, and
         * numbering resumes at 0x144 with notification_tile_bg.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_icon_background = 2130837827;
        /**
         * 2130837937 gives 433, which is 0x1b1, one past app_usual at 0x1b0. Its name places it
         * here, but its value belongs to the high group near the end of the class.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 2130837937;
        /**
         * 2130837938 gives 434, which is 0x1b2, next to the entry above and still outside the
         * surrounding run.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 2130837938;
        /**
         * 2130837828 gives 324, which is 0x144. It follows notification_icon_background at 0x143
         * directly, so the two template entries above take no value in this sequence.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_tile_bg = 2130837828;
        @android.support.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 2130837829;
        @android.support.annotation.DrawableRes
        public static final int picture_back = 2130837830;
        @android.support.annotation.DrawableRes
        public static final int push = 2130837831;
        @android.support.annotation.DrawableRes
        public static final int push_small = 2130837832;
        @android.support.annotation.DrawableRes
        public static final int rb_area = 2130837833;
        @android.support.annotation.DrawableRes
        public static final int search_bar_edit_normal = 2130837834;
        @android.support.annotation.DrawableRes
        public static final int search_bar_edit_pressed = 2130837835;
        @android.support.annotation.DrawableRes
        public static final int search_bar_edit_selector = 2130837836;
        @android.support.annotation.DrawableRes
        public static final int search_bar_icon_normal = 2130837837;
        /**
         * 2130837838 gives 334, which is 0x14e. sel and sel_qq pair up with def and def_qq only by
         * name, and their values are unrelated.
         */
        @android.support.annotation.DrawableRes
        public static final int sel = 2130837838;
        @android.support.annotation.DrawableRes
        public static final int sel_qq = 2130837839;
        @android.support.annotation.DrawableRes
        public static final int selector_getcode_btn = 2130837840;
        @android.support.annotation.DrawableRes
        public static final int selector_pickerview_btn = 2130837841;
        @android.support.annotation.DrawableRes
        public static final int selector_shop_car = 2130837842;
        @android.support.annotation.DrawableRes
        public static final int selector_user_button = 2130837843;
        /**
         * 2130837844 gives 340, which is 0x154. The shape_ drawables run consecutively to
         * shape_yellow_button at 0x16c.
         */
        @android.support.annotation.DrawableRes
        public static final int shape_auction_time = 2130837844;
        @android.support.annotation.DrawableRes
        public static final int shape_bid_icon = 2130837845;
        @android.support.annotation.DrawableRes
        public static final int shape_btn_gray_oval = 2130837846;
        @android.support.annotation.DrawableRes
        public static final int shape_btn_red = 2130837847;
        @android.support.annotation.DrawableRes
        public static final int shape_btn_red_oval = 2130837848;
        @android.support.annotation.DrawableRes
        public static final int shape_btn_stroke = 2130837849;
        @android.support.annotation.DrawableRes
        public static final int shape_btn_white = 2130837850;
        @android.support.annotation.DrawableRes
        public static final int shape_detail_price = 2130837851;
        @android.support.annotation.DrawableRes
        public static final int shape_dialog = 2130837852;
        @android.support.annotation.DrawableRes
        public static final int shape_dialog_bg = 2130837853;
        /**
         * 2130837854 gives 350, which is 0x15e, in the dialog-shape cluster at 0x15c to 0x15e.
         */
        @android.support.annotation.DrawableRes
        public static final int shape_dialog_edittext = 2130837854;
        @android.support.annotation.DrawableRes
        public static final int shape_et_comment = 2130837855;
        @android.support.annotation.DrawableRes
        public static final int shape_et_logistics = 2130837856;
        @android.support.annotation.DrawableRes
        public static final int shape_gray_button = 2130837857;
        @android.support.annotation.DrawableRes
        public static final int shape_img = 2130837858;
        @android.support.annotation.DrawableRes
        public static final int shape_left_round = 2130837859;
        /**
         * 2130837860 gives 356, which is 0x164. The grey variant follows shape_left_round at
         * 0x163.
         */
        @android.support.annotation.DrawableRes
        public static final int shape_left_round_grey = 2130837860;
        @android.support.annotation.DrawableRes
        public static final int shape_login_edit = 2130837861;
        @android.support.annotation.DrawableRes
        public static final int shape_num_rectangle = 2130837862;
        @android.support.annotation.DrawableRes
        public static final int shape_num_tv = 2130837863;
        @android.support.annotation.DrawableRes
        public static final int shape_radio_group_tap = 2130837864;
        @android.support.annotation.DrawableRes
        public static final int shape_red_button = 2130837865;
        @android.support.annotation.DrawableRes
        public static final int shape_text_home = 2130837866;
        @android.support.annotation.DrawableRes
        public static final int shape_tip_num = 2130837867;
        @android.support.annotation.DrawableRes
        public static final int shape_yellow_button = 2130837868;
        /**
         * 2130837869 gives 365, which is 0x16d, one past the last shape_ entry.
         */
        @android.support.annotation.DrawableRes
        public static final int sidebar_background = 2130837869;
        /**
         * 2130837870 gives 366, which is 0x16e. The ssdk_ drawables start here and run to
         * ssdk_title_div, apart from the two platfrom entries below.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_auth_title_back = 2130837870;
        @android.support.annotation.DrawableRes
        public static final int ssdk_back_arr = 2130837871;
        @android.support.annotation.DrawableRes
        public static final int ssdk_logo = 2130837872;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_alipay = 2130837873;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 2130837874;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 2130837875;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_check_checked = 2130837876;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_check_default = 2130837877;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_dingding = 2130837878;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_douban = 2130837879;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_dropbox = 2130837880;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_email = 2130837881;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_evernote = 2130837882;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_facebook = 2130837883;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 2130837884;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_flickr = 2130837885;
        /**
         * 2130837886 gives 382, which is 0x17e, in the middle of the alphabetical
         * ssdk_oks_classic_ run.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_foursquare = 2130837886;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_googleplus = 2130837887;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_instagram = 2130837888;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_instapaper = 2130837889;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kaixin = 2130837890;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 2130837891;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 2130837892;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_laiwang = 2130837893;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 2130837894;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_line = 2130837895;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_linkedin = 2130837896;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_meipai = 2130837897;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_mingdao = 2130837898;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_pinterest = 2130837899;
        /**
         * 2130837900 gives 396, which is 0x18c. The next two entries leave the run, and
         * ssdk_oks_classic_pocket resumes it at 0x18d.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 2130837900;
        /**
         * 2130837939 gives 435, which is 0x1b3. The spelling "platfrom" places it after "platform"
         * alphabetically, but its value sits in the high group beside the notification template
         * entries.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837939;
        /**
         * 2130837940 gives 436, which is 0x1b4, one past the _nor variant and one below white at
         * 0x1b5.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837940;
        /**
         * 2130837901 gives 397, which is 0x18d, directly after ssdk_oks_classic_platform_cell_back
         * at 0x18c.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_pocket = 2130837901;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_progressbar = 2130837902;
        /**
         * 2130837903 gives 399, which is 0x18f. The qq and qzone entries are adjacent.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_qq = 2130837903;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_qzone = 2130837904;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_renren = 2130837905;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 2130837906;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 2130837907;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 2130837908;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_tumblr = 2130837909;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_twitter = 2130837910;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 2130837911;
        /**
         * 2130837912 gives 408, which is 0x198. The three wechat variants take 0x198 to 0x19a.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechat = 2130837912;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 2130837913;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 2130837914;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 2130837915;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_yixin = 2130837916;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 2130837917;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_youdao = 2130837918;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_youtube = 2130837919;
        /**
         * 2130837920 gives 416, which is 0x1a0, two below the last decimal entry.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2130837920;
        @android.support.annotation.DrawableRes
        public static final int ssdk_title_div = 2130837921;
        /**
         * 2130837922 gives 418, which is 0x1a2, the last decimal value in this class. The hex
         * literal on the next field continues at 0x1a3.
         */
        @android.support.annotation.DrawableRes
        public static final int sym_keyboard_delete = 2130837922;
        /**
         * Back to hex and the imported annotation. 0x1a3 is 419, or 2130837923 in decimal, one
         * past sym_keyboard_delete.
         */
        @DrawableRes
        public static final int sym_keyboard_done = 0x7f0201a3;

        @DrawableRes
        public static final int sym_keyboard_left = 0x7f0201a4;

        @DrawableRes
        public static final int sym_keyboard_right = 0x7f0201a5;

        @DrawableRes
        public static final int sym_keyboard_search = 0x7f0201a6;

        @DrawableRes
        public static final int sym_keyboard_shift = 0x7f0201a7;

        @DrawableRes
        public static final int sym_keyboard_space = 0x7f0201a8;

        /**
         * 0x1a9 is 425, giving 2130837929. It follows the sym_keyboard_ entries at 0x1a3 to 0x1a8.
         */
        @DrawableRes
        public static final int translate = 0x7f0201a9;

        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f0201aa;

        @DrawableRes
        public static final int ucrop_ic_next = 0x7f0201ab;

        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0201ac;

        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0201ad;

        /**
         * 0x1ae is 430, giving 2130837934. The ucrop_ drawables just above occupy 0x1aa to 0x1ad.
         */
        @DrawableRes
        public static final int welcome = 0x7f0201ae;

        /**
         * 0x1b5 is 437, giving 2130837941. Although white sorts before white_radius, it holds the
         * higher value, and it sits between the platfrom entries at 0x1b4 and avd_hide_password_1
         * at 0x1b6.
         */
        @DrawableRes
        public static final int white = 0x7f0201b5;

        /**
         * 0x1af is 431, giving 2130837935. It is one below app_usual at 0x1b0, which closes the
         * gap between welcome and the high group.
         */
        @DrawableRes
        public static final int white_radius = 0x7f0201af;

    }

    /**
     * Holds view identifiers. In hex each value has the form 0x7f0fxxxx, and 0x7f0f0000 is
     * 2131689472, so a logged decimal id minus that base gives its low half. Neighbouring names
     * often have distant values, so an id shows nothing about the layout or screen it belongs to.
     */
    public static final class id {
        /**
         * 0x187 is 391, giving 2131689863 in decimal.
         */
        @IdRes
        public static final int tv_email = 0x7f0f0187;
        /**
         * 0x304 is 772, giving 2131690244, far from tv_email just above. Alphabetical neighbours
         * here tell nothing about numeric closeness.
         */
        @IdRes
        public static final int tv_emission = 0x7f0f0304;
        @IdRes
        public static final int tv_empty = 0x7f0f03b1;
        @IdRes
        public static final int tv_end = 0x7f0f0298;
        @IdRes
        public static final int tv_engines = 0x7f0f0307;
        @IdRes
        public static final int tv_f = 0x7f0f0223;
        @IdRes
        public static final int tv_fax = 0x7f0f0171;
        @IdRes
        public static final int tv_filter = 0x7f0f019d;
        @IdRes
        public static final int tv_fitting = 0x7f0f012c;
        @IdRes
        public static final int tv_fitting_image = 0x7f0f01c1;
        @IdRes
        public static final int tv_fitting_introduce = 0x7f0f0200;
        @IdRes
        public static final int tv_folder_name = 0x7f0f03c4;
        /**
         * 0x086 is 134, giving 2131689606, one of the lower values in this class.
         */
        @IdRes
        public static final int tv_forget_password = 0x7f0f0086;
        @IdRes
        public static final int tv_from = 0x7f0f028f;
        @IdRes
        public static final int tv_fuel_grade = 0x7f0f0308;
        @IdRes
        public static final int tv_has_price = 0x7f0f0118;
        @IdRes
        public static final int tv_high_price = 0x7f0f013e;
        @IdRes
        public static final int tv_host_say = 0x7f0f01be;
        @IdRes
        public static final int tv_host_say_content = 0x7f0f0125;
        /**
         * 0x0f1 is 241, giving 2131689713.
         */
        @IdRes
        public static final int tv_id_card = 0x7f0f00f1;
        @IdRes
        public static final int tv_img_num = 0x7f0f01a7;
        @IdRes
        public static final int tv_indicator = 0x7f0f0228;
        @IdRes
        public static final int tv_intro = 0x7f0f0173;
        @IdRes
        public static final int tv_isSell = 0x7f0f01a9;
        @IdRes
        public static final int tv_j = 0x7f0f0221;
        @IdRes
        public static final int tv_last_time = 0x7f0f00a3;
        @IdRes
        public static final int tv_level = 0x7f0f036e;
        @IdRes
        public static final int tv_liter = 0x7f0f0262;
        @IdRes
        public static final int tv_liters = 0x7f0f01c7;
        @IdRes
        public static final int tv_look_num = 0x7f0f0111;
        @IdRes
        public static final int tv_main_release = 0x7f0f0287;
        @IdRes
        public static final int tv_mar_place = 0x7f0f01bd;
        @IdRes
        public static final int tv_mark = 0x7f0f0238;
        @IdRes
        public static final int tv_mileage = 0x7f0f0268;
        @IdRes
        public static final int tv_model = 0x7f0f01f9;
        @IdRes
        public static final int tv_model_num = 0x7f0f01f8;
        @IdRes
        public static final int tv_money = 0x7f0f01a8;
        @IdRes
        public static final int tv_more = 0x7f0f0101;
        @IdRes
        public static final int tv_my_price = 0x7f0f013f;
        /**
         * 0x12f is 303, giving 2131689775. tv_name_phone two values later is at 0x131, so the two
         * are close but not adjacent.
         */
        @IdRes
        public static final int tv_name = 0x7f0f012f;
        @IdRes
        public static final int tv_name_phone = 0x7f0f0131;
        @IdRes
        public static final int tv_new_commodity_num = 0x7f0f020a;
        /**
         * 0x236 is 566, giving 2131690038. tv_no1 takes the next value, 0x237, and is a separate
         * constant rather than an offset of this one.
         */
        @IdRes
        public static final int tv_no = 0x7f0f0236;
        @IdRes
        public static final int tv_no1 = 0x7f0f0237;
        @IdRes
        public static final int tv_noSell = 0x7f0f02e1;
        @IdRes
        public static final int tv_now = 0x7f0f010e;
        @IdRes
        public static final int tv_now_buy = 0x7f0f01f3;
        @IdRes
        public static final int tv_num = 0x7f0f00fe;
        @IdRes
        public static final int tv_number = 0x7f0f035f;
        @IdRes
        public static final int tv_oem = 0x7f0f01f5;
        @IdRes
        public static final int tv_ok = 0x7f0f03b8;
        @IdRes
        public static final int tv_onset = 0x7f0f0252;
        @IdRes
        public static final int tv_order = 0x7f0f027a;
        @IdRes
        public static final int tv_order_no = 0x7f0f00e4;
        @IdRes
        public static final int tv_original_price = 0x7f0f037b;
        @IdRes
        public static final int tv_p = 0x7f0f02ec;
        /**
         * 0x15c is 348. tv_pay_time at 0x159 and tv_pay_type at 0x15b are lower even though their
         * names sort after it, so the values do not follow name order.
         */
        @IdRes
        public static final int tv_pay_no = 0x7f0f015c;
        @IdRes
        public static final int tv_pay_price = 0x7f0f00de;
        @IdRes
        public static final int tv_pay_time = 0x7f0f0159;
        @IdRes
        public static final int tv_pay_type = 0x7f0f015b;
        @IdRes
        public static final int tv_phone = 0x7f0f00a1;
        @IdRes
        public static final int tv_pledge = 0x7f0f0114;
        @IdRes
        public static final int tv_price = 0x7f0f00dc;
        @IdRes
        public static final int tv_ps = 0x7f0f0388;
        @IdRes
        public static final int tv_publish_time = 0x7f0f01ba;
        @IdRes
        public static final int tv_qq = 0x7f0f016e;
        @IdRes
        public static final int tv_range = 0x7f0f035e;
        @IdRes
        public static final int tv_reason = 0x7f0f0240;
        @IdRes
        public static final int tv_receiver_name = 0x7f0f00e6;
        /**
         * The four tv_relation entries take 0x1b5 to 0x1b8 consecutively, one of the few places in
         * this class where name order and value order agree.
         */
        @IdRes
        public static final int tv_relation = 0x7f0f01b5;
        @IdRes
        public static final int tv_relation_name = 0x7f0f01b6;
        @IdRes
        public static final int tv_relation_phone = 0x7f0f01b7;
        @IdRes
        public static final int tv_relation_phone_num = 0x7f0f01b8;
        @IdRes
        public static final int tv_remark = 0x7f0f0150;
        @IdRes
        public static final int tv_result = 0x7f0f026a;
        @IdRes
        public static final int tv_result_report = 0x7f0f026c;
        @IdRes
        public static final int tv_return_amount = 0x7f0f014d;
        @IdRes
        public static final int tv_return_mark = 0x7f0f014f;
        @IdRes
        public static final int tv_return_price = 0x7f0f00d6;
        @IdRes
        public static final int tv_return_reason = 0x7f0f00d8;
        @IdRes
        public static final int tv_return_time = 0x7f0f00da;
        @IdRes
        public static final int tv_right = 0x7f0f01e9;
        @IdRes
        public static final int tv_save_area = 0x7f0f010c;
        @IdRes
        public static final int tv_scan_num = 0x7f0f020b;
        @IdRes
        public static final int tv_search = 0x7f0f0292;
        @IdRes
        public static final int tv_select_num = 0x7f0f0375;
        @IdRes
        public static final int tv_series = 0x7f0f0302;
        @IdRes
        public static final int tv_service_brand = 0x7f0f0272;
        @IdRes
        public static final int tv_shop_name = 0x7f0f0208;
        @IdRes
        public static final int tv_shop_price = 0x7f0f0374;
        @IdRes
        public static final int tv_shopping_car = 0x7f0f01f1;
        @IdRes
        public static final int tv_sign = 0x7f0f010f;
        @IdRes
        public static final int tv_start = 0x7f0f0295;
        @IdRes
        public static final int tv_status = 0x7f0f013b;
        @IdRes
        public static final int tv_stop_year = 0x7f0f030d;
        @IdRes
        public static final int tv_sub_brand = 0x7f0f0305;
        @IdRes
        public static final int tv_sub_title = 0x7f0f00d0;
        @IdRes
        public static final int tv_tag = 0x7f0f03e2;
        @IdRes
        public static final int tv_time = 0x7f0f00d1;
        @IdRes
        public static final int tv_tip = 0x7f0f00b1;
        @IdRes
        public static final int tv_tip1 = 0x7f0f01b4;
        /**
         * 0x0ac is 172, giving 2131689644.
         */
        @IdRes
        public static final int tv_title = 0x7f0f00ac;
        @IdRes
        public static final int tv_title_right1 = 0x7f0f0376;
        @IdRes
        public static final int tv_title_right2 = 0x7f0f0379;
        @IdRes
        public static final int tv_to = 0x7f0f0291;
        @IdRes
        public static final int tv_tpe = 0x7f0f0362;
        @IdRes
        public static final int tv_transmission_des = 0x7f0f0309;
        @IdRes
        public static final int tv_transmission_type = 0x7f0f030b;
        @IdRes
        public static final int tv_type = 0x7f0f0174;
        @IdRes
        public static final int tv_type_brand = 0x7f0f0215;
        @IdRes
        public static final int tv_up_date = 0x7f0f030c;
        @IdRes
        public static final int tv_user_address = 0x7f0f02ab;
        @IdRes
        public static final int tv_user_address_num = 0x7f0f02aa;
        @IdRes
        public static final int tv_user_age = 0x7f0f02a1;
        @IdRes
        public static final int tv_user_attention = 0x7f0f02a9;
        @IdRes
        public static final int tv_user_attention_num = 0x7f0f02a8;
        @IdRes
        public static final int tv_user_auction = 0x7f0f02ba;
        @IdRes
        public static final int tv_user_businessmen = 0x7f0f02c2;
        @IdRes
        public static final int tv_user_buying = 0x7f0f02bc;
        @IdRes
        public static final int tv_user_card = 0x7f0f02cb;
        @IdRes
        public static final int tv_user_consume = 0x7f0f02c6;
        @IdRes
        public static final int tv_user_depot = 0x7f0f02c4;
        @IdRes
        public static final int tv_user_garage = 0x7f0f02b8;
        @IdRes
        public static final int tv_user_history = 0x7f0f02ae;
        @IdRes
        public static final int tv_user_history_num = 0x7f0f02ad;
        @IdRes
        public static final int tv_user_l = 0x7f0f02a0;
        @IdRes
        public static final int tv_user_more = 0x7f0f02d1;
        /**
         * 0x29e is 670, giving 2131690142. The tv_user_ entries cluster between 0x29e and 0x2d1,
         * but their order within that span differs from their alphabetical order.
         */
        @IdRes
        public static final int tv_user_name = 0x7f0f029e;
        @IdRes
        public static final int tv_user_price = 0x7f0f02c8;
        @IdRes
        public static final int tv_user_right = 0x7f0f02a2;
        @IdRes
        public static final int tv_user_sex = 0x7f0f029f;
        @IdRes
        public static final int tv_user_star = 0x7f0f02a6;
        @IdRes
        public static final int tv_user_star_num = 0x7f0f02a5;
        @IdRes
        public static final int tv_user_transport = 0x7f0f02be;
        @IdRes
        public static final int tv_user_xianqian = 0x7f0f02ce;
        @IdRes
        public static final int tv_vin = 0x7f0f0267;
        @IdRes
        public static final int tv_want_brand = 0x7f0f02f1;
        @IdRes
        public static final int tv_want_brand1 = 0x7f0f02ef;
        @IdRes
        public static final int tv_way = 0x7f0f0290;
        @IdRes
        public static final int tv_year = 0x7f0f01c4;
        @IdRes
        public static final int tv_yuan = 0x7f0f01de;
        /**
         * 0x3bf is 959, giving 2131690431. ucrop_photobox at 0x3bc and ucrop_frame at 0x3bd are
         * lower, so this value is not the first of the three.
         */
        @IdRes
        public static final int ucrop = 0x7f0f03bf;
        @IdRes
        public static final int ucrop_frame = 0x7f0f03bd;
        @IdRes
        public static final int ucrop_photobox = 0x7f0f03bc;
        /**
         * 0x00d is 13, giving 2131689485, among the smallest ids listed. view_offset_helper takes
         * the next value, 0x00e.
         */
        @IdRes
        public static final int up = 0x7f0f000d;
        @IdRes
        public static final int useLogo = 0x7f0f0029;
        /**
         * 0x0e1 is 225, giving 2131689697. The numbered names v1 to v7 that follow are unrelated
         * values: 0x140, 0x1f6, 0x1fa, 0x1fb, 0x1fd, 0x1ff and 0x201.
         */
        @IdRes
        public static final int v = 0x7f0f00e1;
        @IdRes
        public static final int v1 = 0x7f0f0140;
        @IdRes
        public static final int v2 = 0x7f0f01f6;
        @IdRes
        public static final int v3 = 0x7f0f01fa;
        @IdRes
        public static final int v4 = 0x7f0f01fb;
        @IdRes
        public static final int v5 = 0x7f0f01fd;
        @IdRes
        public static final int v6 = 0x7f0f01ff;
        @IdRes
        public static final int v7 = 0x7f0f0201;
        /**
         * 0x112 is 274. v_line1 at 0x11d is higher than v_line2 at 0x11a, and v_line10 at 0x134 is
         * the highest of the group, so the name suffix does not give the value order.
         */
        @IdRes
        public static final int v_line = 0x7f0f0112;
        @IdRes
        public static final int v_line1 = 0x7f0f011d;
        @IdRes
        public static final int v_line10 = 0x7f0f0134;
        @IdRes
        public static final int v_line2 = 0x7f0f011a;
        @IdRes
        public static final int v_line3 = 0x7f0f0120;
        @IdRes
        public static final int v_line4 = 0x7f0f0124;
        @IdRes
        public static final int v_line5 = 0x7f0f0127;
        @IdRes
        public static final int v_line6 = 0x7f0f0129;
        @IdRes
        public static final int v_line7 = 0x7f0f012b;
        @IdRes
        public static final int v_line8 = 0x7f0f012d;
        @IdRes
        public static final int v_line9 = 0x7f0f0132;
        @IdRes
        public static final int version_name = 0x7f0f02fb;
        @IdRes
        public static final int video_view = 0x7f0f03c1;
        @IdRes
        public static final int view = 0x7f0f03d7;
        @IdRes
        public static final int view_content = 0x7f0f03eb;
        /**
         * 0x00e is 14, giving 2131689486, directly after up at 0x00d.
         */
        @IdRes
        public static final int view_offset_helper = 0x7f0f000e;
        @IdRes
        public static final int view_overlay = 0x7f0f03d1;
        /**
         * 0x3ed is 1005, giving 2131690477, the highest id value in this listing.
         */
        @IdRes
        public static final int visible = 0x7f0f03ed;
        /**
         * 0x0c9 is 201, giving 2131689673. The vp_ names that follow hold scattered values from
         * 0x153 to 0x28d.
         */
        @IdRes
        public static final int vp = 0x7f0f00c9;
        @IdRes
        public static final int vp_find = 0x7f0f01eb;
        @IdRes
        public static final int vp_forget_password = 0x7f0f0210;
        @IdRes
        public static final int vp_my_star = 0x7f0f0239;
        @IdRes
        public static final int vp_order = 0x7f0f0153;
        @IdRes
        public static final int vp_pager = 0x7f0f0225;
        @IdRes
        public static final int vp_search = 0x7f0f025a;
        @IdRes
        public static final int vp_transport = 0x7f0f028d;
        /**
         * 0x2b6 is 694. wait_receive_num is at 0x2b4, while wait_pay_num and wait_ship_num sit
         * much lower at 0x164 and 0x166.
         */
        @IdRes
        public static final int wait_assess_num = 0x7f0f02b6;
        @IdRes
        public static final int wait_pay_num = 0x7f0f0164;
        @IdRes
        public static final int wait_receive_num = 0x7f0f02b4;
        @IdRes
        public static final int wait_ship_num = 0x7f0f0166;
        @IdRes
        public static final int wb = 0x7f0f00a7;
        @IdRes
        public static final int web = 0x7f0f030e;
        @IdRes
        public static final int withText = 0x7f0f004c;
        /**
         * 0x01a is 26, giving 2131689498. wrap_content at 0x035 is unrelated in value despite the
         * shared name prefix.
         */
        @IdRes
        public static final int wrap = 0x7f0f001a;
        @IdRes
        public static final int wrap_content = 0x7f0f0035;
        /**
         * 0x3a7 is 935, giving 2131690407. It closes the id class, which means last in name order,
         * not highest in value.
         */
        @IdRes
        public static final int year = 0x7f0f03a7;
    }

    /**
     * Holds dimension identifiers of the form 0x7f08xxxx, and 0x7f080000 is 2131230720 in decimal.
     * Numbered names are assigned values in string order, so x10 and x100 come before x2, and
     * px_1040 falls between px_104 and px_105. The class brace closes only after y980. Fields
     * below that lose their indentation or share a line with their annotation are still members of
     * this class.
     */
    public static final class dimen {
        /**
         * 0x7d0 is 2000, giving 2131232720. The leading underscore makes this a different constant
         * from px_26, which holds 0x887.
         */
        @DimenRes
        public static final int _px_26 = 0x7f0807d0;

        /**
         * 0x7d1 is 2001, giving 2131232721. px_330 further down holds 0x8d5, so the two names are
         * not interchangeable.
         */
        @DimenRes
        public static final int _px_330 = 0x7f0807d1;

        /**
         * 0x7d2 is 2002. dp_5 at 0x7d3 and px_10 at 0x7d4 complete a run of five consecutive
         * values.
         */
        @DimenRes
        public static final int _px_660 = 0x7f0807d2;

        /**
         * 0xdb5 is 3509, giving 2131234229. The abc_ dimensions here are listed by name, but
         * values from 0xda9 to 0xdc6 are spread among abc_, design_, notification_ and activity_
         * names.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080db5;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080db6;

        /**
         * 0xdaa is 3498, one above abc_alert_dialog_button_bar_height at 0xda9, though that name
         * is listed later.
         */
        @DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f080daa;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f080db7;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080db8;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080dc7;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080dc8;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080dc9;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080dca;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f080dab;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f080dcb;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f080dcc;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080dcd;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080dce;

        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f080dcf;

        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080dd0;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080dd1;

        /**
         * 0xda9 is 3497, giving 2131234217. It is one past txt_size_99 at 0xda8, the last value of
         * the txt_size_ run.
         */
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080da9;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080dd2;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080dd3;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080dd4;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080dd5;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080dd6;

        /**
         * 0xdae is 3502. The dialog fixed and minimum size entries follow at 0xdaf to 0xdb4.
         */
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080dae;

        @DimenRes
        public static final int abc_control_corner_material = 0x7f080dd7;

        @DimenRes
        public static final int abc_control_inset_material = 0x7f080dd8;

        @DimenRes
        public static final int abc_control_padding_material = 0x7f080dd9;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f080daf;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f080db0;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f080db1;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080db2;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080dda;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080ddb;

        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080db3;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080db4;

        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080ddc;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080ddd;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080dde;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080ddf;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f080de0;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f080de1;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f080de2;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f080de3;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f080de4;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f080de5;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080de6;

        @DimenRes
        public static final int abc_floating_window_z = 0x7f080de7;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080de8;

        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080de9;

        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080dea;

        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080deb;

        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080dec;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080ded;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080dee;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f080def;

        /**
         * 0xdc2 is 3522. The notification margin entries at 0xdc1 and 0xdc3 surround it, although
         * their names sort far away.
         */
        @DimenRes
        public static final int abc_switch_padding = 0x7f080dc2;

        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f080df0;

        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f080df1;

        @DimenRes
        public static final int abc_text_size_button_material = 0x7f080df2;

        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f080df3;

        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080df4;

        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080df5;

        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080df6;

        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080df7;

        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080df8;

        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080df9;

        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080dfa;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080dfb;

        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080dfc;

        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080dfd;

        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f080dfe;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f080dac;

        /**
         * 0xdff is 3583, the last abc_ value. activity_vertical_margin continues at 0xe00.
         */
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f080dff;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f080dad;

        /**
         * 0xdc6 is 3526, giving 2131234246. It sits in the early unordered block, while
         * activity_vertical_margin on the next field holds 0xe00.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f080dc6;

        /**
         * 0xe00 is 3584, giving 2131234304. From here through the ucrop_ entries, values step up
         * in name order.
         */
        @DimenRes
        public static final int activity_vertical_margin = 0x7f080e00;

        /**
         * 0xe01 is 3585, giving 2131234305. The design_ entries that follow continue from 0xe02,
         * except the few placed earlier in the 0xdb9 to 0xdc0 block.
         */
        @DimenRes
        public static final int alert_width = 0x7f080e01;

        @DimenRes
        public static final int design_appbar_elevation = 0x7f080e02;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f080e03;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f080e04;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f080e05;

        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f080e06;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f080e07;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f080e08;

        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f080e09;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f080e0a;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f080e0b;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f080e0c;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f080e0d;

        @DimenRes
        public static final int design_fab_border_width = 0x7f080e0e;

        @DimenRes
        public static final int design_fab_elevation = 0x7f080e0f;

        @DimenRes
        public static final int design_fab_image_size = 0x7f080e10;

        @DimenRes
        public static final int design_fab_size_mini = 0x7f080e11;

        @DimenRes
        public static final int design_fab_size_normal = 0x7f080e12;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f080e13;

        @DimenRes
        public static final int design_navigation_elevation = 0x7f080e14;

        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f080e15;

        @DimenRes
        public static final int design_navigation_icon_size = 0x7f080e16;

        /**
         * 0xdb9 is 3513. This design_navigation entry sits in the early block, while its
         * neighbours by name, such as design_navigation_icon_size at 0xe16, do not.
         */
        @DimenRes
        public static final int design_navigation_max_width = 0x7f080db9;

        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f080e17;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f080e18;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f080dba;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f080dbb;

        @DimenRes
        public static final int design_snackbar_elevation = 0x7f080e19;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f080dbc;

        @DimenRes
        public static final int design_snackbar_max_width = 0x7f080dbd;

        @DimenRes
        public static final int design_snackbar_min_width = 0x7f080dbe;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f080e1a;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f080e1b;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f080dbf;

        @DimenRes
        public static final int design_snackbar_text_size = 0x7f080e1c;

        @DimenRes
        public static final int design_tab_max_width = 0x7f080e1d;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f080dc0;

        @DimenRes
        public static final int design_tab_text_size = 0x7f080e1e;

        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f080e1f;

        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f080e20;

        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f080e21;

        /**
         * 0x7d3 is 2003, giving 2131232723, between _px_660 and px_10.
         */
        @DimenRes
        public static final int dp_5 = 0x7f0807d3;

        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f080e22;

        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f080e23;

        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f080e24;

        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f080e25;

        @DimenRes
        public static final int hint_alpha_material_light = 0x7f080e26;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f080e27;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f080e28;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080e29;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080e2a;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f080e2b;

        @DimenRes
        public static final int margin_text = 0x7f080e2c;

        @DimenRes
        public static final int middle_text_size = 0x7f080e2d;

        @DimenRes
        public static final int notification_action_icon_size = 0x7f080e2e;

        @DimenRes
        public static final int notification_action_text_size = 0x7f080e2f;

        @DimenRes
        public static final int notification_big_circle_margin = 0x7f080e30;

        @DimenRes
        public static final int notification_content_margin_start = 0x7f080dc3;

        @DimenRes
        public static final int notification_large_icon_height = 0x7f080e31;

        @DimenRes
        public static final int notification_large_icon_width = 0x7f080e32;

        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f080dc4;

        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f080dc5;

        @DimenRes
        public static final int notification_right_icon_size = 0x7f080e33;

        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f080dc1;

        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f080e34;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f080e35;

        @DimenRes
        public static final int notification_subtext_size = 0x7f080e36;

        @DimenRes
        public static final int notification_top_pad = 0x7f080e37;

        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f080e38;

        /**
         * 0xe39 is 3641, giving 2131234361. The five pickerview_ dimensions take 0xe39 to 0xe3d,
         * and the ucrop_ dimensions start at 0xe3e.
         */
        @DimenRes
        public static final int pickerview_textsize = 0x7f080e39;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 0x7f080e3a;

        @DimenRes
        public static final int pickerview_topbar_height = 0x7f080e3b;

        @DimenRes
        public static final int pickerview_topbar_padding = 0x7f080e3c;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 0x7f080e3d;

        /**
         * 0x7d4 is 2004, giving 2131232724, the first px_ value. The px_ names then climb in
         * string order.
         */
        @DimenRes
        public static final int px_10 = 0x7f0807d4;

        /**
         * 0x7d5 follows px_10 directly, because the string px_100 sorts right after px_10.
         */
        @DimenRes
        public static final int px_100 = 0x7f0807d5;

        @DimenRes
        public static final int px_101 = 0x7f0807d6;

        @DimenRes
        public static final int px_102 = 0x7f0807d7;

        @DimenRes
        public static final int px_103 = 0x7f0807d8;

        @DimenRes
        public static final int px_104 = 0x7f0807d9;

        /**
         * 0x7da lies between px_104 at 0x7d9 and px_105 at 0x7db. A four-digit suffix sorts by
         * characters, not by numeric size.
         */
        @DimenRes
        public static final int px_1040 = 0x7f0807da;

        @DimenRes
        public static final int px_105 = 0x7f0807db;

        @DimenRes
        public static final int px_106 = 0x7f0807dc;

        @DimenRes
        public static final int px_107 = 0x7f0807dd;

        @DimenRes
        public static final int px_108 = 0x7f0807de;

        @DimenRes
        public static final int px_109 = 0x7f0807df;

        /**
         * 0x7e0 is one past px_109 at 0x7df. It is 12 above px_10 at 0x7d4, since px_10 through
         * px_109 plus px_1040 fill the eleven values in between.
         */
        @DimenRes
        public static final int px_11 = 0x7f0807e0;

        @DimenRes
        public static final int px_110 = 0x7f0807e1;

        /**
         * 0x7e2 lies between px_110 at 0x7e1 and px_111 at 0x7e3, by the same string ordering as
         * px_1040.
         */
        @DimenRes
        public static final int px_1100 = 0x7f0807e2;

        @DimenRes
        public static final int px_111 = 0x7f0807e3;

        @DimenRes
        public static final int px_112 = 0x7f0807e4;

        @DimenRes
        public static final int px_113 = 0x7f0807e5;

        @DimenRes
        public static final int px_114 = 0x7f0807e6;

        @DimenRes
        public static final int px_115 = 0x7f0807e7;

        @DimenRes
        public static final int px_116 = 0x7f0807e8;

        @DimenRes
        public static final int px_117 = 0x7f0807e9;

        @DimenRes
        public static final int px_118 = 0x7f0807ea;

        @DimenRes
        public static final int px_119 = 0x7f0807eb;

        @DimenRes
        public static final int px_12 = 0x7f0807ec;

        @DimenRes
        public static final int px_120 = 0x7f0807ed;

        /**
         * 0x7ee lies between px_120 at 0x7ed and px_121 at 0x7ef.
         */
        @DimenRes
        public static final int px_1200 = 0x7f0807ee;

        @DimenRes
        public static final int px_121 = 0x7f0807ef;

        @DimenRes
        public static final int px_122 = 0x7f0807f0;

        @DimenRes
        public static final int px_123 = 0x7f0807f1;

        @DimenRes
        public static final int px_124 = 0x7f0807f2;

        @DimenRes
        public static final int px_125 = 0x7f0807f3;

        @DimenRes
        public static final int px_126 = 0x7f0807f4;

        @DimenRes
        public static final int px_127 = 0x7f0807f5;

        @DimenRes
        public static final int px_128 = 0x7f0807f6;

        @DimenRes
        public static final int px_129 = 0x7f0807f7;

        @DimenRes
        public static final int px_13 = 0x7f0807f8;

        @DimenRes
        public static final int px_130 = 0x7f0807f9;

        @DimenRes
        public static final int px_131 = 0x7f0807fa;

        @DimenRes
        public static final int px_132 = 0x7f0807fb;

        @DimenRes
        public static final int px_133 = 0x7f0807fc;

        @DimenRes
        public static final int px_134 = 0x7f0807fd;

        @DimenRes
        public static final int px_135 = 0x7f0807fe;

        @DimenRes
        public static final int px_136 = 0x7f0807ff;

        @DimenRes
        public static final int px_137 = 0x7f080800;

        @DimenRes
        public static final int px_138 = 0x7f080801;

        @DimenRes
        public static final int px_139 = 0x7f080802;

        /**
         * 0x803 is one past px_139 at 0x802. Each two-digit px_ name from px_12 on sits 11 values
         * after the previous one, since it is followed by its ten three-digit extensions.
         */
        @DimenRes
        public static final int px_14 = 0x7f080803;

        @DimenRes
        public static final int px_140 = 0x7f080804;

        @DimenRes
        public static final int px_141 = 0x7f080805;

        @DimenRes
        public static final int px_142 = 0x7f080806;

        @DimenRes
        public static final int px_143 = 0x7f080807;

        @DimenRes
        public static final int px_144 = 0x7f080808;

        @DimenRes
        public static final int px_145 = 0x7f080809;

        @DimenRes
        public static final int px_146 = 0x7f08080a;

        @DimenRes
        public static final int px_147 = 0x7f08080b;

        @DimenRes
        public static final int px_148 = 0x7f08080c;

        @DimenRes
        public static final int px_149 = 0x7f08080d;

        @DimenRes
        public static final int px_15 = 0x7f08080e;

        @DimenRes
        public static final int px_150 = 0x7f08080f;

        @DimenRes
        public static final int px_151 = 0x7f080810;

        @DimenRes
        public static final int px_152 = 0x7f080811;

        @DimenRes
        public static final int px_153 = 0x7f080812;

        @DimenRes
        public static final int px_154 = 0x7f080813;

        @DimenRes
        public static final int px_155 = 0x7f080814;

        @DimenRes
        public static final int px_156 = 0x7f080815;

        @DimenRes
        public static final int px_157 = 0x7f080816;

        @DimenRes
        public static final int px_158 = 0x7f080817;

        @DimenRes
        public static final int px_159 = 0x7f080818;

        /**
         * 0x819 is one past px_159 at 0x818, and 11 above px_15 at 0x80e.
         */
        @DimenRes
        public static final int px_16 = 0x7f080819;

        @DimenRes
        public static final int px_160 = 0x7f08081a;

        @DimenRes
        public static final int px_161 = 0x7f08081b;

        @DimenRes
        public static final int px_162 = 0x7f08081c;

        @DimenRes
        public static final int px_163 = 0x7f08081d;

        @DimenRes
        public static final int px_164 = 0x7f08081e;

        @DimenRes
        public static final int px_165 = 0x7f08081f;

        @DimenRes
        public static final int px_166 = 0x7f080820;

        @DimenRes
        public static final int px_167 = 0x7f080821;

        @DimenRes
        public static final int px_168 = 0x7f080822;

        @DimenRes
        public static final int px_169 = 0x7f080823;

        @DimenRes
        public static final int px_17 = 0x7f080824;

        @DimenRes
        public static final int px_170 = 0x7f080825;

        @DimenRes
        public static final int px_171 = 0x7f080826;

        @DimenRes
        public static final int px_172 = 0x7f080827;

        @DimenRes
        public static final int px_173 = 0x7f080828;

        @DimenRes
        public static final int px_174 = 0x7f080829;

        @DimenRes
        public static final int px_175 = 0x7f08082a;

        @DimenRes
        public static final int px_176 = 0x7f08082b;

        @DimenRes
        public static final int px_177 = 0x7f08082c;

        @DimenRes
        public static final int px_178 = 0x7f08082d;

        @DimenRes
        public static final int px_179 = 0x7f08082e;

        @DimenRes
        public static final int px_18 = 0x7f08082f;

        @DimenRes
        public static final int px_180 = 0x7f080830;

        @DimenRes
        public static final int px_181 = 0x7f080831;

        @DimenRes
        public static final int px_182 = 0x7f080832;

        @DimenRes
        public static final int px_183 = 0x7f080833;

        @DimenRes
        public static final int px_184 = 0x7f080834;

        @DimenRes
        public static final int px_185 = 0x7f080835;

        @DimenRes
        public static final int px_186 = 0x7f080836;

        @DimenRes
        public static final int px_187 = 0x7f080837;

        @DimenRes
        public static final int px_188 = 0x7f080838;

        @DimenRes
        public static final int px_189 = 0x7f080839;

        @DimenRes
        public static final int px_19 = 0x7f08083a;

        @DimenRes
        public static final int px_190 = 0x7f08083b;

        @DimenRes
        public static final int px_191 = 0x7f08083c;

        @DimenRes
        public static final int px_192 = 0x7f08083d;

        @DimenRes
        public static final int px_193 = 0x7f08083e;

        @DimenRes
        public static final int px_194 = 0x7f08083f;

        @DimenRes
        public static final int px_195 = 0x7f080840;

        @DimenRes
        public static final int px_196 = 0x7f080841;

        @DimenRes
        public static final int px_197 = 0x7f080842;

        @DimenRes
        public static final int px_198 = 0x7f080843;

        @DimenRes
        public static final int px_199 = 0x7f080844;

        /**
         * 0x845 is 2117, giving 2131232837. It is one past px_199 at 0x844 and one below px_200 at
         * 0x846.
         */
        @DimenRes
        public static final int px_20 = 0x7f080845;

        @DimenRes
        public static final int px_200 = 0x7f080846;

        @DimenRes
        public static final int px_201 = 0x7f080847;

        @DimenRes
        public static final int px_202 = 0x7f080848;

        @DimenRes
        public static final int px_203 = 0x7f080849;

        @DimenRes
        public static final int px_204 = 0x7f08084a;

        @DimenRes
        public static final int px_205 = 0x7f08084b;

        @DimenRes
        public static final int px_206 = 0x7f08084c;

        @DimenRes
        public static final int px_207 = 0x7f08084d;

        @DimenRes
        public static final int px_208 = 0x7f08084e;

        @DimenRes
        public static final int px_209 = 0x7f08084f;

        @DimenRes
        public static final int px_21 = 0x7f080850;

        @DimenRes
        public static final int px_210 = 0x7f080851;

        @DimenRes
        public static final int px_211 = 0x7f080852;

        @DimenRes
        public static final int px_212 = 0x7f080853;

        @DimenRes
        public static final int px_213 = 0x7f080854;

        @DimenRes
        public static final int px_214 = 0x7f080855;

        @DimenRes
        public static final int px_215 = 0x7f080856;

        @DimenRes
        public static final int px_216 = 0x7f080857;

        @DimenRes
        public static final int px_217 = 0x7f080858;

        @DimenRes
        public static final int px_218 = 0x7f080859;

        @DimenRes
        public static final int px_219 = 0x7f08085a;

        @DimenRes
        public static final int px_22 = 0x7f08085b;

        @DimenRes
        public static final int px_220 = 0x7f08085c;

        @DimenRes
        public static final int px_221 = 0x7f08085d;

        @DimenRes
        public static final int px_222 = 0x7f08085e;

        @DimenRes
        public static final int px_223 = 0x7f08085f;

        @DimenRes
        public static final int px_224 = 0x7f080860;

        @DimenRes
        public static final int px_225 = 0x7f080861;

        @DimenRes
        public static final int px_226 = 0x7f080862;

        @DimenRes
        public static final int px_227 = 0x7f080863;

        @DimenRes
        public static final int px_228 = 0x7f080864;

        @DimenRes
        public static final int px_229 = 0x7f080865;

        @DimenRes
        public static final int px_23 = 0x7f080866;

        @DimenRes
        public static final int px_230 = 0x7f080867;

        @DimenRes
        public static final int px_231 = 0x7f080868;

        /**
         * The spacing style changes here, with no blanks around the equals sign. It has no effect
         * on the value or on the annotation.
         */
        @DimenRes
        public static final int px_232=0x7f080869;
        @DimenRes
        public static final int px_233=0x7f08086a;
        @DimenRes
        public static final int px_234=0x7f08086b;
        @DimenRes
        public static final int px_235=0x7f08086c;
        @DimenRes
        public static final int px_236=0x7f08086d;
        @DimenRes
        public static final int px_237=0x7f08086e;
        @DimenRes
        public static final int px_238=0x7f08086f;
        @DimenRes
        public static final int px_239=0x7f080870;
        @DimenRes
        public static final int px_24=0x7f080871;
        @DimenRes
        public static final int px_240=0x7f080872;
        @DimenRes
        public static final int px_241=0x7f080873;
        @DimenRes
        public static final int px_242=0x7f080874;
        @DimenRes
        public static final int px_243=0x7f080875;
        @DimenRes
        public static final int px_244=0x7f080876;
        @DimenRes
        public static final int px_245=0x7f080877;
        @DimenRes
        public static final int px_246=0x7f080878;
        @DimenRes
        public static final int px_247=0x7f080879;
        @DimenRes
        public static final int px_248=0x7f08087a;
        @DimenRes
        public static final int px_249=0x7f08087b;
        @DimenRes
        public static final int px_25=0x7f08087c;
        @DimenRes
        public static final int px_250=0x7f08087d;
        @DimenRes
        public static final int px_251=0x7f08087e;
        @DimenRes
        public static final int px_252=0x7f08087f;
        @DimenRes
        public static final int px_253=0x7f080880;
        @DimenRes
        public static final int px_254=0x7f080881;
        @DimenRes
        public static final int px_255=0x7f080882;
        @DimenRes
        public static final int px_256=0x7f080883;
        @DimenRes
        public static final int px_257=0x7f080884;
        @DimenRes
        public static final int px_258=0x7f080885;
        @DimenRes
        public static final int px_259=0x7f080886;
        @DimenRes
        public static final int px_26=0x7f080887;
        @DimenRes
        public static final int px_260=0x7f080888;
        @DimenRes
        public static final int px_261=0x7f080889;
        @DimenRes
        public static final int px_262=0x7f08088a;
        @DimenRes
        public static final int px_263=0x7f08088b;
        @DimenRes
        public static final int px_264=0x7f08088c;
        @DimenRes
        public static final int px_265=0x7f08088d;
        @DimenRes
        public static final int px_266=0x7f08088e;
        @DimenRes
        public static final int px_267=0x7f08088f;
        @DimenRes
        public static final int px_268=0x7f080890;
        @DimenRes
        public static final int px_269=0x7f080891;
        @DimenRes
        public static final int px_27=0x7f080892;
        @DimenRes
        public static final int px_270=0x7f080893;
        @DimenRes
        public static final int px_271=0x7f080894;
        @DimenRes
        public static final int px_272=0x7f080895;
        @DimenRes
        public static final int px_273=0x7f080896;
        @DimenRes
        public static final int px_274=0x7f080897;
        @DimenRes
        public static final int px_275=0x7f080898;
        @DimenRes
        public static final int px_276=0x7f080899;
        @DimenRes
        public static final int px_277=0x7f08089a;
        @DimenRes
        public static final int px_278=0x7f08089b;
        @DimenRes
        public static final int px_279=0x7f08089c;
        @DimenRes
        public static final int px_28=0x7f08089d;
        @DimenRes
        public static final int px_280=0x7f08089e;
        @DimenRes
        public static final int px_281=0x7f08089f;
        @DimenRes
        public static final int px_282=0x7f0808a0;
        @DimenRes
        public static final int px_283=0x7f0808a1;
        @DimenRes
        public static final int px_284=0x7f0808a2;
        @DimenRes
        public static final int px_285=0x7f0808a3;
        @DimenRes
        public static final int px_286=0x7f0808a4;
        @DimenRes
        public static final int px_287=0x7f0808a5;
        @DimenRes
        public static final int px_288=0x7f0808a6;
        @DimenRes
        public static final int px_289=0x7f0808a7;
        @DimenRes
        public static final int px_29=0x7f0808a8;
        @DimenRes
        public static final int px_290=0x7f0808a9;
        @DimenRes
        public static final int px_291=0x7f0808aa;
        @DimenRes
        public static final int px_292=0x7f0808ab;
        @DimenRes
        public static final int px_293=0x7f0808ac;
        @DimenRes
        public static final int px_294=0x7f0808ad;
        @DimenRes
        public static final int px_295=0x7f0808ae;
        @DimenRes
        public static final int px_296=0x7f0808af;
        @DimenRes
        public static final int px_297=0x7f0808b0;
        @DimenRes
        public static final int px_298=0x7f0808b1;
        @DimenRes
        public static final int px_299=0x7f0808b2;
        @DimenRes
        public static final int px_30=0x7f0808b3;
        @DimenRes
        public static final int px_300=0x7f0808b4;
        @DimenRes
        public static final int px_301=0x7f0808b5;
        @DimenRes
        public static final int px_302=0x7f0808b6;
        @DimenRes
        public static final int px_303=0x7f0808b7;
        @DimenRes
        public static final int px_304=0x7f0808b8;
        @DimenRes
        public static final int px_305=0x7f0808b9;
        @DimenRes
        public static final int px_306=0x7f0808ba;
        @DimenRes
        public static final int px_307=0x7f0808bb;
        @DimenRes
        public static final int px_308=0x7f0808bc;
        @DimenRes
        public static final int px_309=0x7f0808bd;
        @DimenRes
        public static final int px_31=0x7f0808be;
        @DimenRes
        public static final int px_310=0x7f0808bf;
        @DimenRes
        public static final int px_311=0x7f0808c0;
        @DimenRes
        public static final int px_312=0x7f0808c1;
        @DimenRes
        public static final int px_313=0x7f0808c2;
        @DimenRes
        public static final int px_314=0x7f0808c3;
        @DimenRes
        public static final int px_315=0x7f0808c4;
        @DimenRes
        public static final int px_316=0x7f0808c5;
        @DimenRes
        public static final int px_317=0x7f0808c6;
        @DimenRes
        public static final int px_318=0x7f0808c7;
        @DimenRes
        public static final int px_319=0x7f0808c8;
        @DimenRes
        public static final int px_32=0x7f0808c9;
        @DimenRes
        public static final int px_320=0x7f0808ca;
        @DimenRes
        public static final int px_321=0x7f0808cb;
        @DimenRes
        public static final int px_322=0x7f0808cc;
        @DimenRes
        public static final int px_323=0x7f0808cd;
        @DimenRes
        public static final int px_324=0x7f0808ce;
        @DimenRes
        public static final int px_325=0x7f0808cf;
        @DimenRes
        public static final int px_326=0x7f0808d0;
        @DimenRes
        public static final int px_327=0x7f0808d1;
        @DimenRes
        public static final int px_328=0x7f0808d2;
        @DimenRes
        public static final int px_329=0x7f0808d3;
        @DimenRes
        public static final int px_33=0x7f0808d4;
        /**
         * 0x8d5 is 2261, giving 2131232981. It is distinct from _px_330 at 0x7d1 near the top of
         * the class.
         */
        @DimenRes
        public static final int px_330=0x7f0808d5;
        @DimenRes
        public static final int px_331=0x7f0808d6;
        @DimenRes
        public static final int px_332=0x7f0808d7;
        @DimenRes
        public static final int px_333=0x7f0808d8;
        @DimenRes
        public static final int px_334=0x7f0808d9;
        @DimenRes
        public static final int px_335=0x7f0808da;
        @DimenRes
        public static final int px_336=0x7f0808db;
        @DimenRes
        public static final int px_337=0x7f0808dc;
        @DimenRes
        public static final int px_338=0x7f0808dd;
        @DimenRes
        public static final int px_339=0x7f0808de;
        @DimenRes
        public static final int px_34=0x7f0808df;
        @DimenRes
        public static final int px_340=0x7f0808e0;
        @DimenRes
        public static final int px_341=0x7f0808e1;
        @DimenRes
        public static final int px_342=0x7f0808e2;
        @DimenRes
        public static final int px_343=0x7f0808e3;
        @DimenRes
        public static final int px_344=0x7f0808e4;
        @DimenRes
        public static final int px_345=0x7f0808e5;
        @DimenRes
        public static final int px_346=0x7f0808e6;
        @DimenRes
        public static final int px_347=0x7f0808e7;
        @DimenRes
        public static final int px_348=0x7f0808e8;
        @DimenRes
        public static final int px_349=0x7f0808e9;
        @DimenRes
        public static final int px_35=0x7f0808ea;
        @DimenRes
        public static final int px_350=0x7f0808eb;
        @DimenRes
        public static final int px_351=0x7f0808ec;
        @DimenRes
        public static final int px_352=0x7f0808ed;
        @DimenRes
        public static final int px_353=0x7f0808ee;
        @DimenRes
        public static final int px_354=0x7f0808ef;
        @DimenRes
        public static final int px_355=0x7f0808f0;
        @DimenRes
        public static final int px_356=0x7f0808f1;
        @DimenRes
        public static final int px_357=0x7f0808f2;
        @DimenRes
        public static final int px_358=0x7f0808f3;
        @DimenRes
        public static final int px_359=0x7f0808f4;
        @DimenRes
        public static final int px_36=0x7f0808f5;
        @DimenRes
        public static final int px_360=0x7f0808f6;
        @DimenRes
        public static final int px_361=0x7f0808f7;
        @DimenRes
        public static final int px_362=0x7f0808f8;
        @DimenRes
        public static final int px_363=0x7f0808f9;
        @DimenRes
        public static final int px_364=0x7f0808fa;
        @DimenRes
        public static final int px_365=0x7f0808fb;
        @DimenRes
        public static final int px_366=0x7f0808fc;
        @DimenRes
        public static final int px_367=0x7f0808fd;
        @DimenRes
        public static final int px_368=0x7f0808fe;
        @DimenRes
        public static final int px_369=0x7f0808ff;
        @DimenRes
        public static final int px_37=0x7f080900;
        @DimenRes
        public static final int px_370=0x7f080901;
        @DimenRes
        public static final int px_371=0x7f080902;
        @DimenRes
        public static final int px_372=0x7f080903;
        @DimenRes
        public static final int px_373=0x7f080904;
        @DimenRes
        public static final int px_374=0x7f080905;
        @DimenRes
        public static final int px_375=0x7f080906;
        @DimenRes
        public static final int px_376=0x7f080907;
        @DimenRes
        public static final int px_377=0x7f080908;
        @DimenRes
        public static final int px_378=0x7f080909;
        @DimenRes
        public static final int px_379=0x7f08090a;
        @DimenRes
        public static final int px_38=0x7f08090b;
        @DimenRes
        public static final int px_380=0x7f08090c;
        @DimenRes
        public static final int px_381=0x7f08090d;
        @DimenRes
        public static final int px_382=0x7f08090e;
        @DimenRes
        public static final int px_383=0x7f08090f;
        @DimenRes
        public static final int px_384=0x7f080910;
        @DimenRes
        public static final int px_385=0x7f080911;
        @DimenRes
        public static final int px_386=0x7f080912;
        @DimenRes
        public static final int px_387=0x7f080913;
        @DimenRes
        public static final int px_388=0x7f080914;
        @DimenRes
        public static final int px_389=0x7f080915;
        @DimenRes
        public static final int px_39=0x7f080916;
        @DimenRes
        public static final int px_390=0x7f080917;
        @DimenRes
        public static final int px_391=0x7f080918;
        @DimenRes
        public static final int px_392=0x7f080919;
        @DimenRes
        public static final int px_393=0x7f08091a;
        @DimenRes
        public static final int px_394=0x7f08091b;
        @DimenRes
        public static final int px_395=0x7f08091c;
        @DimenRes
        public static final int px_396=0x7f08091d;
        @DimenRes
        public static final int px_397=0x7f08091e;
        @DimenRes
        public static final int px_398=0x7f08091f;
        @DimenRes
        public static final int px_399=0x7f080920;
        /**
         * 0x921 is 2337, one past px_399 at 0x920 and one below px_400 at 0x922.
         */
        @DimenRes
        public static final int px_40=0x7f080921;
        @DimenRes
        public static final int px_400=0x7f080922;
        @DimenRes
        public static final int px_401=0x7f080923;
        @DimenRes
        public static final int px_402=0x7f080924;
        @DimenRes
        public static final int px_403=0x7f080925;
        @DimenRes
        public static final int px_404=0x7f080926;
        @DimenRes
        public static final int px_405=0x7f080927;
        @DimenRes
        public static final int px_406=0x7f080928;
        @DimenRes
        public static final int px_407=0x7f080929;
        @DimenRes
        public static final int px_408=0x7f08092a;
        @DimenRes
        public static final int px_409=0x7f08092b;
        @DimenRes
        public static final int px_41=0x7f08092c;
        @DimenRes
        public static final int px_410=0x7f08092d;
        @DimenRes
        public static final int px_411=0x7f08092e;
        @DimenRes
        public static final int px_412=0x7f08092f;
        @DimenRes
        public static final int px_413=0x7f080930;
        @DimenRes
        public static final int px_414=0x7f080931;
        @DimenRes
        public static final int px_415=0x7f080932;
        @DimenRes
        public static final int px_416=0x7f080933;
        @DimenRes
        public static final int px_417=0x7f080934;
        @DimenRes
        public static final int px_418=0x7f080935;
        @DimenRes
        public static final int px_419=0x7f080936;
        @DimenRes
        public static final int px_42=0x7f080937;
        @DimenRes
        public static final int px_420=0x7f080938;
        @DimenRes
        public static final int px_421=0x7f080939;
        @DimenRes
        public static final int px_422=0x7f08093a;
        @DimenRes
        public static final int px_423=0x7f08093b;
        @DimenRes
        public static final int px_424=0x7f08093c;
        @DimenRes
        public static final int px_425=0x7f08093d;
        @DimenRes
        public static final int px_426=0x7f08093e;
        @DimenRes
        public static final int px_427=0x7f08093f;
        @DimenRes
        public static final int px_428=0x7f080940;
        @DimenRes
        public static final int px_429=0x7f080941;
        @DimenRes
        public static final int px_43=0x7f080942;
        @DimenRes
        public static final int px_430=0x7f080943;
        @DimenRes
        public static final int px_431=0x7f080944;
        @DimenRes
        public static final int px_432=0x7f080945;
        @DimenRes
        public static final int px_433=0x7f080946;
        @DimenRes
        public static final int px_434=0x7f080947;
        @DimenRes
        public static final int px_435=0x7f080948;
        @DimenRes
        public static final int px_436=0x7f080949;
        @DimenRes
        public static final int px_437=0x7f08094a;
        @DimenRes
        public static final int px_438=0x7f08094b;
        @DimenRes
        public static final int px_439=0x7f08094c;
        @DimenRes
        public static final int px_44=0x7f08094d;
        @DimenRes
        public static final int px_440=0x7f08094e;
        @DimenRes
        public static final int px_441=0x7f08094f;
        @DimenRes
        public static final int px_442=0x7f080950;
        @DimenRes
        public static final int px_443=0x7f080951;
        @DimenRes
        public static final int px_444=0x7f080952;
        @DimenRes
        public static final int px_445=0x7f080953;
        @DimenRes
        public static final int px_446=0x7f080954;
        @DimenRes
        public static final int px_447=0x7f080955;
        @DimenRes
        public static final int px_448=0x7f080956;
        @DimenRes
        public static final int px_449=0x7f080957;
        @DimenRes
        public static final int px_45=0x7f080958;
        @DimenRes
        public static final int px_450=0x7f080959;
        @DimenRes
        public static final int px_451=0x7f08095a;
        @DimenRes
        public static final int px_452=0x7f08095b;
        @DimenRes
        public static final int px_453=0x7f08095c;
        @DimenRes
        public static final int px_454=0x7f08095d;
        @DimenRes
        public static final int px_455=0x7f08095e;
        @DimenRes
        public static final int px_456=0x7f08095f;
        @DimenRes
        public static final int px_457=0x7f080960;
        @DimenRes
        public static final int px_458=0x7f080961;
        @DimenRes
        public static final int px_459=0x7f080962;
        @DimenRes
        public static final int px_46=0x7f080963;
        @DimenRes
        public static final int px_460=0x7f080964;
        @DimenRes
        public static final int px_461=0x7f080965;
        @DimenRes
        public static final int px_462=0x7f080966;
        @DimenRes
        public static final int px_463=0x7f080967;
        @DimenRes
        public static final int px_464=0x7f080968;
        @DimenRes
        public static final int px_465=0x7f080969;
        @DimenRes
        public static final int px_466=0x7f08096a;
        @DimenRes
        public static final int px_467=0x7f08096b;
        @DimenRes
        public static final int px_468=0x7f08096c;
        @DimenRes
        public static final int px_469=0x7f08096d;
        @DimenRes
        public static final int px_47=0x7f08096e;
        @DimenRes
        public static final int px_470=0x7f08096f;
        @DimenRes
        public static final int px_471=0x7f080970;
        @DimenRes
        public static final int px_472=0x7f080971;
        @DimenRes
        public static final int px_473=0x7f080972;
        @DimenRes
        public static final int px_474=0x7f080973;
        @DimenRes
        public static final int px_475=0x7f080974;
        @DimenRes
        public static final int px_476=0x7f080975;
        @DimenRes
        public static final int px_477=0x7f080976;
        @DimenRes
        public static final int px_478=0x7f080977;
        @DimenRes
        public static final int px_479=0x7f080978;
        @DimenRes
        public static final int px_48=0x7f080979;
        @DimenRes
        public static final int px_480=0x7f08097a;
        @DimenRes
        public static final int px_481=0x7f08097b;
        @DimenRes
        public static final int px_482=0x7f08097c;
        @DimenRes
        public static final int px_483=0x7f08097d;
        @DimenRes
        public static final int px_484=0x7f08097e;
        @DimenRes
        public static final int px_485=0x7f08097f;
        @DimenRes
        public static final int px_486=0x7f080980;
        @DimenRes
        public static final int px_487=0x7f080981;
        @DimenRes
        public static final int px_488=0x7f080982;
        @DimenRes
        public static final int px_489=0x7f080983;
        @DimenRes
        public static final int px_49=0x7f080984;
        @DimenRes
        public static final int px_490=0x7f080985;
        @DimenRes
        public static final int px_491=0x7f080986;
        @DimenRes
        public static final int px_492=0x7f080987;
        @DimenRes
        public static final int px_493=0x7f080988;
        @DimenRes
        public static final int px_494=0x7f080989;
        @DimenRes
        public static final int px_495=0x7f08098a;
        @DimenRes
        public static final int px_496=0x7f08098b;
        @DimenRes
        public static final int px_497=0x7f08098c;
        @DimenRes
        public static final int px_498=0x7f08098d;
        @DimenRes
        public static final int px_499=0x7f08098e;
        /**
         * 0x98f is 2447, giving 2131233167. The single-digit name sorts after px_499 at 0x98e and
         * before px_50 at 0x990.
         */
        @DimenRes
        public static final int px_5=0x7f08098f;
        /**
         * 0x990 is 2448. px_500 follows at 0x991, continuing the string order.
         */
        @DimenRes
        public static final int px_50=0x7f080990;
        @DimenRes
        public static final int px_500=0x7f080991;
        @DimenRes
        public static final int px_501=0x7f080992;
        @DimenRes
        public static final int px_502=0x7f080993;
        @DimenRes
        public static final int px_503=0x7f080994;
        @DimenRes
        public static final int px_504=0x7f080995;
        @DimenRes
        public static final int px_505=0x7f080996;
        @DimenRes
        public static final int px_506=0x7f080997;
        @DimenRes
        public static final int px_507=0x7f080998;
        @DimenRes
        public static final int px_508=0x7f080999;
        @DimenRes
        public static final int px_509=0x7f08099a;
        @DimenRes
        public static final int px_51=0x7f08099b;
        @DimenRes
        public static final int px_510=0x7f08099c;
        @DimenRes
        public static final int px_511=0x7f08099d;
        @DimenRes
        public static final int px_512=0x7f08099e;
        @DimenRes
        public static final int px_513=0x7f08099f;
        @DimenRes
        public static final int px_514=0x7f0809a0;
        @DimenRes
        public static final int px_515=0x7f0809a1;
        @DimenRes
        public static final int px_516=0x7f0809a2;
        @DimenRes
        public static final int px_517=0x7f0809a3;
        @DimenRes
        public static final int px_518=0x7f0809a4;
        @DimenRes
        public static final int px_519=0x7f0809a5;
        @DimenRes
        public static final int px_52=0x7f0809a6;
        @DimenRes
        public static final int px_520=0x7f0809a7;
        @DimenRes
        public static final int px_521=0x7f0809a8;
        @DimenRes
        public static final int px_522=0x7f0809a9;
        @DimenRes
        public static final int px_523=0x7f0809aa;
        @DimenRes
        public static final int px_524=0x7f0809ab;
        @DimenRes
        public static final int px_525=0x7f0809ac;
        @DimenRes
        public static final int px_526=0x7f0809ad;
        @DimenRes
        public static final int px_527=0x7f0809ae;
        @DimenRes
        public static final int px_528=0x7f0809af;
        @DimenRes
        public static final int px_529=0x7f0809b0;
        @DimenRes
        public static final int px_53=0x7f0809b1;
        @DimenRes
        public static final int px_530=0x7f0809b2;
        @DimenRes
        public static final int px_531=0x7f0809b3;
        @DimenRes
        public static final int px_532=0x7f0809b4;
        @DimenRes
        public static final int px_533=0x7f0809b5;
        @DimenRes
        public static final int px_534=0x7f0809b6;
        @DimenRes
        public static final int px_535=0x7f0809b7;
        @DimenRes
        public static final int px_536=0x7f0809b8;
        @DimenRes
        public static final int px_537=0x7f0809b9;
        @DimenRes
        public static final int px_538=0x7f0809ba;
        @DimenRes
        public static final int px_539=0x7f0809bb;
        @DimenRes
        public static final int px_54=0x7f0809bc;
        @DimenRes
        public static final int px_540=0x7f0809bd;
        @DimenRes
        public static final int px_541=0x7f0809be;
        @DimenRes
        public static final int px_542=0x7f0809bf;
        @DimenRes
        public static final int px_543=0x7f0809c0;
        @DimenRes
        public static final int px_544=0x7f0809c1;
        @DimenRes
        public static final int px_545=0x7f0809c2;
        @DimenRes
        public static final int px_546=0x7f0809c3;
        @DimenRes
        public static final int px_547=0x7f0809c4;
        @DimenRes
        public static final int px_548=0x7f0809c5;
        @DimenRes
        public static final int px_549=0x7f0809c6;
        @DimenRes
        public static final int px_55=0x7f0809c7;
        @DimenRes
        public static final int px_550=0x7f0809c8;
        @DimenRes
        public static final int px_551=0x7f0809c9;
        @DimenRes
        public static final int px_552=0x7f0809ca;
        @DimenRes
        public static final int px_553=0x7f0809cb;
        @DimenRes
        public static final int px_554=0x7f0809cc;
        @DimenRes
        public static final int px_555=0x7f0809cd;
        @DimenRes
        public static final int px_556=0x7f0809ce;
        @DimenRes
        public static final int px_557=0x7f0809cf;
        @DimenRes
        public static final int px_558=0x7f0809d0;
        @DimenRes
        public static final int px_559=0x7f0809d1;
        @DimenRes
        public static final int px_56=0x7f0809d2;
        @DimenRes
        public static final int px_560=0x7f0809d3;
        @DimenRes
        public static final int px_561=0x7f0809d4;
        @DimenRes
        public static final int px_562=0x7f0809d5;
        @DimenRes
        public static final int px_563=0x7f0809d6;
        @DimenRes
        public static final int px_564=0x7f0809d7;
        @DimenRes
        public static final int px_565=0x7f0809d8;
        @DimenRes
        public static final int px_566=0x7f0809d9;
        @DimenRes
        public static final int px_567=0x7f0809da;
        /**
         * 0x9db is 2523, giving 2131233243. The next field, px_902, jumps to 0xb4f, so the px_
         * values in this listing are not one unbroken run.
         */
        @DimenRes
        public static final int px_568=0x7f0809db;
    /**
     * The indentation drops, but no brace has closed, so this field and all that follow up to y980
     * still belong to the dimen holder. 0xb4f is 2895, giving 2131233615.
     */
    @DimenRes
    public static final int px_902=0x7f080b4f;

    @DimenRes
    public static final int px_903=0x7f080b50;

    @DimenRes
    public static final int px_904=0x7f080b51;

    @DimenRes
    public static final int px_905=0x7f080b52;

    @DimenRes
    public static final int px_906=0x7f080b53;

    @DimenRes
    public static final int px_907=0x7f080b54;

    @DimenRes
    public static final int px_908=0x7f080b55;

    @DimenRes
    public static final int px_909=0x7f080b56;

    /**
     * 0xb57 sits between px_909 at 0xb56 and px_910 at 0xb58. The name px_91 sorts after every
     * px_90x name.
     */
    @DimenRes
    public static final int px_91=0x7f080b57;

    @DimenRes
    public static final int px_910=0x7f080b58;

    @DimenRes
    public static final int px_911=0x7f080b59;

    @DimenRes
    public static final int px_912=0x7f080b5a;

    @DimenRes
    public static final int px_913=0x7f080b5b;

    @DimenRes
    public static final int px_914=0x7f080b5c;

    @DimenRes
    public static final int px_915=0x7f080b5d;

    @DimenRes
    public static final int px_916=0x7f080b5e;

    @DimenRes
    public static final int px_917=0x7f080b5f;

    @DimenRes
    public static final int px_918=0x7f080b60;

    @DimenRes
    public static final int px_919=0x7f080b61;

    /**
     * 0xb62 follows px_919 at 0xb61, 11 above px_91 at 0xb57.
     */
    @DimenRes
    public static final int px_92=0x7f080b62;

    @DimenRes
    public static final int px_920=0x7f080b63;

    @DimenRes
    public static final int px_921=0x7f080b64;

    @DimenRes
    public static final int px_922=0x7f080b65;

    @DimenRes
    public static final int px_923=0x7f080b66;

    @DimenRes
    public static final int px_924=0x7f080b67;

    @DimenRes
    public static final int px_925=0x7f080b68;

    @DimenRes
    public static final int px_926=0x7f080b69;

    @DimenRes
    public static final int px_927=0x7f080b6a;

    @DimenRes
    public static final int px_928=0x7f080b6b;

    @DimenRes
    public static final int px_929=0x7f080b6c;

    @DimenRes
    public static final int px_93=0x7f080b6d;

    @DimenRes
    public static final int px_930=0x7f080b6e;

    @DimenRes
    public static final int px_931=0x7f080b6f;

    @DimenRes
    public static final int px_932=0x7f080b70;

    @DimenRes
    public static final int px_933=0x7f080b71;

    @DimenRes
    public static final int px_934=0x7f080b72;

    @DimenRes
    public static final int px_935=0x7f080b73;

    @DimenRes
    public static final int px_936=0x7f080b74;

    @DimenRes
    public static final int px_937=0x7f080b75;

    @DimenRes
    public static final int px_938=0x7f080b76;

    @DimenRes
    public static final int px_939=0x7f080b77;

    @DimenRes
    public static final int px_94=0x7f080b78;

    @DimenRes
    public static final int px_940=0x7f080b79;

    @DimenRes
    public static final int px_941=0x7f080b7a;

    @DimenRes
    public static final int px_942=0x7f080b7b;

    @DimenRes
    public static final int px_943=0x7f080b7c;

    @DimenRes
    public static final int px_944=0x7f080b7d;

    @DimenRes
    public static final int px_945=0x7f080b7e;

    @DimenRes
    public static final int px_946=0x7f080b7f;

    @DimenRes
    public static final int px_947=0x7f080b80;

    @DimenRes
    public static final int px_948=0x7f080b81;

    @DimenRes
    public static final int px_949=0x7f080b82;

    @DimenRes
    public static final int px_95=0x7f080b83;

    @DimenRes
    public static final int px_950=0x7f080b84;

    @DimenRes
    public static final int px_951=0x7f080b85;

    @DimenRes
    public static final int px_952=0x7f080b86;

    @DimenRes
    public static final int px_953=0x7f080b87;

    @DimenRes
    public static final int px_954=0x7f080b88;

    @DimenRes
    public static final int px_955=0x7f080b89;

    @DimenRes
    public static final int px_956=0x7f080b8a;

    @DimenRes
    public static final int px_957=0x7f080b8b;

    @DimenRes
    public static final int px_958=0x7f080b8c;

    @DimenRes
    public static final int px_959=0x7f080b8d;

    @DimenRes
    public static final int px_96=0x7f080b8e;

    @DimenRes
    public static final int px_960=0x7f080b8f;

    @DimenRes
    public static final int px_961=0x7f080b90;

    @DimenRes
    public static final int px_962=0x7f080b91;

    @DimenRes
    public static final int px_963=0x7f080b92;

    @DimenRes
    public static final int px_964=0x7f080b93;

    @DimenRes
    public static final int px_965=0x7f080b94;

    @DimenRes
    public static final int px_966=0x7f080b95;

    @DimenRes
    public static final int px_967=0x7f080b96;

    @DimenRes
    public static final int px_968=0x7f080b97;

    @DimenRes
    public static final int px_969=0x7f080b98;

    @DimenRes
    public static final int px_97=0x7f080b99;

    @DimenRes
    public static final int px_970=0x7f080b9a;

    @DimenRes
    public static final int px_971=0x7f080b9b;

    @DimenRes
    public static final int px_972=0x7f080b9c;

    @DimenRes
    public static final int px_973=0x7f080b9d;

    @DimenRes
    public static final int px_974=0x7f080b9e;

    @DimenRes
    public static final int px_975=0x7f080b9f;

    @DimenRes
    public static final int px_976=0x7f080ba0;

    @DimenRes
    public static final int px_977=0x7f080ba1;

    @DimenRes
    public static final int px_978=0x7f080ba2;

    @DimenRes
    public static final int px_979=0x7f080ba3;

    @DimenRes
    public static final int px_98=0x7f080ba4;

    @DimenRes
    public static final int px_980=0x7f080ba5;

    @DimenRes
    public static final int px_981=0x7f080ba6;

    @DimenRes
    public static final int px_982=0x7f080ba7;

    @DimenRes
    public static final int px_983=0x7f080ba8;

    @DimenRes
    public static final int px_984=0x7f080ba9;

    @DimenRes
    public static final int px_985=0x7f080baa;

    @DimenRes
    public static final int px_986=0x7f080bab;

    @DimenRes
    public static final int px_987=0x7f080bac;

    @DimenRes
    public static final int px_988=0x7f080bad;

    @DimenRes
    public static final int px_989=0x7f080bae;

    /**
     * 0xbaf follows px_989 at 0xbae, and px_990 continues at 0xbb0.
     */
    @DimenRes
    public static final int px_99=0x7f080baf;

    @DimenRes
    public static final int px_990=0x7f080bb0;

    @DimenRes
    public static final int px_991=0x7f080bb1;

    @DimenRes
    public static final int px_992=0x7f080bb2;

    @DimenRes
    public static final int px_993=0x7f080bb3;

    @DimenRes
    public static final int px_994=0x7f080bb4;

    @DimenRes
    public static final int px_995=0x7f080bb5;

    @DimenRes
    public static final int px_996=0x7f080bb6;

    @DimenRes
    public static final int px_997=0x7f080bb7;

    @DimenRes
    public static final int px_998=0x7f080bb8;

    /**
     * 0xbb9 is 3001, giving 2131233721. txt_size_10 takes the very next value.
     */
    @DimenRes
    public static final int px_999=0x7f080bb9;

    /**
     * 0xbba is 3002, giving 2131233722. The txt_size_ names follow the same string ordering as
     * px_, so txt_size_100 comes next at 0xbbb.
     */
    @DimenRes
    public static final int txt_size_10=0x7f080bba;

    @DimenRes
    public static final int txt_size_100=0x7f080bbb;

    @DimenRes
    public static final int txt_size_101=0x7f080bbc;

    @DimenRes
    public static final int txt_size_102=0x7f080bbd;

    @DimenRes
    public static final int txt_size_103=0x7f080bbe;

    @DimenRes
    public static final int txt_size_104=0x7f080bbf;

    @DimenRes
    public static final int txt_size_105=0x7f080bc0;

    @DimenRes
    public static final int txt_size_106=0x7f080bc1;

    @DimenRes
    public static final int txt_size_107=0x7f080bc2;

    @DimenRes
    public static final int txt_size_108=0x7f080bc3;

    @DimenRes
    public static final int txt_size_109=0x7f080bc4;

    /**
     * 0xbc5 is one past txt_size_109 at 0xbc4, 11 above txt_size_10.
     */
    @DimenRes
    public static final int txt_size_11=0x7f080bc5;

    @DimenRes
    public static final int txt_size_110=0x7f080bc6;

    @DimenRes
    public static final int txt_size_111=0x7f080bc7;

    @DimenRes
    public static final int txt_size_112=0x7f080bc8;

    @DimenRes
    public static final int txt_size_113=0x7f080bc9;

    @DimenRes
    public static final int txt_size_114=0x7f080bca;

    @DimenRes
    public static final int txt_size_115=0x7f080bcb;

    @DimenRes
    public static final int txt_size_116=0x7f080bcc;

    @DimenRes
    public static final int txt_size_117=0x7f080bcd;

    @DimenRes
    public static final int txt_size_118=0x7f080bce;

    @DimenRes
    public static final int txt_size_119=0x7f080bcf;

    @DimenRes
    public static final int txt_size_12=0x7f080bd0;

    @DimenRes
    public static final int txt_size_120=0x7f080bd1;

    @DimenRes
    public static final int txt_size_121=0x7f080bd2;

    @DimenRes
    public static final int txt_size_122=0x7f080bd3;

    @DimenRes
    public static final int txt_size_123=0x7f080bd4;

    @DimenRes
    public static final int txt_size_124=0x7f080bd5;

    @DimenRes
    public static final int txt_size_125=0x7f080bd6;

    @DimenRes
    public static final int txt_size_126=0x7f080bd7;

    @DimenRes
    public static final int txt_size_127=0x7f080bd8;

    @DimenRes
    public static final int txt_size_128=0x7f080bd9;

    @DimenRes
    public static final int txt_size_129=0x7f080bda;

    @DimenRes
    public static final int txt_size_13=0x7f080bdb;

    @DimenRes
    public static final int txt_size_130=0x7f080bdc;

    @DimenRes
    public static final int txt_size_131=0x7f080bdd;

    @DimenRes
    public static final int txt_size_132=0x7f080bde;

    @DimenRes
    public static final int txt_size_133=0x7f080bdf;

    @DimenRes
    public static final int txt_size_134=0x7f080be0;

    @DimenRes
    public static final int txt_size_135=0x7f080be1;

    @DimenRes
    public static final int txt_size_136=0x7f080be2;

    @DimenRes
    public static final int txt_size_137=0x7f080be3;

    @DimenRes
    public static final int txt_size_138=0x7f080be4;

    @DimenRes
    public static final int txt_size_139=0x7f080be5;

    @DimenRes
    public static final int txt_size_14=0x7f080be6;

    @DimenRes
    public static final int txt_size_140=0x7f080be7;

    @DimenRes
    public static final int txt_size_141=0x7f080be8;

    @DimenRes
    public static final int txt_size_142=0x7f080be9;

    @DimenRes
    public static final int txt_size_143=0x7f080bea;

    @DimenRes
    public static final int txt_size_144=0x7f080beb;

    @DimenRes
    public static final int txt_size_145=0x7f080bec;

    @DimenRes
    public static final int txt_size_146=0x7f080bed;

    @DimenRes
    public static final int txt_size_147=0x7f080bee;

    @DimenRes
    public static final int txt_size_148=0x7f080bef;

    @DimenRes
    public static final int txt_size_149=0x7f080bf0;

    @DimenRes
    public static final int txt_size_15=0x7f080bf1;

    @DimenRes
    public static final int txt_size_150=0x7f080bf2;

    @DimenRes
    public static final int txt_size_151=0x7f080bf3;

    @DimenRes
    public static final int txt_size_152=0x7f080bf4;

    @DimenRes
    public static final int txt_size_153=0x7f080bf5;

    @DimenRes
    public static final int txt_size_154=0x7f080bf6;

    @DimenRes
    public static final int txt_size_155=0x7f080bf7;

    @DimenRes
    public static final int txt_size_156=0x7f080bf8;

    @DimenRes
    public static final int txt_size_157=0x7f080bf9;

    @DimenRes
    public static final int txt_size_158=0x7f080bfa;

    @DimenRes
    public static final int txt_size_159=0x7f080bfb;

    @DimenRes
    public static final int txt_size_16=0x7f080bfc;

    @DimenRes
    public static final int txt_size_160=0x7f080bfd;

    @DimenRes
    public static final int txt_size_161=0x7f080bfe;

    @DimenRes
    public static final int txt_size_162=0x7f080bff;

    @DimenRes
    public static final int txt_size_163=0x7f080c00;

    @DimenRes
    public static final int txt_size_164=0x7f080c01;

    @DimenRes
    public static final int txt_size_165=0x7f080c02;

    @DimenRes
    public static final int txt_size_166=0x7f080c03;

    @DimenRes
    public static final int txt_size_167=0x7f080c04;

    @DimenRes
    public static final int txt_size_168=0x7f080c05;

    @DimenRes
    public static final int txt_size_169=0x7f080c06;

    @DimenRes
    public static final int txt_size_17=0x7f080c07;

    @DimenRes
    public static final int txt_size_170=0x7f080c08;

    @DimenRes
    public static final int txt_size_171=0x7f080c09;

    @DimenRes
    public static final int txt_size_172=0x7f080c0a;

    @DimenRes
    public static final int txt_size_173=0x7f080c0b;

    @DimenRes
    public static final int txt_size_174=0x7f080c0c;

    @DimenRes
    public static final int txt_size_175=0x7f080c0d;

    @DimenRes
    public static final int txt_size_176=0x7f080c0e;

    @DimenRes
    public static final int txt_size_177=0x7f080c0f;

    @DimenRes
    public static final int txt_size_178=0x7f080c10;

    @DimenRes
    public static final int txt_size_179=0x7f080c11;

    @DimenRes
    public static final int txt_size_18=0x7f080c12;

    @DimenRes
    public static final int txt_size_180=0x7f080c13;

    @DimenRes
    public static final int txt_size_181=0x7f080c14;

    @DimenRes
    public static final int txt_size_182=0x7f080c15;

    @DimenRes
    public static final int txt_size_183=0x7f080c16;

    @DimenRes
    public static final int txt_size_184=0x7f080c17;

    @DimenRes
    public static final int txt_size_185=0x7f080c18;

    @DimenRes
    public static final int txt_size_186=0x7f080c19;

    @DimenRes
    public static final int txt_size_187=0x7f080c1a;

    @DimenRes
    public static final int txt_size_188=0x7f080c1b;

    @DimenRes
    public static final int txt_size_189=0x7f080c1c;

    @DimenRes
    public static final int txt_size_19=0x7f080c1d;

    @DimenRes
    public static final int txt_size_190=0x7f080c1e;

    @DimenRes
    public static final int txt_size_191=0x7f080c1f;

    @DimenRes
    public static final int txt_size_192=0x7f080c20;

    @DimenRes
    public static final int txt_size_193=0x7f080c21;

    @DimenRes
    public static final int txt_size_194=0x7f080c22;

    @DimenRes
    public static final int txt_size_195=0x7f080c23;

    @DimenRes
    public static final int txt_size_196=0x7f080c24;

    @DimenRes
    public static final int txt_size_197=0x7f080c25;

    @DimenRes
    public static final int txt_size_198=0x7f080c26;

    @DimenRes
    public static final int txt_size_199=0x7f080c27;

    /**
     * 0xc28 follows txt_size_199 at 0xc27. txt_size_200 continues at 0xc29.
     */
    @DimenRes
    public static final int txt_size_20=0x7f080c28;

    @DimenRes
    public static final int txt_size_200=0x7f080c29;

    @DimenRes
    public static final int txt_size_201=0x7f080c2a;

    @DimenRes
    public static final int txt_size_202=0x7f080c2b;

    @DimenRes
    public static final int txt_size_203=0x7f080c2c;

    @DimenRes
    public static final int txt_size_204=0x7f080c2d;

    @DimenRes
    public static final int txt_size_205=0x7f080c2e;

    @DimenRes
    public static final int txt_size_206=0x7f080c2f;

    @DimenRes
    public static final int txt_size_207=0x7f080c30;

    @DimenRes
    public static final int txt_size_208=0x7f080c31;

    @DimenRes
    public static final int txt_size_209=0x7f080c32;

    @DimenRes
    public static final int txt_size_21=0x7f080c33;

    @DimenRes
    public static final int txt_size_210=0x7f080c34;

    @DimenRes
    public static final int txt_size_211=0x7f080c35;

    @DimenRes
    public static final int txt_size_212=0x7f080c36;

    @DimenRes
    public static final int txt_size_213=0x7f080c37;

    @DimenRes
    public static final int txt_size_214=0x7f080c38;

    @DimenRes
    public static final int txt_size_215=0x7f080c39;

    @DimenRes
    public static final int txt_size_216=0x7f080c3a;

    @DimenRes
    public static final int txt_size_217=0x7f080c3b;

    @DimenRes
    public static final int txt_size_218=0x7f080c3c;

    @DimenRes
    public static final int txt_size_219=0x7f080c3d;

    @DimenRes
    public static final int txt_size_22=0x7f080c3e;

    @DimenRes
    public static final int txt_size_220=0x7f080c3f;

    @DimenRes
    public static final int txt_size_221=0x7f080c40;

    @DimenRes
    public static final int txt_size_222=0x7f080c41;

    @DimenRes
    public static final int txt_size_223=0x7f080c42;

    @DimenRes
    public static final int txt_size_224=0x7f080c43;

    @DimenRes
    public static final int txt_size_225=0x7f080c44;

    @DimenRes
    public static final int txt_size_226=0x7f080c45;

    @DimenRes
    public static final int txt_size_227=0x7f080c46;

    @DimenRes
    public static final int txt_size_228=0x7f080c47;

    @DimenRes
    public static final int txt_size_229=0x7f080c48;

    @DimenRes
    public static final int txt_size_23=0x7f080c49;

    @DimenRes
    public static final int txt_size_230=0x7f080c4a;

    @DimenRes
    public static final int txt_size_231=0x7f080c4b;

    @DimenRes
    public static final int txt_size_232=0x7f080c4c;

    @DimenRes
    public static final int txt_size_233=0x7f080c4d;

    @DimenRes
    public static final int txt_size_234=0x7f080c4e;

    @DimenRes
    public static final int txt_size_235=0x7f080c4f;

    @DimenRes
    public static final int txt_size_236=0x7f080c50;

    @DimenRes
    public static final int txt_size_237=0x7f080c51;

    @DimenRes
    public static final int txt_size_238=0x7f080c52;

    @DimenRes
    public static final int txt_size_239=0x7f080c53;

    @DimenRes
    public static final int txt_size_24=0x7f080c54;

    @DimenRes
    public static final int txt_size_240=0x7f080c55;

    @DimenRes
    public static final int txt_size_241=0x7f080c56;

    @DimenRes
    public static final int txt_size_242=0x7f080c57;

    @DimenRes
    public static final int txt_size_243=0x7f080c58;

    @DimenRes
    public static final int txt_size_244=0x7f080c59;

    @DimenRes
    public static final int txt_size_245=0x7f080c5a;

    @DimenRes
    public static final int txt_size_246=0x7f080c5b;

    @DimenRes
    public static final int txt_size_247=0x7f080c5c;

    @DimenRes
    public static final int txt_size_248=0x7f080c5d;

    @DimenRes
    public static final int txt_size_249=0x7f080c5e;

    @DimenRes
    public static final int txt_size_25=0x7f080c5f;

    @DimenRes
    public static final int txt_size_250=0x7f080c60;

    @DimenRes
    public static final int txt_size_251=0x7f080c61;

    @DimenRes
    public static final int txt_size_252=0x7f080c62;

    @DimenRes
    public static final int txt_size_253=0x7f080c63;

    @DimenRes
    public static final int txt_size_254=0x7f080c64;

    @DimenRes
    public static final int txt_size_255=0x7f080c65;

    @DimenRes
    public static final int txt_size_256=0x7f080c66;

    @DimenRes
    public static final int txt_size_257=0x7f080c67;

    @DimenRes
    public static final int txt_size_258=0x7f080c68;

    @DimenRes
    public static final int txt_size_259=0x7f080c69;

    @DimenRes
    public static final int txt_size_26=0x7f080c6a;

    @DimenRes
    public static final int txt_size_260=0x7f080c6b;

    @DimenRes
    public static final int txt_size_261=0x7f080c6c;

    @DimenRes
    public static final int txt_size_262=0x7f080c6d;

    @DimenRes
    public static final int txt_size_263=0x7f080c6e;

    @DimenRes
    public static final int txt_size_264=0x7f080c6f;

    @DimenRes
    public static final int txt_size_265=0x7f080c70;

    @DimenRes
    public static final int txt_size_266=0x7f080c71;

    @DimenRes
    public static final int txt_size_267=0x7f080c72;

    @DimenRes
    public static final int txt_size_268=0x7f080c73;

    @DimenRes
    public static final int txt_size_269=0x7f080c74;

    @DimenRes
    public static final int txt_size_27=0x7f080c75;

    @DimenRes
    public static final int txt_size_270=0x7f080c76;

    @DimenRes
    public static final int txt_size_271=0x7f080c77;

    @DimenRes
    public static final int txt_size_272=0x7f080c78;

    @DimenRes
    public static final int txt_size_273=0x7f080c79;

    @DimenRes
    public static final int txt_size_274=0x7f080c7a;

    @DimenRes
    public static final int txt_size_275=0x7f080c7b;

    @DimenRes
    public static final int txt_size_276=0x7f080c7c;

    @DimenRes
    public static final int txt_size_277=0x7f080c7d;

    @DimenRes
    public static final int txt_size_278=0x7f080c7e;

    @DimenRes
    public static final int txt_size_279=0x7f080c7f;

    @DimenRes
    public static final int txt_size_28=0x7f080c80;

    @DimenRes
    public static final int txt_size_280=0x7f080c81;

    @DimenRes
    public static final int txt_size_281=0x7f080c82;

    @DimenRes
    public static final int txt_size_282=0x7f080c83;

    @DimenRes
    public static final int txt_size_283=0x7f080c84;

    @DimenRes
    public static final int txt_size_284=0x7f080c85;

    @DimenRes
    public static final int txt_size_285=0x7f080c86;

    @DimenRes
    public static final int txt_size_286=0x7f080c87;

    @DimenRes
    public static final int txt_size_287=0x7f080c88;

    @DimenRes
    public static final int txt_size_288=0x7f080c89;

    @DimenRes
    public static final int txt_size_289=0x7f080c8a;

    @DimenRes
    public static final int txt_size_29=0x7f080c8b;

    @DimenRes
    public static final int txt_size_290=0x7f080c8c;

    @DimenRes
    public static final int txt_size_291=0x7f080c8d;

    @DimenRes
    public static final int txt_size_292=0x7f080c8e;

    @DimenRes
    public static final int txt_size_293=0x7f080c8f;

    @DimenRes
    public static final int txt_size_294=0x7f080c90;

    @DimenRes
    public static final int txt_size_295=0x7f080c91;

    @DimenRes
    public static final int txt_size_296=0x7f080c92;

    @DimenRes
    public static final int txt_size_297=0x7f080c93;

    @DimenRes
    public static final int txt_size_298=0x7f080c94;

    @DimenRes
    public static final int txt_size_299=0x7f080c95;

    @DimenRes
    public static final int txt_size_30=0x7f080c96;

    @DimenRes
    public static final int txt_size_300=0x7f080c97;

    @DimenRes
    public static final int txt_size_301=0x7f080c98;

    @DimenRes
    public static final int txt_size_302=0x7f080c99;

    @DimenRes
    public static final int txt_size_303=0x7f080c9a;

    @DimenRes
    public static final int txt_size_304=0x7f080c9b;

    @DimenRes
    public static final int txt_size_305=0x7f080c9c;

    @DimenRes
    public static final int txt_size_306=0x7f080c9d;

    @DimenRes
    public static final int txt_size_307=0x7f080c9e;

    @DimenRes
    public static final int txt_size_308=0x7f080c9f;

    @DimenRes
    public static final int txt_size_309=0x7f080ca0;

    @DimenRes
    public static final int txt_size_31=0x7f080ca1;

    @DimenRes
    public static final int txt_size_310=0x7f080ca2;

    @DimenRes
    public static final int txt_size_311=0x7f080ca3;

    @DimenRes
    public static final int txt_size_312=0x7f080ca4;

    /**
     * 0xca5 is 3237. The txt_size_ run continues at txt_size_314 further down with 0xca6, after
     * some ucrop_ and x entries listed in between.
     */
    @DimenRes
    public static final int txt_size_313=0x7f080ca5;



        /**
         * 0xe4b is 3659. By value it falls between ucrop_padding_crop_frame at 0xe4a and
         * ucrop_size_dot_scale_text_view at 0xe4c, both listed later. Listing position has no
         * effect on lookup by name.
         */
        @DimenRes
        public static final int ucrop_progress_size = 0x7f080e4b;


        /**
         * 0xe4e sits between ucrop_size_wrapper_rotate_button at 0xe4d and the field on the next
         * line.
         */
        @DimenRes
        public static final int ucrop_text_size_widget_text = 0x7f080e4e;

        /**
         * 0xe4f is 3663, giving 2131234383, the highest dimension value listed.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f080e4f;


        /**
         * 0x7f080000 is 2131230720 in decimal, the lowest dimension value. The x names that follow
         * climb in string order from here.
         */
        @DimenRes
        public static final int x1 = 0x7f080000;
        /**
         * 0x001 comes right after x1 because x10 sorts before x100.
         */
        @DimenRes
        public static final int x10 = 0x7f080001;
        /**
         * 0x002. x101 to x109 follow at 0x003 to 0x00b.
         */
        @DimenRes
        public static final int x100 = 0x7f080002;
        @DimenRes
        public static final int x101 = 0x7f080003;
        @DimenRes
        public static final int x102 = 0x7f080004;
        @DimenRes
        public static final int x103 = 0x7f080005;
        @DimenRes
        public static final int x104 = 0x7f080006;
        @DimenRes
        public static final int x105 = 0x7f080007;
        @DimenRes
        public static final int x106 = 0x7f080008;
        @DimenRes
        public static final int x107 = 0x7f080009;
        @DimenRes
        public static final int x108 = 0x7f08000a;
        @DimenRes
        public static final int x109 = 0x7f08000b;
        /**
         * 0x00c is 12, one past x109 at 0x00b. Each x1n name from here is 11 values above the
         * previous one, since ten three-digit extensions come between.
         */
        @DimenRes
        public static final int x11 = 0x7f08000c;
        @DimenRes
        public static final int x110 = 0x7f08000d;
        @DimenRes
        public static final int x111 = 0x7f08000e;
        @DimenRes
        public static final int x112 = 0x7f08000f;
        @DimenRes
        public static final int x113 = 0x7f080010;
        @DimenRes
        public static final int x114 = 0x7f080011;
        @DimenRes
        public static final int x115 = 0x7f080012;
        @DimenRes
        public static final int x116 = 0x7f080013;
        @DimenRes
        public static final int x117 = 0x7f080014;
        @DimenRes
        public static final int x118 = 0x7f080015;
        @DimenRes
        public static final int x119 = 0x7f080016;
        @DimenRes
        public static final int x12 = 0x7f080017;
        @DimenRes
        public static final int x120 = 0x7f080018;
        @DimenRes
        public static final int x121 = 0x7f080019;
        @DimenRes
        public static final int x122 = 0x7f08001a;
        @DimenRes
        public static final int x123 = 0x7f08001b;
        @DimenRes
        public static final int x124 = 0x7f08001c;
        @DimenRes
        public static final int x125 = 0x7f08001d;
        @DimenRes
        public static final int x126 = 0x7f08001e;
        @DimenRes
        public static final int x127 = 0x7f08001f;
        @DimenRes
        public static final int x128 = 0x7f080020;
        @DimenRes
        public static final int x129 = 0x7f080021;
        @DimenRes
        public static final int x13 = 0x7f080022;
        @DimenRes
        public static final int x130 = 0x7f080023;
        @DimenRes
        public static final int x131 = 0x7f080024;
        @DimenRes
        public static final int x132 = 0x7f080025;
        @DimenRes
        public static final int x133 = 0x7f080026;
        @DimenRes
        public static final int x134 = 0x7f080027;
        @DimenRes
        public static final int x135 = 0x7f080028;
        @DimenRes
        public static final int x136 = 0x7f080029;
        @DimenRes
        public static final int x137 = 0x7f08002a;
        @DimenRes
        public static final int x138 = 0x7f08002b;
        @DimenRes
        public static final int x139 = 0x7f08002c;
        @DimenRes
        public static final int x14 = 0x7f08002d;
        @DimenRes
        public static final int x140 = 0x7f08002e;
        @DimenRes
        public static final int x141 = 0x7f08002f;
        @DimenRes
        public static final int x142 = 0x7f080030;
        @DimenRes
        public static final int x143 = 0x7f080031;
        @DimenRes
        public static final int x144 = 0x7f080032;
        @DimenRes
        public static final int x145 = 0x7f080033;
        @DimenRes
        public static final int x146 = 0x7f080034;
        @DimenRes
        public static final int x147 = 0x7f080035;
        @DimenRes
        public static final int x148 = 0x7f080036;
        @DimenRes
        public static final int x149 = 0x7f080037;
        /**
         * 0x038 is 56, giving 2131230776. x150 continues at 0x039, listed further down after the
         * txt_size_ and ucrop_ entries.
         */
        @DimenRes
        public static final int x15 = 0x7f080038;


        /**
         * 0xca6 continues directly from txt_size_313 at 0xca5.
         */
        @DimenRes
        public static final int txt_size_314 = 0x7f080ca6;
        @DimenRes
        public static final int txt_size_315 = 0x7f080ca7;
        @DimenRes
        public static final int txt_size_316 = 0x7f080ca8;
        @DimenRes
        public static final int txt_size_317 = 0x7f080ca9;
        @DimenRes
        public static final int txt_size_318 = 0x7f080caa;
        @DimenRes
        public static final int txt_size_319 = 0x7f080cab;
        /**
         * 0xcac follows txt_size_319 at 0xcab, 11 above txt_size_31 at 0xca1.
         */
        @DimenRes
        public static final int txt_size_32 = 0x7f080cac;
        @DimenRes
        public static final int txt_size_320 = 0x7f080cad;
        @DimenRes
        public static final int txt_size_321 = 0x7f080cae;
        @DimenRes
        public static final int txt_size_322 = 0x7f080caf;
        @DimenRes
        public static final int txt_size_323 = 0x7f080cb0;
        @DimenRes
        public static final int txt_size_324 = 0x7f080cb1;
        @DimenRes
        public static final int txt_size_325 = 0x7f080cb2;
        @DimenRes
        public static final int txt_size_326 = 0x7f080cb3;
        @DimenRes
        public static final int txt_size_327 = 0x7f080cb4;
        @DimenRes
        public static final int txt_size_328 = 0x7f080cb5;
        @DimenRes
        public static final int txt_size_329 = 0x7f080cb6;
        @DimenRes
        public static final int txt_size_33 = 0x7f080cb7;
        @DimenRes
        public static final int txt_size_330 = 0x7f080cb8;
        @DimenRes
        public static final int txt_size_331 = 0x7f080cb9;
        @DimenRes
        public static final int txt_size_332 = 0x7f080cba;
        @DimenRes
        public static final int txt_size_333 = 0x7f080cbb;
        @DimenRes
        public static final int txt_size_334 = 0x7f080cbc;
        @DimenRes
        public static final int txt_size_335 = 0x7f080cbd;
        @DimenRes
        public static final int txt_size_336 = 0x7f080cbe;
        @DimenRes
        public static final int txt_size_337 = 0x7f080cbf;
        @DimenRes
        public static final int txt_size_338 = 0x7f080cc0;
        @DimenRes
        public static final int txt_size_339 = 0x7f080cc1;
        @DimenRes
        public static final int txt_size_34 = 0x7f080cc2;
        @DimenRes
        public static final int txt_size_340 = 0x7f080cc3;
        @DimenRes
        public static final int txt_size_341 = 0x7f080cc4;
        @DimenRes
        public static final int txt_size_342 = 0x7f080cc5;
        @DimenRes
        public static final int txt_size_343 = 0x7f080cc6;
        @DimenRes
        public static final int txt_size_344 = 0x7f080cc7;
        @DimenRes
        public static final int txt_size_345 = 0x7f080cc8;
        @DimenRes
        public static final int txt_size_346 = 0x7f080cc9;
        @DimenRes
        public static final int txt_size_347 = 0x7f080cca;
        @DimenRes
        public static final int txt_size_348 = 0x7f080ccb;
        @DimenRes
        public static final int txt_size_349 = 0x7f080ccc;
        @DimenRes
        public static final int txt_size_35 = 0x7f080ccd;
        @DimenRes
        public static final int txt_size_350 = 0x7f080cce;
        @DimenRes
        public static final int txt_size_351 = 0x7f080ccf;
        @DimenRes
        public static final int txt_size_352 = 0x7f080cd0;
        @DimenRes
        public static final int txt_size_353 = 0x7f080cd1;
        @DimenRes
        public static final int txt_size_354 = 0x7f080cd2;
        @DimenRes
        public static final int txt_size_355 = 0x7f080cd3;
        @DimenRes
        public static final int txt_size_356 = 0x7f080cd4;
        @DimenRes
        public static final int txt_size_357 = 0x7f080cd5;
        @DimenRes
        public static final int txt_size_358 = 0x7f080cd6;
        @DimenRes
        public static final int txt_size_359 = 0x7f080cd7;
        @DimenRes
        public static final int txt_size_36 = 0x7f080cd8;
        @DimenRes
        public static final int txt_size_360 = 0x7f080cd9;
        @DimenRes
        public static final int txt_size_361 = 0x7f080cda;
        @DimenRes
        public static final int txt_size_362 = 0x7f080cdb;
        @DimenRes
        public static final int txt_size_363 = 0x7f080cdc;
        @DimenRes
        public static final int txt_size_364 = 0x7f080cdd;
        @DimenRes
        public static final int txt_size_365 = 0x7f080cde;
        @DimenRes
        public static final int txt_size_366 = 0x7f080cdf;
        @DimenRes
        public static final int txt_size_367 = 0x7f080ce0;
        @DimenRes
        public static final int txt_size_368 = 0x7f080ce1;
        @DimenRes
        public static final int txt_size_369 = 0x7f080ce2;
        @DimenRes
        public static final int txt_size_37 = 0x7f080ce3;
        @DimenRes
        public static final int txt_size_370 = 0x7f080ce4;
        @DimenRes
        public static final int txt_size_371 = 0x7f080ce5;
        @DimenRes
        public static final int txt_size_372 = 0x7f080ce6;
        @DimenRes
        public static final int txt_size_373 = 0x7f080ce7;
        @DimenRes
        public static final int txt_size_374 = 0x7f080ce8;
        @DimenRes
        public static final int txt_size_375 = 0x7f080ce9;
        @DimenRes
        public static final int txt_size_376 = 0x7f080cea;
        @DimenRes
        public static final int txt_size_377 = 0x7f080ceb;
        @DimenRes
        public static final int txt_size_378 = 0x7f080cec;
        @DimenRes
        public static final int txt_size_379 = 0x7f080ced;
        @DimenRes
        public static final int txt_size_38 = 0x7f080cee;
        @DimenRes
        public static final int txt_size_380 = 0x7f080cef;
        @DimenRes
        public static final int txt_size_381 = 0x7f080cf0;
        @DimenRes
        public static final int txt_size_382 = 0x7f080cf1;
        @DimenRes
        public static final int txt_size_383 = 0x7f080cf2;
        @DimenRes
        public static final int txt_size_384 = 0x7f080cf3;
        @DimenRes
        public static final int txt_size_385 = 0x7f080cf4;
        @DimenRes
        public static final int txt_size_386 = 0x7f080cf5;
        @DimenRes
        public static final int txt_size_387 = 0x7f080cf6;
        @DimenRes
        public static final int txt_size_388 = 0x7f080cf7;
        @DimenRes
        public static final int txt_size_389 = 0x7f080cf8;
        @DimenRes
        public static final int txt_size_39 = 0x7f080cf9;
        @DimenRes
        public static final int txt_size_390 = 0x7f080cfa;
        @DimenRes
        public static final int txt_size_391 = 0x7f080cfb;
        @DimenRes
        public static final int txt_size_392 = 0x7f080cfc;
        @DimenRes
        public static final int txt_size_393 = 0x7f080cfd;
        @DimenRes
        public static final int txt_size_394 = 0x7f080cfe;
        @DimenRes
        public static final int txt_size_395 = 0x7f080cff;
        @DimenRes
        public static final int txt_size_396 = 0x7f080d00;
        @DimenRes
        public static final int txt_size_397 = 0x7f080d01;
        @DimenRes
        public static final int txt_size_398 = 0x7f080d02;
        @DimenRes
        public static final int txt_size_399 = 0x7f080d03;
        @DimenRes
        public static final int txt_size_40 = 0x7f080d04;
        @DimenRes
        public static final int txt_size_400 = 0x7f080d05;
        @DimenRes
        public static final int txt_size_401 = 0x7f080d06;
        @DimenRes
        public static final int txt_size_402 = 0x7f080d07;
        @DimenRes
        public static final int txt_size_403 = 0x7f080d08;
        @DimenRes
        public static final int txt_size_404 = 0x7f080d09;
        @DimenRes
        public static final int txt_size_405 = 0x7f080d0a;
        @DimenRes
        public static final int txt_size_406 = 0x7f080d0b;
        @DimenRes
        public static final int txt_size_407 = 0x7f080d0c;
        @DimenRes
        public static final int txt_size_408 = 0x7f080d0d;
        @DimenRes
        public static final int txt_size_409 = 0x7f080d0e;
        @DimenRes
        public static final int txt_size_41 = 0x7f080d0f;
        @DimenRes
        public static final int txt_size_410 = 0x7f080d10;
        @DimenRes
        public static final int txt_size_411 = 0x7f080d11;
        @DimenRes
        public static final int txt_size_412 = 0x7f080d12;
        @DimenRes
        public static final int txt_size_413 = 0x7f080d13;
        @DimenRes
        public static final int txt_size_414 = 0x7f080d14;
        @DimenRes
        public static final int txt_size_415 = 0x7f080d15;
        @DimenRes
        public static final int txt_size_416 = 0x7f080d16;
        @DimenRes
        public static final int txt_size_417 = 0x7f080d17;
        @DimenRes
        public static final int txt_size_418 = 0x7f080d18;
        @DimenRes
        public static final int txt_size_419 = 0x7f080d19;
        @DimenRes
        public static final int txt_size_42 = 0x7f080d1a;
        @DimenRes
        public static final int txt_size_420 = 0x7f080d1b;
        @DimenRes
        public static final int txt_size_421 = 0x7f080d1c;
        @DimenRes
        public static final int txt_size_422 = 0x7f080d1d;
        @DimenRes
        public static final int txt_size_423 = 0x7f080d1e;
        @DimenRes
        public static final int txt_size_424 = 0x7f080d1f;
        @DimenRes
        public static final int txt_size_425 = 0x7f080d20;
        @DimenRes
        public static final int txt_size_426 = 0x7f080d21;
        @DimenRes
        public static final int txt_size_427 = 0x7f080d22;
        @DimenRes
        public static final int txt_size_428 = 0x7f080d23;
        @DimenRes
        public static final int txt_size_429 = 0x7f080d24;
        @DimenRes
        public static final int txt_size_43 = 0x7f080d25;
        @DimenRes
        public static final int txt_size_430 = 0x7f080d26;
        @DimenRes
        public static final int txt_size_431 = 0x7f080d27;
        @DimenRes
        public static final int txt_size_432 = 0x7f080d28;
        @DimenRes
        public static final int txt_size_433 = 0x7f080d29;
        @DimenRes
        public static final int txt_size_434 = 0x7f080d2a;
        @DimenRes
        public static final int txt_size_435 = 0x7f080d2b;
        @DimenRes
        public static final int txt_size_436 = 0x7f080d2c;
        @DimenRes
        public static final int txt_size_437 = 0x7f080d2d;
        @DimenRes
        public static final int txt_size_438 = 0x7f080d2e;
        @DimenRes
        public static final int txt_size_439 = 0x7f080d2f;
        @DimenRes
        public static final int txt_size_44 = 0x7f080d30;
        @DimenRes
        public static final int txt_size_440 = 0x7f080d31;
        @DimenRes
        public static final int txt_size_441 = 0x7f080d32;
        @DimenRes
        public static final int txt_size_442 = 0x7f080d33;
        @DimenRes
        public static final int txt_size_443 = 0x7f080d34;
        @DimenRes
        public static final int txt_size_444 = 0x7f080d35;
        @DimenRes
        public static final int txt_size_445 = 0x7f080d36;
        @DimenRes
        public static final int txt_size_446 = 0x7f080d37;
        @DimenRes
        public static final int txt_size_447 = 0x7f080d38;
        @DimenRes
        public static final int txt_size_448 = 0x7f080d39;
        @DimenRes
        public static final int txt_size_449 = 0x7f080d3a;
        @DimenRes
        public static final int txt_size_45 = 0x7f080d3b;
        @DimenRes
        public static final int txt_size_450 = 0x7f080d3c;
        @DimenRes
        public static final int txt_size_451 = 0x7f080d3d;
        @DimenRes
        public static final int txt_size_452 = 0x7f080d3e;
        @DimenRes
        public static final int txt_size_453 = 0x7f080d3f;
        @DimenRes
        public static final int txt_size_454 = 0x7f080d40;
        @DimenRes
        public static final int txt_size_455 = 0x7f080d41;
        @DimenRes
        public static final int txt_size_456 = 0x7f080d42;
        @DimenRes
        public static final int txt_size_457 = 0x7f080d43;
        @DimenRes
        public static final int txt_size_458 = 0x7f080d44;
        @DimenRes
        public static final int txt_size_459 = 0x7f080d45;
        @DimenRes
        public static final int txt_size_46 = 0x7f080d46;
        @DimenRes
        public static final int txt_size_460 = 0x7f080d47;
        @DimenRes
        public static final int txt_size_461 = 0x7f080d48;
        @DimenRes
        public static final int txt_size_462 = 0x7f080d49;
        @DimenRes
        public static final int txt_size_463 = 0x7f080d4a;
        @DimenRes
        public static final int txt_size_464 = 0x7f080d4b;
        @DimenRes
        public static final int txt_size_465 = 0x7f080d4c;
        @DimenRes
        public static final int txt_size_466 = 0x7f080d4d;
        @DimenRes
        public static final int txt_size_467 = 0x7f080d4e;
        @DimenRes
        public static final int txt_size_468 = 0x7f080d4f;
        @DimenRes
        public static final int txt_size_469 = 0x7f080d50;
        @DimenRes
        public static final int txt_size_47 = 0x7f080d51;
        @DimenRes
        public static final int txt_size_470 = 0x7f080d52;
        @DimenRes
        public static final int txt_size_471 = 0x7f080d53;
        @DimenRes
        public static final int txt_size_472 = 0x7f080d54;
        @DimenRes
        public static final int txt_size_473 = 0x7f080d55;
        @DimenRes
        public static final int txt_size_474 = 0x7f080d56;
        @DimenRes
        public static final int txt_size_475 = 0x7f080d57;
        @DimenRes
        public static final int txt_size_476 = 0x7f080d58;
        @DimenRes
        public static final int txt_size_477 = 0x7f080d59;
        @DimenRes
        public static final int txt_size_478 = 0x7f080d5a;
        @DimenRes
        public static final int txt_size_479 = 0x7f080d5b;
        @DimenRes
        public static final int txt_size_48 = 0x7f080d5c;
        @DimenRes
        public static final int txt_size_480 = 0x7f080d5d;
        @DimenRes
        public static final int txt_size_481 = 0x7f080d5e;
        @DimenRes
        public static final int txt_size_482 = 0x7f080d5f;
        @DimenRes
        public static final int txt_size_483 = 0x7f080d60;
        @DimenRes
        public static final int txt_size_484 = 0x7f080d61;
        @DimenRes
        public static final int txt_size_485 = 0x7f080d62;
        @DimenRes
        public static final int txt_size_486 = 0x7f080d63;
        @DimenRes
        public static final int txt_size_487 = 0x7f080d64;
        @DimenRes
        public static final int txt_size_488 = 0x7f080d65;
        @DimenRes
        public static final int txt_size_489 = 0x7f080d66;
        @DimenRes
        public static final int txt_size_49 = 0x7f080d67;
        @DimenRes
        public static final int txt_size_490 = 0x7f080d68;
        @DimenRes
        public static final int txt_size_491 = 0x7f080d69;
        @DimenRes
        public static final int txt_size_492 = 0x7f080d6a;
        @DimenRes
        public static final int txt_size_493 = 0x7f080d6b;
        @DimenRes
        public static final int txt_size_494 = 0x7f080d6c;
        @DimenRes
        public static final int txt_size_495 = 0x7f080d6d;
        @DimenRes
        public static final int txt_size_496 = 0x7f080d6e;
        @DimenRes
        public static final int txt_size_497 = 0x7f080d6f;
        @DimenRes
        public static final int txt_size_498 = 0x7f080d70;
        @DimenRes
        public static final int txt_size_499 = 0x7f080d71;
        /**
         * 0xd72 is 3442, giving 2131234162. It follows txt_size_499 at 0xd71, and txt_size_50
         * takes 0xd73.
         */
        @DimenRes
        public static final int txt_size_5 = 0x7f080d72;
        @DimenRes
        public static final int txt_size_50 = 0x7f080d73;
        @DimenRes
        public static final int txt_size_51 = 0x7f080d74;
        @DimenRes
        public static final int txt_size_52 = 0x7f080d75;
        @DimenRes
        public static final int txt_size_53 = 0x7f080d76;
        @DimenRes
        public static final int txt_size_54 = 0x7f080d77;
        @DimenRes
        public static final int txt_size_55 = 0x7f080d78;
        @DimenRes
        public static final int txt_size_56 = 0x7f080d79;
        @DimenRes
        public static final int txt_size_57 = 0x7f080d7a;
        @DimenRes
        public static final int txt_size_58 = 0x7f080d7b;
        @DimenRes
        public static final int txt_size_59 = 0x7f080d7c;
        /**
         * 0xd7d follows txt_size_59 at 0xd7c. From txt_size_5 to txt_size_6 the step is 11,
         * because txt_size_50 to txt_size_59 come between.
         */
        @DimenRes
        public static final int txt_size_6 = 0x7f080d7d;
        @DimenRes
        public static final int txt_size_60 = 0x7f080d7e;
        @DimenRes
        public static final int txt_size_61 = 0x7f080d7f;
        @DimenRes
        public static final int txt_size_62 = 0x7f080d80;
        @DimenRes
        public static final int txt_size_63 = 0x7f080d81;
        @DimenRes
        public static final int txt_size_64 = 0x7f080d82;
        @DimenRes
        public static final int txt_size_65 = 0x7f080d83;
        @DimenRes
        public static final int txt_size_66 = 0x7f080d84;
        @DimenRes
        public static final int txt_size_67 = 0x7f080d85;
        @DimenRes
        public static final int txt_size_68 = 0x7f080d86;
        @DimenRes
        public static final int txt_size_69 = 0x7f080d87;
        @DimenRes
        public static final int txt_size_7 = 0x7f080d88;
        @DimenRes
        public static final int txt_size_70 = 0x7f080d89;
        @DimenRes
        public static final int txt_size_71 = 0x7f080d8a;
        @DimenRes
        public static final int txt_size_72 = 0x7f080d8b;
        @DimenRes
        public static final int txt_size_73 = 0x7f080d8c;
        @DimenRes
        public static final int txt_size_74 = 0x7f080d8d;
        @DimenRes
        public static final int txt_size_75 = 0x7f080d8e;
        @DimenRes
        public static final int txt_size_76 = 0x7f080d8f;
        @DimenRes
        public static final int txt_size_77 = 0x7f080d90;
        @DimenRes
        public static final int txt_size_78 = 0x7f080d91;
        @DimenRes
        public static final int txt_size_79 = 0x7f080d92;
        /**
         * 0xd93 is one past txt_size_79 at 0xd92, 11 above txt_size_7 at 0xd88.
         */
        @DimenRes
        public static final int txt_size_8 = 0x7f080d93;
        @DimenRes
        public static final int txt_size_80 = 0x7f080d94;
        @DimenRes
        public static final int txt_size_81 = 0x7f080d95;
        @DimenRes
        public static final int txt_size_82 = 0x7f080d96;
        @DimenRes
        public static final int txt_size_83 = 0x7f080d97;
        @DimenRes
        public static final int txt_size_84 = 0x7f080d98;
        @DimenRes
        public static final int txt_size_85 = 0x7f080d99;
        @DimenRes
        public static final int txt_size_86 = 0x7f080d9a;
        @DimenRes
        public static final int txt_size_87 = 0x7f080d9b;
        @DimenRes
        public static final int txt_size_88 = 0x7f080d9c;
        @DimenRes
        public static final int txt_size_89 = 0x7f080d9d;
        /**
         * 0xd9e follows txt_size_89 at 0xd9d. txt_size_90 to txt_size_99 continue at 0xd9f to
         * 0xda8.
         */
        @DimenRes
        public static final int txt_size_9 = 0x7f080d9e;
        @DimenRes
        public static final int txt_size_90 = 0x7f080d9f;
        @DimenRes
        public static final int txt_size_91 = 0x7f080da0;
        @DimenRes
        public static final int txt_size_92 = 0x7f080da1;
        @DimenRes
        public static final int txt_size_93 = 0x7f080da2;
        @DimenRes
        public static final int txt_size_94 = 0x7f080da3;
        @DimenRes
        public static final int txt_size_95 = 0x7f080da4;
        @DimenRes
        public static final int txt_size_96 = 0x7f080da5;
        @DimenRes
        public static final int txt_size_97 = 0x7f080da6;
        @DimenRes
        public static final int txt_size_98 = 0x7f080da7;
        /**
         * 0xda8 is 3496, giving 2131234216, the last txt_size_ value. The abc_ block starts at
         * 0xda9.
         */
        @DimenRes
        public static final int txt_size_99 = 0x7f080da8;
        /**
         * 0xe3e is 3646. It is the first ucrop_ dimension value, directly after
         * pickerview_topbar_title_textsize at 0xe3d.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 0x7f080e3e;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 0x7f080e3f;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f080e40;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f080e41;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 0x7f080e42;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 0x7f080e43;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 0x7f080e44;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f080e45;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 0x7f080e46;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 0x7f080e47;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f080e48;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 0x7f080e49;
        /**
         * 0xe4a. ucrop_progress_size, listed earlier, takes the next value, 0xe4b.
         */
        @DimenRes
        public static final int ucrop_padding_crop_frame = 0x7f080e4a;

        /**
         * 0xe4c follows ucrop_progress_size at 0xe4b.
         */
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 0x7f080e4c;
        /**
         * 0xe4d. ucrop_text_size_widget_text, listed earlier, takes 0xe4e.
         */
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 0x7f080e4d;

        /**
         * 0x039 continues directly from x15 at 0x038.
         */
        @DimenRes
        public static final int x150 = 0x7f080039;
        @DimenRes
        public static final int x151 = 0x7f08003a;
        @DimenRes
        public static final int x152 = 0x7f08003b;
        @DimenRes
        public static final int x153 = 0x7f08003c;
        @DimenRes
        public static final int x154 = 0x7f08003d;
        @DimenRes
        public static final int x155 = 0x7f08003e;
        @DimenRes
        public static final int x156 = 0x7f08003f;
        @DimenRes
        public static final int x157 = 0x7f080040;
        @DimenRes
        public static final int x158 = 0x7f080041;
        @DimenRes
        public static final int x159 = 0x7f080042;
        /**
         * 0x043 is 67, one past x159 at 0x042 and 11 above x15.
         */
        @DimenRes
        public static final int x16 = 0x7f080043;
        @DimenRes
        public static final int x160 = 0x7f080044;
        @DimenRes
        public static final int x161 = 0x7f080045;
        @DimenRes
        public static final int x162 = 0x7f080046;
        @DimenRes
        public static final int x163 = 0x7f080047;
        @DimenRes
        public static final int x164 = 0x7f080048;
        @DimenRes
        public static final int x165 = 0x7f080049;
        @DimenRes
        public static final int x166 = 0x7f08004a;
        @DimenRes
        public static final int x167 = 0x7f08004b;
        @DimenRes
        public static final int x168 = 0x7f08004c;
        @DimenRes
        public static final int x169 = 0x7f08004d;
        @DimenRes
        public static final int x17 = 0x7f08004e;
        @DimenRes
        public static final int x170 = 0x7f08004f;
        @DimenRes
        public static final int x171 = 0x7f080050;
        @DimenRes
        public static final int x172 = 0x7f080051;
        @DimenRes
        public static final int x173 = 0x7f080052;
        @DimenRes
        public static final int x174 = 0x7f080053;
        @DimenRes
        public static final int x175 = 0x7f080054;
        @DimenRes
        public static final int x176 = 0x7f080055;
        @DimenRes
        public static final int x177 = 0x7f080056;
        @DimenRes
        public static final int x178 = 0x7f080057;
        @DimenRes
        public static final int x179 = 0x7f080058;
        @DimenRes
        public static final int x18 = 0x7f080059;
        @DimenRes
        public static final int x180 = 0x7f08005a;
        @DimenRes
        public static final int x181 = 0x7f08005b;
        @DimenRes
        public static final int x182 = 0x7f08005c;
        @DimenRes
        public static final int x183 = 0x7f08005d;
        @DimenRes
        public static final int x184 = 0x7f08005e;
        @DimenRes
        public static final int x185 = 0x7f08005f;
        @DimenRes
        public static final int x186 = 0x7f080060;
        @DimenRes
        public static final int x187 = 0x7f080061;
        @DimenRes
        public static final int x188 = 0x7f080062;
        @DimenRes
        public static final int x189 = 0x7f080063;
        @DimenRes
        public static final int x19 = 0x7f080064;
        @DimenRes
        public static final int x190 = 0x7f080065;
        @DimenRes
        public static final int x191 = 0x7f080066;
        @DimenRes
        public static final int x192 = 0x7f080067;
        @DimenRes
        public static final int x193 = 0x7f080068;
        @DimenRes
        public static final int x194 = 0x7f080069;
        @DimenRes
        public static final int x195 = 0x7f08006a;
        @DimenRes
        public static final int x196 = 0x7f08006b;
        @DimenRes
        public static final int x197 = 0x7f08006c;
        @DimenRes
        public static final int x198 = 0x7f08006d;
        @DimenRes
        public static final int x199 = 0x7f08006e;
        /**
         * 0x06f is 111, giving 2131230831. x2 comes after x199 at 0x06e. x3 at 0x0de and x4 at
         * 0x14d are each 111 higher, since each single digit is followed by 111 names with that
         * first digit.
         */
        @DimenRes
        public static final int x2 = 0x7f08006f;
        /**
         * 0x070 is 112. x200 follows at 0x071.
         */
        @DimenRes
        public static final int x20 = 0x7f080070;
        @DimenRes
        public static final int x200 = 0x7f080071;
        @DimenRes
        public static final int x201 = 0x7f080072;
        @DimenRes
        public static final int x202 = 0x7f080073;
        @DimenRes
        public static final int x203 = 0x7f080074;
        @DimenRes
        public static final int x204 = 0x7f080075;
        @DimenRes
        public static final int x205 = 0x7f080076;
        @DimenRes
        public static final int x206 = 0x7f080077;
        @DimenRes
        public static final int x207 = 0x7f080078;
        @DimenRes
        public static final int x208 = 0x7f080079;
        @DimenRes
        public static final int x209 = 0x7f08007a;
        @DimenRes
        public static final int x21 = 0x7f08007b;
        @DimenRes
        public static final int x210 = 0x7f08007c;
        @DimenRes
        public static final int x211 = 0x7f08007d;
        @DimenRes
        public static final int x212 = 0x7f08007e;
        @DimenRes
        public static final int x213 = 0x7f08007f;
        @DimenRes
        public static final int x214 = 0x7f080080;
        @DimenRes
        public static final int x215 = 0x7f080081;
        @DimenRes
        public static final int x216 = 0x7f080082;
        @DimenRes
        public static final int x217 = 0x7f080083;
        @DimenRes
        public static final int x218 = 0x7f080084;
        @DimenRes
        public static final int x219 = 0x7f080085;
        @DimenRes
        public static final int x22 = 0x7f080086;
        @DimenRes
        public static final int x220 = 0x7f080087;
        @DimenRes
        public static final int x221 = 0x7f080088;
        @DimenRes
        public static final int x222 = 0x7f080089;
        @DimenRes
        public static final int x223 = 0x7f08008a;
        @DimenRes
        public static final int x224 = 0x7f08008b;
        @DimenRes
        public static final int x225 = 0x7f08008c;
        @DimenRes
        public static final int x226 = 0x7f08008d;
        @DimenRes
        public static final int x227 = 0x7f08008e;
        @DimenRes
        public static final int x228 = 0x7f08008f;
        @DimenRes
        public static final int x229 = 0x7f080090;
        @DimenRes
        public static final int x23 = 0x7f080091;
        @DimenRes
        public static final int x230 = 0x7f080092;
        @DimenRes
        public static final int x231 = 0x7f080093;
        @DimenRes
        public static final int x232 = 0x7f080094;
        @DimenRes
        public static final int x233 = 0x7f080095;
        @DimenRes
        public static final int x234 = 0x7f080096;
        @DimenRes
        public static final int x235 = 0x7f080097;
        @DimenRes
        public static final int x236 = 0x7f080098;
        @DimenRes
        public static final int x237 = 0x7f080099;
        @DimenRes
        public static final int x238 = 0x7f08009a;
        @DimenRes
        public static final int x239 = 0x7f08009b;
        @DimenRes
        public static final int x24 = 0x7f08009c;
        @DimenRes
        public static final int x240 = 0x7f08009d;
        @DimenRes
        public static final int x241 = 0x7f08009e;
        @DimenRes
        public static final int x242 = 0x7f08009f;
        @DimenRes
        public static final int x243 = 0x7f0800a0;
        @DimenRes
        public static final int x244 = 0x7f0800a1;
        @DimenRes
        public static final int x245 = 0x7f0800a2;
        @DimenRes
        public static final int x246 = 0x7f0800a3;
        @DimenRes
        public static final int x247 = 0x7f0800a4;
        @DimenRes
        public static final int x248 = 0x7f0800a5;
        @DimenRes
        public static final int x249 = 0x7f0800a6;
        @DimenRes
        public static final int x25 = 0x7f0800a7;
        @DimenRes
        public static final int x250 = 0x7f0800a8;
        @DimenRes
        public static final int x251 = 0x7f0800a9;
        @DimenRes
        public static final int x252 = 0x7f0800aa;
        @DimenRes
        public static final int x253 = 0x7f0800ab;
        @DimenRes
        public static final int x254 = 0x7f0800ac;
        @DimenRes
        public static final int x255 = 0x7f0800ad;
        @DimenRes
        public static final int x256 = 0x7f0800ae;
        @DimenRes
        public static final int x257 = 0x7f0800af;
        @DimenRes
        public static final int x258 = 0x7f0800b0;
        @DimenRes
        public static final int x259 = 0x7f0800b1;
        @DimenRes
        public static final int x26 = 0x7f0800b2;
        @DimenRes
        public static final int x260 = 0x7f0800b3;
        @DimenRes
        public static final int x261 = 0x7f0800b4;
        @DimenRes
        public static final int x262 = 0x7f0800b5;
        @DimenRes
        public static final int x263 = 0x7f0800b6;
        @DimenRes
        public static final int x264 = 0x7f0800b7;
        @DimenRes
        public static final int x265 = 0x7f0800b8;
        @DimenRes
        public static final int x266 = 0x7f0800b9;
        @DimenRes
        public static final int x267 = 0x7f0800ba;
        @DimenRes
        public static final int x268 = 0x7f0800bb;
        @DimenRes
        public static final int x269 = 0x7f0800bc;
        @DimenRes
        public static final int x27 = 0x7f0800bd;
        @DimenRes
        public static final int x270 = 0x7f0800be;
        @DimenRes
        public static final int x271 = 0x7f0800bf;
        @DimenRes
        public static final int x272 = 0x7f0800c0;
        @DimenRes
        public static final int x273 = 0x7f0800c1;
        @DimenRes
        public static final int x274 = 0x7f0800c2;
        @DimenRes
        public static final int x275 = 0x7f0800c3;
        @DimenRes
        public static final int x276 = 0x7f0800c4;
        @DimenRes
        public static final int x277 = 0x7f0800c5;
        @DimenRes
        public static final int x278 = 0x7f0800c6;
        @DimenRes
        public static final int x279 = 0x7f0800c7;
        @DimenRes
        public static final int x28 = 0x7f0800c8;
        @DimenRes
        public static final int x280 = 0x7f0800c9;
        @DimenRes
        public static final int x281 = 0x7f0800ca;
        @DimenRes
        public static final int x282 = 0x7f0800cb;
        @DimenRes
        public static final int x283 = 0x7f0800cc;
        @DimenRes
        public static final int x284 = 0x7f0800cd;
        @DimenRes
        public static final int x285 = 0x7f0800ce;
        @DimenRes
        public static final int x286 = 0x7f0800cf;
        @DimenRes
        public static final int x287 = 0x7f0800d0;
        @DimenRes
        public static final int x288 = 0x7f0800d1;
        @DimenRes
        public static final int x289 = 0x7f0800d2;
        @DimenRes
        public static final int x29 = 0x7f0800d3;
        @DimenRes
        public static final int x290 = 0x7f0800d4;
        @DimenRes
        public static final int x291 = 0x7f0800d5;
        @DimenRes
        public static final int x292 = 0x7f0800d6;
        @DimenRes
        public static final int x293 = 0x7f0800d7;
        @DimenRes
        public static final int x294 = 0x7f0800d8;
        @DimenRes
        public static final int x295 = 0x7f0800d9;
        @DimenRes
        public static final int x296 = 0x7f0800da;
        @DimenRes
        public static final int x297 = 0x7f0800db;
        @DimenRes
        public static final int x298 = 0x7f0800dc;
        @DimenRes
        public static final int x299 = 0x7f0800dd;
        /**
         * 0x0de is 222, giving 2131230942, one past x299 at 0x0dd.
         */
        @DimenRes
        public static final int x3 = 0x7f0800de;
        @DimenRes
        public static final int x30 = 0x7f0800df;
        @DimenRes
        public static final int x300 = 0x7f0800e0;
        @DimenRes
        public static final int x301 = 0x7f0800e1;
        @DimenRes
        public static final int x302 = 0x7f0800e2;
        @DimenRes
        public static final int x303 = 0x7f0800e3;
        @DimenRes
        public static final int x304 = 0x7f0800e4;
        @DimenRes
        public static final int x305 = 0x7f0800e5;
        @DimenRes
        public static final int x306 = 0x7f0800e6;
        @DimenRes
        public static final int x307 = 0x7f0800e7;
        @DimenRes
        public static final int x308 = 0x7f0800e8;
        @DimenRes
        public static final int x309 = 0x7f0800e9;
        @DimenRes
        public static final int x31 = 0x7f0800ea;
        @DimenRes
        public static final int x310 = 0x7f0800eb;
        @DimenRes
        public static final int x311 = 0x7f0800ec;
        @DimenRes
        public static final int x312 = 0x7f0800ed;
        @DimenRes
        public static final int x313 = 0x7f0800ee;
        @DimenRes
        public static final int x314 = 0x7f0800ef;
        @DimenRes
        public static final int x315 = 0x7f0800f0;
        @DimenRes
        public static final int x316 = 0x7f0800f1;
        @DimenRes
        public static final int x317 = 0x7f0800f2;
        @DimenRes
        public static final int x318 = 0x7f0800f3;
        @DimenRes
        public static final int x319 = 0x7f0800f4;
        @DimenRes
        public static final int x32 = 0x7f0800f5;
        @DimenRes
        public static final int x320 = 0x7f0800f6;
        @DimenRes
        public static final int x321 = 0x7f0800f7;
        @DimenRes
        public static final int x322 = 0x7f0800f8;
        @DimenRes
        public static final int x323 = 0x7f0800f9;
        @DimenRes
        public static final int x324 = 0x7f0800fa;
        @DimenRes
        public static final int x325 = 0x7f0800fb;
        @DimenRes
        public static final int x326 = 0x7f0800fc;
        @DimenRes
        public static final int x327 = 0x7f0800fd;
        @DimenRes
        public static final int x328 = 0x7f0800fe;
        @DimenRes
        public static final int x329 = 0x7f0800ff;
        @DimenRes
        public static final int x33 = 0x7f080100;
        @DimenRes
        public static final int x330 = 0x7f080101;
        @DimenRes
        public static final int x331 = 0x7f080102;
        @DimenRes
        public static final int x332 = 0x7f080103;
        @DimenRes
        public static final int x333 = 0x7f080104;
        @DimenRes
        public static final int x334 = 0x7f080105;
        @DimenRes
        public static final int x335 = 0x7f080106;
        @DimenRes
        public static final int x336 = 0x7f080107;
        @DimenRes
        public static final int x337 = 0x7f080108;
        @DimenRes
        public static final int x338 = 0x7f080109;
        @DimenRes
        public static final int x339 = 0x7f08010a;
        @DimenRes
        public static final int x34 = 0x7f08010b;
        @DimenRes
        public static final int x340 = 0x7f08010c;
        @DimenRes
        public static final int x341 = 0x7f08010d;
        @DimenRes
        public static final int x342 = 0x7f08010e;
        @DimenRes
        public static final int x343 = 0x7f08010f;
        @DimenRes
        public static final int x344 = 0x7f080110;
        @DimenRes
        public static final int x345 = 0x7f080111;
        @DimenRes
        public static final int x346 = 0x7f080112;
        @DimenRes
        public static final int x347 = 0x7f080113;
        @DimenRes
        public static final int x348 = 0x7f080114;
        @DimenRes
        public static final int x349 = 0x7f080115;
        @DimenRes
        public static final int x35 = 0x7f080116;
        @DimenRes
        public static final int x350 = 0x7f080117;
        @DimenRes
        public static final int x351 = 0x7f080118;
        @DimenRes
        public static final int x352 = 0x7f080119;
        @DimenRes
        public static final int x353 = 0x7f08011a;
        @DimenRes
        public static final int x354 = 0x7f08011b;
        @DimenRes
        public static final int x355 = 0x7f08011c;
        @DimenRes
        public static final int x356 = 0x7f08011d;
        @DimenRes
        public static final int x357 = 0x7f08011e;
        @DimenRes
        public static final int x358 = 0x7f08011f;
        @DimenRes
        public static final int x359 = 0x7f080120;
        @DimenRes
        public static final int x36 = 0x7f080121;
        @DimenRes
        public static final int x360 = 0x7f080122;
        @DimenRes
        public static final int x361 = 0x7f080123;
        @DimenRes
        public static final int x362 = 0x7f080124;
        @DimenRes
        public static final int x363 = 0x7f080125;
        @DimenRes
        public static final int x364 = 0x7f080126;
        @DimenRes
        public static final int x365 = 0x7f080127;
        @DimenRes
        public static final int x366 = 0x7f080128;
        @DimenRes
        public static final int x367 = 0x7f080129;
        @DimenRes
        public static final int x368 = 0x7f08012a;
        @DimenRes
        public static final int x369 = 0x7f08012b;
        @DimenRes
        public static final int x37 = 0x7f08012c;
        @DimenRes
        public static final int x370 = 0x7f08012d;
        @DimenRes
        public static final int x371 = 0x7f08012e;
        @DimenRes
        public static final int x372 = 0x7f08012f;
        @DimenRes
        public static final int x373 = 0x7f080130;
        @DimenRes
        public static final int x374 = 0x7f080131;
        @DimenRes
        public static final int x375 = 0x7f080132;
        @DimenRes
        public static final int x376 = 0x7f080133;
        @DimenRes
        public static final int x377 = 0x7f080134;
        @DimenRes
        public static final int x378 = 0x7f080135;
        @DimenRes
        public static final int x379 = 0x7f080136;
        @DimenRes
        public static final int x38 = 0x7f080137;
        @DimenRes
        public static final int x380 = 0x7f080138;
        @DimenRes
        public static final int x381 = 0x7f080139;
        @DimenRes
        public static final int x382 = 0x7f08013a;
        @DimenRes
        public static final int x383 = 0x7f08013b;
        @DimenRes
        public static final int x384 = 0x7f08013c;
        @DimenRes
        public static final int x385 = 0x7f08013d;
        @DimenRes
        public static final int x386 = 0x7f08013e;
        @DimenRes
        public static final int x387 = 0x7f08013f;
        @DimenRes
        public static final int x388 = 0x7f080140;
        @DimenRes
        public static final int x389 = 0x7f080141;
        @DimenRes
        public static final int x39 = 0x7f080142;
        @DimenRes
        public static final int x390 = 0x7f080143;
        @DimenRes
        public static final int x391 = 0x7f080144;
        @DimenRes
        public static final int x392 = 0x7f080145;
        @DimenRes
        public static final int x393 = 0x7f080146;
        @DimenRes
        public static final int x394 = 0x7f080147;
        @DimenRes
        public static final int x395 = 0x7f080148;
        @DimenRes
        public static final int x396 = 0x7f080149;
        @DimenRes
        public static final int x397 = 0x7f08014a;
        @DimenRes
        public static final int x398 = 0x7f08014b;
        @DimenRes
        public static final int x399 = 0x7f08014c;
        /**
         * 0x14d is 333, giving 2131231053, one past x399 at 0x14c.
         */
        @DimenRes
        public static final int x4 = 0x7f08014d;
        @DimenRes
        public static final int x40 = 0x7f08014e;
        @DimenRes
        public static final int x400 = 0x7f08014f;
        @DimenRes
        public static final int x401 = 0x7f080150;
        @DimenRes
        public static final int x402 = 0x7f080151;
        @DimenRes
        public static final int x403 = 0x7f080152;
        @DimenRes
        public static final int x404 = 0x7f080153;
        @DimenRes
        public static final int x405 = 0x7f080154;
        @DimenRes
        public static final int x406 = 0x7f080155;
        @DimenRes
        public static final int x407 = 0x7f080156;
        @DimenRes
        public static final int x408 = 0x7f080157;
        @DimenRes
        public static final int x409 = 0x7f080158;
        @DimenRes
        public static final int x41 = 0x7f080159;
        @DimenRes
        public static final int x410 = 0x7f08015a;
        @DimenRes
        public static final int x411 = 0x7f08015b;
        @DimenRes
        public static final int x412 = 0x7f08015c;
        @DimenRes
        public static final int x413 = 0x7f08015d;
        @DimenRes
        public static final int x414 = 0x7f08015e;
        @DimenRes
        public static final int x415 = 0x7f08015f;
        @DimenRes
        public static final int x416 = 0x7f080160;
        @DimenRes
        public static final int x417 = 0x7f080161;
        @DimenRes
        public static final int x418 = 0x7f080162;
        @DimenRes
        public static final int x419 = 0x7f080163;
        @DimenRes
        public static final int x42 = 0x7f080164;
        @DimenRes
        public static final int x420 = 0x7f080165;
        @DimenRes
        public static final int x421 = 0x7f080166;
        @DimenRes
        public static final int x422 = 0x7f080167;
        @DimenRes
        public static final int x423 = 0x7f080168;
        @DimenRes
        public static final int x424 = 0x7f080169;
        @DimenRes
        public static final int x425 = 0x7f08016a;
        @DimenRes
        public static final int x426 = 0x7f08016b;
        @DimenRes
        public static final int x427 = 0x7f08016c;
        @DimenRes
        public static final int x428 = 0x7f08016d;
        @DimenRes
        public static final int x429 = 0x7f08016e;
        @DimenRes
        public static final int x43 = 0x7f08016f;
        @DimenRes
        public static final int x430 = 0x7f080170;
        @DimenRes
        public static final int x431 = 0x7f080171;
        @DimenRes
        public static final int x432 = 0x7f080172;
        @DimenRes
        public static final int x433 = 0x7f080173;
        @DimenRes
        public static final int x434 = 0x7f080174;
        @DimenRes
        public static final int x435 = 0x7f080175;
        @DimenRes
        public static final int x436 = 0x7f080176;
        @DimenRes
        public static final int x437 = 0x7f080177;
        @DimenRes
        public static final int x438 = 0x7f080178;
        @DimenRes
        public static final int x439 = 0x7f080179;
        @DimenRes
        public static final int x44 = 0x7f08017a;
        @DimenRes
        public static final int x440 = 0x7f08017b;
        @DimenRes
        public static final int x441 = 0x7f08017c;
        @DimenRes
        public static final int x442 = 0x7f08017d;
        @DimenRes
        public static final int x443 = 0x7f08017e;
        @DimenRes
        public static final int x444 = 0x7f08017f;
        @DimenRes
        public static final int x445 = 0x7f080180;
        @DimenRes
        public static final int x446 = 0x7f080181;
        @DimenRes
        public static final int x447 = 0x7f080182;
        @DimenRes
        public static final int x448 = 0x7f080183;
        @DimenRes
        public static final int x449 = 0x7f080184;
        @DimenRes
        public static final int x45 = 0x7f080185;
        @DimenRes
        public static final int x450 = 0x7f080186;
        @DimenRes
        public static final int x451 = 0x7f080187;
        @DimenRes
        public static final int x452 = 0x7f080188;
        @DimenRes
        public static final int x453 = 0x7f080189;
        @DimenRes
        public static final int x454 = 0x7f08018a;
        @DimenRes
        public static final int x455 = 0x7f08018b;
        @DimenRes
        public static final int x456 = 0x7f08018c;
        @DimenRes
        public static final int x457 = 0x7f08018d;
        @DimenRes
        public static final int x458 = 0x7f08018e;
        @DimenRes
        public static final int x459 = 0x7f08018f;
        @DimenRes
        public static final int x46 = 0x7f080190;
        @DimenRes
        public static final int x460 = 0x7f080191;
        @DimenRes
        public static final int x461 = 0x7f080192;
        @DimenRes
        public static final int x462 = 0x7f080193;
        @DimenRes
        public static final int x463 = 0x7f080194;
        @DimenRes
        public static final int x464 = 0x7f080195;
        @DimenRes
        public static final int x465 = 0x7f080196;
        @DimenRes
        public static final int x466 = 0x7f080197;
        @DimenRes
        public static final int x467 = 0x7f080198;
        @DimenRes
        public static final int x468 = 0x7f080199;
        @DimenRes
        public static final int x469 = 0x7f08019a;
        @DimenRes
        public static final int x47 = 0x7f08019b;
        @DimenRes
        public static final int x470 = 0x7f08019c;
        @DimenRes
        public static final int x471 = 0x7f08019d;
        @DimenRes
        public static final int x472 = 0x7f08019e;
        @DimenRes
        public static final int x473 = 0x7f08019f;
        @DimenRes
        public static final int x474 = 0x7f0801a0;
        @DimenRes
        public static final int x475 = 0x7f0801a1;
        @DimenRes
        public static final int x476 = 0x7f0801a2;
        @DimenRes
        public static final int x477 = 0x7f0801a3;
        @DimenRes
        public static final int x478 = 0x7f0801a4;
        @DimenRes
        public static final int x479 = 0x7f0801a5;
        @DimenRes
        public static final int x48 = 0x7f0801a6;
        @DimenRes
        public static final int x480 = 0x7f0801a7;
        @DimenRes
        public static final int x481 = 0x7f0801a8;
        @DimenRes
        public static final int x482 = 0x7f0801a9;
        @DimenRes
        public static final int x483 = 0x7f0801aa;
        @DimenRes
        public static final int x484 = 0x7f0801ab;
        @DimenRes
        public static final int x485 = 0x7f0801ac;
        @DimenRes
        public static final int x486 = 0x7f0801ad;
        @DimenRes
        public static final int x487 = 0x7f0801ae;
        @DimenRes
        public static final int x488 = 0x7f0801af;
        @DimenRes
        public static final int x489 = 0x7f0801b0;
        @DimenRes
        public static final int x49 = 0x7f0801b1;
        @DimenRes
        public static final int x490 = 0x7f0801b2;
        @DimenRes
        public static final int x491 = 0x7f0801b3;
        @DimenRes
        public static final int x492 = 0x7f0801b4;
        @DimenRes
        public static final int x493 = 0x7f0801b5;
        @DimenRes
        public static final int x494 = 0x7f0801b6;
        @DimenRes
        public static final int x495 = 0x7f0801b7;
        @DimenRes
        public static final int x496 = 0x7f0801b8;
        @DimenRes
        public static final int x497 = 0x7f0801b9;
        @DimenRes
        public static final int x498 = 0x7f0801ba;
        /**
         * 0x1bb is 443, giving 2131231163, the last x value listed. The next field, y284, jumps to
         * 0x4b6.
         */
        @DimenRes
        public static final int x499 = 0x7f0801bb;
    /**
     * Each field from here shares a line with its annotation. That is layout only, and the fields
     * are still dimen members. 0x4b6 is 1206, giving 2131231926.
     */
    @DimenRes public static final int y284=0x7f0804b6;
    @DimenRes public static final int y285=0x7f0804b7;
    @DimenRes public static final int y286=0x7f0804b8;
    @DimenRes public static final int y287=0x7f0804b9;
    @DimenRes public static final int y288=0x7f0804ba;
    @DimenRes public static final int y289=0x7f0804bb;
    /**
     * 0x4bc follows y289 at 0x4bb. y290 continues at 0x4bd.
     */
    @DimenRes public static final int y29=0x7f0804bc;
    @DimenRes public static final int y290=0x7f0804bd;
    @DimenRes public static final int y291=0x7f0804be;
    @DimenRes public static final int y292=0x7f0804bf;
    @DimenRes public static final int y293=0x7f0804c0;
    @DimenRes public static final int y294=0x7f0804c1;
    @DimenRes public static final int y295=0x7f0804c2;
    @DimenRes public static final int y296=0x7f0804c3;
    @DimenRes public static final int y297=0x7f0804c4;
    @DimenRes public static final int y298=0x7f0804c5;
    @DimenRes public static final int y299=0x7f0804c6;
    /**
     * 0x4c7 is 1223, giving 2131231943, one past y299 at 0x4c6.
     */
    @DimenRes public static final int y3=0x7f0804c7;
    /**
     * 0x4c8. y300 follows at 0x4c9.
     */
    @DimenRes public static final int y30=0x7f0804c8;
    @DimenRes public static final int y300=0x7f0804c9;
    @DimenRes public static final int y301=0x7f0804ca;
    @DimenRes public static final int y302=0x7f0804cb;
    @DimenRes public static final int y303=0x7f0804cc;
    @DimenRes public static final int y304=0x7f0804cd;
    @DimenRes public static final int y305=0x7f0804ce;
    @DimenRes public static final int y306=0x7f0804cf;
    @DimenRes public static final int y307=0x7f0804d0;
    @DimenRes public static final int y308=0x7f0804d1;
    @DimenRes public static final int y309=0x7f0804d2;
    @DimenRes public static final int y31=0x7f0804d3;
    @DimenRes public static final int y310=0x7f0804d4;
    @DimenRes public static final int y311=0x7f0804d5;
    @DimenRes public static final int y312=0x7f0804d6;
    @DimenRes public static final int y313=0x7f0804d7;
    @DimenRes public static final int y314=0x7f0804d8;
    @DimenRes public static final int y315=0x7f0804d9;
    @DimenRes public static final int y316=0x7f0804da;
    @DimenRes public static final int y317=0x7f0804db;
    @DimenRes public static final int y318=0x7f0804dc;
    @DimenRes public static final int y319=0x7f0804dd;
    @DimenRes public static final int y32=0x7f0804de;
    @DimenRes public static final int y320=0x7f0804df;
    @DimenRes public static final int y321=0x7f0804e0;
    @DimenRes public static final int y322=0x7f0804e1;
    @DimenRes public static final int y323=0x7f0804e2;
    @DimenRes public static final int y324=0x7f0804e3;
    @DimenRes public static final int y325=0x7f0804e4;
    @DimenRes public static final int y326=0x7f0804e5;
    @DimenRes public static final int y327=0x7f0804e6;
    @DimenRes public static final int y328=0x7f0804e7;
    @DimenRes public static final int y329=0x7f0804e8;
    @DimenRes public static final int y33=0x7f0804e9;
    @DimenRes public static final int y330=0x7f0804ea;
    @DimenRes public static final int y331=0x7f0804eb;
    @DimenRes public static final int y332=0x7f0804ec;
    @DimenRes public static final int y333=0x7f0804ed;
    @DimenRes public static final int y334=0x7f0804ee;
    @DimenRes public static final int y335=0x7f0804ef;
    @DimenRes public static final int y336=0x7f0804f0;
    @DimenRes public static final int y337=0x7f0804f1;
    @DimenRes public static final int y338=0x7f0804f2;
    @DimenRes public static final int y339=0x7f0804f3;
    @DimenRes public static final int y34=0x7f0804f4;
    @DimenRes public static final int y340=0x7f0804f5;
    @DimenRes public static final int y341=0x7f0804f6;
    @DimenRes public static final int y342=0x7f0804f7;
    @DimenRes public static final int y343=0x7f0804f8;
    @DimenRes public static final int y344=0x7f0804f9;
    @DimenRes public static final int y345=0x7f0804fa;
    @DimenRes public static final int y346=0x7f0804fb;
    @DimenRes public static final int y347=0x7f0804fc;
    @DimenRes public static final int y348=0x7f0804fd;
    @DimenRes public static final int y349=0x7f0804fe;
    @DimenRes public static final int y35=0x7f0804ff;
    @DimenRes public static final int y350=0x7f080500;
    @DimenRes public static final int y351=0x7f080501;
    @DimenRes public static final int y352=0x7f080502;
    @DimenRes public static final int y353=0x7f080503;
    @DimenRes public static final int y354=0x7f080504;
    @DimenRes public static final int y355=0x7f080505;
    @DimenRes public static final int y356=0x7f080506;
    @DimenRes public static final int y357=0x7f080507;
    @DimenRes public static final int y358=0x7f080508;
    @DimenRes public static final int y359=0x7f080509;
    @DimenRes public static final int y36=0x7f08050a;
    @DimenRes public static final int y360=0x7f08050b;
    @DimenRes public static final int y361=0x7f08050c;
    @DimenRes public static final int y362=0x7f08050d;
    @DimenRes public static final int y363=0x7f08050e;
    @DimenRes public static final int y364=0x7f08050f;
    @DimenRes public static final int y365=0x7f080510;
    @DimenRes public static final int y366=0x7f080511;
    @DimenRes public static final int y367=0x7f080512;
    @DimenRes public static final int y368=0x7f080513;
    @DimenRes public static final int y369=0x7f080514;
    @DimenRes public static final int y37=0x7f080515;
    @DimenRes public static final int y370=0x7f080516;
    @DimenRes public static final int y371=0x7f080517;
    @DimenRes public static final int y372=0x7f080518;
    @DimenRes public static final int y373=0x7f080519;
    @DimenRes public static final int y374=0x7f08051a;
    @DimenRes public static final int y375=0x7f08051b;
    @DimenRes public static final int y376=0x7f08051c;
    @DimenRes public static final int y377=0x7f08051d;
    @DimenRes public static final int y378=0x7f08051e;
    @DimenRes public static final int y379=0x7f08051f;
    @DimenRes public static final int y38=0x7f080520;
    @DimenRes public static final int y380=0x7f080521;
    @DimenRes public static final int y381=0x7f080522;
    @DimenRes public static final int y382=0x7f080523;
    @DimenRes public static final int y383=0x7f080524;
    @DimenRes public static final int y384=0x7f080525;
    @DimenRes public static final int y385=0x7f080526;
    @DimenRes public static final int y386=0x7f080527;
    @DimenRes public static final int y387=0x7f080528;
    @DimenRes public static final int y388=0x7f080529;
    @DimenRes public static final int y389=0x7f08052a;
    @DimenRes public static final int y39=0x7f08052b;
    @DimenRes public static final int y390=0x7f08052c;
    @DimenRes public static final int y391=0x7f08052d;
    @DimenRes public static final int y392=0x7f08052e;
    @DimenRes public static final int y393=0x7f08052f;
    @DimenRes public static final int y394=0x7f080530;
    @DimenRes public static final int y395=0x7f080531;
    @DimenRes public static final int y396=0x7f080532;
    @DimenRes public static final int y397=0x7f080533;
    @DimenRes public static final int y398=0x7f080534;
    @DimenRes public static final int y399=0x7f080535;
    /**
     * 0x536 is 1334, 111 above y3, and one past y399 at 0x535.
     */
    @DimenRes public static final int y4=0x7f080536;
    @DimenRes public static final int y40=0x7f080537;
    @DimenRes public static final int y400=0x7f080538;
    @DimenRes public static final int y401=0x7f080539;
    @DimenRes public static final int y402=0x7f08053a;
    @DimenRes public static final int y403=0x7f08053b;
    @DimenRes public static final int y404=0x7f08053c;
    @DimenRes public static final int y405=0x7f08053d;
    @DimenRes public static final int y406=0x7f08053e;
    @DimenRes public static final int y407=0x7f08053f;
    @DimenRes public static final int y408=0x7f080540;
    @DimenRes public static final int y409=0x7f080541;
    @DimenRes public static final int y41=0x7f080542;
    @DimenRes public static final int y410=0x7f080543;
    @DimenRes public static final int y411=0x7f080544;
    @DimenRes public static final int y412=0x7f080545;
    @DimenRes public static final int y413=0x7f080546;
    @DimenRes public static final int y414=0x7f080547;
    @DimenRes public static final int y415=0x7f080548;
    @DimenRes public static final int y416=0x7f080549;
    @DimenRes public static final int y417=0x7f08054a;
    @DimenRes public static final int y418=0x7f08054b;
    @DimenRes public static final int y419=0x7f08054c;
    @DimenRes public static final int y42=0x7f08054d;
    @DimenRes public static final int y420=0x7f08054e;
    @DimenRes public static final int y421=0x7f08054f;
    @DimenRes public static final int y422=0x7f080550;
    @DimenRes public static final int y423=0x7f080551;
    @DimenRes public static final int y424=0x7f080552;
    @DimenRes public static final int y425=0x7f080553;
    @DimenRes public static final int y426=0x7f080554;
    @DimenRes public static final int y427=0x7f080555;
    @DimenRes public static final int y428=0x7f080556;
    @DimenRes public static final int y429=0x7f080557;
    @DimenRes public static final int y43=0x7f080558;
    @DimenRes public static final int y430=0x7f080559;
    @DimenRes public static final int y431=0x7f08055a;
    @DimenRes public static final int y432=0x7f08055b;
    @DimenRes public static final int y433=0x7f08055c;
    @DimenRes public static final int y434=0x7f08055d;
    @DimenRes public static final int y435=0x7f08055e;
    @DimenRes public static final int y436=0x7f08055f;
    @DimenRes public static final int y437=0x7f080560;
    @DimenRes public static final int y438=0x7f080561;
    @DimenRes public static final int y439=0x7f080562;
    @DimenRes public static final int y44=0x7f080563;
    @DimenRes public static final int y440=0x7f080564;
    @DimenRes public static final int y441=0x7f080565;
    @DimenRes public static final int y442=0x7f080566;
    @DimenRes public static final int y443=0x7f080567;
    @DimenRes public static final int y444=0x7f080568;
    @DimenRes public static final int y445=0x7f080569;
    @DimenRes public static final int y446=0x7f08056a;
    @DimenRes public static final int y447=0x7f08056b;
    @DimenRes public static final int y448=0x7f08056c;
    @DimenRes public static final int y449=0x7f08056d;
    @DimenRes public static final int y45=0x7f08056e;
    @DimenRes public static final int y450=0x7f08056f;
    @DimenRes public static final int y451=0x7f080570;
    @DimenRes public static final int y452=0x7f080571;
    @DimenRes public static final int y453=0x7f080572;
    @DimenRes public static final int y454=0x7f080573;
    @DimenRes public static final int y455=0x7f080574;
    @DimenRes public static final int y456=0x7f080575;
    @DimenRes public static final int y457=0x7f080576;
    @DimenRes public static final int y458=0x7f080577;
    @DimenRes public static final int y459=0x7f080578;
    @DimenRes public static final int y46=0x7f080579;
    @DimenRes public static final int y460=0x7f08057a;
    @DimenRes public static final int y461=0x7f08057b;
    @DimenRes public static final int y462=0x7f08057c;
    @DimenRes public static final int y463=0x7f08057d;
    @DimenRes public static final int y464=0x7f08057e;
    @DimenRes public static final int y465=0x7f08057f;
    @DimenRes public static final int y466=0x7f080580;
    @DimenRes public static final int y467=0x7f080581;
    @DimenRes public static final int y468=0x7f080582;
    @DimenRes public static final int y469=0x7f080583;
    @DimenRes public static final int y47=0x7f080584;
    @DimenRes public static final int y470=0x7f080585;
    @DimenRes public static final int y471=0x7f080586;
    @DimenRes public static final int y472=0x7f080587;
    @DimenRes public static final int y473=0x7f080588;
    @DimenRes public static final int y474=0x7f080589;
    @DimenRes public static final int y475=0x7f08058a;
    @DimenRes public static final int y476=0x7f08058b;
    @DimenRes public static final int y477=0x7f08058c;
    @DimenRes public static final int y478=0x7f08058d;
    @DimenRes public static final int y479=0x7f08058e;
    @DimenRes public static final int y48=0x7f08058f;
    @DimenRes public static final int y480=0x7f080590;
    @DimenRes public static final int y481=0x7f080591;
    @DimenRes public static final int y482=0x7f080592;
    @DimenRes public static final int y483=0x7f080593;
    @DimenRes public static final int y484=0x7f080594;
    @DimenRes public static final int y485=0x7f080595;
    @DimenRes public static final int y486=0x7f080596;
    @DimenRes public static final int y487=0x7f080597;
    @DimenRes public static final int y488=0x7f080598;
    @DimenRes public static final int y489=0x7f080599;
    @DimenRes public static final int y49=0x7f08059a;
    @DimenRes public static final int y490=0x7f08059b;
    @DimenRes public static final int y491=0x7f08059c;
    @DimenRes public static final int y492=0x7f08059d;
    @DimenRes public static final int y493=0x7f08059e;
    @DimenRes public static final int y494=0x7f08059f;
    @DimenRes public static final int y495=0x7f0805a0;
    @DimenRes public static final int y496=0x7f0805a1;
    @DimenRes public static final int y497=0x7f0805a2;
    @DimenRes public static final int y498=0x7f0805a3;
    @DimenRes public static final int y499=0x7f0805a4;
    /**
     * 0x5a5 is 1445, 111 above y4, and one past y499 at 0x5a4.
     */
    @DimenRes public static final int y5=0x7f0805a5;
    @DimenRes public static final int y50=0x7f0805a6;
    @DimenRes public static final int y500=0x7f0805a7;
    @DimenRes public static final int y501=0x7f0805a8;
    @DimenRes public static final int y502=0x7f0805a9;
    @DimenRes public static final int y503=0x7f0805aa;
    @DimenRes public static final int y504=0x7f0805ab;
    @DimenRes public static final int y505=0x7f0805ac;
    @DimenRes public static final int y506=0x7f0805ad;
    @DimenRes public static final int y507=0x7f0805ae;
    @DimenRes public static final int y508=0x7f0805af;
    @DimenRes public static final int y509=0x7f0805b0;
    @DimenRes public static final int y51=0x7f0805b1;
    @DimenRes public static final int y510=0x7f0805b2;
    @DimenRes public static final int y511=0x7f0805b3;
    @DimenRes public static final int y512=0x7f0805b4;
    @DimenRes public static final int y513=0x7f0805b5;
    @DimenRes public static final int y514=0x7f0805b6;
    @DimenRes public static final int y515=0x7f0805b7;
    @DimenRes public static final int y516=0x7f0805b8;
    @DimenRes public static final int y517=0x7f0805b9;
    @DimenRes public static final int y518=0x7f0805ba;
    @DimenRes public static final int y519=0x7f0805bb;
    @DimenRes public static final int y52=0x7f0805bc;
    @DimenRes public static final int y520=0x7f0805bd;
    @DimenRes public static final int y521=0x7f0805be;
    @DimenRes public static final int y522=0x7f0805bf;
    @DimenRes public static final int y523=0x7f0805c0;
    @DimenRes public static final int y524=0x7f0805c1;
    @DimenRes public static final int y525=0x7f0805c2;
    @DimenRes public static final int y526=0x7f0805c3;
    @DimenRes public static final int y527=0x7f0805c4;
    @DimenRes public static final int y528=0x7f0805c5;
    @DimenRes public static final int y529=0x7f0805c6;
    @DimenRes public static final int y53=0x7f0805c7;
    @DimenRes public static final int y530=0x7f0805c8;
    @DimenRes public static final int y531=0x7f0805c9;
    @DimenRes public static final int y532=0x7f0805ca;
    @DimenRes public static final int y533=0x7f0805cb;
    @DimenRes public static final int y534=0x7f0805cc;
    @DimenRes public static final int y535=0x7f0805cd;
    @DimenRes public static final int y536=0x7f0805ce;
    @DimenRes public static final int y537=0x7f0805cf;
    @DimenRes public static final int y538=0x7f0805d0;
    @DimenRes public static final int y539=0x7f0805d1;
    @DimenRes public static final int y54=0x7f0805d2;
    @DimenRes public static final int y540=0x7f0805d3;
    @DimenRes public static final int y541=0x7f0805d4;
    @DimenRes public static final int y542=0x7f0805d5;
    @DimenRes public static final int y543=0x7f0805d6;
    @DimenRes public static final int y544=0x7f0805d7;
    @DimenRes public static final int y545=0x7f0805d8;
    @DimenRes public static final int y546=0x7f0805d9;
    @DimenRes public static final int y547=0x7f0805da;
    @DimenRes public static final int y548=0x7f0805db;
    @DimenRes public static final int y549=0x7f0805dc;
    @DimenRes public static final int y55=0x7f0805dd;
    @DimenRes public static final int y550=0x7f0805de;
    @DimenRes public static final int y551=0x7f0805df;
    @DimenRes public static final int y552=0x7f0805e0;
    @DimenRes public static final int y553=0x7f0805e1;
    @DimenRes public static final int y554=0x7f0805e2;
    @DimenRes public static final int y555=0x7f0805e3;
    @DimenRes public static final int y556=0x7f0805e4;
    @DimenRes public static final int y557=0x7f0805e5;
    @DimenRes public static final int y558=0x7f0805e6;
    @DimenRes public static final int y559=0x7f0805e7;
    @DimenRes public static final int y56=0x7f0805e8;
    @DimenRes public static final int y560=0x7f0805e9;
    @DimenRes public static final int y561=0x7f0805ea;
    @DimenRes public static final int y562=0x7f0805eb;
    @DimenRes public static final int y563=0x7f0805ec;
    @DimenRes public static final int y564=0x7f0805ed;
    @DimenRes public static final int y565=0x7f0805ee;
    @DimenRes public static final int y566=0x7f0805ef;
    @DimenRes public static final int y567=0x7f0805f0;
    @DimenRes public static final int y568=0x7f0805f1;
    @DimenRes public static final int y569=0x7f0805f2;
    @DimenRes public static final int y57=0x7f0805f3;
    @DimenRes public static final int y570=0x7f0805f4;
    @DimenRes public static final int y571=0x7f0805f5;
    @DimenRes public static final int y572=0x7f0805f6;
    @DimenRes public static final int y573=0x7f0805f7;
    @DimenRes public static final int y574=0x7f0805f8;
    @DimenRes public static final int y575=0x7f0805f9;
    @DimenRes public static final int y576=0x7f0805fa;
    @DimenRes public static final int y577=0x7f0805fb;
    @DimenRes public static final int y578=0x7f0805fc;
    @DimenRes public static final int y579=0x7f0805fd;
    @DimenRes public static final int y58=0x7f0805fe;
    @DimenRes public static final int y580=0x7f0805ff;
    @DimenRes public static final int y581=0x7f080600;
    @DimenRes public static final int y582=0x7f080601;
    @DimenRes public static final int y583=0x7f080602;
    @DimenRes public static final int y584=0x7f080603;
    @DimenRes public static final int y585=0x7f080604;
    @DimenRes public static final int y586=0x7f080605;
    @DimenRes public static final int y587=0x7f080606;
    @DimenRes public static final int y588=0x7f080607;
    @DimenRes public static final int y589=0x7f080608;
    @DimenRes public static final int y59=0x7f080609;
    @DimenRes public static final int y590=0x7f08060a;
    @DimenRes public static final int y591=0x7f08060b;
    @DimenRes public static final int y592=0x7f08060c;
    @DimenRes public static final int y593=0x7f08060d;
    @DimenRes public static final int y594=0x7f08060e;
    @DimenRes public static final int y595=0x7f08060f;
    @DimenRes public static final int y596=0x7f080610;
    @DimenRes public static final int y597=0x7f080611;
    @DimenRes public static final int y598=0x7f080612;
    @DimenRes public static final int y599=0x7f080613;
    /**
     * 0x614 is 1556, 111 above y5, and one past y599 at 0x613.
     */
    @DimenRes public static final int y6=0x7f080614;
    @DimenRes public static final int y60=0x7f080615;
    @DimenRes public static final int y600=0x7f080616;
    @DimenRes public static final int y601=0x7f080617;
    @DimenRes public static final int y602=0x7f080618;
    @DimenRes public static final int y603=0x7f080619;
    @DimenRes public static final int y604=0x7f08061a;
    @DimenRes public static final int y605=0x7f08061b;
    @DimenRes public static final int y606=0x7f08061c;
    @DimenRes public static final int y607=0x7f08061d;
    @DimenRes public static final int y608=0x7f08061e;
    @DimenRes public static final int y609=0x7f08061f;
    @DimenRes public static final int y61=0x7f080620;
    @DimenRes public static final int y610=0x7f080621;
    @DimenRes public static final int y611=0x7f080622;
    @DimenRes public static final int y612=0x7f080623;
    @DimenRes public static final int y613=0x7f080624;
    @DimenRes public static final int y614=0x7f080625;
    @DimenRes public static final int y615=0x7f080626;
    @DimenRes public static final int y616=0x7f080627;
    @DimenRes public static final int y617=0x7f080628;
    @DimenRes public static final int y618=0x7f080629;
    @DimenRes public static final int y619=0x7f08062a;
    @DimenRes public static final int y62=0x7f08062b;
    @DimenRes public static final int y620=0x7f08062c;
    @DimenRes public static final int y621=0x7f08062d;
    @DimenRes public static final int y622=0x7f08062e;
    @DimenRes public static final int y623=0x7f08062f;
    @DimenRes public static final int y624=0x7f080630;
    @DimenRes public static final int y625=0x7f080631;
    @DimenRes public static final int y626=0x7f080632;
    @DimenRes public static final int y627=0x7f080633;
    @DimenRes public static final int y628=0x7f080634;
    @DimenRes public static final int y629=0x7f080635;
    @DimenRes public static final int y63=0x7f080636;
    @DimenRes public static final int y630=0x7f080637;
    /**
     * 0x638 is 1592, giving 2131232312. The decimal literal on the next field continues from here.
     */
    @DimenRes public static final int y631=0x7f080638;

     /**
      * The modifiers are written final static, which Java treats the same as static final, and the
      * value is decimal. 2131232313 minus the base 2131230720 is 1593, which is 0x639, one past
      * y631.
      */
     @DimenRes
     public final static int y632 = 2131232313;
     @DimenRes
     public final static int y633 = 2131232314;
     @DimenRes
     public final static int y634 = 2131232315;
     @DimenRes
     public final static int y635 = 2131232316;
     @DimenRes
     public final static int y636 = 2131232317;
     @DimenRes
     public final static int y637 = 2131232318;
     @DimenRes
     public final static int y638 = 2131232319;
     @DimenRes
     public final static int y639 = 2131232320;
     /**
      * 2131232321 gives 1601, which is 0x641. It lies between y639 at 0x640 and y640 at 0x642,
      * following the same string order as the hex entries.
      */
     @DimenRes
     public final static int y64 = 2131232321;
     @DimenRes
     public final static int y640 = 2131232322;
     @DimenRes
     public final static int y641 = 2131232323;
     @DimenRes
     public final static int y642 = 2131232324;
     @DimenRes
     public final static int y643 = 2131232325;
     @DimenRes
     public final static int y644 = 2131232326;
     @DimenRes
     public final static int y645 = 2131232327;
     @DimenRes
     public final static int y646 = 2131232328;
     @DimenRes
     public final static int y647 = 2131232329;
     @DimenRes
     public final static int y648 = 2131232330;
     @DimenRes
     public final static int y649 = 2131232331;
     /**
      * 2131232332 gives 1612, which is 0x64c. That is 11 above y64, following the usual step for a
      * two-digit name.
      */
     @DimenRes
     public final static int y65 = 2131232332;
     @DimenRes
     public final static int y650 = 2131232333;
     @DimenRes
     public final static int y651 = 2131232334;
     @DimenRes
     public final static int y652 = 2131232335;
     @DimenRes
     public final static int y653 = 2131232336;
     @DimenRes
     public final static int y654 = 2131232337;
     @DimenRes
     public final static int y655 = 2131232338;
     @DimenRes
     public final static int y656 = 2131232339;
     @DimenRes
     public final static int y657 = 2131232340;
     @DimenRes
     public final static int y658 = 2131232341;
     @DimenRes
     public final static int y659 = 2131232342;
     @DimenRes
     public final static int y66 = 2131232343;
     @DimenRes
     public final static int y660 = 2131232344;
     @DimenRes
     public final static int y661 = 2131232345;
     @DimenRes
     public final static int y662 = 2131232346;
     @DimenRes
     public final static int y663 = 2131232347;
     @DimenRes
     public final static int y664 = 2131232348;
     @DimenRes
     public final static int y665 = 2131232349;
     @DimenRes
     public final static int y666 = 2131232350;
     @DimenRes
     public final static int y667 = 2131232351;
     @DimenRes
     public final static int y668 = 2131232352;
     @DimenRes
     public final static int y669 = 2131232353;
     @DimenRes
     public final static int y67 = 2131232354;
     @DimenRes
     public final static int y670 = 2131232355;
     @DimenRes
     public final static int y671 = 2131232356;
     @DimenRes
     public final static int y672 = 2131232357;
     @DimenRes
     public final static int y673 = 2131232358;
     @DimenRes
     public final static int y674 = 2131232359;
     @DimenRes
     public final static int y675 = 2131232360;
     @DimenRes
     public final static int y676 = 2131232361;
     @DimenRes
     public final static int y677 = 2131232362;
     @DimenRes
     public final static int y678 = 2131232363;
     @DimenRes
     public final static int y679 = 2131232364;
     @DimenRes
     public final static int y68 = 2131232365;
     @DimenRes
     public final static int y680 = 2131232366;
     @DimenRes
     public final static int y681 = 2131232367;
     @DimenRes
     public final static int y682 = 2131232368;
     @DimenRes
     public final static int y683 = 2131232369;
     @DimenRes
     public final static int y684 = 2131232370;
     @DimenRes
     public final static int y685 = 2131232371;
     @DimenRes
     public final static int y686 = 2131232372;
     @DimenRes
     public final static int y687 = 2131232373;
     @DimenRes
     public final static int y688 = 2131232374;
     @DimenRes
     public final static int y689 = 2131232375;
     @DimenRes
     public final static int y69 = 2131232376;
     @DimenRes
     public final static int y690 = 2131232377;
     @DimenRes
     public final static int y691 = 2131232378;
     @DimenRes
     public final static int y692 = 2131232379;
     @DimenRes
     public final static int y693 = 2131232380;
     @DimenRes
     public final static int y694 = 2131232381;
     @DimenRes
     public final static int y695 = 2131232382;
     @DimenRes
     public final static int y696 = 2131232383;
     @DimenRes
     public final static int y697 = 2131232384;
     @DimenRes
     public final static int y698 = 2131232385;
     @DimenRes
     public final static int y699 = 2131232386;
     /**
      * 2131232387 gives 1667, which is 0x683. It is one past y699 and 111 above y6, matching the
      * single-digit pattern seen with x2, x3 and x4.
      */
     @DimenRes
     public final static int y7 = 2131232387;
     /**
      * 2131232388 gives 1668, which is 0x684. y700 takes the next value.
      */
     @DimenRes
     public final static int y70 = 2131232388;
     /**
      * 2131232389 gives 1669, which is 0x685.
      */
     @DimenRes
     public final static int y700 = 2131232389;
     @DimenRes
     public final static int y701 = 2131232390;
     @DimenRes
     public final static int y702 = 2131232391;
     @DimenRes
     public final static int y703 = 2131232392;
     @DimenRes
     public final static int y704 = 2131232393;
     @DimenRes
     public final static int y705 = 2131232394;
     @DimenRes
     public final static int y706 = 2131232395;
     @DimenRes
     public final static int y707 = 2131232396;
     @DimenRes
     public final static int y708 = 2131232397;
     @DimenRes
     public final static int y709 = 2131232398;
     @DimenRes
     public final static int y71 = 2131232399;
     @DimenRes
     public final static int y710 = 2131232400;
     @DimenRes
     public final static int y711 = 2131232401;
     @DimenRes
     public final static int y712 = 2131232402;
     @DimenRes
     public final static int y713 = 2131232403;
     @DimenRes
     public final static int y714 = 2131232404;
     @DimenRes
     public final static int y715 = 2131232405;
     @DimenRes
     public final static int y716 = 2131232406;
     @DimenRes
     public final static int y717 = 2131232407;
     @DimenRes
     public final static int y718 = 2131232408;
     @DimenRes
     public final static int y719 = 2131232409;
     @DimenRes
     public final static int y72 = 2131232410;
     @DimenRes
     public final static int y720 = 2131232411;
     @DimenRes
     public final static int y721 = 2131232412;
     @DimenRes
     public final static int y722 = 2131232413;
     @DimenRes
     public final static int y723 = 2131232414;
     @DimenRes
     public final static int y724 = 2131232415;
     @DimenRes
     public final static int y725 = 2131232416;
     @DimenRes
     public final static int y726 = 2131232417;
     @DimenRes
     public final static int y727 = 2131232418;
     @DimenRes
     public final static int y728 = 2131232419;
     @DimenRes
     public final static int y729 = 2131232420;
     @DimenRes
     public final static int y73 = 2131232421;
     @DimenRes
     public final static int y730 = 2131232422;
     @DimenRes
     public final static int y731 = 2131232423;
     @DimenRes
     public final static int y732 = 2131232424;
     @DimenRes
     public final static int y733 = 2131232425;
     @DimenRes
     public final static int y734 = 2131232426;
     @DimenRes
     public final static int y735 = 2131232427;
     @DimenRes
     public final static int y736 = 2131232428;
     @DimenRes
     public final static int y737 = 2131232429;
     @DimenRes
     public final static int y738 = 2131232430;
     @DimenRes
     public final static int y739 = 2131232431;
     @DimenRes
     public final static int y74 = 2131232432;
     @DimenRes
     public final static int y740 = 2131232433;
     @DimenRes
     public final static int y741 = 2131232434;
     @DimenRes
     public final static int y742 = 2131232435;
     @DimenRes
     public final static int y743 = 2131232436;
     @DimenRes
     public final static int y744 = 2131232437;
     @DimenRes
     public final static int y745 = 2131232438;
     @DimenRes
     public final static int y746 = 2131232439;
     @DimenRes
     public final static int y747 = 2131232440;
     @DimenRes
     public final static int y748 = 2131232441;
     @DimenRes
     public final static int y749 = 2131232442;
     @DimenRes
     public final static int y75 = 2131232443;
     @DimenRes
     public final static int y750 = 2131232444;
     @DimenRes
     public final static int y751 = 2131232445;
     @DimenRes
     public final static int y752 = 2131232446;
     @DimenRes
     public final static int y753 = 2131232447;
     @DimenRes
     public final static int y754 = 2131232448;
     @DimenRes
     public final static int y755 = 2131232449;
     @DimenRes
     public final static int y756 = 2131232450;
     @DimenRes
     public final static int y757 = 2131232451;
     @DimenRes
     public final static int y758 = 2131232452;
     @DimenRes
     public final static int y759 = 2131232453;
     @DimenRes
     public final static int y76 = 2131232454;
     @DimenRes
     public final static int y760 = 2131232455;
     @DimenRes
     public final static int y761 = 2131232456;
     @DimenRes
     public final static int y762 = 2131232457;
     @DimenRes
     public final static int y763 = 2131232458;
     @DimenRes
     public final static int y764 = 2131232459;
     @DimenRes
     public final static int y765 = 2131232460;
     @DimenRes
     public final static int y766 = 2131232461;
     @DimenRes
     public final static int y767 = 2131232462;
     @DimenRes
     public final static int y768 = 2131232463;
     @DimenRes
     public final static int y769 = 2131232464;
     @DimenRes
     public final static int y77 = 2131232465;
     @DimenRes
     public final static int y770 = 2131232466;
     @DimenRes
     public final static int y771 = 2131232467;
     @DimenRes
     public final static int y772 = 2131232468;
     @DimenRes
     public final static int y773 = 2131232469;
     @DimenRes
     public final static int y774 = 2131232470;
     @DimenRes
     public final static int y775 = 2131232471;
     @DimenRes
     public final static int y776 = 2131232472;
     @DimenRes
     public final static int y777 = 2131232473;
     @DimenRes
     public final static int y778 = 2131232474;
     @DimenRes
     public final static int y779 = 2131232475;
     @DimenRes
     public final static int y78 = 2131232476;
     @DimenRes
     public final static int y780 = 2131232477;
     @DimenRes
     public final static int y781 = 2131232478;
     @DimenRes
     public final static int y782 = 2131232479;
     @DimenRes
     public final static int y783 = 2131232480;
     @DimenRes
     public final static int y784 = 2131232481;
     @DimenRes
     public final static int y785 = 2131232482;
     @DimenRes
     public final static int y786 = 2131232483;
     @DimenRes
     public final static int y787 = 2131232484;
     @DimenRes
     public final static int y788 = 2131232485;
     @DimenRes
     public final static int y789 = 2131232486;
     @DimenRes
     public final static int y79 = 2131232487;
     @DimenRes
     public final static int y790 = 2131232488;
     @DimenRes
     public final static int y791 = 2131232489;
     @DimenRes
     public final static int y792 = 2131232490;
     @DimenRes
     public final static int y793 = 2131232491;
     @DimenRes
     public final static int y794 = 2131232492;
     @DimenRes
     public final static int y795 = 2131232493;
     @DimenRes
     public final static int y796 = 2131232494;
     @DimenRes
     public final static int y797 = 2131232495;
     @DimenRes
     public final static int y798 = 2131232496;
     @DimenRes
     public final static int y799 = 2131232497;
     /**
      * 2131232498 gives 1778, which is 0x6f2, one past y799 and 111 above y7.
      */
     @DimenRes
     public final static int y8 = 2131232498;
     /**
      * 2131232499 gives 1779, which is 0x6f3. y800 follows at 0x6f4.
      */
     @DimenRes
     public final static int y80 = 2131232499;
     @DimenRes
     public final static int y800 = 2131232500;
     @DimenRes
     public final static int y801 = 2131232501;
     @DimenRes
     public final static int y802 = 2131232502;
     @DimenRes
     public final static int y803 = 2131232503;
     @DimenRes
     public final static int y804 = 2131232504;
     @DimenRes
     public final static int y805 = 2131232505;
     @DimenRes
     public final static int y806 = 2131232506;
     @DimenRes
     public final static int y807 = 2131232507;
     @DimenRes
     public final static int y808 = 2131232508;
     @DimenRes
     public final static int y809 = 2131232509;
     @DimenRes
     public final static int y81 = 2131232510;
     @DimenRes
     public final static int y810 = 2131232511;
     @DimenRes
     public final static int y811 = 2131232512;
     @DimenRes
     public final static int y812 = 2131232513;
     @DimenRes
     public final static int y813 = 2131232514;
     @DimenRes
     public final static int y814 = 2131232515;
     @DimenRes
     public final static int y815 = 2131232516;
     @DimenRes
     public final static int y816 = 2131232517;
     @DimenRes
     public final static int y817 = 2131232518;
     @DimenRes
     public final static int y818 = 2131232519;
     @DimenRes
     public final static int y819 = 2131232520;
     @DimenRes
     public final static int y82 = 2131232521;
     @DimenRes
     public final static int y820 = 2131232522;
     @DimenRes
     public final static int y821 = 2131232523;
     @DimenRes
     public final static int y822 = 2131232524;
     @DimenRes
     public final static int y823 = 2131232525;
     @DimenRes
     public final static int y824 = 2131232526;
     @DimenRes
     public final static int y825 = 2131232527;
     @DimenRes
     public final static int y826 = 2131232528;
     @DimenRes
     public final static int y827 = 2131232529;
     @DimenRes
     public final static int y828 = 2131232530;
     @DimenRes
     public final static int y829 = 2131232531;
     @DimenRes
     public final static int y83 = 2131232532;
     @DimenRes
     public final static int y830 = 2131232533;
     @DimenRes
     public final static int y831 = 2131232534;
     @DimenRes
     public final static int y832 = 2131232535;
     @DimenRes
     public final static int y833 = 2131232536;
     @DimenRes
     public final static int y834 = 2131232537;
     @DimenRes
     public final static int y835 = 2131232538;
     @DimenRes
     public final static int y836 = 2131232539;
     @DimenRes
     public final static int y837 = 2131232540;
     @DimenRes
     public final static int y838 = 2131232541;
     @DimenRes
     public final static int y839 = 2131232542;
     @DimenRes
     public final static int y84 = 2131232543;
     @DimenRes
     public final static int y840 = 2131232544;
     @DimenRes
     public final static int y841 = 2131232545;
     @DimenRes
     public final static int y842 = 2131232546;
     @DimenRes
     public final static int y843 = 2131232547;
     @DimenRes
     public final static int y844 = 2131232548;
     @DimenRes
     public final static int y845 = 2131232549;
     @DimenRes
     public final static int y846 = 2131232550;
     @DimenRes
     public final static int y847 = 2131232551;
     @DimenRes
     public final static int y848 = 2131232552;
     @DimenRes
     public final static int y849 = 2131232553;
     @DimenRes
     public final static int y85 = 2131232554;
     @DimenRes
     public final static int y850 = 2131232555;
     @DimenRes
     public final static int y851 = 2131232556;
     @DimenRes
     public final static int y852 = 2131232557;
     @DimenRes
     public final static int y853 = 2131232558;
     @DimenRes
     public final static int y854 = 2131232559;
     @DimenRes
     public final static int y855 = 2131232560;
     @DimenRes
     public final static int y856 = 2131232561;
     @DimenRes
     public final static int y857 = 2131232562;
     @DimenRes
     public final static int y858 = 2131232563;
     @DimenRes
     public final static int y859 = 2131232564;
     @DimenRes
     public final static int y86 = 2131232565;
     @DimenRes
     public final static int y860 = 2131232566;
     @DimenRes
     public final static int y861 = 2131232567;
     @DimenRes
     public final static int y862 = 2131232568;
     @DimenRes
     public final static int y863 = 2131232569;
     @DimenRes
     public final static int y864 = 2131232570;
     @DimenRes
     public final static int y865 = 2131232571;
     @DimenRes
     public final static int y866 = 2131232572;
     @DimenRes
     public final static int y867 = 2131232573;
     @DimenRes
     public final static int y868 = 2131232574;
     @DimenRes
     public final static int y869 = 2131232575;
     @DimenRes
     public final static int y87 = 2131232576;
     @DimenRes
     public final static int y870 = 2131232577;
     @DimenRes
     public final static int y871 = 2131232578;
     @DimenRes
     public final static int y872 = 2131232579;
     @DimenRes
     public final static int y873 = 2131232580;
     @DimenRes
     public final static int y874 = 2131232581;
     @DimenRes
     public final static int y875 = 2131232582;
     @DimenRes
     public final static int y876 = 2131232583;
     @DimenRes
     public final static int y877 = 2131232584;
     @DimenRes
     public final static int y878 = 2131232585;
     @DimenRes
     public final static int y879 = 2131232586;
     @DimenRes
     public final static int y88 = 2131232587;
     @DimenRes
     public final static int y880 = 2131232588;
     @DimenRes
     public final static int y881 = 2131232589;
     @DimenRes
     public final static int y882 = 2131232590;
     @DimenRes
     public final static int y883 = 2131232591;
     @DimenRes
     public final static int y884 = 2131232592;
     @DimenRes
     public final static int y885 = 2131232593;
     @DimenRes
     public final static int y886 = 2131232594;
     @DimenRes
     public final static int y887 = 2131232595;
     @DimenRes
     public final static int y888 = 2131232596;
     @DimenRes
     public final static int y889 = 2131232597;
     @DimenRes
     public final static int y89 = 2131232598;
     @DimenRes
     public final static int y890 = 2131232599;
     @DimenRes
     public final static int y891 = 2131232600;
     @DimenRes
     public final static int y892 = 2131232601;
     @DimenRes
     public final static int y893 = 2131232602;
     @DimenRes
     public final static int y894 = 2131232603;
     @DimenRes
     public final static int y895 = 2131232604;
     @DimenRes
     public final static int y896 = 2131232605;
     @DimenRes
     public final static int y897 = 2131232606;
     @DimenRes
     public final static int y898 = 2131232607;
     @DimenRes
     public final static int y899 = 2131232608;
     /**
      * 2131232609 gives 1889, which is 0x761, one past y899 and 111 above y8.
      */
     @DimenRes
     public final static int y9 = 2131232609;
     /**
      * 2131232610 gives 1890, which is 0x762. y900 follows at 0x763.
      */
     @DimenRes
     public final static int y90 = 2131232610;
     @DimenRes
     public final static int y900 = 2131232611;
     @DimenRes
     public final static int y901 = 2131232612;
     @DimenRes
     public final static int y902 = 2131232613;
     @DimenRes
     public final static int y903 = 2131232614;
     @DimenRes
     public final static int y904 = 2131232615;
     @DimenRes
     public final static int y905 = 2131232616;
     @DimenRes
     public final static int y906 = 2131232617;
     @DimenRes
     public final static int y907 = 2131232618;
     @DimenRes
     public final static int y908 = 2131232619;
     @DimenRes
     public final static int y909 = 2131232620;
     @DimenRes
     public final static int y91 = 2131232621;
     @DimenRes
     public final static int y910 = 2131232622;
     @DimenRes
     public final static int y911 = 2131232623;
     @DimenRes
     public final static int y912 = 2131232624;
     @DimenRes
     public final static int y913 = 2131232625;
     @DimenRes
     public final static int y914 = 2131232626;
     @DimenRes
     public final static int y915 = 2131232627;
     @DimenRes
     public final static int y916 = 2131232628;
     @DimenRes
     public final static int y917 = 2131232629;
     @DimenRes
     public final static int y918 = 2131232630;
     @DimenRes
     public final static int y919 = 2131232631;
     @DimenRes
     public final static int y92 = 2131232632;
     @DimenRes
     public final static int y920 = 2131232633;
     @DimenRes
     public final static int y921 = 2131232634;
     @DimenRes
     public final static int y922 = 2131232635;
     @DimenRes
     public final static int y923 = 2131232636;
     @DimenRes
     public final static int y924 = 2131232637;
     @DimenRes
     public final static int y925 = 2131232638;
     @DimenRes
     public final static int y926 = 2131232639;
     @DimenRes
     public final static int y927 = 2131232640;
     @DimenRes
     public final static int y928 = 2131232641;
     @DimenRes
     public final static int y929 = 2131232642;
     @DimenRes
     public final static int y93 = 2131232643;
     @DimenRes
     public final static int y930 = 2131232644;
     @DimenRes
     public final static int y931 = 2131232645;
     @DimenRes
     public final static int y932 = 2131232646;
     @DimenRes
     public final static int y933 = 2131232647;
     @DimenRes
     public final static int y934 = 2131232648;
     @DimenRes
     public final static int y935 = 2131232649;
     @DimenRes
     public final static int y936 = 2131232650;
     @DimenRes
     public final static int y937 = 2131232651;
     @DimenRes
     public final static int y938 = 2131232652;
     @DimenRes
     public final static int y939 = 2131232653;
     @DimenRes
     public final static int y94 = 2131232654;
     @DimenRes
     public final static int y940 = 2131232655;
     @DimenRes
     public final static int y941 = 2131232656;
     @DimenRes
     public final static int y942 = 2131232657;
     @DimenRes
     public final static int y943 = 2131232658;
     @DimenRes
     public final static int y944 = 2131232659;
     @DimenRes
     public final static int y945 = 2131232660;
     @DimenRes
     public final static int y946 = 2131232661;
     @DimenRes
     public final static int y947 = 2131232662;
     @DimenRes
     public final static int y948 = 2131232663;
     @DimenRes
     public final static int y949 = 2131232664;
     @DimenRes
     public final static int y95 = 2131232665;
     @DimenRes
     public final static int y950 = 2131232666;
     @DimenRes
     public final static int y951 = 2131232667;
     @DimenRes
     public final static int y952 = 2131232668;
     @DimenRes
     public final static int y953 = 2131232669;
     @DimenRes
     public final static int y954 = 2131232670;
     @DimenRes
     public final static int y955 = 2131232671;
     @DimenRes
     public final static int y956 = 2131232672;
     @DimenRes
     public final static int y957 = 2131232673;
     @DimenRes
     public final static int y958 = 2131232674;
     @DimenRes
     public final static int y959 = 2131232675;
     @DimenRes
     public final static int y96 = 2131232676;
     @DimenRes
     public final static int y960 = 2131232677;
     @DimenRes
     public final static int y961 = 2131232678;
     @DimenRes
     public final static int y962 = 2131232679;
     @DimenRes
     public final static int y963 = 2131232680;
     @DimenRes
     public final static int y964 = 2131232681;
     @DimenRes
     public final static int y965 = 2131232682;
     @DimenRes
     public final static int y966 = 2131232683;
     @DimenRes
     public final static int y967 = 2131232684;
     @DimenRes
     public final static int y968 = 2131232685;
     @DimenRes
     public final static int y969 = 2131232686;
     @DimenRes
     public final static int y97 = 2131232687;
     @DimenRes
     public final static int y970 = 2131232688;
     @DimenRes
     public final static int y971 = 2131232689;
     @DimenRes
     public final static int y972 = 2131232690;
     @DimenRes
     public final static int y973 = 2131232691;
     @DimenRes
     public final static int y974 = 2131232692;
     @DimenRes
     public final static int y975 = 2131232693;
     @DimenRes
     public final static int y976 = 2131232694;
     @DimenRes
     public final static int y977 = 2131232695;
     @DimenRes
     public final static int y978 = 2131232696;
     @DimenRes
     public final static int y979 = 2131232697;
     /**
      * 2131232698 gives 1978, which is 0x7ba. y980 takes the next value.
      */
     @DimenRes
     public final static int y98 = 2131232698;
     /**
      * 2131232699 gives 1979, which is 0x7bb, the last y value listed. The brace after it closes
      * the dimen holder.
      */
     @DimenRes
     public final static int y980 = 2131232699;
    }

    /**
     * Holds array-resource identifiers of the form 0x7f0exxxx, and 0x7f0e0000 is 2131623936 in
     * decimal. The five values run 0x0000 to 0x0004 in the same order as the names, so car_type_id
     * is 2131623936 and time is 2131623940.
     */
    public static final class array {
		/**
		 * 汽车类型
		 */
		@ArrayRes
		public static final int car_type_id = 0x7f0e0000;
		/**
		 * 0x7f0e0001, giving 2131623937 in decimal.
		 */
		@ArrayRes
		public static final int config = 0x7f0e0001;
		/**
		 * 0x7f0e0002, giving 2131623938.
		 */
		@ArrayRes
		public static final int driver_type = 0x7f0e0002;
		/**
		 * 货品类型
		 */
		@ArrayRes
		public static final int product_type_id = 0x7f0e0003;
		/**
		 * 时间
		 */
		@ArrayRes
		public static final int time = 0x7f0e0004;
    }

    /**
     * Holds attribute identifiers of the form 0x7f01xxxx, and 0x7f010000 is 2130771968 in decimal.
     * Related attributes often take consecutive values, but in an order that does not follow their
     * names. The counter entries just below show this: MaxLength is 0x162, TextAppearance 0x163
     * and OverflowTextAppearance 0x164.
     */
    public static final class attr {
		/**
		 * 0x162 is 354, giving 2130772322 in decimal.
		 */
		@AttrRes
		public static final int counterMaxLength = 0x7f010162;
		/**
		 * 0x164, two above counterMaxLength, although its name sorts between the other two counter
		 * entries.
		 */
		@AttrRes
		public static final int counterOverflowTextAppearance = 0x7f010164;
		@AttrRes
		public static final int counterTextAppearance = 0x7f010163;
		@AttrRes
		public static final int customNavigationLayout = 0x7f01003c;
		@AttrRes
		public static final int defaultQueryHint = 0x7f010134;
		/**
		 * 0x0cf is 207, giving 2130772175. scroll_time at 0x0d0, is_auto_play at 0x0d1, the four
		 * title_ attributes at 0x0d2 to 0x0d5 and the indicator group at 0x0d6 to 0x0db form one
		 * consecutive block.
		 */
		@AttrRes
		public static final int delay_time = 0x7f0100cf;
		@AttrRes
		public static final int dialogPreferredPadding = 0x7f010088;
		@AttrRes
		public static final int dialogTheme = 0x7f010087;
		@AttrRes
		public static final int displayOptions = 0x7f010032;
		@AttrRes
		public static final int divider = 0x7f010038;
		@AttrRes
		public static final int dividerHorizontal = 0x7f010095;
		@AttrRes
		public static final int dividerPadding = 0x7f010110;
		@AttrRes
		public static final int dividerVertical = 0x7f010094;
		@AttrRes
		public static final int drawableSize = 0x7f010101;
		/**
		 * 0x002 is 2, giving 2130771970. height at 0x003 and isLightTheme at 0x004 follow, among
		 * the lowest attribute values.
		 */
		@AttrRes
		public static final int drawerArrowStyle = 0x7f010002;
		@AttrRes
		public static final int dropDownListViewStyle = 0x7f0100a7;
		@AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f01008b;
		@AttrRes
		public static final int editTextBackground = 0x7f01009c;
		@AttrRes
		public static final int editTextColor = 0x7f01009b;
		@AttrRes
		public static final int editTextStyle = 0x7f0100c6;
		@AttrRes
		public static final int elevation = 0x7f010049;
		@AttrRes
		public static final int errorEnabled = 0x7f01015f;
		@AttrRes
		public static final int errorTextAppearance = 0x7f010160;
		@AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f01004d;
		@AttrRes
		public static final int expanded = 0x7f010054;
		@AttrRes
		public static final int expandedTitleGravity = 0x7f0100ed;
		@AttrRes
		public static final int expandedTitleMargin = 0x7f0100e0;
		@AttrRes
		public static final int expandedTitleMarginBottom = 0x7f0100e4;
		@AttrRes
		public static final int expandedTitleMarginEnd = 0x7f0100e3;
		@AttrRes
		public static final int expandedTitleMarginStart = 0x7f0100e1;
		@AttrRes
		public static final int expandedTitleMarginTop = 0x7f0100e2;
		@AttrRes
		public static final int expandedTitleTextAppearance = 0x7f0100e5;
		@AttrRes
		public static final int fabSize = 0x7f010108;
		@AttrRes
		public static final int foregroundInsidePadding = 0x7f01010d;
		@AttrRes
		public static final int gapBetweenBars = 0x7f010102;
		@AttrRes
		public static final int goIcon = 0x7f010136;
		@AttrRes
		public static final int headerLayout = 0x7f01011c;
		/**
		 * 0x003, giving 2130771971, between drawerArrowStyle and isLightTheme.
		 */
		@AttrRes
		public static final int height = 0x7f010003;
		@AttrRes
		public static final int hideOnContentScroll = 0x7f010042;
		@AttrRes
		public static final int hintAnimationEnabled = 0x7f010165;
		@AttrRes
		public static final int hintEnabled = 0x7f01015e;
		@AttrRes
		public static final int hintTextAppearance = 0x7f01015d;
		@AttrRes
		public static final int homeAsUpIndicator = 0x7f01008d;
		@AttrRes
		public static final int homeLayout = 0x7f01003d;
		@AttrRes
		public static final int icon = 0x7f010036;
		@AttrRes
		public static final int iconifiedByDefault = 0x7f010132;
		@AttrRes
		public static final int imageButtonStyle = 0x7f01009d;
		/**
		 * 0x0db closes the block that starts at delay_time. It is one past
		 * indicator_drawable_unselected at 0x0da.
		 */
		@AttrRes
		public static final int image_scale_type = 0x7f0100db;
		@AttrRes
		public static final int indeterminateProgressStyle = 0x7f01003f;
		@AttrRes
		public static final int indicator_drawable_selected = 0x7f0100d9;
		@AttrRes
		public static final int indicator_drawable_unselected = 0x7f0100da;
		@AttrRes
		public static final int indicator_height = 0x7f0100d7;
		@AttrRes
		public static final int indicator_margin = 0x7f0100d8;
		/**
		 * 0x0d6 is the first indicator_ value. It is followed by height 0x0d7, margin 0x0d8,
		 * drawable_selected 0x0d9 and drawable_unselected 0x0da.
		 */
		@AttrRes
		public static final int indicator_width = 0x7f0100d6;
		@AttrRes
		public static final int initialActivityCount = 0x7f01004c;
		@AttrRes
		public static final int insetForeground = 0x7f01012f;
		@AttrRes
		public static final int ios = 0x7f010140;
		/**
		 * 0x004, directly below the layout_constraint run that starts at 0x005.
		 */
		@AttrRes
		public static final int isLightTheme = 0x7f010004;
		@AttrRes
		public static final int is_auto_play = 0x7f0100d1;
		@AttrRes
		public static final int itemBackground = 0x7f01011a;
		@AttrRes
		public static final int itemIconTint = 0x7f010118;
		@AttrRes
		public static final int itemPadding = 0x7f010041;
		@AttrRes
		public static final int itemTextAppearance = 0x7f01011b;
		@AttrRes
		public static final int itemTextColor = 0x7f010119;
		@AttrRes
		public static final int keylines = 0x7f0100f4;
		@AttrRes
		public static final int layout = 0x7f010131;
		@AttrRes
		public static final int layoutManager = 0x7f01012b;
		@AttrRes
		public static final int layout_anchor = 0x7f0100f7;
		@AttrRes
		public static final int layout_anchorGravity = 0x7f0100f9;
		@AttrRes
		public static final int layout_aspectRatio = 0x7f010126;
		@AttrRes
		public static final int layout_behavior = 0x7f0100f6;
		@AttrRes
		public static final int layout_collapseMode = 0x7f0100ef;
		@AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0100f0;
		/**
		 * 0x005 is 5, giving 2130771973. The layout_constraint, layout_editor and
		 * layout_goneMargin attributes run consecutively in name order from here to
		 * layout_optimizationLevel at 0x02f.
		 */
		@AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f010005;
		@AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f010006;
		@AttrRes
		public static final int layout_constraintBottom_creator = 0x7f010007;
		@AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f010008;
		@AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f010009;
		@AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f01000a;
		@AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f01000b;
		@AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f01000c;
		@AttrRes
		public static final int layout_constraintGuide_begin = 0x7f01000d;
		@AttrRes
		public static final int layout_constraintGuide_end = 0x7f01000e;
		@AttrRes
		public static final int layout_constraintGuide_percent = 0x7f01000f;
		@AttrRes
		public static final int layout_constraintHeight_default = 0x7f010010;
		@AttrRes
		public static final int layout_constraintHeight_max = 0x7f010011;
		@AttrRes
		public static final int layout_constraintHeight_min = 0x7f010012;
		@AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f010013;
		@AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f010014;
		@AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f010015;
		@AttrRes
		public static final int layout_constraintLeft_creator = 0x7f010016;
		@AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f010017;
		@AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f010018;
		@AttrRes
		public static final int layout_constraintRight_creator = 0x7f010019;
		@AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f01001a;
		@AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f01001b;
		@AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f01001c;
		@AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f01001d;
		@AttrRes
		public static final int layout_constraintTop_creator = 0x7f01001e;
		@AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f01001f;
		@AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f010020;
		@AttrRes
		public static final int layout_constraintVertical_bias = 0x7f010021;
		@AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f010022;
		@AttrRes
		public static final int layout_constraintVertical_weight = 0x7f010023;
		@AttrRes
		public static final int layout_constraintWidth_default = 0x7f010024;
		@AttrRes
		public static final int layout_constraintWidth_max = 0x7f010025;
		@AttrRes
		public static final int layout_constraintWidth_min = 0x7f010026;
		@AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0100fb;
		/**
		 * 0x027 continues the run, right after layout_constraintWidth_min at 0x026.
		 */
		@AttrRes
		public static final int layout_editor_absoluteX = 0x7f010027;
		@AttrRes
		public static final int layout_editor_absoluteY = 0x7f010028;
		@AttrRes
		public static final int layout_goneMarginBottom = 0x7f010029;
		@AttrRes
		public static final int layout_goneMarginEnd = 0x7f01002a;
		@AttrRes
		public static final int layout_goneMarginLeft = 0x7f01002b;
		@AttrRes
		public static final int layout_goneMarginRight = 0x7f01002c;
		@AttrRes
		public static final int layout_goneMarginStart = 0x7f01002d;
		@AttrRes
		public static final int layout_goneMarginTop = 0x7f01002e;
		/**
		 * 0x11e. The percent attributes occupy 0x11d to 0x126: width, height, margin, left, top,
		 * right, bottom, start, end, then aspectRatio. That order differs from their alphabetical
		 * listing.
		 */
		@AttrRes
		public static final int layout_heightPercent = 0x7f01011e;
		@AttrRes
		public static final int layout_insetEdge = 0x7f0100fa;
		@AttrRes
		public static final int layout_keyline = 0x7f0100f8;
		@AttrRes
		public static final int layout_marginBottomPercent = 0x7f010123;
		@AttrRes
		public static final int layout_marginEndPercent = 0x7f010125;
		@AttrRes
		public static final int layout_marginLeftPercent = 0x7f010120;
		@AttrRes
		public static final int layout_marginPercent = 0x7f01011f;
		@AttrRes
		public static final int layout_marginRightPercent = 0x7f010122;
		@AttrRes
		public static final int layout_marginStartPercent = 0x7f010124;
		@AttrRes
		public static final int layout_marginTopPercent = 0x7f010121;
		/**
		 * 0x02f ends the consecutive constraint run. title continues at 0x030, navigationMode at
		 * 0x031 and displayOptions at 0x032.
		 */
		@AttrRes
		public static final int layout_optimizationLevel = 0x7f01002f;
		@AttrRes
		public static final int layout_scrollFlags = 0x7f010057;
		@AttrRes
		public static final int layout_scrollInterpolator = 0x7f010058;
		/**
		 * 0x11d, the lowest of the percent group, though it is listed last among the percent
		 * attributes.
		 */
		@AttrRes
		public static final int layout_widthPercent = 0x7f01011d;
		@AttrRes
		public static final int leftSwipe = 0x7f010141;
		@AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0100ae;
		@AttrRes
		public static final int listDividerAlertDialog = 0x7f010089;
		@AttrRes
		public static final int listItemLayout = 0x7f010052;
		@AttrRes
		public static final int listLayout = 0x7f01004f;
		@AttrRes
		public static final int listMenuViewStyle = 0x7f0100ce;
		@AttrRes
		public static final int listPopupWindowStyle = 0x7f0100a8;
		@AttrRes
		public static final int listPreferredItemHeight = 0x7f0100a2;
		@AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0100a4;
		@AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0100a3;
		@AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0100a5;
		@AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0100a6;
		@AttrRes
		public static final int logo = 0x7f010037;
		@AttrRes
		public static final int logoDescription = 0x7f010179;
		@AttrRes
		public static final int maxActionInlineWidth = 0x7f01013e;
		@AttrRes
		public static final int maxButtonHeight = 0x7f010173;
		@AttrRes
		public static final int measureWithLargestChild = 0x7f01010e;
		@AttrRes
		public static final int menu = 0x7f010117;
		@AttrRes
		public static final int multiChoiceItemLayout = 0x7f010050;
		@AttrRes
		public static final int navigationContentDescription = 0x7f010178;
		@AttrRes
		public static final int navigationIcon = 0x7f010177;
		@AttrRes
		public static final int navigationMode = 0x7f010031;
		@AttrRes
		public static final int overlapAnchor = 0x7f010127;
		@AttrRes
		public static final int paddingBottomNoButtons = 0x7f010129;
		@AttrRes
		public static final int paddingEnd = 0x7f01017d;
		@AttrRes
		public static final int paddingStart = 0x7f01017c;
		@AttrRes
		public static final int paddingTopNoTitle = 0x7f01012a;
		@AttrRes
		public static final int panelBackground = 0x7f0100ab;
		@AttrRes
		public static final int panelMenuListTheme = 0x7f0100ad;
		@AttrRes
		public static final int panelMenuListWidth = 0x7f0100ac;
		/**
		 * 0x168. The passwordToggle attributes run Enabled 0x166, Drawable 0x167,
		 * ContentDescription 0x168, Tint 0x169, TintMode 0x16a.
		 */
		@AttrRes
		public static final int passwordToggleContentDescription = 0x7f010168;
		@AttrRes
		public static final int passwordToggleDrawable = 0x7f010167;
		@AttrRes
		public static final int passwordToggleEnabled = 0x7f010166;
		@AttrRes
		public static final int passwordToggleTint = 0x7f010169;
		@AttrRes
		public static final int passwordToggleTintMode = 0x7f01016a;
		/**
		 * 0x18b. The pickerview_ group runs gravity 0x187, textSize 0x188, textColorOut 0x189,
		 * textColorCenter 0x18a, dividerColor 0x18b, lineSpacingMultiplier 0x18c.
		 */
		@AttrRes
		public static final int pickerview_dividerColor = 0x7f01018b;
		/**
		 * 0x187 is 391, giving 2130772359, the lowest pickerview_ value.
		 */
		@AttrRes
		public static final int pickerview_gravity = 0x7f010187;
		@AttrRes
		public static final int pickerview_lineSpacingMultiplier = 0x7f01018c;
		@AttrRes
		public static final int pickerview_textColorCenter = 0x7f01018a;
		@AttrRes
		public static final int pickerview_textColorOut = 0x7f010189;
		@AttrRes
		public static final int pickerview_textSize = 0x7f010188;
		@AttrRes
		public static final int popupMenuStyle = 0x7f010099;
		@AttrRes
		public static final int popupTheme = 0x7f01004a;
		@AttrRes
		public static final int popupWindowStyle = 0x7f01009a;
		@AttrRes
		public static final int preserveIconSpacing = 0x7f010115;
		@AttrRes
		public static final int pressedTranslationZ = 0x7f010109;
		@AttrRes
		public static final int progressBarPadding = 0x7f010040;
		@AttrRes
		public static final int progressBarStyle = 0x7f01003e;
		@AttrRes
		public static final int queryBackground = 0x7f01013c;
		@AttrRes
		public static final int queryHint = 0x7f010133;
		@AttrRes
		public static final int radioButtonStyle = 0x7f0100c7;
		@AttrRes
		public static final int ratingBarStyle = 0x7f0100c8;
		@AttrRes
		public static final int ratingBarStyleIndicator = 0x7f0100c9;
		@AttrRes
		public static final int ratingBarStyleSmall = 0x7f0100ca;
		@AttrRes
		public static final int reverseLayout = 0x7f01012d;
		@AttrRes
		public static final int rippleColor = 0x7f010107;
		@AttrRes
		public static final int scrimAnimationDuration = 0x7f0100eb;
		@AttrRes
		public static final int scrimVisibleHeightTrigger = 0x7f0100ea;
		@AttrRes
		public static final int scroll_time = 0x7f0100d0;
		@AttrRes
		public static final int searchHintIcon = 0x7f010138;
		@AttrRes
		public static final int searchIcon = 0x7f010137;
		@AttrRes
		public static final int searchViewStyle = 0x7f0100a1;
		@AttrRes
		public static final int seekBarStyle = 0x7f0100cb;
		@AttrRes
		public static final int selectableItemBackground = 0x7f010091;
		@AttrRes
		public static final int selectableItemBackgroundBorderless = 0x7f010092;
		@AttrRes
		public static final int showAsAction = 0x7f010111;
		@AttrRes
		public static final int showDividers = 0x7f01010f;
		@AttrRes
		public static final int showText = 0x7f01014c;
		@AttrRes
		public static final int showTitle = 0x7f010053;
		@AttrRes
		public static final int singleChoiceItemLayout = 0x7f010051;
		@AttrRes
		public static final int spanCount = 0x7f01012c;
		@AttrRes
		public static final int spinBars = 0x7f010100;
		@AttrRes
		public static final int spinnerDropDownItemStyle = 0x7f01008c;
		@AttrRes
		public static final int spinnerStyle = 0x7f0100cc;
		@AttrRes
		public static final int splitTrack = 0x7f01014b;
		@AttrRes
		public static final int srcCompat = 0x7f010059;
		@AttrRes
		public static final int stackFromEnd = 0x7f01012e;
		@AttrRes
		public static final int state_above_anchor = 0x7f010128;
		@AttrRes
		public static final int state_collapsed = 0x7f010055;
		@AttrRes
		public static final int state_collapsible = 0x7f010056;
		@AttrRes
		public static final int statusBarBackground = 0x7f0100f5;
		@AttrRes
		public static final int statusBarScrim = 0x7f0100e8;
		@AttrRes
		public static final int subMenuArrow = 0x7f010116;
		@AttrRes
		public static final int submitBackground = 0x7f01013d;
		@AttrRes
		public static final int subtitle = 0x7f010033;
		@AttrRes
		public static final int subtitleTextAppearance = 0x7f01016c;
		@AttrRes
		public static final int subtitleTextColor = 0x7f01017b;
		@AttrRes
		public static final int subtitleTextStyle = 0x7f010035;
		@AttrRes
		public static final int suggestionRowLayout = 0x7f01013b;
		/**
		 * 0x13f. ios at 0x140 and leftSwipe at 0x141 take the next two values, though they are
		 * listed far apart.
		 */
		@AttrRes
		public static final int swipeEnable = 0x7f01013f;
		@AttrRes
		public static final int switchMinWidth = 0x7f010149;
		@AttrRes
		public static final int switchPadding = 0x7f01014a;
		@AttrRes
		public static final int switchStyle = 0x7f0100cd;
		@AttrRes
		public static final int switchTextAppearance = 0x7f010148;
		/**
		 * 0x150, inside the tab block that runs from tabIndicatorColor at 0x14d to tabPadding at
		 * 0x15c.
		 */
		@AttrRes
		public static final int tabBackground = 0x7f010150;
		@AttrRes
		public static final int tabContentStart = 0x7f01014f;
		@AttrRes
		public static final int tabGravity = 0x7f010152;
		/**
		 * 0x14d is 333, giving 2130772301, the first value of the tab block.
		 */
		@AttrRes
		public static final int tabIndicatorColor = 0x7f01014d;
		@AttrRes
		public static final int tabIndicatorHeight = 0x7f01014e;
		@AttrRes
		public static final int tabMaxWidth = 0x7f010154;
		@AttrRes
		public static final int tabMinWidth = 0x7f010153;
		@AttrRes
		public static final int tabMode = 0x7f010151;
		/**
		 * 0x15c ends the tab block. hintTextAppearance continues at 0x15d.
		 */
		@AttrRes
		public static final int tabPadding = 0x7f01015c;
		@AttrRes
		public static final int tabPaddingBottom = 0x7f01015b;
		@AttrRes
		public static final int tabPaddingEnd = 0x7f01015a;
		@AttrRes
		public static final int tabPaddingStart = 0x7f010158;
		@AttrRes
		public static final int tabPaddingTop = 0x7f010159;
		@AttrRes
		public static final int tabSelectedTextColor = 0x7f010157;
		@AttrRes
		public static final int tabTextAppearance = 0x7f010155;
		@AttrRes
		public static final int tabTextColor = 0x7f010156;
		@AttrRes
		public static final int textAllCaps = 0x7f01005d;
		@AttrRes
		public static final int textAppearanceLargePopupMenu = 0x7f010084;
		@AttrRes
		public static final int textAppearanceListItem = 0x7f0100a9;
		@AttrRes
		public static final int textAppearanceListItemSmall = 0x7f0100aa;
		@AttrRes
		public static final int textAppearancePopupMenuHeader = 0x7f010086;
		@AttrRes
		public static final int textAppearanceSearchResultSubtitle = 0x7f01009f;
		@AttrRes
		public static final int textAppearanceSearchResultTitle = 0x7f01009e;
		@AttrRes
		public static final int textAppearanceSmallPopupMenu = 0x7f010085;
		@AttrRes
		public static final int textColorAlertDialogListItem = 0x7f0100bd;
		@AttrRes
		public static final int textColorError = 0x7f0100fe;
		@AttrRes
		public static final int textColorSearchUrl = 0x7f0100a0;
		/**
		 * 0x17e is 382, giving 2130772350. It follows paddingStart at 0x17c and paddingEnd at
		 * 0x17d.
		 */
		@AttrRes
		public static final int theme = 0x7f01017e;
		@AttrRes
		public static final int thickness = 0x7f010106;
		@AttrRes
		public static final int thumbTextPadding = 0x7f010147;
		@AttrRes
		public static final int thumbTint = 0x7f010142;
		@AttrRes
		public static final int thumbTintMode = 0x7f010143;
		@AttrRes
		public static final int tickMark = 0x7f01005a;
		@AttrRes
		public static final int tickMarkTint = 0x7f01005b;
		@AttrRes
		public static final int tickMarkTintMode = 0x7f01005c;
		/**
		 * 0x030 is 48, giving 2130772016. It follows layout_optimizationLevel at 0x02f directly.
		 */
		@AttrRes
		public static final int title = 0x7f010030;
		@AttrRes
		public static final int titleEnabled = 0x7f0100ee;
		@AttrRes
		public static final int titleMargin = 0x7f01016d;
		@AttrRes
		public static final int titleMarginBottom = 0x7f010171;
		@AttrRes
		public static final int titleMarginEnd = 0x7f01016f;
		@AttrRes
		public static final int titleMarginStart = 0x7f01016e;
		@AttrRes
		public static final int titleMarginTop = 0x7f010170;
		@AttrRes
		public static final int titleMargins = 0x7f010172;
		@AttrRes
		public static final int titleTextAppearance = 0x7f01016b;
		@AttrRes
		public static final int titleTextColor = 0x7f01017a;
		@AttrRes
		public static final int titleTextStyle = 0x7f010034;
		/**
		 * 0x0d2, the first of the four title_ attributes, which run background, textcolor,
		 * textsize, height to 0x0d5.
		 */
		@AttrRes
		public static final int title_background = 0x7f0100d2;
		@AttrRes
		public static final int title_height = 0x7f0100d5;
		@AttrRes
		public static final int title_textcolor = 0x7f0100d3;
		@AttrRes
		public static final int title_textsize = 0x7f0100d4;
		@AttrRes
		public static final int toolbarId = 0x7f0100e9;
		@AttrRes
		public static final int toolbarNavigationButtonStyle = 0x7f010098;
		@AttrRes
		public static final int toolbarStyle = 0x7f010097;
		@AttrRes
		public static final int track = 0x7f010144;
		@AttrRes
		public static final int trackTint = 0x7f010145;
		@AttrRes
		public static final int trackTintMode = 0x7f010146;
		/**
		 * 0x18d directly follows pickerview_lineSpacingMultiplier at 0x18c and starts the ucrop_
		 * attribute block.
		 */
		@AttrRes
		public static final int ucrop_artv_ratio_title = 0x7f01018d;
		@AttrRes
		public static final int ucrop_artv_ratio_x = 0x7f01018e;
		@AttrRes
		public static final int ucrop_artv_ratio_y = 0x7f01018f;
		@AttrRes
		public static final int ucrop_aspect_ratio_x = 0x7f010190;
		@AttrRes
		public static final int ucrop_aspect_ratio_y = 0x7f010191;
		@AttrRes
		public static final int ucrop_circle_dimmed_layer = 0x7f010193;
		@AttrRes
		public static final int ucrop_dimmed_color = 0x7f010194;
		@AttrRes
		public static final int ucrop_frame_color = 0x7f01019b;
		@AttrRes
		public static final int ucrop_frame_stroke_size = 0x7f01019a;
		@AttrRes
		public static final int ucrop_grid_color = 0x7f010196;
		@AttrRes
		public static final int ucrop_grid_column_count = 0x7f010198;
		@AttrRes
		public static final int ucrop_grid_row_count = 0x7f010197;
		@AttrRes
		public static final int ucrop_grid_stroke_size = 0x7f010195;
		/**
		 * 0x19c is 412, giving 2130772380, the highest attribute value listed. The ucrop_ block
		 * runs from 0x18d to here without a gap.
		 */
		@AttrRes
		public static final int ucrop_show_frame = 0x7f01019c;
		@AttrRes
		public static final int ucrop_show_grid = 0x7f010199;
		@AttrRes
		public static final int ucrop_show_oval_crop_frame = 0x7f010192;
		@AttrRes
		public static final int useCompatPadding = 0x7f01010b;
		@AttrRes
		public static final int voiceIcon = 0x7f010139;
		/**
		 * 0x05e is 94, giving 2130772062. windowNoTitle takes 0x05f, and the overlay and fixed or
		 * minimum size window attributes continue to 0x067.
		 */
		@AttrRes
		public static final int windowActionBar = 0x7f01005e;
		@AttrRes
		public static final int windowActionBarOverlay = 0x7f010060;
		@AttrRes
		public static final int windowActionModeOverlay = 0x7f010061;
		@AttrRes
		public static final int windowFixedHeightMajor = 0x7f010065;
		@AttrRes
		public static final int windowFixedHeightMinor = 0x7f010063;
		@AttrRes
		public static final int windowFixedWidthMajor = 0x7f010062;
		@AttrRes
		public static final int windowFixedWidthMinor = 0x7f010064;
		@AttrRes
		public static final int windowMinWidthMajor = 0x7f010066;
		@AttrRes
		public static final int windowMinWidthMinor = 0x7f010067;
		/**
		 * 0x05f, one past windowActionBar even though it is listed last in this holder.
		 */
		@AttrRes
		public static final int windowNoTitle = 0x7f01005f;
    }
}
