package app.ixmerio.jsbridge

import J8.b_2
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.device.DeviceVibrator
import app.dispatch.TaskDispatcher
import app.log.UserBehaviorLogger
import app.result.ignoreFailure
import app.runnable.ArgPairRunnable
import app.runnable.ArgTripleRunnable
import app.service.ServiceStartTask
import app.webbridge.IxmeRioActionRunnable
import com.google.gson.Gson
import com.pelribex.posty.domain.model.Profile
import org.json.JSONObject
import util.future.DispatchRunnable
import c5.a_2
import java.util.LinkedHashMap

open class AppJsBridge(listener: VolumeHost) : b_2 {

    private val handler = Handler(Looper.getMainLooper())
    val listener: VolumeHost = listener
    private val gson = lazy { Gson() }

    @JavascriptInterface
    fun openBottomSheet(url: String, height: Int?) {
        handler.post(ArgPairRunnable(this, url, 1, height))
    }

    @JavascriptInterface
    fun loginWithKakao(authCallbackUrl: String, redirectUrl: String) {
        handler.post(ArgPairRunnable(this, authCallbackUrl, 2, redirectUrl))
    }

    @JavascriptInterface
    fun playIxmerio(campaignKey: String) {
        handler.post( ServiceStartTask(campaignKey, 7) )
    }

    @JavascriptInterface
    fun stopIxmerio() {
        handler.post( IxmeRioActionRunnable(7) )
    }

    @JavascriptInterface
    fun playIxmerioPreview(campaignKey: String) {
        playIxmerioPreview(campaignKey, null, null)
    }

    @JavascriptInterface
    fun playIxmerioPreview(campaignKey: String, phoneNumber: String?) {
        playIxmerioPreview(campaignKey, phoneNumber, null)
    }

    @JavascriptInterface
    fun playIxmerioPreview(campaignKey: String, phoneNumber: String?, customUserId: String?) {
        handler.post(ArgTripleRunnable(customUserId, campaignKey, phoneNumber, this, 1))
    }


    @JavascriptInterface
    fun updateProfile(value: String?) {
        runCatching { gson.value.fromJson(value, Profile::class.java) }
            .onSuccess {
                handler.post(TaskDispatcher(this, it, 7))
            }
    }

    @JavascriptInterface
    fun subl(log: String) {
        if (log.isEmpty() || log == "undefined") return

        UserBehaviorLogger.sendUserBehaviorLog(log)
    }

    @JavascriptInterface
    fun fubl() {
        UserBehaviorLogger.flush()
    }

    @JavascriptInterface
    fun toast(message: String) {
        handler.post(TaskDispatcher(this, message, 8))
    }

    @JavascriptInterface
    fun toast(message: String, amount: Int) {
        val runnable = DispatchRunnable(this, message, amount, 1)
        handler.post(runnable)
    }

    @JavascriptInterface
    fun vibrateWithDuration(jsonString: String) {
        runCatching {
            val durationMillis = JSONObject(jsonString).getLong("duration")
            DeviceVibrator.vibrate(durationMillis)
        }.ignoreFailure()
    }

    @JavascriptInterface
    fun updateCart() {
        handler.post( VolumeSource(this, 2) )
    }

    @JavascriptInterface
    fun back() {
        handler.post( VolumeSource(this, 0) )
    }

    @JavascriptInterface
    fun close() {
        handler.post( VolumeSource(this, 1) )
    }

    @JavascriptInterface
    fun can() {
        handler.post( VolumeSource(this, 3) )
    }

    private class LinkedHashMapTypeToken: a_2<LinkedHashMap<String, Any>>()
    
    companion object {
        const val NAME = "posty"
    }
}
