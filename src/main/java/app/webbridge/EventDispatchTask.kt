/*
 * Routes an event from the web page to the bridge listener, or reports an error, depending on
 * opcode. With opcode 0 the first string is a JSON event, and its name and metadata.type choose
 * the route. Callback events reach onReceivedCommand, some after special handling. Other events
 * have their JSON payload parsed into typed arguments for one listener method. Any other opcode
 * treats the two strings as an error code and message. Failures on the event path are logged
 * through IxmeRioLogger instead of being thrown.
 */
package app.webbridge

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import logging.IxmeRioLogger

/**
 * The two strings mean different things by opcode: the event JSON and its payload for 0, and an
 * error code and message for anything else.
 */
class EventDispatchTask(
    private val bridge: WebViewBridge,
    private val eventOrCode: String,
    private val payloadOrMessage: String?,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                bridge.log("onReceiveIxmerioEvent", "ixmerioEvent=$eventOrCode, payload=$payloadOrMessage")
                try {
                    // The event string must be a JSON object with a string name and an object
                    // metadata. Otherwise JSONException reaches the outer catch and nothing is
                    // dispatched.
                    var `object` = JSONObject(eventOrCode)
                    val event: String = `object`.getString("name")
                    // Only the exact value USER_IMPLEMENTS_CALLBACK marks a callback. A missing
                    // type throws.
                    val isCallback: Boolean =
                        `object`.getJSONObject("metadata").get("type") == "USER_IMPLEMENTS_CALLBACK"
                    val webView = bridge.webView
                    val listener = bridge.listener
                    try {
                        val json: String
                        if (isCallback) {
                            if (event == "ON_SUCCESS_CAMPAIGN_JOIN") {
                                listener.onSuccessCampaignJoin()
                            } else if (event == "WILL_REDIRECT_CAMPAIGN") {
                                // Returning here on a null payload also skips the
                                // onReceivedCommand call below for this event.
                                if (payloadOrMessage == null) return
                                `object` = JSONObject(payloadOrMessage)
                                // A payload without ck passes an empty string, while {"ck":"x1"}
                                // passes x1.
                                json = if (`object`.has("ck")) `object`.getString("ck") else ""
                                listener.willRedirectCampaign(json)
                            }
                            // Every callback event reaches this call, whether or not it was
                            // special-cased. A null payload becomes an empty JSON object, except
                            // for the redirect event, which has already returned.
                            listener.onReceivedCommand(webView.context, event, JSONObject(payloadOrMessage ?: "{}"))
                        } else {
                            // Non-callback events need a payload, and a null one drops them
                            // silently, even SHOW_NATIVE_DEBUG, which never reads it.
                            if (payloadOrMessage == null) return
                            // Unknown event names fall through and do nothing.
                            when (event) {
                                "SHOW_NATIVE_DEBUG" -> {
                                    listener.showNativeDebug()
                                }
                                "SET_VIDEO_POSITION" -> {
                                    `object` = JSONObject(payloadOrMessage)
                                    // All five keys are required. A missing or mistyped one throws
                                    // before setVideoPosition runs, and the inner catch logs it.
                                    listener.setVideoPosition(
                                        `object`.getInt("x"),
                                        `object`.getInt("y"),
                                        `object`.getInt("width"),
                                        `object`.getInt("height"),
                                        `object`.getBoolean("centerCrop"),
                                    )
                                }
                                "SET_PLAYBACK_SPEED" -> {
                                    // rate is read as a double and narrowed, so 1.5 arrives as
                                    // 1.5f.
                                    val v =
                                        JSONObject(payloadOrMessage).getDouble("rate").toFloat()
                                    listener.setPlaybackSpeed(v)
                                }
                                "ON_CONFIG_RECEIVED" -> {
                                    val ratio =
                                        JSONObject(payloadOrMessage).getString("videoAspectRatio")
                                    listener.onConfigReceived(ratio)
                                }
                                "ON_CHANGED_VIDEO_EXPANDED" -> {
                                    val expanded =
                                        JSONObject(payloadOrMessage).getBoolean("videoExpanded")
                                    listener.onChangedVideoExpanded(expanded)
                                }
                                "SET_SOUNDS" -> {
                                    val sounds = JSONObject(payloadOrMessage).getJSONArray("sounds")
                                    listener.setSounds(webView.context, sounds)
                                }
                                "PLAY_SOUND" -> {
                                    `object` = JSONObject(payloadOrMessage)
                                    listener.playSound(
                                        `object`.getString("alias"),
                                        `object`.getString("url"),
                                    )
                                }
                                "STOP_SOUND" -> {
                                    val alias =
                                        JSONObject(payloadOrMessage).getString("alias")
                                    listener.stopSound(alias)
                                }
                                "VIBRATE" -> {
                                    val vibrationType =
                                        JSONObject(payloadOrMessage).getString("type")
                                    listener.vibrate(vibrationType)
                                }
                                "OPEN_DEEPLINK" -> {
                                    // scheme goes to Uri.parse unchanged, which does not validate
                                    // it.
                                    val uri =
                                        Uri.parse(JSONObject(payloadOrMessage).getString("scheme"))
                                    listener.openDeeplink(uri)
                                }
                                "SET_SCREEN_ORIENTATION" -> {
                                    val orientation =
                                        JSONObject(payloadOrMessage).getString("orientation")
                                    listener.setScreenOrientation(orientation)
                                }
                                else -> Unit
                            }
                        }
                    } catch (e: Exception) {
                        // This catch logs failures in payload parsing and listener calls. The
                        // outer catch covers failures in reading the event itself.
                        IxmeRioLogger.error(e)
                    }
                } catch (e: Exception) {
                    IxmeRioLogger.error(e)
                }
            }
            else -> {
                bridge.log("ERROR", "$eventOrCode, $payloadOrMessage")
                // payload!! throws NullPointerException after the error is logged when the message
                // is null, and nothing here catches it.
                bridge.listener.error(eventOrCode, payloadOrMessage!!)
            }
        }
    }
}
