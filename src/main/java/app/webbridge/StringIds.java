/*
 * Maps string names to int ids, one static field each, kept in ascending value order from
 * 2131755008 to 2131755325. Each field has a distinct value: 176 fields over those 318 values,
 * with 142 values held by none. Names follow alphabetical order except the ixmerio_ block, which
 * sits by value between search_menu_title and status_bar_notification_info_overflow.
 */
package app.webbridge;

/**
 * Abstract, so it cannot be created with new. Because the public fields are static but not final,
 * any code can reassign them, and they do not count as compile-time constants, so a switch cannot
 * use them as case labels.
 */
public abstract class StringIds {
	/**
	 * The 27 abc_ fields use every value from 2131755008 to 2131755034;
	 * abc_toolbar_collapse_description is 2131755008 + 26.
	 */
	public static int abc_action_bar_home_description = 2131755008;
	public static int abc_action_bar_up_description = 2131755009;
	public static int abc_action_menu_overflow_description = 2131755010;
	public static int abc_action_mode_done = 2131755011;
	public static int abc_activity_chooser_view_see_all = 2131755012;
	public static int abc_activitychooserview_choose_application = 2131755013;
	public static int abc_capital_off = 2131755014;
	public static int abc_capital_on = 2131755015;
	public static int abc_menu_alt_shortcut_label = 2131755016;
	public static int abc_menu_ctrl_shortcut_label = 2131755017;
	public static int abc_menu_delete_shortcut_label = 2131755018;
	public static int abc_menu_enter_shortcut_label = 2131755019;
	public static int abc_menu_function_shortcut_label = 2131755020;
	public static int abc_menu_meta_shortcut_label = 2131755021;
	public static int abc_menu_shift_shortcut_label = 2131755022;
	public static int abc_menu_space_shortcut_label = 2131755023;
	public static int abc_menu_sym_shortcut_label = 2131755024;
	public static int abc_prepend_shortcut_label = 2131755025;
	public static int abc_search_hint = 2131755026;
	public static int abc_searchview_description_clear = 2131755027;
	public static int abc_searchview_description_query = 2131755028;
	public static int abc_searchview_description_search = 2131755029;
	public static int abc_searchview_description_submit = 2131755030;
	public static int abc_searchview_description_voice = 2131755031;
	public static int abc_shareactionprovider_share_with = 2131755032;
	public static int abc_shareactionprovider_share_with_application = 2131755033;
	public static int abc_toolbar_collapse_description = 2131755034;
	/**
	 * Thirteen values, 2131755035 through 2131755047, have no field before androidx_startup, and
	 * two more, 2131755049 and 2131755050, are unheld before appbar_scrolling_view_behavior.
	 */
	public static int androidx_startup = 2131755048;
	public static int appbar_scrolling_view_behavior = 2131755051;
	/**
	 * bottom_sheet_behavior precedes bottomsheet_action_expand_halfway because the underscore
	 * sorts before the letter s, and their values 2131755052 and 2131755053 follow the same order.
	 */
	public static int bottom_sheet_behavior = 2131755052;
	public static int bottomsheet_action_expand_halfway = 2131755053;
	/**
	 * Eight values, 2131755054 through 2131755061, are skipped here; the five fields from this one
	 * to clear_text_end_icon_content_description then run 2131755062 through 2131755066.
	 */
	public static int character_counter_content_description = 2131755062;
	public static int character_counter_overflowed_content_description = 2131755063;
	public static int character_counter_pattern = 2131755064;
	public static int chip_text = 2131755065;
	public static int clear_text_end_icon_content_description = 2131755066;
	/**
	 * The largest gap in this class: 47 values, 2131755067 through 2131755113, separate this field
	 * from clear_text_end_icon_content_description.
	 */
	public static int error_icon_content_description = 2131755114;
	/**
	 * Four values, 2131755115 through 2131755118, are unheld before the exo_ run, whose 53 fields
	 * fill 2131755119 through 2131755171 without a break.
	 */
	public static int exo_controls_cc_disabled_description = 2131755119;
	public static int exo_controls_cc_enabled_description = 2131755120;
	public static int exo_controls_custom_playback_speed = 2131755121;
	public static int exo_controls_fastforward_description = 2131755122;
	public static int exo_controls_fullscreen_enter_description = 2131755123;
	public static int exo_controls_fullscreen_exit_description = 2131755124;
	public static int exo_controls_hide = 2131755125;
	public static int exo_controls_next_description = 2131755126;
	public static int exo_controls_overflow_hide_description = 2131755127;
	public static int exo_controls_overflow_show_description = 2131755128;
	public static int exo_controls_pause_description = 2131755129;
	public static int exo_controls_play_description = 2131755130;
	public static int exo_controls_playback_speed = 2131755131;
	public static int exo_controls_previous_description = 2131755132;
	public static int exo_controls_repeat_all_description = 2131755133;
	public static int exo_controls_repeat_off_description = 2131755134;
	public static int exo_controls_repeat_one_description = 2131755135;
	public static int exo_controls_rewind_description = 2131755136;
	public static int exo_controls_seek_bar_description = 2131755137;
	public static int exo_controls_settings_description = 2131755138;
	public static int exo_controls_show = 2131755139;
	public static int exo_controls_shuffle_off_description = 2131755140;
	public static int exo_controls_shuffle_on_description = 2131755141;
	public static int exo_controls_stop_description = 2131755142;
	public static int exo_controls_time_placeholder = 2131755143;
	public static int exo_controls_vr_description = 2131755144;
	public static int exo_download_completed = 2131755145;
	public static int exo_download_description = 2131755146;
	public static int exo_download_downloading = 2131755147;
	public static int exo_download_failed = 2131755148;
	public static int exo_download_notification_channel_name = 2131755149;
	public static int exo_download_paused = 2131755150;
	public static int exo_download_paused_for_network = 2131755151;
	public static int exo_download_paused_for_wifi = 2131755152;
	public static int exo_download_removing = 2131755153;
	/**
	 * exo_item_list at 2131755154 comes right after the nine exo_download_ fields, 2131755145
	 * through 2131755153, so value order and name order still agree.
	 */
	public static int exo_item_list = 2131755154;
	public static int exo_track_bitrate = 2131755155;
	public static int exo_track_mono = 2131755156;
	public static int exo_track_resolution = 2131755157;
	public static int exo_track_role_alternate = 2131755158;
	public static int exo_track_role_closed_captions = 2131755159;
	public static int exo_track_role_commentary = 2131755160;
	public static int exo_track_role_supplementary = 2131755161;
	public static int exo_track_selection_auto = 2131755162;
	public static int exo_track_selection_none = 2131755163;
	public static int exo_track_selection_title_audio = 2131755164;
	public static int exo_track_selection_title_text = 2131755165;
	public static int exo_track_selection_title_video = 2131755166;
	public static int exo_track_stereo = 2131755167;
	public static int exo_track_surround = 2131755168;
	public static int exo_track_surround_5_point_1 = 2131755169;
	public static int exo_track_surround_7_point_1 = 2131755170;
	public static int exo_track_unknown = 2131755171;
	/**
	 * 2131755172 has no field; exposed_dropdown_menu_content_description and the two fab_ fields
	 * take the next three values.
	 */
	public static int exposed_dropdown_menu_content_description = 2131755173;
	public static int fab_transformation_scrim_behavior = 2131755174;
	public static int fab_transformation_sheet_behavior = 2131755175;
	/**
	 * Nine values, 2131755176 through 2131755184, are skipped before this field and the two after
	 * it.
	 */
	public static int hide_bottom_view_on_scroll_behavior = 2131755185;
	public static int icon_content_description = 2131755186;
	public static int item_view_role_description = 2131755187;
	/**
	 * Same name as LayoutIds.material_clock_display_divider but a different value (2131755190 here
	 * against 2131558511 there). The two are separate fields, so a use must go through the right
	 * class. The two values 2131755188 and 2131755189 before it are unheld.
	 */
	public static int material_clock_display_divider = 2131755190;
	public static int material_clock_toggle_content_description = 2131755191;
	public static int material_hour_selection = 2131755192;
	public static int material_hour_suffix = 2131755193;
	public static int material_minute_selection = 2131755194;
	public static int material_minute_suffix = 2131755195;
	public static int material_motion_easing_accelerated = 2131755196;
	public static int material_motion_easing_decelerated = 2131755197;
	public static int material_motion_easing_emphasized = 2131755198;
	public static int material_motion_easing_linear = 2131755199;
	public static int material_motion_easing_standard = 2131755200;
	public static int material_slider_range_end = 2131755201;
	public static int material_slider_range_start = 2131755202;
	public static int material_timepicker_am = 2131755203;
	public static int material_timepicker_clock_mode_description = 2131755204;
	public static int material_timepicker_hour = 2131755205;
	public static int material_timepicker_minute = 2131755206;
	public static int material_timepicker_pm = 2131755207;
	public static int material_timepicker_select_time = 2131755208;
	/**
	 * Closes the run of 20 material_ values ending at 2131755209; 2131755210 is held by no field.
	 */
	public static int material_timepicker_text_input_mode_description = 2131755209;
	/**
	 * The 35 mtrl_ fields fill 2131755211 through 2131755245, each one more than the field above
	 * it.
	 */
	public static int mtrl_badge_numberless_content_description = 2131755211;
	public static int mtrl_chip_close_icon_content_description = 2131755212;
	public static int mtrl_exceed_max_badge_number_content_description = 2131755213;
	public static int mtrl_exceed_max_badge_number_suffix = 2131755214;
	/**
	 * mtrl_picker_a11y_next_month is 2131755215, four past
	 * mtrl_badge_numberless_content_description at 2131755211, which matches its position four
	 * fields below.
	 */
	public static int mtrl_picker_a11y_next_month = 2131755215;
	public static int mtrl_picker_a11y_prev_month = 2131755216;
	public static int mtrl_picker_announce_current_selection = 2131755217;
	public static int mtrl_picker_cancel = 2131755218;
	public static int mtrl_picker_confirm = 2131755219;
	public static int mtrl_picker_date_header_selected = 2131755220;
	public static int mtrl_picker_date_header_title = 2131755221;
	public static int mtrl_picker_date_header_unselected = 2131755222;
	public static int mtrl_picker_day_of_week_column_header = 2131755223;
	public static int mtrl_picker_invalid_format = 2131755224;
	public static int mtrl_picker_invalid_format_example = 2131755225;
	public static int mtrl_picker_invalid_format_use = 2131755226;
	public static int mtrl_picker_invalid_range = 2131755227;
	public static int mtrl_picker_navigate_to_year_description = 2131755228;
	public static int mtrl_picker_out_of_range = 2131755229;
	public static int mtrl_picker_range_header_only_end_selected = 2131755230;
	public static int mtrl_picker_range_header_only_start_selected = 2131755231;
	public static int mtrl_picker_range_header_selected = 2131755232;
	public static int mtrl_picker_range_header_title = 2131755233;
	public static int mtrl_picker_range_header_unselected = 2131755234;
	public static int mtrl_picker_save = 2131755235;
	public static int mtrl_picker_text_input_date_hint = 2131755236;
	public static int mtrl_picker_text_input_date_range_end_hint = 2131755237;
	public static int mtrl_picker_text_input_date_range_start_hint = 2131755238;
	public static int mtrl_picker_text_input_day_abbr = 2131755239;
	public static int mtrl_picker_text_input_month_abbr = 2131755240;
	public static int mtrl_picker_text_input_year_abbr = 2131755241;
	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131755242;
	public static int mtrl_picker_toggle_to_day_selection = 2131755243;
	public static int mtrl_picker_toggle_to_text_input_mode = 2131755244;
	public static int mtrl_picker_toggle_to_year_selection = 2131755245;
	/**
	 * 24 values, 2131755246 through 2131755269, go unheld before
	 * password_toggle_content_description, which starts a run of five ending at 2131755274.
	 */
	public static int password_toggle_content_description = 2131755270;
	public static int path_password_eye = 2131755271;
	public static int path_password_eye_mask_strike_through = 2131755272;
	public static int path_password_eye_mask_visible = 2131755273;
	public static int path_password_strike_through = 2131755274;
	/**
	 * Fourteen values, 2131755275 through 2131755288, separate this field from
	 * path_password_strike_through.
	 */
	public static int search_menu_title = 2131755289;
	/**
	 * The ixmerio_ values have gaps. No field holds 2131755290 through 2131755293, 2131755302
	 * through 2131755307, 2131755314 and 2131755315, or 2131755317 and 2131755318.
	 */
	public static int ixmerio_alert_move_to_pip_settings = 2131755294;
	/**
	 * Follows ixmerio_alert_move_to_pip_settings directly, so its value is 2131755294 + 1; the
	 * eight ixmerio_ fields from that one to ixmerio_common_network_error fill 2131755294 through
	 * 2131755301.
	 */
	public static int ixmerio_alert_move_to_pip_settings_text = 2131755295;
	public static int ixmerio_alert_no = 2131755296;
	public static int ixmerio_alert_not_support_pip = 2131755297;
	public static int ixmerio_alert_preview_permission = 2131755298;
	public static int ixmerio_alert_yes = 2131755299;
	public static int ixmerio_bt_send = 2131755300;
	public static int ixmerio_common_network_error = 2131755301;
	/**
	 * The six fields from ixmerio_dialog_cancel to ixmerio_null_log take 2131755308 through
	 * 2131755313 in order.
	 */
	public static int ixmerio_dialog_cancel = 2131755308;
	public static int ixmerio_dialog_confirm = 2131755309;
	public static int ixmerio_empty_log = 2131755310;
	public static int ixmerio_hint_chat_input = 2131755311;
	public static int ixmerio_log_tag = 2131755312;
	public static int ixmerio_null_log = 2131755313;
	/**
	 * ixmerio_px stands alone at 2131755316, with unheld values on both sides.
	 */
	public static int ixmerio_px = 2131755316;
	/**
	 * The last three ixmerio_ fields take 2131755319 through 2131755321.
	 */
	public static int ixmerio_shorts_config_error = 2131755319;
	public static int ixmerio_shorts_network_error = 2131755320;
	public static int ixmerio_transition_preview = 2131755321;
	/**
	 * Three values, 2131755322 through 2131755324, are unheld before this field, which holds the
	 * largest value both in this class and across LayoutIds as well.
	 */
	public static int status_bar_notification_info_overflow = 2131755325;
}
