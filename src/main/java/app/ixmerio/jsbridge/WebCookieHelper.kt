/*
 * Wraps the CookieManager calls that a WebView host makes, each inside runCatching.
 */
package app.ixmerio.jsbridge

import android.webkit.CookieManager
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WebCookieHelper {
    @JvmStatic
    fun acceptThirdPartyCookies(webView: WebView) {
        runCatching { CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true) }
    }

    @JvmStatic
    fun onPause() {
        runCatching {
            // The flush runs later on an IO thread in a scope nobody holds, so onPause returns at
            // once.
            CoroutineScope(Dispatchers.IO).launch {
                CookieManager.getInstance().flush()
            }
        }
    }
}
