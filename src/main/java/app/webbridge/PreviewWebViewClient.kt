/*
 * Extends IxmeRioWebViewClient to tell the owner's listener when a page finishes. For requests
 * whose scheme is http, it also posts a WebViewCleanupTask to the web view. Both intercept
 * overloads always return the superclass response unchanged.
 */
package app.webbridge

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.ixmerio.web.IxmeRioWebViewClient
import cloud.ixmerio.sdk.IxmeRioPlayerPreviewWebView

class PreviewWebViewClient (private val owner: IxmeRioPlayerPreviewWebView, context: Context) : IxmeRioWebViewClient(context) {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        owner.listener?.onWebViewPageFinished()
    }
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        val uri = Uri.parse(url)
        // Plain http requests trigger a task on the web view's thread.
        if (uri?.scheme == "http") {
            // The string-url overload passes kind 3, while the request overload passes 2.
            view?.post(WebViewCleanupTask(view, 3))
        }
        return super.shouldInterceptRequest(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val uri = request?.url
        if (uri?.scheme == "http") {
            view?.post(WebViewCleanupTask(view, 2))
        }
        return super.shouldInterceptRequest(view, request)
    }
}
