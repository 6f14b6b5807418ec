package app.common

import android.content.Context
import android.webkit.CookieManager

object WebViewUtils {
    /** False when no WebView provider is installed or enabled (its classes then fail to load). */
    fun isWebViewEnabled(context: Context): Boolean =
        runCatching { CookieManager.getInstance() }.isSuccess
}
