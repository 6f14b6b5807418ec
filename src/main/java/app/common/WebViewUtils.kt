package app.common

import android.content.Context
import android.webkit.CookieManager

object WebViewUtils {
    /** False when the system WebView is missing or disabled: its cookie manager then cannot be created. */
    fun isWebViewEnabled(context: Context): Boolean =
        runCatching { CookieManager.getInstance() }.isSuccess
}
