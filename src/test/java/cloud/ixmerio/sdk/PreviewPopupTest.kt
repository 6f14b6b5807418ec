package cloud.ixmerio.sdk

import android.os.Looper
import androidx.activity.ComponentActivity
import app.webbridge.ViewIds
import app.webbridge.WebViewBridge
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/** The in-app preview popup: shown over the activity, it loads the campaign's preview landing page and plays the stream the page sends; hiding it closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the SDK alone: the app itself is not started here
class PreviewPopupTest {

    @Test
    fun popupLoadsPreviewLandingAndHides() {
        IxmeRio.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        IxmeRio.showPreviewPopup(IxmeRioPreviewData(activity, "ak1", "ck1"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(IxmeRio.isShowingPreviewPopup())
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val web = popup.contentView.findViewById<IxmeRioPlayerPreviewWebView>(ViewIds.viewPreviewIxmerioPlayerWebView).webView
        val url = web.url!!
        assertTrue(url, url.startsWith("https://www.player.example/v1/sdk.html?") && url.contains("ck=ck1") && url.endsWith("&preview=1"))

        // The page hands the preview its stream as the bridge call SET_LIVE_STREAM_URL.
        val bridge = Shadow.extract<ShadowWebView>(web).getJavascriptInterface("IxmeRioAppInterface") as WebViewBridge
        val stream = "https://www.player.example/live/ck1/preview.m3u8"
        bridge.SET_LIVE_STREAM_URL(stream)
        shadowOf(Looper.getMainLooper()).idle()
        val player = popup.contentView.findViewById<IxmeRioExoPlayer>(ViewIds.viewPreviewIxmerioPlayerView)
        assertEquals(stream, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())

        IxmeRio.hidePreviewPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(IxmeRio.isShowingPreviewPopup())
    }
}
