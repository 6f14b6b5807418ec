/*
 * Tests the popup preview started by the page's posty JavaScript interface inside MainActivity.
 * The interface is found by walking the decor view for WebViews and asking each one's shadow for
 * an object named posty. playIxmerioPreview then shows a PopupWindow whose muted player streams
 * the campaign's preview. Touch events go to the popup's content view, each followed by idling.
 * The test checks three ways the popup goes away: a drag off screen, the main screen's pause after
 * a tap, and a back press.
 */
package cloud.ixmerio.sdk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.PopupWindow
import app.config.ApiConfig
import app.ixmerio.jsbridge.AppJsBridge
import app.webbridge.ViewIds
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.main.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import standin.ShopServer

/** The popup preview from a page's `posty.playIxmerioPreview`: shown, dragged out, tapped into the player, stopped by the main screen's pause and back. */
@RunWith(AppHostRunner::class)
class PreviewPopupTest {
    /**
     * A getter, so it reads the application of the current Robolectric run each time.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun pagePlaysThePreviewWhichDragsTapsAndStopsWithTheMainScreen() {
        ShopServer.start()
        ShopServer.reset()
        // Sets the same USER session cookie as LivePlayerTest.
        CookieManager.getInstance().setCookie(ApiConfig.BASE_URL, "ZIBETID=${LivePlayerTest.USER}")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // firstNotNullOfOrNull returns the first WebView's posty interface, and await waits until
        // a WebView that has one is in the view tree.
        val posty = await { webViews(main.window.decorView).firstNotNullOfOrNull { Shadow.extract<ShadowWebView>(it).getJavascriptInterface("posty") as AppJsBridge? } }

        posty.playIxmerioPreview("ck1")
        val popup = await { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        // The popup is 180dp square, 16dp in from the right edge. At density 2 on a 1080 px wide
        // display that is 360 px and a 32 px margin, so x = 1080 - 360 - 32 = 688.
        val size = (180 * app.resources.displayMetrics.density).toInt()
        val margin = (16 * app.resources.displayMetrics.density).toInt()
        assertEquals(listOf(size, size), listOf(popup.width, popup.height))
        // The root of the content holds the WindowManager.LayoutParams the popup was added with,
        // and these carry its position.
        val window = popup.contentView.rootView.layoutParams as WindowManager.LayoutParams
        assertEquals(app.resources.displayMetrics.widthPixels - size - margin, window.x) // the bottom-right corner
        // The stand-in's live info gives the campaign's preview stream, which plays muted.
        val player = popup.contentView.findViewById<IxmeRioExoPlayer>(ViewIds.viewPreviewIxmerioPlayerView)
        val stream = await { player.player?.currentMediaItem?.localConfiguration?.uri?.toString() }
        assertEquals("https://www.player.example/live/ck1/preview.m3u8", stream)
        assertEquals(0f, player.getVolume())

        // Dragged out of the screen, the popup hides.
        touch(popup, MotionEvent.ACTION_DOWN, 900f, 1500f)
        touch(popup, MotionEvent.ACTION_MOVE, 300f, 1500f)
        // At x -2000 the popup is far past the left edge, and while it is still held it is drawn
        // at half opacity.
        touch(popup, MotionEvent.ACTION_MOVE, -2000f, 1500f)
        assertEquals(0.5f, popup.contentView.alpha)
        // Releasing there dismisses it, and idling lets the dismissal finish before
        // isShowingPreviewPopup is read.
        touch(popup, MotionEvent.ACTION_UP, -2000f, 1500f)
        ShadowLooper.idleMainLooper()
        assertFalse(IxmeRio.isShowingPreviewPopup())

        // A tap opens the campaign in the player; the main screen's pause then stops the preview.
        posty.playIxmerioPreview("ck1")
        // Comparing by identity with the earlier popup makes await wait for a new PopupWindow
        // rather than return the dismissed one.
        val shown = await { shadowOf(app).latestPopupWindow?.takeIf { it !== popup && it.isShowing } }
        touch(shown, MotionEvent.ACTION_DOWN, 900f, 1500f)
        // DOWN and UP at the same point make a tap, which starts IxmeRioPlayerActivity with the
        // campaign key in its url extra.
        touch(shown, MotionEvent.ACTION_UP, 900f, 1500f)
        val start = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == IxmeRioPlayerActivity::class.java.name } }
        assertTrue(start.getStringExtra("url")!!.contains("ck=ck1"))
        controller.pause()
        ShadowLooper.idleMainLooper()
        assertFalse(IxmeRio.isShowingPreviewPopup())

        // The first back press stops it too.
        controller.resume()
        posty.playIxmerioPreview("ck1")
        await { shadowOf(app).latestPopupWindow?.takeIf { it !== shown && it.isShowing } }
        main.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(IxmeRio.isShowingPreviewPopup())
        // isFinishing stays false: the press closed the preview, and the activity did not finish.
        assertFalse(main.isFinishing)
    }

    /**
     * Down and event times are both now, and each event is followed by idling so its posted work
     * has run before the next.
     */
    private fun touch(popup: PopupWindow, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        popup.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first: a WebView ends its branch, a ViewGroup adds its children's results in order,
     * and any other view adds nothing.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

}
