/*
 * Keeps a flat table of named int values, one public static field per name, so other code can use
 * a field name in place of the number. There is no logic: each field gets its value from its
 * initializer when the class is first initialized, and nothing in the class reads or changes it
 * afterwards. All 636 values share the same upper 16 bits, 0x7f08, no two fields share a value,
 * and the values rise strictly as the names go on in character order. Some values inside the span
 * belong to no field.
 */
package app.resources;

/**
 * Abstract with no constructor written, so the compiler adds a default one and new
 * DrawableResources() does not compile. Every member is static, so callers reach the fields
 * through the class name and never need an instance. A subclass may still be declared, but it
 * inherits these same static fields rather than copies. An assignment made through either class
 * name therefore changes the one shared field that every reader sees.
 */
public abstract class DrawableResources {
    /**
     * Worked number: 0x7f080000 is 127 × 16777216 + 8 × 65536 = 2131230720, so 0x7f080006 is
     * 2131230726. That is below Integer.MAX_VALUE (2147483647), so this value and every larger one
     * here, up to 0x7f080326, stays a positive int and compares correctly with ordinary signed <
     * and >. This is the lowest value in the class; no field here uses 0x7f080000 through
     * 0x7f080005.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080006;

    /**
     * Without final, this initializer is not a constant expression, so the compiler does not copy
     * 0x7f080007 into the classes that read the field; each read loads the field at run time. For
     * the same reason no field here can be a case label in a switch or the value of an annotation
     * element. Code that branches on these values must compare with if/else or look them up in a
     * map.
     */
    public static int abc_action_bar_item_background_material = 0x7f080007;

    /**
     * Initializers run in source order the first time the class is initialized, for example on the
     * first read of any of its fields. The JVM carries out class initialization under a lock, so
     * every thread that touches the class sees these initial values. A later plain assignment to a
     * field carries no such guarantee of being seen by other threads.
     */
    public static int abc_btn_borderless_material = 0x7f080008;

    public static int abc_btn_check_material = 0x7f080009;

    public static int abc_btn_check_material_anim = 0x7f08000a;

    /**
     * The digit suffix in a name has no arithmetic link to the value: _000 here is 0x7f08000b, and
     * _015 on the next field is 0x7f08000c, one apart rather than fifteen.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

    public static int abc_btn_colored_material = 0x7f08000d;

    public static int abc_btn_default_mtrl_shape = 0x7f08000e;

    public static int abc_btn_radio_material = 0x7f08000f;

    public static int abc_btn_radio_material_anim = 0x7f080010;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;

    /**
     * Names sort by character, not by number. _00001 comes before _00012 because at the fourth
     * digit '0' sorts before '1', and the values follow that same order: 0x7f080013 here, then
     * 0x7f080014.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;

    public static int abc_cab_background_internal_bg = 0x7f080015;

    public static int abc_cab_background_top_material = 0x7f080016;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080017;

    public static int abc_control_background_material = 0x7f080018;

    /**
     * Because no two fields share a value, a value read back from elsewhere maps to at most one
     * field name in this class. A reverse table built by walking the fields through reflection
     * would therefore meet no key collisions.
     */
    public static int abc_dialog_material_background = 0x7f080019;

    public static int abc_edit_text_material = 0x7f08001a;

    public static int abc_ic_ab_back_material = 0x7f08001b;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08001c;

    public static int abc_ic_clear_material = 0x7f08001d;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001e;

    public static int abc_ic_go_search_api_material = 0x7f08001f;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080020;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080021;

    public static int abc_ic_menu_overflow_material = 0x7f080022;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080023;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080024;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080025;

    public static int abc_ic_search_api_material = 0x7f080026;

    public static int abc_ic_voice_search_api_material = 0x7f080027;

    public static int abc_item_background_holo_dark = 0x7f080028;

    public static int abc_item_background_holo_light = 0x7f080029;

    public static int abc_list_divider_material = 0x7f08002a;

    public static int abc_list_divider_mtrl_alpha = 0x7f08002b;

    public static int abc_list_focused_holo = 0x7f08002c;

    public static int abc_list_longpressed_holo = 0x7f08002d;

    public static int abc_list_pressed_holo_dark = 0x7f08002e;

    public static int abc_list_pressed_holo_light = 0x7f08002f;

    /**
     * If any code finds a field by its name string through reflection, that string must match a
     * long name like this one exactly. Renaming the field breaks such a lookup only at run time,
     * while direct references such as
     * DrawableResources.abc_list_selector_background_transition_holo_dark fail to compile instead.
     */
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080030;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080031;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080032;

    public static int abc_list_selector_disabled_holo_light = 0x7f080033;

    public static int abc_list_selector_holo_dark = 0x7f080034;

    public static int abc_list_selector_holo_light = 0x7f080035;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080036;

    public static int abc_popup_background_mtrl_mult = 0x7f080037;

    public static int abc_ratingbar_indicator_material = 0x7f080038;

    public static int abc_ratingbar_material = 0x7f080039;

    public static int abc_ratingbar_small_material = 0x7f08003a;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08003b;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003c;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003d;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08003e;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f08003f;

    public static int abc_seekbar_thumb_material = 0x7f080040;

    public static int abc_seekbar_tick_mark_material = 0x7f080041;

    public static int abc_seekbar_track_material = 0x7f080042;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080043;

    public static int abc_spinner_textfield_background_material = 0x7f080044;

    public static int abc_star_black_48dp = 0x7f080045;

    public static int abc_star_half_black_48dp = 0x7f080046;

    public static int abc_switch_thumb_material = 0x7f080047;

    public static int abc_switch_track_mtrl_alpha = 0x7f080048;

    public static int abc_tab_indicator_material = 0x7f080049;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f08004a;

    /**
     * abc_text_cursor_material and abc_text_select_* come before abc_textfield_* because, after
     * abc_text, '_' (0x5F) sorts below 'f' (0x66). The values keep that order, so this field is
     * 0x7f08004b, while the first abc_textfield_ field is 0x7f08004f.
     */
    public static int abc_text_cursor_material = 0x7f08004b;

    public static int abc_text_select_handle_left_mtrl = 0x7f08004c;

