/*
 * Watches WebView page loads and errors so it can blank a failed load and retry the last good URL.
 * pageReady and lastUrl are shared state: onPageStarted clears pageReady and records real URLs.
 * onPageFinished sets pageReady again, or schedules a delayed reload when the URL is blank or
 * null. A main-frame error during a load saves the URL and loads about:blank, and that blank
 * page's finish starts the reload two seconds later.
 */
package app.ixmerio.web

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class IxmeRioWebViewClient(
    private val context: Context,
) : WebViewClient() {

    /**
     * Starts true, so an error before any page has started does not blank the view.
     */
    private var pageReady: Boolean = true
    private var lastUrl: String? = null
    private var pendingReloadJob: Job? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageReady = false
        url?.takeIf { it.isNotEmpty() && it != "about:blank" }?.let { lastUrl = it }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val valid = !url.isNullOrEmpty() && url != "about:blank"
        if (valid) {
            pageReady = true
        } else {
            pageReady = false
            // Cancelling first leaves at most one reload pending.
            pendingReloadJob?.cancel()
            // Reload the last valid URL after a short delay.
            pendingReloadJob = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(2_000L)
                view?.loadUrl(lastUrl ?: "about:blank")
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API 23 the default request-based overload forwards main-frame errors here, so this
        // check keeps each error from being handled twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            handleErrorCode(view, errorCode)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Subresource errors, such as a failed image, are ignored.
        if (request?.isForMainFrame == true) {
            handleErrorCode(view, error?.errorCode)
        }
    }

    private fun handleErrorCode(view: WebView?, errorCode: Int?) {
        // An unlisted or null code gives null, which skips the log but still blanks a page that is
        // loading.
        val errorMessage = when (errorCode) {
            WebViewClient.ERROR_CONNECT ->
                "Failed to connect to the server"
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE ->
                "Failed to perform SSL handshake"
            WebViewClient.ERROR_PROXY_AUTHENTICATION ->
                "User authentication failed on proxy"
            WebViewClient.ERROR_AUTHENTICATION ->
                "User authentication failed on server"
            WebViewClient.ERROR_HOST_LOOKUP ->
                "Server or proxy hostname lookup failed"
            WebViewClient.ERROR_TIMEOUT ->
                "The server is taking too much time to communicate. Try again later."
            WebViewClient.ERROR_REDIRECT_LOOP ->
                "Too many redirects"
            WebViewClient.ERROR_BAD_URL ->
                "Check entered URL.."
            WebViewClient.ERROR_TOO_MANY_REQUESTS ->
                "Too many requests during this load"
            WebViewClient.ERROR_UNKNOWN ->
                "Generic error"
            else -> null
        }

        // While the page is still loading, remember its URL and blank the view.
        if (!pageReady) {
            val current = view?.url
            if (!current.isNullOrEmpty() && current != "about:blank") {
                lastUrl = current
            }
            view?.loadUrl("about:blank")
        }

        errorMessage?.let {
            Log.e("IxmeRioPlayerWebView", "WebView error message : $it")
        }
    }

}
