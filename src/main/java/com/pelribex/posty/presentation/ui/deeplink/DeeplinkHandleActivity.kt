/*
 * Receives deeplink intents, works out where each one came from for analytics, and routes it to
 * the splash screen, the main screen, a browser, a settings screen or a deferred action. onCreate
 * and onNewIntent both go through handleIntent once app metadata is initialized; otherwise the
 * splash screen starts first and calls handleIntent afterwards. Inside handleIntent, dynamic links
 * on the app's own domain are rewritten to the app scheme. The source is then chosen and logged,
 * and the scheme, host and first path segment select one of the open helpers. Each of those
 * helpers ends by finishing this activity, and the Posty application is told when processing
 * starts and ends.
 */
package com.pelribex.posty.presentation.ui.deeplink

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil

import app.config.ApiConfig
import app.config.StringRes

import app.deeplink.ActionLink

import app.log.AnalyticsLogger
import app.log.LogField

import app.main2.AppMetadataLoader
import app.main2.PushNotificationManager
import app.main2.IxmeRioManager

import app.ui.ActivityLaunchers.isActivityLaunched
import app.ui.ActivityLaunchers.isMainLaunched

import app.util.DeeplinkHost
import app.util.DeeplinkNotificationPath
import app.util.DeeplinkParam
import app.util.DeeplinkPath

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.pelribex.posty.Posty
import com.pelribex.posty.presentation.ui.browser.BrowserActivity
import com.pelribex.posty.presentation.ui.browser.BrowserType
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import com.pelribex.posty.presentation.ui.dev_setting.DevSettingActivity
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import com.pelribex.posty.util.DeepLinkSource

import deeplink.DeeplinkHandler

import androidx.appcompat.app.AppCompatActivity

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import app.transition.TransitionAnimations
import app.transition.TransitionType

class DeeplinkHandleActivity : AppCompatActivity() {

    companion object {
        /**
         * Name of an intent string extra; only the value SOURCE_APPBOY turns it into a PUSH
         * source.
         */
        const val SOURCE = "source"
        const val SOURCE_APPBOY = "Appboy"
        /**
         * Query parameter on the original URI whose presence, even with an empty value, marks the
         * link as Airbridge-originated.
         */
        const val SOURCE_AIRBRIDGE = "airbridge_referer"
        /**
         * Extra holding a DeepLinkSource written by getIntent; when present it overrides every
         * URI-based source guess in handleIntent.
         */
        const val EXTRA_SOURCE = "EXTRA_SOURCE"

        fun startActivity(context: Context, source: DeepLinkSource, deepLink: String? = null) {
            context.startActivity(getIntent(context, source, deepLink))
            TransitionAnimations.transition(context, TransitionType.None)
        }

        fun getIntent(context: Context, source: DeepLinkSource, deepLink: String? = null): Intent {
            return Intent(context, DeeplinkHandleActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                // A null deepLink leaves data unset, which handleIntent treats as no link and
                // answers by opening the splash screen.
                data = deepLink?.let { Uri.parse(it) }
                // Starting an activity from a non-activity context such as the Application
                // requires NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The cast selects the Parcelable overload of putExtra, matching the
                // getParcelableExtra reads in handleIntent.
                putExtra(EXTRA_SOURCE, source as Parcelable)
            }
        }
    }

    /**
     * Lazily injected by Koin; isInitialized decides whether a route may go straight to
     * MainActivity or must pass through SplashActivity.
     */
    val appInitState: AppMetadataLoader by inject()

    /**
     * Deeplink 처리
     */
    fun handleIntent(intent: Intent?) {
        // Without a URI there is nothing to route, so the app just opens normally.
        val oldUri = intent?.data ?: run {
            openSplashAndFinish()
            return
        }

        val domain = getString(StringRes.domain)
        val firebaseDynamicLinkPathPrefix = getString(StringRes.firebase_dynamic_link_path_prefix)

        // 파이어베이스 다이나믹 링크만 개별적으로 앱 scheme 으로 변환해줍니다.
        val uri = if (oldUri.host == domain && oldUri.path?.startsWith(firebaseDynamicLinkPathPrefix) == true) {
            val oldUriPrefix = oldUri.scheme + "://" + domain + firebaseDynamicLinkPathPrefix
            val newUriPrefix = getString(StringRes.app_scheme).plus("://")
            Uri.parse(oldUri.toString().replace(oldUriPrefix, newUriPrefix))
        } else {
            oldUri
        }

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(this.intent)

        val firebaseSchemeToReplace = getString(StringRes.app_scheme)
        val uriWithoutScheme = uri.toString().replace("${uri.scheme}://", "")

        val source: DeepLinkSource
        // From API 34 the typed overload is used; older versions use the untyped call plus a safe
        // cast, so a value of another type yields null instead of throwing.
        val ganSourceFromActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 레벨 34 이상의 경우
            intent?.getParcelableExtra(EXTRA_SOURCE, DeepLinkSource::class.java)
        } else {
            intent?.getParcelableExtra<Parcelable>(EXTRA_SOURCE) as? DeepLinkSource
        }

