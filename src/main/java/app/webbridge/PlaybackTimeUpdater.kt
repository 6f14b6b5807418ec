package app.webbridge

import cloud.ixmerio.sdk.IxmeRioPlayerActivity
import kotlinx.coroutines.delay

class PlaybackTimeUpdater(private val activity: IxmeRioPlayerActivity) {

    // Reports the playback position (in seconds) to the web view every 500 ms.
    suspend fun update() {
        // Runs until the calling coroutine is cancelled; delay is where that cancellation takes
        // effect.
        repeat(Int.MAX_VALUE) {
            if (activity.getPlayer().isPlaying()) {
                activity.getPlayerWebView().videoTimeUpdated(activity.getPlayer().getCurrentPosition().toFloat() / 1000)
            }
            delay(500)
        }
    }
}
