/*
 * Lets page JavaScript send marketing events to Braze, Facebook or Firebase through
 * MarketingEventLogger. Each method parses its parameters string as a JSON object into a Map. It
 * then hands the event name and that map to the matching logger method.
 */
package app.ixmerio.jsbridge

import android.webkit.JavascriptInterface
import analytics.MarketingEventLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelribex.posty.service.log.WebLogsFieldDeserializer
import com.google.gson.reflect.TypeToken as a_2

class MarketingLogBridge(
    private val marketingEventLogger: MarketingEventLogger,
) {
    /**
     * This Gson carries WebLogsFieldDeserializer, registered for the raw Map type, and all three
     * methods share it.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Map::class.java, WebLogsFieldDeserializer())
        .create()

    @JavascriptInterface
    fun logBraze(eventName: String, parameters: String) {
        // The anonymous TypeToken subclass keeps Map<String, Any> as a runtime type that Gson can
        // read.
        val type = object : a_2<Map<String, Any>>() {}.type
        val map = runCatching { gson.fromJson<Map<String, Any>>(parameters, type) }.getOrNull() ?: return // empty or malformed: nothing to log
        marketingEventLogger.logBraze(eventName, map)
    }

    @JavascriptInterface
    fun logFacebook(eventName: String, parameters: String) {
        val type = object : a_2<Map<String, Any>>() {}.type
        val map = runCatching { gson.fromJson<Map<String, Any>>(parameters, type) }.getOrNull() ?: return // empty or malformed: nothing to log
        marketingEventLogger.logFacebook(eventName, map)
    }

    @JavascriptInterface
    fun logFirebase(eventName: String, parameters: String) {
        val type = object : a_2<Map<String, Any>>() {}.type
        val map = runCatching { gson.fromJson<Map<String, Any>>(parameters, type) }.getOrNull() ?: return // empty or malformed: nothing to log
        marketingEventLogger.logFirebase(eventName, map)
    }

    companion object {
        const val NAME = "pelribex-mkt"
    }
}
