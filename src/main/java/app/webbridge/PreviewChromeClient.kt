/*
 * Relays page-load progress and JavaScript alert and confirm dialogs to the owner's listener. It
 * hands the listener callbacks that settle the pending JsResult, and returns true so the page
 * waits for them.
 */
package app.webbridge

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import cloud.ixmerio.sdk.IxmeRioPlayerPreviewWebView

class PreviewChromeClient (private val owner: IxmeRioPlayerPreviewWebView) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        owner.listener?.onWebViewLoadingProgressChanged(newProgress)
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // With no listener, the alert is confirmed at once so the page is not left blocked.
        if (owner.listener == null) result?.confirm()
        owner.listener?.onJsAlert(
            message = message,
            callback = { result?.confirm() },
        )
        return true
    }

    override fun onJsConfirm(view: WebView?, url: String?, message: String?,result: JsResult?): Boolean {
        // With no listener, the confirm is answered with cancel, so the script's confirm call sees
        // false.
        if (owner.listener == null) result?.cancel()
        owner.listener?.onJsConfirm(
            message = message,
            confirmCallback = { result?.confirm() },
            cancelCallback = { result?.cancel() },
        )
        return true
    }


}
