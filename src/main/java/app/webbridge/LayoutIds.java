/*
 * Maps layout names to int ids, one static field each, listed in ascending value order from
 * 2131558400 to 2131558616. Within a run each value is one more than the one above it, and runs
 * break only where a number is held by no field. No two fields share a value: 147 fields cover 217
 * possible values, leaving 70 unheld.
 */
package app.webbridge;

/**
 * Declared abstract, so it cannot be created with new. The fields are static but not final, so
 * they are not compile-time constants: each read happens at runtime, a switch cannot use them as
 * case labels, and any code can reassign one.
 */
public abstract class LayoutIds {
	/**
	 * The 28 abc_ fields hold the consecutive values 2131558400 through 2131558427; for example
	 * abc_action_bar_up_container is 2131558400 + 1.
	 */
	public static int abc_action_bar_title_item = 2131558400;
	public static int abc_action_bar_up_container = 2131558401;
	public static int abc_action_menu_item_layout = 2131558402;
	public static int abc_action_menu_layout = 2131558403;
	public static int abc_action_mode_bar = 2131558404;
	public static int abc_action_mode_close_item_material = 2131558405;
	public static int abc_activity_chooser_view = 2131558406;
	public static int abc_activity_chooser_view_list_item = 2131558407;
	public static int abc_alert_dialog_button_bar_material = 2131558408;
	public static int abc_alert_dialog_material = 2131558409;
	public static int abc_alert_dialog_title_material = 2131558410;
	public static int abc_cascading_menu_item_layout = 2131558411;
	public static int abc_dialog_title_material = 2131558412;
	public static int abc_expanded_menu_layout = 2131558413;
	public static int abc_list_menu_item_checkbox = 2131558414;
	public static int abc_list_menu_item_icon = 2131558415;
	public static int abc_list_menu_item_layout = 2131558416;
	public static int abc_list_menu_item_radio = 2131558417;
	public static int abc_popup_menu_header_item_layout = 2131558418;
	public static int abc_popup_menu_item_layout = 2131558419;
	public static int abc_screen_content_include = 2131558420;
	public static int abc_screen_simple = 2131558421;
	public static int abc_screen_simple_overlay_action_mode = 2131558422;
	public static int abc_screen_toolbar = 2131558423;
	public static int abc_search_dropdown_item_icons_2line = 2131558424;
	public static int abc_search_view = 2131558425;
	public static int abc_select_dialog_material = 2131558426;
	public static int abc_tooltip = 2131558427;
	/**
	 * No field holds 2131558428 through 2131558430, the three values between abc_tooltip and this
	 * one.
	 */
	public static int activity_live_player_ixmerio = 2131558431;
	/**
	 * The widest gap in this class ends here: 38 values, 2131558432 through 2131558469, have no
	 * field. From custom_dialog on, all 16 values up to design_text_input_start_icon at 2131558485
	 * are used.
	 */
	public static int custom_dialog = 2131558470;
	public static int design_bottom_navigation_item = 2131558471;
	public static int design_bottom_sheet_dialog = 2131558472;
	public static int design_layout_snackbar = 2131558473;
	public static int design_layout_snackbar_include = 2131558474;
	public static int design_layout_tab_icon = 2131558475;
	public static int design_layout_tab_text = 2131558476;
	public static int design_menu_item_action_area = 2131558477;
	public static int design_navigation_item = 2131558478;
	public static int design_navigation_item_header = 2131558479;
	public static int design_navigation_item_separator = 2131558480;
	public static int design_navigation_item_subheader = 2131558481;
	public static int design_navigation_menu = 2131558482;
	public static int design_navigation_menu_item = 2131558483;
	public static int design_text_input_end_icon = 2131558484;
	public static int design_text_input_start_icon = 2131558485;
	/**
	 * 2131558486, between design_text_input_start_icon and this field, is held by no field, and
	 * 2131558488 after it is likewise unheld.
	 */
	public static int dialog_chat_input_ixmerio = 2131558487;
	/**
	 * The eleven exo_ fields run without a break from 2131558489 to 2131558499.
	 */
	public static int exo_list_divider = 2131558489;
	public static int exo_player_control_view = 2131558490;
	public static int exo_player_view = 2131558491;
	public static int exo_styled_player_control_ffwd_button = 2131558492;
	public static int exo_styled_player_control_rewind_button = 2131558493;
	public static int exo_styled_player_control_view = 2131558494;
	public static int exo_styled_player_view = 2131558495;
	public static int exo_styled_settings_list = 2131558496;
	public static int exo_styled_settings_list_item = 2131558497;
	public static int exo_styled_sub_settings_list_item = 2131558498;
	public static int exo_track_selection_dialog = 2131558499;
	/**
	 * Six values, 2131558500 through 2131558505, are unheld before this field, and two more,
	 * 2131558507 and 2131558508, are unheld after it.
	 */
	public static int item_log_ixmerio = 2131558506;
	/**
	 * From here the material_, mtrl_ and notification_ fields form one unbroken run of 58 values,
	 * 2131558509 through 2131558566: 14 material_, 29 mtrl_ and 15 notification_ entries.
	 */
	public static int material_chip_input_combo = 2131558509;
	public static int material_clock_display = 2131558510;
	public static int material_clock_display_divider = 2131558511;
	public static int material_clock_period_toggle = 2131558512;
	public static int material_clock_period_toggle_land = 2131558513;
	public static int material_clockface_textview = 2131558514;
	public static int material_clockface_view = 2131558515;
	public static int material_radial_view_group = 2131558516;
	public static int material_textinput_timepicker = 2131558517;
	public static int material_time_chip = 2131558518;
	public static int material_time_input = 2131558519;
	public static int material_timepicker = 2131558520;
	public static int material_timepicker_dialog = 2131558521;
	public static int material_timepicker_textinput_display = 2131558522;
	public static int mtrl_alert_dialog = 2131558523;
	public static int mtrl_alert_dialog_actions = 2131558524;
	public static int mtrl_alert_dialog_title = 2131558525;
	public static int mtrl_alert_select_dialog_item = 2131558526;
	public static int mtrl_alert_select_dialog_multichoice = 2131558527;
	public static int mtrl_alert_select_dialog_singlechoice = 2131558528;
	/**
	 * mtrl_calendar_day is 2131558529, six past mtrl_alert_dialog at 2131558523, which matches its
	 * place six fields further down.
	 */
	public static int mtrl_calendar_day = 2131558529;
	public static int mtrl_calendar_day_of_week = 2131558530;
	public static int mtrl_calendar_days_of_week = 2131558531;
	public static int mtrl_calendar_horizontal = 2131558532;
	public static int mtrl_calendar_month = 2131558533;
	public static int mtrl_calendar_month_labeled = 2131558534;
	public static int mtrl_calendar_month_navigation = 2131558535;
	public static int mtrl_calendar_months = 2131558536;
	public static int mtrl_calendar_vertical = 2131558537;
	public static int mtrl_calendar_year = 2131558538;
	public static int mtrl_layout_snackbar = 2131558539;
	public static int mtrl_layout_snackbar_include = 2131558540;
	public static int mtrl_navigation_rail_item = 2131558541;
	public static int mtrl_picker_actions = 2131558542;
	public static int mtrl_picker_dialog = 2131558543;
	public static int mtrl_picker_fullscreen = 2131558544;
	public static int mtrl_picker_header_dialog = 2131558545;
	public static int mtrl_picker_header_fullscreen = 2131558546;
	public static int mtrl_picker_header_selection_text = 2131558547;
	public static int mtrl_picker_header_title_text = 2131558548;
	public static int mtrl_picker_header_toggle = 2131558549;
	public static int mtrl_picker_text_input_date = 2131558550;
	public static int mtrl_picker_text_input_date_range = 2131558551;
	public static int notification_action = 2131558552;
	public static int notification_action_tombstone = 2131558553;
	public static int notification_media_action = 2131558554;
	public static int notification_media_cancel_action = 2131558555;
	public static int notification_template_big_media = 2131558556;
	public static int notification_template_big_media_custom = 2131558557;
	public static int notification_template_big_media_narrow = 2131558558;
	public static int notification_template_big_media_narrow_custom = 2131558559;
	public static int notification_template_custom_big = 2131558560;
	public static int notification_template_icon_group = 2131558561;
	public static int notification_template_lines_media = 2131558562;
	public static int notification_template_media = 2131558563;
	public static int notification_template_media_custom = 2131558564;
	public static int notification_template_part_chronometer = 2131558565;
	public static int notification_template_part_time = 2131558566;
	/**
	 * Names ending in _ixmerio sit among the other names by alphabetical position rather than in
	 * a group of their own.
	 */
	public static int popup_window_ixmerio = 2131558567;
	/**
	 * After popup_window_ixmerio at 2131558567, the next 19 values, 2131558568 through 2131558586,
	 * have no field; from this line to the end of the class, all 30 values up to 2131558616 are
	 * used.
	 */
	public static int select_dialog_item_material = 2131558587;
	public static int select_dialog_multichoice_material = 2131558588;
	public static int select_dialog_singlechoice_material = 2131558589;
	/**
	 * Field order follows value order rather than name order: ixmerio_player is placed after the
	 * select_dialog_ fields because its value 2131558590 lies between theirs and that of
	 * support_simple_spinner_dropdown_item.
	 */
	public static int ixmerio_player = 2131558590;
	public static int support_simple_spinner_dropdown_item = 2131558591;
	/**
	 * The ten test_ fields take 2131558592 through 2131558601.
	 */
	public static int test_action_chip = 2131558592;
	public static int test_chip_zero_corner_radius = 2131558593;
	public static int test_design_checkbox = 2131558594;
	public static int test_design_radiobutton = 2131558595;
	public static int test_navigation_bar_item_layout = 2131558596;
	public static int test_reflow_chipgroup = 2131558597;
	public static int test_toolbar = 2131558598;
	public static int test_toolbar_custom_background = 2131558599;
	public static int test_toolbar_elevation = 2131558600;
	public static int test_toolbar_surface = 2131558601;
	/**
	 * The five text_view_ fields take 2131558602 through 2131558606.
	 */
	public static int text_view_with_line_height_from_appearance = 2131558602;
	public static int text_view_with_line_height_from_layout = 2131558603;
	public static int text_view_with_line_height_from_style = 2131558604;
	public static int text_view_with_theme_line_height = 2131558605;
	public static int text_view_without_line_height = 2131558606;
	public static int view_chat_input_ixmerio = 2131558607;
	public static int view_empty_ixmerio = 2131558608;
	public static int view_log_viewer_ixmerio = 2131558609;
	public static int view_player_webview_ixmerio = 2131558610;
	public static int view_poster_image_ixmerio = 2131558611;
	/**
	 * Here too value order wins over name order: view_preview_service_ixmerio gets 2131558612 and
	 * view_preview_ixmerio gets the following 2131558613, though the latter sorts first by name.
	 */
	public static int view_preview_service_ixmerio = 2131558612;
	public static int view_preview_ixmerio = 2131558613;
	public static int view_preview_swipe_ixmerio = 2131558614;
	public static int view_preview_wrapper_ixmerio = 2131558615;
	/**
	 * The last and largest value in this class; it stays below 2131755008, the smallest value in
	 * StringIds, so the two classes share no number.
	 */
	public static int view_webview_poster_image_ixmerio = 2131558616;
}
