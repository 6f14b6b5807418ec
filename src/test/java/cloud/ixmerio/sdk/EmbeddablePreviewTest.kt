/*
 * Runs both embeddable preview views inside a MainActivity, with ShopServer supplying the campaign
 * data. First it mounts an IxmeRioPreview at 540 x 960, wires its ratio and close listeners, ties
 * it to the activity's lifecycle and starts it with an access key and campaign key. It then checks
 * the player found by its view id, and after that drives an IxmeRioSwipePreview the same way. The
 * lambdas given to await return null until the wanted state exists, and each result is then used
 * as non-null.
 */
package cloud.ixmerio.sdk

import android.view.View
import android.view.ViewGroup
import app.webbridge.ViewIds
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.main.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.ShopServer

/** The SDK's embeddable previews in a host screen: the preview plays its campaign's live preview stream muted, reports its ratio and closes; the swipe preview pages around its middle preview. */
@RunWith(AppHostRunner::class)
class EmbeddablePreviewTest {

    @Test fun previewsPlayTheLiveInfosStreamReportTheirRatioCloseAndPage() {
        ShopServer.start()
        // Reset follows start so the server's data is back at its initial state, whatever earlier
        // tests changed.
        ShopServer.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val preview = IxmeRioPreview(main)
        main.addContentView(preview, ViewGroup.LayoutParams(540, 960))
        val ratios = ArrayList<String>()
        var closed = false
        preview.setOnDimensionRatioListener(object : IxmeRioPreview.OnDimensionRatioListener { override fun onRatio(ratio: String) { ratios.add(ratio) } })
        preview.setOnCloseListener(object : IxmeRioPreview.OnCloseListener { override fun onClosed(view: IxmeRioPreview) { closed = true } })
        // Passing the activity as lifecycle observer ties the preview's player to MainActivity's
        // lifecycle.
        preview.setLifecycleObserver(main)
        // Turns on the close button that is clicked further down.
        preview.useCloseButton(true)
        preview.start("ak", "ck2")

        val player = preview.findViewById<IxmeRioExoPlayer>(ViewIds.viewPreviewIxmerioPlayerView)
        // The stream URL carries ck2, the campaign key passed to start, so the preview plays that
        // campaign's own preview stream.
        assertEquals("https://www.player.example/live/ck2/preview.m3u8", await { player.player?.currentMediaItem?.localConfiguration?.uri?.toString() })
        // A volume of 0f is the muted state; playWhenReady then shows the player starts on its
        // own.
        assertEquals(0f, player.getVolume())
        assertTrue(player.player!!.playWhenReady)
        // The listener fires exactly once, with "16:9", so the list holds a single entry.
        assertEquals(listOf("16:9"), ratios)
        preview.findViewById<View>(ViewIds.viewPreviewIxmerioCloseButton).performClick()
        assertTrue(closed)
        // Closing also releases the player, so isInitPlayer turns false.
        assertEquals(false, player.isInitPlayer())

        val swipe = IxmeRioSwipePreview(main)
        main.addContentView(swipe, ViewGroup.LayoutParams(540, 960))
        swipe.setLifecycleObserver(main)
        swipe.start("ak", "ck1")
        // getPreview gives the page in the middle once the pager has built its pages.
        val middle = await { swipe.getPreview() }
        // Index 1 is the middle page, with one page on each side.
        assertEquals(1, swipe.pager.currentItem)
        val swipePlayer = middle.findViewById<IxmeRioExoPlayer>(ViewIds.viewPreviewIxmerioPlayerView)
        assertEquals("https://www.player.example/live/ck1/preview.m3u8", await { swipePlayer.player?.currentMediaItem?.localConfiguration?.uri?.toString() })
        swipe.pager.setCurrentItem(0, false) // a swipe that did not pass half the page springs back
        // takeIf turns every other index into null, so await waits until the pager has returned to
        // page 1.
        assertEquals(1, await { swipe.pager.currentItem.takeIf { it == 1 } })
        // release both hides the swipe view and frees the middle page's player.
        swipe.release()
        assertEquals(View.GONE, swipe.visibility)
        assertEquals(false, swipePlayer.isInitPlayer())
    }

}
