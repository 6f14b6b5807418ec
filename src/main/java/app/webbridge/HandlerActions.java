/*
 * Static actions that receive an IxmeRioHandler along with context, URLs, JSON payloads or log
 * data. The play method starts playback through IxmeRio. The share method checks its URL, reports
 * an empty one as an error through the handler, and otherwise opens the system share sheet with
 * the URL as plain text. None of the methods keep state between calls.
 */
package app.webbridge;

import android.content.Context;
import android.content.Intent;

import cloud.ixmerio.sdk.IxmeRio;
import cloud.ixmerio.sdk.IxmeRioHandler;
import cloud.ixmerio.sdk.IxmeRioHandlerCallback;
import cloud.ixmerio.sdk.IxmeRioLog;

import org.json.JSONObject;

public abstract class HandlerActions {

    public static void sendJsonEvent(IxmeRioHandler handler, JSONObject json) {}

    public static void onPlayerEvent(IxmeRioHandler handler, Context context, String event) {}

    public static void openDeeplink(IxmeRioHandler handler, Context context, String url, String deviceHeader) {}

    public static void requestCoupon(IxmeRioHandler handler, String couponCode, IxmeRioHandlerCallback handlerCallback) {}

    public static void openUrl(IxmeRioHandler handler, Context context, String url) {}

    public static void closePlayer(IxmeRioHandler handler, String src) {}

    /**
     * Both handler and context are ignored; playback goes straight through IxmeRio.play.
     */
    public static void play(IxmeRioHandler handler, Context context, String url) {
        IxmeRio.play(url);
    }

    /**
     * url must be non-null, because isEmpty is called on it first and a null would throw a
     * NullPointerException.
     */
    public static void share(IxmeRioHandler handler, Context context, String url) {

        // An empty URL ends the call after reporting REQUIRED_SHARE_URL, so handler.onError
        // receives code 9001 with the message There is no shared URL. No intent is started.
        if (url.isEmpty()) {
            ErrorType e = ErrorType.REQUIRED_SHARE_URL;
            handler.onError(
                    context,
                    e.getCode(),
                    e.getMessage()
            );
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        sendIntent.setType("text/plain");

        // Passing a null title gives the chooser the system's default heading, and wrapping the
        // intent makes the picker appear instead of a remembered default app.
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        context.startActivity(shareIntent);
    }

    public static void logData(IxmeRioHandler handler, IxmeRioLog.Data data) {}

    public static void sendLogJson(IxmeRioHandler handler, JSONObject jsonObject) {}

    public static void notifyMessage(IxmeRioHandler handler, Context context, String message) {}

    public static void onPlayerLifecycle(IxmeRioHandler handler, Boolean isFullScreen, IxmeRio.PlayerLifecycle lifecycle) {}

    public static void onVideoResult(IxmeRioHandler handler, Boolean isSucceed, String message) {}

    public static void reportErrorCode(IxmeRioHandler handler, Context context, String groupId, String errorCode) {}

    public static void dispatchCommand(IxmeRioHandler handler, Context context, String command, JSONObject data) {}

    public static void sendEventJson(IxmeRioHandler handler, JSONObject data) {}

}
