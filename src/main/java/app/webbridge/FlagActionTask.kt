/*
 * Delivers one boolean to a target chosen by opcode. Opcodes 0 and 1 log and then set the playing
 * and mute state on a WebViewBridge listener. Any other opcode gives the flag to
 * onSkipSilenceEnabledChanged through the b field of a C_2 target.
 */
package app.webbridge

import d4.p0_2
import h3.C_2
import h3.D_2
import f3.O_2

class FlagActionTask(
    private val flag: Boolean,
    private val opcode: Int,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                // target is cast without a check against opcode, so a mismatched pair throws
                // ClassCastException.
                val bridge = target as WebViewBridge
                bridge.log("SET_IS_PLAYING_VIDEO", flag.toString())
                bridge.listener.setIsPlayingVideo(flag)
            }
            1 -> {
                val bridge = target as WebViewBridge
                bridge.log("SET_VIDEO_MUTE", "isMuted=$flag")
                bridge.listener.setVideoMute(flag)
            }
            else -> {
                // Target is an event dispatcher here; notify its listener.
                val p = p0_2.castNonNull((target as C_2).b) as D_2
                val s = p as O_2
                s.onSkipSilenceEnabledChanged(flag)
            }
        }
    }
}
