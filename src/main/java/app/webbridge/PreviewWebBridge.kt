/*
 * Answers web-bridge calls for a preview web view, mostly by forwarding each one to the owner's
 * optional listener. Calls are dropped silently when no listener is set. A few calls touch global
 * IxmeRio state instead: the campaign key, the join flag, logging and command handling.
 * setConfiguration parses a JSON config on the web view's thread and reports to the listener
 * whether parsing completed. Several callbacks have empty bodies and do nothing.
 */
package app.webbridge

import android.content.Context
import android.net.Uri
import logging.IxmeRioLogger
import org.json.JSONException
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioLog
import cloud.ixmerio.sdk.IxmeRioPlayerPreviewWebView
import org.json.JSONArray
import org.json.JSONObject

class PreviewWebBridge(private val owner: IxmeRioPlayerPreviewWebView): WebBridgeCallback {
    override fun willRedirectCampaign(campaignKey: String) {
        // An empty key is ignored, so neither the global key nor the listener changes.
        if (campaignKey.isNotEmpty()) {
            IxmeRio.setCampaignKey(campaignKey)
            owner.listener?.willRedirectCampaign(campaignKey)
        }
    }

    override fun onSuccessCampaignJoin() {
        // Sets a global flag on IxmeRio; nothing in this bridge resets it.
        IxmeRio.isSuccessCampaignJoin = true
    }

    override fun videoInitialized() {
        owner.listener?.videoInitialized()
    }

    override fun navigation(command: String?) {
        owner.listener?.navigation(command)
    }

    override fun playSound(alias: String, url: String) {
        owner.listener?.playSound(alias, url)
    }

    override fun stopSound(alias: String) {}

    /**
     * context is unused; only the sound array reaches the listener.
     */
    override fun setSounds(context: Context, sounds: JSONArray) {
        owner.listener?.setSounds(sounds)
    }

    override fun setVideoMute(isMute: Boolean) {
        owner.listener?.setVideoMute(isMute)
    }

    override fun setIsPlayingVideo(isPlaying: Boolean) {
    }

    override fun getWebLogCallback(): (String) -> Unit {
        // The returned function discards every web log message.
        return { }
    }

    override fun onShareClicked(url: String) {
        owner.listener?.onShareClicked(url)
    }

    override fun getLibraryVersionName(): String {
        return "1.4.9"
    }

    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
        // For EVENT_LOG, the data is logged first if it parses. Every command, EVENT_LOG included,
        // is then still passed to the handler.
        if (command == "EVENT_LOG") {
            IxmeRioLog.Data.fromJSONObject(data)?.let { logData ->
                IxmeRio.handler?.log(logData)
            }
        }
        IxmeRio.handler?.onReceivedCommand(context, command, data)
    }

    override fun posterImageDownload(url: String?) {
        owner.listener?.onPosterImage(url)
    }

    override fun setScreenOrientation(orientation: String) {}

    override fun downloadCoupon(couponCode: String?) {
        owner.listener?.downloadCoupon(couponCode)
    }

    override fun pause() {
        owner.listener?.pause()
    }

    override fun reloadVideo() {
        owner.listener?.reloadVideo()
    }

    override fun playVideoByWeb() {
        owner.listener?.playVideoByWeb()
    }

    override fun written(height: Int) {
        owner.listener?.written(height)
    }
    override fun onConfigReceived(videoRatio: String) {
        owner.listener?.onAspectRatio(videoRatio)
    }

    override fun setConfiguration(jsonResultString: String) {
        // Parsing and all listener calls run later on the web view's thread, not on the calling
        // thread.
        owner.webView.post {
            val listener = owner.listener
            try {
                val config = JSONObject(jsonResultString)
                // The three chat-input keys, isReplay and campaignInfo are required. Any missing
                // or mistyped one throws JSONException, and the config is reported as failed.
                val placeholder = config.getString("chatInputPlaceholderText")
                val sendText = config.getString("chatInputSendText")
                val maxLength = config.getInt("chatInputMaxLength")
                // videoAspectRatio is optional. If present, the listener gets the value read back
                // from owner after setting it; otherwise it gets the fixed 9:16.
                if (config.has("videoAspectRatio")) {
                    owner.setVideoAspectRatio(config.getString("videoAspectRatio"))
                    listener?.onAspectRatio(owner.getVideoAspectRatio())
                } else {
                    listener?.onAspectRatio("9:16")
                }
                listener?.setChatInputInfo(placeholder, sendText, maxLength)
                // A failure on isReplay or campaignInfo comes after the aspect ratio and
                // chat-input info were already delivered.
                listener?.setMode(config.getBoolean("isReplay"))
                listener?.onCampaignInfo(config.getJSONObject("campaignInfo"))
            } catch (ex: JSONException) {
                IxmeRioLogger.error(ex)
                listener?.completeConfiguration(false)
                // Returning here skips the success report, so completeConfiguration is called only
                // once, with false.
                return@post
            }
            listener?.completeConfiguration(true)
        }
    }

    override fun setSwipeDown(isEnable: Boolean) {
        // The owner's pipEnabled is updated even when no listener is set.
        owner.pipEnabled = isEnable
        owner.listener?.setSwipeDown(isEnable)
    }

    override fun setUserName(userName: String) {
        owner.listener?.setUserName(userName)
    }

    override fun error(code: String, message: String) {
        owner.listener?.error(code,message)
    }

    override fun close() {
        owner.listener?.close()
    }

    override fun seekTo(millisecondTime: Float) {
        owner.listener?.seekTo(millisecondTime)
    }

    override fun setLiveStreamUrl(url: String?) {
        owner.listener?.setLiveStreamUrl(url)
    }

    override fun customAction(jsonString: String) {
        owner.listener?.customAction(jsonString)
    }

    override fun onCampaignStatusChanged(status: String) {
        owner.listener?.onCampaignStatusChanged(status)
    }

    override fun setVideoPosition(left: Int, top: Int, right: Int, bottom: Int, isVisibleController: Boolean) {}

    override fun setReplayVideoSize(width: Int, height: Int) {
        owner.listener?.setReplayVideoSize(width,height)
    }

    override fun setPlaybackSpeed(speed: Float) {}


    override fun onChangedVideoExpanded(isExpended: Boolean) {}

    override fun vibrate(pattern: String) {
        owner.listener?.onVibrate(pattern)
    }

    override fun onChatClicked() {
        owner.listener?.onChatClicked()
    }

    override fun openDeeplink(uri: Uri) {
        // The listener receives the Uri in its string form.
        owner.listener?.openDeeplink(uri.toString())
    }

    override fun showNativeDebug() {}

    override fun onPIPClicked() {
        owner.listener?.onPIPClicked()
    }


}
