/*
 * Hosts a web view inside a layout, connects the page's script to the app through a bridge, and
 * passes events on to a listener the host sets. During construction the layout is inflated lazily
 * when webView is first read. The page clients and the script interface are installed after that.
 * Every touch goes through a gesture detector before normal dispatch. A long, fast downward fling
 * asks the listener for picture-in-picture while pipEnabled is set. The aspect ratio is kept as
 * two integers, which are parsed from and rendered as "w:h".
 */
package cloud.ixmerio.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import logging.IxmeRioLogger
import org.json.JSONArray
import org.json.JSONObject
import app.webbridge.LayoutIds
import app.webbridge.PreviewChromeClient
import app.webbridge.PreviewWebBridge
import app.webbridge.PreviewWebViewClient
import app.webbridge.ViewIds
import app.webbridge.WebViewBridge
import kotlin.math.abs

class IxmeRioPlayerPreviewWebView: ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    /**
     * Property initializers, including the lazy delegates, run before this body, so reading
     * webView here is valid and inflates the layout into this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        webView.webChromeClient = PreviewChromeClient(this)
        webView.webViewClient = PreviewWebViewClient(this, webView.context)
        webView.apply {
            // The bridge is registered after both clients are set. Page script reaches it under
            // the name IxmeRioAppInterface.
            addJavascriptInterface(WebViewBridge(webView, PreviewWebBridge(this@IxmeRioPlayerPreviewWebView)), "IxmeRioAppInterface")
        }
        videoNumerator = 9
        videoDenominator = 16
    }

    var videoNumerator = 9
    var videoDenominator = 16
    /**
     * Only input with exactly two colon-separated integer parts is applied. For example, "16:9"
     * sets 16 and 9, while "16:9:1" or null changes nothing.
     */
    public fun setVideoAspectRatio(ratio:String?) {
        ratio ?: return
        val splited = ratio.split(":")
        if(splited.size == 2) {
            videoNumerator = splited[0].toIntOrNull() ?: return
            videoDenominator = splited[1].toIntOrNull() ?: return
            IxmeRioLogger.debug("videoNumerator=${videoNumerator}, videoDenominator=${videoDenominator}")
        }
    }

    /**
     * Builds the text from the two fields, so after setVideoAspectRatio("4:3") this returns "4:3".
     */
    public fun getVideoAspectRatio(): String {
        return "${videoNumerator}:${videoDenominator}"
    }

    /**
     * Created on the first touch, using this view's context.
     */
    private val gestureDetectorLazy = lazy {
        GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float,
            ): Boolean {
                // Both distances run from the fling's down event to its last event. A positive
                // vertical value means downward in view coordinates.
                val moveHorizontalDistance = e2.x - e1.x
                val moveVerticalDistance = e2.y - e1.y
                // 아래 방향으로 빠르게 스와이프하면 PIP 전환 요청
                if(abs(moveVerticalDistance) > abs(moveHorizontalDistance) && moveVerticalDistance > 300f && abs(velocityY) > 40f) {
                    // For example, a drag of 400 px down and 50 px across at 1000 px/s passes all
                    // three tests. The listener still hears it only while pipEnabled is true and a
                    // listener is set.
                    if(pipEnabled) {
                        listener?.onPIPClicked()
                    }
                }
                // The detector's result is not used by dispatchTouchEvent, so returning false does
                // not stop the event from reaching the children.
                return false
            }
        })
    }
    private val gestureDetector by gestureDetectorLazy

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event first, before the web view child.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The down event is kept so the rest of the gesture still arrives. Other events fall back
        // to the layout's normal handling.
        return super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }

    /**
     * The host subclasses this to receive player events. Abstract members must be implemented, and
     * each open member does nothing unless overridden.
     */
    abstract class PlayerListener {
        abstract fun onPosterImage(posterImgUrl: String?)
        abstract fun onWebViewLoadingProgressChanged(newProgress: Int)
        abstract fun setLiveStreamUrl(url: String?)
        abstract fun pause()
        abstract fun playVideoByWeb()
        abstract fun videoInitialized()
        abstract fun onWebViewPageFinished()
        abstract fun close()
        abstract fun error(method:String, msg: String?)
        abstract fun completeConfiguration(result: Boolean)
        open fun customAction(params: String?) {}
        open fun onCampaignStatusChanged(status:String?){}
        open fun openDeeplink(scheme: String) {}
        open fun debugLog(msg: String?){}
        open fun navigation(url: String?) {}
        abstract fun onAspectRatio(ratio:String)
        open fun onCampaignInfo(info:JSONObject?){}
        open fun setReplayVideoSize(width: Int, height: Int){}
        open fun onVibrate(type: String){}
        open fun setIsPlayingVideo(started: Boolean){}
        open fun showNativeDebug() {}
        open fun reloadVideo(){}
        open fun setSwipeDown(enable: Boolean){}
        open fun setSounds(sounds: JSONArray){}
        open fun playSound(alias: String, url: String){}
        open fun setUserName(userName: String?){}
        open fun seekTo(time:Float){}
        open fun written(length:Int) {}
        open fun onShareClicked(text: String?){}
        open fun setMode(isShopLIver: Boolean){}
        open fun downloadCoupon(message: String?){}
        open fun willRedirectCampaign(campaignKey: String){}
        open fun onChatClicked(){}
        open fun onPIPClicked(){}
        /**
         * Both callbacks default to null, so a caller may pass neither.
         */
        open fun onJsConfirm(message: String?,
                             confirmCallback: (() -> Unit)? = null,
                             cancelCallback: (() -> Unit)? = null,
        ){}
        open fun onJsAlert(message: String?,
                           callback: (() -> Unit)? = null,
        ){}

        open fun setChatInputInfo(type:String?, icon:String?, count:Int){}
        open fun setVideoMute(mute: Boolean) {}
    }

    public fun setListener(listener: PlayerListener) {
        this.listener = listener
    }

    /**
     * The fling handler calls this through a safe call, so a fling before setListener is silently
     * dropped.
     */
    internal var listener: PlayerListener? = null

    /**
     * Because this view is passed as the root, the inflated views are attached to this layout, and
     * the returned view is this layout itself.
     */
    private val viewLazy = lazy {
        View.inflate(context, LayoutIds.view_player_webview_ixmerio, this)
    }
    private val view by viewLazy
    /**
     * Depends on the inflated layout containing a WebView with this id.
     */
    private val webViewLazy = lazy {
        view.findViewById<WebView>(ViewIds.webView)
    }
    val webView: WebView by webViewLazy

    /**
     * The fling handler reads this on each fling, so a change applies to the next gesture.
     */
    var pipEnabled: Boolean = true

    /**
     * A null url returns early and loads nothing.
     */
    fun setLandingUrl(url: String?) {
        webView.loadUrl(url ?: return)
    }

    /**
     * GONE also frees the layout space this view took; show brings it back as VISIBLE.
     */
    public fun hide() {
        visibility = View.GONE
    }

    public fun show() {
        visibility = View.VISIBLE
    }
}
