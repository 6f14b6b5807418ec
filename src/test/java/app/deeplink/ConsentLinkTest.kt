/*
 * Drives consent action links through the whole app under AppHostRunner. Each test waits for the
 * app's metadata to load and may log in by setting a session cookie. It then taps a link through
 * DeeplinkHandleActivity and reads the outcome as a toast or a dialog, with ShopServer answering
 * the requests. The first tap builds the main screen and keeps it in main, so later taps in a test
 * only pause and resume it. Changes to ShopServer or to system notifications are made before
 * tapping.
 */
package app.deeplink

import android.app.ActivityManager
import android.app.ActivityManager.RecentTaskInfo
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.Button
import android.widget.TextView
import app.config.ApiConfig
import app.config.StringRes
import app.main2.AppMetadataLoader
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.R
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.presentation.ui.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowToast
import standin.ShopServer
import ui.dialog.SimpleDialogFragment

/** Consent action links: tapped, handed on by the router, run when the main screen resumes, answered by the stand-in server. */
@RunWith(AppHostRunner::class)
class ConsentLinkTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun appStarted() {
        // Resetting ShopServer and clearing cookies keeps failure settings and logins from
        // carrying over between tests.
        ShopServer.start()
        ShopServer.reset()
        CookieManager.getInstance().removeAllCookies(null)
        val loader = GlobalContext.get().get<AppMetadataLoader>()
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each round, about five
        // seconds in all.
        repeat(100) {
            if (!loader.isInitialized) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertTrue("metadata not loaded", loader.isInitialized)
        // Drains the activities started during app start, so tap's nextStartedActivity sees only
        // the router's start.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /**
     * Logging in is a ZIBETID cookie with a random value set on ApiConfig.BASE_URL.
     */
    private fun logIn() = CookieManager.getInstance().setCookie(ApiConfig.BASE_URL, "ZIBETID=${UUID.randomUUID()}")

    private var main: ActivityController<MainActivity>? = null

    /**
     * Taps the link: the router hands it on and opens the main screen, or, when the main screen is open already, just
     * closes so that the main screen resumes; that resume runs the command.
     */
    private fun tap(link: String): MainActivity {
        val router = Robolectric.buildActivity(DeeplinkHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        main?.let {
            assertTrue(router.get().isFinishing)
            return it.pause().resume().get()
        }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // Reports one app task whose base activity is the main screen, so the router of a later
        // tap finds it open.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance().also {
            Shadow.extract<ShadowAppTask>(it).setTaskInfo(RecentTaskInfo().apply { baseActivity = next!!.component })
        }))
        return main!!.get()
    }

    /** Taps the link and returns the text of the next toast the app shows. */
    private fun toastAfterTapping(link: String): String? {
        // Counting toasts first means only a toast shown after the tap is returned. The result is
        // null when none appears within about five seconds.
        val shown = ShadowToast.shownToastCount()
        tap(link)
        repeat(100) {
            if (ShadowToast.shownToastCount() > shown) return ShadowToast.getTextOfLatestToast()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return null
    }

    /**
     * Expected text: today's date as yy-MM-dd in the default locale, a newline, then the message.
     */
    private fun dated(textRes: Int) = SimpleDateFormat("yy-MM-dd", Locale.getDefault()).format(Date()) + "\n" + app.getString(textRes)

    @Test fun consentLinksShowTheDatedToast() {
        logIn()
        // The three taps share one logged-in session and run in order: agree, night agree, then
        // disagree.
        assertEquals(dated(StringRes.ad_noti_alert_agree), toastAfterTapping("posty://action/notification/agree"))
        // the server takes the night consent only on top of the ad consent
        assertEquals(dated(StringRes.ad_night_noti_alert_agree), toastAfterTapping("posty://action/notification/agree_night"))
        assertEquals(dated(StringRes.ad_noti_alert_disagree), toastAfterTapping("posty://action/notification/disagree"))
    }

    @Test fun turningOnWhileSystemNotificationsAreOffShowsTheSettingsDialog() {
        logIn()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = tap("posty://action/notification/agree")
        var dialog: SimpleDialogFragment? = null
        repeat(100) {
            if (dialog == null) {
                shadowOf(Looper.getMainLooper()).idle()
                dialog = main.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as SimpleDialogFragment?
                Thread.sleep(50)
            }
        }
        assertNotNull("no settings dialog", dialog)
        val view = dialog!!.requireView()
        // The dialog message is the dated agreement text followed by the settings description on
        // its own line.
        assertEquals(
            dated(StringRes.ad_noti_alert_agree) + "\n" + app.getString(StringRes.ad_noti_alert_app_setting_description),
            view.findViewById<TextView>(R.id.tvMessage).text.toString(),
        )
        val buttons = view.findViewById<ViewGroup>(R.id.llButtonsLayout)
        assertEquals(
            listOf(app.getString(StringRes.cancel), app.getString(StringRes.ad_noti_alert_button_setting)),
            (0 until buttons.childCount).map { (buttons.getChildAt(it) as Button).text.toString() },
        )
    }

    @Test fun aRefusalOrAnOutageShowsErrorOccurred() {
        logIn()
        // Here the night consent comes with no ad consent before it, and ends in the error toast.
        assertEquals(app.getString(StringRes.error_occurred), toastAfterTapping("posty://action/notification/agree_night"))
        // failNext makes the next UpdateUserAdNotiStatus request fail, so the disagree tap meets
        // an outage.
        ShopServer.failNext("UpdateUserAdNotiStatus")
        assertEquals(app.getString(StringRes.error_occurred), toastAfterTapping("posty://action/notification/disagree"))
    }

    @Test fun nightConsentWithoutAUserAsksToLogIn() {
        // There is no logIn here, so the night link finds no session and the toast asks the user
        // to log in.
        assertEquals(app.getString(StringRes.ad_error_not_logged_in), toastAfterTapping("posty://action/notification/disagree_night"))
    }
}