    public static int abc_text_select_handle_middle_mtrl = 0x7f08004d;

    public static int abc_text_select_handle_right_mtrl = 0x7f08004e;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f08004f;

    public static int abc_textfield_default_mtrl_alpha = 0x7f080050;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080051;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080052;

    public static int abc_textfield_search_material = 0x7f080053;

    /**
     * Closes a dense run: 79 fields, from abc_ab_share_pack_mtrl_alpha down to here, fill
     * 0x7f080006 through 0x7f080054 with every value used, since 0x54 − 0x06 + 1 = 79.
     */
    public static int abc_vector_test = 0x7f080054;

    /**
     * 0x7f080055 belongs to no field: the previous field holds 0x7f080054 and this one holds
     * 0x7f080056. Code must not reach one field's value by adding an offset to another's, and must
     * not assume the values form an unbroken range.
     */
    public static int avd_hide_password = 0x7f080056;

    public static int avd_show_password = 0x7f080057;

    /**
     * After avd_show_password at 0x7f080057, the next value is 0x7f080063, which leaves eleven
     * values, 0x58 through 0x62, unused. Names that look like opposite states are not always
     * adjacent: this field is 0x7f080063, but btn_checkbox_unchecked_mtrl is 0x7f080065, two
     * apart, with the animation field between them.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080063;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080064;

    public static int btn_checkbox_unchecked_mtrl = 0x7f080065;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080066;

    /**
     * btn_radio_off_mtrl (0x7f080067) and btn_radio_on_mtrl (0x7f080069) are also two apart, while
     * the button_checkbox_*_off/_on pairs below sit one apart. No fixed step holds across the
     * class, so code that switches between such fields must name the target field directly.
     */
    public static int btn_radio_off_mtrl = 0x7f080067;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080068;

    public static int btn_radio_on_mtrl = 0x7f080069;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f08006a;

    public static int button_checkbox_colored_dark_off_24 = 0x7f08006b;

    public static int button_checkbox_colored_dark_on_24 = 0x7f08006c;

    public static int button_checkbox_colored_light_off_24 = 0x7f08006d;

    public static int button_checkbox_colored_light_on_24 = 0x7f08006e;

    public static int button_checkbox_colored_off_24 = 0x7f08006f;

    public static int button_checkbox_colored_on_24 = 0x7f080070;

    public static int button_checkbox_disabled_16 = 0x7f080071;

    public static int button_checkbox_disabled_24 = 0x7f080072;

    public static int button_checkbox_off_16 = 0x7f080073;

    public static int button_checkbox_off_24 = 0x7f080074;

    public static int button_checkbox_on_16 = 0x7f080075;

    public static int button_checkbox_on_24 = 0x7f080076;

    public static int button_checkbox_select_disabled_16 = 0x7f080077;

    public static int button_checkbox_select_disabled_24 = 0x7f080078;

    public static int button_radio_disabled_24 = 0x7f080079;

    public static int button_radio_off_24 = 0x7f08007a;

    public static int button_radio_on_24 = 0x7f08007b;

    public static int button_radio_select_disabled_24 = 0x7f08007c;

    public static int color_filter_circle_bg = 0x7f08007d;

    /**
     * Jumps from 0x7f08007d on color_filter_circle_bg to 0x7f0800a7, so 41 values (0x7e through
     * 0xa6) lie between the two fields with no name here. The five design_ fields then run without
     * a break to 0x7f0800ab.
     */
    public static int design_fab_background = 0x7f0800a7;

    public static int design_ic_visibility = 0x7f0800a8;

    public static int design_ic_visibility_off = 0x7f0800a9;

    public static int design_password_eye = 0x7f0800aa;

    public static int design_snackbar_background = 0x7f0800ab;

    /**
     * The widest jump in the class: from 0x7f0800ab to 0x7f080106, leaving 0x105 − 0xac + 1 = 90
     * values with no field. This field and the next, at 0x7f080108, also straddle 0x7f080107,
     * which nothing here uses.
     */
    public static int ic_clock_black_24dp = 0x7f080106;

    public static int ic_keyboard_black_24dp = 0x7f080108;

    /**
     * Two more values, 0x7f080109 and 0x7f08010a, have no field before this one. From here the ic_
     * fields run unbroken to 0x7f080112.
     */
    public static int ic_mtrl_checked_circle = 0x7f08010b;

    public static int ic_mtrl_chip_checked_black = 0x7f08010c;

    public static int ic_mtrl_chip_checked_circle = 0x7f08010d;

    public static int ic_mtrl_chip_close_circle = 0x7f08010e;

    public static int ic_rectangle_bottom = 0x7f08010f;

    public static int ic_rectangle_end = 0x7f080110;

    public static int ic_rectangle_start = 0x7f080111;

    public static int ic_rectangle_top = 0x7f080112;

    /**
     * The icon_ fields start at 0x7f080115 (2131230720 + 277 = 2131230997), after 0x113 and 0x114
     * go unused. Each name ends in a word such as bold, light, regular or solid and a number, and
     * every such combination is its own field. The class offers no method that builds a value from
     * those parts, so a caller must pick the exact field it needs.
     */
    public static int icon_accessories_regular_32 = 0x7f080115;

    public static int icon_add_folder_bold_32 = 0x7f080116;

    public static int icon_add_folder_light_32 = 0x7f080117;

    public static int icon_add_folder_regular_32 = 0x7f080118;

    public static int icon_add_folder_regular_44 = 0x7f080119;

    public static int icon_add_folder_solid_24 = 0x7f08011a;

    public static int icon_add_folder_solid_32 = 0x7f08011b;

    public static int icon_add_tag_bold_32 = 0x7f08011c;

    public static int icon_add_tag_bold_48 = 0x7f08011d;

    public static int icon_add_tag_light_32 = 0x7f08011e;

    public static int icon_add_tag_regular_32 = 0x7f08011f;

    public static int icon_alarm_off_bold_32 = 0x7f080120;

    public static int icon_alarm_off_light_32 = 0x7f080121;

    public static int icon_alarm_off_regular_32 = 0x7f080122;

    public static int icon_alarm_on_bold_32 = 0x7f080123;

