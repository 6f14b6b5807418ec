/*
 * Declares named int ids as public static fields in a holder that is never instantiated. Values
 * increase with the field names in string order and leave gaps, so they can only be used by name,
 * not computed. The fields are not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and every read fetches the current value.
 */
package app.ui.ids;

/**
 * The class is abstract and has only static members, so no instance is needed to read the fields.
 */
public abstract class ViewIds {
    public static int accessibility_action_clickable_span = 0x7f0a0012;
    public static int accessibility_custom_action_0 = 0x7f0a0013;
    public static int accessibility_custom_action_1 = 0x7f0a0014;
    /**
     * Names sort as strings, so _10 comes right after _1. The numeric suffix is not an offset from
     * accessibility_custom_action_0.
     */
    public static int accessibility_custom_action_10 = 0x7f0a0015;
    public static int accessibility_custom_action_11 = 0x7f0a0016;
    public static int accessibility_custom_action_12 = 0x7f0a0017;
    public static int accessibility_custom_action_13 = 0x7f0a0018;
    public static int accessibility_custom_action_14 = 0x7f0a0019;
    public static int accessibility_custom_action_15 = 0x7f0a001a;
    public static int accessibility_custom_action_16 = 0x7f0a001b;
    public static int accessibility_custom_action_17 = 0x7f0a001c;
    public static int accessibility_custom_action_18 = 0x7f0a001d;
    public static int accessibility_custom_action_19 = 0x7f0a001e;
    /**
     * Worked example: accessibility_custom_action_2 is 0x7f0a001f, twelve above _0 at 0x7f0a0013,
     * because _1 and _10 through _19 sort before it.
     */
    public static int accessibility_custom_action_2 = 0x7f0a001f;
    public static int accessibility_custom_action_20 = 0x7f0a0020;
    public static int accessibility_custom_action_21 = 0x7f0a0021;
    public static int accessibility_custom_action_22 = 0x7f0a0022;
    public static int accessibility_custom_action_23 = 0x7f0a0023;
    public static int accessibility_custom_action_24 = 0x7f0a0024;
    public static int accessibility_custom_action_25 = 0x7f0a0025;
    public static int accessibility_custom_action_26 = 0x7f0a0026;
    public static int accessibility_custom_action_27 = 0x7f0a0027;
    public static int accessibility_custom_action_28 = 0x7f0a0028;
    public static int accessibility_custom_action_29 = 0x7f0a0029;
    public static int accessibility_custom_action_3 = 0x7f0a002a;
    public static int accessibility_custom_action_30 = 0x7f0a002b;
    public static int accessibility_custom_action_31 = 0x7f0a002c;
    public static int accessibility_custom_action_4 = 0x7f0a002d;
    public static int accessibility_custom_action_5 = 0x7f0a002e;
    public static int accessibility_custom_action_6 = 0x7f0a002f;
    public static int accessibility_custom_action_7 = 0x7f0a0030;
    public static int accessibility_custom_action_8 = 0x7f0a0031;
    public static int accessibility_custom_action_9 = 0x7f0a0032;
    /**
     * Values skip here, from 0x7f0a0032 to 0x7f0a0042, and again between action_container and
     * action_divider, so adjacent fields do not hold adjacent values.
     */
    public static int action_container = 0x7f0a0042;
    public static int action_divider = 0x7f0a0044;
    public static int action_image = 0x7f0a0045;
    public static int action_text = 0x7f0a004b;
    public static int actions = 0x7f0a004c;
    public static int async = 0x7f0a0059;
    public static int blocking = 0x7f0a0067;
    public static int chronometer = 0x7f0a008f;
    public static int coil_request_manager = 0x7f0a0099;
    public static int dialog_button = 0x7f0a012e;
    public static int forever = 0x7f0a019d;
    public static int icon = 0x7f0a01bb;
    public static int icon_group = 0x7f0a01bd;
    public static int info = 0x7f0a01c7;
    public static int italic = 0x7f0a01cc;
    public static int line1 = 0x7f0a01ea;
    public static int line3 = 0x7f0a01eb;
    public static int normal = 0x7f0a0239;
    public static int notification_background = 0x7f0a023a;
    public static int notification_main_column = 0x7f0a023b;
    public static int notification_main_column_container = 0x7f0a023c;
    public static int right_icon = 0x7f0a0270;
    public static int right_side = 0x7f0a0271;
    public static int tag_accessibility_actions = 0x7f0a02c6;
    public static int tag_accessibility_clickable_spans = 0x7f0a02c7;
    public static int tag_accessibility_heading = 0x7f0a02c8;
    public static int tag_accessibility_pane_title = 0x7f0a02c9;
    public static int tag_on_apply_window_listener = 0x7f0a02ca;
    public static int tag_on_receive_content_listener = 0x7f0a02cb;
    public static int tag_on_receive_content_mime_types = 0x7f0a02cc;
    public static int tag_screen_reader_focusable = 0x7f0a02cd;
    public static int tag_state_description = 0x7f0a02ce;
    public static int tag_transition_group = 0x7f0a02cf;
    public static int tag_unhandled_key_event_manager = 0x7f0a02d0;
    public static int tag_unhandled_key_listeners = 0x7f0a02d1;
    public static int tag_window_insets_animation_callback = 0x7f0a02d2;
    public static int text = 0x7f0a02d7;
    public static int text2 = 0x7f0a02d8;
    public static int time = 0x7f0a0301;
    public static int title = 0x7f0a0302;
    public static int view_tree_lifecycle_owner = 0x7f0a0347;
}
