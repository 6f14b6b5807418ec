/*
 * Answers JavaScript bridge calls from the browser web view by forwarding back, Kakao login and
 * cart-update requests to the owning BrowserActivity.
 */
package app.browser.callbacks

import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import app.ixmerio.jsbridge.WebBridgeImpl
import app.util.KakaoLogin
import com.pelribex.posty.presentation.ui.browser.BrowserActivity
import kotlinx.coroutines.launch

/**
 * The view must not be null, or the !! throws at construction.
 */
class BrowserJsBridge(
    private val activity: BrowserActivity,
    view: WebView?,
) : WebBridgeImpl(activity, view!!) {
    override fun onBack() {
        activity.onBackPressed()
    }

    override fun onLoginWithKakao(authCallbackUrl: String, redirectUrl: String) {
        val view = activity.binding
        val webView = view.webView
        KakaoLogin.loginWithKakao(webView, authCallbackUrl, redirectUrl)
    }

    override fun onUpdateCart() {
        // Runs in the activity's lifecycle scope, so the update is cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            activity.updateCartItemCount()
        }
    }
}
