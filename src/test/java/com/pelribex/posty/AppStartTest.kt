/*
 * Drives the app's launch under AppHostRunner against ShopServer. Each test builds SplashActivity,
 * then polls the main looper and the application's queue of started activities until the splash
 * hands off to MainActivity. One test checks that MainActivity shows one bottom tab for each entry
 * in the data file's main_tab_list. The other makes the next Metadata request fail, waits for the
 * splash's error dialog, and clicks its retry button to reach MainActivity. Before each test the
 * server is started and then reset.
 */
package com.pelribex.posty

import android.Manifest
import android.content.Intent
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import ui.dialog.SimpleDialogFragment
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.ShopServer

/** The app's start: Posty, the splash with the stand-in server's metadata, then the main screen with its tabs. */
@RunWith(AppHostRunner::class)
class AppStartTest {
    @Before fun server() {
        ShopServer.start()
        ShopServer.reset()
    }

    @Test fun startLandsOnMainWithTheServersTabs() {
        val app = RuntimeEnvironment.getApplication()
        // Granting POST_NOTIFICATIONS first keeps a permission request from being the first
        // started activity that awaitStartedActivity picks up.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = awaitStartedActivity() ?: error("the splash started no screen")
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        // The expected count comes from app_structure.main_tab_list in the JSON file rather than a
        // fixed number, so the assertion follows edits to that file.
        val mainTabs = JsonParser.parseString(File("stubs/server/shop-data.json").readText())
            .asJsonObject["app_structure"].asJsonObject["main_tab_list"].asJsonArray.size()
        assertEquals(mainTabs, main.findViewById<TabLayout>(R.id.bottomNavigation).tabCount)
    }

    @Test fun metadataErrorShowsTheDialogAndRetryFetchesAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShopServer.failNext("Metadata")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var dialog: DialogFragment? = null
        // This runs at most 100 rounds of 100 ms looper time plus 50 ms of real sleep for
        // background threads. Once the dialog is found, the remaining rounds do nothing.
        repeat(100) {
            if (dialog != null) return@repeat
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            dialog = splash.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as DialogFragment?
            Thread.sleep(50)
        }
        assertNotNull("the splash showed no error dialog", dialog)
        // While the error dialog is up, no screen may have been started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        val buttons = (dialog!!.requireView().findViewById<android.view.ViewGroup>(R.id.llButtonsLayout))
        // This takes the single button whose text is the retry string. single fails if no button
        // or more than one button matches.
        val retry = (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }
            .single { it.text == splash.getString(R.string.error_retry) }
        retry.performClick()
        assertEquals(MainActivity::class.java.name, awaitStartedActivity()?.component?.className)
    }

    /**
     * Returns the first activity intent started within 100 rounds, or null if none is started.
     * Each read takes the intent off Robolectric's queue, so a later call sees only newer starts.
     */
    private fun awaitStartedActivity(): Intent? {
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }
}
