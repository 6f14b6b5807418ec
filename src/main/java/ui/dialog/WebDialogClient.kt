/*
 * Drives the web dialog's loading and error views from page load events. A page start shows the
 * loading indicator and the web view and hides the error view. Once the page becomes visible, a
 * ServiceStartTask built on the same binding is posted to the web view's queue.
 */
package ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogBottomSheetWebviewBinding
import app.task.ServiceStartTask
import app.ixmerio.jsbridge.AppWebViewClient
import com.pelribex.posty.presentation.widget.NestedWebView

internal class WebDialogClient(
  private val binding: DialogBottomSheetWebviewBinding,
  webview: NestedWebView,
  private val dialog: WebDialogFragment,
  activity: FragmentActivity
) : AppWebViewClient(activity) {

  private val webView = webview

  override fun onPageCommitVisible(view: WebView?, url: String?) {
    super.onPageCommitVisible(view, url)
    webView.post(ServiceStartTask(binding, 5))
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)

    with(binding) {
      avLoading.visibility = View.VISIBLE
      wvMain.visibility = View.VISIBLE
      errorView.visibility = View.GONE
    }
  }

  override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
    super.onReceivedError(view, request, error)

    // Subresource failures are ignored; only a main-frame error swaps the page for the fragment's
    // error view.
    if (request?.isForMainFrame == true) dialog.showError(error)
  }

}
