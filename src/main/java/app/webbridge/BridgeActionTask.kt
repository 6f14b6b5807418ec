/*
 * Each branch logs the action name through bridge.log before calling the listener, so the log
 * entry comes before the effect.
 */
package app.webbridge

// Forwards a parameterless web bridge action to the bridge listener, selected by opcode.
class BridgeActionTask(
    private val bridge: WebViewBridge,
    private val opcode: Int,
) : Runnable {
    override fun run() {
        // Any opcode outside 0 to 8, negatives included, skips logging and goes to onChatClick.
        when (opcode) {
            0 -> { bridge.log("DISABLE_SWIPE_DOWN"); bridge.listener.setSwipeDown(false) }
            1 -> { bridge.log("ENTER_PIP"); bridge.listener.onPIPClicked() }
            2 -> { bridge.log("PLAY_VIDEO"); bridge.listener.playVideoByWeb() }
            3 -> { bridge.log("ENABLE_SWIPE_DOWN"); bridge.listener.setSwipeDown(true) }
            // Opcode 4 only logs and makes no listener call.
            4 -> bridge.log("SHOW_NATIVE_DEBUG")
            5 -> { bridge.log("SYSTEM_INIT"); bridge.listener.videoInitialized() }
            6 -> { bridge.log("RELOAD_VIDEO"); bridge.listener.reloadVideo() }
            7 -> { bridge.log("PAUSE_VIDEO"); bridge.listener.pause() }
            8 -> { bridge.log("CLOSE"); bridge.listener.close() }
            else -> bridge.onChatClick(Unit)
        }
    }
}
