/*
 * Exposes methods that page JavaScript can call on the WebView. The WebView runs them on a
 * background thread, so each one posts its work to the WebView's UI thread. That work is either a
 * task object holding this bridge and an integer selector, or an inline lambda that logs and then
 * calls `listener`. Only GET_SDK_VERSION returns a value, so it answers directly on the calling
 * thread.
 */
package app.webbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import logging.IxmeRioLogger

class WebViewBridge(
    internal val webView: WebView, val listener: WebBridgeCallback
) {
    /**
     * Writes one line to both the debug logger and the listener; log("WRITTEN", "12") produces
     * "JavascriptInterface.WRITTEN(12)".
     */
    fun log(name: String, msg: String = "") {
        val text = "JavascriptInterface.${name}(${msg})"
        IxmeRioLogger.debug(text)
        listener.webLogCallback(text)
    }

    // Throttled while the WebView has a lifecycle scope, otherwise called directly.
    internal val onChatClick = webView.findViewTreeLifecycleOwner()?.lifecycleScope?.run {
        throttleFirst(coroutineScope = this, destinationFunction = object : (Unit) -> Unit {
            override fun invoke(p1: Unit) {
                log("SHOW_CHAT_INPUT")
                listener.onChatClicked()
            }
        })
    } ?: object : (Unit) -> Unit {
        override fun invoke(p1: Unit) {
            log("SHOW_CHAT_INPUT")
            listener.onChatClicked()
        }
    }

    @JavascriptInterface
    fun CLICK_SHARE_BTN(shareUrl: String) {
        // The integer chooses the handling inside the task. Within BridgeCommandTask, and within
        // BridgeActionTask, every method here passes a different number, so a new command needs an
        // unused value.
        webView.post(BridgeCommandTask(this, shareUrl, 6))
    }

    @JavascriptInterface
    fun ON_CAMPAIGN_STATUS_CHANGED(status: String) {
        webView.post(BridgeCommandTask(this, status, 0))
    }

    @JavascriptInterface
    fun CLOSE() {
        webView.post(BridgeActionTask(this, 8))
    }

    @JavascriptInterface
    fun DISABLE_SWIPE_DOWN() {
        webView.post(BridgeActionTask(this, 0))
    }

    @JavascriptInterface
    fun DOWNLOAD_COUPON(couponId: String?) {
        webView.post(BridgeCommandTask(this, couponId, 5))
    }

    @JavascriptInterface
    fun ENABLE_SWIPE_DOWN() {
        webView.post(BridgeActionTask(this, 3))
    }

    @JavascriptInterface
    fun ENTER_PIP() {
        webView.post(BridgeActionTask(this, 1))
    }

    @JavascriptInterface
    fun NAVIGATION(payload: String?) {
        webView.post(BridgeCommandTask(this, payload, 7))
    }

    @JavascriptInterface
    fun PAUSE_VIDEO() {
        webView.post(BridgeActionTask(this, 7))
    }

    @JavascriptInterface
    fun PLAY_VIDEO() {
        webView.post(BridgeActionTask(this, 2))
    }

    @JavascriptInterface
    fun RELOAD_VIDEO() {
        webView.post(BridgeActionTask(this, 6))
    }

    @JavascriptInterface
    fun REPLAY(width: Int, height: Int) {
        // Handled inline instead of through a task, because two integers are passed straight to
        // the listener.
        webView.post { log("REPLAY", "$width, $height"); listener.setReplayVideoSize(width, height) }
    }

    @JavascriptInterface
    fun SET_CONF(payload: String) {
        webView.post(BridgeCommandTask(this, payload, 1))
    }

    @JavascriptInterface
    fun SET_IS_PLAYING_VIDEO(payload: Boolean) {
        webView.post {
            log("SET_IS_PLAYING_VIDEO", payload.toString()); listener.setIsPlayingVideo(payload)
        }
    }

    @JavascriptInterface
    fun SET_LIVE_STREAM_URL(payload: String?) {
        webView.post(BridgeCommandTask(this, payload, 9))
    }

    @JavascriptInterface
    fun SET_POSTER_URL(payload: String?) {
        webView.post(BridgeCommandTask(this, payload, 3))
    }

    @JavascriptInterface
    fun SET_USER_NAME(payload: String) {
        webView.post(BridgeCommandTask(this, payload, 2))
    }

    @JavascriptInterface
    fun SET_VIDEO_CURRENT_TIME(payload: Float) {
        // The time goes to its own task type, since it is a float and not a string.
        webView.post(SeekTask(this, payload))
    }

    @JavascriptInterface
    fun SET_VIDEO_MUTE(payload: Boolean) {
        webView.post {
            log("SET_VIDEO_MUTE", "isMuted=$payload"); listener.setVideoMute(payload)
        }
    }

    @JavascriptInterface
    fun SHOW_CHAT_INPUT() {
        // Posting first means the throttled launch and the listener call start from the UI thread.
        webView.post { onChatClick(Unit) }
    }

    @JavascriptInterface
    fun DEBUG_LOG(log: String) {
        webView.post(BridgeCommandTask(this, log, 4))
    }

    @JavascriptInterface
    fun SHOW_NATIVE_DEBUG() {
        webView.post(BridgeActionTask(this, 4))
    }

    @JavascriptInterface
    fun SYSTEM_INIT() {
        webView.post(BridgeActionTask(this, 5))
    }

    @JavascriptInterface
    fun WRITTEN(commentLength: Int) {
        webView.post { log("WRITTEN", commentLength.toString()); listener.written(commentLength) }
    }

    @JavascriptInterface
    fun ERROR(code: String, message: String) {
        // ERROR and onReceiveIxmerioEvent share EventDispatchTask, selector 1 and 0 respectively,
        // because both carry two strings.
        webView.post(EventDispatchTask(this, code, message, 1))
    }

    @JavascriptInterface
    fun CUSTOM_ACTION(json: String) {
        webView.post(BridgeCommandTask(this, json, 8))
    }

    @JavascriptInterface
    fun onReceiveIxmerioEvent(ixmerioEvent: String, payload: String?) {
        webView.post(EventDispatchTask(this, ixmerioEvent, payload, 0))
    }

    @JavascriptInterface
    fun GET_SDK_VERSION(): String {
        // Not posted, because the result must be returned to JavaScript synchronously. The
        // listener's version name is therefore read on the bridge thread.
        log("GET_SDK_VERSION")
        return listener.libraryVersionName
    }

    companion object
}