    public static int icon_alarm_on_light_32 = 0x7f080124;

    public static int icon_alarm_on_regular_32 = 0x7f080125;

    /**
     * The icon_alarm_on_* fields come before this one because, right after icon_alarm, '_' (0x5F)
     * sorts below 'o' (0x6F). The values keep that order, 0x7f080123 to 0x7f080125 and then
     * 0x7f080126 here. The ascending run holds only as long as fields are placed by this character
     * order.
     */
    public static int icon_alarmon_light_16 = 0x7f080126;

    public static int icon_arrow_down_bold_32 = 0x7f080127;

    public static int icon_arrow_down_light_16 = 0x7f080128;

    public static int icon_arrow_down_light_20 = 0x7f080129;

    public static int icon_arrow_down_light_32 = 0x7f08012a;

    public static int icon_arrow_down_regular_16 = 0x7f08012b;

    public static int icon_arrow_down_regular_32 = 0x7f08012c;

    public static int icon_arrow_down_solid_12 = 0x7f08012d;

    public static int icon_arrow_down_solid_16 = 0x7f08012e;

    public static int icon_arrow_down_solid_32 = 0x7f08012f;

    /**
     * Sizes compare as text, not as numbers: _solid_12, _solid_16 and _solid_32 come before
     * _solid_8 because '8' sorts after '3'. The values follow, so this field ends the group at
     * 0x7f080130. Code that wants the smallest size cannot simply take the first or lowest-valued
     * field of a group.
     */
    public static int icon_arrow_down_solid_8 = 0x7f080130;

    public static int icon_arrow_left_bold_28 = 0x7f080131;

    public static int icon_arrow_left_bold_32 = 0x7f080132;

    /**
     * 0x7f080133 has no field: icon_arrow_left_bold_32 above holds 0x7f080132 and this field holds
     * 0x7f080134. From here the icon_ fields run unbroken through 0x7f0801ca, 151 values in all.
     */
    public static int icon_arrow_left_light_16 = 0x7f080134;

    public static int icon_arrow_left_light_20 = 0x7f080135;

    public static int icon_arrow_left_light_32 = 0x7f080136;

    public static int icon_arrow_left_regular_20 = 0x7f080137;

    public static int icon_arrow_left_regular_28 = 0x7f080138;

    public static int icon_arrow_left_regular_32 = 0x7f080139;

    public static int icon_arrow_left_solid_32 = 0x7f08013a;

    public static int icon_arrow_right_bold_28 = 0x7f08013b;

    public static int icon_arrow_right_bold_32 = 0x7f08013c;

    public static int icon_arrow_right_light_12 = 0x7f08013d;

    public static int icon_arrow_right_light_16 = 0x7f08013e;

    public static int icon_arrow_right_light_20 = 0x7f08013f;

    public static int icon_arrow_right_light_32 = 0x7f080140;

    public static int icon_arrow_right_regular_20 = 0x7f080141;

    public static int icon_arrow_right_regular_24 = 0x7f080142;

    public static int icon_arrow_right_regular_32 = 0x7f080143;

    public static int icon_arrow_right_solid_32 = 0x7f080144;

    public static int icon_arrow_up_bold_32 = 0x7f080145;

    public static int icon_arrow_up_light_16 = 0x7f080146;

    public static int icon_arrow_up_light_20 = 0x7f080147;

    public static int icon_arrow_up_light_32 = 0x7f080148;

    public static int icon_arrow_up_regular_16 = 0x7f080149;

    public static int icon_arrow_up_regular_20 = 0x7f08014a;

    public static int icon_arrow_up_regular_32 = 0x7f08014b;

    public static int icon_arrow_up_solid_12 = 0x7f08014c;

    public static int icon_arrow_up_solid_32 = 0x7f08014d;

    public static int icon_arrow_up_solid_8 = 0x7f08014e;

    public static int icon_bag_regular_32 = 0x7f08014f;

    public static int icon_beach_wear_regular_32 = 0x7f080150;

    public static int icon_beauty_regular_32 = 0x7f080151;

    public static int icon_bookmark_light_32 = 0x7f080152;

    public static int icon_bookmark_regular_32 = 0x7f080153;

    public static int icon_bookmark_solid_32 = 0x7f080154;

    public static int icon_bottom_regular_32 = 0x7f080155;

    public static int icon_box_light_32 = 0x7f080156;

    public static int icon_box_regular_28 = 0x7f080157;

    public static int icon_box_regular_32 = 0x7f080158;

    public static int icon_call_bold_32 = 0x7f080159;

    public static int icon_call_light_32 = 0x7f08015a;

    public static int icon_call_regular_28 = 0x7f08015b;

    public static int icon_call_regular_32 = 0x7f08015c;

    public static int icon_call_regular_36 = 0x7f08015d;

    public static int icon_call_regular_52 = 0x7f08015e;

    public static int icon_camera_light_32 = 0x7f08015f;

    public static int icon_camera_regular_28 = 0x7f080160;

    public static int icon_camera_regular_32 = 0x7f080161;

    public static int icon_camera_regular_36 = 0x7f080162;

    public static int icon_camera_regular_52 = 0x7f080163;

    public static int icon_caution_light_32 = 0x7f080164;

    public static int icon_caution_regular_24 = 0x7f080165;

    public static int icon_caution_regular_32 = 0x7f080166;

    public static int icon_caution_round_light_32 = 0x7f080167;

    public static int icon_caution_round_regular_32 = 0x7f080168;

    public static int icon_caution_round_solid_24 = 0x7f080169;

    public static int icon_caution_round_solid_32 = 0x7f08016a;

    public static int icon_caution_round_solid_48 = 0x7f08016b;

    public static int icon_change_light_20 = 0x7f08016c;

    public static int icon_change_light_32 = 0x7f08016d;

    public static int icon_change_regular_32 = 0x7f08016e;

    public static int icon_chat_light_32 = 0x7f08016f;

    public static int icon_chat_regular_20 = 0x7f080170;

    public static int icon_chat_regular_28 = 0x7f080171;

    public static int icon_chat_regular_32 = 0x7f080172;

    public static int icon_check_light_20 = 0x7f080173;

