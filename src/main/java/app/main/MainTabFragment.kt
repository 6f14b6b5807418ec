/*
 * Hosts one main tab: it reads its MainTab from the arguments, builds a ViewModel from it, and
 * shows the tab's sub tabs in a ViewPager paired with a TabLayout. Each tab list emission from the
 * ViewModel rebuilds the pager items, the custom tab views with badges, and the tab mode, gravity,
 * margins and indicator width. Toolbar buttons come from the tab's top navigation; tapping one
 * opens a full-screen browser and logs a click. navigateTab either opens a sub tab at once or
 * stores the request, and openPendingTab replays it after the view is created and after each tab
 * list emission.
 */
package app.main

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.google.android.material.tabs.TabLayout
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.domain.model.TopNavigation
import com.pelribex.posty.presentation.ui.browser.FullScreenBrowserActivity
import app.config.DimenRes
import app.config.DrawableIds
import app.databinding.FragmentMainTabBinding
import app.log.AnalyticsLogger
import app.log.LogField
import app.log.LogObjectType
import app.log.LogSection
import app.log.UserIdentifier
import app.sheet.NavigationFragment
import app.sheet.ScrollableTabFragment
import app.ui.tabs.TabItemView
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.badge.BadgeDrawable
import ui.metrics.getDimen

