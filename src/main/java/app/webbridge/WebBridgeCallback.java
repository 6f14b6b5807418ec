/*
 * Contract that a host implements to receive commands from the embedded web page. Those commands
 * cover video playback and layout, sounds, vibration, coupons, campaign events, navigation and
 * closing. The host also supplies a web log sink and its library version name. Most methods return
 * nothing, so results flow back only through side effects in the implementation.
 */
package app.webbridge;

import android.content.Context;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface WebBridgeCallback {
    /**
     * Returns a Kotlin function that takes one log line; callers invoke it and ignore the Unit
     * result.
     */
    Function1<String, Unit> getWebLogCallback();

    String getLibraryVersionName();

    void setIsPlayingVideo(boolean isPlaying);

    void setScreenOrientation(String orientation);

    void setLiveStreamUrl(String url);

    void setConfiguration(String configuration);

    void setSwipeDown(boolean enabled);

    void setReplayVideoSize(int width, int height);

    void openDeeplink(Uri uri);

    void setUserName(String userName);

    void navigation(String url);

    void reloadVideo();

    /**
     * Edges are given as four separate ints rather than a Rect, and animated chooses whether the
     * move is animated.
     */
    void setVideoPosition(int left, int top, int right, int bottom, boolean animated);

    void setVideoMute(boolean muted);

    /**
     * The position is a float, so its unit is whatever the implementation and the page agree on.
     */
    void seekTo(float position);

    void posterImageDownload(String url);

    void willRedirectCampaign(String url);

    void vibrate(String pattern);

    void pause();

    void playVideoByWeb();

    void written(int value);

    void error(String code, String message);

    void playSound(String name, String value);

    void stopSound(String name);

    void videoInitialized();

    void onReceivedCommand(Context context, String command, JSONObject payload);

    void downloadCoupon(String couponId);

    /**
     * Reading entries from the JSONArray can fail, so implementations may throw JSONException and
     * callers must handle it.
     */
    void setSounds(Context context, JSONArray sounds) throws JSONException;

    void onCampaignStatusChanged(String status);

    void onChangedVideoExpanded(boolean expanded);

    void onPIPClicked();

    void setPlaybackSpeed(float speed);

    void customAction(String action);

    void onChatClicked();

    void onSuccessCampaignJoin();

    void onShareClicked(String url);

    void onConfigReceived(String config);

    void close();

    void showNativeDebug();
}
