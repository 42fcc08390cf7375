package com.galsalin.qps;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds the nested drawable and dimen resource identifier classes, each holding constant resource ids.
 */
public final class R2 {

    /**
     * Holds only drawable ids. Each one has package byte 0x7f and type byte 0x02 under the Android
     * resource id layout 0xPPTTEEEE. For example, sym_keyboard_done 0x7f0201a3 has entry index
     * 0x01a3. An id with a different type byte does not belong in this class.
     */
    public static final class drawable {
        /**
         * Every field is a static final int initialised with a literal, so it is a compile-time
         * constant. That lets it appear as an annotation argument or a switch case label. It also
         * means javac copies the value into each class that reads it, so a changed value needs
         * every user recompiled or the old id stays in use.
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

        @DrawableRes
        public static final int welcome = 0x7f0201ae;

        /**
         * This id is 0x7f0201b5, but white_radius below is 0x7f0201af, so the ids do not follow
         * the alphabetical order of the names. Never derive one id from another by offset or by
         * position in this list.
         */
        @DrawableRes
        public static final int white = 0x7f0201b5;

        @DrawableRes
        public static final int white_radius = 0x7f0201af;

    }

    public static final class dimen {
        /**
         * Each id must match an entry in the resource table packed with the app. An id that is
         * missing there makes a Resources lookup throw Resources.NotFoundException at run time; it
         * does not fail at compile time.
         */
        @DimenRes
        public static final int _px_26 = 0x7f0807d0;

        @DimenRes
        public static final int _px_330 = 0x7f0807d1;

        @DimenRes
        public static final int _px_660 = 0x7f0807d2;

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f080db5;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f080db6;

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

        @DimenRes
        public static final int abc_text_size_title_material = 0x7f080dff;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f080dad;

        @DimenRes
        public static final int activity_horizontal_margin = 0x7f080dc6;

        @DimenRes
        public static final int activity_vertical_margin = 0x7f080e00;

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

        @DimenRes
        public static final int px_10 = 0x7f0807d4;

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
         * Names are sorted as strings, not as numbers, so px_11 follows px_109 and px_1100 follows
         * px_110. The number in a name decides only where it sorts here, not its id.
         */
        @DimenRes
        public static final int px_11 = 0x7f0807e0;

        @DimenRes
        public static final int px_110 = 0x7f0807e1;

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

    }

}
