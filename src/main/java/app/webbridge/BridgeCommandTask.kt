/*
 * Each branch logs the command name with its payload, then gives the payload to the listener
 * method for that opcode. Branches differ on a null payload: some assert it is non-null, some log
 * it as null and pass it on, and some skip the listener call.
 */
package app.webbridge

// Forwards a web bridge command with a string payload to the bridge listener, selected by opcode.
class BridgeCommandTask(
    private val bridge: WebViewBridge,
    private val payload: String?,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                // payload!! throws NullPointerException on a null payload before the listener is
                // reached, and opcodes 0, 1, 2, 4, 6 and 8 all do this.
                bridge.log("ON_CAMPAIGN_STATUS_CHANGED", payload!!)
                bridge.listener.onCampaignStatusChanged(payload)
            }
            1 -> {
                bridge.log("SET_CONF", payload!!)
                bridge.listener.setConfiguration(payload)
            }
            2 -> {
                bridge.log("SET_USER_NAME", payload!!)
                bridge.listener.setUserName(payload)
            }
            3 -> {
                // A non-null payload is logged in single quotes, so abc logs as 'abc' and null
                // logs as the bare word null. The listener still receives the null.
                bridge.log("SET_POSTER_URL", payload?.let { "'$it'" } ?: "null")
                bridge.listener.posterImageDownload(payload)
            }
            4 -> {
                bridge.log("DEBUG_LOG", payload!!)
            }
            5 -> {
                // A null payload is logged as null and then skipped, so downloadCoupon never sees
                // null.
                bridge.log("DOWNLOAD_COUPON", payload ?: "null")
                if (payload != null) {
                    bridge.listener.downloadCoupon(payload)
                }
            }
            6 -> {
                bridge.log("CLICK_SHARE_BTN", payload!!)
                bridge.listener.onShareClicked(payload)
            }
            7 -> {
                bridge.log("NAVIGATION", payload?.let { "'$it'" } ?: "null")
                if (payload != null) {
                    // Surrounding whitespace is trimmed only for the listener, so " home " reaches
                    // navigation as "home" while the log shows the untrimmed value.
                    bridge.listener.navigation(payload.trim())
                }
            }
            8 -> {
                bridge.log("CUSTOM_ACTION", payload!!)
                bridge.listener.customAction(payload)
            }
            else -> {
                // Every opcode outside 0 to 8 ends here and passes the payload, possibly null, to
                // setLiveStreamUrl.
                bridge.log("SET_LIVE_STREAM_URL", payload?.let { "'$it'" } ?: "null")
                bridge.listener.setLiveStreamUrl(payload)
            }
        }
    }
}
