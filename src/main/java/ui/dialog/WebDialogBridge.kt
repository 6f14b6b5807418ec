/*
 * Ties a web view's script bridge to its dialog fragment: when the bridge reports onClose, the
 * dialog dismisses, even after state save.
 */
package ui.dialog

import androidx.fragment.app.FragmentActivity
import app.ixmerio.jsbridge.WebBridgeImpl
import com.pelribex.posty.presentation.widget.NestedWebView

internal class WebDialogBridge(
  view: NestedWebView,
  private val dialog: WebDialogFragment,
  activity: FragmentActivity
) : WebBridgeImpl(activity, view) {

  override fun onClose() {
    dialog.dismissAllowingStateLoss()
  }

}
