/*
 * Extends the file-chooser chrome client so that popup windows open as extra web views stacked
 * inside the activity's flWebContainer and are removed and destroyed when the page closes them.
 * Each popup gets the activity's window client and this chrome client, so nested popups follow the
 * same path. It also hides the loading indicator early.
 */
package app.browser.callbacks

import android.content.Intent
import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import app.ixmerio.jsbridge.WebChromeFileChooser
import app.ixmerio.jsbridge.WebViewHelper
import com.pelribex.posty.presentation.ui.browser.BrowserActivity

class BrowserWebChromeClient(
    private val activity: BrowserActivity,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    resultLauncher: ActivityResultLauncher<Intent>,
) : WebChromeFileChooser(activity, permissionLauncher, resultLauncher) {
    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        activity.binding.flWebContainer.removeView(window)
        WebViewHelper.destroyWebView(window)
    }

    // Opens popup windows in a new web view stacked on top of the container
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val newWebView = WebView(view.context)
        activity.setUpWebView(newWebView)
        newWebView.webViewClient = activity.windowWebViewClient
        newWebView.webChromeClient = activity.postyWebChromeClient
        newWebView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
        )
        activity.binding.flWebContainer.addView(newWebView)
        // Handing the new view back through the transport and sending the message lets WebView
        // load the popup into it. Returning true reports that a window was created.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)
        val value = activity.binding.avLoading
        // Hides the indicator at half progress instead of waiting for 100; for example, 50 hides
        // it and 49 leaves it shown.
        if ((value.visibility == View.VISIBLE) && (progress >= 50)) {
            activity.binding.avLoading.visibility = View.GONE
        }
    }
}
