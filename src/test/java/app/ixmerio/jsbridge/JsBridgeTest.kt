/*
 * Drives the posty and marketing JavaScript interfaces of a running main screen straight from the
 * test thread, as page scripts would call them, and checks what each call does: toasts, vibration,
 * evaluated script, uploaded behaviour logs, Braze user ids, finishing the activity, and the
 * bottom sheet. Each test starts ShopServer and builds a fresh MainActivity in start. The bridge
 * is looked up again on every access. Work that lands on the main thread is followed by
 * ShadowLooper.idleMainLooper before asserting, and effects reached through the server or Braze
 * are polled with await.
 */
package app.ixmerio.jsbridge

import android.os.Vibrator
import android.view.ViewGroup
import app.main2.IxmeRioManager
import app.network.ZibetCookieJar
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import com.braze.Braze
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.R
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.main.await
import com.pelribex.posty.presentation.ui.main.page
import com.pelribex.posty.presentation.ui.main.startMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.ShopServer
import ui.dialog.WebDialogFragment

/** The `posty` bridge of a main-screen page, called as the page calls it: on the object its WebView holds. */
@RunWith(AppHostRunner::class)
class JsBridgeTest {
    private lateinit var main: MainActivity
    /**
     * This is read again on each access, so every call goes to the WebView of the first page,
     * "home-today", of the activity built for this test.
     */
    private val webView get() = main.page(0, "home-today").binding.webView
    /**
     * This is the object registered under the name "posty" on that WebView, the same instance page
     * scripts reach, so its methods run here without JavaScript.
     */
    private val posty get() = shadowOf(webView).getJavascriptInterface("posty") as AppJsBridge

    @Before fun start() {
        ShopServer.start()
        ShopServer.reset()
        main = startMain().get()
    }

    @Test fun toastVibrationAndNotificationStatus() {
        // This is the base vertical offset of bridge toasts, and a toast shown without an offset
        // argument must land exactly here.
        val offset = main.resources.getDimension(R.dimen.toast_bottom_offsetY).toInt()
        posty.toast("Saved")
        // The toast appears only once the main looper runs, so the looper is idled before reading
        // the latest toast.
        ShadowLooper.idleMainLooper()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(offset, ShadowToast.getLatestToast().yOffset)
        posty.toast("Moved", 20)
        ShadowLooper.idleMainLooper()
        // The second argument is in dp and is scaled by density before it is added to the base: at
        // density 2.0, 20 adds 40 px to the base offset.
        assertEquals(offset + (20 * main.resources.displayMetrics.density).toInt(), ShadowToast.getLatestToast().yOffset)

        // The duration comes from the JSON argument, and the shadow vibrator already holds 30 ms
        // when the call returns, with no looper idle.
        posty.vibrateWithDuration("""{"duration":30}""")
        assertEquals(30, shadowOf(main.getSystemService(Vibrator::class.java)).milliseconds)

        posty.can()
        ShadowLooper.idleMainLooper()
        // The guard in the expected script keeps a page without window.onAppNotificationStatus
        // from throwing, and here the reported status must be 'AGREE'.
        assertEquals("window.onAppNotificationStatus && window.onAppNotificationStatus('AGREE')",
            shadowOf(webView).lastEvaluatedJavascript)
    }

    @Test fun behaviourLogsFromSublAreUploadedOnFubl() {
        posty.subl("""{"category":"click","navigation":"web_home","object_id":"banner-7"}""")
        Thread.sleep(300) // subl parses on a background thread, as the page's next call would find it
        posty.fubl()
        // The block yields null until some uploaded behaviour log contains the object id sent
        // through subl, so the test ends only after fubl has sent it.
        await { ShopServer.behaviourLogs().firstOrNull { "banner-7" in it } }
    }

    @Test fun liveCallsHandOverToTheLiveManager() {
        posty.playIxmerio("ck-777")
        ShadowLooper.idleMainLooper()
        // The campaign key given to playIxmerio must reach IxmeRioManager once the main looper has
        // run.
        assertEquals("ck-777", IxmeRioManager.currentCampaignKey)
        posty.stopIxmerio()
        // The preview takes a campaign key, a screen name and a JSON string of parameters.
        posty.playIxmerioPreview("ck-9", "home", """{"tab":"today"}""")
        ShadowLooper.idleMainLooper()
        posty.fubl() // the preview's impression goes out with the behaviour logs
        await { ShopServer.behaviourLogs().firstOrNull { "ck-9" in it && "impression" in it } }
    }

