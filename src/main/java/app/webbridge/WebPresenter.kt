/*
 * Turns the player page's bridge calls into actions. Playback calls go to the activity's
 * IxmeRioExoPlayer, and app events go to IxmeRio and its handler. Coupon and custom-action results
 * come back to the page as commands through ResultToPage. The sound manager exists only between
 * the page's setSounds and release, which the activity calls from onDestroy; outside that span,
 * sound calls do nothing.
 */
package app.webbridge

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.lifecycle.lifecycleScope
import app.keyboard2.IxmeRioSoundManager
import chat.input.ChatInputDialog
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioHandlerCallback
import cloud.ixmerio.sdk.IxmeRioLog
import cloud.ixmerio.sdk.IxmeRioPlayerActivity
import cloud.ixmerio.sdk.IxmeRioPlayerWebView
import cloud.ixmerio.sdk.KeyboardShowListener
import kotlinx.coroutines.launch
import logging.LogType
import org.json.JSONArray
import org.json.JSONObject

/**
 * What the player page asks of the host through the "IxmeRioAppInterface" bridge of the full-screen
 * player: video control on the activity's player, app events to IxmeRio's handler, helpers (sounds,
 * vibration, deep links, orientation, share, chat input).
 */
class WebPresenter(val activity: IxmeRioPlayerActivity, val webView: IxmeRioPlayerWebView) : WebBridgeCallback {

    /**
     * Null until the page sends its sound list, and null again after release.
     */
    private var soundManager: IxmeRioSoundManager? = null

    override fun getWebLogCallback(): (String) -> Unit = { IxmeRio.log(LogType.WEB, it) }

    override fun getLibraryVersionName(): String = IxmeRio.getVersion()

    override fun setIsPlayingVideo(isPlaying: Boolean) {
        if (isPlaying) activity.getPlayer().playVideo() else activity.getPlayer().pauseVideo()
    }

