/*
 * Holds the integer ids for layout resources as public static fields of one abstract class, which
 * callers read through the class name, as in LayoutIds.z_snack_bar. Every value shares the upper
 * half 0x7f0d, and within that half the low 16 bits rise in declaration order with no value
 * repeated. Declaration order also follows the field names alphabetically. There are no methods,
 * no instances and no shared state beyond these fields.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public abstract class LayoutIds {
    /**
     * The fields are static but not final, so they are not compile-time constants. Readers fetch
     * the current value at run time, and any code in the program may reassign a field. They also
     * cannot serve as case labels in a switch, so a caller that branches on one of these ids has
     * to use if/else comparisons.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    /**
     * Low half 0x0014 = 20. The first run of fields, from 0x0000 to 0x001b, is contiguous, so each
     * field here is exactly one more than the one before it.
     */
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * The value jumps from 0x7f0d001b to 0x7f0d0046, skipping 42 low values. The set of ids is
     * therefore not contiguous, and a loop over the range from the first id to the last would pass
     * through values that no field in this class holds.
     */
    public static int custom_dialog = 0x7f0d0046;
    public static int design_bottom_navigation_item = 0x7f0d0047;
    public static int design_bottom_sheet_dialog = 0x7f0d0048;
    public static int design_layout_snackbar = 0x7f0d0049;
    public static int design_layout_snackbar_include = 0x7f0d004a;
    public static int design_layout_tab_icon = 0x7f0d004b;
    public static int design_layout_tab_text = 0x7f0d004c;
    public static int design_menu_item_action_area = 0x7f0d004d;
    public static int design_navigation_item = 0x7f0d004e;
    public static int design_navigation_item_header = 0x7f0d004f;
    public static int design_navigation_item_separator = 0x7f0d0050;
    public static int design_navigation_item_subheader = 0x7f0d0051;
    public static int design_navigation_menu = 0x7f0d0052;
    public static int design_navigation_menu_item = 0x7f0d0053;
    public static int design_text_input_end_icon = 0x7f0d0054;
    public static int design_text_input_start_icon = 0x7f0d0055;
    /**
     * After 0x0055 the values jump again, to 0x006b. Fields are not numbered from their position,
     * so a new field needs an explicitly chosen value that no other field here already uses.
     */
    public static int ks_search_bar = 0x7f0d006b;
    public static int ks_tooltip = 0x7f0d006c;
    public static int material_chip_input_combo = 0x7f0d006d;
    public static int material_clock_display = 0x7f0d006e;
    /**
     * The same name also appears in StringIds with the value 0x7f1000b6, while here it is
     * 0x7f0d006f. The class qualifier decides which id a caller gets, so code that statically
     * imports both classes must write the qualifier for this name.
     */
    public static int material_clock_display_divider = 0x7f0d006f;
    public static int material_clock_period_toggle = 0x7f0d0070;
    public static int material_clock_period_toggle_land = 0x7f0d0071;
    public static int material_clockface_textview = 0x7f0d0072;
    public static int material_clockface_view = 0x7f0d0073;
    public static int material_radial_view_group = 0x7f0d0074;
    public static int material_textinput_timepicker = 0x7f0d0075;
    public static int material_time_chip = 0x7f0d0076;
    public static int material_time_input = 0x7f0d0077;
    public static int material_timepicker = 0x7f0d0078;
    public static int material_timepicker_dialog = 0x7f0d0079;
    public static int material_timepicker_textinput_display = 0x7f0d007a;
    public static int mtrl_alert_dialog = 0x7f0d007b;
    public static int mtrl_alert_dialog_actions = 0x7f0d007c;
    public static int mtrl_alert_dialog_title = 0x7f0d007d;
    public static int mtrl_alert_select_dialog_item = 0x7f0d007e;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d007f;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d0080;
    public static int mtrl_calendar_day = 0x7f0d0081;
    public static int mtrl_calendar_day_of_week = 0x7f0d0082;
    public static int mtrl_calendar_days_of_week = 0x7f0d0083;
    public static int mtrl_calendar_horizontal = 0x7f0d0084;
    public static int mtrl_calendar_month = 0x7f0d0085;
    public static int mtrl_calendar_month_labeled = 0x7f0d0086;
    public static int mtrl_calendar_month_navigation = 0x7f0d0087;
    public static int mtrl_calendar_months = 0x7f0d0088;
    public static int mtrl_calendar_vertical = 0x7f0d0089;
    public static int mtrl_calendar_year = 0x7f0d008a;
    public static int mtrl_layout_snackbar = 0x7f0d008b;
    public static int mtrl_layout_snackbar_include = 0x7f0d008c;
    public static int mtrl_navigation_rail_item = 0x7f0d008d;
    public static int mtrl_picker_actions = 0x7f0d008e;
    public static int mtrl_picker_dialog = 0x7f0d008f;
    public static int mtrl_picker_fullscreen = 0x7f0d0090;
    public static int mtrl_picker_header_dialog = 0x7f0d0091;
    public static int mtrl_picker_header_fullscreen = 0x7f0d0092;
    public static int mtrl_picker_header_selection_text = 0x7f0d0093;
    public static int mtrl_picker_header_title_text = 0x7f0d0094;
    public static int mtrl_picker_header_toggle = 0x7f0d0095;
    public static int mtrl_picker_text_input_date = 0x7f0d0096;
    public static int mtrl_picker_text_input_date_range = 0x7f0d0097;
    public static int notification_action = 0x7f0d0098;
    public static int notification_action_tombstone = 0x7f0d0099;
    /**
     * The value moves from 0x0099 to 0x00a0, and the fields below it also skip 0x00a2 to 0x00a4,
     * so neighbouring names do not imply neighbouring values.
     */
    public static int notification_template_custom_big = 0x7f0d00a0;
    public static int notification_template_icon_group = 0x7f0d00a1;
    public static int notification_template_part_chronometer = 0x7f0d00a5;
    public static int notification_template_part_time = 0x7f0d00a6;
    public static int select_dialog_item_material = 0x7f0d00bb;
    public static int select_dialog_multichoice_material = 0x7f0d00bc;
    public static int select_dialog_singlechoice_material = 0x7f0d00bd;
    public static int support_simple_spinner_dropdown_item = 0x7f0d00bf;
    /**
     * The test_ and text_view_ fields are ordinary public fields like the rest, and nothing in
     * this class separates them from ids used elsewhere.
     */
    public static int test_action_chip = 0x7f0d00c0;
    public static int test_chip_zero_corner_radius = 0x7f0d00c1;
    public static int test_design_checkbox = 0x7f0d00c2;
    public static int test_design_radiobutton = 0x7f0d00c3;
    public static int test_navigation_bar_item_layout = 0x7f0d00c4;
    public static int test_reflow_chipgroup = 0x7f0d00c5;
    public static int test_toolbar = 0x7f0d00c6;
    public static int test_toolbar_custom_background = 0x7f0d00c7;
    public static int test_toolbar_elevation = 0x7f0d00c8;
    public static int test_toolbar_surface = 0x7f0d00c9;
    public static int text_view_with_line_height_from_appearance = 0x7f0d00ca;
    public static int text_view_with_line_height_from_layout = 0x7f0d00cb;
    public static int text_view_with_line_height_from_style = 0x7f0d00cc;
    public static int text_view_with_theme_line_height = 0x7f0d00cd;
    public static int text_view_without_line_height = 0x7f0d00ce;
    /**
     * Low half 0x00d9 = 217. The z_ fields from here to the end run without gaps, one per value,
     * up to 0x00f0.
     */
    public static int z_badge = 0x7f0d00d9;
    public static int z_bottom_navigation_item = 0x7f0d00da;
    public static int z_button_tab_bar_under_line_type_medium = 0x7f0d00db;
    public static int z_button_toggle_type_small = 0x7f0d00dc;
    public static int z_chip_button = 0x7f0d00dd;
    public static int z_custom_view = 0x7f0d00de;
    public static int z_empty_view = 0x7f0d00df;
    public static int z_product_card_horizontal = 0x7f0d00e0;
    public static int z_product_card_metadata = 0x7f0d00e1;
    public static int z_product_card_rank = 0x7f0d00e2;
    public static int z_product_card_selected_horizontal = 0x7f0d00e3;
    public static int z_product_card_selected_vertical = 0x7f0d00e4;
    public static int z_product_card_thumbnail = 0x7f0d00e5;
    public static int z_product_card_vertical = 0x7f0d00e6;
    public static int z_segmented_tab_item = 0x7f0d00e7;
    public static int z_selected_product_card_horizontal = 0x7f0d00e8;
    public static int z_selected_product_card_vertical = 0x7f0d00e9;
    public static int z_snack_bar = 0x7f0d00ea;
    public static int z_snack_bar_view = 0x7f0d00eb;
    public static int z_tab_bar_under_line_type = 0x7f0d00ec;
    public static int z_text_field_basic_type_medium = 0x7f0d00ed;
    public static int z_text_tab_item = 0x7f0d00ee;
    public static int z_toast_bar = 0x7f0d00ef;
    /**
     * Highest value in the class, with low half 0x00f0 = 240. The low values 0 through 240 allow
     * 241 ids, and the class declares 138 fields, so 103 of those values are held by no field
     * here.
     */
    public static int z_toast_view = 0x7f0d00f0;
}
