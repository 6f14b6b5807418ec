/*
 * Follows the overlay preview from the permission prompt to the window its service shows. The
 * activity listener is registered before MainActivity is set up. IxmeRioPreviewService is created
 * by hand and its binder registered with the shadow application, so the SDK's bindService connects
 * to it. Once overlay permission is granted through a settings result, the window holding the
 * preview is found among the shadow window manager's views. Its visibility is read after each SDK
 * call, with the looper idled each time.
 */
package cloud.ixmerio.sdk

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.webbridge.ViewIds
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The overlay preview: the overlay permission asked, then the bound service's window, hidden, resumed and closed by the SDK's broadcasts and by the app's end. */
@RunWith(AppHostRunner::class)
class OverlayPreviewTest {
    /**
     * A getter, so it reads the application of the current Robolectric run each time.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The SDK's static listener and service connection end with the process, as they would after each test. */
    @After fun end() {
        IxmeRio.unregisterActivityListener()
        IxmeRio.release()
    }

    @Test fun overlayPreviewAsksPermissionThenShowsItsWindowAndObeysBroadcasts() {
        IxmeRio.registerActivityListener() // the host registers the SDK's activity listener before its screens
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The service as the system would create it for the bind.
        val service = Robolectric.buildService(IxmeRioPreviewService::class.java).create().get()
        // The shadow hands this binder to any bindService call for the service's component, so the
        // SDK's connection receives it.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, IxmeRioPreviewService::class.java), service.onBind(Intent()))

        // Overlays are not yet allowed, so the call returns 1 and brings up the permission alert
        // checked next.
        assertEquals(1, IxmeRio.showPreview(main, "ck1", 2, null))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(app.getString(com.pelribex.posty.R.string.ixmerio_alert_preview_permission), shadowOf(dialog).message)
        // The positive button starts the app's details settings for a result. Overlays are marked
        // allowed before RESULT_OK is delivered, so the SDK's result handling goes on to bind the
        // service.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()

        // The service is bound through IxmeRio's own connection, and single() requires exactly one
        // window view holding the preview id.
        assertTrue(IxmeRio.previewServiceConnection in shadowOf(app).boundServiceConnections)
        val window = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .single { it.findViewById<View>(ViewIds.ixmerioPlayerView) != null }
        val landing = window.findViewById<IxmeRioPreview>(ViewIds.ixmerioPlayerView)
            .findViewById<IxmeRioPlayerPreviewWebView>(ViewIds.viewPreviewIxmerioPlayerWebView).webView.url!!
        // The preview's WebView loads the landing URL for ck1 with preview=1 as its last
        // parameter; the URL is the assert message.
        assertTrue(landing, landing.contains("ck=ck1") && landing.endsWith("&preview=1"))
        assertEquals(View.VISIBLE, window.visibility)

        // Runs an SDK call, idles the looper and returns the window's visibility afterwards.
        fun after(action: () -> Unit): Int { action(); ShadowLooper.idleMainLooper(); return window.visibility }
        assertEquals(View.GONE, after { IxmeRio.hidePreview() })
        assertEquals(View.VISIBLE, after { IxmeRio.resumePreview() })
        // close only hides the overlay window, since resumePreview shows it again.
        assertEquals(View.GONE, after { IxmeRio.close() })
        assertEquals(View.VISIBLE, after { IxmeRio.resumePreview() })
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a tap on the overlay opens the player
            // ACTION_DOWN then ACTION_UP at the same point, sent straight to the service's touch
            // listener, count as a tap.
            service.touchListener.onTouch(window, MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        assertEquals(IxmeRioPlayerActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Taking MainActivity through pause, stop and destroy hides the window as well.
        assertEquals(View.GONE, after { controller.pause().stop().destroy() }) // the app's last screen
    }
}
