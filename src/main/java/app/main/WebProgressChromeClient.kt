/*
 * Chrome client that keeps its parent's file-chooser behaviour, hides the sub tab fragment's
 * loading indicator early once progress reaches half, and places toasts using a dimension
 * resource.
 */
package app.main

import android.content.Intent
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.config.DimenRes
import app.ixmerio.jsbridge.WebChromeFileChooser
import com.pelribex.posty.presentation.widget.NestedWebView

class WebProgressChromeClient(
    private val webView: NestedWebView,
    private val fragment: SubTabFragment,
    activity: FragmentActivity,
    getContent: ActivityResultLauncher<Array<String>>,
    takePicture: ActivityResultLauncher<Intent>
) : WebChromeFileChooser(activity, getContent, takePicture) {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress 49 keeps the indicator showing and 50 hides it; onPageFinished in
        // WebPageStateClient hides it as well.
        if(fragment.binding.avLoading.visibility == android.view.View.VISIBLE && newProgress >= 50){
            fragment.binding.avLoading.visibility = android.view.View.GONE
        }
    }

    override fun getToastOffsetY() = webView.resources.getDimension(DimenRes.toast_bottom_offsetY).toInt()
}
