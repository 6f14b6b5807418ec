/*
 * Reacts to sub tab bar changes on a main tab fragment: selecting hides the tab's badge and passes
 * a click with the sub tab's page id, title and position to the analytics logger under the
 * fragment's page title, and unselecting stores the unselected sub tab's page id as that page
 * title.
 */
package app.main

import app.log.AnalyticsLogger
import app.log.LogField
import app.log.LogObjectType
import app.log.LogSection
import app.log.UserIdentifier
import app.ui.tabs.TabItemView
import com.google.android.material.tabs.TabLayout

/**
 * 하위 탭 선택 리스너
 */
class SubTabSelectionListener(private val fragment: MainTabFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? TabItemView)?.isBadgeVisible(false)
        val position = tab?.position ?: return
        // Stops when the tab list has not loaded or lacks this position.
        val subTab = fragment.viewModel.tabList.value?.getOrNull(position) ?: return

        fragment.pageTitle?.let { pageTitle ->
            AnalyticsLogger.logClick(
                pageTitle,
                logObject = LogObjectType.Button(UserIdentifier(subTab.pageId))
                    .get(LogSection.HOME_TAB, position),
                extraParams = linkedMapOf(LogField.TAB to subTab.title)
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.viewModel.tabList.value?.getOrNull(tab?.position ?: return)?.pageId
            ?.let { fragment.pageTitle = it }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
