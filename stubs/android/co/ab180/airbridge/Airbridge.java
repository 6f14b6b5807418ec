/*
 * Stand-in for the Airbridge SDK (attribution; not served by any package registry): only the members the app
 * calls. It keeps the device's generated UUID, the device aliases, the user id and the push token on the device,
 * hands the app links it is given back to the app (or the deep link that a tracking link names in its deeplink_url
 * parameter), and reports the attribution result of an install once: with no
 * attribution server here, every install is organic, so that result is empty.
 */
package co.ab180.airbridge;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Airbridge {
    private static SharedPreferences prefs;
    private static AirbridgeConfig config;
    private static final Map<String, String> deviceAliases = new HashMap<>();
    private static final User currentUser = new User();

    private Airbridge() {
    }

    public static void init(Application app, AirbridgeConfig airbridgeConfig) {
        prefs = app.getSharedPreferences("airbridge-stand-in", Context.MODE_PRIVATE);
        config = airbridgeConfig;
        if (config.autoStartTracking) startTracking();
    }

    public static void fetchAirbridgeGeneratedUUID(OnSuccess<String> onSuccess) {
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        onSuccess.invoke(uuid);
    }

    public static void setDeviceAlias(String key, String value) {
        deviceAliases.put(key, value);
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    public static void startTracking() {
        if (config.attributionListener != null && !prefs.getBoolean("attribution_sent", false)) {
            prefs.edit().putBoolean("attribution_sent", true).apply();
            config.attributionListener.onAttributionResultReceived(Collections.emptyMap());
        }
    }

    public static void setJavascriptInterface(WebView webView, String webToken) {
        // The real SDK bridges its web SDK into the page; pages here carry no Airbridge web SDK.
    }

    /** Hands an app link that opened the app to the callback; false when the intent holds none. */
    public static boolean getDeeplink(Intent intent, AirbridgeCallback<Uri> callback) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null) return false;
        // A short link would need Airbridge's server to be resolved, so it is handed on as it is.
        String deeplink = uri.isHierarchical() ? uri.getQueryParameter("deeplink_url") : null;
        callback.onSuccess(deeplink != null ? Uri.parse(deeplink) : uri);
        callback.onComplete();
        return true;
    }

    public static void registerPushToken(String token) {
        prefs.edit().putString("push_token", token).apply();
    }

    public static final class User {
        private String id;

        public void setId(String id) {
            this.id = id;
        }
    }
}
