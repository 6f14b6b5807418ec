package cloud.ixmerio.sdk

import android.os.Looper
import androidx.activity.ComponentActivity
import app.webbridge.ViewIds
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The in-app preview popup: shown over the activity, it loads the campaign's preview landing page; hiding it closes it. */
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

        IxmeRio.hidePreviewPopup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(IxmeRio.isShowingPreviewPopup())
    }
}
