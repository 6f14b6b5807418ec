/*
 * Holds 343 named int values as public static fields, with no methods and no other state. The
 * class is abstract and every member is static, so callers read the values as ColorResources.name.
 * None of the fields is final: Java treats each read as a live field access rather than a
 * compile-time constant, so these fields cannot serve as switch case labels, and an assignment
 * anywhere changes the value every later reader sees. Values rise from top to bottom, in the same
 * order the names sort.
 */
package app.resources;

/**
 * Declared abstract with no constructor written, so it is never created with new; a subclass would
 * see these same static fields rather than copies of them.
 */
public abstract class ColorResources {

    /**
     * The first value is 2131099648, and every field from here through
     * androidx_core_secondary_text_default_material_light adds exactly one, so this unbroken run
     * of 29 fields ends at 2131099676.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    /**
     * Where a name ending in _dark has a _light partner, the _dark one sorts first and so holds
     * the lower value, exactly one less: 2131099648 against 2131099649 here, and likewise for
     * accent_material, ripple_material, tooltip_background and the other such pairs.
     */
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    public static int abc_decor_view_status_guard = 2131099653;
    public static int abc_decor_view_status_guard_light = 2131099654;
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    /**
     * A base name sorts ahead of its suffixed forms, so abc_search_url_text takes 2131099661 and
     * _normal, _pressed and _selected follow at 2131099662, 2131099663 and 2131099664.
     */
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int androidx_core_ripple_material_light = 2131099675;
    public static int androidx_core_secondary_text_default_material_light = 2131099676;
    /**
     * First break in the numbering: the field above holds 2131099676 and this one 2131099681, so
     * 2131099677 through 2131099680 belong to no field here. Stepping from one field's value to
     * the next by adding one is only valid inside a run.
     */
    public static int background_floating_material_dark = 2131099681;
    public static int background_floating_material_light = 2131099682;
    public static int background_material_dark = 2131099683;
    public static int background_material_light = 2131099684;
    /**
     * 2131099685 and 2131099686 are unused between background_material_light and base; one more
     * value, 2131099689, is unused between beige_100 and black.
     */
    public static int base = 2131099687;
    public static int beige_100 = 2131099688;
    public static int black = 2131099690;
    /**
     * Twelve values, 2131099691 through 2131099702, separate black from this field.
     */
    public static int bright_foreground_disabled_material_dark = 2131099703;
    public static int bright_foreground_disabled_material_light = 2131099704;
    public static int bright_foreground_inverse_material_dark = 2131099705;
    public static int bright_foreground_inverse_material_light = 2131099706;
    public static int bright_foreground_material_dark = 2131099707;
    public static int bright_foreground_material_light = 2131099708;
    /**
     * The brown_ scale has four steps, 100 to 400, in consecutive values 2131099709 to 2131099712;
     * the green_, lavender_, red_, skyblue_ and yellow_ scales below follow the same four-step,
     * consecutive pattern.
     */
    public static int brown_100 = 2131099709;
    public static int brown_200 = 2131099710;
    public static int brown_300 = 2131099711;
    public static int brown_400 = 2131099712;
    /**
     * Four values, 2131099713 through 2131099716, are unused before button_material_dark.
     */
    public static int button_material_dark = 2131099717;
    public static int button_material_light = 2131099718;
    /**
     * Two values, 2131099719 and 2131099720, are unused before the cardview_ fields.
     */
    public static int cardview_dark_background = 2131099721;
    public static int cardview_light_background = 2131099722;
    public static int cardview_shadow_end_color = 2131099723;
    public static int cardview_shadow_start_color = 2131099724;
    public static int checkbox_themeable_attribute_color = 2131099725;
    /**
     * From checkbox_themeable_attribute_color at 2131099725 to this field at 2131099776 fifty
     * values have no field, the widest break in the class.
     */
    public static int design_bottom_navigation_shadow_color = 2131099776;
    public static int design_box_stroke_color = 2131099777;
    /**
     * The 13 design_dark_default_color_ fields and the 13 design_default_color_ fields below list
     * the same suffixes in the same order, so each dark value is the plain one minus 13:
     * background is 2131099778 here and 2131099791 below, surface is 2131099790 and 2131099803.
     */
    public static int design_dark_default_color_background = 2131099778;
    public static int design_dark_default_color_error = 2131099779;
    public static int design_dark_default_color_on_background = 2131099780;
    public static int design_dark_default_color_on_error = 2131099781;
    public static int design_dark_default_color_on_primary = 2131099782;
    public static int design_dark_default_color_on_secondary = 2131099783;
    public static int design_dark_default_color_on_surface = 2131099784;
    public static int design_dark_default_color_primary = 2131099785;
    public static int design_dark_default_color_primary_dark = 2131099786;
    public static int design_dark_default_color_primary_variant = 2131099787;
    public static int design_dark_default_color_secondary = 2131099788;
    public static int design_dark_default_color_secondary_variant = 2131099789;
    public static int design_dark_default_color_surface = 2131099790;
    public static int design_default_color_background = 2131099791;
    public static int design_default_color_error = 2131099792;
    public static int design_default_color_on_background = 2131099793;
    public static int design_default_color_on_error = 2131099794;
    public static int design_default_color_on_primary = 2131099795;
    public static int design_default_color_on_secondary = 2131099796;
    public static int design_default_color_on_surface = 2131099797;
    public static int design_default_color_primary = 2131099798;
    public static int design_default_color_primary_dark = 2131099799;
    public static int design_default_color_primary_variant = 2131099800;
    public static int design_default_color_secondary = 2131099801;
    public static int design_default_color_secondary_variant = 2131099802;
    public static int design_default_color_surface = 2131099803;
    public static int design_error = 2131099804;
    /**
     * Order follows spelling, not position: the shadow end, mid and start entries take 2131099805,
     * 2131099806 and 2131099807, so start holds the highest value of the three.
     */
    public static int design_fab_shadow_end_color = 2131099805;
    public static int design_fab_shadow_mid_color = 2131099806;
    public static int design_fab_shadow_start_color = 2131099807;
    public static int design_fab_stroke_end_inner_color = 2131099808;
    public static int design_fab_stroke_end_outer_color = 2131099809;
    public static int design_fab_stroke_top_inner_color = 2131099810;
    public static int design_fab_stroke_top_outer_color = 2131099811;
    public static int design_icon_tint = 2131099812;
    public static int design_snackbar_background_color = 2131099813;
    public static int dim_foreground_disabled_material_dark = 2131099814;
    public static int dim_foreground_disabled_material_light = 2131099815;
    public static int dim_foreground_material_dark = 2131099816;
    public static int dim_foreground_material_light = 2131099817;
    public static int elevated = 2131099818;
    public static int error_color_material_dark = 2131099819;
    public static int error_color_material_light = 2131099820;
    /**
     * Eight values, 2131099821 through 2131099828, are unused before foreground_material_dark.
     */
    public static int foreground_material_dark = 2131099829;
    public static int foreground_material_light = 2131099830;
    /**
     * The thirteen gray_ steps sort as text, not as numbers, so gray_30 at 2131099834 falls
     * between gray_200 and gray_300, and gray_50 at 2131099837 between gray_400 and gray_500; a
     * higher step number does not mean a higher value.
     */
    public static int gray_100 = 2131099831;
    public static int gray_150 = 2131099832;
    public static int gray_200 = 2131099833;
    public static int gray_30 = 2131099834;
    public static int gray_300 = 2131099835;
    public static int gray_400 = 2131099836;
    public static int gray_50 = 2131099837;
    public static int gray_500 = 2131099838;
    public static int gray_600 = 2131099839;
    /**
     * 2131099840 is unused, so gray_700 sits two above gray_600 rather than one.
     */
    public static int gray_700 = 2131099841;
    public static int gray_800 = 2131099842;
    public static int gray_900 = 2131099843;
    public static int gray_950 = 2131099844;
    public static int green_100 = 2131099845;
    public static int green_200 = 2131099846;
    public static int green_300 = 2131099847;
    public static int green_400 = 2131099848;
    public static int highlighted_text_material_dark = 2131099849;
    public static int highlighted_text_material_light = 2131099850;
    /**
     * Six values, 2131099851 through 2131099856, are unused before the ks_ fields.
     */
    public static int ks_button_color_tint = 2131099857;
    public static int ks_circle_image_view_stroke_color = 2131099858;
    public static int lavender_100 = 2131099859;
    public static int lavender_200 = 2131099860;
    public static int lavender_300 = 2131099861;
    public static int lavender_400 = 2131099862;
    /**
     * From here the values run without a break for 87 fields, 2131099863 through
     * notification_icon_bg_color at 2131099949.
     */
    public static int material_blue_grey_800 = 2131099863;
    public static int material_blue_grey_900 = 2131099864;
    public static int material_blue_grey_950 = 2131099865;
    public static int material_cursor_color = 2131099866;
    public static int material_deep_teal_200 = 2131099867;
    public static int material_deep_teal_500 = 2131099868;
    public static int material_grey_100 = 2131099869;
    public static int material_grey_300 = 2131099870;
    /**
     * Text order again: material_grey_50 holds 2131099871, one above material_grey_300 and below
     * material_grey_600.
     */
    public static int material_grey_50 = 2131099871;
    public static int material_grey_600 = 2131099872;
    public static int material_grey_800 = 2131099873;
    public static int material_grey_850 = 2131099874;
    public static int material_grey_900 = 2131099875;
    /**
     * Three groups of three, for on_background, on_primary and on_surface, each ordered disabled,
     * emphasis_high_type, emphasis_medium; matching members of neighboring groups are three apart,
     * as 2131099876, 2131099879 and 2131099882 for the disabled entries.
     */
    public static int material_on_background_disabled = 2131099876;
    public static int material_on_background_emphasis_high_type = 2131099877;
    public static int material_on_background_emphasis_medium = 2131099878;
    public static int material_on_primary_disabled = 2131099879;
    public static int material_on_primary_emphasis_high_type = 2131099880;
    public static int material_on_primary_emphasis_medium = 2131099881;
    public static int material_on_surface_disabled = 2131099882;
    public static int material_on_surface_emphasis_high_type = 2131099883;
    public static int material_on_surface_emphasis_medium = 2131099884;
    public static int material_on_surface_stroke = 2131099885;
    public static int material_slider_active_tick_marks_color = 2131099886;
    public static int material_slider_active_track_color = 2131099887;
    public static int material_slider_halo_color = 2131099888;
    public static int material_slider_inactive_tick_marks_color = 2131099889;
    public static int material_slider_inactive_track_color = 2131099890;
    public static int material_slider_thumb_color = 2131099891;
    public static int material_timepicker_button_background = 2131099892;
    public static int material_timepicker_button_stroke = 2131099893;
    public static int material_timepicker_clock_text_color = 2131099894;
    public static int material_timepicker_clockface = 2131099895;
    public static int material_timepicker_modebutton_tint = 2131099896;
    /**
     * The 51 mtrl_ fields occupy 2131099897 through 2131099947 in one unbroken run.
     */
    public static int mtrl_btn_bg_color_selector = 2131099897;
    public static int mtrl_btn_ripple_color = 2131099898;
    public static int mtrl_btn_stroke_color_selector = 2131099899;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131099900;
    public static int mtrl_btn_text_btn_ripple_color = 2131099901;
    public static int mtrl_btn_text_color_disabled = 2131099902;
    public static int mtrl_btn_text_color_selector = 2131099903;
    public static int mtrl_btn_transparent_bg_color = 2131099904;
    public static int mtrl_calendar_item_stroke_color = 2131099905;
    public static int mtrl_calendar_selected_range = 2131099906;
    public static int mtrl_card_view_foreground = 2131099907;
    public static int mtrl_card_view_ripple = 2131099908;
    public static int mtrl_chip_background_color = 2131099909;
    public static int mtrl_chip_close_icon_tint = 2131099910;
    public static int mtrl_chip_surface_color = 2131099911;
    public static int mtrl_chip_text_color = 2131099912;
    public static int mtrl_choice_chip_background_color = 2131099913;
    public static int mtrl_choice_chip_ripple_color = 2131099914;
    public static int mtrl_choice_chip_text_color = 2131099915;
    public static int mtrl_error = 2131099916;
    public static int mtrl_fab_bg_color_selector = 2131099917;
    public static int mtrl_fab_icon_text_color_selector = 2131099918;
    public static int mtrl_fab_ripple_color = 2131099919;
    public static int mtrl_filled_background_color = 2131099920;
    public static int mtrl_filled_icon_tint = 2131099921;
    public static int mtrl_filled_stroke_color = 2131099922;
    public static int mtrl_indicator_text_color = 2131099923;
    public static int mtrl_navigation_bar_colored_item_tint = 2131099924;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131099925;
    public static int mtrl_navigation_bar_item_tint = 2131099926;
    public static int mtrl_navigation_bar_ripple_color = 2131099927;
    public static int mtrl_navigation_item_background_color = 2131099928;
    public static int mtrl_navigation_item_icon_tint = 2131099929;
    public static int mtrl_navigation_item_text_color = 2131099930;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131099931;
    public static int mtrl_on_surface_ripple_color = 2131099932;
    public static int mtrl_outlined_icon_tint = 2131099933;
    public static int mtrl_outlined_stroke_color = 2131099934;
    public static int mtrl_popupmenu_overlay_color = 2131099935;
    public static int mtrl_scrim_color = 2131099936;
    public static int mtrl_tabs_colored_ripple_color = 2131099937;
    public static int mtrl_tabs_icon_color_selector = 2131099938;
    public static int mtrl_tabs_icon_color_selector_colored = 2131099939;
    public static int mtrl_tabs_legacy_text_color_selector = 2131099940;
    public static int mtrl_tabs_ripple_color = 2131099941;
    public static int mtrl_text_btn_text_color_selector = 2131099942;
    public static int mtrl_textinput_default_box_stroke_color = 2131099943;
    public static int mtrl_textinput_disabled_color = 2131099944;
    public static int mtrl_textinput_filled_box_default_background_color = 2131099945;
    public static int mtrl_textinput_focused_box_stroke_color = 2131099946;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131099947;
    public static int notification_action_color_filter = 2131099948;
    public static int notification_icon_bg_color = 2131099949;
    /**
     * Three values, 2131099950 through 2131099952, are unused here. The eleven pink_ steps sort as
     * text, placing pink_50 at 2131099958 after pink_400 and before pink_500.
     */
    public static int pink_100 = 2131099953;
    public static int pink_150 = 2131099954;
    public static int pink_200 = 2131099955;
    public static int pink_300 = 2131099956;
    public static int pink_400 = 2131099957;
    public static int pink_50 = 2131099958;
    public static int pink_500 = 2131099959;
    public static int pink_600 = 2131099960;
    public static int pink_700 = 2131099961;
    public static int pink_800 = 2131099962;
    public static int pink_900 = 2131099963;
    /**
     * Three unused values, 2131099964 to 2131099966, precede pressed_darken, and two more,
     * 2131099969 and 2131099970, follow pressed_lighten.
     */
    public static int pressed_darken = 2131099967;
    public static int pressed_lighten = 2131099968;
    public static int primary_dark_material_dark = 2131099971;
    public static int primary_dark_material_light = 2131099972;
    public static int primary_material_dark = 2131099973;
    public static int primary_material_light = 2131099974;
    public static int primary_text_default_material_dark = 2131099975;
    public static int primary_text_default_material_light = 2131099976;
    public static int primary_text_disabled_material_dark = 2131099977;
    public static int primary_text_disabled_material_light = 2131099978;
    /**
     * The purple_ scale has the same eleven steps in the same text order as pink_, so each purple_
     * value is the pink_ value of the same step plus 26: pink_100 is 2131099953 and purple_100 is
     * 2131099979, pink_900 is 2131099963 and purple_900 is 2131099989.
     */
    public static int purple_100 = 2131099979;
    public static int purple_150 = 2131099980;
    public static int purple_200 = 2131099981;
    public static int purple_300 = 2131099982;
    public static int purple_400 = 2131099983;
    public static int purple_50 = 2131099984;
    public static int purple_500 = 2131099985;
    public static int purple_600 = 2131099986;
    public static int purple_700 = 2131099987;
    public static int purple_800 = 2131099988;
    public static int purple_900 = 2131099989;
    public static int radiobutton_themeable_attribute_color = 2131099990;
    /**
     * Twelve values, 2131099991 through 2131100002, are unused between
     * radiobutton_themeable_attribute_color and red_100.
     */
    public static int red_100 = 2131100003;
    public static int red_200 = 2131100004;
    public static int red_300 = 2131100005;
    public static int red_400 = 2131100006;
    /**
     * Single unused values sit at 2131100007, 2131100010 and 2131100015, just before
     * ripple_material_dark, secondary_text_default_material_dark and skyblue_100.
     */
    public static int ripple_material_dark = 2131100008;
    public static int ripple_material_light = 2131100009;
    public static int secondary_text_default_material_dark = 2131100011;
    public static int secondary_text_default_material_light = 2131100012;
    public static int secondary_text_disabled_material_dark = 2131100013;
    public static int secondary_text_disabled_material_light = 2131100014;
    public static int skyblue_100 = 2131100016;
    public static int skyblue_200 = 2131100017;
    public static int skyblue_300 = 2131100018;
    public static int skyblue_400 = 2131100019;
    /**
     * The four static_ fields, black, purple, white and yellow, take 2131100020 through
     * 2131100023, apart from the plain black at 2131099690 and white at 2131100047.
     */
    public static int static_black = 2131100020;
    public static int static_purple = 2131100021;
    public static int static_white = 2131100022;
    public static int static_yellow = 2131100023;
    /**
     * Five values, 2131100024 through 2131100028, are unused before surface; from surface the run
     * continues unbroken to test_mtrl_calendar_day_selected at 2131100037.
     */
    public static int surface = 2131100029;
    public static int switch_thumb_disabled_material_dark = 2131100030;
    public static int switch_thumb_disabled_material_light = 2131100031;
    public static int switch_thumb_material_dark = 2131100032;
    public static int switch_thumb_material_light = 2131100033;
    public static int switch_thumb_normal_material_dark = 2131100034;
    public static int switch_thumb_normal_material_light = 2131100035;
    public static int test_mtrl_calendar_day = 2131100036;
    public static int test_mtrl_calendar_day_selected = 2131100037;
    /**
     * Seven values, 2131100038 through 2131100044, are unused before the tooltip_ fields.
     */
    public static int tooltip_background_dark = 2131100045;
    public static int tooltip_background_light = 2131100046;
    public static int white = 2131100047;
    public static int yellow_100 = 2131100048;
    public static int yellow_200 = 2131100049;
    public static int yellow_300 = 2131100050;
    public static int yellow_400 = 2131100051;
    /**
     * 2131100052 is unused; after it the 64 z_ fields run without a break from 2131100053 to
     * 2131100116.
     */
    public static int z_avatar_view_default_color = 2131100053;
    public static int z_avatar_view_stroke_color = 2131100054;
    public static int z_bottom_navigation_item_tint = 2131100055;
    /**
     * The 22 z_button_ fields, 2131100056 through 2131100077, sort so that each style's bg,
     * icon_tint, stroke and text entries sit together, with a style's _gray entries placed between
     * its bg and icon_tint entries because gray sorts between bg and icon.
     */
    public static int z_button_primary_bg = 2131100056;
    public static int z_button_primary_icon_tint = 2131100057;
    public static int z_button_primary_text = 2131100058;
    public static int z_button_secondary_bg = 2131100059;
    public static int z_button_secondary_gray_bg = 2131100060;
    public static int z_button_secondary_gray_icon_tint = 2131100061;
    public static int z_button_secondary_gray_stroke = 2131100062;
    public static int z_button_secondary_gray_text = 2131100063;
    public static int z_button_secondary_icon_tint = 2131100064;
    public static int z_button_secondary_text = 2131100065;
    public static int z_button_tab_bar_text = 2131100066;
    public static int z_button_tertiary_bg = 2131100067;
    public static int z_button_tertiary_gray_bg = 2131100068;
    public static int z_button_tertiary_gray_icon_tint = 2131100069;
    public static int z_button_tertiary_gray_stroke = 2131100070;
    public static int z_button_tertiary_gray_text = 2131100071;
    public static int z_button_tertiary_icon_tint = 2131100072;
    public static int z_button_tertiary_stroke = 2131100073;
    public static int z_button_tertiary_text = 2131100074;
    public static int z_button_toggle_type_entered_text = 2131100075;
    public static int z_button_toggle_type_filled_text = 2131100076;
    public static int z_button_toggle_type_text = 2131100077;
    public static int z_checkbox_button_tint = 2131100078;
    /**
     * The ten z_chip_ fields take 2131100079 through 2131100088 with no break.
     */
    public static int z_chip_action_icon_color_default = 2131100079;
    public static int z_chip_bg_color = 2131100080;
    public static int z_chip_filter_stroke_color = 2131100081;
    public static int z_chip_stroke_color = 2131100082;
    public static int z_chip_sub_text_color_default = 2131100083;
    public static int z_chip_suggestion_stroke_color = 2131100084;
    public static int z_chip_suggestion_text_color = 2131100085;
    public static int z_chip_tab_stroke_color = 2131100086;
    public static int z_chip_tab_text_color = 2131100087;
    public static int z_chip_text_color_default = 2131100088;
    /**
     * The two z_new_product_card_ fields sort ahead of the eighteen z_product_card_ fields, which
     * run from 2131100091 to 2131100108, with the z_product_card_selected_ entries last, starting
     * at 2131100103.
     */
    public static int z_new_product_card_review_icon_color = 2131100089;
    public static int z_new_product_card_review_text_color = 2131100090;
    public static int z_product_card_brand_name_text_color = 2131100091;
    public static int z_product_card_child_save_button_heart_tint = 2131100092;
    public static int z_product_card_debug_info_background = 2131100093;
    public static int z_product_card_dim_normal = 2131100094;
    public static int z_product_card_dim_selected = 2131100095;
    public static int z_product_card_dim_sold_out = 2131100096;
    public static int z_product_card_discount_percentage_text_color = 2131100097;
    public static int z_product_card_discounted_price_text_color = 2131100098;
    public static int z_product_card_like_button_tint = 2131100099;
    public static int z_product_card_option_text_color = 2131100100;
    public static int z_product_card_product_name_text_color = 2131100101;
    public static int z_product_card_review_text_color = 2131100102;
    public static int z_product_card_selected_brand_name_text_color = 2131100103;
    /**
     * Two differently spelled names exist for a selected discount entry: this one holds
     * 2131100104, while z_selected_product_card_discount_percentage_text_color further down holds
     * 2131100112, so the two are never equal and a caller gets whichever it names.
     */
    public static int z_product_card_selected_discount_percentage_text_color = 2131100104;
    public static int z_product_card_selected_like_button_tint = 2131100105;
    public static int z_product_card_selected_product_name_text_color = 2131100106;
    public static int z_product_card_selected_review_fomo_text_color = 2131100107;
    public static int z_product_card_selected_review_text_color = 2131100108;
    public static int z_radio_button_tint = 2131100109;
    public static int z_segmented_tab_item_bg_color = 2131100110;
    public static int z_segmented_tab_item_text_color = 2131100111;
    /**
     * Distinct from z_product_card_selected_discount_percentage_text_color at 2131100104.
     */
    public static int z_selected_product_card_discount_percentage_text_color = 2131100112;
    public static int z_switch_thumb_color = 2131100113;
    public static int z_switch_track_color = 2131100114;
    public static int z_text_field_text = 2131100115;
    /**
     * Last and highest value. Between 2131099648 and 2131100116 lie 469 numbers; the 343 fields
     * here use 343 of them, no two alike, and the other 126 fall in the breaks noted above, so a
     * lookup from value back to name in this class never finds two names.
     */
    public static int z_text_tab_text_color = 2131100116;
}