    public static int icon_check_light_32 = 0x7f080174;

    public static int icon_check_regular_20 = 0x7f080175;

    public static int icon_check_regular_24 = 0x7f080176;

    public static int icon_check_regular_32 = 0x7f080177;

    public static int icon_check_regular_36 = 0x7f080178;

    public static int icon_check_regular_40 = 0x7f080179;

    public static int icon_choose_regular_32 = 0x7f08017a;

    public static int icon_close_bold_20 = 0x7f08017b;

    public static int icon_close_bold_32 = 0x7f08017c;

    public static int icon_close_light_16 = 0x7f08017d;

    public static int icon_close_light_20 = 0x7f08017e;

    public static int icon_close_light_32 = 0x7f08017f;

    public static int icon_close_regular_16 = 0x7f080180;

    public static int icon_close_regular_20 = 0x7f080181;

    public static int icon_close_regular_24 = 0x7f080182;

    public static int icon_close_regular_28 = 0x7f080183;

    public static int icon_close_regular_32 = 0x7f080184;

    public static int icon_close_solid_24 = 0x7f080185;

    public static int icon_close_solid_32 = 0x7f080186;

    /**
     * Worked number: 0x187 is 391, so this field is 2131230720 + 391 = 2131231111 in decimal, the
     * form in which String.valueOf or string concatenation prints it. Integer.toHexString on the
     * same int gives back 7f080187.
     */
    public static int icon_colored_apple_off_48 = 0x7f080187;

    public static int icon_colored_apple_on_48 = 0x7f080188;

    public static int icon_colored_card_heart_24 = 0x7f080189;

    public static int icon_colored_card_heart_28 = 0x7f08018a;

    public static int icon_colored_card_heart_32 = 0x7f08018b;

    public static int icon_colored_delete_16 = 0x7f08018c;

    public static int icon_colored_kakaotalk_off_48 = 0x7f08018d;

    public static int icon_colored_kakaotalk_on_48 = 0x7f08018e;

    public static int icon_colored_liked_off = 0x7f08018f;

    public static int icon_colored_liked_on = 0x7f080190;

    public static int icon_colored_product_card_checkbox_off_24 = 0x7f080191;

    public static int icon_colored_product_card_checkbox_on_24 = 0x7f080192;

    public static int icon_colored_sound_off = 0x7f080193;

    public static int icon_colored_sound_on = 0x7f080194;

    public static int icon_coupon_light_32 = 0x7f080195;

    public static int icon_coupon_regular_32 = 0x7f080196;

    public static int icon_coupon_regular_36 = 0x7f080197;

    public static int icon_credit_light_32 = 0x7f080198;

    public static int icon_credit_regular_32 = 0x7f080199;

    public static int icon_delete_bold_32 = 0x7f08019a;

    public static int icon_delete_light_32 = 0x7f08019b;

    public static int icon_delete_regular_24 = 0x7f08019c;

    public static int icon_delete_regular_32 = 0x7f08019d;

    public static int icon_delete_regular_48 = 0x7f08019e;

    public static int icon_discovery_regular_28 = 0x7f08019f;

    public static int icon_discovery_regular_32 = 0x7f0801a0;

    public static int icon_discovery_solid_28 = 0x7f0801a1;

    public static int icon_discovery_solid_32 = 0x7f0801a2;

    public static int icon_double_check_light_32 = 0x7f0801a3;

    public static int icon_double_check_regular_32 = 0x7f0801a4;

    public static int icon_down_scale_light_32 = 0x7f0801a5;

    /**
     * This name sorts after icon_down_scale_light_32 because at the character after light_, '3'
     * comes before 'r'. Its value, 0x7f0801a6, is therefore one above that field's 0x7f0801a5.
     */
    public static int icon_down_scale_light_regular_32 = 0x7f0801a6;

    public static int icon_edit_light_32 = 0x7f0801a7;

    public static int icon_edit_regular_32 = 0x7f0801a8;

    public static int icon_edit_regular_44 = 0x7f0801a9;

    public static int icon_extend_light_20 = 0x7f0801aa;

    public static int icon_extend_light_32 = 0x7f0801ab;

    public static int icon_extend_regular_24 = 0x7f0801ac;

    public static int icon_extend_regular_28 = 0x7f0801ad;

    public static int icon_extend_regular_32 = 0x7f0801ae;

    public static int icon_extend_regular_36 = 0x7f0801af;

    public static int icon_eye_off_light_32 = 0x7f0801b0;

    public static int icon_eye_off_regular_24 = 0x7f0801b1;

    public static int icon_eye_off_regular_32 = 0x7f0801b2;

    public static int icon_eye_on_light_32 = 0x7f0801b3;

    public static int icon_eye_on_regular_24 = 0x7f0801b4;

    public static int icon_eye_on_regular_32 = 0x7f0801b5;

    public static int icon_filter_bold_32 = 0x7f0801b6;

    public static int icon_filter_light_20 = 0x7f0801b7;

    public static int icon_filter_light_32 = 0x7f0801b8;

    public static int icon_filter_regular_32 = 0x7f0801b9;

    public static int icon_flag_light_32 = 0x7f0801ba;

    public static int icon_flag_regular_28 = 0x7f0801bb;

    public static int icon_flag_regular_32 = 0x7f0801bc;

    public static int icon_folder_bold_32 = 0x7f0801bd;

    public static int icon_folder_light_32 = 0x7f0801be;

    public static int icon_folder_regular_32 = 0x7f0801bf;

    public static int icon_folder_solid_20 = 0x7f0801c0;

    public static int icon_folder_solid_32 = 0x7f0801c1;

    public static int icon_grid_view_light_32 = 0x7f0801c2;

    public static int icon_grid_view_regular_28 = 0x7f0801c3;

    public static int icon_grid_view_regular_32 = 0x7f0801c4;

    public static int icon_grid_view_regular_36 = 0x7f0801c5;

    public static int icon_grid_view_regular_52 = 0x7f0801c6;

    public static int icon_grid_view_solid_28 = 0x7f0801c7;

    public static int icon_grid_view_solid_32 = 0x7f0801c8;

