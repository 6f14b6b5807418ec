package cloud.ixmerio.sdk.exoplayer

import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's player view prepares the URLs it is given: HLS through its own HLS source, others as media items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view alone: the app itself is not started here
class IxmeRioExoPlayerTest {

    @Test
    fun preparesHlsAndProgressiveUrls() {
        val view = IxmeRioExoPlayer(RuntimeEnvironment.getApplication())
        view.initializePlayer(false)
        val hls = "https://www.player.example/live/master.m3u8"
        view.prepareVideo(hls)
        assertEquals(hls, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(IxmeRioExoPlayer.State.STATE_IDLE, view.getState())

        val mp4 = "https://www.player.example/clip.mp4"
        view.prepareVideos(listOf(hls, mp4))
        assertEquals(2, view.player!!.mediaItemCount)
        assertEquals(mp4, view.player!!.getMediaItemAt(1).localConfiguration!!.uri.toString())
        view.releasePlayer()
        assertEquals(false, view.isInitPlayer())
    }
}
