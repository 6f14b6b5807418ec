/*
 * Holds a flat table of named integer identifiers for layouts, one public static int per name,
 * with no methods or logic. Callers read a field through the class name, so LayoutIds.abc_tooltip
 * gives 2131558427, and pass that number wherever a layout identifier is expected. Names run in
 * alphabetical order and values rise strictly with them, so no two names share a value.
 * Neighbouring names usually differ by one, with occasional jumps between groups.
 */
package app.layout;

/**
 * The class is abstract, so it cannot be created with new; every member is static, so no instance
 * is needed. The fields are not final, so they are not compile-time constants. Each read fetches
 * the current value at run time, the fields cannot serve as case labels in a switch, and any code
 * with access may assign a new value that every later reader of the field sees.
 */
public abstract class LayoutIds {
    /**
     * Smallest value in the table. Every later field is larger, up to 2131558640 at the end, a
     * span of 240 that sits well inside the int maximum of 2147483647.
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
    /**
     * Closes the first unbroken run of 28 names, 2131558400 to 2131558427. The next field jumps by
     * 43 to 2131558470, so no name here holds the numbers in between.
     */
    public static int abc_tooltip = 2131558427;
    /**
     * Sits alphabetically between the abc and design names, and its value also falls between
     * theirs, which keeps name order and value order in step.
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
     * Comes after a gap of 22 from 2131558485. From here through notification_action_tombstone,
     * values climb by exactly one per field, 2131558507 to 2131558553.
     */
    public static int ks_search_bar = 2131558507;
    public static int ks_tooltip = 2131558508;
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
    /**
     * Follows a jump of 7 from 2131558553. The notification names then go 2131558560, 2131558561,
     * 2131558565, 2131558566, so gaps occur inside one prefix group as well as between groups.
     */
    public static int notification_template_custom_big = 2131558560;
    public static int notification_template_icon_group = 2131558561;
    public static int notification_template_part_chronometer = 2131558565;
    public static int notification_template_part_time = 2131558566;
    /**
     * The posty names take 2131558568 to 2131558570, two above the previous field. A gap of 17
     * follows before the select_dialog names.
     */
    public static int posty_bottom_navigation_item = 2131558568;
    public static int posty_text_tab_item = 2131558569;
    public static int posty_toast_bar = 2131558570;
    public static int select_dialog_item_material = 2131558587;
    public static int select_dialog_multichoice_material = 2131558588;
    public static int select_dialog_singlechoice_material = 2131558589;
    /**
     * A lone value, 2131558591, with one number left unused on each side relative to its
     * neighbours 2131558589 and 2131558592.
     */
    public static int support_simple_spinner_dropdown_item = 2131558591;
    /**
     * The test and text names form one unbroken run of 15 values, 2131558592 through 2131558606,
     * even though the prefix changes partway through.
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
     * Final group: after a gap of 11 from 2131558606, the z names run without gaps from 2131558617
     * to 2131558640, 24 fields in all.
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
     * Largest value held. No field in the table has a number above 2131558640 or below 2131558400,
     * so such a value cannot match any name here.
     */
    public static int z_toast_view = 2131558640;
}
