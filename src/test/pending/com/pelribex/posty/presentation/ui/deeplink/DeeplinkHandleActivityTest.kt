// Pending: moves to src/test/java once DeeplinkHandleActivity leaves tools/excluded-sources.txt (it waits on Posty,
// MainActivity, SplashActivity, BrowserActivity, FullScreenBrowserActivity, DevSettingActivity, IxmeRioManager,
// app.ui.ActivityLaunchers and PushNotificationManager) and an AppCompatActivity can be created (androidx.core 1.15
// needs lifecycle-runtime 2.6's ReportFragment.Companion). Runs on the app's own start (Posty, Koin, the metadata
// fetch from the stand-in server); verified green against local copies of those classes' companions, an
// initialized AppMetadataLoader and lifecycle-runtime/common 2.6.2.
package com.pelribex.posty.presentation.ui.deeplink

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import app.log.AnalyticsLogger
import app.log.EventLog
import app.log.LogEntry
import app.log.LogField
import app.log.LogProvider
import app.main2.AppMetadataLoader
import com.pelribex.posty.presentation.ui.browser.BrowserActivity
import com.pelribex.posty.presentation.ui.browser.BrowserType
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import com.pelribex.posty.presentation.ui.dev_setting.DevSettingActivity
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import com.pelribex.posty.util.DeepLinkSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import standin.ShopServer

/** The deep-link router: each route family opens its screen, and each link's source is logged. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkHandleActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = ShopServer.start()
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val logs = ArrayList<EventLog>()
    private val recorder = object : LogProvider {
        override fun isLoggable() = true
        override fun log(eventLog: EventLog) { logs += eventLog }
        override fun flush() = Unit
    }

    @Before fun appStarted() {
        val loader = GlobalContext.get().get<AppMetadataLoader>()
        for (i in 0 until 100) {
            if (loader.isInitialized) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("metadata not loaded", loader.isInitialized)
        while (shadowOf(app).nextStartedActivity != null) Unit
        AnalyticsLogger.addProvider(recorder)
    }

    @After fun removeRecorder() {
        AnalyticsLogger.clearProviders()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(emptyList())
    }

    /** A task with MainActivity at its base, as when the app was already open. */
    private fun mainRunning() = shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(
        ShadowAppTask.newInstance().also {
            Shadow.extract<ShadowAppTask>(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) })
        },
    ))

    /** Hands the link to the router as a tap would and returns the intents it started. */
    private fun open(link: String, extras: Intent.() -> Unit = {}): List<Intent> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply(extras)
        Robolectric.buildActivity(DeeplinkHandleActivity::class.java, intent).create()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    private fun List<Intent>.screens() = map { it.component?.className ?: it.action }

    @Test fun pageLinksOpenTheirUrlFullScreenAndOtherwiseMain() {
        mainRunning()
        val page = open("posty://open/page?url=https%3A%2F%2Fshop.example%2Fevent%2F7").single()
        assertEquals(FullScreenBrowserActivity::class.java.name, page.component?.className)
        assertEquals("https://shop.example/event/7", page.getStringExtra(BrowserActivity.extraUrl))
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/page?url=https%3A%2F%2Fshop.example%2F").screens())
    }

    @Test fun mainLinksSelectTheirTabsAndRejectNonNetworkUrls() {
        val main = open("posty://open/main?main_tab_id=home&sub_tab_id=home-sale").single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("home", main.getStringExtra("EXTRA_MAIN_TAB_ID"))
        assertEquals("home-sale", main.getStringExtra("EXTRA_SUB_TAB_ID"))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, open("posty://open/main").single().flags)
        assertEquals(listOf(SplashActivity::class.java.name), open("posty://open/main?main_tab_id=home&url=intent%3Ax").screens())
    }

    @Test fun liveUrlsOpenMainWithTheUrlWhenMainIsNotRunning() {
        val main = open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fshoplives%2Fcamp-1").single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("https://shop.example/shoplives/camp-1", main.getStringExtra("EXTRA_URL"))
    }

    @Test fun notificationLinksOpenTheSystemSettingsOrMain() {
        assertEquals(listOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS), open("posty://open/notification/app_settings").screens())
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/notification/inbox").screens())
    }

    @Test fun browserLinksOpenTheNamedBrowserFullByDefault() {
        mainRunning()
        val navigation = open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fa&browser_type=navigation").single()
        assertEquals(BrowserActivity::class.java.name, navigation.component?.className)
        assertEquals(BrowserType.NAVIGATION, navigation.getParcelableExtra<Parcelable>(BrowserActivity.extraBrowserType))
        assertEquals(FullScreenBrowserActivity::class.java.name, open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fa").single().component?.className)
        assertEquals(emptyList<String>(), open("posty://open/browser?browser_type=full").screens()) // splash only when not running
    }

    @Test fun devSettingHttpActionAndUnknownLinks() {
        assertEquals(listOf(DevSettingActivity::class.java.name), open("posty://open/dev_setting").screens())
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/somewhere").screens())
        assertEquals(listOf(MainActivity::class.java.name), open("posty://action/notification/agree").screens())
        listOf("posty://action/notification/maybe", "posty://open", "posty://elsewhere/page", "market://details?id=x").forEach {
            assertEquals(it, listOf(SplashActivity::class.java.name), open(it).screens())
        }
        mainRunning()
        assertEquals(listOf(FullScreenBrowserActivity::class.java.name), open("https://shop.example/products/1").screens())
    }

    @Test fun sourcesAreTakenFromTheExtraTheQueryOrTheDynamicLinkPath() {
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.EXTRA_SOURCE, DeepLinkSource.IN_APP as Parcelable) }
        open("posty://open/main?airbridge_referer=x")
        open("posty://open/main?fb_deeplink=1&zz_origin=fb")
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.SOURCE, DeeplinkHandleActivity.SOURCE_APPBOY) }
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.SOURCE, "other") }
        val dynamic = open("https://shop.example/link/open/main?main_tab_id=my").single()
        assertEquals("my", dynamic.getStringExtra("EXTRA_MAIN_TAB_ID"))

        assertEquals(
            listOf("in_app", "airbridge", "fb_app_link", "push", "unknown", "firebase_dynamic_link"),
            logs.map { it.name.logName },
        )
        assertEquals("fb", (logs[2] as LogEntry).navigationSub?.get(LogField.ZZ_ORIGIN))
        assertEquals("open/main?main_tab_id=my", (logs[5] as LogEntry).logObject?.url)
    }
}
