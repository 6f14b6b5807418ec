/*
 * Runs the real MainActivity with its registered providers. It checks that app logs (system,
 * scene, tab click, deep link, Braze in-app message) and web logs from the page's posty bridge all
 * arrive in one behaviour-log upload on ShopServer and in the Crashlytics breadcrumbs. Every
 * Logger message is captured in printed, which is how the tests see that a web log parsed on a
 * background thread has reached the providers. The private await alternates between advancing the
 * main looper and sleeping in real time, so both main-thread work and background work move
 * forward.
 */
package app.log

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.ixmerio.jsbridge.AppJsBridge
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.orhanobut.logger.LogAdapter
import com.orhanobut.logger.Logger
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.R
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.presentation.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ShopServer
import java.util.concurrent.TimeUnit

/** The analytics pipeline from the app's start: the providers Posty registers, the page's `posty` bridge, Braze. */
@RunWith(AppHostRunner::class)
class AnalyticsPipelineTest {
    /**
     * The Logger adapter writes here from whichever thread logs, while await reads on the test
     * thread, hence a copy-on-write list.
     */
    private val printed = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before fun setUp() {
        ShopServer.start()
        ShopServer.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Logger.addLogAdapter(object : LogAdapter {
            override fun isLoggable(priority: Int, tag: String?) = true
            override fun log(priority: Int, tag: String?, message: String) { printed += message }
        })
    }

    /**
     * Logger adapters are global, so the capturing adapter is removed after each test.
     */
    @After fun tearDown() = Logger.clearLogAdapters()

    @Test fun appLogsAndWebLogsReachEveryProviderAndTheServerOnFubl() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        // Waits until the second tab exists and a WebView is in the view tree, because neither is
        // there right after setup.
        await { activity.findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(1) != null && activity.window.decorView.webView() != null }
        // Selecting the second tab is what produces the click log on home-today that is checked
        // below.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val page = shadowOf(activity.window.decorView.webView()).getJavascriptInterface("posty") as AppJsBridge
        page.subl("""{"category":"impression","navigation":"home","object_type":"banner","object_id":"b-1"}""")
        // subl parses on a background thread; the debug Logger (DebugLogProvider) shows when the log has reached the providers
        await { printed.any { it.startsWith("IMPRESSION home {") && "object_id=b-1" in it } }
        val message = Braze.getInstance(activity).deserializeInAppMessageString("""{"type":"SLIDEUP","message":"Hi","campaign_id":"cmp-7"}""")!!
        BrazeInAppMessageManager.getInstance().inAppMessageManagerListener.afterInAppMessageViewOpened(View(activity), message)
        // The activity is only created, which is enough to log the deep link with its zz_origin.
        Robolectric.buildActivity(DeeplinkHandleActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("posty://open/main?zz_origin=push"))).create()
        // The extra pause and resume log a second navigation_bar scene.
        main.pause().resume()
        page.fubl()

        var batch = emptyList<JsonObject>()
        // singleOrNull requires exactly one uploaded batch, so every log above must travel in the
        // same fubl upload. The let block returns Unit, not null, so the condition holds as soon
        // as batch is set.
        await { ShopServer.behaviourLogs().singleOrNull()?.let { text -> batch = JsonParser.parseString(text).asJsonArray.map { it.asJsonObject } } != null }
        // single fails if no log, or more than one log, matches the category and navigation.
        fun log(category: String, navigation: String) = batch.single { it["category"].asString == category && it["navigation"].asString == navigation }
        assertTrue(log("system", "started")["client_access_time"].asLong > 0)
        // MainActivity logs its scene on each resume, the second time with the page the tabs have loaded since
        assertEquals(listOf(null, "https://shop.example/"), batch.filter { it["navigation"].asString == "navigation_bar" }
            .map { it["navigation_sub"].asJsonObject["current_url"]?.asString })
        val deepLink = log("deeplink", "unknown")
        // The object_url keeps the path and query of the link without its scheme.
        assertEquals(listOf("link", "open/main?zz_origin=push", "push"),
            listOf(deepLink["object_type"], deepLink["object_url"], deepLink["navigation_sub"].asJsonObject["zz_origin"]).map { it.asString })
        val click = log("click", "home-today")
        // Every value is read with asString, so object_idx 1 compares as "1" and data as its JSON
        // text.
        assertEquals(listOf("button", "home-sale", "home_tab", "1", """{"tab":"Sale"}"""),
            listOf("object_type", "object_id", "object_section", "object_idx", "data").map { click[it].asString })
        assertEquals("b-1", log("impression", "home")["object_id"].asString)
        assertEquals("cmp-7", log("pageview", "braze_im")["navigation_sub"].asJsonObject["campaign_id"].asString)
        // and to the Crashlytics breadcrumbs (CrashlyticsLogProvider)
        val breadcrumbs = FirebaseCrashlytics::class.java.getDeclaredField("logs").apply { isAccessible = true }
            .get(FirebaseCrashlytics.getInstance()) as List<*>
        assertTrue(breadcrumbs.containsAll(listOf("[click] home-today", "[impression] home", "[pageview] braze_im")))
    }

    @Test fun goingToTheBackgroundUploadsTheWaitingLogs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { main.get().window.decorView.webView() != null }
        val page = shadowOf(main.get().window.decorView.webView()).getJavascriptInterface("posty") as AppJsBridge
        page.subl("""{"category":"click","navigation":"home","object_id":"b-2"}""")
        await { printed.any { it.startsWith("CLICK home {") } }
        // Pausing and stopping sends the app to the background, which must upload the waiting
        // click followed by a system/background log as the last two entries of the batch.
        main.pause().stop()

        var batch = emptyList<String>()
        await { ShopServer.behaviourLogs().singleOrNull()?.let { text ->
            batch = JsonParser.parseString(text).asJsonArray.map { "${it.asJsonObject["category"].asString}/${it.asJsonObject["navigation"].asString}" } } != null }
        assertEquals(listOf("click/home", "system/background"), batch.takeLast(2))
    }

    /**
     * Searches the view tree depth-first and returns the first WebView found, or null.
     */
    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    /**
     * Runs up to 200 rounds, each advancing the main looper's clock by 50 ms and sleeping 50 ms of
     * real time, so it gives up with "timed out" after about 10 s.
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        error("timed out")
    }
}
