/*
 * Exercises BrowserActivity and FullScreenBrowserActivity through their own intents and the
 * WebView's shadowed clients. Robolectric's ShadowWebView records loaded URLs, evaluated
 * JavaScript, back navigations and registered JavaScript interfaces, and the tests read these
 * instead of rendering pages. They check that a missing URL finishes the activity and that the
 * activity type decides the toolbar. They check that popups from onCreateWindow stack in
 * flWebContainer, and that back closes them before going back and finally finishing. They also
 * check that new intents, loginWithKakao on the posty bridge, the retry button and the main URL
 * lead to the expected page or screen.
 */
package com.pelribex.posty.presentation.ui.browser

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.ixmerio.jsbridge.AppJsBridge
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The in-app browsers as other screens open them: popups, back, the main URL, new intents and the two types. */
@RunWith(AppHostRunner::class)
class BrowserTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun aMissingUrlFinishesAndTheTypeDecidesTheToolbar() {
        // Given an intent with no URL extra, the activity finishes itself during setup.
        val empty = Robolectric.buildActivity(BrowserActivity::class.java, Intent(app, BrowserActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)

        // startActivity here only queues the intent, which nextStartedActivity reads back.
        // NEW_TASK is passed because the start comes from the application context rather than an
        // activity.
        BrowserActivity.startActivity(app, "https://shop.example/notice", Intent.FLAG_ACTIVITY_NEW_TASK)
        val navigation = Robolectric.buildActivity(BrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, navigation.binding.toolbar.visibility)
        assertEquals("https://shop.example/notice", shadowOf(navigation.binding.webView).lastLoadedUrl)
        val full = Robolectric.buildActivity(FullScreenBrowserActivity::class.java,
            FullScreenBrowserActivity.newIntent(app, "https://shop.example/event")).setup().get()
        assertEquals(View.GONE, full.binding.toolbar.visibility)
    }

    @Test fun popupsStackAndBackClosesThePopupThenGoesBackThenFinishes() {
        val controller = Robolectric.buildActivity(FullScreenBrowserActivity::class.java,
            FullScreenBrowserActivity.newIntent(app, "https://shop.example/event")).setup()
        val browser = controller.get()
        val webView = browser.binding.webView
        val chrome = shadowOf(webView).webChromeClient
        // onCreateWindow expects a Message whose obj is a WebViewTransport. A true result means
        // the host accepted the new window.
        val message = Handler(Looper.getMainLooper()).obtainMessage(0, webView.WebViewTransport())
        assertTrue(chrome.onCreateWindow(webView, false, true, message))
        val container = browser.binding.flWebContainer
        // The popup is added after the main WebView, so it sits at index 1.
        assertEquals(2, container.childCount)
        val popup = container.getChildAt(1) as WebView
        // The popup is given the same posty bridge as the main view.
        assertTrue(shadowOf(popup).getJavascriptInterface("posty") != null)

        // With a popup open, back asks the page to close through window.close() instead of
        // removing the view. The view is removed only when onCloseWindow arrives.
        browser.onBackPressed()
        assertEquals("window.close()", shadowOf(popup).lastEvaluatedJavascript)
        chrome.onCloseWindow(popup) // the page's window.close()
        assertEquals(1, container.childCount)

        // setCanGoBack decides the branch. When it is true, back calls goBack and the activity
        // stays open; when it is false, back finishes the activity.
        shadowOf(webView).setCanGoBack(true)
        browser.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(browser.isFinishing)
        shadowOf(webView).setCanGoBack(false)
        browser.onBackPressed()
        assertTrue(browser.isFinishing)
    }

    @Test fun aNewIntentLoadsItsUrlKakaoLoginHandsTheTokenToThePageAndTheMainUrlReturnsToMain() {
        // Reuses the extras from FullScreenBrowserActivity.newIntent, with the class switched to
        // BrowserActivity.
        val controller = Robolectric.buildActivity(BrowserActivity::class.java,
            FullScreenBrowserActivity.newIntent(app, "https://shop.example/event").setClass(app, BrowserActivity::class.java)).setup()
        val browser = controller.get()
        // onNewIntent loads the URL given in the new intent's extraUrl.
        controller.newIntent(Intent().putExtra(BrowserActivity.extraUrl, "https://shop.example/event/2"))
        assertEquals("https://shop.example/event/2", shadowOf(browser.binding.webView).lastLoadedUrl)

        (shadowOf(browser.binding.webView).getJavascriptInterface("posty") as AppJsBridge)
            .loginWithKakao("https://shop.example/auth/kakao", "https://shop.example/my")
        // The looper is idled so that work posted by the bridge call runs before the loaded URL is
        // read. The expected URL appends the access token and the URL-encoded redirect as query
        // parameters.
        ShadowLooper.idleMainLooper()
        assertEquals("https://shop.example/auth/kakao?access_token=stand-in-kakao-access-token&redirect_url=https%3A%2F%2Fshop.example%2Fmy",
            shadowOf(browser.binding.webView).lastLoadedUrl)
        browser.binding.ctErrorLayout.btErrorRetry.performClick() // retry after a failed load: the newest intent's page
        assertEquals("https://shop.example/event/2", shadowOf(browser.binding.webView).lastLoadedUrl)

        val client = shadowOf(browser.binding.webView).webViewClient
        // An ordinary shop URL stays in the WebView, so the result is false. The main URL is taken
        // over, so the result is true: after the looper runs, MainActivity starts with that URL as
        // EXTRA_URL and the browser finishes.
        assertFalse(client.shouldOverrideUrlLoading(browser.binding.webView, "https://shop.example/sale"))
        assertTrue(client.shouldOverrideUrlLoading(browser.binding.webView, "https://shop.example/"))
        ShadowLooper.idleMainLooper()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("https://shop.example/", main.getStringExtra("EXTRA_URL"))
        assertTrue(browser.isFinishing)
    }
}
