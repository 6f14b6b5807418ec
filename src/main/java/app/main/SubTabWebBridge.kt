/*
 * Carries calls from the page's JavaScript bridge back to the hosting SubTabFragment and its
 * activity. Cart updates refresh the fragment's view model, back goes to the activity, and Kakao
 * login runs against the fragment's WebView.
 */
package app.main

import androidx.fragment.app.FragmentActivity
import app.config.DimenRes
import app.ixmerio.jsbridge.WebBridgeImpl
import com.pelribex.posty.presentation.widget.NestedWebView
import app.util.KakaoLogin

class SubTabWebBridge(
            val webView : NestedWebView,
            val fragment : SubTabFragment,
            activity : FragmentActivity?)
    : WebBridgeImpl(activity, webView){
    override fun onUpdateCart() {
        fragment.viewModel.updateCartItemCount()
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun onBack() {
        fragment.activity?.onBackPressed()
    }

    override fun onLoginWithKakao(
        authCallbackUrl: String,
        redirectUrl: String
    ) {
        // Uses the fragment's current binding WebView, not the webView given to the constructor,
        // so it follows a rebuilt view.
        KakaoLogin.loginWithKakao(fragment.binding.webView, authCallbackUrl, redirectUrl)
    }

    override fun getToastOffsetY(): Int {
        // Dimension in pixels truncated to Int, so 56.7 becomes 56.
        return webView.resources.getDimension(DimenRes.toast_bottom_offsetY).toInt()
    }
}
