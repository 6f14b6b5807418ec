package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import logging.LogType
import org.json.JSONObject

/**
 * The player's web view (IxmeRioPlayerActivity.getPlayerWebView()): the landing page with the
 * "IxmeRioAppInterface" bridge. What the app tells the page goes through one page function,
 * window.onReceiveAppEvent(name, payload), the counterpart of the page's onReceiveIxmerioEvent.
 */
class IxmeRioPlayerWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /** Set from the page's configuration (videoAspectRatio wider than tall). */
    var isLandscapeVideo: Boolean = false

    @SuppressLint("SetJavaScriptEnabled")
    fun setUp() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mediaPlaybackRequiresUserGesture = false
    }

    fun sendCommand(command: String, payload: String?) {
        IxmeRio.log(LogType.APP, "sendCommand >> command=$command, payload=$payload")
        evaluateJavascript("window.onReceiveAppEvent(${JSONObject.quote(command)}, ${payload ?: "null"})", null)
    }

    fun callStateIdle() = sendCommand("ON_CALL_STATE_CHANGED", JSONObject().put("state", "IDLE").toString())

    fun callStateOffHook() = sendCommand("ON_CALL_STATE_CHANGED", JSONObject().put("state", "OFFHOOK").toString())

    fun callStateRinging() = sendCommand("ON_CALL_STATE_CHANGED", JSONObject().put("state", "RINGING").toString())

    fun videoTimeUpdated(seconds: Float) = sendCommand("VIDEO_TIME_UPDATED", JSONObject().put("time", seconds.toDouble()).toString())

    /** The chat keyboard's height in dp, for the page to lift its chat list above it. */
    fun setChatListMarginBottom(margin: Int) = sendCommand("SET_CHAT_LIST_MARGIN_BOTTOM", JSONObject().put("margin", margin).toString())

    /** A message typed in the chat input, for the page to post. */
    fun sendChatMessage(text: String) = sendCommand("SEND_CHAT_MESSAGE", JSONObject().put("message", text).toString())

    fun sendSafeArea(rotation: Int) = sendCommand("SET_SAFE_AREA", JSONObject().put("rotation", rotation).toString())
}
