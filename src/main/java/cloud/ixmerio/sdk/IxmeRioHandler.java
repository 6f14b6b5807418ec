/*
 * Defines the callbacks that the SDK calls on the host app. Every default body passes itself and
 * its arguments to a static method in HandlerActions, so an implementer overrides only the
 * callbacks it cares about. The only abstract methods are the Context overload of
 * handleDownloadCoupon and handleCustomAction, and because there are two of them the interface
 * cannot be written as a lambda. Deprecated overloads sit beside the newer forms and route to
 * different HandlerActions methods. @Keep keeps the interface by name through shrinking.
 */
package cloud.ixmerio.sdk;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.webbridge.HandlerActions;

import org.json.JSONObject;

@Keep
public interface IxmeRioHandler {

    /**
     * Player status changes.
     */
    default void onChangedPlayerStatus(@Nullable Boolean isPlaying, @NonNull IxmeRio.PlayerLifecycle lifecycle) {
        HandlerActions.onPlayerLifecycle(this, isPlaying, lifecycle);
    }

    /**
     * This overload differs only in its second parameter type, so a call with a literal null
     * second argument is ambiguous between the two and needs a cast. This one forwards to
     * onVideoResult, not onPlayerLifecycle.
     */
    @Deprecated
    default void onChangedPlayerStatus(@Nullable Boolean isPlaying, @Nullable String lifecycle) {
        HandlerActions.onVideoResult(this, isPlaying, lifecycle);
    }

    /**
     * Campaign information.
     */
    @Deprecated
    default void campaignInfo(@NonNull JSONObject campaignInfo) {
        HandlerActions.sendJsonEvent(this, campaignInfo);
    }

    /**
     * Forwards to sendEventJson, while the deprecated campaignInfo forwards to sendJsonEvent, so
     * each default reaches a separate entry point.
     */
    default void onCampaignInfo(@NonNull JSONObject campaignInfo) {
        HandlerActions.sendEventJson(this, campaignInfo);
    }

    /**
     * Campaign status changes.
     *
     * @param context context
     * @param id      id
     */
    default void onChangeCampaignStatus(Context context, @NonNull String id) {
        HandlerActions.onPlayerEvent(this, context, id);
    }

    /**
     * The deprecated form forwards to notifyMessage, while onChangeCampaignStatus forwards to
     * onPlayerEvent.
     */
    @Deprecated
    default void changeCampaignStatus(Context context, @NonNull String id) {
        HandlerActions.notifyMessage(this, context, id);
    }

    /**
     * Handle received commands.
     */
    default void onReceivedCommand(Context context, @NonNull String command, @NonNull JSONObject data) {
        HandlerActions.dispatchCommand(this, context, command, data);
    }

    /**
     * This one-argument overload has no Context and forwards to closePlayer. The Context overload
     * below forwards to openUrl.
     */
    @Deprecated
    default void handleNavigation(@NonNull String url) {
        HandlerActions.closePlayer(this, url);
    }

    /**
     * Navigation event handler.
     */
    default void handleNavigation(Context context, @NonNull String url) {
        HandlerActions.openUrl(this, context, url);
    }

    /**
     * Share functionality.
     */
    default void handleShare(Context context, @Nullable String shareData) {
        HandlerActions.share(this, context, shareData);
    }

    /**
     * Preview.
     *
     * @param context context
     * @param url     url
     */
    default void handlePreview(Context context, @NonNull String url) {
        HandlerActions.play(this, context, url);
    }

    /**
     * Set user name
     */
    default void onSetUserName(JSONObject userName) {
        HandlerActions.sendLogJson(this, userName);
    }

    /**
     * Reports an error
     */
    default void onError(Context context, @NonNull String code, @NonNull String message) {
        HandlerActions.reportErrorCode(this, context, code, message);
    }

    /**
     * The deprecated form forwards to openDeeplink, while onError forwards to reportErrorCode.
     */
    @Deprecated
    default void error(Context context, @NonNull String code, @NonNull String message) {
        HandlerActions.openDeeplink(this, context, code, message);
    }

    /**
     * Debug logging.
     *
     * @param debug debug
     */
    default void log(@NonNull IxmeRioLog.Data debug) {
        HandlerActions.logData(this, debug);
    }

    /**
     * Handle coupon download operation.
     *
     * @param couponJson coupon
     */

    @Deprecated
    default void handleDownloadCoupon(@NonNull String couponJson, @NonNull IxmeRioHandlerCallback callback) {
        HandlerActions.requestCoupon(this, couponJson, callback);
    }

    /**
     * Has no default body, so every implementer must write it. The deprecated overload without a
     * Context falls back to requestCoupon.
     */
    void handleDownloadCoupon(Context context, @NonNull String couponJson, @NonNull IxmeRioHandlerCallback callback);

    /**
     * Handle a custom action.
     */
    void handleCustomAction(Context context, @NonNull String host, @NonNull String path, @NonNull String type, @NonNull IxmeRioHandlerCallback callback);
}