        // Priority order is the explicit extra, then the Airbridge query parameter, then a
        // non-empty fb_deeplink, then the dynamic-link domain and path, then the Appboy extra, and
        // otherwise UNKNOWN. These checks read oldUri because the rewritten uri no longer carries
        // the original domain.
        if (ganSourceFromActivity != null) {
            source = ganSourceFromActivity
        } else {
            val airbridgeDeeplink = oldUri.getQueryParameter(SOURCE_AIRBRIDGE)
            if (airbridgeDeeplink != null) {
                source = DeepLinkSource.AIRBRIDGE
            } else {
                val facebookDeeplink = oldUri.getQueryParameter("fb_deeplink")
                if (facebookDeeplink.isNullOrEmpty().not()) {
                    source = DeepLinkSource.FB_APP_LINK
                } else {
                    val domain = getString(StringRes.domain)
                    val firebaseDynamicLinkPathPrefix = getString(StringRes.firebase_dynamic_link_path_prefix)

                    val firebaseDynamicLinks =
                        oldUri.host == domain && oldUri.path?.startsWith(firebaseDynamicLinkPathPrefix) == true
                    if (firebaseDynamicLinks) {
                        source = DeepLinkSource.FIREBASE_DYNAMIC_LINK
                    } else {
                        val appbody = intent?.getStringExtra(SOURCE)
                        source = if (appbody != null && appbody == SOURCE_APPBOY) {
                            DeepLinkSource.PUSH
                        } else {
                            DeepLinkSource.UNKNOWN
                        }
                    }
                }
            }
        }
        // The origin value is read from the rewritten uri, and params stays null when that
        // parameter is absent.
        AnalyticsLogger.logDeeplink(
            source = source,
            params = uri.getQueryParameter(DeeplinkParam.ZZ_ORIGIN.lowerCased())?.let {
                linkedMapOf(LogField.ZZ_ORIGIN to it)
            },
            deeplink = uriWithoutScheme
        )

