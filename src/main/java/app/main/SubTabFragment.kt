/*
 * Shows one SubTab's web page in a WebView and swaps in an error panel when loading fails. The tab
 * arrives through the arguments bundle built by newInstance and reaches SubTabViewModel the first
 * time the view model is read. onViewCreated sets up the WebView's settings, JavaScript interfaces
 * and chrome and page clients. It then loads either a URL queued by loadUrl before the view
 * existed or the tab's own page. Lifecycle callbacks pause and resume the WebView with the
 * fragment, and an error panel that is still visible triggers a reload on start.
 */
package app.main

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.WebResourceError
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.config.StringRes
import app.databinding.FragmentSubTabBinding
import analytics.MarketingEventLogger
import app.ixmerio.jsbridge.AppJsBridge
import app.ixmerio.jsbridge.MarketingLogBridge
import app.ixmerio.jsbridge.WebCookieHelper
import app.ixmerio.jsbridge.WebSettingsMode
import app.ixmerio.jsbridge.WebViewHelper
import app.sheet.NavigationFragment
import app.sheet.ScrollableTabFragment
import app.ui.ActivityLaunchers
import ui.WebErrors
import co.ab180.airbridge.Airbridge
import com.pelribex.posty.domain.model.SubTab
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SubTabFragment : NavigationFragment(), ScrollableTabFragment {
    companion object {
        /**
         * The tab is stored under the same key that the viewModel initializer reads back, so the
         * two must change together.
         */
        fun newInstance(tab : SubTab) = SubTabFragment().apply {
            arguments = bundleOf("args_key_tab" to tab)
        }
    }
    lateinit var binding : FragmentSubTabBinding
    /**
     * Built on first access, so reading it before the arguments are set fails in requireArguments.
     */
    val viewModel by lazy {
        getViewModel<SubTabViewModel> {
            parametersOf(requireArguments().getParcelable<SubTab>("args_key_tab"))
        }
    }
    val marketingEventLogger by lazy {
        get<MarketingEventLogger>()
    }
    private val marketingBridge by lazy {
        get<MarketingLogBridge>()
    }

    var webChromeClient : WebProgressChromeClient? = null

    // URL requested before the view existed; loaded once in onViewCreated
    var pendingUrl : String? = null
    /**
     * Compares with SubTab's equals, so a different instance counts as the same tab if equals says
     * so.
     */
    fun isSameTabData(tab : SubTab) = viewModel.tab == tab
    fun loadUrl(url : String) {
        // While the fragment has no view the URL is stored and loaded by onViewCreated
        // instead of being sent to the WebView.
        if (view != null)
            binding.webView.loadUrl(url)
        else
            pendingUrl = url
    }

    /**
     * Hides the stopped WebView behind the error panel. The network texts are used when WebErrors
     * classifies the error as a network error, and the server texts for any other error.
     */
    fun showErrorView(error : WebResourceError) {
        binding.webView.stopLoading()
        binding.webView.isVisible = false
        val errorLayout = binding.errorLayout
        errorLayout.root.isVisible = true
        if (WebErrors.isNetworkError(error)) {
            errorLayout.tvErrorTitle.setText(StringRes.network_error_title)
            errorLayout.tvErrorMessage.setText(StringRes.network_error_message)
        } else {
            errorLayout.tvErrorTitle.setText(StringRes.server_error_title)
            errorLayout.tvErrorMessage.setText(StringRes.server_error_message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view while the fragment is kept without one, so a rebuilt view
        // first destroys the previous view's WebView.
        if (::binding.isInitialized)
            WebViewHelper.destroyWebView(binding.webView)
        binding = FragmentSubTabBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroy() {
        WebViewHelper.destroyWebView(binding.webView)
        super.onDestroy()
    }
    override fun onPause() {
        WebCookieHelper.onPause()
        binding.webView.pause()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        binding.webView.resume()
    }
    override fun onStart() {
        super.onStart()
        // A page that failed earlier is retried each time the fragment starts again, just as the
        // retry button below does.
        if (binding.errorLayout.root.isVisible)
            binding.webView.reload()
    }
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = binding.webView
        WebCookieHelper.acceptThirdPartyCookies(webView)
        WebViewHelper.setUpSettings(webView, WebSettingsMode.ZOOMABLE)
        webView.settings.offscreenPreRaster = true
        val bridge = SubTabWebBridge(webView, this, activity)
        webView.addJavascriptInterface(AppJsBridge(bridge), "posty")
        webView.addJavascriptInterface(marketingBridge, "pelribex-mkt")
        Airbridge.setJavascriptInterface(webView, getString(StringRes.airbridge_web_token))
        webChromeClient = WebProgressChromeClient(
                                webView,
                                this,
                                requireActivity(),
                                permissionLauncher,
                                activityResultLauncher)
        webView.webChromeClient = webChromeClient
        webView.webViewClient = WebPageStateClient(this, requireActivity())
        webView.disallowScrollIntercept()
        // The WebView stays paused after setup until onResume resumes it.
        binding.webView.pause()
        // A queued URL wins over the tab's page: calling loadUrl("x") before the view existed
        // loads "x" here instead of pageUrl. Clearing it afterwards means a later rebuilt view
        // loads pageUrl again.
        val url = pendingUrl ?: viewModel.tab.pageUrl
        binding.webView.loadUrl(url)
        pendingUrl = null
        binding.errorLayout.btErrorRetry.setOnClickListener {
            binding.webView.reload()
        }
    }
    override fun scrollToTop() : Boolean {
        // Animates scrollY from its current value to 0 over 500 ms. At scrollY 800 it starts the
        // animation and returns true. At 0, or before any binding exists, it does nothing and
        // returns false.
        return if (::binding.isInitialized && binding.webView.scrollY > 0) {
            val scrollYAnimation = ObjectAnimator.ofInt(binding.webView, scrollYProperty, 0)
                                                        .setDuration(500L)
            scrollYAnimation.interpolator = DecelerateInterpolator()
            scrollYAnimation.start()
            true
        } else false
    }
    /**
     * Permission and picker results go to the chrome client, which reads a cancel from them.
     */
    val permissionLauncher =
        with(ActivityLaunchers) { createMultiplePermissionLauncher(FileChooserCallback(this@SubTabFragment, 0)) }
    val activityResultLauncher =
        with(ActivityLaunchers) { createActivityResultLauncher(FileChooserCallback(this@SubTabFragment, 1)) }
    /**
     * Lets ObjectAnimator set the WebView's scrollY as a primitive int. It is created with the
     * fragment and read only later, by scrollToTop.
     */
    private val scrollYProperty = ScrollYProperty(Int::class.javaPrimitiveType!!, "scrollY")

}