class MainTabFragment : NavigationFragment(), ScrollableTabFragment, AppNavigationSender {
    /**
     * Falls back to MainTab.empty when arguments are missing or hold no tab; API 34 and later use
     * the typed getParcelable overload.
     */
    private val tab: MainTab by lazy {
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                bundle.getParcelable(ARGS_KEY_TAB, MainTab::class.java)
            } else {
                bundle.getParcelable<MainTab>(ARGS_KEY_TAB)
            }
        } ?: MainTab.empty
    }

    /**
     * Built once from the argument tab; later data for the same fragment arrives through
     * updateTab, not through a new ViewModel.
     */
    internal val viewModel: MainTabViewModel by viewModel { parametersOf(tab) }

    /**
     * Set in onCreateView; currentTabPosition and navigateTab check isInitialized before reading
     * it.
     */
    private lateinit var binding: FragmentMainTabBinding

    private val pagerAdapter: SubTabPagerAdapter by lazy { SubTabPagerAdapter(childFragmentManager) }
    /**
     * Hold only the latest navigateTab request until the pager has items; openPendingTab clears
     * both once it is applied.
     */
    private var pendingTabId: String? = null
    private var pendingUrl: String? = null
    internal var pageTitle: String? = null

    override fun sendAppNavigation() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)

        binding = FragmentMainTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.addOnTabSelectedListener(SubTabSelectionListener(this))
        viewModel.isEmptyTab.observe(viewLifecycleOwner) { isEmpty ->
            binding.subTabContainer.visibility = if (isEmpty) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // distinctUntilChanged skips an emission equal to the previous list, so identical data
        // does not rebuild the tab views.
        viewModel.tabList.distinctUntilChanged().observe(viewLifecycleOwner) { tabs ->
            val isFirstLoad = pagerAdapter.count == 0 && tabs.isNotEmpty()
            val tabCount = tabs.size
            pagerAdapter.setItems(tabs)
            // Keeping tabCount - 1 pages beside the current one keeps every other sub tab page
            // alive while paging.
            binding.viewPager.offscreenPageLimit = tabCount - 1

            // 하단 탭 생성
            with(binding.tabLayout) {
                // Collects every TabLayout tab found for an index, badged or not, after giving it
                // a custom view; its size decides fixed or scrollable mode below.
                val hasBadgeTabList = (0 until tabCount).mapNotNull { index ->
                    val tab = tabs.getOrNull(index)
                    val item = tab?.let { getTabAt(index) }
                    if (tab != null && item != null) {
                        val tabItemView = TabItemView(context = context).apply {
                            text = tab.title
                            tab.toTextColorStateList()?.let {
                                setTextColorStateList(it)
                            }
                            if (tab.badge?.shouldShow == true) {
                                // The badge drawable is set only when the tab's badge asks to be
                                // shown.
                                context?.let { ctx -> badgeDrawable = ContextCompat.getDrawable(ctx, DrawableIds.badge_sub_tab) }
                                isBadgeVisible(true)
                            }
                        }
                        item.customView = tabItemView
                    }
                    item
                }

                val context = binding.tabLayout.context
                val nomalMargin = context.getDimen(DimenRes.spacing_16)
                val smallMargin = context.getDimen(DimenRes.spacing_4)
                //탭 너비 기준값 갖추면서 서브탭 개수 5개 이하일 때 fixed 나머지 scrollable.
                val limitTabWidth = DimenRes.limit_tab_width
                // Example: with 4 sub tabs on a screen at least limit_tab_width wide, tabs are
                // fixed and fill the width; with 6 tabs, or on a narrower screen, they scroll and
                // are centered.
                val isFixed = binding.tabLayout.resources.displayMetrics.widthPixels >= context.getDimen(limitTabWidth) && hasBadgeTabList.size <= 5
                val mode = if (isFixed) {
                    TabLayout.MODE_FIXED
                } else {
                    TabLayout.MODE_SCROLLABLE
                }
                tabMode = mode
                tabGravity = if (isFixed) {
                    TabLayout.GRAVITY_FILL
                } else {
                    TabLayout.GRAVITY_CENTER
                }

                isTabIndicatorFullWidth = mode == TabLayout.MODE_FIXED
                (binding.tabLayout.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    setMargins(if (isFixed) {
                        nomalMargin
                    } else {
                        smallMargin
                    }, 0, if (isFixed) {
                        nomalMargin
                    } else {
                        smallMargin
                    }, 0)
                }
            }

            // 첫 로딩시 하단 탭 배지 노출 처리
            if (isFirstLoad) {
                // On first load the pager jumps to the first sub tab without animation, and that
                // tab's badge is hidden as it is the one shown.
                binding.viewPager.setCurrentItem(0, false)
                binding.tabLayout.getTabAt(0)?.customView?.let {
                    (it as? TabItemView)?.isBadgeVisible(false)
                }
            }

            // Applies a navigateTab request kept while the sub tabs were not loaded yet.
            openPendingTab()
        }

        // pending 이동이 있다면 적용
        openPendingTab()
    }

    /**
     * Replays a navigateTab call that arrived before the view or its sub tabs existed. The pending
     * values are cleared once the request is applied.
     */
    private fun openPendingTab() {
        // Does nothing while the pager is empty, so the request waits for the next tab list
        // emission that has items.
        pendingTabId?.takeIf { pagerAdapter.count > 0 }?.let {
            openTab(it, pendingUrl)
            pendingTabId = null
            pendingUrl = null
        }
    }

    /**
     * MainTabAdapter calls this when it reuses a cached fragment for a tab.
     */
    fun updateTab(tab: MainTab) {
        viewModel.updateTab(tab)
    }

    override fun currentTabPosition(): Int? {
        // Returns null before onCreateView has set the binding.
        return if (::binding.isInitialized) {
            binding.viewPager.currentItem
        } else {
            null
        }
    }

    override fun scrollToTop(): Boolean {
        // Returns false when the current index is out of range or its page is not a
        // SubTabFragment; otherwise the page decides.
        val fragment = (binding.viewPager.adapter as? SubTabPagerAdapter)?.let {
            val index = binding.viewPager.currentItem
            if (index in 0 until it.count) {
                it.getItem(index) as? SubTabFragment
            } else {
                null
            }
        }
        return fragment?.scrollToTop() ?: false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Buttons come from the ViewModel's current tab, not the argument tab; with no tab or no
        // button list the menu gets nothing added.
        val rightButtonList = viewModel.tab.value?.topNavigation?.rightButtonList ?: return

        for (index in rightButtonList.indices) {
            val button = rightButtonList[index]
            val buttonType = TopNavigation.fromTypeString(button.type)
            activity?.let { activity ->
                when (buttonType) {
                    // Item ids 0 and 1 are the ones onOptionsItemSelected maps back to SEARCH and
                    // CART; other button types add no item.
                    TopNavigation.ButtonType.SEARCH -> menu.add(0, 0, 0, "search")?.setIcon(DrawableIds.icon_search_bold_32)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    TopNavigation.ButtonType.CART -> {
                        menu.add(0, 1, 0, "cart")?.setIcon(BadgeDrawable(activity, DrawableIds.icon_shoppingbag_bold_32))?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val targetButtonType = when (menuItem.itemId) {
            0 -> TopNavigation.ButtonType.SEARCH
            1 -> TopNavigation.ButtonType.CART
            else -> return super.onOptionsItemSelected(menuItem)
        }

        // An empty or missing button list falls through to the superclass.
        val rightButtonList = viewModel.tab.value?.topNavigation?.rightButtonList?.takeIf { it.isNotEmpty() } ?: return super.onOptionsItemSelected(menuItem)

        for (i in rightButtonList.indices) {
            val button = rightButtonList[i]

            // Every button whose type matches opens its landing URL and logs a click; the method
            // still returns the superclass result.
            if (targetButtonType.isSame(button.type)) {
                context?.let {
                    FullScreenBrowserActivity.startActivity(it, button.landingUrl)
                }

                // The navigation field uses the argument tab's pageUrl, not the ViewModel's
                // current tab.
                AnalyticsLogger.logClick(
                    navigation = tab.pageUrl,
                    logObject = LogObjectType.Button(UserIdentifier(button.type)).get(LogSection.TOP_BAR),
                    extraParams = linkedMapOf(
                        LogField.LINK to button.landingUrl
                    )
                )
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    fun openTab(tabId: String, url: String?) {
        //empty 데이터
        val id = if ((viewModel.isEmptyTab.value == true)) {
            viewModel.tab.value?.pageId ?: return
        } else {
            tabId
        }
        val adapter = binding.viewPager.adapter as? SubTabPagerAdapter ?: return
        // Returns without a change when no sub tab has the id.
        val (index, fragment) = adapter.indexWithItem(id) ?: return

        binding.viewPager.setCurrentItem(index)
        // The URL, if any, is loaded in the sub tab page that was just selected.
        url?.let { fragment.loadUrl(it) }
    }

    /**
     * Example: called right after newInstance, the view is null, so tabId and url are stored and
     * opened by the first tab list emission that has items.
     */
    fun navigateTab(tabId: String, url: String?) {
        // Otherwise the request is kept and applied once the view and its sub tabs exist. A later
        // call replaces an earlier pending one.
        if (view != null && ::binding.isInitialized && pagerAdapter.count > 0) {
            openTab(tabId, url)
        } else {
            pendingTabId = tabId
            pendingUrl = url
        }
    }

    companion object {
        private const val ARGS_KEY_TAB = "ARGS_KEY_TAB"

        /**
         * The tab travels as a Parcelable argument so a recreated fragment rebuilds it through the
         * lazy tab property.
         */
        fun newInstance(tab: MainTab): MainTabFragment {
            return MainTabFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(ARGS_KEY_TAB, tab)
                }
            }
        }
    }
}
