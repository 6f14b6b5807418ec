/*
 * Logs the requested time in seconds, then asks the bridge listener to seek there.
 */
package app.webbridge

class SeekTask(
    private val bridge: WebViewBridge,
    private val timeSeconds: Float,
) : Runnable {
    override fun run() {
        bridge.log("SET_VIDEO_CURRENT_TIME", timeSeconds.toString())
        bridge.listener.seekTo(timeSeconds)
    }
}