    override fun setScreenOrientation(orientation: String) {
        // The match ignores case, so "landscape" counts too. Any other value lets the sensor pick
        // freely among all orientations.
        activity.requestedOrientation = when (orientation.uppercase()) {
            "LANDSCAPE" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            "PORTRAIT" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun setLiveStreamUrl(url: String?) {
        // A null URL is ignored. Otherwise the stream is prepared before play, so playback starts
        // on the new source.
        url ?: return
        activity.getPlayer().prepareVideo(url)
        activity.getPlayer().playVideo()
    }

    override fun setConfiguration(configuration: String) {
        val config = JSONObject(configuration)
        // Only a value with exactly one colon counts. "16:9" gives 16 > 9, so landscape, and
        // "9:16" gives portrait. A non-numeric side counts as 0, so "x:9" is portrait and "16:x"
        // landscape.
        config.optString("videoAspectRatio").split(":").takeIf { it.size == 2 }?.let {
            webView.isLandscapeVideo = (it[0].toIntOrNull() ?: 0) > (it[1].toIntOrNull() ?: 0)
        }
    }

    override fun setSwipeDown(enabled: Boolean) {
        activity.swipeDownEnabled = enabled
    }

    override fun setReplayVideoSize(width: Int, height: Int) {
        // Equal sides count as portrait, for example 720 by 720.
        webView.isLandscapeVideo = width > height
    }

    override fun openDeeplink(uri: Uri) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun setUserName(userName: String) {
        IxmeRio.handler?.onSetUserName(JSONObject().put("userName", userName))
    }

    override fun navigation(url: String) {
        // The task is queued on the web view's UI thread. It therefore runs after the
        // picture-in-picture or close request below has already been made.
        webView.post(CampaignNavigationTask(url, this, 0))
        // After the host's navigation the player does what setNextActionOnHandleNavigation asks.
        when (IxmeRio.getNextActionOnHandleNavigation()) {
            IxmeRio.ActionType.PIP -> activity.enterPIP(true)
            IxmeRio.ActionType.CLOSE -> activity.close()
            else -> {}
        }
    }

    override fun reloadVideo() {
        activity.getPlayer().prepareVideo()
        activity.getPlayer().playVideo()
    }

    override fun setVideoPosition(left: Int, top: Int, right: Int, bottom: Int, animated: Boolean) {}

    override fun setVideoMute(muted: Boolean) {
        // The player's volume and IxmeRio's own mute state are set together, so the two never
        // disagree after this call.
        activity.getPlayer().setVolume(if (muted) 0f else 1f)
        if (muted) IxmeRio.mute() else IxmeRio.unmute()
    }

    override fun seekTo(position: Float) {
        // The page's position is scaled by 1000 for the player, so 12.5 becomes 12500.
        activity.getPlayer().seekTo((position * 1000).toLong())
    }

    override fun posterImageDownload(url: String?) {}

    override fun willRedirectCampaign(url: String) {
        // An empty URL leaves the current campaign key unchanged.
        if (url.isNotEmpty()) IxmeRio.setCampaignKey(url)
    }

    /** The page names the kind of vibration; the device gives one short pulse for each. */
    override fun vibrate(pattern: String) {
        IxmeRio.log(LogType.APP, "vibrate >> type=$pattern")
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A single 15 ms pulse at the device's default strength.
        vibrator.vibrate(VibrationEffect.createOneShot(15, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    override fun pause() {
        activity.getPlayer().pauseVideo()
    }

    override fun playVideoByWeb() {
        activity.getPlayer().playVideo()
    }

    override fun written(value: Int) {}

    override fun error(code: String, message: String) {
        IxmeRio.onError(activity, code, message)
    }

    override fun playSound(name: String, value: String) {
        soundManager?.play(name, value)
    }

    override fun stopSound(name: String) {
        soundManager?.stop(name)
    }

    override fun videoInitialized() {
        IxmeRio.log(LogType.APP, "videoInitialized")
    }

    override fun onReceivedCommand(context: Context, command: String, payload: JSONObject) {
        if (command == "EVENT_LOG") {
            // EVENT_LOG payloads are also turned into a log entry for the handler. When
            // fromJSONObject gives null, no entry is logged. Every command, EVENT_LOG included,
            // still reaches onReceivedCommand below.
            IxmeRioLog.Data.fromJSONObject(payload)?.let { IxmeRio.handler?.log(it) }
        }
        IxmeRio.handler?.onReceivedCommand(context, command, payload)
    }

    override fun downloadCoupon(couponId: String) {
        // The host's result reaches the page as a DOWNLOAD_COUPON_RESULT command.
        IxmeRio.downloadCoupon(activity, couponId, ResultToPage("DOWNLOAD_COUPON_RESULT"))
    }

    override fun setSounds(context: Context, sounds: JSONArray) {
        // The previous manager is released before it is dropped, so a second sound list replaces
        // the first rather than adding to it.
        soundManager?.release()
        soundManager = IxmeRioSoundManager(context, sounds)
    }

    override fun onCampaignStatusChanged(status: String) {
        IxmeRio.handler?.onChangeCampaignStatus(activity, status)
    }

    override fun onChangedVideoExpanded(expanded: Boolean) {}

    override fun onPIPClicked() {
        activity.enterPIP(true)
    }

    override fun setPlaybackSpeed(speed: Float) {
        // When the inner player is null, the speed is dropped without effect.
        activity.getPlayer().player?.setPlaybackSpeed(speed)
    }

    /** The page's custom action: {"id", "type", "payload"}; the host's result goes back to the page. */
    override fun customAction(action: String) {
        val json = JSONObject(action)
        // optString turns a missing key into an empty string, so a partial action still reaches
        // the host.
        IxmeRio.customAction(activity, json.optString("id"), json.optString("type"), json.optString("payload"), ResultToPage("CUSTOM_ACTION_RESULT"))
    }

    /** The page's SHOW_CHAT_INPUT: the chat input over the player; what is sent goes back to the page. */
    override fun onChatClicked() {
        // The dialog observes the activity's lifecycle and is told the video's orientation before
        // it is shown, so it can lay itself out for landscape video.
        ChatInputDialog(activity, KeyboardShowListener(activity)).apply {
            activity.lifecycle.addObserver(lifecycleObserver)
            setLandscapeVideo(webView.isLandscapeVideo)
            show()
        }
    }

    override fun onSuccessCampaignJoin() {
        IxmeRio.isSuccessCampaignJoin = true
    }

    override fun onShareClicked(url: String) {
        activity.share(url)
    }

    override fun onConfigReceived(config: String) {
        // The raw value, for example "16:9", goes through the same aspect-ratio parsing as
        // setConfiguration.
        setConfiguration(JSONObject().put("videoAspectRatio", config).toString())
    }

    override fun close() {
        activity.close()
    }

    override fun showNativeDebug() {
        activity.showIxmeRioLogViewer()
    }

    /**
     * Called from the activity's onDestroy. After it, playSound and stopSound do nothing until the
     * page calls setSounds again.
     */
    fun release() {
        soundManager?.release()
        soundManager = null
    }

    /** Hands the host's coupon / custom-action result back to the page as the command [command]. */
    private inner class ResultToPage(private val command: String) : IxmeRioHandlerCallback {
        override fun couponResult(success: Boolean?, message: String?, popupStatus: IxmeRio.CouponPopupStatus?, alertType: IxmeRio.CouponPopupResultAlertType?) =
            send(success, message, popupStatus, alertType)

        override fun customActionResult(success: Boolean?, message: String?, popupStatus: IxmeRio.CouponPopupStatus?, alertType: IxmeRio.CouponPopupResultAlertType?) =
            send(success, message, popupStatus, alertType)

        override fun complete() {}

        private fun send(success: Boolean?, message: String?, popupStatus: IxmeRio.CouponPopupStatus?, alertType: IxmeRio.CouponPopupResultAlertType?) {
            // A null success is sent as false and a null message as "". A null status or alert
            // type drops its key, because JSONObject.put with a null value removes the key.
            val payload = JSONObject().put("success", success == true).put("message", message.orEmpty())
                .put("couponStatus", popupStatus?.name).put("alertType", alertType?.name)
            // Launched in the activity's lifecycle scope, so the command is sent on the main
            // thread. A result that arrives after the activity is destroyed is never sent.
            activity.lifecycleScope.launch { webView.sendCommand(command, payload.toString()) }
        }
    }
}
