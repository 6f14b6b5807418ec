/*
 * Starts the app through startMain (splash, then MainActivity) against ShopServer, whose responses
 * decide the tabs, badges, URLs and cart count the assertions expect. Tests reach into the
 * activity directly: main tabs are found by their FragmentStateAdapter tag "f<index>", sub-tab
 * pages by pageId, and the WebView and chrome clients are called through Robolectric shadows as
 * the WebView would. Before each test the server is reset and the default prefs cleared, so
 * first-run behaviour such as onboarding starts fresh. Dialogs are the app's SimpleDialogFragment
 * found by its tag, with buttons picked by title.
 */
package com.pelribex.posty.presentation.ui.main

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.viewpager.widget.ViewPager
import app.ixmerio.jsbridge.AppJsBridge
import app.main2.IxmerioDefaultPrefs
import app.main.MainTabFragment
import app.ui.tabs.TabItemView
import coil.result
import com.google.android.material.tabs.TabLayout
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.R
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import navigation.BottomNavigationTabView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ShopServer
import ui.badge.BadgeDrawable
import ui.dialog.SimpleDialogFragment
import java.util.concurrent.TimeUnit

/** The main screen as the app starts it: the splash, then MainActivity with the stand-in server's tabs. */
@RunWith(AppHostRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by start(); any helper that reads main fails if a test has not called start()
     * first.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, so it always follows the current controller.
     */
    private val main get() = controller.get()

    @Before fun server() {
        // Started before each test, then reset so no state left by an earlier test carries over.
        ShopServer.start()
        ShopServer.reset()
        IxmerioDefaultPrefs.default.edit().clear().commit() // a fresh install: the process-wide prefs outlive a test
    }

    /**
     * Keeps the controller so main and the fragment helpers below can reach the started activity.
     */
    private fun start(url: String? = null) = startMain(url).also { controller = it }.get()

    /**
     * If no fragment has that tag, the cast of null fails, so a wrong index fails the test right
     * here.
     */
    private fun mainTab(index: Int) = main.supportFragmentManager.findFragmentByTag("f$index") as MainTabFragment
    private fun subTabs(index: Int) = mainTab(index).requireView().findViewById<TabLayout>(R.id.tabLayout)
    /**
     * single() in the MainStart helper throws unless exactly one page of that tab has this pageId.
     */
    private fun page(index: Int, pageId: String) = main.page(index, pageId)
    private fun webView(index: Int, pageId: String) = page(index, pageId).binding.webView
    /**
     * The nullable cast returns null when no dialog is shown, which the JS dialog test uses to
     * check that a dialog closed.
     */
    private fun dialog() = main.supportFragmentManager.findFragmentByTag(SimpleDialogFragment.TAG) as SimpleDialogFragment?
    private fun SimpleDialogFragment.button(title: Int) = binding.llButtonsLayout.let { buttons ->
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.single { it.text == main.getString(title) }
    }

    @Test fun bottomTabsAreTheServersTabsWithBadgeDefaultActionBarAndReselectScroll() {
        start()
        val bar = main.binding.bottomNavigation
        val tabs = (0 until bar.tabCount).map { bar.getTabAt(it)!!.customView as BottomNavigationTabView }
        assertEquals(listOf("Home", "Categories", "Live", "My"), tabs.map { it.findViewById<TextView>(R.id.tvTitle).text })
        // Only the third tab shows its badge; a tab without an ivBadge view counts as false
        // through the safe call.
        assertEquals(listOf(false, false, true, false), tabs.map { it.findViewById<View>(R.id.ivBadge)?.visibility == View.VISIBLE })
        assertEquals(0, bar.selectedTabPosition) // the default tab "home"
        // Retries until the image loader has a result for the tab icon, then yields the data it
        // was requested with.
        fun icon(tab: Int) = await { tabs[tab].ivIcon.result?.request?.data }
        // Only file names are compared; the selected first tab uses its "-on" icon and the second
        // its plain one.
        assertEquals(listOf("tab-home-on.png", "tab-category.png"), listOf(icon(0), icon(1)).map { "$it".substringAfterLast('/') })
        val actionBar = main.supportActionBar!!
        // The mask keeps just the logo and title flags: the home tab shows the logo and no title.
        assertEquals(ActionBar.DISPLAY_USE_LOGO, actionBar.displayOptions and (ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_TITLE))

        tabs[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.binding.vpMain.currentItem)
        assertEquals("Categories", actionBar.title)
        // On another tab the bar switches to the tab's title and drops the logo.
        assertEquals(ActionBar.DISPLAY_SHOW_TITLE, actionBar.displayOptions and (ActionBar.DISPLAY_USE_LOGO or ActionBar.DISPLAY_SHOW_TITLE))

        val categories = webView(1, "category")
        categories.scrollTo(0, 800)
        tabs[1].performClick() // reselect
        // 600 ms of looper time is given before checking that reselecting brought the page back to
        // the top.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(0, categories.scrollY)
    }

    @Config(qualifiers = "w411dp-h891dp") // wider than limit_tab_width, so two sub tabs are fixed
    @Test fun subTabsShowColoursBadgesAndFixedModeAndATabWithoutSubTabsIsOnePage() {
        start()
        val home = subTabs(0)
        val items = (0 until home.tabCount).map { home.getTabAt(it)!!.customView as TabItemView }
        assertEquals(listOf("Today", "Sale"), items.map { it.binding.tvTabText.text })
        assertEquals(View.GONE, items[0].binding.ivTabBadge.visibility)
        assertEquals(View.VISIBLE, items[1].binding.ivTabBadge.visibility)
        val today = items[0].binding.tvTabText
        // The text colour for the view's current state, with 0 if none matches, must be the colour
        // the server set.
        assertEquals(Color.parseColor("#111111"), today.textColors.getColorForState(today.drawableState, 0))
        assertEquals(TabLayout.MODE_FIXED, home.tabMode)

        main.binding.bottomNavigation.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // Categories has no sub tabs, so the sub-tab strip is hidden and its single page loads the
        // categories URL.
        assertEquals(View.GONE, mainTab(1).requireView().findViewById<View>(R.id.subTabContainer).visibility)
        assertEquals("https://shop.example/categories", shadowOf(webView(1, "category")).lastLoadedUrl)
    }

    @Test fun pageLoadsWithBridgesAndAMainFrameErrorShowsTheErrorViewWhoseRetryReloads() {
        start()
        val page = page(0, "home-today")
        val web = shadowOf(page.binding.webView)
        assertEquals("https://shop.example/today", web.lastLoadedUrl)
        // Both JS interfaces must be attached when the page loads, the posty one as AppJsBridge.
        assertTrue(web.getJavascriptInterface("posty") is AppJsBridge)
        assertTrue(web.getJavascriptInterface("pelribex-mkt") != null)

        // A failed sub-resource request leaves the page as it is; only main-frame errors show the
        // error view.
        web.webViewClient.onReceivedError(page.binding.webView, request(subresource = true), error(WebViewClient.ERROR_CONNECT))
        assertEquals(View.GONE, page.binding.errorLayout.root.visibility)
        // A host lookup failure shows the network error title.
        web.webViewClient.onReceivedError(page.binding.webView, request(), error(WebViewClient.ERROR_HOST_LOOKUP))
        assertEquals(View.VISIBLE, page.binding.errorLayout.root.visibility)
        assertEquals(main.getString(R.string.network_error_title), page.binding.errorLayout.tvErrorTitle.text)
        // Any other error code shows the server error title in the same view.
        web.webViewClient.onReceivedError(page.binding.webView, request(), error(WebViewClient.ERROR_UNKNOWN))
        assertEquals(main.getString(R.string.server_error_title), page.binding.errorLayout.tvErrorTitle.text)

        page.binding.errorLayout.btErrorRetry.performClick()
        // Retry reloads the WebView exactly once.
        assertEquals(1, web.reloadInvocations)
    }

    @Test fun linksGoToTheDeepLinkActivityTheMailAppOrAnExternalApp() {
        start()
        // Drops the intents queued during startup so each check below sees only what the link
        // started.
        shadowOf(app).clearNextStartedActivities()
        val webView = webView(0, "home-today")
        val client = shadowOf(webView).webViewClient

        // True means the app took the link; a posty link goes to DeeplinkHandleActivity with the
        // same URI.
        assertTrue(client.shouldOverrideUrlLoading(webView, "posty://open/home"))
        shadowOf(app).nextStartedActivity.let {
            assertEquals(DeeplinkHandleActivity::class.java.name, it.component?.className)
            assertEquals("posty://open/home", it.dataString)
        }
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help@shop.example"))
        shadowOf(app).nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:help@shop.example", it.dataString)
        }
        // Other schemes are passed on to whatever app handles them, with the link unchanged.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=com.example"))
        assertEquals("market://details?id=com.example", shadowOf(app).nextStartedActivity.dataString)
        // An https link returns false so the WebView loads it itself, and nothing is started.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://shop.example/sale"))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(app).checkActivities(true) // a device with no mail app: the link is dropped, the app stays up
        // Even when no app can take the mail link, it still returns true, so the WebView does not
        // try to load it.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:help@shop.example"))
    }

    @Test fun anUntrustedCertificateStopsTheLoadWhicheverButtonIsPicked() {
        start()
        val webView = webView(0, "home-today")
        val answers = ArrayList<String>()
        // Records which answer the app gives the WebView for the certificate error.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers.add("proceed") }
            override fun cancel() { answers.add("cancel") }
        }
        shadowOf(webView).webViewClient.onReceivedSslError(webView, handler, null)
        ShadowLooper.idleMainLooper()
        dialog()!!.button(R.string.confirm).performClick()
        // Only cancel was called, so confirming the dialog still stops the load and proceed is
        // never called.
        assertEquals(listOf("cancel"), answers)
    }

    @Test fun fileChooserAsksPermissionsOffersCameraAndGalleryAndHandsThePickBack() {
        start()
        val camera = ComponentName("camera.app", "camera.app.Capture") // a camera app on the device
        // Registers an activity for ACTION_IMAGE_CAPTURE with the default category, so the camera
        // intent resolves and is offered.
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val webView = webView(0, "home-today")
        var picked: Array<Uri>? = null

        // Returning true means the app keeps the callback and must answer it later; the lambda
        // receives the picked URIs.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it }, null))
        val request = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Robolectric does not answer permission requests itself, so the test grants whatever was
        // asked and feeds the result back to the activity.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })

        val chooser = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The chooser wraps a GET_CONTENT intent for the gallery.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)
        val initial = chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.map { it as Intent }
        // The camera capture intent is the only extra entry in the chooser.
        assertEquals(listOf(MediaStore.ACTION_IMAGE_CAPTURE), initial.map { it.action })
        val image = Uri.parse("content://media/external/images/media/7")
        // Delivers the pick as the result of the chooser intent, which the activity passes to the
        // callback as a one-element array.
        shadowOf(main).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(image))
        assertEquals(listOf(image), picked?.toList())
    }

    @Test fun jsAlertAndConfirmShowAsTheAppsDialogWhoseButtonsResolveThePageAndClose() {
        start()
        val webView = webView(0, "home-today")
        val chrome = shadowOf(webView).webChromeClient
        val alert = JsResult { }
        assertTrue(chrome.onJsAlert(webView, "https://shop.example/today", "Saved", alert))
        ShadowLooper.idleMainLooper()
        dialog()!!.let {
            assertEquals(main.getString(R.string.app_name), it.binding.tvTitle.text)
            assertEquals("Saved", it.binding.tvMessage.text)
            // An alert has just the one confirm button.
            assertEquals(1, it.binding.llButtonsLayout.childCount)
            it.button(R.string.confirm).performClick()
        }
        ShadowLooper.idleMainLooper()
        // Confirming the alert resolves the page's JsResult and closes the dialog.
        assertTrue(alert.result)
        assertNull(dialog())

        val confirm = JsResult { }
        assertTrue(chrome.onJsConfirm(webView, "https://shop.example/today", "Delete?", confirm))
        ShadowLooper.idleMainLooper()
        dialog()!!.button(R.string.cancel).performClick()
        ShadowLooper.idleMainLooper()
        // The cancel button cancels the confirm, so the page gets false.
        assertTrue(shadowOf(confirm).wasCancelled())
        assertNull(dialog())

        // Closing with X cancels: the page gets its answer.
        val closed = JsResult { }
        assertTrue(chrome.onJsConfirm(webView, "https://shop.example/today", "Delete?", closed))
        ShadowLooper.idleMainLooper()
        dialog()!!.binding.ivClose.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shadowOf(closed).wasCancelled())
        assertNull(dialog())
    }

    @Test fun searchAndCartOpenTheirLandingUrlAndTheCartBadgeShowsTheServersCount() {
        start()
        shadowOf(app).clearNextStartedActivities()
        val menu = main.binding.toolbar.menu
        // The toolbar holds two items, with ids 0 and 1; id 1 is the cart.
        assertEquals(listOf(0, 1), (0 until menu.size()).map { menu.getItem(it).itemId })
        shadowOf(main).clickMenuItem(1)
        shadowOf(app).nextStartedActivity.let {
            assertEquals(FullScreenBrowserActivity::class.java.name, it.component?.className)
            // The cart opens full screen at the cart URL.
            assertEquals("https://shop.example/cart", it.getStringExtra("EXTRA_URL"))
        }

        // A cookie on the shop host makes the count request signed in.
        CookieManager.getInstance().setCookie("https://shop.example/", "ZIBETID=8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36")
        val posty = shadowOf(webView(0, "home-today")).getJavascriptInterface("posty") as AppJsBridge
        posty.updateCart()
        // The bridge call asks the server for the count, and the badge must reach the 3 it
        // returns.
        await { (main.binding.toolbar.menu.findItem(1).icon as BadgeDrawable).badgeCount.takeIf { it == 3 } }

        // Signed out, the server refuses the count: the badge stays and nothing reaches the crash handler.
        val uncaught = ArrayList<Throwable>()
        val crashHandler = Thread.currentThread().uncaughtExceptionHandler
        // Catches anything thrown on this thread while the refused request is handled.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        CookieManager.getInstance().removeAllCookies(null)
        // The count of earlier requests, so the wait below ends only after a new one has arrived.
        val asked = ShopServer.requests("GetCartItemsCount").size
        posty.updateCart()
        await { ShopServer.requests("GetCartItemsCount").size.takeIf { it > asked } }
        // One more second of looper time so any handling of the refused response runs before
        // checking.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Restored before the assertions so a failing assertion leaves the original handler in
        // place.
        Thread.currentThread().uncaughtExceptionHandler = crashHandler
        assertEquals(emptyList<Throwable>(), uncaught)
        // The badge still shows the last count, 3.
        assertEquals(3, (main.binding.toolbar.menu.findItem(1).icon as BadgeDrawable).badgeCount)
    }

    @Test fun firstBackShowsTheExitToastAndASecondWithinTheWindowFinishes() {
        start()
        // The first back press only shows the toast; the activity stays.
        main.onBackPressed()
        assertEquals(main.getString(R.string.exit_back_twice), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Looper time of 2100 ms passes the back-twice window.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        main.onBackPressed() // the window has passed: the toast again
        assertFalse(main.isFinishing)
        main.onBackPressed()
        // This press falls within the window opened by the previous one, so the activity finishes.
        assertTrue(main.isFinishing)
    }

    @Test fun onboardingOpensOnceWithDoneUrlAndIntentExtrasSelectTheTabsAndLoadTheUrl() {
        // On a fresh install with a URL, MainActivity first opens onboarding in the full-screen
        // browser.
        start(url = "https://shop.example/sale?from=push")
        val onboarding = shadowOf(app).nextStartedActivity
        assertEquals(FullScreenBrowserActivity::class.java.name, onboarding.component?.className)
        // The original URL is percent-encoded into done_url.
        assertEquals("https://shop.example/onboarding?done_url=https%3A%2F%2Fshop.example%2Fsale%3Ffrom%3Dpush",
            onboarding.getStringExtra("EXTRA_URL"))

        // The running activity receives a new intent rather than being recreated.
        controller.newIntent(MainActivity.newIntent(app, "home", "home-sale", "https://shop.example/sale?week=2"))
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).nextStartedActivity) // onboarding only once
        // Sub-tab position 1 is Sale, the home-sale page.
        assertEquals(1, mainTab(0).requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals("https://shop.example/sale?week=2", shadowOf(webView(0, "home-sale")).lastLoadedUrl)

        // No sub tab: the category tab is selected and its single page loads the URL.
        controller.newIntent(MainActivity.newIntent(app, "category", null, "https://shop.example/categories/shoes"))
        ShadowLooper.idleMainLooper()
        assertEquals(1, main.binding.bottomNavigation.selectedTabPosition)
        assertEquals("https://shop.example/categories/shoes", shadowOf(webView(1, "category")).lastLoadedUrl)
    }

    private fun request(subresource: Boolean = false) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse("https://shop.example/today")
        // Main frame unless subresource is asked for, which decides whether the error view
        // appears.
        override fun isForMainFrame() = !subresource
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Only the code varies between calls; the description is fixed.
     */
    private fun error(code: Int) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "failed"
    }
}
