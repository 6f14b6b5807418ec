/*
 * Web view client that mirrors page loading into the sub tab fragment's views: a start hides the
 * error layout, shows the web view and loading indicator, and logs a page view; a finish hides the
 * indicator; a main-frame error shows the fragment's error view.
 */
package app.main

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.ixmerio.jsbridge.AppWebViewClient

class WebPageStateClient(
    private val fragment: SubTabFragment,
    activity: FragmentActivity,
    ) : AppWebViewClient(activity) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.binding.avLoading.visibility = android.view.View.GONE

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        fragment.binding.apply {
            errorLayout.root.visibility = android.view.View.GONE
            webView.visibility = android.view.View.VISIBLE
            avLoading.visibility = android.view.View.VISIBLE
        }
        url?.let {
            fragment.marketingEventLogger.pageView(
                pageUrl = it,
                pageTitle = view?.title
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: android.webkit.WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Subresource failures such as images are ignored, so one broken asset does not replace
        // the whole page.
        if (request?.isForMainFrame == true) {
            // Only handle errors for main frame
            error?.let { fragment.showErrorView(it) }
        }
    }
}
