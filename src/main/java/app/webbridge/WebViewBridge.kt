package app.webbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import logger.Logger

class WebViewBridge(
    private val webView: WebView, val listener: WebBridgeCallback
) {
    /**
     * Example: log("CLOSE") produces "JavascriptInterface.CLOSE()" for both the logger and the
     * listener.
     */
    fun log(name: String, msg: String = "") {
        val text = "JavascriptInterface.${name}(${msg})"
        Logger.debug(text)
        listener.webLogCallback(text)
    }

    // Throttled while the WebView has a lifecycle scope, otherwise called directly.
    private val onChatClick = webView.findViewTreeLifecycleOwner()?.lifecycleScope?.run {
        // Uses the default 300 ms window, so SHOW_CHAT_INPUT calls within 300 ms of the first
        // accepted one are dropped.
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

    /**
     * Method names are the names the page's JavaScript calls, so renaming one breaks that call.
     * Android invokes these methods on a background bridge thread, not the UI thread; each handler
     * posts to the WebView so listener calls run on the main thread.
     */
    @JavascriptInterface
    fun CLICK_SHARE_BTN(shareUrl: String) {
        webView.post {
            log("CLICK_SHARE_BTN"); listener.onShareClicked(shareUrl)
        }
    }

    @JavascriptInterface
    fun ON_CAMPAIGN_STATUS_CHANGED(status: String) {
        webView.post {
            listener.onCampaignStatusChanged(
                status
            )
        }
    }

    @JavascriptInterface
    fun CLOSE() {
        webView.post {
            log("CLOSE"); listener.onClose()
        }
    }

    @JavascriptInterface
    fun DISABLE_SWIPE_DOWN() {
        webView.post {
            log("DISABLE_SWIPE_DOWN"); listener.onDisableSwipeDown()
        }
    }

    @JavascriptInterface
    fun DOWNLOAD_COUPON(couponId: String?) {
        webView.post {
            log("DOWNLOAD_COUPON"); listener.onDownloadCoupon(couponId)
        }
    }

    @JavascriptInterface
    fun ENABLE_SWIPE_DOWN() {
        webView.post {
            log("ENABLE_SWIPE_DOWN"); listener.onEnableSwipeDown()
        }
    }

    @JavascriptInterface
    fun ENTER_PIP() {
        webView.post {
            log("ENTER_PIP"); listener.onEnterPip()
        }
    }

    @JavascriptInterface
    fun NAVIGATION(payload: String?) {
        webView.post {
            log("NAVIGATION"); listener.onNavigation(payload)
        }
    }

    @JavascriptInterface
    fun PAUSE_VIDEO() {
        webView.post {
            log("PAUSE_VIDEO"); listener.onPauseVideo()
        }
    }

    @JavascriptInterface
    fun PLAY_VIDEO() {
        webView.post {
            log("PLAY_VIDEO"); listener.onPlayVideo()
        }
    }

    @JavascriptInterface
    fun RELOAD_VIDEO() {
        webView.post {
            log("RELOAD_VIDEO"); listener.onReloadVideo()
        }
    }

    @JavascriptInterface
    fun REPLAY(width: Int, height: Int) {
        webView.post { listener.onReplayCommand(width, height) }
    }

    @JavascriptInterface
    fun SET_CONF(payload: String) {
        webView.post { listener.onSetConf(payload) }
    }

    @JavascriptInterface
    fun SET_IS_PLAYING_VIDEO(payload: Boolean) {
        webView.post {
            log("SET_IS_PLAYING_VIDEO"); listener.onSetIsPlayingVideo(payload)
        }
    }

    @JavascriptInterface
    fun SET_LIVE_STREAM_URL(payload: String?) {
        webView.post { listener.onSetLiveStreamUrl(payload) }
    }

    @JavascriptInterface
    fun SET_POSTER_URL(payload: String?) {
        webView.post {
            log("SET_POSTER_URL"); listener.onSetPosterUrl(payload)
        }
    }

    @JavascriptInterface
    fun SET_USER_NAME(payload: String) {
        webView.post { listener.onSetUserName(payload) }
    }

    @JavascriptInterface
    fun SET_VIDEO_CURRENT_TIME(payload: Float) {
        webView.post { listener.onSetVideoCurrentTime(payload) }
    }

    @JavascriptInterface
    fun SET_VIDEO_MUTE(payload: Boolean) {
        webView.post {
            log("SET_VIDEO_MUTE"); listener.onSetVideoMute(payload)
        }
    }

    @JavascriptInterface
    fun SHOW_CHAT_INPUT() {
        // Posting first means every throttle check and update of the shared job happens on the
        // main thread, so two calls never race on it.
        webView.post { onChatClick(Unit) }
    }

    @JavascriptInterface
    fun DEBUG_LOG(log: String) {
        webView.post { listener.onDebugLog(log) }
    }

    @JavascriptInterface
    fun SHOW_NATIVE_DEBUG() {
        webView.post {
            log("SHOW_NATIVE_DEBUG"); listener.onShowNativeDebug()
        }
    }

    @JavascriptInterface
    fun SYSTEM_INIT() {
        webView.post {
            log("SYSTEM_INIT"); listener.onSystemInit()
        }
    }

    @JavascriptInterface
    fun WRITTEN(commentLength: Int) {
        webView.post { listener.onWritten(commentLength) }
    }

    @JavascriptInterface
    fun ERROR(code: String, message: String) {
        webView.post { listener.onError(code, message) }
    }

    @JavascriptInterface
    fun CUSTOM_ACTION(json: String) {
        webView.post { listener.onSendCustomAction(json) }
    }

    @JavascriptInterface
    fun onReceiveIxmerioEvent(ixmerioEvent: String, payload: String?) {
        webView.post { listener.onReceiveIxmerioEvent(ixmerioEvent, payload) }
    }

    @JavascriptInterface
    fun GET_SDK_VERSION(): String {
        // Returns a value, so it cannot post; log and the listener read run on the bridge thread,
        // not the main thread.
        log("GET_SDK_VERSION")
        return listener.libraryVersionName
    }

    companion object
}