    public static int icon_grid_view_solid_36 = 0x7f0801c9;

    public static int icon_grid_view_solid_52 = 0x7f0801ca;

    /**
     * Three values, 0x7f0801cb through 0x7f0801cd, lie between icon_grid_view_solid_52
     * (0x7f0801ca) and this field with no name here. The icon_heart_* fields after it run without
     * a break.
     */
    public static int icon_heart_bold_32 = 0x7f0801ce;

    public static int icon_heart_bold_36 = 0x7f0801cf;

    public static int icon_heart_bold_44 = 0x7f0801d0;

    public static int icon_heart_light_32 = 0x7f0801d1;

    public static int icon_heart_regular_24 = 0x7f0801d2;

    public static int icon_heart_regular_28 = 0x7f0801d3;

    public static int icon_heart_regular_32 = 0x7f0801d4;

    public static int icon_heart_solid_16 = 0x7f0801d5;

    public static int icon_heart_solid_20 = 0x7f0801d6;

    public static int icon_heart_solid_24 = 0x7f0801d7;

    public static int icon_heart_solid_28 = 0x7f0801d8;

    public static int icon_heart_solid_32 = 0x7f0801d9;

    public static int icon_heart_solid_44 = 0x7f0801da;

    public static int icon_heart_solid_48 = 0x7f0801db;

    public static int icon_heart_solid_52 = 0x7f0801dc;

    public static int icon_help_light_32 = 0x7f0801dd;

    public static int icon_help_regular_32 = 0x7f0801de;

    public static int icon_hightest_light_32 = 0x7f0801df;

    public static int icon_hightest_regular_32 = 0x7f0801e0;

    public static int icon_home_bold_32 = 0x7f0801e1;

    public static int icon_home_regular_28 = 0x7f0801e2;

    public static int icon_home_regular_32 = 0x7f0801e3;

    public static int icon_home_regular_36 = 0x7f0801e4;

    public static int icon_home_regular_48 = 0x7f0801e5;

    public static int icon_home_solid_28 = 0x7f0801e6;

    public static int icon_home_solid_32 = 0x7f0801e7;

    public static int icon_home_solid_40 = 0x7f0801e8;

    public static int icon_home_solid_48 = 0x7f0801e9;

    public static int icon_hyphen_light_32 = 0x7f0801ea;

    public static int icon_hyphen_regular_24 = 0x7f0801eb;

    public static int icon_hyphen_regular_32 = 0x7f0801ec;

    public static int icon_image_regular_32 = 0x7f0801ed;

    public static int icon_indent_light_24 = 0x7f0801ee;

    public static int icon_indent_light_32 = 0x7f0801ef;

    public static int icon_indent_regular_32 = 0x7f0801f0;

    public static int icon_info_light_16 = 0x7f0801f1;

    public static int icon_info_light_20 = 0x7f0801f2;

    public static int icon_info_light_32 = 0x7f0801f3;

    public static int icon_info_regular_24 = 0x7f0801f4;

    public static int icon_info_regular_32 = 0x7f0801f5;

    public static int icon_info_solid_24 = 0x7f0801f6;

    public static int icon_info_solid_32 = 0x7f0801f7;

    public static int icon_info_solid_36 = 0x7f0801f8;

    public static int icon_jewellery_regular_32 = 0x7f0801f9;

    /**
     * Copying a field's value into a local variable, an array or a collection stores the int
     * itself. Such a copy keeps the number it held at that moment, even if the field is later
     * assigned a new one.
     */
    public static int icon_kakao_light_32 = 0x7f0801fa;

    public static int icon_kakao_regular_32 = 0x7f0801fb;

    public static int icon_kakao_regular_36 = 0x7f0801fc;

    public static int icon_lens_regular_28 = 0x7f0801fd;

    public static int icon_life_regular_32 = 0x7f0801fe;

    public static int icon_link_light_32 = 0x7f0801ff;

    public static int icon_link_regular_32 = 0x7f080200;

    public static int icon_list_bold_32 = 0x7f080201;

    public static int icon_list_light_32 = 0x7f080202;

    public static int icon_list_regular_28 = 0x7f080203;

    public static int icon_list_regular_32 = 0x7f080204;

    public static int icon_list_view_light_32 = 0x7f080205;

    public static int icon_list_view_regular_32 = 0x7f080206;

    public static int icon_list_view_solid_32 = 0x7f080207;

    public static int icon_location_light_32 = 0x7f080208;

    public static int icon_location_regular_32 = 0x7f080209;

    public static int icon_location_regular_36 = 0x7f08020a;

    public static int icon_location_solid_20 = 0x7f08020b;

    public static int icon_location_solid_32 = 0x7f08020c;

    public static int icon_long_arrow_down_bold_32 = 0x7f08020d;

    public static int icon_long_arrow_down_light_20 = 0x7f08020e;

    public static int icon_long_arrow_down_light_32 = 0x7f08020f;

    public static int icon_long_arrow_down_regular_32 = 0x7f080210;

    public static int icon_long_arrow_left_bold_32 = 0x7f080211;

    /**
     * 0x7f080212 belongs to no field; it falls between icon_long_arrow_left_bold_32 at 0x7f080211
     * and this field at 0x7f080213.
     */
    public static int icon_long_arrow_left_light_32 = 0x7f080213;

    public static int icon_long_arrow_left_regular_32 = 0x7f080214;

    public static int icon_long_arrow_left_regular_48 = 0x7f080215;

    public static int icon_long_arrow_right_bold_32 = 0x7f080216;

    public static int icon_long_arrow_right_light_16 = 0x7f080217;

    public static int icon_long_arrow_right_light_20 = 0x7f080218;

    public static int icon_long_arrow_right_light_32 = 0x7f080219;

    public static int icon_long_arrow_right_regular_32 = 0x7f08021a;

    public static int icon_long_arrow_right_regular_48 = 0x7f08021b;

    public static int icon_long_arrow_up_bold_32 = 0x7f08021c;

    public static int icon_long_arrow_up_light_20 = 0x7f08021d;

    public static int icon_long_arrow_up_light_32 = 0x7f08021e;

    public static int icon_long_arrow_up_regular_32 = 0x7f08021f;

