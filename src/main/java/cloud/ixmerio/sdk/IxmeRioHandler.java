package cloud.ixmerio.sdk;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

@Keep
public interface IxmeRioHandler {

    /**
     * Player status changes.
     */
    void onChangedPlayerStatus(@Nullable Boolean isPlaying, @NonNull IxmeRio.PlayerLifecycle lifecycle);

    /**
     * Deprecated twin that takes the lifecycle as a nullable string instead of the enum.
     */
    @Deprecated
    void onChangedPlayerStatus(@Nullable Boolean isPlaying, @Nullable String lifecycle);

    /**
     * Campaign information.
     */
    @Deprecated
    void campaignInfo(@NonNull JSONObject campaignInfo);

    /**
     * The non-deprecated counterpart of campaignInfo, taking the same argument.
     */
    void onCampaignInfo(@NonNull JSONObject campaignInfo);

    /**
     * Campaign status changes.
     *
     * @param context context
     * @param id      id
     */
    void onChangeCampaignStatus(Context context, @NonNull String id);

    /**
     * Deprecated twin of onChangeCampaignStatus with the same arguments.
     */
    @Deprecated
    void changeCampaignStatus(Context context, @NonNull String id);

    /**
     * Handle received commands.
     */
    void onReceivedCommand(Context context, @NonNull String command, @NonNull JSONObject data);

    /**
     * Older form without a Context; the overload below adds one.
     */
    @Deprecated
    void handleNavigation(@NonNull String url);

    /**
     * Navigation event handler.
     */
    void handleNavigation(Context context, @NonNull String url);

    /**
     * Share functionality.
     */
    void handleShare(Context context, @Nullable String shareData);

    /**
     * Preview.
     *
     * @param context context
     * @param url     url
     */
    void handlePreview(Context context, @NonNull String url);

    /**
     * Set user name
     */
    void onSetUserName(JSONObject userName);

    /**
     * Reports an error
     */
    void onError(Context context, @NonNull String code, @NonNull String message);

    /**
     * Deprecated twin of onError with the same arguments.
     */
    @Deprecated
    void error(Context context, @NonNull String code, @NonNull String message);

    /**
     * Debug logging.
     *
     * @param debug debug
     */
    void log(@NonNull IxmeRioLog.Data debug);

    /**
     * Handle coupon download operation.
     *
     * @param couponJson coupon
     */

    @Deprecated
    void handleDownloadCoupon(@NonNull String couponJson, @NonNull IxmeRioHandlerCallback callback);

    /**
     * The Context-taking form of the deprecated overload above.
     */
    void handleDownloadCoupon(Context context, @NonNull String couponJson, @NonNull IxmeRioHandlerCallback callback);

    /**
     * Handle a custom action.
     */
    void handleCustomAction(Context context, @NonNull String host, @NonNull String path, @NonNull String type, @NonNull IxmeRioHandlerCallback callback);
}
