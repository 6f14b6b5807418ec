/*
 * Drives the browser activity's loading indicator, error layout and page-view logging from page
 * load events. Any URL that ApiConfig reports as a main URL is handed to the main activity instead
 * of being handled here.
 */
package app.browser.callbacks

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.config.ApiConfig
import app.ixmerio.jsbridge.AppWebViewClient
import com.pelribex.posty.presentation.ui.browser.BrowserActivity

class BrowserWebViewClient(
    private val activity: BrowserActivity,
) : AppWebViewClient(activity) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.binding.avLoading.visibility = View.GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val value = activity.binding
        value.avLoading.visibility = View.VISIBLE
        value.ctErrorLayout.root.visibility = View.GONE
        value.webView.visibility = View.VISIBLE
        // A null url is checked as an empty string. Programmatic loads skip
        // shouldOverrideUrlLoading, so the check is repeated here, though this path does not stop
        // the load.
        if (ApiConfig.isMainUrl(url ?: "")) {
            activity.startMainActivity(url)
        }
        url?.let {
            activity.marketingEventLogger.pageView(
                url, view?.let {
                    it.title
                }
            )
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures show the error view, and failed subresources are ignored.
        if (request?.let {
                it.isForMainFrame
            } == true) {
            activity.showErrorView(error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true cancels the WebView load after the URL is handed to the main activity.
        return if (ApiConfig.isMainUrl(url ?: "")) {
            activity.startMainActivity(url)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
