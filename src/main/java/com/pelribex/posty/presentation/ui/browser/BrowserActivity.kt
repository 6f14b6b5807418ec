/*
 * Shows one WebView that loads the URL from the launch intent, after setting up cookies, settings,
 * JavaScript bridges, a chrome client for file choosing and a view client. The chrome client is
 * kept in a field so the two launchers, created with the activity, can pass permission and picker
 * results back to it. showErrorView hides the WebView behind an error layout. Its retry button and
 * onStart both load the page again, and onNewIntent replaces the stored intent so that retry uses
 * the newest URL. Back presses close a visible popup window first, then go back in page history,
 * then leave the activity.
 */
package com.pelribex.posty.presentation.ui.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.webkit.WebResourceError
import android.webkit.WebView
import androidx.core.view.isVisible
import app.sheet.BaseActivity
import app.browser.callbacks.BrowserJsBridge
import app.browser.callbacks.BrowserWebChromeClient
import app.browser.callbacks.BrowserWebViewClient
import co.ab180.airbridge.Airbridge
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.service.log.model.SceneName
import app.databinding.ActivityBrowserBinding
import app.log.AnalyticsLogger
import app.log.ButtonId
import app.log.LogField
import app.log.LogKey
import app.log.LogObjectType
import analytics.MarketingEventLogger
import org.koin.android.ext.android.inject
import app.config.StringRes
import app.transition.TransitionAnimations
import app.transition.TransitionType
import app.ui.ActivityLaunchers
import ui.WebErrors
import app.usecase.TabRepository
import app.ixmerio.jsbridge.AppJsBridge
import app.ixmerio.jsbridge.AppWebViewClient
import app.ixmerio.jsbridge.MarketingLogBridge
import app.ixmerio.jsbridge.WebCookieHelper
import app.ixmerio.jsbridge.WebSettingsMode
import app.ixmerio.jsbridge.WebViewHelper

