/*
 * Maps eight "layout/<name>_0" keys to LayoutIds fields; the static initializer fills the map
 * once, when the class loads.
 */
package app.config;

import java.util.HashMap;

public abstract class DataBindingLayouts {
    /**
     * HashMap's default 0.75 load factor lets capacity 8 hold six entries, so the seventh put
     * resizes the table to 16 during initialization.
     */
    public static final HashMap layoutNames = new HashMap(8);

    static {
        layoutNames.put("layout/activity_browser_0", LayoutIds.activity_browser);
        layoutNames.put("layout/activity_dev_setting_0", LayoutIds.activity_dev_setting);
        layoutNames.put("layout/activity_splash_0", LayoutIds.activity_splash);
        layoutNames.put("layout/alert_dialog_emphasis_button_0", LayoutIds.alert_dialog_emphasis_button);
        layoutNames.put("layout/alert_dialog_layout_0", LayoutIds.alert_dialog_layout);
        layoutNames.put("layout/alert_dialog_normal_button_0", LayoutIds.alert_dialog_normal_button);
        layoutNames.put("layout/dialog_bottom_sheet_webview_0", LayoutIds.dialog_bottom_sheet_webview);
        layoutNames.put("layout/error_layout_0", LayoutIds.error_layout);
    }
}
