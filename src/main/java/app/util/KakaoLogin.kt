package app.util

import android.net.Uri
import android.webkit.WebView
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient

/** The page's Kakao login: signs in with KakaoTalk (or a Kakao account) and hands the token to the page's callback URL. */
object KakaoLogin {
    fun loginWithKakao(webView: WebView, authCallbackUrl: String, redirectUrl: String) {
        val context = webView.context
        val callback: (OAuthToken?, Throwable?) -> Unit = { token, _ ->
            // A failed or cancelled login leaves the page as it is.
            if (token != null) {
                webView.loadUrl(
                    Uri.parse(authCallbackUrl).buildUpon()
                        .appendQueryParameter("access_token", token.accessToken)
                        .appendQueryParameter("redirect_url", redirectUrl)
                        .build().toString()
                )
            }
        }
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(context, callback)
        } else {
            UserApiClient.instance.loginWithKakaoAccount(context, callback)
        }
    }
}
