package ui

import android.webkit.WebResourceError
import android.webkit.WebViewClient

/** Tells a failed page load that the network caused (no connection, lookup or timeout) from a server fault. */
object WebErrors {
    fun isNetworkError(error: WebResourceError?): Boolean =
        when (error?.errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT -> true
            else -> false
        }
}
