/*
 * Drives DeeplinkHandleActivity under Robolectric with ACTION_VIEW intents and checks which
 * activities it starts and which DEEPLINK events it logs. Each test goes through open(), which
 * first waits for the app's metadata loader and drains the intents queued so far, then creates the
 * router and returns the intents it started, in start order. The recorder provider, added before
 * each test and cleared after, appends every EventLog to logs, which the source tests filter by
 * category. mainRunning fakes an app task based on MainActivity, which changes where several
 * routes go, and the tasks are emptied after each test.
 */
package com.pelribex.posty.presentation.ui.deeplink

import android.Manifest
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
import app.log.LogCategory
import app.log.LogEntry
import app.log.LogField
import app.log.LogProvider
import app.main2.AppMetadataLoader
import app.main2.IxmeRioManager
import com.pelribex.posty.AppHostRunner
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import standin.ShopServer

/** The deep-link router: each route family opens its screen, and each link's source is logged. */
@RunWith(AppHostRunner::class)
class DeeplinkHandleActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = ShopServer.start()
    }

    /**
     * A getter, so each use fetches the application Robolectric currently holds instead of one
     * captured at construction.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Every EventLog the logger hands to the recorder, in arrival order; JUnit builds a new
     * instance per test, so the list starts empty each time.
     */
    private val logs = ArrayList<EventLog>()
    private val recorder = object : LogProvider {
        // Reports itself loggable so the logger passes every event through to log().
        override fun isLoggable() = true
        override fun log(eventLog: EventLog) { logs += eventLog }
        override fun flush() = Unit
    }

    @Before fun recorder() {
        // Registered before each test so events from open() reach logs; removeRecorder clears all
        // providers afterwards.
        AnalyticsLogger.addProvider(recorder)
    }

    /** Waits for the app's start to load the metadata, then forgets what the start opened. */
    private fun metadataLoaded() {
        val loader = GlobalContext.get().get<AppMetadataLoader>()
        // At most 100 rounds of idling the main looper and then sleeping 50 ms, so background
        // loading gets at least about 5 seconds of wall time.
        for (i in 0 until 100) {
            if (loader.isInitialized) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("metadata not loaded", loader.isInitialized)
        // Pops started intents until none are left, so the activities launched by the app start,
        // or by an earlier open() in the same test, are not counted as the router's.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After fun removeRecorder() {
        AnalyticsLogger.clearProviders()
        // Empties the fake task list so a MainActivity task set by mainRunning does not stay in
        // place for a later test.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(emptyList())
    }

    /** A task with MainActivity at its base, as when the app was already open. */
    private fun mainRunning() = shadowOf(app.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(
        ShadowAppTask.newInstance().also {
            // Only baseActivity is filled in, set to MainActivity, which the router's running-main
            // routes in these tests rely on.
            Shadow.extract<ShadowAppTask>(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(app, MainActivity::class.java) })
        },
    ))

    /**
     * The last router built by open(), kept so a test can check whether it finished itself.
     */
    private lateinit var router: DeeplinkHandleActivity

    /** Hands the link to the router as a tap would and returns the intents it started. */
    private fun open(link: String, extras: Intent.() -> Unit = {}): List<Intent> {
        metadataLoaded()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply(extras)
        router = Robolectric.buildActivity(DeeplinkHandleActivity::class.java, intent).create().get()
        // nextStartedActivity pops the most recent intent first, so the sequence runs newest to
        // oldest until null and reversing it restores start order.
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    /**
     * Explicit intents give their class name and implicit ones their action, so a single list can
     * compare activities and system intents such as the settings action.
     */
    private fun List<Intent>.screens() = map { it.component?.className ?: it.action }

    @Test fun pageLinksOpenTheirUrlFullScreenAndOtherwiseMain() {
        mainRunning()
        val page = open("posty://open/page?url=https%3A%2F%2Fshop.example%2Fevent%2F7").single()
        assertEquals(FullScreenBrowserActivity::class.java.name, page.component?.className)
        assertEquals("https://shop.example/event/7", page.getStringExtra(BrowserActivity.extraUrl))
        // The same page route whose url is the bare site root opens MainActivity instead of the
        // browser.
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/page?url=https%3A%2F%2Fshop.example%2F").screens())
    }

    @Test fun mainLinksSelectTheirTabsAndRejectNonNetworkUrls() {
        val main = open("posty://open/main?main_tab_id=home&sub_tab_id=home-sale").single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("home", main.getStringExtra("EXTRA_MAIN_TAB_ID"))
        assertEquals("home-sale", main.getStringExtra("EXTRA_SUB_TAB_ID"))
        // assertEquals compares the whole flags int, so a bare main link must set
        // FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, open("posty://open/main").single().flags)
        // The url parameter decodes to intent:x, which is not a network URL, so the whole link is
        // dropped and only the splash starts.
        assertEquals(listOf(SplashActivity::class.java.name), open("posty://open/main?main_tab_id=home&url=intent%3Ax").screens())
    }

    @Test fun liveUrlsPlayOverARunningMainOrOpenMainWithTheUrl() {
        // Main is not running here, so the live URL is handed to MainActivity as EXTRA_URL.
        val main = open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fshoplives%2Fcamp-1").single()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("https://shop.example/shoplives/camp-1", main.getStringExtra("EXTRA_URL"))
        mainRunning()
        // With main running, a shoplives URL, even through the page route, starts nothing; instead
        // the last path segment, camp-2, becomes the current campaign key.
        assertEquals(emptyList<String>(), open("posty://open/page?url=https%3A%2F%2Fshop.example%2Fshoplives%2Fcamp-2").screens())
        assertEquals("camp-2", IxmeRioManager.currentCampaignKey)
    }

    @Test fun linkBeforeTheMetadataGoesThroughTheSplashAndIsThenCarriedOut() {
        // Granted up front, as startMain also does before the splash runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("posty://open/main?main_tab_id=my&sub_tab_id=my-orders"))
        // metadataLoaded is not called, so the router sees no loaded metadata and sends the link
        // through SplashActivity.
        Robolectric.buildActivity(DeeplinkHandleActivity::class.java, link).create()
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash?.component?.className)

        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        var main: Intent? = null
        // repeat cannot break, so return@repeat just skips the remaining rounds once MainActivity
        // has started; each round gives 100 ms of looper time and sleeps 50 ms.
        repeat(100) {
            if (main != null) return@repeat
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            main = shadowOf(app).nextStartedActivity
            Thread.sleep(50)
        }
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        // The sub tab from the original link survives the trip through the splash to MainActivity.
        assertEquals("my-orders", main?.getStringExtra("EXTRA_SUB_TAB_ID"))
    }

    @Test fun notificationLinksOpenTheSystemSettingsOrMain() {
        // The settings intent is implicit, so screens() yields its action rather than a class
        // name.
        assertEquals(listOf(Settings.ACTION_APP_NOTIFICATION_SETTINGS), open("posty://open/notification/app_settings").screens())
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/notification/inbox").screens())
    }

    @Test fun browserLinksOpenTheNamedBrowserFullByDefault() {
        mainRunning()
        val navigation = open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fa&browser_type=navigation").single()
        assertEquals(BrowserActivity::class.java.name, navigation.component?.className)
        // The browser_type value is mapped to the BrowserType parcelable that BrowserActivity
        // reads.
        assertEquals(BrowserType.NAVIGATION, navigation.getParcelableExtra<Parcelable>(BrowserActivity.extraBrowserType))
        // Without browser_type the same link opens FullScreenBrowserActivity.
        assertEquals(FullScreenBrowserActivity::class.java.name, open("posty://open/browser?url=https%3A%2F%2Fshop.example%2Fa").single().component?.className)
        assertEquals(emptyList<String>(), open("posty://open/browser?browser_type=full").screens()) // splash only when not running
    }

    @Test fun devSettingHttpActionAndUnknownLinks() {
        assertEquals(listOf(DevSettingActivity::class.java.name), open("posty://open/dev_setting").screens())
        // After handing off to the developer settings, the router finishes itself.
        assertTrue(router.isFinishing)
        assertEquals(listOf(MainActivity::class.java.name), open("posty://open/somewhere").screens())
        // An action host, a bare open, another host and another scheme each fall back to the
        // splash; the link is the assert message so a failure names it.
        listOf("posty://action/notification/maybe", "posty://open", "posty://elsewhere/page", "market://details?id=x").forEach {
            assertEquals(it, listOf(SplashActivity::class.java.name), open(it).screens())
        }
        mainRunning()
        // With main running, a plain https link on the shop host opens the full-screen browser.
        assertEquals(listOf(FullScreenBrowserActivity::class.java.name), open("https://shop.example/products/1").screens())
    }

    @Test fun sourcesAreTakenFromTheExtraTheQueryOrTheDynamicLinkPath() {
        // The cast picks the Parcelable overload of putExtra, which the router reads as
        // EXTRA_SOURCE.
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.EXTRA_SOURCE, DeepLinkSource.IN_APP as Parcelable) }
        open("posty://open/main?airbridge_referer=x")
        // fb_deeplink in the query marks a Facebook app link, and zz_origin is logged as a
        // navigation sub field.
        open("posty://open/main?fb_deeplink=1&zz_origin=fb")
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.SOURCE, DeeplinkHandleActivity.SOURCE_APPBOY) }
        open("posty://open/main") { putExtra(DeeplinkHandleActivity.SOURCE, "other") }
        // A /link/ path on the web host is routed as if the rest of the path were a posty link, so
        // main_tab_id=my still reaches MainActivity.
        val dynamic = open("https://shop.example/link/open/main?main_tab_id=my").single()
        assertEquals("my", dynamic.getStringExtra("EXTRA_MAIN_TAB_ID"))
        // Other categories may also be logged, so only DEEPLINK events are compared.
        val deeplinkLogs = logs.filter { it.category == LogCategory.DEEPLINK }

        // One event per open, in call order: explicit extra, airbridge_referer query, fb_deeplink
        // query, SOURCE equal to SOURCE_APPBOY, any other SOURCE value, and the /link/ path.
        assertEquals(
            listOf("in_app", "airbridge", "fb_app_link", "push", "unknown", "firebase_dynamic_link"),
            deeplinkLogs.map { it.name.logName },
        )
        assertEquals("fb", (deeplinkLogs[2] as LogEntry).navigationSub?.get(LogField.ZZ_ORIGIN))
        // The logged url is what follows /link/, query included.
        assertEquals("open/main?main_tab_id=my", (deeplinkLogs[5] as LogEntry).logObject?.url)
    }

    @Test fun airbridgeAppLinksAreHandedToTheRouter() {
        metadataLoaded()
        val appLink = Uri.parse("https://posty.abr.ge/@posty/push?deeplink_url=posty%3A%2F%2Fopen%2Fmain%3Fmain_tab_id%3Dlive")
        // The handler finishes itself once it has started the router with the link taken from
        // deeplink_url.
        val handler = Robolectric.buildActivity(AirbridgeAppLinkHandleActivity::class.java, Intent(Intent.ACTION_VIEW, appLink)).setup().get()
        assertTrue(handler.isFinishing)
        val router = shadowOf(app).nextStartedActivity
        assertEquals(DeeplinkHandleActivity::class.java.name, router?.component?.className)

        // The router is created from the exact intent the handler started, so any extras it added
        // are kept.
        Robolectric.buildActivity(DeeplinkHandleActivity::class.java, router).create()
        assertEquals("live", shadowOf(app).nextStartedActivity?.getStringExtra("EXTRA_MAIN_TAB_ID"))
        // Only one DEEPLINK event in the whole test: the router logs it with the airbridge source,
        // and the handler logs none of that category.
        assertEquals(listOf("airbridge"), logs.filter { it.category == LogCategory.DEEPLINK }.map { it.name.logName })
    }
}
