/*
 * Three mutable int ids, none equal to any value in ViewIds.
 */
package app.ui.viewtags;

public abstract class ViewTags {
    public static int fragment_container_view_tag = 0x7f0a019e;
    public static int special_effects_controller_view_tag = 0x7f0a02a5;
    public static int visible_removing_fragment_view_tag = 0x7f0a034b;
}