    @Test fun marketingCallsParseTheirParametersForTheMarketingLogger() {
        // The marketing bridge sits on the same WebView under its own interface name.
        val marketing = shadowOf(webView).getJavascriptInterface("pelribex-mkt") as MarketingLogBridge
        val parameters = """{"product_id":"prd-1001","price":12000,"rate":0.5}"""
        // The same parameters go to all three loggers, and nothing is asserted, so the test passes
        // as long as none of these calls throws.
        marketing.logBraze("add_to_cart", parameters)
        marketing.logFacebook("add_to_cart", parameters)
        marketing.logFirebase("add_to_cart", parameters)
        marketing.logBraze("add_to_cart", "") // no parameters, or unreadable ones, are not logged and throw nothing back
        marketing.logFacebook("add_to_cart", "{\"price\":")
    }

    @Test fun updateProfileChangesTheBrazeUser() {
        posty.updateProfile("""{"uuid":"8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36","email":"mina@shop.example"}""")
        // With a uuid in the profile, Braze's current user id becomes that uuid, and this is
        // polled because the change need not be visible at once.
        await { Braze.getInstance(main).currentUser?.userId?.takeIf { it == "8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36" } }

        val shop = "https://shop.example/".toHttpUrl() // the shop's session cookie, as its login response sets it
        // The cookie has to be in the jar before the logged-out call, because the id expected
        // below is built from its value.
        ZibetCookieJar.saveFromResponse(shop, listOf(Cookie.parse(shop, "ZIBETID=8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36")!!))
        ShadowLooper.idleMainLooper()
        posty.updateProfile("""{"uuid":null}""") // logged out
        // A null uuid switches the Braze user to the session cookie's value prefixed with zz_.
        await { Braze.getInstance(main).currentUser?.userId?.takeIf { it == "zz_8d3e2f4a-6b1c-4e0f-9a7d-2c5b8e1f0a36" } }
    }

    @Test fun backShowsTheExitHintAndCloseFinishes() {
        posty.back()
        ShadowLooper.idleMainLooper()
        // A single back shows the hint to press back twice and leaves the activity running.
        assertEquals(main.getString(R.string.exit_back_twice), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        posty.close()
        ShadowLooper.idleMainLooper()
        assertTrue(main.isFinishing)
    }

    @Test fun bottomSheetOpensWithItsHeightLoadsItsUrlShowsErrorsAndCloses() {
        // The height argument becomes the layout height of the sheet's WebView, and the sheet is
        // then found by WebDialogFragment.TAG.
        posty.openBottomSheet("https://shop.example/coupons", 300)
        ShadowLooper.idleMainLooper()
        val sheet = main.supportFragmentManager.findFragmentByTag(WebDialogFragment.TAG) as WebDialogFragment
        val sheetWeb = sheet.binding.wvMain
        assertEquals("https://shop.example/coupons", shadowOf(sheetWeb).lastLoadedUrl)
        assertEquals(300, sheetWeb.layoutParams.height)

        // A connection error on the main frame must show the sheet's error view with the network
        // error title.
        shadowOf(sheetWeb).webViewClient.onReceivedError(sheetWeb, mainFrame, connectError)
        assertEquals(android.view.View.VISIBLE, sheet.binding.errorView.visibility)
        assertEquals(main.getString(R.string.network_error_title), sheet.binding.errorView.binding.tvTitle.text.toString())

        (shadowOf(sheetWeb).getJavascriptInterface("posty") as AppJsBridge).close()
        ShadowLooper.idleMainLooper()
        // The sheet's WebView carries its own posty object, and calling close on it removes the
        // sheet, so no fragment with the tag remains.
        assertNull(main.supportFragmentManager.findFragmentByTag(WebDialogFragment.TAG))

        posty.openBottomSheet("https://shop.example/coupons", 100_000) // taller than the screen: wraps its content
        ShadowLooper.idleMainLooper()
        val tall = main.supportFragmentManager.findFragmentByTag(WebDialogFragment.TAG) as WebDialogFragment
        // A requested height larger than the screen is not applied, and the sheet falls back to
        // WRAP_CONTENT.
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, tall.binding.wvMain.layoutParams.height)
    }

    /**
     * This request is marked as the main frame and is paired with connectError to call
     * onReceivedError directly.
     */
    private val mainFrame = object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse("https://shop.example/coupons")
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Only the code and the description are supplied, and ERROR_CONNECT is the failure the sheet
     * must report with the network error title.
     */
    private val connectError = object : android.webkit.WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
        override fun getDescription() = "failed"
    }
}
