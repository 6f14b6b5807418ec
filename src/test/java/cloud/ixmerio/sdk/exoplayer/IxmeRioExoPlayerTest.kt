/*
 * Tests IxmeRioExoPlayer alone in a bare Activity, under a plain Application so the app's startup
 * does not run. initializePlayer creates the player before prepareVideo is called. A single URL
 * becomes the current media item, a list gives a playlist, and HTTP errors arrive through
 * ixmeRioExoEventListener. The test alternates idling the main looper and sleeping until a
 * response code comes in.
 */
package cloud.ixmerio.sdk.exoplayer

import android.app.Activity
import java.util.concurrent.TimeUnit
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.ShopServer

/** The SDK's player view: HLS through its own HLS source, others as media items; mute, seek, speed, release; HTTP errors to its listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the view alone: the app itself is not started here
class IxmeRioExoPlayerTest {

    @Test
    fun preparesMutesSeeksChangesSpeedReleasesAndReportsHttpErrors() {
        ShopServer.start()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = IxmeRioExoPlayer(activity)
        activity.setContentView(view)
        val codes = ArrayList<Int>()
        view.ixmeRioExoEventListener = object : IxmeRioExoPlayer.IxmeRioExoEventListener {
            override fun onResponseCode(responseCode: Int) { codes.add(responseCode) }
        }
        view.initializePlayer(false)
        // ShopServer answers this path with 404, which reaches the listener as the first code.
        val hls = "https://www.player.example/live/none/master.m3u8" // the stand-in has no such stream
        view.prepareVideo(hls)
        assertEquals(hls, view.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // At most 100 rounds, each idling 100 ms of looper time and sleeping 50 ms of real time,
        // which caps real waiting near 5 s. Once a code arrives the remaining rounds do nothing.
        repeat(100) { if (codes.isEmpty()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) } }
        assertEquals(404, codes.first())

        val mp4 = "https://www.player.example/clip.mp4"
        // The mp4 is the second item of the list, at index 1.
        view.prepareVideos(listOf(hls, mp4))
        assertEquals(mp4, view.player!!.getMediaItemAt(1).localConfiguration!!.uri.toString())
        view.setVolume(0f)
        // Seeks to index 1 at 2000 ms, and the getters read these values straight back, before any
        // playback.
        view.seekTo(1, 2000)
        view.setPlaybackSpeed(1.5f)
        assertEquals(listOf(0f, 1, 2000L, 1.5f), listOf(view.getVolume(),
            view.getCurrentMediaItemIndex(), view.getCurrentPosition(), view.player!!.playbackParameters.speed))
        var released = false
        // The callback has run by the time releasePlayer returns, and isInitPlayer is false
        // afterwards.
        view.releasePlayer { released = true }
        assertEquals(listOf(true, false), listOf(released, view.isInitPlayer()))
    }
}