    public static int icon_lowest_light_32 = 0x7f080220;

    public static int icon_lowest_regular_28 = 0x7f080221;

    public static int icon_lowest_regular_32 = 0x7f080222;

    public static int icon_mail_light_32 = 0x7f080223;

    public static int icon_mail_regular_28 = 0x7f080224;

    public static int icon_mail_regular_32 = 0x7f080225;

    public static int icon_menu_bold_32 = 0x7f080226;

    public static int icon_menu_light_32 = 0x7f080227;

    public static int icon_menu_regular_32 = 0x7f080228;

    public static int icon_minus_light_32 = 0x7f080229;

    public static int icon_minus_regular_28 = 0x7f08022a;

    public static int icon_minus_regular_32 = 0x7f08022b;

    public static int icon_minus_solid_28 = 0x7f08022c;

    public static int icon_minus_solid_32 = 0x7f08022d;

    public static int icon_more_solid_24 = 0x7f08022e;

    public static int icon_more_solid_28 = 0x7f08022f;

    public static int icon_more_solid_32 = 0x7f080230;

    public static int icon_move_folder_bold_32 = 0x7f080231;

    public static int icon_move_folder_light_32 = 0x7f080232;

    public static int icon_move_folder_regular_32 = 0x7f080233;

    public static int icon_move_folder_solid_32 = 0x7f080234;

    public static int icon_mypage_regular_28 = 0x7f080235;

    public static int icon_mypage_regular_32 = 0x7f080236;

    public static int icon_mypage_regular_48 = 0x7f080237;

    public static int icon_mypage_solid_28 = 0x7f080238;

    public static int icon_mypage_solid_32 = 0x7f080239;

    public static int icon_mypage_solid_48 = 0x7f08023a;

    public static int icon_new_order_light_32 = 0x7f08023b;

    public static int icon_new_order_regular_32 = 0x7f08023c;

    public static int icon_no_img_light_32 = 0x7f08023d;

    public static int icon_no_img_regular_32 = 0x7f08023e;

    public static int icon_no_img_regular_40 = 0x7f08023f;

    public static int icon_notice_light_20 = 0x7f080240;

    public static int icon_notice_light_32 = 0x7f080241;

    public static int icon_notice_regular_24 = 0x7f080242;

    public static int icon_notice_regular_32 = 0x7f080243;

    public static int icon_one_piece_regular_32 = 0x7f080244;

    public static int icon_open_link_light_20 = 0x7f080245;

    public static int icon_open_link_light_32 = 0x7f080246;

    public static int icon_open_link_regular_20 = 0x7f080247;

    public static int icon_open_link_regular_32 = 0x7f080248;

    public static int icon_order_cancel_light_32 = 0x7f080249;

    public static int icon_order_cancel_regular_32 = 0x7f08024a;

    public static int icon_outer_regular_32 = 0x7f08024b;

    public static int icon_plus_light_16 = 0x7f08024c;

    public static int icon_plus_light_20 = 0x7f08024d;

    public static int icon_plus_light_24 = 0x7f08024e;

    public static int icon_plus_light_32 = 0x7f08024f;

    public static int icon_plus_regular_32 = 0x7f080250;

    public static int icon_plus_regular_36 = 0x7f080251;

    /**
     * The size word splits the plus group: plus_regular_* sorts before plus_size_*, which sorts
     * before plus_solid_*, because 'r' < 's' and then 'i' < 'o'. That is why this field,
     * 0x7f080252, sits between icon_plus_regular_36 and icon_plus_solid_32.
     */
    public static int icon_plus_size_regular_32 = 0x7f080252;

    public static int icon_plus_solid_32 = 0x7f080253;

    public static int icon_point_light_32 = 0x7f080254;

    public static int icon_point_regular_32 = 0x7f080255;

    public static int icon_point_regular_36 = 0x7f080256;

    /**
     * Another skipped value: icon_point_regular_36 holds 0x7f080256 and this field holds
     * 0x7f080258, so 0x7f080257 has no name. After it the run stays unbroken for 149 fields, up to
     * 0x7f0802ec.
     */
    public static int icon_question_light_32 = 0x7f080258;

    public static int icon_question_regular_32 = 0x7f080259;

    public static int icon_question_solid_24 = 0x7f08025a;

    public static int icon_question_solid_32 = 0x7f08025b;

    public static int icon_reload_bold_32 = 0x7f08025c;

    public static int icon_reload_bold_36 = 0x7f08025d;

    public static int icon_reload_light_20 = 0x7f08025e;

    public static int icon_reload_light_32 = 0x7f08025f;

    public static int icon_reload_regular_24 = 0x7f080260;

    public static int icon_reload_regular_32 = 0x7f080261;

    public static int icon_reload_regular_52 = 0x7f080262;

    public static int icon_reorder_light_32 = 0x7f080263;

    public static int icon_reorder_regular_32 = 0x7f080264;

    public static int icon_reorder_regular_44 = 0x7f080265;

    public static int icon_report_bold_32 = 0x7f080266;

    public static int icon_report_light_16 = 0x7f080267;

    public static int icon_report_light_32 = 0x7f080268;

    public static int icon_report_regular_20 = 0x7f080269;

    public static int icon_report_regular_32 = 0x7f08026a;

    public static int icon_review_light_32 = 0x7f08026b;

    public static int icon_review_regular_32 = 0x7f08026c;

    public static int icon_review_regular_36 = 0x7f08026d;

    public static int icon_search_bold_28 = 0x7f08026e;

    public static int icon_search_bold_32 = 0x7f08026f;

    public static int icon_search_bold_36 = 0x7f080270;

    public static int icon_search_bold_48 = 0x7f080271;

    public static int icon_search_light_20 = 0x7f080272;

    public static int icon_search_light_32 = 0x7f080273;

    public static int icon_search_regular_24 = 0x7f080274;

    public static int icon_search_regular_28 = 0x7f080275;

    public static int icon_search_regular_32 = 0x7f080276;

    public static int icon_setting_bold_32 = 0x7f080277;

    public static int icon_setting_bold_36 = 0x7f080278;

    public static int icon_setting_bold_52 = 0x7f080279;