        // The app scheme dispatches on host, plain web links open in the browser, and any other
        // scheme only opens the app. Rewritten dynamic links land in the first branch.
        when (uri.scheme) {
            firebaseSchemeToReplace -> {
                when (uri.host) {
                    DeeplinkHost.OPEN.lowerCased() -> {
                        if (uri.host != DeeplinkHost.OPEN.lowerCased()) {
                            openSplashAndFinish()
                            return
                        }
                        val pathSegments = uri.pathSegments
                        if (pathSegments.isEmpty()) {
                            openSplashAndFinish()
                            return
                        }
                        when (pathSegments.first()) {
                            DeeplinkPath.PAGE.lowerCased() -> {
                                // Campaign URLs win. Otherwise an external network URL that is not
                                // the main site opens full screen, and anything else, including a
                                // missing url, opens main without parameters.
                                val url = uri.getQueryParameter(DeeplinkParam.URL.lowerCased())
                                val campaignKey = IxmeRioManager.getCampaignKey(url)
                                if (campaignKey != null) {
                                    handleCampaign(uri, campaignKey)
                                } else if (url.isNullOrEmpty().not() && ApiConfig.isMainUrl(url).not() && URLUtil.isNetworkUrl(url)) {
                                    openFullScreenBrowser(url!!)
                                } else {
                                    openMainWithParams(null, null, null)
                                }
                            }
                            DeeplinkPath.MAIN.lowerCased() -> {
                                val mainTabId = uri.getQueryParameter(DeeplinkParam.MAIN_TAB_ID.lowerCased())
                                val subTabId = uri.getQueryParameter(DeeplinkParam.SUB_TAB_ID.lowerCased())
                                val url = uri.getQueryParameter(DeeplinkParam.URL.lowerCased())
                                val campaignKey = IxmeRioManager.getCampaignKey(url)
                                if (campaignKey != null) {
                                    handleCampaign(uri, campaignKey)
                                } else if (mainTabId.isNullOrEmpty().not() || subTabId.isNullOrEmpty().not()) {
                                    // key-value 가 있는 딥링크
                                    if (url.isNullOrEmpty().not() && URLUtil.isNetworkUrl(url).not()) {
                                        openSplashAndFinish()
                                        return
                                    }
                                    openMainWithParams(mainTabId, subTabId, url)
                                } else if (appInitState.isInitialized) {
                                    // Reached only when neither tab id is set. CLEAR_TOP brings an
                                    // existing MainActivity forward with the url instead of
                                    // stacking a second one.
                                    MainActivity.startActivity(
                                        this,
                                        url = url,
                                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
                                        transitionType = TransitionType.None
                                    )
                                    finish()
                                } else {
                                    SplashActivity.startActivity(this)
                                    finish()
                                }
                            }
                            DeeplinkPath.NOTIFICATION.lowerCased() -> {
                                if (pathSegments.last() == DeeplinkNotificationPath.APP_SETTINGS.lowerCased()) {
                                    get<PushNotificationManager>().startNotificationSettingsActivity()
                                    finish()
                                } else {
                                    openMainWithParams(null, null, null)
                                }
                            }
                            DeeplinkPath.BROWSER.lowerCased() -> {
                                val url = uri.getQueryParameter(DeeplinkParam.URL.lowerCased())
                                val campaignKey = IxmeRioManager.getCampaignKey(url)
                                if (campaignKey != null) {
                                    handleCampaign(uri, campaignKey)
                                } else if (url.isNullOrEmpty().not() && URLUtil.isNetworkUrl(url)) {
                                    // A missing parameter, or a null result from safeValueOf,
                                    // falls back to FULL.
                                    val browserType = BrowserType.safeValueOf(uri.getQueryParameter(DeeplinkParam.BROWSER_TYPE.lowerCased()) ?: "") ?: BrowserType.FULL
                                    when (browserType) {
                                        BrowserType.NAVIGATION -> {
                                            if (url.isNullOrEmpty().not()) {
                                                // Unlike FULL, this browser is started without
                                                // placing MainActivity beneath it.
                                                BrowserActivity.startActivity(this, url!!)
                                            }
                                            finish()
                                        }
                                        BrowserType.FULL -> {
                                            openFullScreenBrowser(url!!)
                                        }
                                    }
                                } else {
                                    openSplashAndFinish()
                                }
                            }
                            DeeplinkPath.DEV_SETTING.lowerCased() -> {
                                DevSettingActivity.start(this)
                                finish()
                            }
                            else -> {
                                openMainWithParams(null, null, null)
                            }
                        }
                    }
                    DeeplinkHost.ACTION.lowerCased() -> {
                        // An unparseable action link just opens the app.
                        val actionLink = ActionLink.parse(uri)
                        if (actionLink == null) {
                            openSplashAndFinish()
                        } else {
                            val deferred = uri.toString()
                            // The full URI string is stored with DeeplinkHandler. If an app
                            // activity is already running this router only closes; otherwise main
                            // (or splash when uninitialized) is opened so the app comes up.
                            DeeplinkHandler.registerDeferredActionLink(deferred, null)
                            if (isActivityLaunched()) {
                                finish()
                            } else {
                                openMainWithParams(null, null, null)
                            }
                        }
                    }
                    else -> {
                        openSplashAndFinish()
                    }
                }
            }
            "http", "https" -> {
                // After the rewrite above, only web links that are not dynamic links on the app
                // domain reach this branch.
                openFullScreenBrowser(uri.toString())
            }
            else -> {
                openSplashAndFinish()
            }
        }
    }

    /**
     * When an app activity is already running, splash is skipped so the user stays on the current
     * screen and only this router closes.
     */
    fun openSplashAndFinish() {
        if (!isActivityLaunched()) {
            SplashActivity.startActivity(this)
        }
        finish()
    }

    /**
     * With main running, the campaign plays in place. Otherwise main (or splash) is opened and
     * receives the link's url parameter.
     */
    fun handleCampaign(uri: Uri, campaignKey: String) {
        if (isMainLaunched()) {
            IxmeRioManager.play(campaignKey)
            finish()
        } else {
            openMainWithParams(null, null, uri.getQueryParameter(DeeplinkParam.URL.lowerCased()))
        }
    }

    /**
     * When main is not running, TaskStackBuilder places MainActivity under the browser so Back
     * returns to main instead of leaving the app.
     */
    fun openFullScreenBrowser(url: String) {
        val intent = FullScreenBrowserActivity.newIntent(this, url)

        if (isMainLaunched()) {
            startActivity(intent)
        } else {
            TaskStackBuilder.create(this)
                .addNextIntent(MainActivity.newIntent(this))
                .addNextIntent(intent)
                .startActivities()
        }
        // The slide transition is applied after starting so it animates that launch.
        TransitionAnimations.transitionEnterSlideLeftExitSlideLeft(this)
        finish()
    }

    /**
     * Only MainActivity receives the tab ids and url; when uninitialized, splash is started
     * without them, so these values are not passed on.
     */
    fun openMainWithParams(mainTabId: String?, subTabId: String?, url: String?) {
        if (appInitState.isInitialized) {
            MainActivity.startActivity(
                context = this,
                url = url,
                mainTabId = mainTabId,
                subTabId = subTabId,
                transitionType = TransitionType.None
            )
        } else {
            SplashActivity.startActivity(this)
        }
        finish()
    }

    /**
     * startDeepLinkProcessing here pairs with doneDeepLinkProcessing in onDestroy, bracketing this
     * activity's lifetime.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? Posty)?.startDeepLinkProcessing()
        // 최초 실행으로 진입한 경우
        val launchIntent = intent
        // The launch intent is captured once so the splash callback routes the same intent that
        // created this activity.
        if (appInitState.isInitialized) {
            handleIntent(launchIntent)
        } else {
            SplashActivity.startActivity(this, postTransitionCallback = { handleIntent(launchIntent) })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as? Posty)?.doneDeepLinkProcessing()
    }

    /**
     * handleIntent receives the new intent passed here rather than the one returned by getIntent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 이미 실행된 후 새로운 intent 를 전달 받은 경우
        if (appInitState.isInitialized) {
            handleIntent(intent)
        } else {
            SplashActivity.startActivity(this, postTransitionCallback = { handleIntent(intent) })
        }
    }
}
