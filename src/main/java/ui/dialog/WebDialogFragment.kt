/*
 * Shows a URL in a bottom sheet web view, reading the URL and height lazily from the arguments set
 * by newInstance. onViewCreated sizes the web view, sets up cookies and settings, registers a
 * script bridge whose close request dismisses the sheet, installs WebDialogClient and loads the
 * URL. The client calls back into showError on main-frame failures. The binding set in
 * onCreateView is shared by the fragment and the client.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import androidx.fragment.app.FragmentManager
import app.config.StringRes
import app.databinding.DialogBottomSheetWebviewBinding
import app.sheet.BaseBottomSheetFragment
import app.viewutil.getStatusBarHeight
import ui.WebErrors
import app.ixmerio.jsbridge.AppJsBridge
import app.ixmerio.jsbridge.WebCookieHelper
import app.ixmerio.jsbridge.WebSettingsMode
import app.ixmerio.jsbridge.WebViewHelper
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium
import org.koin.core.component.KoinComponent

class WebDialogFragment() : BaseBottomSheetFragment(), KoinComponent {

  lateinit var binding: DialogBottomSheetWebviewBinding
  /**
   * Status bar height, subtracted from the screen height to cap the web view's height.
   */
  private val heightOffset = lazy {
    requireActivity().getStatusBarHeight()
  }

  private val url = lazy {
    arguments?.getString(ARGS_URL).orEmpty()
  }
  /**
   * getInt returns 0 when the key is absent, so -1 appears only when there are no arguments at
   * all; both values fall back to wrap-content below.
   */
  private val contentHeight = lazy {
    arguments?.getInt(ARGS_HEIGHT) ?: -1
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DialogBottomSheetWebviewBinding.inflate(inflater, null, false)
      .apply { lifecycleOwner = viewLifecycleOwner }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding.wvMain) {
      layoutParams = layoutParams.apply {
        height = this@WebDialogFragment.contentHeight.value.let { contentHeight ->
          val webViewMaxHeight = resources.displayMetrics.heightPixels - heightOffset.value
          // Example: a 2000 px screen and an 80 px status bar give a 1920 cap, so 600 is used as
          // is, while 0, -1 or 2000 become WRAP_CONTENT.
          if (contentHeight >= 1 && contentHeight < webViewMaxHeight) {
            contentHeight
          } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
          }
        }
      }
      disallowScrollIntercept()
      WebCookieHelper.acceptThirdPartyCookies(this)
      WebViewHelper.setUpSettings(this, WebSettingsMode.SIMPLE)
      val webDialogBridge = WebDialogBridge(this, this@WebDialogFragment, requireActivity())
      // The bridge is registered before loadUrl, so scripts on the first page can already reach
      // it.
      addJavascriptInterface(AppJsBridge(webDialogBridge), "posty")
      webViewClient = WebDialogClient(binding, this, this@WebDialogFragment, requireActivity())
      loadUrl(this@WebDialogFragment.url.value)
    }
  }

  internal fun showError(error: WebResourceError?): ZEmptyViewMedium {
    binding.avLoading.visibility = View.GONE
    // INVISIBLE rather than GONE keeps the web view taking up its layout space while the error
    // view shows.
    binding.wvMain.visibility = View.INVISIBLE
    return binding.errorView.apply {
      visibility = View.VISIBLE
      // Only network errors get a retry action, which reloads the web view; server errors show
      // their text without one.
      if (WebErrors.isNetworkError(error)) {
        setTitle(StringRes.network_error_title)
        setMessage(StringRes.network_error_message)
        setOnActionClickListener {
          this@WebDialogFragment.binding.wvMain.reload()
        }
      } else {
        setTitle(StringRes.server_error_title)
        setMessage(StringRes.server_error_message)
      }
    }
  }

  /**
   * Replaces the default show with a commit that allows state loss.
   */
  override fun show(manager: FragmentManager, tag: String?) {
    manager.beginTransaction()
      .add(this, tag)
      .commitAllowingStateLoss()
  }

  companion object {

    private const val ARGS_URL = "ARGS_URL"
    private const val ARGS_HEIGHT = "ARGS_HEIGHT"

    val TAG: String = WebDialogFragment::class.java.simpleName

    fun newInstance(url: String, height: Int? = null): WebDialogFragment {
      return WebDialogFragment().apply {
        arguments = Bundle().apply {
          putString(ARGS_URL, url)
          // The height is stored only when given, so a missing height reads back as 0 and the web
          // view wraps its content.
          height?.let { putInt(ARGS_HEIGHT, it) }
        }
      }
    }
  }

}