    public static int icon_setting_light_32 = 0x7f08027a;

    public static int icon_setting_regular_32 = 0x7f08027b;

    public static int icon_share_light_32 = 0x7f08027c;

    public static int icon_share_regular_28 = 0x7f08027d;

    public static int icon_share_regular_32 = 0x7f08027e;

    public static int icon_share_regular_44 = 0x7f08027f;

    public static int icon_shield_light_32 = 0x7f080280;

    public static int icon_shield_regular_32 = 0x7f080281;

    public static int icon_shield_solid_20 = 0x7f080282;

    public static int icon_shield_solid_32 = 0x7f080283;

    public static int icon_shoes_regular_32 = 0x7f080284;

    public static int icon_shoppingbag_bold_32 = 0x7f080285;

    public static int icon_shoppingbag_light_16 = 0x7f080286;

    public static int icon_shoppingbag_light_32 = 0x7f080287;

    public static int icon_shoppingbag_regular_32 = 0x7f080288;

    public static int icon_shoppingbag_regular_40 = 0x7f080289;

    public static int icon_shoppingbag_solid_12 = 0x7f08028a;

    public static int icon_shoppingbag_solid_32 = 0x7f08028b;

    public static int icon_skirt_regular_32 = 0x7f08028c;

    /**
     * icon_soundoff_bold_24 is 0x7f08028d and icon_soundon_bold_24 is 0x7f080290, three apart,
     * because the two regular soundoff fields sort between them. Pairing off and on variants by a
     * fixed offset fails here too.
     */
    public static int icon_soundoff_bold_24 = 0x7f08028d;

    public static int icon_soundoff_regular_24 = 0x7f08028e;

    public static int icon_soundoff_regular_28 = 0x7f08028f;

    public static int icon_soundon_bold_24 = 0x7f080290;

    public static int icon_soundon_regular_24 = 0x7f080291;

    public static int icon_soundon_regular_28 = 0x7f080292;

    public static int icon_sports_wear_regular_32 = 0x7f080293;

    public static int icon_star_bold_32 = 0x7f080294;

    public static int icon_star_light_32 = 0x7f080295;

    public static int icon_star_regular_24 = 0x7f080296;

    public static int icon_star_regular_28 = 0x7f080297;

    public static int icon_star_regular_32 = 0x7f080298;

    public static int icon_star_regular_36 = 0x7f080299;

    public static int icon_star_regular_48 = 0x7f08029a;

    public static int icon_star_solid_12 = 0x7f08029b;

    public static int icon_star_solid_16 = 0x7f08029c;

    public static int icon_star_solid_24 = 0x7f08029d;

    public static int icon_star_solid_28 = 0x7f08029e;

    public static int icon_star_solid_32 = 0x7f08029f;

    public static int icon_star_solid_36 = 0x7f0802a0;

    public static int icon_star_solid_44 = 0x7f0802a1;

    public static int icon_star_solid_48 = 0x7f0802a2;

    public static int icon_store_light_20 = 0x7f0802a3;

    public static int icon_store_light_32 = 0x7f0802a4;

    public static int icon_store_regular_24 = 0x7f0802a5;

    public static int icon_store_regular_28 = 0x7f0802a6;

    public static int icon_store_regular_32 = 0x7f0802a7;

    public static int icon_store_regular_48 = 0x7f0802a8;

    public static int icon_store_solid_28 = 0x7f0802a9;

    public static int icon_store_solid_32 = 0x7f0802aa;

    public static int icon_store_solid_48 = 0x7f0802ab;

    public static int icon_tag_bold_32 = 0x7f0802ac;

    public static int icon_tag_light_24 = 0x7f0802ad;

    public static int icon_tag_light_32 = 0x7f0802ae;

    public static int icon_tag_regular_24 = 0x7f0802af;

    public static int icon_tag_regular_32 = 0x7f0802b0;

    public static int icon_tag_solid_20 = 0x7f0802b1;

    public static int icon_taste_solid_16 = 0x7f0802b2;

    public static int icon_thumb_down_light_20 = 0x7f0802b3;

    public static int icon_thumb_down_light_32 = 0x7f0802b4;

    public static int icon_thumb_down_regular_20 = 0x7f0802b5;

    public static int icon_thumb_down_regular_32 = 0x7f0802b6;

    public static int icon_thumb_down_solid_32 = 0x7f0802b7;

    public static int icon_thumb_up_light_20 = 0x7f0802b8;

    public static int icon_thumb_up_light_32 = 0x7f0802b9;

    public static int icon_thumb_up_regular_20 = 0x7f0802ba;

    public static int icon_thumb_up_regular_32 = 0x7f0802bb;

    public static int icon_thumb_up_solid_32 = 0x7f0802bc;

    public static int icon_time_light_32 = 0x7f0802bd;

    public static int icon_time_regular_32 = 0x7f0802be;

    public static int icon_top_regular_32 = 0x7f0802bf;

    public static int icon_truck_light_32 = 0x7f0802c0;

    public static int icon_truck_regular_32 = 0x7f0802c1;

    public static int icon_truck_regular_36 = 0x7f0802c2;

    public static int icon_two_piece_regular_32 = 0x7f0802c3;

    public static int icon_underwear_regular_32 = 0x7f0802c4;

    public static int icon_voice_light_32 = 0x7f0802c5;

    public static int icon_voice_regular_24 = 0x7f0802c6;

    public static int icon_voice_regular_32 = 0x7f0802c7;

    public static int icon_voice_solid_28 = 0x7f0802c8;

    public static int icon_voice_solid_32 = 0x7f0802c9;

    public static int icon_voice_solid_44 = 0x7f0802ca;

    public static int icon_vote_regular_32 = 0x7f0802cb;

    /**
     * Values carry on across prefix groups with no reset. icon_vote_regular_32 ends the icon_
     * fields at 0x7f0802cb, and the ks_ fields continue at 0x7f0802cc, since 'i' sorts before 'k'.
     */
    public static int ks_checkbox_button = 0x7f0802cc;

    public static int ks_icon_badge_zdelivery1 = 0x7f0802cd;

    public static int ks_radio_button = 0x7f0802ce;

