/*
 * Hosts the app's main screen: a ViewPager2 of tabs from MainViewModel.tabList, tied to a bottom
 * TabLayout, with a toolbar that follows the current tab. Each launch or new intent goes through
 * handleIntent, which chooses one of three things: show first-run onboarding in a full-screen
 * browser, play a campaign from the "EXTRA_URL" extra, or wait for the tab list and deep-link into
 * a tab. Tab-list changes, cart counts and tab selections arrive through observers and callbacks
 * that call back into public members such as navigateTo, updateNavigationItem and updateActionBar.
 * A back press shows a toast and sets exitRequested, and only a press while that flag is still
 * true exits.
 */
package com.pelribex.posty.presentation.ui.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import androidx.core.net.toUri
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import com.braze.Braze
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.Profile
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import com.pelribex.posty.service.log.model.SceneName
import app.network.ZibetCookieJar
import app.toast.ToastUtil
import app.transition.TransitionAnimations
import app.transition.TransitionType
import app.common.WebViewUtils
import app.config.ApiConfig
import app.config.DimenRes
import app.config.DrawableIds
import app.config.StringRes
import app.databinding.ActivityMainBinding
import coil.Coil
import coil.dispose
import coil.request.ImageRequest
import app.log.LogField
import app.log.LogKey
import app.main.collectTabList
import app.main.clearFlagAfterDelay
import app.main.FunctionObserver
import app.main.MainActivityCallback
import app.main.MainPageChangeCallback
import app.main.MainTabAdapter
import app.main.MainTabSelectionListener
import app.main.MainViewModel
import app.main.TabDeepLinkObserver
import app.main2.AppMetadataLoader
import app.main2.PreferenceKey
import app.main2.IxmeRioManager
import app.main2.IxmerioDefaultPrefs
import navigation.BottomNavigationTabView
import app.sheet.BaseActivity
import app.browser.callbacks.ActivityLaunchListener
import app.event.EventBus
import app.ixmerio.jsbridge.WebCookieHelper
import app.ui.LiveDataUtils.observeOnce
import ui.badge.BadgeDrawable
import ui.dialog.SimpleDialogFragment
import ui.metrics.getDimen
import app.util.PrefsHelper
import app.webbridge.MultiCallback
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding

    /**
     * Read by onBackPressed and set there; clearFlagAfterDelay, launched from the same place, is
     * handed this activity.
     */
    var exitRequested = false

    private val prefs: SharedPreferences = IxmerioDefaultPrefs.default
    internal val mainTabAdapter by lazy { MainTabAdapter(this) }
    private val appMetadataLoader: AppMetadataLoader by inject()
    val viewModel by viewModel<MainViewModel>()

    /**
     * Returns null before onCreate sets binding, or when the pager index is outside the loaded tab
     * list, for example before the list arrives.
     */
    val currentTab: MainTab?
        get() {
            if (!::binding.isInitialized) return null
            return viewModel.tabList.value?.getOrNull(binding.vpMain.currentItem)
        }

    companion object {
        fun newIntent(
            context: Context?,
            mainTabId: String?=null,
            subTabId: String? = null,
            url: String? = null,
            flags: Int? = null,
        ): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("EXTRA_MAIN_TAB_ID", mainTabId)
                putExtra("EXTRA_SUB_TAB_ID", subTabId)
                // Empty urls are left out, so handleIntent reads a null doneUrl, not "".
                if(!url.isNullOrEmpty()) putExtra("EXTRA_URL", url)
                // A non-null flags argument replaces these defaults rather than adding to them.
                // The defaults reuse a running MainActivity, which then gets the intent through
                // onNewIntent.
                this.flags = flags ?: (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }

        fun startActivity(
            context: Context?,
            mainTabId: String? = null,
            subTabId: String? = null,
            url: String? = null,
            flags: Int? = null,
            transitionType: TransitionType = TransitionType.EnterSlideLeftExitSlideLeft,
        ){
            context?.run {
                startActivity(newIntent(this, mainTabId, subTabId, url, flags))
                TransitionAnimations.transition(this@run, transitionType)
            }

        }
    }

    /**
     * Built again on every read, so it logs the page url of whichever tab is showing at that
     * moment.
     */
    override val logParameters: LinkedHashMap<LogKey, Any?> get() = linkedMapOf(
        LogField.CURRENT_URL to currentTab?.pageUrl,
    )

    override val sceneName: SceneName get() = SceneName.NAVIGATION_BAR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If no WebView is available, a dialog opens, but setup still continues.
        if (!WebViewUtils.isWebViewEnabled(this)) {
            SimpleDialogFragment.create(
                this,
                getString(StringRes.webview_not_found_title),
                getString(StringRes.webview_not_found_message)
            ).apply {
                addNormalButton(this@MainActivity.getString(StringRes.cancel))
                addEmphasisButton(this@MainActivity.getString(StringRes.confirm), ActivityLaunchListener(this@MainActivity, 5))
                show(this@MainActivity)
            }
        }

        binding.vpMain.apply {
            adapter = mainTabAdapter
            // Swiping is off, so pages change only through tab selection or navigateTo.
            isUserInputEnabled = false
            registerOnPageChangeCallback(MainPageChangeCallback(this@MainActivity))
        }

        setSupportActionBar(binding.toolbar)
        updateActionBar()

        binding.bottomNavigation.run{
            // autoRefresh is true and smoothScroll is false, with MultiCallback as the tab
            // configuration strategy that sets up each bottom tab.
            TabLayoutMediator(this,  binding.vpMain, true, false, MultiCallback(this@MainActivity, this, 1)).attach()
            addOnTabSelectedListener(MainTabSelectionListener(this@MainActivity, binding))
        }

        // launchWhenStarted pauses collection while the activity is below STARTED.
        lifecycleScope.launchWhenStarted {
            collectTabList(
                EventBus.events.distinctUntilChanged(),
                this@MainActivity
            )
        }

        // distinctUntilChanged stops an equal tab list from firing the callback again.
        viewModel.tabList.distinctUntilChanged().observe(this, FunctionObserver(MainActivityCallback(this, 0)))
        viewModel.cartItemCount.observe(this, FunctionObserver(MainActivityCallback(this, 1)))

        // Runs last, so the adapter, mediator and observers already exist when deep-link handling
        // starts.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu item with id 1 carries the cart badge icon
        (menu.findItem(1)?.icon as? BadgeDrawable)?.let { badge ->
            badge.hasBadge = true
            // Shows 0 while cartItemCount has no value yet.
            badge.badgeCount = viewModel.cartItemCount.value ?: 0
        }
        return super.onPrepareOptionsMenu(menu)
    }

    fun handleIntent(intent: Intent?) {
        val doneUrl = intent?.getStringExtra("EXTRA_URL")

        // 온보딩
        var onboardUrl = (appMetadataLoader.onboardingUrl)?.let {
            // Onboarding applies only while the done flag is false. The flag is saved as soon as a
            // url exists, so onboarding is offered once.
            if (prefs.getBoolean(PreferenceKey.HAVE_DONE_ONBOARDING.key, false)) null else it
        }?.also {
            PrefsHelper.set(prefs, PreferenceKey.HAVE_DONE_ONBOARDING, true)
        }?.let {
            // A relative url such as "/welcome" becomes ApiConfig.BASE_URL + "welcome". An
            // absolute url is kept as it is. Any doneUrl is then added as the done_url query
            // parameter.
            it.takeIf { it.startsWith("/") }?.run { ApiConfig.BASE_URL + it.substring(1) } ?: it
        }?.toUri()?.buildUpon()?.apply {
            doneUrl?.let { appendQueryParameter("done_url", it) }
        }?.build()?.toString()

        // Onboarding comes first. A campaign or tab deep link is handled only when no onboarding
        // url was built.
        if (onboardUrl != null) {
            FullScreenBrowserActivity.startActivity(this, onboardUrl)

        } else {
            // 라이브러리에서 라이브 들어가는 처리.
            val campaignKey = IxmeRioManager.getCampaignKey(doneUrl)
            if (campaignKey != null) {
                IxmeRioManager.play(campaignKey)

            } else {
                // observeOnce handles the intent against the first tab list delivered, so a deep
                // link that arrives before tabs load still resolves.
                viewModel.tabList.observeOnce(this, TabDeepLinkObserver(this, intent))
            }
        }
    }

    /** Selects the main tab with this id, then its sub tab, which loads the url when one is given. */
    fun navigateTo(mainTabId: String, subTabId: String, url: String?) {
        // An unknown mainTabId does nothing.
        val (index, fragment) = mainTabAdapter.indexWithItem(mainTabId) ?: return
        // false jumps to the page without a scroll animation.
        binding.vpMain.setCurrentItem(index, false)
        fragment.navigateTab(subTabId, url)
    }

    fun clearProfile() {
        val braze = Braze.getInstance(applicationContext)
        val userId = braze.currentUser?.userId
        // Switch Braze to the "zz_"-prefixed id unless it already uses one
        if (!userId.isNullOrEmpty() && !userId.startsWith("zz_")) {
            // Leaves the user unchanged when the cookie jar has no user id.
            val currentUserId = ZibetCookieJar.userId.value ?: return
            braze.changeUser("zz_$currentUserId")
            // Sets the "stage" attribute to "PRODUCTION" on the new user.
            braze.currentUser?.setCustomUserAttribute("stage", "production".uppercase())
            braze.requestImmediateDataFlush()
        }
    }

    fun updateNavigationItem(tab: TabLayout.Tab?, isSelected: Boolean) {
        if (tab == null) return
        // An out-of-range position gives a null mainTab, so the icon request gets a null url.
        val mainTab = (viewModel.tabList.value ?: emptyList()).getOrNull(tab.position)
        val iconUrl = if (isSelected) mainTab?.iconUrlSelected else mainTab?.iconUrl
        val itemView = tab.customView as? BottomNavigationTabView
        itemView?.setIsBadgeVisible(false)
        itemView?.ivIcon?.let { icon ->
            icon.dispose()
            Coil.imageLoader(icon.context)
                .enqueue(ImageRequest.Builder(icon.context).data(iconUrl).target(icon).build())
        }
    }

    fun updateProfile(profile: Profile): Braze {
        val braze = Braze.getInstance(applicationContext)
        // Switches user only when the uuid differs, so calling this again for the same profile
        // just updates the email and flushes.
        if (braze.currentUser?.userId != profile.uuid) {
            braze.changeUser(profile.uuid)
            braze.currentUser?.setCustomUserAttribute("stage", "production".uppercase())
        }
        profile.email?.let { email ->
            braze.currentUser?.setEmail(email)
        }
        braze.requestImmediateDataFlush()
        return braze
    }

    fun updateActionBar() {
        supportActionBar?.run {
            currentTab?.also { tab ->
                val showLogo = tab.topNavigation.showLogo
                title = tab.title
                setDisplayShowCustomEnabled(false)
                // When showLogo is true, the logo replaces the title text. Otherwise the title is
                // shown and the logo is turned off.
                setDisplayShowTitleEnabled(!showLogo)
                setLogo(DrawableIds.icon_posty_log)
                setDisplayUseLogoEnabled(showLogo)
            }
        }
    }

    override fun onBackPressed() {
        // Only a press made while the flag is still set reaches the default back handling.
        if (exitRequested) {
            super.onBackPressed()
        } else {
            // The first press stops any preview, sets the flag and shows the "press again" toast.
            IxmeRioManager.stopPreview()
            exitRequested = true
            ToastUtil.showText(
                StringRes.exit_back_twice,
                0,
                getDimen(DimenRes.toast_bottom_offsetY)
            )
            lifecycleScope.launch { clearFlagAfterDelay(this@MainActivity) }
        }
    }

    override fun onPause() {
        super.onPause()
        WebCookieHelper.onPause()
        // Previews stop whenever the activity leaves the foreground, matching the first back
        // press.
        IxmeRioManager.stopPreview()
    }
}
