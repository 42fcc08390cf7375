package com.galsalin.qps;

/**
 * Resource identifiers, grouped by resource type.
 */
public final class R2 {

    /**
     * The nested class name is lowercase and matches the resource type, so every use reads
     * R2.drawable.name, and renaming the class or a field breaks those references. Each field is a
     * static final int with a literal initializer, which makes it a compile-time constant. javac
     * copies the number into every class that uses it, so a changed value only takes effect in
     * classes that are recompiled. It also means these constants can serve as switch case labels
     * and annotation arguments.
     */
    public static final class drawable {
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
        @android.support.annotation.DrawableRes
        public static final int code = 2130837634;
        @android.support.annotation.DrawableRes
        public static final int crop_oval_true = 2130837635;
        @android.support.annotation.DrawableRes
        public static final int def = 2130837636;
        @android.support.annotation.DrawableRes
        public static final int def_qq = 2130837637;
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
        @android.support.annotation.DrawableRes
        public static final int icon_card = 2130837693;
        @android.support.annotation.DrawableRes
        public static final int icon_close = 2130837694;
        @android.support.annotation.DrawableRes
        public static final int icon_delete = 2130837695;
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
        @android.support.annotation.DrawableRes
        public static final int icon_user_attention = 2130837759;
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
        @android.support.annotation.DrawableRes
        public static final int keyboard_backspace = 2130837808;
        @android.support.annotation.DrawableRes
        public static final int keyboard_general_nom = 2130837809;
        @android.support.annotation.DrawableRes
        public static final int kprogresshud_spinner = 2130837810;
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
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 2130837824;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 2130837825;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 2130837826;
        @android.support.annotation.DrawableRes
        public static final int notification_icon_background = 2130837827;
        /**
         * This field and the next hold 2130837937 and 2130837938, well above their neighbours:
         * 2130837827 above and 2130837828 below. Fields are ordered by name, not by value, so
         * nothing may assume that a field further down holds a larger number.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 2130837937;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 2130837938;
        /**
         * This is the value one above notification_icon_background, 2130837827 + 1 = 2130837828,
         * yet two fields sit between them. Stepping from one identifier to the next by adding one
         * therefore reaches a different name than the source order suggests. Each drawable has to
         * be referenced through its own constant.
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
        @android.support.annotation.DrawableRes
        public static final int sidebar_background = 2130837869;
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
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 2130837900;
        /**
         * This field and the next hold 2130837939 and 2130837940, the two highest values in the
         * class, while ssdk_oks_classic_platform_cell_back just above is 2130837900. The three
         * cell_back names are not spelled alike (platform versus platfrom). Code that looks a
         * drawable up by a name built from parts must match each one exactly.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2130837939;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2130837940;
        /**
         * From here the values run one apart again, 2130837901 up to 2130837922 on the last field,
         * continuing from the 2130837900 on ssdk_oks_classic_platform_cell_back.
         */
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_pocket = 2130837901;
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_classic_progressbar = 2130837902;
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
        @android.support.annotation.DrawableRes
        public static final int ssdk_oks_ptr_ptr = 2130837920;
        @android.support.annotation.DrawableRes
        public static final int ssdk_title_div = 2130837921;
        @android.support.annotation.DrawableRes
        public static final int sym_keyboard_delete = 2130837922;
    }

}