    public static int ks_search_bar_bg = 0x7f0802cf;

    /**
     * material_ comes before mtrl_ because 'a' sorts before 't' at the second character. Both
     * groups sit in one unbroken stretch, from 0x7f0802d0 to 0x7f0802e3.
     */
    public static int material_cursor_drawable = 0x7f0802d0;

    public static int material_ic_calendar_black_24dp = 0x7f0802d1;

    public static int material_ic_clear_black_24dp = 0x7f0802d2;

    public static int material_ic_edit_black_24dp = 0x7f0802d3;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802d4;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802d5;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802d6;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802d7;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802d8;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802d9;

    public static int mtrl_dialog_background = 0x7f0802da;

    public static int mtrl_dropdown_arrow = 0x7f0802db;

    public static int mtrl_ic_arrow_drop_down = 0x7f0802dc;

    public static int mtrl_ic_arrow_drop_up = 0x7f0802dd;

    public static int mtrl_ic_cancel = 0x7f0802de;

    public static int mtrl_ic_error = 0x7f0802df;

    public static int mtrl_navigation_bar_item_background = 0x7f0802e0;

    public static int mtrl_popupmenu_background = 0x7f0802e1;

    public static int mtrl_popupmenu_background_dark = 0x7f0802e2;

    public static int mtrl_tabs_default_indicator = 0x7f0802e3;

    public static int navigation_empty_icon = 0x7f0802e4;

    public static int notification_action_background = 0x7f0802e5;

    public static int notification_bg = 0x7f0802e6;

    public static int notification_bg_low = 0x7f0802e7;

    public static int notification_bg_low_normal = 0x7f0802e8;

    public static int notification_bg_low_pressed = 0x7f0802e9;

    public static int notification_bg_normal = 0x7f0802ea;

    public static int notification_bg_normal_pressed = 0x7f0802eb;

    public static int notification_icon_background = 0x7f0802ec;

    /**
     * 0x7f0802ed has no field: notification_icon_background holds 0x7f0802ec and this field holds
     * 0x7f0802ee. Four fields then run without a break to 0x7f0802f1.
     */
    public static int notification_template_icon_bg = 0x7f0802ee;

    public static int notification_template_icon_low_bg = 0x7f0802ef;

    public static int notification_tile_bg = 0x7f0802f0;

    /**
     * notify_ sorts after every notification_ name because at the sixth character 'y' comes after
     * 'i'.
     */
    public static int notify_panel_notification_icon_bg = 0x7f0802f1;

    /**
     * Nine values, 0x7f0802f2 through 0x7f0802fa, have no field before this one.
     */
    public static int test_custom_background = 0x7f0802fb;

    public static int tooltip_arrowdown = 0x7f0802fc;

    public static int tooltip_arrowup = 0x7f0802fd;

    public static int tooltip_frame_dark = 0x7f0802fe;

    public static int tooltip_frame_light = 0x7f0802ff;

    /**
     * 0x7f080300 is skipped between tooltip_frame_light (0x7f0802ff) and this field at 0x7f080301.
     * The z_ fields from here to the end of the class run without a break, 38 values in all.
     */
    public static int z_avatar_view_background = 0x7f080301;

    public static int z_badge_bg = 0x7f080302;

    public static int z_bottom_navigation_bg = 0x7f080303;

    public static int z_bottom_navigation_item_dot = 0x7f080304;

    public static int z_button_toggle_type_bg = 0x7f080305;

    public static int z_button_toggle_type_entered_bg = 0x7f080306;

    public static int z_button_toggle_type_filled_bg = 0x7f080307;

    public static int z_checkbox_colored_button = 0x7f080308;

    public static int z_checkbox_medium_button = 0x7f080309;

    public static int z_chip_bg = 0x7f08030a;

    public static int z_chip_filter_bg = 0x7f08030b;

    public static int z_chip_suggestion_bg = 0x7f08030c;

    public static int z_chip_tab_bg = 0x7f08030d;

    /**
     * z_new_product_card_nudge_background sorts before the z_product_card_* fields because 'n'
     * precedes 'p'. Its value, 0x7f08030e, therefore sits below all of theirs.
     */
    public static int z_new_product_card_nudge_background = 0x7f08030e;

    public static int z_product_card_ad_badge_background = 0x7f08030f;

    public static int z_product_card_badge_divider = 0x7f080310;

    public static int z_product_card_checkbox = 0x7f080311;

    public static int z_product_card_child_save_button_bg = 0x7f080312;

    public static int z_product_card_child_save_button_heart = 0x7f080313;

    public static int z_product_card_like_button_large = 0x7f080314;

    public static int z_product_card_like_button_small = 0x7f080315;

    public static int z_product_card_list_like_button = 0x7f080316;

    public static int z_product_card_nudge_background = 0x7f080317;

    public static int z_search_bar_cursor = 0x7f080318;

    public static int z_segmented_tab_item_bg = 0x7f080319;

    public static int z_snack_bar_bg = 0x7f08031a;

    public static int z_snack_bar_view_background = 0x7f08031b;

    public static int z_switch_thumb = 0x7f08031c;

    public static int z_switch_track = 0x7f08031d;

    public static int z_tab_segmented = 0x7f08031e;

    public static int z_text_field_basic_type_medium_activated_bg = 0x7f08031f;

    public static int z_text_field_basic_type_medium_bg = 0x7f080320;

    public static int z_text_field_basic_type_medium_disabled_bg = 0x7f080321;

    public static int z_text_field_basic_type_medium_error_bg = 0x7f080322;

    public static int z_text_field_cursor = 0x7f080323;

    public static int z_text_tab_indicator = 0x7f080324;

    public static int z_toast_bar_bg = 0x7f080325;

    /**
     * Last and highest value: 0x326 is 806, so this field is 2131230720 + 806 = 2131231526. The
     * class spans 0x7f080006 to 0x7f080326, 801 values, and holds 636 fields, each with its own
     * value, so 165 values in that span belong to no field. A new field that sorts after this name
     * must take a value above 0x7f080326 to keep the values in ascending order.
     */
    public static int z_toast_view_background = 0x7f080326;
}
