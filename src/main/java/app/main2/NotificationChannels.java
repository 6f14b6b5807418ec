/*
 * Static helpers around Android notification channels and view focus. They look up channels on a
 * NotificationManager by fixed ids, build new NotificationChannel objects at high, default or low
 * importance, and switch on vibration, lights, silence or default focus. The lookups return
 * whatever getNotificationChannel gives, which is null when no channel with that id exists.
 * NotificationChannel and setFocusedByDefault both first appear in API level 26, so callers need
 * that level or higher.
 */
package app.main2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.View;
import android.webkit.WebView;

public abstract class NotificationChannels {

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void init() {}

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * A channel built here is not registered until it is passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createFallbackChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void disableSound(NotificationChannel channel) {
        // Passing a null Uri and null AudioAttributes leaves notifications on this channel without
        // sound.
        channel.setSound(null, null);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com_appboy_default_notification_channel");
    }

    public static NotificationChannel createDefaultChannel(String name) {
        // Uses the same id that getDefaultChannel looks up, so once registered this channel is
        // what that lookup returns.
        return new NotificationChannel("com_appboy_default_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createNamedChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void focusViewByDefault(View view) {
        view.setFocusedByDefault(true);
    }

    public static void focusWebViewByDefault(WebView webView) {
        webView.setFocusedByDefault(true);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Shares its id with getAvailabilityChannel, so the two refer to the same registered
        // channel.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createLowImportanceChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
