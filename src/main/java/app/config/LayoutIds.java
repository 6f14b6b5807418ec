/*
 * Maps layout names to integer identifiers through public static int fields on an abstract holder,
 * read as LayoutIds.name. The 241 fields take every value from 2131558400 to 2131558640, each one
 * greater than the field before it, so a value minus 2131558400 gives the field's zero-based
 * position in declaration order. That range lies above every FontRes value and below every
 * MipmapRes value, so as declared no two identifiers across these holders are equal. Nothing in
 * the class reads or combines the fields; it only stores them.
 */
package app.config;

/**
 * Declared abstract with no explicit constructor, so it cannot be instantiated directly; the
 * implicit constructor still allows a subclass, but every field is static and shared by all code
 * either way.
 */
public abstract class LayoutIds {
  /**
   * First of twenty-eight abc_ entries, 2131558400 through 2131558427; like every field here it
   * lacks final, so callers load the current value at run time rather than having it inlined as a
   * constant.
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
   * Offset 28 from the base value, because the twenty-eight abc_ fields before it hold offsets 0
   * through 27; the seven activity_ fields continue up to 2131558434.
   */
  public static int activity_browser = 2131558428;

  public static int activity_dev_setting = 2131558429;

  public static int activity_kakao_auth = 2131558430;

  public static int activity_live_player_ixmerio = 2131558431;

  /**
   * Worked check of the position rule: 2131558432 minus 2131558400 is 32, so activity_main is the
   * thirty-third field declared.
   */
  public static int activity_main = 2131558432;

  public static int activity_splash = 2131558433;

  public static int activity_talk_auth_code = 2131558434;

  /**
   * The three alert_dialog_ entries take 2131558435 to 2131558437 with no gap after the activity_
   * run, so the sequence stays unbroken across prefixes.
   */
  public static int alert_dialog_emphasis_button = 2131558435;

  public static int alert_dialog_layout = 2131558436;

  public static int alert_dialog_normal_button = 2131558437;

  public static int browser_actions_context_menu_page = 2131558438;

  public static int browser_actions_context_menu_row = 2131558439;

  /**
   * The next thirty entries run from 2131558440 to 2131558469; the starting offset of 40 equals
   * the forty fields declared above this one.
   */
  public static int com_braze_captioned_image_card = 2131558440;

  public static int com_braze_captioned_image_content_card = 2131558441;

  public static int com_braze_content_cards = 2131558442;

  public static int com_braze_content_cards_activity = 2131558443;

  public static int com_braze_content_cards_empty = 2131558444;

  public static int com_braze_default_card = 2131558445;

  public static int com_braze_default_content_card = 2131558446;

  public static int com_braze_feed = 2131558447;

  public static int com_braze_feed_activity = 2131558448;

  public static int com_braze_feed_footer = 2131558449;

  public static int com_braze_feed_header = 2131558450;

  public static int com_braze_feed_read_indicator_holder = 2131558451;

  public static int com_braze_image_only_card = 2131558452;

  public static int com_braze_image_only_content_card = 2131558453;

  public static int com_braze_inappmessage_full = 2131558454;

  public static int com_braze_inappmessage_full_graphic = 2131558455;

  public static int com_braze_inappmessage_html = 2131558456;

  public static int com_braze_inappmessage_html_full = 2131558457;

  public static int com_braze_inappmessage_modal = 2131558458;

  public static int com_braze_inappmessage_modal_graphic = 2131558459;

  public static int com_braze_inappmessage_slideup = 2131558460;

  public static int com_braze_notification_inline_image = 2131558461;

  public static int com_braze_push_inline_image_constrained = 2131558462;

  public static int com_braze_push_story_one_image = 2131558463;

  public static int com_braze_short_news_card = 2131558464;

  public static int com_braze_short_news_content_card = 2131558465;

  public static int com_braze_stubbed_feed_image_view = 2131558466;

  public static int com_braze_text_announcement_card = 2131558467;

  public static int com_braze_text_announcement_content_card = 2131558468;

  public static int com_braze_webview_activity = 2131558469;

  /**
   * A single entry at 2131558470 separates the preceding thirty-entry run from the fifteen design_
   * entries that follow at 2131558471 through 2131558485.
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

  public static int dialog_bottom_sheet_webview = 2131558486;

  public static int dialog_chat_input_ixmerio = 2131558487;

  public static int error_layout = 2131558488;

  /**
   * The eleven exo_ entries hold 2131558489 through 2131558499, so expand_button, which follows
   * them, lands on 2131558500, a round offset of 100 from the base, and the two fragment_ entries
   * after it take offsets 101 and 102.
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

  public static int expand_button = 2131558500;

  public static int fragment_main_tab = 2131558501;

  public static int fragment_sub_tab = 2131558502;

  public static int image_frame = 2131558503;

  public static int ime_base_split_test_activity = 2131558504;

  public static int ime_secondary_split_test_activity = 2131558505;

  public static int item_log_ixmerio = 2131558506;

  public static int ks_search_bar = 2131558507;

  public static int ks_tooltip = 2131558508;

  /**
   * Fourteen material_ entries span 2131558509 to 2131558522, directly before the mtrl_ entries;
   * the two ranges touch but do not overlap.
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

  /**
   * The mtrl_ run covers 2131558523 through 2131558551, offsets 123 to 151 from the base,
   * twenty-nine values in all.
   */
  public static int mtrl_alert_dialog = 2131558523;

