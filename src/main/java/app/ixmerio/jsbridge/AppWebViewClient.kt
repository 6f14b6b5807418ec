/*
 * Routes WebView navigation and SSL errors for a hosting Activity that it holds only weakly.
 * shouldOverrideUrlLoading checks each URL in a fixed order: links in the app's own scheme go to
 * the deep link activity, mailto links go to a send intent, and URLs that UrlBuilder rejects go to
 * an external app. Everything else gets the default WebView handling. SSL errors block the load
 * behind a dialog.
 */
package app.ixmerio.jsbridge

import app.resources.AppResources
import app.config.StringRes
import app.ui.ExternalLinkLauncher
import app.util.UrlBuilder
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.util.DeepLinkSource
import java.lang.ref.WeakReference
import ui.dialog.SimpleDialogFragment

open class AppWebViewClient(activity: Activity?) : WebViewClient() {

    /**
     * Held weakly so the client does not keep a finished Activity alive. Every callback that needs
     * the Activity returns early once it is gone.
     */
    private val activityRef = WeakReference(activity)
    private val appScheme = AppResources.resourceProvider.getString(StringRes.app_scheme)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    /**
     * The load waits until the user picks a button; either one cancels it.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // With no live or unfinished Activity, the handler is left untouched and no dialog
        // appears.
        val activity = activityRef.get() ?: return
        if (activity.isFinishing) return
        SimpleDialogFragment.create(activity, StringRes.app_name, StringRes.ssl_alert_dialog_message)
            .apply {
                addNormalButton(activity.getString(StringRes.cancel)) { handler?.cancel() }
                addEmphasisButton(activity.getString(StringRes.confirm)) { handler?.cancel() }
            }
            .show(activity)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url ?: return false
        val activity = activityRef.get() ?: return false

        return when {
            runCatching { url.isNotEmpty() && Uri.parse(url).scheme == appScheme }.getOrDefault(false) -> {
                // 지정한 스키마는 deepLink로 처리
                DeeplinkHandleActivity.startActivity(activity, DeepLinkSource.IN_APP, url)
                true
            }
            runCatching { Uri.parse(url).scheme == "mailto" }.getOrDefault(false) -> {
                // mailto: 형태도 intent 처리
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse(url)
                }
                // If no app handles mailto, the exception is swallowed and the link is still
                // reported as handled, so the WebView stays on its page.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                true
            }
            !UrlBuilder.isWebViewAcceptable(url) -> {
                // Webview에서 처리할 수 없는 url은 외부앱에 위임
                ExternalLinkLauncher.startActivityForUrl(activity, url)
                true
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object
}
