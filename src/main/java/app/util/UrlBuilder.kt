package app.util

import android.net.Uri

object UrlBuilder {
    /** A WebView loads only web pages (http/https); any other scheme belongs to another app. */
    fun isWebViewAcceptable(url: String): Boolean =
        runCatching { Uri.parse(url).scheme?.lowercase() in setOf("http", "https") }.getOrDefault(false)
}
