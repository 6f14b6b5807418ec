/*
 * Holds one OkHttp response and acts on it when run. It either forwards the status code to the
 * player's event listener, or counts recent response URLs so it can restart a player that is
 * loading but not playing.
 */
package player.support

import android.net.Uri
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import com.google.android.exoplayer2.util.Util
import okhttp3.Response

/**
 * Mode 0 reports the response code; any other mode records the response URL while the player is
 * loading without playing and restarts playback once all recorded URLs have content type 2.
 */
internal class ResponseRunnable : Runnable {
    private var exoPlayer: IxmeRioExoPlayer
    private var response: Response
    private var mode: Int

    constructor(exoPlayer: IxmeRioExoPlayer, response: Response, mode: Int) : super() {
        this.exoPlayer= exoPlayer
        this.response = response
        this.mode = mode
    }

    override fun run() {
        if (mode == 0) {
            exoPlayer.ixmeRioExoEventListener?.onResponseCode(response.code)
        } else {
            // Nothing is recorded while playing, while not loading, or before the player exists.
            if(exoPlayer.player != null && exoPlayer.player?.isPlaying == false &&  exoPlayer.player?.isLoading == true) {
                // Keyed by timestamp, so two responses in the same millisecond keep only the later
                // URL.
                exoPlayer.responseUrlCache.put(System.currentTimeMillis(), response.request.url.toString())
                if (exoPlayer.responseUrlCache.size >= 7) {
                    var isReinit = true

                    // return@onEach only ends the current lambda call, so iteration continues, but
                    // isReinit stays false once any URL infers a type other than 2.
                    exoPlayer.responseUrlCache.values.onEach {
                        val type = Util.inferContentType(Uri.parse(it))
                        if (type != 2) {
                            isReinit = false
                            return@onEach
                        }
                    }
                    if (isReinit) {
                        // Cleared first, so another restart needs seven freshly recorded URLs.
                        exoPlayer.responseUrlCache.clear()

                        exoPlayer.player?.stop()
                        exoPlayer.player?.prepare()
                        exoPlayer.player?.seekToNext()
                        exoPlayer.player?.play()
                    }
                }
            }
        }
    }
}
