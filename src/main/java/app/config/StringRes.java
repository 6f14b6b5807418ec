/*
 * Holds one int id per string name in public static fields, which callers read by field name. The
 * ids form one unbroken run from 0x7f100000 to 0x7f100145: 326 fields, each value used exactly
 * once, so an entry's low 16 bits equal the count of entries with smaller ids. Names are in byte
 * order apart from the ixmerio_ block, and ids follow declaration order apart from
 * com_google_firebase_crashlytics_mapping_file_id. No field is final, so none is a compile-time
 * constant: they cannot be switch case labels, and every read sees the field's current value.
 */
package app.config;

/**
 * Being abstract and holding only static fields, the class is used through those fields and cannot
 * be instantiated itself.
 */
public abstract class StringRes {
    /**
     * The 27 abc_ entries take the first ids, 0x7f100000 through 0x7f10001a, in the same order as
     * their names.
     */
    public static int abc_action_bar_home_description = 0x7f100000;
    public static int abc_action_bar_up_description = 0x7f100001;
    public static int abc_action_menu_overflow_description = 0x7f100002;
    public static int abc_action_mode_done = 0x7f100003;
    /**
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because the underscore, 0x5F, orders below every lowercase letter. The same byte order puts
     * com_ before common_ further down.
     */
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
    /**
     * abc_search_hint, at 0x7f100012, comes before the five abc_searchview_ entries at 0x7f100013
     * to 0x7f100017, since its underscore sorts below the v.
     */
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
     * The eight ad_ entries run 0x7f10001b to 0x7f100022. Offset 0x1b is 27, one past the abc_
     * run, and 27 fields are declared above this one.
     */
    public static int ad_error_not_logged_in = 0x7f10001b;
    public static int ad_night_noti_alert_agree = 0x7f10001c;
    public static int ad_night_noti_alert_disagree = 0x7f10001d;
    public static int ad_noti_alert_agree = 0x7f10001e;
    public static int ad_noti_alert_app_setting_description = 0x7f10001f;
    public static int ad_noti_alert_button_setting = 0x7f100020;
    public static int ad_noti_alert_disagree = 0x7f100021;
    public static int ad_noti_alert_title = 0x7f100022;
    public static int airbridge_access_token = 0x7f100023;
    public static int airbridge_app_link_v1 = 0x7f100024;
    public static int airbridge_app_link_v2 = 0x7f100025;
    public static int airbridge_name = 0x7f100026;
    public static int airbridge_web_token = 0x7f100027;
    public static int androidx_startup = 0x7f100028;
    /**
     * Worked check: app_name holds 0x7f100029, which is offset 0x29 or 41. Exactly 41 fields are
     * declared above it, so here position and id agree.
     */
    public static int app_name = 0x7f100029;
    public static int app_scheme = 0x7f10002a;
    /**
     * Names ending in _behavior are not grouped together. They sit at 0x2b, 0x2c, 0xa6, 0xa7 and
     * 0xb1, wherever their first word sorts.
     */
    public static int appbar_scrolling_view_behavior = 0x7f10002b;
    public static int bottom_sheet_behavior = 0x7f10002c;
    public static int bottomsheet_action_expand_halfway = 0x7f10002d;
    /**
     * The seven call_notification_ entries take 0x7f10002e to 0x7f100034 in declaration order,
     * between bottomsheet_action_expand_halfway and cancel.
     */
    public static int call_notification_answer_action = 0x7f10002e;
    public static int call_notification_answer_video_action = 0x7f10002f;
    public static int call_notification_decline_action = 0x7f100030;
    public static int call_notification_hang_up_action = 0x7f100031;
    public static int call_notification_incoming_text = 0x7f100032;
    public static int call_notification_ongoing_text = 0x7f100033;
    public static int call_notification_screening_text = 0x7f100034;
    public static int cancel = 0x7f100035;
    /**
     * The three character_counter_ entries take 0x7f100036 to 0x7f100038.
     */
    public static int character_counter_content_description = 0x7f100036;
    public static int character_counter_overflowed_content_description = 0x7f100037;
    public static int character_counter_pattern = 0x7f100038;
    public static int chip_text = 0x7f100039;
    public static int clear_text_end_icon_content_description = 0x7f10003a;
    /**
     * color_chip_remain_count, at 0x7f10003b, is the last field before the only place where
     * declaration order and id order part: the next field jumps to 0x7f10003d.
     */
    public static int color_chip_remain_count = 0x7f10003b;
    /**
     * This field and the twelve below it take 0x7f10003d to 0x7f100049, each one higher than its
     * position, because 0x7f10003c belongs to a field declared after them.
     */
    public static int com_braze_api_key = 0x7f10003d;
    public static int com_braze_custom_endpoint = 0x7f10003e;
    public static int com_braze_feed_connection_error_body = 0x7f10003f;
    public static int com_braze_feed_connection_error_title = 0x7f100040;
    public static int com_braze_feed_empty = 0x7f100041;
    public static int com_braze_firebase_cloud_messaging_sender_id = 0x7f100042;
    public static int com_braze_image_is_read_tag_key = 0x7f100043;
    public static int com_braze_image_lru_cache_image_url_key = 0x7f100044;
    public static int com_braze_image_resize_tag_key = 0x7f100045;
    public static int com_braze_inappmessage_close_content_description = 0x7f100046;
    public static int com_braze_inappmessage_icon_content_description = 0x7f100047;
    public static int com_braze_inappmessage_image_content_description = 0x7f100048;
    public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f100049;
    /**
     * Takes the skipped 0x7f10003c even though it is declared after the thirteen fields above. Its
     * name still sorts in place, so only its id is out of sequence.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f10003c;
    /**
     * Position and id line up again from here. This field holds 0x7f10004a, offset 74, and 74
     * fields are declared above it.
     */
    public static int com_kakao_talk_chooser_text = 0x7f10004a;
    /**
     * The 15 common_google_play_services_ entries occupy 0x7f10004b to 0x7f100059.
     * common_open_on_phone and the two common_signin_button_ entries follow at 0x7f10005a to
     * 0x7f10005c.
     */
    public static int common_google_play_services_enable_button = 0x7f10004b;
    public static int common_google_play_services_enable_text = 0x7f10004c;
    public static int common_google_play_services_enable_title = 0x7f10004d;
    public static int common_google_play_services_install_button = 0x7f10004e;
    public static int common_google_play_services_install_text = 0x7f10004f;
    public static int common_google_play_services_install_title = 0x7f100050;
    public static int common_google_play_services_notification_channel_name = 0x7f100051;
    public static int common_google_play_services_notification_ticker = 0x7f100052;
    public static int common_google_play_services_unknown_issue = 0x7f100053;
    public static int common_google_play_services_unsupported_text = 0x7f100054;
    public static int common_google_play_services_update_button = 0x7f100055;
    public static int common_google_play_services_update_text = 0x7f100056;
    public static int common_google_play_services_update_title = 0x7f100057;
    public static int common_google_play_services_updating_text = 0x7f100058;
    public static int common_google_play_services_wear_update_text = 0x7f100059;
    public static int common_open_on_phone = 0x7f10005a;
    public static int common_signin_button_text = 0x7f10005b;
    public static int common_signin_button_text_long = 0x7f10005c;
    public static int confirm = 0x7f10005d;
    public static int copied_to_clipboard = 0x7f10005e;
    public static int copy = 0x7f10005f;
    public static int default_web_client_id = 0x7f100060;
    /**
     * The eight dev_setting_ entries run 0x7f100061 to 0x7f100068. splash_dev_setting, declared
     * far below at 0x7f10013b, is not part of this run.
     */
    public static int dev_setting_api_base_url = 0x7f100061;
    public static int dev_setting_braze_alias = 0x7f100062;
    public static int dev_setting_braze_device_id = 0x7f100063;
    public static int dev_setting_fcm_token = 0x7f100064;
    public static int dev_setting_main_web_url = 0x7f100065;
    public static int dev_setting_restart_app = 0x7f100066;
    public static int dev_setting_title = 0x7f100067;
    public static int dev_setting_uuid = 0x7f100068;
    public static int domain = 0x7f100069;
    /**
     * The three error_ entries, 0x7f10006a to 0x7f10006c, are followed by exit and exit_back_twice
     * at 0x7f10006d and 0x7f10006e, with the shorter name first.
     */
    public static int error_icon_content_description = 0x7f10006a;
    public static int error_occurred = 0x7f10006b;
    public static int error_retry = 0x7f10006c;
    public static int exit = 0x7f10006d;
    public static int exit_back_twice = 0x7f10006e;
    /**
     * The exo_ prefix covers 53 fields, 0x7f10006f to 0x7f1000a3: 26 exo_controls_ entries, 9
     * exo_download_ entries, exo_item_list, then 17 exo_track_ entries.
     */
    public static int exo_controls_cc_disabled_description = 0x7f10006f;
    public static int exo_controls_cc_enabled_description = 0x7f100070;
    public static int exo_controls_custom_playback_speed = 0x7f100071;
    public static int exo_controls_fastforward_description = 0x7f100072;
    public static int exo_controls_fullscreen_enter_description = 0x7f100073;
    public static int exo_controls_fullscreen_exit_description = 0x7f100074;
    public static int exo_controls_hide = 0x7f100075;
    public static int exo_controls_next_description = 0x7f100076;
    public static int exo_controls_overflow_hide_description = 0x7f100077;
    public static int exo_controls_overflow_show_description = 0x7f100078;
    public static int exo_controls_pause_description = 0x7f100079;
    public static int exo_controls_play_description = 0x7f10007a;
    public static int exo_controls_playback_speed = 0x7f10007b;
    public static int exo_controls_previous_description = 0x7f10007c;
    public static int exo_controls_repeat_all_description = 0x7f10007d;
    public static int exo_controls_repeat_off_description = 0x7f10007e;
    public static int exo_controls_repeat_one_description = 0x7f10007f;
    public static int exo_controls_rewind_description = 0x7f100080;
    public static int exo_controls_seek_bar_description = 0x7f100081;
    public static int exo_controls_settings_description = 0x7f100082;
    public static int exo_controls_show = 0x7f100083;
    public static int exo_controls_shuffle_off_description = 0x7f100084;
    public static int exo_controls_shuffle_on_description = 0x7f100085;
    public static int exo_controls_stop_description = 0x7f100086;
    public static int exo_controls_time_placeholder = 0x7f100087;
    public static int exo_controls_vr_description = 0x7f100088;
    /**
     * exo_download_completed, at 0x7f100089, follows directly after exo_controls_vr_description at
     * 0x7f100088, so the sub-prefixes inside exo_ leave no gaps.
     */
    public static int exo_download_completed = 0x7f100089;
    public static int exo_download_description = 0x7f10008a;
    public static int exo_download_downloading = 0x7f10008b;
    public static int exo_download_failed = 0x7f10008c;
    public static int exo_download_notification_channel_name = 0x7f10008d;
    public static int exo_download_paused = 0x7f10008e;
    public static int exo_download_paused_for_network = 0x7f10008f;
    public static int exo_download_paused_for_wifi = 0x7f100090;
    public static int exo_download_removing = 0x7f100091;
    public static int exo_item_list = 0x7f100092;
    public static int exo_track_bitrate = 0x7f100093;
    public static int exo_track_mono = 0x7f100094;
    public static int exo_track_resolution = 0x7f100095;
    public static int exo_track_role_alternate = 0x7f100096;
    public static int exo_track_role_closed_captions = 0x7f100097;
    public static int exo_track_role_commentary = 0x7f100098;
    public static int exo_track_role_supplementary = 0x7f100099;
    public static int exo_track_selection_auto = 0x7f10009a;
    public static int exo_track_selection_none = 0x7f10009b;
    public static int exo_track_selection_title_audio = 0x7f10009c;
    public static int exo_track_selection_title_text = 0x7f10009d;
    public static int exo_track_selection_title_video = 0x7f10009e;
    public static int exo_track_stereo = 0x7f10009f;
    /**
     * exo_track_surround precedes its _5_point_1 and _7_point_1 variants because a name that is a
     * prefix of another sorts first, giving 0x7f1000a0, 0x7f1000a1 and 0x7f1000a2.
     */
    public static int exo_track_surround = 0x7f1000a0;
    public static int exo_track_surround_5_point_1 = 0x7f1000a1;
    public static int exo_track_surround_7_point_1 = 0x7f1000a2;
    public static int exo_track_unknown = 0x7f1000a3;
    public static int expand_button_title = 0x7f1000a4;
    public static int exposed_dropdown_menu_content_description = 0x7f1000a5;
    public static int fab_transformation_scrim_behavior = 0x7f1000a6;
    public static int fab_transformation_sheet_behavior = 0x7f1000a7;
    public static int facebook_app_id = 0x7f1000a8;
    public static int fcm_fallback_notification_channel_label = 0x7f1000a9;
    public static int file_chooser = 0x7f1000aa;
    public static int firebase_dynamic_link_path_prefix = 0x7f1000ab;
    public static int gcm_defaultSenderId = 0x7f1000ac;
    /**
     * Like every field here, this holds only an int, 0x7f1000ad, not the key text its name
     * suggests.
     */
    public static int google_api_key = 0x7f1000ad;
    public static int google_app_id = 0x7f1000ae;
    public static int google_crash_reporting_api_key = 0x7f1000af;
    public static int google_storage_bucket = 0x7f1000b0;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1000b1;
    public static int icon_content_description = 0x7f1000b2;
    public static int item_view_role_description = 0x7f1000b3;
    public static int kakao_login_cancel = 0x7f1000b4;
    public static int kakao_login_error = 0x7f1000b5;
    /**
     * The 20 material_ entries take 0x7f1000b6 to 0x7f1000c9. move_to_setting, at 0x7f1000ca, sits
     * between them and the mtrl_ run.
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
    /**
     * The seven material_timepicker_ entries take 0x7f1000c3 to 0x7f1000c9 and close the material_
     * run.
     */
    public static int material_timepicker_am = 0x7f1000c3;
    public static int material_timepicker_clock_mode_description = 0x7f1000c4;
    public static int material_timepicker_hour = 0x7f1000c5;
    public static int material_timepicker_minute = 0x7f1000c6;
    public static int material_timepicker_pm = 0x7f1000c7;
    public static int material_timepicker_select_time = 0x7f1000c8;
    public static int material_timepicker_text_input_mode_description = 0x7f1000c9;
    public static int move_to_setting = 0x7f1000ca;
    /**
     * The mtrl_ run holds 35 fields, 0x7f1000cb to 0x7f1000ed, and the last 31 of them share the
     * mtrl_picker_ prefix.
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
     * The 14 mutation_ entries run 0x7f1000ee to 0x7f1000fb. The six query_ entries further down
     * form a separate run at 0x7f100113 to 0x7f100118.
     */
    public static int mutation_create_braze_user = 0x7f1000ee;
    public static int mutation_generate_zibet_ixmerio_jwt_token = 0x7f1000ef;
    public static int mutation_issue_user_account_coupon_by_coupon_pack = 0x7f1000f0;
    public static int mutation_issue_user_account_coupon_by_policy_id_list = 0x7f1000f1;
    public static int mutation_remove_umd_saved_product = 0x7f1000f2;
    public static int mutation_remove_umd_saved_shop = 0x7f1000f3;
    public static int mutation_save_umd_product = 0x7f1000f4;
    public static int mutation_save_umd_shop = 0x7f1000f5;
    public static int mutation_set_user_attribute = 0x7f1000f6;
    public static int mutation_update_fcm_registration_token = 0x7f1000f7;
    public static int mutation_update_user_ad_noti_status = 0x7f1000f8;
    public static int mutation_update_user_app_noti_status = 0x7f1000f9;
    public static int mutation_update_user_nightly_ad_noti_status = 0x7f1000fa;
    public static int mutation_update_user_notification_seen_date = 0x7f1000fb;
    public static int network_error = 0x7f1000fc;
    public static int network_error_message = 0x7f1000fd;
    public static int network_error_title = 0x7f1000fe;
    /**
     * not_set holds offset 255, or 0x00ff, so the next field is the first whose low 16 bits need
     * more than one byte: 0x0100, offset 256.
     */
    public static int not_set = 0x7f1000ff;
    /**
     * The three notification channel pairs alternate id and name fields. Each _channel_id
     * therefore lands on an even offset (0x100, 0x102 and 0x104), and its _channel_name on the odd
     * offset after it.
     */
    public static int notification_default_channel_id = 0x7f100100;
    public static int notification_default_channel_name = 0x7f100101;
    public static int notification_headup_channel_id = 0x7f100102;
    public static int notification_headup_channel_name = 0x7f100103;
    public static int notification_mute_channel_id = 0x7f100104;
    public static int notification_mute_channel_name = 0x7f100105;
    /**
     * password_toggle_content_description, at 0x7f100106, and the four path_password_ entries,
     * 0x7f100107 to 0x7f10010a, form five adjacent ids.
     */
    public static int password_toggle_content_description = 0x7f100106;
    public static int path_password_eye = 0x7f100107;
    public static int path_password_eye_mask_strike_through = 0x7f100108;
    public static int path_password_eye_mask_visible = 0x7f100109;
    public static int path_password_strike_through = 0x7f10010a;
    /**
     * The six permission_denied_ entries run 0x7f10010b to 0x7f100110, with the three camera
     * entries before the three storage entries.
     */
    public static int permission_denied_photo_camera = 0x7f10010b;
    public static int permission_denied_photo_camera_never_ask_description = 0x7f10010c;
    public static int permission_denied_photo_camera_never_ask_title = 0x7f10010d;
    public static int permission_denied_photo_storage = 0x7f10010e;
    public static int permission_denied_photo_storage_never_ask_description = 0x7f10010f;
    public static int permission_denied_photo_storage_never_ask_title = 0x7f100110;
    public static int preference_copied = 0x7f100111;
    public static int project_id = 0x7f100112;
    public static int query_cart_items_count = 0x7f100113;
    public static int query_get_product_shop_info = 0x7f100114;
    public static int query_is_saved_product = 0x7f100115;
    public static int query_is_saved_shop = 0x7f100116;
    public static int query_metadata = 0x7f100117;
    public static int query_subscribe_fcm_registration_token_to_topic = 0x7f100118;
    public static int search_menu_title = 0x7f100119;
    public static int search_message = 0x7f10011a;
    public static int server_error_message = 0x7f10011b;
    /**
     * server_error_title, at 0x7f10011c, is the last field before the ixmerio_ block. That block
     * is declared here although its names would sort just after item_view_role_description.
     */
    public static int server_error_title = 0x7f10011c;
    /**
     * The ixmerio_* entries run 0x7f10011d–0x7f100139, which is 29 contiguous values.
     */
    public static int ixmerio_access_key = 0x7f10011d;
    /**
     * The six ixmerio_alert_ entries take 0x7f10011e to 0x7f100123, and within the block the names
     * again follow byte order.
     */
    public static int ixmerio_alert_move_to_pip_settings = 0x7f10011e;
    public static int ixmerio_alert_move_to_pip_settings_text = 0x7f10011f;
    public static int ixmerio_alert_no = 0x7f100120;
    public static int ixmerio_alert_not_support_pip = 0x7f100121;
    public static int ixmerio_alert_preview_permission = 0x7f100122;
    public static int ixmerio_alert_yes = 0x7f100123;
    public static int ixmerio_bt_send = 0x7f100124;
    public static int ixmerio_common_network_error = 0x7f100125;
    /**
     * The ixmerio_coupon_download_ entries precede the ixmerio_couponpack_download_ ones because
     * '_' sorts below 'p'. There are three of each, at 0x7f100126 to 0x7f100128 and 0x7f100129 to
     * 0x7f10012b.
     */
    public static int ixmerio_coupon_download_alert_fail = 0x7f100126;
    public static int ixmerio_coupon_download_alert_success = 0x7f100127;
    public static int ixmerio_coupon_download_alert_title = 0x7f100128;
    public static int ixmerio_couponpack_download_alert_fail = 0x7f100129;
    public static int ixmerio_couponpack_download_alert_success = 0x7f10012a;
    public static int ixmerio_couponpack_download_alert_title = 0x7f10012b;
    public static int ixmerio_dialog_cancel = 0x7f10012c;
    public static int ixmerio_dialog_confirm = 0x7f10012d;
    public static int ixmerio_empty_log = 0x7f10012e;
    public static int ixmerio_hint_chat_input = 0x7f10012f;
    public static int ixmerio_log_tag = 0x7f100130;
    public static int ixmerio_null_log = 0x7f100131;
    public static int ixmerio_product_save = 0x7f100132;
    public static int ixmerio_product_unsave = 0x7f100133;
    public static int ixmerio_px = 0x7f100134;
    public static int ixmerio_shop_save = 0x7f100135;
    public static int ixmerio_shop_unsave = 0x7f100136;
    public static int ixmerio_shorts_config_error = 0x7f100137;
    public static int ixmerio_shorts_network_error = 0x7f100138;
    public static int ixmerio_transition_preview = 0x7f100139;
    /**
     * sold_out continues at 0x7f10013a, directly after the block that ends at 0x7f100139, so
     * declaring that block out of name order left no gap in the ids.
     */
    public static int sold_out = 0x7f10013a;
    public static int splash_dev_setting = 0x7f10013b;
    public static int ssl_alert_dialog_message = 0x7f10013c;
    public static int status_bar_notification_info_overflow = 0x7f10013d;
    public static int summary_collapsed_preference_list = 0x7f10013e;
    public static int the_app_is_not_installed = 0x7f10013f;
    /**
     * The off entry precedes the on entry, at 0x7f100140 and 0x7f100141, since 'f' sorts below
     * 'n'. The abc_capital_ pair at 0x06 and 0x07 follows the same order.
     */
    public static int v7_preference_off = 0x7f100140;
    public static int v7_preference_on = 0x7f100141;
    /**
     * The two webview_not_found_ entries hold 0x7f100142 and 0x7f100143, with message before title
     * as byte order puts them.
     */
    public static int webview_not_found_message = 0x7f100142;
    public static int webview_not_found_title = 0x7f100143;
    /**
     * The two z_product_card_ entries close the table. z_product_card_thumbnail_area, at
     * 0x7f100145, holds the highest id, and 0x145 + 1 = 326 equals the number of fields.
     */
    public static int z_product_card_ad_badge = 0x7f100144;
    public static int z_product_card_thumbnail_area = 0x7f100145;
}