  public static int mtrl_alert_dialog_actions = 2131558524;

  public static int mtrl_alert_dialog_title = 2131558525;

  public static int mtrl_alert_select_dialog_item = 2131558526;

  public static int mtrl_alert_select_dialog_multichoice = 2131558527;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558528;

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

  /**
   * Fifteen notification_ entries take 2131558552 to 2131558566; the last of them, at offset 166,
   * is followed at once by a single entry at 2131558567.
   */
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

  public static int popup_window_ixmerio = 2131558567;

  public static int posty_bottom_navigation_item = 2131558568;

  public static int posty_text_tab_item = 2131558569;

  public static int posty_toast_bar = 2131558570;

  /**
   * The sixteen preference entries run from this unprefixed name at 2131558571 to
   * preference_widget_switch_compat at 2131558586.
   */
  public static int preference = 2131558571;

  public static int preference_category = 2131558572;

  public static int preference_category_material = 2131558573;

  public static int preference_dialog_edittext = 2131558574;

  public static int preference_dropdown = 2131558575;

  public static int preference_dropdown_material = 2131558576;

  public static int preference_information = 2131558577;

  public static int preference_information_material = 2131558578;

  public static int preference_list_fragment = 2131558579;

  public static int preference_material = 2131558580;

  public static int preference_recyclerview = 2131558581;

  public static int preference_widget_checkbox = 2131558582;

  public static int preference_widget_seekbar = 2131558583;

  public static int preference_widget_seekbar_material = 2131558584;

  public static int preference_widget_switch = 2131558585;

  public static int preference_widget_switch_compat = 2131558586;

  public static int select_dialog_item_material = 2131558587;

  public static int select_dialog_multichoice_material = 2131558588;

  public static int select_dialog_singlechoice_material = 2131558589;

  /**
   * This entry at 2131558590, offset 190, sits between the select_dialog_ entries and
   * support_simple_spinner_dropdown_item; its value follows from its place in declaration order,
   * not from its name.
   */
  public static int ixmerio_player = 2131558590;

  public static int support_simple_spinner_dropdown_item = 2131558591;

  /**
   * Ten test_ entries span 2131558592 to 2131558601, and five text_view_ entries follow up to
   * 2131558606.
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

  public static int text_view_with_line_height_from_appearance = 2131558602;

  public static int text_view_with_line_height_from_layout = 2131558603;

  public static int text_view_with_line_height_from_style = 2131558604;

  public static int text_view_with_theme_line_height = 2131558605;

  public static int text_view_without_line_height = 2131558606;

  /**
   * The ten view_ entries cover 2131558607 through 2131558616, offsets 207 to 216.
   */
  public static int view_chat_input_ixmerio = 2131558607;

  public static int view_empty_ixmerio = 2131558608;

  public static int view_log_viewer_ixmerio = 2131558609;

  public static int view_player_webview_ixmerio = 2131558610;

  public static int view_poster_image_ixmerio = 2131558611;

  public static int view_preview_service_ixmerio = 2131558612;

  public static int view_preview_ixmerio = 2131558613;

  public static int view_preview_swipe_ixmerio = 2131558614;

  public static int view_preview_wrapper_ixmerio = 2131558615;

  public static int view_webview_poster_image_ixmerio = 2131558616;

  /**
   * The final twenty-four z_ entries run from 2131558617 to the largest value in the class,
   * 2131558640 at offset 240, which matches 241 fields counted from offset 0.
   */
  public static int z_badge = 2131558617;

  public static int z_bottom_navigation_item = 2131558618;

  public static int z_button_tab_bar_under_line_type_medium = 2131558619;

  public static int z_button_toggle_type_small = 2131558620;

  public static int z_chip_button = 2131558621;

  public static int z_custom_view = 2131558622;

  public static int z_empty_view = 2131558623;

  public static int z_product_card_horizontal = 2131558624;

  public static int z_product_card_metadata = 2131558625;

  public static int z_product_card_rank = 2131558626;

  public static int z_product_card_selected_horizontal = 2131558627;

  public static int z_product_card_selected_vertical = 2131558628;

  public static int z_product_card_thumbnail = 2131558629;

  public static int z_product_card_vertical = 2131558630;

  public static int z_segmented_tab_item = 2131558631;

  public static int z_selected_product_card_horizontal = 2131558632;

  public static int z_selected_product_card_vertical = 2131558633;

  public static int z_snack_bar = 2131558634;

  public static int z_snack_bar_view = 2131558635;

  public static int z_tab_bar_under_line_type = 2131558636;

  public static int z_text_field_basic_type_medium = 2131558637;

  public static int z_text_tab_item = 2131558638;

  public static int z_toast_bar = 2131558639;

  /**
   * Last and largest layout value; the lowest MipmapRes value, 2131623936, lies 65296 above it, so
   * the two ranges stay apart.
   */
  public static int z_toast_view = 2131558640;
}
