/*
 * Holds the integer ids for string resources as public static fields of one abstract class, used
 * the same way as the layout ids. Every value shares the upper half 0x7f10, and the layout ids all
 * share 0x7f0d, so no value here equals any value in LayoutIds. Within the class the low 16 bits
 * rise in declaration order with no duplicates, and the names follow alphabetical order.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * These fields are also static and not final, so they are read at run time, can be reassigned
     * from anywhere, and cannot be used as switch case labels.
     */
    public static int abc_action_bar_home_description = 0x7f100000;
    public static int abc_action_bar_up_description = 0x7f100001;
    public static int abc_action_menu_overflow_description = 0x7f100002;
    public static int abc_action_mode_done = 0x7f100003;
    public static int abc_activity_chooser_view_see_all = 0x7f100004;
    public static int abc_activitychooserview_choose_application = 0x7f100005;
    public static int abc_capital_off = 0x7f100006;
    public static int abc_capital_on = 0x7f100007;
    public static int abc_menu_alt_shortcut_label = 0x7f100008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f100009;
    public static int abc_menu_delete_shortcut_label = 0x7f10000a;
    public static int abc_menu_enter_shortcut_label = 0x7f10000b;
    public static int abc_menu_function_shortcut_label = 0x7f10000c;
    public static int abc_menu_meta_shortcut_label = 0x7f10000d;
    public static int abc_menu_shift_shortcut_label = 0x7f10000e;
    public static int abc_menu_space_shortcut_label = 0x7f10000f;
    public static int abc_menu_sym_shortcut_label = 0x7f100010;
    public static int abc_prepend_shortcut_label = 0x7f100011;
    public static int abc_search_hint = 0x7f100012;
    public static int abc_searchview_description_clear = 0x7f100013;
    public static int abc_searchview_description_query = 0x7f100014;
    public static int abc_searchview_description_search = 0x7f100015;
    public static int abc_searchview_description_submit = 0x7f100016;
    public static int abc_searchview_description_voice = 0x7f100017;
    public static int abc_shareactionprovider_share_with = 0x7f100018;
    public static int abc_shareactionprovider_share_with_application = 0x7f100019;
    public static int abc_toolbar_collapse_description = 0x7f10001a;
    /**
     * The run from 0x0000 to 0x001a is contiguous, and then the value jumps to 0x002b. Counting
     * fields therefore does not give the highest id.
     */
    public static int appbar_scrolling_view_behavior = 0x7f10002b;
    public static int bottom_sheet_behavior = 0x7f10002c;
    public static int bottomsheet_action_expand_halfway = 0x7f10002d;
    public static int character_counter_content_description = 0x7f100036;
    public static int character_counter_overflowed_content_description = 0x7f100037;
    public static int character_counter_pattern = 0x7f100038;
    public static int chip_text = 0x7f100039;
    public static int clear_text_end_icon_content_description = 0x7f10003a;
    public static int color_chip_remain_count = 0x7f10003b;
    /**
     * The value rises from 0x003b to 0x006a here, and the next field jumps again to 0x00a5, so the
     * gaps vary widely in size.
     */
    public static int error_icon_content_description = 0x7f10006a;
    public static int exposed_dropdown_menu_content_description = 0x7f1000a5;
    public static int fab_transformation_scrim_behavior = 0x7f1000a6;
    public static int fab_transformation_sheet_behavior = 0x7f1000a7;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1000b1;
    public static int icon_content_description = 0x7f1000b2;
    public static int item_view_role_description = 0x7f1000b3;
    /**
     * The same name in LayoutIds holds 0x7f0d006f, while this one holds 0x7f1000b6. A caller must
     * pick the class explicitly, and it should not compare values across the two classes by name.
     */
    public static int material_clock_display_divider = 0x7f1000b6;
    public static int material_clock_toggle_content_description = 0x7f1000b7;
    public static int material_hour_selection = 0x7f1000b8;
    public static int material_hour_suffix = 0x7f1000b9;
    public static int material_minute_selection = 0x7f1000ba;
    public static int material_minute_suffix = 0x7f1000bb;
    public static int material_motion_easing_accelerated = 0x7f1000bc;
    public static int material_motion_easing_decelerated = 0x7f1000bd;
    public static int material_motion_easing_emphasized = 0x7f1000be;
    public static int material_motion_easing_linear = 0x7f1000bf;
    public static int material_motion_easing_standard = 0x7f1000c0;
    public static int material_slider_range_end = 0x7f1000c1;
    public static int material_slider_range_start = 0x7f1000c2;
    public static int material_timepicker_am = 0x7f1000c3;
    public static int material_timepicker_clock_mode_description = 0x7f1000c4;
    public static int material_timepicker_hour = 0x7f1000c5;
    public static int material_timepicker_minute = 0x7f1000c6;
    public static int material_timepicker_pm = 0x7f1000c7;
    public static int material_timepicker_select_time = 0x7f1000c8;
    public static int material_timepicker_text_input_mode_description = 0x7f1000c9;
    /**
     * 0x00ca is skipped between the previous field, 0x00c9, and this one, 0x00cb.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f1000cb;
    public static int mtrl_chip_close_icon_content_description = 0x7f1000cc;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1000cd;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1000ce;
    public static int mtrl_picker_a11y_next_month = 0x7f1000cf;
    public static int mtrl_picker_a11y_prev_month = 0x7f1000d0;
    public static int mtrl_picker_announce_current_selection = 0x7f1000d1;
    public static int mtrl_picker_cancel = 0x7f1000d2;
    public static int mtrl_picker_confirm = 0x7f1000d3;
    public static int mtrl_picker_date_header_selected = 0x7f1000d4;
    public static int mtrl_picker_date_header_title = 0x7f1000d5;
    public static int mtrl_picker_date_header_unselected = 0x7f1000d6;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1000d7;
    public static int mtrl_picker_invalid_format = 0x7f1000d8;
    public static int mtrl_picker_invalid_format_example = 0x7f1000d9;
    public static int mtrl_picker_invalid_format_use = 0x7f1000da;
    public static int mtrl_picker_invalid_range = 0x7f1000db;
    public static int mtrl_picker_navigate_to_year_description = 0x7f1000dc;
    public static int mtrl_picker_out_of_range = 0x7f1000dd;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f1000de;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f1000df;
    public static int mtrl_picker_range_header_selected = 0x7f1000e0;
    public static int mtrl_picker_range_header_title = 0x7f1000e1;
    public static int mtrl_picker_range_header_unselected = 0x7f1000e2;
    public static int mtrl_picker_save = 0x7f1000e3;
    public static int mtrl_picker_text_input_date_hint = 0x7f1000e4;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1000e5;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1000e6;
    public static int mtrl_picker_text_input_day_abbr = 0x7f1000e7;
    public static int mtrl_picker_text_input_month_abbr = 0x7f1000e8;
    public static int mtrl_picker_text_input_year_abbr = 0x7f1000e9;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1000ea;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1000eb;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1000ec;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1000ed;
    /**
     * After 0x00ed the values resume at 0x0106. Low values above 0xff are still below the 0x7f10
     * upper half, so 0x7f100106 = 0x7f100000 + 262.
     */
    public static int password_toggle_content_description = 0x7f100106;
    public static int path_password_eye = 0x7f100107;
    public static int path_password_eye_mask_strike_through = 0x7f100108;
    public static int path_password_eye_mask_visible = 0x7f100109;
    public static int path_password_strike_through = 0x7f10010a;
    public static int search_menu_title = 0x7f100119;
    /**
     * Low half 0x013a = 314. The next field follows at 0x013d, skipping 0x013b and 0x013c.
     */
    public static int sold_out = 0x7f10013a;
    public static int status_bar_notification_info_overflow = 0x7f10013d;
    public static int z_product_card_ad_badge = 0x7f100144;
    /**
     * Highest value in the class, with low half 0x0145 = 325. The class declares 108 fields across
     * the 326 low values from 0 to 325, so most of that span is held by no field here.
     */
    public static int z_product_card_thumbnail_area = 0x7f100145;
}
