/*
 * Serves as a flat lookup table of 801 public static int fields, each an integer ID reached by its
 * field name; there are no methods, so callers read a field and pass the number on. Values start
 * at 2131230726 on the first field and rise by one from field to field to 2131231526 on the last,
 * so no two fields in this table share a number. The fields are static but not final, so reading
 * any of them first initializes the whole class, and any code may later assign a new number to
 * one. Fields fall into runs by name prefix (abc_, exo_, icon_, z_ and others), but the code gives
 * the prefixes no meaning.
 */
package app.config;

/**
 * Declared abstract while having no abstract methods and no declared constructor, so new
 * DrawableIds() will not compile, though the implicit constructor still lets a subclass exist; no
 * instance is needed because every member is static and read as DrawableIds.fieldName.
 */
public abstract class DrawableIds {
    /**
     * Opens the abc_ run of 79 fields, from 2131230726 here to 2131230804 at abc_vector_test. Any
     * field's value is this number plus its distance from here: ic_100tb sits 247 fields later and
     * holds 2131230726 + 247 = 2131230973. That step of one is what keeps the table free of
     * repeated values, so a new entry needs a number no other field holds.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230726;
    /**
     * Because these fields are not final they are not constant expressions, so none of them can
     * serve as a case label in a switch; code that branches on these IDs has to use if and ==
     * comparisons instead.
     */
    public static int abc_action_bar_item_background_material = 2131230727;
    /**
     * Since the field is not a compile-time constant, other classes read its current value at run
     * time instead of copying the number into their own bytecode, so changing a value here reaches
     * callers without recompiling them.
     */
    public static int abc_btn_borderless_material = 2131230728;
    /**
     * All 801 initializers run once, top to bottom, the first time any field of the class is read;
     * none of them refers to another field, so reordering the declarations does not change any
     * value.
     */
    public static int abc_btn_check_material = 2131230729;
    /**
     * The _anim entry is a field of its own, 2131230730, one above abc_btn_check_material at
     * 2131230729; nothing in the class links the pair, so choosing between them is a choice of
     * field name.
     */
    public static int abc_btn_check_material_anim = 2131230730;
    /**
     * The _000 and _015 tails are only text: these two fields hold 2131230731 and 2131230732, and
     * no field exists for any step between them, so code cannot build other names or values from
     * the suffix.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230731;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230732;
    public static int abc_btn_colored_material = 2131230733;
    public static int abc_btn_default_mtrl_shape = 2131230734;
    public static int abc_btn_radio_material = 2131230735;
    public static int abc_btn_radio_material_anim = 2131230736;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230737;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230738;
    /**
     * Like the _000/_015 pair above, _00001 and _00012 are two separate fields, 2131230739 and
     * 2131230740, with no value reserved for the tails in between.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230739;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230740;
    public static int abc_cab_background_internal_bg = 2131230741;
    public static int abc_cab_background_top_material = 2131230742;
    public static int abc_cab_background_top_mtrl_alpha = 2131230743;
    public static int abc_control_background_material = 2131230744;
    public static int abc_dialog_material_background = 2131230745;
    public static int abc_edit_text_material = 2131230746;
    /**
     * Names are the only key callers use: code asking for abc_ic_ab_back_material gets 2131230747
     * through the name, so renaming a field breaks every caller that spells the old name, while
     * changing its number leaves caller source untouched.
     */
    public static int abc_ic_ab_back_material = 2131230747;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230748;
    public static int abc_ic_clear_material = 2131230749;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230750;
    public static int abc_ic_go_search_api_material = 2131230751;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230752;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230753;
    public static int abc_ic_menu_overflow_material = 2131230754;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230755;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230756;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230757;
    public static int abc_ic_search_api_material = 2131230758;
    public static int abc_ic_voice_search_api_material = 2131230759;
    /**
     * Dark and light variants sit next to each other one apart, 2131230760 and 2131230761; the
     * class holds no mapping from one to the other, so code switching between them must name each
     * field itself.
     */
    public static int abc_item_background_holo_dark = 2131230760;
    public static int abc_item_background_holo_light = 2131230761;
    public static int abc_list_divider_material = 2131230762;
    public static int abc_list_divider_mtrl_alpha = 2131230763;
    public static int abc_list_focused_holo = 2131230764;
    public static int abc_list_longpressed_holo = 2131230765;
    public static int abc_list_pressed_holo_dark = 2131230766;
    public static int abc_list_pressed_holo_light = 2131230767;
    /**
     * Long names cost nothing at run time; this field is still a single int, 2131230768, and the
     * transition_holo pair here is two ordinary neighbouring values.
     */
    public static int abc_list_selector_background_transition_holo_dark = 2131230768;
    public static int abc_list_selector_background_transition_holo_light = 2131230769;
    public static int abc_list_selector_disabled_holo_dark = 2131230770;
    public static int abc_list_selector_disabled_holo_light = 2131230771;
    public static int abc_list_selector_holo_dark = 2131230772;
    public static int abc_list_selector_holo_light = 2131230773;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230774;
    public static int abc_popup_background_mtrl_mult = 2131230775;
    public static int abc_ratingbar_indicator_material = 2131230776;
    public static int abc_ratingbar_material = 2131230777;
    public static int abc_ratingbar_small_material = 2131230778;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230779;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230780;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230781;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230782;
    public static int abc_scrubber_track_mtrl_alpha = 2131230783;
    public static int abc_seekbar_thumb_material = 2131230784;
    public static int abc_seekbar_tick_mark_material = 2131230785;
    public static int abc_seekbar_track_material = 2131230786;
    public static int abc_spinner_mtrl_am_alpha = 2131230787;
    public static int abc_spinner_textfield_background_material = 2131230788;
    /**
     * The 48dp in the name plays no part in the value 2131230789; a field's number comes only from
     * where it sits in the sequence.
     */
    public static int abc_star_black_48dp = 2131230789;
    public static int abc_star_half_black_48dp = 2131230790;
    public static int abc_switch_thumb_material = 2131230791;
    public static int abc_switch_track_mtrl_alpha = 2131230792;
    public static int abc_tab_indicator_material = 2131230793;
    public static int abc_tab_indicator_mtrl_alpha = 2131230794;
    public static int abc_text_cursor_material = 2131230795;
    public static int abc_text_select_handle_left_mtrl = 2131230796;
    public static int abc_text_select_handle_middle_mtrl = 2131230797;
    public static int abc_text_select_handle_right_mtrl = 2131230798;
    public static int abc_textfield_activated_mtrl_alpha = 2131230799;
    public static int abc_textfield_default_mtrl_alpha = 2131230800;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230801;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230802;
    public static int abc_textfield_search_material = 2131230803;
    /**
     * Closes the abc_ run at 2131230804; the next field continues at 2131230805 with no gap, so no
     * numbers are left free between prefixes for new abc_ entries.
     */
    public static int abc_vector_test = 2131230804;
    /**
     * alert_dialog_buttons_divider, the two avd_ fields and badge_sub_tab are lone or paired
     * entries between larger runs, holding 2131230805 through 2131230808.
     */
    public static int alert_dialog_buttons_divider = 2131230805;
    public static int avd_hide_password = 2131230806;
    public static int avd_show_password = 2131230807;
    public static int badge_sub_tab = 2131230808;
    /**
     * The bg_ run has ten fields, 2131230809 to 2131230818. The _radius_ tails are only name text:
     * bg_gray_100_radius_8 and bg_white_radius_4 differ in value by 7 simply because seven fields
     * separate them.
     */
    public static int bg_base_dialog_bottom_sheet = 2131230809;
    public static int bg_dialog_handle = 2131230810;
    public static int bg_gray_100_radius_8 = 2131230811;
    public static int bg_gray_300_border_radius_4 = 2131230812;
    public static int bg_gray_900_radius_4 = 2131230813;
    public static int bg_posty_bottom_navigation = 2131230814;
    public static int bg_posty_text_tab = 2131230815;
    public static int bg_posty_toast_bar = 2131230816;
    /**
     * Fields ending in _ixmerio are spread through the table (others at 2131230886, 2131230995 and
     * from 2131231475 on) instead of forming one run, so finding all of them takes a name search,
     * not a value range.
     */
    public static int bg_top_dim_ixmerio = 2131230817;
    public static int bg_white_radius_4 = 2131230818;
    /**
     * The btn_ run has eight fields, 2131230819 to 2131230826: a checked and unchecked field for
     * each of checkbox and radio, plus a separate _animation field for each direction of change.
     */
    public static int btn_checkbox_checked_mtrl = 2131230819;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230820;
    public static int btn_checkbox_unchecked_mtrl = 2131230821;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230822;
    public static int btn_radio_off_mtrl = 2131230823;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230824;
    public static int btn_radio_on_mtrl = 2131230825;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230826;
    /**
     * The button_ run has 18 fields, 2131230827 to 2131230844, and is distinct from the btn_ run
     * above even where names look alike: button_radio_on_24 is 2131230843 while btn_radio_on_mtrl
     * is 2131230825.
     */
    public static int button_checkbox_colored_dark_off_24 = 2131230827;
    public static int button_checkbox_colored_dark_on_24 = 2131230828;
    public static int button_checkbox_colored_light_off_24 = 2131230829;
    public static int button_checkbox_colored_light_on_24 = 2131230830;
    public static int button_checkbox_colored_off_24 = 2131230831;
    public static int button_checkbox_colored_on_24 = 2131230832;
    /**
     * The _16 and _24 tails mark separate fields with neighbouring values, 2131230833 and
     * 2131230834; nothing converts one into the other, so picking a variant means naming that
     * field.
     */
    public static int button_checkbox_disabled_16 = 2131230833;
    public static int button_checkbox_disabled_24 = 2131230834;
    public static int button_checkbox_off_16 = 2131230835;
    public static int button_checkbox_off_24 = 2131230836;
    public static int button_checkbox_on_16 = 2131230837;
    public static int button_checkbox_on_24 = 2131230838;
    /**
     * The select_disabled fields are their own entries, 2131230839 and 2131230840, apart from the
     * plain disabled ones, so checks that compare against one will not match the other.
     */
    public static int button_checkbox_select_disabled_16 = 2131230839;
    public static int button_checkbox_select_disabled_24 = 2131230840;
    public static int button_radio_disabled_24 = 2131230841;
    public static int button_radio_off_24 = 2131230842;
    public static int button_radio_on_24 = 2131230843;
    public static int button_radio_select_disabled_24 = 2131230844;
    /**
     * A lone entry, 2131230845, between the button_ and com_braze_ runs.
     */
    public static int color_filter_circle_bg = 2131230845;
    /**
     * The com_braze_ run has 21 fields, 2131230846 to 2131230866; its content_card, inappmessage
     * and push sub-groups follow one another with no gaps.
     */
    public static int com_braze_card_background = 2131230846;
    public static int com_braze_content_card_background = 2131230847;
    public static int com_braze_content_card_icon_pinned = 2131230848;
    public static int com_braze_content_card_icon_read = 2131230849;
    public static int com_braze_content_card_icon_unread = 2131230850;
    public static int com_braze_content_card_scrim = 2131230851;
    public static int com_braze_content_card_scrim_focused = 2131230852;
    public static int com_braze_content_cards_rounded_corner_background = 2131230853;
    public static int com_braze_content_cards_unread_bar_background = 2131230854;
    public static int com_braze_inappmessage_button_background = 2131230855;
    public static int com_braze_inappmessage_button_close = 2131230856;
    public static int com_braze_inappmessage_button_close_focused = 2131230857;
    public static int com_braze_inappmessage_chevron = 2131230858;
    /**
     * The _png field, 2131230859, is separate from abc-free com_braze_inappmessage_chevron at
     * 2131230858 just above; code comparing a value with one will not match the other.
     */
    public static int com_braze_inappmessage_chevron_png = 2131230859;
    public static int com_braze_inappmessage_close_button_selector = 2131230860;
    public static int com_braze_inappmessage_icon_background = 2131230861;
    public static int com_braze_inappmessage_modal_background = 2131230862;
    public static int com_braze_inappmessage_slideup_background = 2131230863;
    public static int com_braze_push_ic_left_arrow = 2131230864;
    public static int com_braze_push_ic_right_arrow = 2131230865;
    public static int com_braze_push_small_notification_icon = 2131230866;
    /**
     * The common_ run has 19 fields, 2131230867 to 2131230885; each _normal field and its
     * _normal_background partner are two separate values one apart, for example 2131230870 and
     * 2131230871.
     */
    public static int common_full_open_on_phone = 2131230867;
    public static int common_google_signin_btn_icon_dark = 2131230868;
    public static int common_google_signin_btn_icon_dark_focused = 2131230869;
    public static int common_google_signin_btn_icon_dark_normal = 2131230870;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230871;
    public static int common_google_signin_btn_icon_disabled = 2131230872;
    public static int common_google_signin_btn_icon_light = 2131230873;
    public static int common_google_signin_btn_icon_light_focused = 2131230874;
    public static int common_google_signin_btn_icon_light_normal = 2131230875;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230876;
    public static int common_google_signin_btn_text_dark = 2131230877;
    public static int common_google_signin_btn_text_dark_focused = 2131230878;
    public static int common_google_signin_btn_text_dark_normal = 2131230879;
    public static int common_google_signin_btn_text_dark_normal_background = 2131230880;
    public static int common_google_signin_btn_text_disabled = 2131230881;
    public static int common_google_signin_btn_text_light = 2131230882;
    public static int common_google_signin_btn_text_light_focused = 2131230883;
    public static int common_google_signin_btn_text_light_normal = 2131230884;
    public static int common_google_signin_btn_text_light_normal_background = 2131230885;
    public static int corner_round_ixmerio = 2131230886;
    /**
     * The design_ run has five fields, 2131230887 to 2131230891; design_ic_visibility and
     * design_ic_visibility_off are adjacent values, so a toggle between them alternates 2131230888
     * and 2131230889.
     */
    public static int design_fab_background = 2131230887;
    public static int design_ic_visibility = 2131230888;
    public static int design_ic_visibility_off = 2131230889;
    public static int design_password_eye = 2131230890;
    public static int design_snackbar_background = 2131230891;
    /**
     * The exo_ run has 79 fields, 2131230892 to 2131230970, the same count as the abc_ run.
     * Subtracting the first table value gives a small index for any field: 2131230892 - 2131230726
     * = 166 here, and every field maps into 0 to 800 that way.
     */
    public static int exo_controls_fastforward = 2131230892;
    /**
     * Similar names across sub-groups are different fields: fullscreen_enter appears as 2131230893
     * here, 2131230913 under exo_ic_, 2131230926 under exo_icon_ and 2131230952 under
     * exo_styled_controls_.
     */
    public static int exo_controls_fullscreen_enter = 2131230893;
    public static int exo_controls_fullscreen_exit = 2131230894;
    public static int exo_controls_next = 2131230895;
    public static int exo_controls_pause = 2131230896;
    public static int exo_controls_play = 2131230897;
    public static int exo_controls_previous = 2131230898;
    public static int exo_controls_repeat_all = 2131230899;
    public static int exo_controls_repeat_off = 2131230900;
    public static int exo_controls_repeat_one = 2131230901;
    public static int exo_controls_rewind = 2131230902;
    public static int exo_controls_shuffle_off = 2131230903;
    public static int exo_controls_shuffle_on = 2131230904;
    public static int exo_controls_vr = 2131230905;
    /**
     * A single field, 2131230906, that ends the 14-field exo_controls_ group (2131230892 to
     * 2131230905) and comes before exo_ic_.
     */
    public static int exo_edit_mode_logo = 2131230906;
    /**
     * The exo_ic_ group has 17 fields, 2131230907 to 2131230923; the subtitle_off and subtitle_on
     * pair at its end are 2131230922 and 2131230923.
     */
    public static int exo_ic_audiotrack = 2131230907;
    public static int exo_ic_check = 2131230908;
    public static int exo_ic_chevron_left = 2131230909;
    public static int exo_ic_chevron_right = 2131230910;
    public static int exo_ic_default_album_image = 2131230911;
    public static int exo_ic_forward = 2131230912;
    public static int exo_ic_fullscreen_enter = 2131230913;
    public static int exo_ic_fullscreen_exit = 2131230914;
    public static int exo_ic_pause_circle_filled = 2131230915;
    public static int exo_ic_play_circle_filled = 2131230916;
    public static int exo_ic_rewind = 2131230917;
    public static int exo_ic_settings = 2131230918;
    public static int exo_ic_skip_next = 2131230919;
    public static int exo_ic_skip_previous = 2131230920;
    public static int exo_ic_speed = 2131230921;
    public static int exo_ic_subtitle_off = 2131230922;
    public static int exo_ic_subtitle_on = 2131230923;
    /**
     * The exo_icon_ group has 16 fields, 2131230924 to 2131230939; exo_icon_play here (2131230930)
     * is a different value from exo_controls_play (2131230897).
     */
    public static int exo_icon_circular_play = 2131230924;
    public static int exo_icon_fastforward = 2131230925;
    public static int exo_icon_fullscreen_enter = 2131230926;
    public static int exo_icon_fullscreen_exit = 2131230927;
    public static int exo_icon_next = 2131230928;
    public static int exo_icon_pause = 2131230929;
    public static int exo_icon_play = 2131230930;
    public static int exo_icon_previous = 2131230931;
    public static int exo_icon_repeat_all = 2131230932;
    public static int exo_icon_repeat_off = 2131230933;
    public static int exo_icon_repeat_one = 2131230934;
    public static int exo_icon_rewind = 2131230935;
    public static int exo_icon_shuffle_off = 2131230936;
    public static int exo_icon_shuffle_on = 2131230937;
    public static int exo_icon_stop = 2131230938;
    public static int exo_icon_vr = 2131230939;
    /**
     * The exo_notification_ group has eight fields, 2131230940 to 2131230947, followed by
     * exo_rounded_rectangle alone at 2131230948.
     */
    public static int exo_notification_fastforward = 2131230940;
    public static int exo_notification_next = 2131230941;
    public static int exo_notification_pause = 2131230942;
    public static int exo_notification_play = 2131230943;
    public static int exo_notification_previous = 2131230944;
    public static int exo_notification_rewind = 2131230945;
    public static int exo_notification_small_icon = 2131230946;
    public static int exo_notification_stop = 2131230947;
    public static int exo_rounded_rectangle = 2131230948;
    /**
     * The exo_styled_controls_ group has 22 fields, 2131230949 to 2131230970, and ends the exo_
     * run; overflow_hide and overflow_show are neighbouring values 2131230955 and 2131230956.
     */
    public static int exo_styled_controls_audiotrack = 2131230949;
    public static int exo_styled_controls_check = 2131230950;
    public static int exo_styled_controls_fastforward = 2131230951;
    public static int exo_styled_controls_fullscreen_enter = 2131230952;
    public static int exo_styled_controls_fullscreen_exit = 2131230953;
    public static int exo_styled_controls_next = 2131230954;
    /**
     * With the fields public and not volatile, a value reassigned on one thread is not guaranteed
     * to be seen by another thread unless the two synchronize, under the Java memory model.
     */
    public static int exo_styled_controls_overflow_hide = 2131230955;
    public static int exo_styled_controls_overflow_show = 2131230956;
    public static int exo_styled_controls_pause = 2131230957;
    public static int exo_styled_controls_play = 2131230958;
    public static int exo_styled_controls_previous = 2131230959;
    public static int exo_styled_controls_repeat_all = 2131230960;
    public static int exo_styled_controls_repeat_off = 2131230961;
    public static int exo_styled_controls_repeat_one = 2131230962;
    public static int exo_styled_controls_rewind = 2131230963;
    public static int exo_styled_controls_settings = 2131230964;
    public static int exo_styled_controls_shuffle_off = 2131230965;
    public static int exo_styled_controls_shuffle_on = 2131230966;
    public static int exo_styled_controls_speed = 2131230967;
    public static int exo_styled_controls_subtitle_off = 2131230968;
    public static int exo_styled_controls_subtitle_on = 2131230969;
    public static int exo_styled_controls_vr = 2131230970;
    /**
     * The two googleg_ fields hold 2131230971 and 2131230972; disabled and standard are separate
     * values, not one value with a state.
     */
    public static int googleg_disabled_color_18 = 2131230971;
    public static int googleg_standard_color_18 = 2131230972;
    /**
     * The ic_ run has 24 fields, 2131230973 to 2131230996, and is separate from the icon_ run that
     * follows: ic_arrow_down_24dp (2131230974) and the icon_arrow_down_ fields share no value.
     */
    public static int ic_100tb = 2131230973;
    public static int ic_arrow_down_24dp = 2131230974;
    public static int ic_arrow_left_large = 2131230975;
    /**
     * The ic_call_ group has six fields, 2131230976 to 2131230981; each _low variant is one above
     * its partner, such as ic_call_answer 2131230976 and ic_call_answer_low 2131230977.
     */
    public static int ic_call_answer = 2131230976;
    public static int ic_call_answer_low = 2131230977;
    public static int ic_call_answer_video = 2131230978;
    public static int ic_call_answer_video_low = 2131230979;
    public static int ic_call_decline = 2131230980;
    public static int ic_call_decline_low = 2131230981;
    public static int ic_clock_black_24dp = 2131230982;
    public static int ic_general_close_16_n = 2131230983;
    public static int ic_keyboard_black_24dp = 2131230984;
    /**
     * The launcher background and foreground are two separate values, 2131230985 and 2131230986.
     */
    public static int ic_launcher_background = 2131230985;
    public static int ic_launcher_foreground = 2131230986;
    public static int ic_mtrl_checked_circle = 2131230987;
    public static int ic_mtrl_chip_checked_black = 2131230988;
    public static int ic_mtrl_chip_checked_circle = 2131230989;
    public static int ic_mtrl_chip_close_circle = 2131230990;
    public static int ic_rectangle_bottom = 2131230991;
    public static int ic_rectangle_end = 2131230992;
    public static int ic_rectangle_start = 2131230993;
    public static int ic_rectangle_top = 2131230994;
    /**
     * Ordering by value is not ordering by name here: ic_ixmerio_close_ixmerio (2131230995) comes
     * after ic_rectangle_top (2131230994), so a name search over the table cannot assume sorted
     * names.
     */
    public static int ic_ixmerio_close_ixmerio = 2131230995;
    public static int ic_stat_notification = 2131230996;
    /**
     * Opens the icon_ run, 439 of the 801 fields, from 2131230997 here to 2131231435 at
     * icon_vote_regular_32. Names follow a stem, a weight word (light, regular, bold, solid and so
     * on) and a number, but every combination is its own field; a missing combination simply has
     * no field.
     */
    public static int icon_accessories_regular_32 = 2131230997;
    public static int icon_add_folder_bold_32 = 2131230998;
    public static int icon_add_folder_light_32 = 2131230999;
    /**
     * The value passes 2131231000 here with the same step of one as everywhere else; no part of
     * the value restarts at a prefix or a name change.
     */
    public static int icon_add_folder_regular_32 = 2131231000;
    public static int icon_add_folder_regular_44 = 2131231001;
    public static int icon_add_folder_solid_24 = 2131231002;
    public static int icon_add_folder_solid_32 = 2131231003;
    public static int icon_add_tag_bold_32 = 2131231004;
    public static int icon_add_tag_bold_48 = 2131231005;
    public static int icon_add_tag_light_32 = 2131231006;
    public static int icon_add_tag_regular_32 = 2131231007;
    /**
     * Off and on versions of the alarm icon are separate fields in each weight, 2131231008 to
     * 2131231013; none is derived from another.
     */
    public static int icon_alarm_off_bold_32 = 2131231008;
    public static int icon_alarm_off_light_32 = 2131231009;
    public static int icon_alarm_off_regular_32 = 2131231010;
    public static int icon_alarm_on_bold_32 = 2131231011;
    public static int icon_alarm_on_light_32 = 2131231012;
    public static int icon_alarm_on_regular_32 = 2131231013;
    /**
     * icon_alarmon_light_16 (2131231014) is spelled without the underscore used by the
     * icon_alarm_on_ fields, so a name built as icon_alarm_on_light_16 matches no field.
     */
    public static int icon_alarmon_light_16 = 2131231014;
    /**
     * The icon_arrow_ group has 40 fields, 2131231015 to 2131231054, covering down, left, right
     * and up; each direction has its own set of weights and numbers, and they do not line up
     * across directions.
     */
    public static int icon_arrow_down_bold_32 = 2131231015;
    public static int icon_arrow_down_light_16 = 2131231016;
    public static int icon_arrow_down_light_20 = 2131231017;
    public static int icon_arrow_down_light_32 = 2131231018;
    public static int icon_arrow_down_regular_16 = 2131231019;
    public static int icon_arrow_down_regular_32 = 2131231020;
    public static int icon_arrow_down_solid_12 = 2131231021;
    public static int icon_arrow_down_solid_16 = 2131231022;
    public static int icon_arrow_down_solid_32 = 2131231023;
    /**
     * The _8 entry sorts after _32 in the table (2131231024 against 2131231023), so the number in
     * the name gives no size order among values.
     */
    public static int icon_arrow_down_solid_8 = 2131231024;
    public static int icon_arrow_left_bold_28 = 2131231025;
    public static int icon_arrow_left_bold_32 = 2131231026;
    /**
     * extra_bold is a further weight word that only a few stems use, here icon_arrow_left_ at
     * 2131231027.
     */
    public static int icon_arrow_left_extra_bold_32 = 2131231027;
    public static int icon_arrow_left_light_16 = 2131231028;
    public static int icon_arrow_left_light_20 = 2131231029;
    public static int icon_arrow_left_light_32 = 2131231030;
    public static int icon_arrow_left_regular_20 = 2131231031;
    public static int icon_arrow_left_regular_28 = 2131231032;
    public static int icon_arrow_left_regular_32 = 2131231033;
    public static int icon_arrow_left_solid_32 = 2131231034;
    public static int icon_arrow_right_bold_28 = 2131231035;
    public static int icon_arrow_right_bold_32 = 2131231036;
    public static int icon_arrow_right_light_12 = 2131231037;
    public static int icon_arrow_right_light_16 = 2131231038;
    public static int icon_arrow_right_light_20 = 2131231039;
    public static int icon_arrow_right_light_32 = 2131231040;
    public static int icon_arrow_right_regular_20 = 2131231041;
    public static int icon_arrow_right_regular_24 = 2131231042;
    public static int icon_arrow_right_regular_32 = 2131231043;
    public static int icon_arrow_right_solid_32 = 2131231044;
    public static int icon_arrow_up_bold_32 = 2131231045;
    public static int icon_arrow_up_light_16 = 2131231046;
    public static int icon_arrow_up_light_20 = 2131231047;
    public static int icon_arrow_up_light_32 = 2131231048;
    public static int icon_arrow_up_regular_16 = 2131231049;
    public static int icon_arrow_up_regular_20 = 2131231050;
    public static int icon_arrow_up_regular_32 = 2131231051;
    public static int icon_arrow_up_solid_12 = 2131231052;
    public static int icon_arrow_up_solid_32 = 2131231053;
    public static int icon_arrow_up_solid_8 = 2131231054;
    public static int icon_bag_regular_32 = 2131231055;
    public static int icon_beach_wear_regular_32 = 2131231056;
    public static int icon_beauty_regular_32 = 2131231057;
    public static int icon_bookmark_light_32 = 2131231058;
    public static int icon_bookmark_regular_32 = 2131231059;
    public static int icon_bookmark_solid_32 = 2131231060;
    public static int icon_bottom_regular_32 = 2131231061;
    public static int icon_box_light_32 = 2131231062;
    public static int icon_box_regular_28 = 2131231063;
    public static int icon_box_regular_32 = 2131231064;
    /**
     * The icon_call_ group has six fields, 2131231065 to 2131231070; the regular weight has four
     * numbered variants, the others one each.
     */
    public static int icon_call_bold_32 = 2131231065;
    public static int icon_call_light_32 = 2131231066;
    public static int icon_call_regular_28 = 2131231067;
    public static int icon_call_regular_32 = 2131231068;
    public static int icon_call_regular_36 = 2131231069;
    public static int icon_call_regular_52 = 2131231070;
    public static int icon_camera_light_32 = 2131231071;
    public static int icon_camera_regular_28 = 2131231072;
    public static int icon_camera_regular_32 = 2131231073;
    public static int icon_camera_regular_36 = 2131231074;
    public static int icon_camera_regular_52 = 2131231075;
    public static int icon_caution_light_32 = 2131231076;
    public static int icon_caution_regular_24 = 2131231077;
    public static int icon_caution_regular_32 = 2131231078;
    /**
     * The caution_round fields form their own set, 2131231079 to 2131231083, alongside plain
     * caution at 2131231076 to 2131231078.
     */
    public static int icon_caution_round_light_32 = 2131231079;
    public static int icon_caution_round_regular_32 = 2131231080;
    public static int icon_caution_round_solid_24 = 2131231081;
    public static int icon_caution_round_solid_32 = 2131231082;
    public static int icon_caution_round_solid_48 = 2131231083;
    public static int icon_change_light_20 = 2131231084;
    public static int icon_change_light_32 = 2131231085;
    public static int icon_change_regular_32 = 2131231086;
    public static int icon_chat_light_32 = 2131231087;
    public static int icon_chat_regular_20 = 2131231088;
    public static int icon_chat_regular_28 = 2131231089;
    public static int icon_chat_regular_32 = 2131231090;
    public static int icon_check_light_20 = 2131231091;
    public static int icon_check_light_32 = 2131231092;
    public static int icon_check_regular_20 = 2131231093;
    public static int icon_check_regular_24 = 2131231094;
    public static int icon_check_regular_32 = 2131231095;
    public static int icon_check_regular_36 = 2131231096;
    public static int icon_check_regular_40 = 2131231097;
    public static int icon_choose_regular_32 = 2131231098;
    public static int icon_close_bold_20 = 2131231099;
    public static int icon_close_bold_32 = 2131231100;
    public static int icon_close_light_16 = 2131231101;
    public static int icon_close_light_20 = 2131231102;
    public static int icon_close_light_32 = 2131231103;
    public static int icon_close_regular_16 = 2131231104;
    public static int icon_close_regular_20 = 2131231105;
    public static int icon_close_regular_24 = 2131231106;
    public static int icon_close_regular_28 = 2131231107;
    public static int icon_close_regular_32 = 2131231108;
    public static int icon_close_solid_24 = 2131231109;
    public static int icon_close_solid_32 = 2131231110;
    /**
     * The icon_colored_ group has 14 fields, 2131231111 to 2131231124, mostly as off and on pairs
     * one apart, such as the apple pair 2131231111 and 2131231112.
     */
    public static int icon_colored_apple_off_48 = 2131231111;
    public static int icon_colored_apple_on_48 = 2131231112;
    public static int icon_colored_card_heart_24 = 2131231113;
    public static int icon_colored_card_heart_28 = 2131231114;
    public static int icon_colored_card_heart_32 = 2131231115;
    public static int icon_colored_delete_16 = 2131231116;
    public static int icon_colored_kakaotalk_off_48 = 2131231117;
    public static int icon_colored_kakaotalk_on_48 = 2131231118;
    /**
     * The liked and sound pairs carry no number in the name, and are still ordinary fields,
     * 2131231119 to 2131231124.
     */
    public static int icon_colored_liked_off = 2131231119;
    public static int icon_colored_liked_on = 2131231120;
    public static int icon_colored_product_card_checkbox_off_24 = 2131231121;
    public static int icon_colored_product_card_checkbox_on_24 = 2131231122;
    public static int icon_colored_sound_off = 2131231123;
    public static int icon_colored_sound_on = 2131231124;
    public static int icon_coupon_light_32 = 2131231125;
    public static int icon_coupon_regular_32 = 2131231126;
    public static int icon_coupon_regular_36 = 2131231127;
    public static int icon_credit_light_32 = 2131231128;
    public static int icon_credit_regular_32 = 2131231129;
    public static int icon_delete_bold_32 = 2131231130;
    public static int icon_delete_light_32 = 2131231131;
    public static int icon_delete_regular_24 = 2131231132;
    public static int icon_delete_regular_32 = 2131231133;
    public static int icon_delete_regular_48 = 2131231134;
    /**
     * The discovery stem has regular and solid variants in two numbers each, four fields from
     * 2131231135 to 2131231138.
     */
    public static int icon_discovery_regular_28 = 2131231135;
    public static int icon_discovery_regular_32 = 2131231136;
    public static int icon_discovery_solid_28 = 2131231137;
    public static int icon_discovery_solid_32 = 2131231138;
    public static int icon_double_check_light_32 = 2131231139;
    public static int icon_double_check_regular_32 = 2131231140;
    /**
     * icon_down_scale_light_regular_32 (2131231142) has two weight words in one name; it is one
     * field, not a light and a regular variant.
     */
    public static int icon_down_scale_light_32 = 2131231141;
    public static int icon_down_scale_light_regular_32 = 2131231142;
    public static int icon_edit_light_32 = 2131231143;
    public static int icon_edit_regular_32 = 2131231144;
    public static int icon_edit_regular_44 = 2131231145;
    public static int icon_extend_light_20 = 2131231146;
    public static int icon_extend_light_32 = 2131231147;
    public static int icon_extend_regular_24 = 2131231148;
    public static int icon_extend_regular_28 = 2131231149;
    public static int icon_extend_regular_32 = 2131231150;
    public static int icon_extend_regular_36 = 2131231151;
    public static int icon_eye_off_light_32 = 2131231152;
    public static int icon_eye_off_regular_24 = 2131231153;
    public static int icon_eye_off_regular_32 = 2131231154;
    public static int icon_eye_on_light_32 = 2131231155;
    public static int icon_eye_on_regular_24 = 2131231156;
    public static int icon_eye_on_regular_32 = 2131231157;
    public static int icon_filter_bold_32 = 2131231158;
    public static int icon_filter_light_20 = 2131231159;
    public static int icon_filter_light_32 = 2131231160;
    public static int icon_filter_regular_32 = 2131231161;
    public static int icon_flag_light_32 = 2131231162;
    public static int icon_flag_regular_28 = 2131231163;
    public static int icon_flag_regular_32 = 2131231164;
    public static int icon_folder_bold_32 = 2131231165;
    public static int icon_folder_light_32 = 2131231166;
    public static int icon_folder_regular_32 = 2131231167;
    public static int icon_folder_solid_20 = 2131231168;
    public static int icon_folder_solid_32 = 2131231169;
    /**
     * icon_grid_view_ and icon_gridview_ are separate sets: icon_grid_view_regular_32 is
     * 2131231172 while icon_gridview_regular_32 is 2131231180, so exchanging one for the other
     * changes the value passed on.
     */
    public static int icon_grid_view_light_32 = 2131231170;
    public static int icon_grid_view_regular_28 = 2131231171;
    public static int icon_grid_view_regular_32 = 2131231172;
    public static int icon_grid_view_regular_36 = 2131231173;
    public static int icon_grid_view_regular_52 = 2131231174;
    public static int icon_grid_view_solid_28 = 2131231175;
    public static int icon_grid_view_solid_32 = 2131231176;
    public static int icon_grid_view_solid_36 = 2131231177;
    public static int icon_grid_view_solid_52 = 2131231178;
    public static int icon_gridview_light_32 = 2131231179;
    public static int icon_gridview_regular_32 = 2131231180;
    public static int icon_gridview_solid_32 = 2131231181;
    /**
     * The icon_heart_ group has 15 fields, 2131231182 to 2131231196; the solid weight alone has
     * eight numbered variants, from 2131231189 to 2131231196.
     */
    public static int icon_heart_bold_32 = 2131231182;
    public static int icon_heart_bold_36 = 2131231183;
    public static int icon_heart_bold_44 = 2131231184;
    public static int icon_heart_light_32 = 2131231185;
    public static int icon_heart_regular_24 = 2131231186;
    public static int icon_heart_regular_28 = 2131231187;
    public static int icon_heart_regular_32 = 2131231188;
    public static int icon_heart_solid_16 = 2131231189;
    public static int icon_heart_solid_20 = 2131231190;
    public static int icon_heart_solid_24 = 2131231191;
    public static int icon_heart_solid_28 = 2131231192;
    public static int icon_heart_solid_32 = 2131231193;
    public static int icon_heart_solid_44 = 2131231194;
    public static int icon_heart_solid_48 = 2131231195;
    public static int icon_heart_solid_52 = 2131231196;
    public static int icon_help_light_32 = 2131231197;
    public static int icon_help_regular_32 = 2131231198;
    /**
     * The hightest fields, 2131231199 and 2131231200, are used by this spelling; code that spells
     * the name differently finds no field.
     */
    public static int icon_hightest_light_32 = 2131231199;
    public static int icon_hightest_regular_32 = 2131231200;
    public static int icon_home_bold_32 = 2131231201;
    public static int icon_home_regular_28 = 2131231202;
    public static int icon_home_regular_32 = 2131231203;
    public static int icon_home_regular_36 = 2131231204;
    public static int icon_home_regular_48 = 2131231205;
    public static int icon_home_solid_28 = 2131231206;
    public static int icon_home_solid_32 = 2131231207;
    public static int icon_home_solid_40 = 2131231208;
    public static int icon_home_solid_48 = 2131231209;
    public static int icon_hyphen_light_32 = 2131231210;
    public static int icon_hyphen_regular_24 = 2131231211;
    public static int icon_hyphen_regular_32 = 2131231212;
    public static int icon_image_regular_32 = 2131231213;
    public static int icon_indent_light_24 = 2131231214;
    public static int icon_indent_light_32 = 2131231215;
    public static int icon_indent_regular_32 = 2131231216;
    public static int icon_info_light_16 = 2131231217;
    public static int icon_info_light_20 = 2131231218;
    public static int icon_info_light_32 = 2131231219;
    public static int icon_info_regular_24 = 2131231220;
    public static int icon_info_regular_32 = 2131231221;
    public static int icon_info_solid_24 = 2131231222;
    public static int icon_info_solid_32 = 2131231223;
    public static int icon_info_solid_36 = 2131231224;
    public static int icon_jewellery_regular_32 = 2131231225;
    public static int icon_kakao_light_32 = 2131231226;
    public static int icon_kakao_regular_32 = 2131231227;
    public static int icon_kakao_regular_36 = 2131231228;
    public static int icon_lens_regular_28 = 2131231229;
    public static int icon_life_regular_32 = 2131231230;
    public static int icon_link_light_32 = 2131231231;
    public static int icon_link_regular_32 = 2131231232;
    public static int icon_list_bold_32 = 2131231233;
    public static int icon_list_light_32 = 2131231234;
    public static int icon_list_regular_28 = 2131231235;
    public static int icon_list_regular_32 = 2131231236;
    public static int icon_list_view_light_32 = 2131231237;
    public static int icon_list_view_regular_32 = 2131231238;
    public static int icon_list_view_solid_32 = 2131231239;
    public static int icon_location_light_32 = 2131231240;
    public static int icon_location_regular_32 = 2131231241;
    public static int icon_location_regular_36 = 2131231242;
    public static int icon_location_solid_20 = 2131231243;
    public static int icon_location_solid_32 = 2131231244;
    /**
     * The icon_long_arrow_ group has 19 fields, 2131231245 to 2131231263, separate from the
     * icon_arrow_ group; icon_long_arrow_left_regular_32 is 2131231252, not the 2131231033 of
     * icon_arrow_left_regular_32.
     */
    public static int icon_long_arrow_down_bold_32 = 2131231245;
    public static int icon_long_arrow_down_light_20 = 2131231246;
    public static int icon_long_arrow_down_light_32 = 2131231247;
    public static int icon_long_arrow_down_regular_32 = 2131231248;
    public static int icon_long_arrow_left_bold_32 = 2131231249;
    public static int icon_long_arrow_left_extra_bold_32 = 2131231250;
    public static int icon_long_arrow_left_light_32 = 2131231251;
    public static int icon_long_arrow_left_regular_32 = 2131231252;
    public static int icon_long_arrow_left_regular_48 = 2131231253;
    public static int icon_long_arrow_right_bold_32 = 2131231254;
    public static int icon_long_arrow_right_light_16 = 2131231255;
    public static int icon_long_arrow_right_light_20 = 2131231256;
    public static int icon_long_arrow_right_light_32 = 2131231257;
    public static int icon_long_arrow_right_regular_32 = 2131231258;
    public static int icon_long_arrow_right_regular_48 = 2131231259;
    public static int icon_long_arrow_up_bold_32 = 2131231260;
    public static int icon_long_arrow_up_light_20 = 2131231261;
    public static int icon_long_arrow_up_light_32 = 2131231262;
    public static int icon_long_arrow_up_regular_32 = 2131231263;
    public static int icon_lowest_light_32 = 2131231264;
    public static int icon_lowest_regular_28 = 2131231265;
    public static int icon_lowest_regular_32 = 2131231266;
    public static int icon_mail_light_32 = 2131231267;
    public static int icon_mail_regular_28 = 2131231268;
    public static int icon_mail_regular_32 = 2131231269;
    public static int icon_menu_bold_32 = 2131231270;
    public static int icon_menu_light_32 = 2131231271;
    public static int icon_menu_regular_32 = 2131231272;
    public static int icon_minus_light_32 = 2131231273;
    public static int icon_minus_regular_28 = 2131231274;
    public static int icon_minus_regular_32 = 2131231275;
    public static int icon_minus_solid_28 = 2131231276;
    public static int icon_minus_solid_32 = 2131231277;
    public static int icon_more_solid_24 = 2131231278;
    public static int icon_more_solid_28 = 2131231279;
    public static int icon_more_solid_32 = 2131231280;
    public static int icon_move_folder_bold_32 = 2131231281;
    public static int icon_move_folder_light_32 = 2131231282;
    public static int icon_move_folder_regular_32 = 2131231283;
    public static int icon_move_folder_solid_32 = 2131231284;
    /**
     * The mypage stem has regular and solid variants in three numbers each, six fields from
     * 2131231285 to 2131231290.
     */
    public static int icon_mypage_regular_28 = 2131231285;
    public static int icon_mypage_regular_32 = 2131231286;
    public static int icon_mypage_regular_48 = 2131231287;
    public static int icon_mypage_solid_28 = 2131231288;
    public static int icon_mypage_solid_32 = 2131231289;
    public static int icon_mypage_solid_48 = 2131231290;
    public static int icon_new_order_light_32 = 2131231291;
    public static int icon_new_order_regular_32 = 2131231292;
    public static int icon_no_img_light_32 = 2131231293;
    public static int icon_no_img_regular_32 = 2131231294;
    public static int icon_no_img_regular_40 = 2131231295;
    public static int icon_notice_light_20 = 2131231296;
    public static int icon_notice_light_32 = 2131231297;
    public static int icon_notice_regular_24 = 2131231298;
    public static int icon_notice_regular_32 = 2131231299;
    public static int icon_one_piece_regular_32 = 2131231300;
    public static int icon_open_link_light_20 = 2131231301;
    public static int icon_open_link_light_32 = 2131231302;
    public static int icon_open_link_regular_20 = 2131231303;
    public static int icon_open_link_regular_32 = 2131231304;
    public static int icon_order_cancel_light_32 = 2131231305;
    public static int icon_order_cancel_regular_32 = 2131231306;
    public static int icon_outer_regular_32 = 2131231307;
    public static int icon_plus_light_16 = 2131231308;
    public static int icon_plus_light_20 = 2131231309;
    public static int icon_plus_light_24 = 2131231310;
    public static int icon_plus_light_32 = 2131231311;
    public static int icon_plus_regular_32 = 2131231312;
    public static int icon_plus_regular_36 = 2131231313;
    public static int icon_plus_size_regular_32 = 2131231314;
    public static int icon_plus_solid_32 = 2131231315;
    public static int icon_point_light_32 = 2131231316;
    public static int icon_point_regular_32 = 2131231317;
    public static int icon_point_regular_36 = 2131231318;
    /**
     * icon_posty_log (2131231319) has no weight word or number, so it does not fit the stem,
     * weight and number shape the other icon_ names follow.
     */
    public static int icon_posty_log = 2131231319;
    public static int icon_question_light_32 = 2131231320;
    public static int icon_question_regular_32 = 2131231321;
    public static int icon_question_solid_24 = 2131231322;
    public static int icon_question_solid_32 = 2131231323;
    public static int icon_reload_bold_32 = 2131231324;
    public static int icon_reload_bold_36 = 2131231325;
    public static int icon_reload_light_20 = 2131231326;
    public static int icon_reload_light_32 = 2131231327;
    public static int icon_reload_regular_24 = 2131231328;
    public static int icon_reload_regular_32 = 2131231329;
    public static int icon_reload_regular_52 = 2131231330;
    public static int icon_reorder_light_32 = 2131231331;
    public static int icon_reorder_regular_32 = 2131231332;
    public static int icon_reorder_regular_44 = 2131231333;
    public static int icon_report_bold_32 = 2131231334;
    public static int icon_report_light_16 = 2131231335;
    public static int icon_report_light_32 = 2131231336;
    public static int icon_report_regular_20 = 2131231337;
    public static int icon_report_regular_32 = 2131231338;
    public static int icon_review_light_32 = 2131231339;
    public static int icon_review_regular_32 = 2131231340;
    public static int icon_review_regular_36 = 2131231341;
    /**
     * The icon_search_ group has nine fields, 2131231342 to 2131231350, with bold in four numbers
     * and light and regular in the rest.
     */
    public static int icon_search_bold_28 = 2131231342;
    public static int icon_search_bold_32 = 2131231343;
    public static int icon_search_bold_36 = 2131231344;
    public static int icon_search_bold_48 = 2131231345;
    public static int icon_search_light_20 = 2131231346;
    public static int icon_search_light_32 = 2131231347;
    public static int icon_search_regular_24 = 2131231348;
    public static int icon_search_regular_28 = 2131231349;
    public static int icon_search_regular_32 = 2131231350;
    public static int icon_setting_bold_32 = 2131231351;
    public static int icon_setting_bold_36 = 2131231352;
    public static int icon_setting_bold_52 = 2131231353;
    public static int icon_setting_light_32 = 2131231354;
    public static int icon_setting_regular_32 = 2131231355;
    public static int icon_share_light_32 = 2131231356;
    public static int icon_share_regular_28 = 2131231357;
    public static int icon_share_regular_32 = 2131231358;
    public static int icon_share_regular_44 = 2131231359;
    public static int icon_shield_light_32 = 2131231360;
    public static int icon_shield_regular_32 = 2131231361;
    public static int icon_shield_solid_20 = 2131231362;
    public static int icon_shield_solid_32 = 2131231363;
    public static int icon_shoes_regular_32 = 2131231364;
    public static int icon_shoppingbag_bold_32 = 2131231365;
    public static int icon_shoppingbag_light_16 = 2131231366;
    public static int icon_shoppingbag_light_32 = 2131231367;
    public static int icon_shoppingbag_regular_32 = 2131231368;
    public static int icon_shoppingbag_regular_40 = 2131231369;
    public static int icon_shoppingbag_solid_12 = 2131231370;
    public static int icon_shoppingbag_solid_32 = 2131231371;
    public static int icon_skirt_regular_32 = 2131231372;
    public static int icon_soundoff_bold_24 = 2131231373;
    public static int icon_soundoff_regular_24 = 2131231374;
    public static int icon_soundoff_regular_28 = 2131231375;
    public static int icon_soundon_bold_24 = 2131231376;
    public static int icon_soundon_regular_24 = 2131231377;
    public static int icon_soundon_regular_28 = 2131231378;
    public static int icon_sports_wear_regular_32 = 2131231379;
    /**
     * The icon_star_ group has 15 fields, 2131231380 to 2131231394; its solid weight has eight
     * variants from 2131231387 to 2131231394.
     */
    public static int icon_star_bold_32 = 2131231380;
    public static int icon_star_light_32 = 2131231381;
    public static int icon_star_regular_24 = 2131231382;
    public static int icon_star_regular_28 = 2131231383;
    public static int icon_star_regular_32 = 2131231384;
    public static int icon_star_regular_36 = 2131231385;
    public static int icon_star_regular_48 = 2131231386;
    public static int icon_star_solid_12 = 2131231387;
    public static int icon_star_solid_16 = 2131231388;
    public static int icon_star_solid_24 = 2131231389;
    public static int icon_star_solid_28 = 2131231390;
    public static int icon_star_solid_32 = 2131231391;
    public static int icon_star_solid_36 = 2131231392;
    public static int icon_star_solid_44 = 2131231393;
    public static int icon_star_solid_48 = 2131231394;
    /**
     * The icon_store_ group has nine fields, 2131231395 to 2131231403, in light, regular and solid
     * weights.
     */
    public static int icon_store_light_20 = 2131231395;
    public static int icon_store_light_32 = 2131231396;
    public static int icon_store_regular_24 = 2131231397;
    public static int icon_store_regular_28 = 2131231398;
    public static int icon_store_regular_32 = 2131231399;
    public static int icon_store_regular_48 = 2131231400;
    public static int icon_store_solid_28 = 2131231401;
    public static int icon_store_solid_32 = 2131231402;
    public static int icon_store_solid_48 = 2131231403;
    public static int icon_tag_bold_32 = 2131231404;
    public static int icon_tag_light_24 = 2131231405;
    public static int icon_tag_light_32 = 2131231406;
    public static int icon_tag_regular_24 = 2131231407;
    public static int icon_tag_regular_32 = 2131231408;
    public static int icon_tag_solid_20 = 2131231409;
    /**
     * A lone taste entry, 2131231410, with no other weight or number beside it.
     */
    public static int icon_taste_solid_16 = 2131231410;
    public static int icon_thumb_down_light_20 = 2131231411;
    public static int icon_thumb_down_light_32 = 2131231412;
    public static int icon_thumb_down_regular_20 = 2131231413;
    public static int icon_thumb_down_regular_32 = 2131231414;
    public static int icon_thumb_down_solid_32 = 2131231415;
    public static int icon_thumb_up_light_20 = 2131231416;
    public static int icon_thumb_up_light_32 = 2131231417;
    public static int icon_thumb_up_regular_20 = 2131231418;
    public static int icon_thumb_up_regular_32 = 2131231419;
    public static int icon_thumb_up_solid_32 = 2131231420;
    public static int icon_time_light_32 = 2131231421;
    public static int icon_time_regular_32 = 2131231422;
    public static int icon_top_regular_32 = 2131231423;
    public static int icon_truck_light_32 = 2131231424;
    public static int icon_truck_regular_32 = 2131231425;
    public static int icon_truck_regular_36 = 2131231426;
    public static int icon_two_piece_regular_32 = 2131231427;
    public static int icon_underwear_regular_32 = 2131231428;
    public static int icon_voice_light_32 = 2131231429;
    public static int icon_voice_regular_24 = 2131231430;
    public static int icon_voice_regular_32 = 2131231431;
    public static int icon_voice_solid_28 = 2131231432;
    public static int icon_voice_solid_32 = 2131231433;
    public static int icon_voice_solid_44 = 2131231434;
    /**
     * Closes the icon_ run at 2131231435; 2131231435 - 2131230997 + 1 = 439 fields in the run.
     */
    public static int icon_vote_regular_32 = 2131231435;
    /**
     * The ks_ run has four fields, 2131231436 to 2131231439.
     */
    public static int ks_checkbox_button = 2131231436;
    public static int ks_icon_badge_zdelivery1 = 2131231437;
    public static int ks_radio_button = 2131231438;
    public static int ks_search_bar_bg = 2131231439;
    /**
     * The material_ run has ten fields, 2131231440 to 2131231449, and is separate from the mtrl_
     * run that follows.
     */
    public static int material_cursor_drawable = 2131231440;
    public static int material_ic_calendar_black_24dp = 2131231441;
    public static int material_ic_clear_black_24dp = 2131231442;
    public static int material_ic_edit_black_24dp = 2131231443;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231444;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231445;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231446;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231447;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231448;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231449;
    /**
     * The mtrl_ run has ten fields, 2131231450 to 2131231459; the popupmenu background and its
     * _dark partner are neighbouring values 2131231457 and 2131231458.
     */
    public static int mtrl_dialog_background = 2131231450;
    public static int mtrl_dropdown_arrow = 2131231451;
    public static int mtrl_ic_arrow_drop_down = 2131231452;
    public static int mtrl_ic_arrow_drop_up = 2131231453;
    public static int mtrl_ic_cancel = 2131231454;
    public static int mtrl_ic_error = 2131231455;
    public static int mtrl_navigation_bar_item_background = 2131231456;
    public static int mtrl_popupmenu_background = 2131231457;
    public static int mtrl_popupmenu_background_dark = 2131231458;
    public static int mtrl_tabs_default_indicator = 2131231459;
    public static int navigation_empty_icon = 2131231460;
    /**
     * The notification_ run has 12 fields, 2131231461 to 2131231472;
     * notify_panel_notification_icon_bg at 2131231473 has a different prefix and sits just after.
     */
    public static int notification_action_background = 2131231461;
    public static int notification_bg = 2131231462;
    public static int notification_bg_low = 2131231463;
    public static int notification_bg_low_normal = 2131231464;
    public static int notification_bg_low_pressed = 2131231465;
    public static int notification_bg_normal = 2131231466;
    public static int notification_bg_normal_pressed = 2131231467;
    public static int notification_icon_background = 2131231468;
    public static int notification_oversize_large_icon_bg = 2131231469;
    public static int notification_template_icon_bg = 2131231470;
    public static int notification_template_icon_low_bg = 2131231471;
    public static int notification_tile_bg = 2131231472;
    public static int notify_panel_notification_icon_bg = 2131231473;
    public static int preference_list_divider_material = 2131231474;
    /**
     * From here to transparent_ixmerio, 14 small entries hold 2131231475 to 2131231488: progress,
     * ripple_, selector_, shape_, splash, test_custom_background and tooltip_ fields.
     */
    public static int progress_ixmerio = 2131231475;
    public static int ripple_oval = 2131231476;
    public static int ripple_radius_4 = 2131231477;
    public static int selector_send_button_bg_ixmerio = 2131231478;
    public static int selector_send_button_text_ixmerio = 2131231479;
    public static int shape_chat_input_box_ixmerio = 2131231480;
    public static int shape_chat_view_background_ixmerio = 2131231481;
    /**
     * splash (2131231482) is a one-word name with no prefix.
     */
    public static int splash = 2131231482;
    public static int test_custom_background = 2131231483;
    /**
     * The four tooltip_ fields are 2131231484 to 2131231487; arrowdown and arrowup, and dark and
     * light frames, are pairs one apart.
     */
    public static int tooltip_arrowdown = 2131231484;
    public static int tooltip_arrowup = 2131231485;
    public static int tooltip_frame_dark = 2131231486;
    public static int tooltip_frame_light = 2131231487;
    public static int transparent_ixmerio = 2131231488;
    /**
     * Opens the z_ run, the last 38 fields, 2131231489 to 2131231526.
     */
    public static int z_avatar_view_background = 2131231489;
    public static int z_badge_bg = 2131231490;
    public static int z_bottom_navigation_bg = 2131231491;
    public static int z_bottom_navigation_item_dot = 2131231492;
    public static int z_button_toggle_type_bg = 2131231493;
    public static int z_button_toggle_type_entered_bg = 2131231494;
    public static int z_button_toggle_type_filled_bg = 2131231495;
    public static int z_checkbox_colored_button = 2131231496;
    public static int z_checkbox_medium_button = 2131231497;
    public static int z_chip_bg = 2131231498;
    public static int z_chip_filter_bg = 2131231499;
    public static int z_chip_suggestion_bg = 2131231500;
    public static int z_chip_tab_bg = 2131231501;
    /**
     * z_new_product_card_nudge_background (2131231502) does not start with z_product_card_, so a
     * prefix search for that group misses it; the z_product_card_ group itself is the nine fields
     * 2131231503 to 2131231511.
     */
    public static int z_new_product_card_nudge_background = 2131231502;
    public static int z_product_card_ad_badge_background = 2131231503;
    public static int z_product_card_badge_divider = 2131231504;
    public static int z_product_card_checkbox = 2131231505;
    public static int z_product_card_child_save_button_bg = 2131231506;
    public static int z_product_card_child_save_button_heart = 2131231507;
    public static int z_product_card_like_button_large = 2131231508;
    public static int z_product_card_like_button_small = 2131231509;
    public static int z_product_card_list_like_button = 2131231510;
    public static int z_product_card_nudge_background = 2131231511;
    public static int z_search_bar_cursor = 2131231512;
    public static int z_segmented_tab_item_bg = 2131231513;
    public static int z_snack_bar_bg = 2131231514;
    public static int z_snack_bar_view_background = 2131231515;
    public static int z_switch_thumb = 2131231516;
    public static int z_switch_track = 2131231517;
    public static int z_tab_segmented = 2131231518;
    /**
     * The four z_text_field_basic_type_medium_ backgrounds are one per state (activated, plain,
     * disabled, error), 2131231519 to 2131231522; the state is chosen by picking a field.
     */
    public static int z_text_field_basic_type_medium_activated_bg = 2131231519;
    public static int z_text_field_basic_type_medium_bg = 2131231520;
    public static int z_text_field_basic_type_medium_disabled_bg = 2131231521;
    public static int z_text_field_basic_type_medium_error_bg = 2131231522;
    public static int z_text_field_cursor = 2131231523;
    public static int z_text_tab_indicator = 2131231524;
    public static int z_toast_bar_bg = 2131231525;
    /**
     * The last value, 2131231526, leaves 2147483647 - 2131231526 = 16252121 before int overflows,
     * so fields appended with the same step of one would take 2131231527 onward and stay in range.
     */
    public static int z_toast_view_background = 2131231526;
}
