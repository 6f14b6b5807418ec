/*
 * Exposes methods that page JavaScript calls through a WebView interface and turns each call into
 * app work. WebView calls these methods off the main thread, so most of them post their work to a
 * main-looper Handler before calling the WebBridge listener or IxmeRioManager. The logging calls
 * subl and fubl, and vibrateWithDuration, run on the calling thread instead. A malformed profile
 * or vibration argument drops the call, while a malformed preview map only becomes null.
 */
package app.ixmerio.jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.widget.Toast
import app.device.DeviceVibrator
import app.log.UserBehaviorLogger
import app.ui.LiveDataUtils.ignoreFailure
import app.main2.IxmeRioManager
import com.google.gson.Gson
import com.pelribex.posty.domain.model.Profile
import org.json.JSONObject
import com.google.gson.reflect.TypeToken as a_2
import java.util.LinkedHashMap

open class AppJsBridge(listener: WebBridge) {

    /**
     * Bound to the main looper, so every posted block runs on the UI thread in the order it was
     * posted.
     */
    private val handler = Handler(Looper.getMainLooper())
    val listener: WebBridge = listener
    /**
     * Created on first use, by updateProfile or by a preview call that has a non-null third
     * argument.
     */
    private val gson = lazy { Gson() }

    @JavascriptInterface
    fun openBottomSheet(url: String, height: Int?) {
        handler.post { listener.onShowBottomSheet(url, height) }
    }

    @JavascriptInterface
    fun loginWithKakao(authCallbackUrl: String, redirectUrl: String) {
        handler.post { listener.onLoginWithKakao(authCallbackUrl, redirectUrl) }
    }

    @JavascriptInterface
    fun playIxmerio(campaignKey: String) {
        handler.post { IxmeRioManager.play(campaignKey) }
    }

    @JavascriptInterface
    fun stopIxmerio() {
        handler.post { IxmeRioManager.stop() }
    }

    /**
     * JavaScript calls pick an overload by argument count, and the shorter forms route to the
     * three-argument one: playIxmerioPreview("k") ends as playPreview("k", null, null).
     */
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
        handler.post {
            // The second argument is the navigation and the third its JSON sub-navigation map.
            val navigationSub = customUserId?.let {
                // A string that is not a JSON object yields null here, and the preview still plays
                // without the map.
                runCatching { gson.value.fromJson<LinkedHashMap<String, Any>>(it, LinkedHashMapTypeToken().type) }.getOrNull()
            }
            IxmeRioManager.playPreview(campaignKey, phoneNumber, navigationSub)
        }
    }


    @JavascriptInterface
    fun updateProfile(value: String?) {
        // Parsing runs on the JavaScript thread, and only a successful parse is posted to the
        // listener.
        runCatching { gson.value.fromJson(value, Profile::class.java) }
            .onSuccess {
                handler.post { listener.onUpdateProfile(it) }
            }
    }

    @JavascriptInterface
    fun subl(log: String) {
        // An empty string and the text "undefined" are not sent.
        if (log.isEmpty() || log == "undefined") return

        UserBehaviorLogger.sendUserBehaviorLog(log)
    }

    @JavascriptInterface
    fun fubl() {
        UserBehaviorLogger.flush()
    }

    @JavascriptInterface
    fun toast(message: String) {
        handler.post { listener.onToast(message, Toast.LENGTH_SHORT) }
    }

    /**
     * Passes amount as the toast duration, where the one-argument form uses Toast.LENGTH_SHORT.
     */
    @JavascriptInterface
    fun toast(message: String, amount: Int) {
        handler.post { listener.onToast(message, amount) }
    }

    @JavascriptInterface
    fun vibrateWithDuration(jsonString: String) {
        runCatching {
            // Expects an object such as {"duration":300}. Bad JSON or a missing key throws here,
            // and the vibration is skipped.
            val durationMillis = JSONObject(jsonString).getLong("duration")
            DeviceVibrator.vibrate(durationMillis)
        }.ignoreFailure()
    }

    @JavascriptInterface
    fun updateCart() {
        handler.post { listener.onUpdateCart() }
    }

    @JavascriptInterface
    fun back() {
        handler.post { listener.onBack() }
    }

    @JavascriptInterface
    fun close() {
        handler.post { listener.onClose() }
    }

    @JavascriptInterface
    fun can() {
        handler.post { listener.onCheckAppNotificationStatus() }
    }

    /**
     * Subclassing TypeToken keeps LinkedHashMap<String, Any> as the runtime target type, so parsed
     * keys keep their JSON order.
     */
    private class LinkedHashMapTypeToken: a_2<LinkedHashMap<String, Any>>()
    
    companion object {
        const val NAME = "posty"
    }
}
