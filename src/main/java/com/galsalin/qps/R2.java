package com.galsalin.qps;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource ids as static final int fields. Java treats these as compile-time constants, so
 * any class that reads one copies the number into its own bytecode. After changing a value here,
 * rebuild every class that uses it, or that class keeps the old number. Because they are
 * constants, they can also be annotation arguments and switch case labels.
 */
public final class R2 {
    /**
     * Drawable ids. Every value here starts with 0x7f02, following Android's package/type/entry
     * layout for resource ids. So a value from the id class below (0x7f0f...) will not resolve to
     * a drawable. Each value must equal the id the built resource table gives the drawable of the
     * same name. If they drift apart, getDrawable returns a different image or throws
     * Resources.NotFoundException.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020000;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f020001;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f020002;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f020003;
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
        @DrawableRes
        public static final int abc_control_background_material = 0x7f020010;
        @DrawableRes
        public static final int abc_delete = 0x7f020011;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f020012;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f020013;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f020014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f020015;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f020016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020017;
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
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020051;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020052;
        @DrawableRes
        public static final int abc_vector_test = 0x7f020053;
        /**
         * avd_hide_password and avd_show_password are entries of their own, apart from the
         * numbered avd_*_1/_2/_3 ones at the end of this class. Each has its own value, so
         * renaming or removing one leaves the others untouched.
         */
        @DrawableRes
        public static final int avd_hide_password = 0x7f020054;
        @DrawableRes
        public static final int avd_show_password = 0x7f020055;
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
        @DrawableRes
        public static final int btn_minus = 0x7f020078;
        /**
         * Values jump here from 0x7f020078 to 0x7f0201b0, so the entries are not contiguous. Never
         * derive an id by adding an offset to a neighbour: btn_minus + 1 is 0x7f020079, which
         * matches no field in this class, not app_usual.
         */
        @DrawableRes
        public static final int app_usual = 0x7f0201b0;
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0201b6;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0201b7;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0201b8;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0201b9;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0201ba;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0201bb;
    }

    /**
     * View ids, all in the 0x7f0f range. Unlike most of the drawable block, these fields are
     * ordered by name, not by value: tv_email is 0x7f0f0187, while the next field, tv_emission, is
     * 0x7f0f0304. Add new entries by name; nothing here depends on numeric order.
     */
    public static final class id {
        @IdRes
        public static final int tv_email = 0x7f0f0187;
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
        @IdRes
        public static final int tv_name = 0x7f0f012f;
        @IdRes
        public static final int tv_name_phone = 0x7f0f0131;
        @IdRes
        public static final int tv_new_commodity_num = 0x7f0f020a;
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
        @IdRes
        public static final int ucrop = 0x7f0f03bf;
        @IdRes
        public static final int ucrop_frame = 0x7f0f03bd;
        @IdRes
        public static final int ucrop_photobox = 0x7f0f03bc;
        @IdRes
        public static final int up = 0x7f0f000d;
        @IdRes
        public static final int useLogo = 0x7f0f0029;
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
        @IdRes
        public static final int v_line = 0x7f0f0112;
        @IdRes
        public static final int v_line1 = 0x7f0f011d;
        /**
         * v_line10 sits between v_line1 and v_line2 because fields are sorted as text. Its value,
         * 0x7f0f0134, has nothing to do with that position.
         */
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
        @IdRes
        public static final int view_offset_helper = 0x7f0f000e;
        @IdRes
        public static final int view_overlay = 0x7f0f03d1;
        @IdRes
        public static final int visible = 0x7f0f03ed;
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
         * wrap (0x7f0f001a) and wrap_content (0x7f0f0035) are separate ids with different values.
         * Code that uses one does not match the other.
         */
        @IdRes
        public static final int wrap = 0x7f0f001a;
        @IdRes
        public static final int wrap_content = 0x7f0f0035;
        @IdRes
        public static final int year = 0x7f0f03a7;
    }
}
