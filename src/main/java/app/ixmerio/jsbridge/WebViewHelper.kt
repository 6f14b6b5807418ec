package app.ixmerio.jsbridge

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.core.view.isVisible

/** Settings and teardown shared by the app's web views (tabs, browsers, bottom sheet). */
object WebViewHelper {

    fun setUpSettings(webView: WebView, mode: WebSettingsMode) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            if (mode != WebSettingsMode.SIMPLE) {
                setSupportZoom(true)
                builtInZoomControls = true
                displayZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            if (mode == WebSettingsMode.ZOOMABLE_AND_MULTI_WINDOWS) {
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
            }
        }
    }

    fun destroyWebView(webView: WebView) {
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    /** Destroys every web view in the container: the popup windows and the main view. */
    fun destroy(container: ViewGroup) {
        container.children.filterIsInstance<WebView>().toList().forEach { destroyWebView(it) }
    }

    /** The topmost visible popup window stacked on the main web view, or null when none is open. */
    fun visibleWebView(container: ViewGroup, mainWebView: WebView): WebView? =
        container.children.filterIsInstance<WebView>().lastOrNull { it !== mainWebView && it.isVisible }
}