open class BrowserActivity: BaseActivity() {
    companion object {
        val extraUrl = "EXTRA_URL"
        val extraBrowserType = "EXTRA_BROWSER_TYPE"

        /**
         * When no flag is given, REORDER_TO_FRONT brings an existing instance forward, and its
         * onNewIntent loads the new URL. A given flag replaces this default rather than adding to
         * it. A null context does nothing.
         */
        fun startActivity(context: Context?, url: String, flag: Int? = null, transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft) {
            context?.let {
                val intent = Intent(it, BrowserActivity::class.java).apply {
                    putExtra(extraUrl, url)
                    // The cast selects the Parcelable overload, which is what browserType reads
                    // back with getParcelable.
                    putExtra(extraBrowserType, BrowserType.NAVIGATION as Parcelable)
                    this.flags = flag ?: Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                it.startActivity(intent)
                TransitionAnimations.transition(it, transitionType)
            }
        }
    }
    lateinit var binding: ActivityBrowserBinding
    var postyWebChromeClient:BrowserWebChromeClient? = null
    val marketingEventLogger: MarketingEventLogger by inject()
    private val jsBridge: MarketingLogBridge by inject()
    val updateCartItemCount: TabRepository by inject()
    /**
     * Read lazily from the launch intent and null when the extra is absent; logParameters turns
     * null into an empty string.
     */
    private val browserType: BrowserType? by lazy {
        intent?.extras?.getParcelable(extraBrowserType)
    }
    val windowWebViewClient : AppWebViewClient by lazy {
        AppWebViewClient(this)
    }
    /**
     * Created during construction, before onCreate runs. Results go to the current chrome client
     * and are dropped while it is null.
     */
    private val permissionLauncher = with(ActivityLaunchers) { createMultiplePermissionLauncher { result ->
        postyWebChromeClient?.handleFileChooserPermissionResult(result)
    } }
    private val activityResultLauncher = with(ActivityLaunchers) { createActivityResultLauncher { result ->
        postyWebChromeClient?.handleFileChooserResult(result)
    } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.apply {
            // setUpWebView reads binding.webView, so it must run after the binding is inflated.
            setUpWebView(this)
            postyWebChromeClient = BrowserWebChromeClient(this@BrowserActivity, permissionLauncher, activityResultLauncher).also {
                setWebChromeClient(it)
            }
            webViewClient = BrowserWebViewClient(this@BrowserActivity)
        }
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        binding.ctErrorLayout.apply {
            btErrorRetry.setOnClickListener {
                // Reads the current intent, which onNewIntent keeps pointing at the last requested
                // URL.
                val url = this@BrowserActivity.intent.extras?.getString(extraUrl)
                url?.let { binding.webView.loadUrl(it) }
            }
        }
        // Only the presence of the key is checked. With no URL the activity finishes after its
        // views are built and loads nothing.
        getIntent().apply {
            if (!this.hasExtra(extraUrl)) {
                finish()
                return
            }
        }
        intent?.getStringExtra(extraUrl)?.let {
            binding.webView.loadUrl(it)
        }
    }

    fun setUpWebView(view: WebView) {
        WebCookieHelper.acceptThirdPartyCookies(view)
        WebViewHelper.setUpSettings(view, WebSettingsMode.ZOOMABLE_AND_MULTI_WINDOWS)
        val browserJsBridge = BrowserJsBridge(this, binding.webView)
        // Pages reach the app bridge under the name posty and the marketing bridge under the
        // second name.
        view.addJavascriptInterface(AppJsBridge(browserJsBridge), "posty")
        view.addJavascriptInterface(jsBridge, "pelribex-mkt")
        Airbridge.setJavascriptInterface(view, view.context.getString(StringRes.airbridge_web_token))
    }

    fun showErrorView(error: WebResourceError?) {
        binding.apply {
            webView.stopLoading()
            webView.isVisible = false
            ctErrorLayout.apply {
                root.isVisible = true
                if (WebErrors.isNetworkError(error)) {
                    tvErrorTitle.setText(StringRes.network_error_title)
                    tvErrorMessage.setText(StringRes.network_error_message)
                } else {
                    tvErrorTitle.setText(StringRes.server_error_title)
                    tvErrorMessage.setText(StringRes.server_error_message)
                }
            }
        }
    }

    fun startMainActivity(url: String?) {
        MainActivity.startActivity(this, url = url)
        finish()
    }

    override fun onBackPressed() {
        AnalyticsLogger.logClick(sceneNameString, logObject = LogObjectType.Button(ButtonId.SYSTEM_BACK).get())
        // An open popup window is closed first, then the page history is used
        val popupWindow = WebViewHelper.visibleWebView(binding.flWebContainer, binding.webView)
        if (popupWindow != null) {
            // Asks the popup page to close itself instead of removing its view directly.
            popupWindow.evaluateJavascript( "window.close()", null)
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the activity while the error layout is showing retries the load. This
        // step does not hide the error layout itself.
        if (binding.ctErrorLayout.root.isVisible) {
            binding.webView.reload()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cookie handling is paused together with the WebView.
        WebCookieHelper.onPause()
        binding.webView.onPause()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent without a URL is ignored and the current page stays.
        intent?.getStringExtra(extraUrl)?.let {
            setIntent(intent) // retry reloads this page
            binding.webView.loadUrl(it)
        }
    }

    override fun finish() {
        super.finish()
        // Every finish plays the slide-right exit, including those from startMainActivity and from
        // a missing URL.
        TransitionAnimations.transitionEnterSlideRightExitSlideRight(this@BrowserActivity)
    }

    override val sceneName: SceneName
        get() = SceneName.BROWSER

    /**
     * Built on each access, so PAGE_URL is the page showing at logging time.
     */
    override val logParameters: LinkedHashMap<LogKey, Any?>
        get() = linkedMapOf(
            LogField.PAGE_URL to binding.webView.url,
            LogField.BROWSER_TYPE to browserType?.lowerCased().orEmpty()
        )

    /**
     * Final so that subclasses cannot skip tearing down the container's WebViews, which happens
     * before the superclass cleanup.
     */
    final override fun onDestroy() {
        WebViewHelper.destroy(binding.flWebContainer)
        super.onDestroy()
    }
}
