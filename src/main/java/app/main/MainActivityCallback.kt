/*
 * Reacts by kind: kind 0 loads a MainTab list into the activity's adapter and, when the first
 * non-empty list arrives, jumps without animation to the default tab; any other kind refreshes the
 * options menu.
 */
package app.main

import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.presentation.ui.main.MainActivity

class MainActivityCallback(private val activity: MainActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?):Any? = when (kind) {
        0->{
            val tabList = value as List<MainTab>
            // Read before setItems, which would make the count non-zero.
            val fromEmpty = activity.mainTabAdapter.itemCount == 0 && tabList.isNotEmpty()
            activity.mainTabAdapter.setItems(tabList)
            // ViewPager2 only accepts a limit of at least 1
            activity.binding.vpMain.offscreenPageLimit = maxOf(tabList.size - 1, 1)
            if (fromEmpty) {
                // Find default tab index
                var defaultTabIndex = tabList.indexOfFirst { tab ->
                    tab.isDefault || tab.subTabList.any { it.isDefault }
                }
                // No tab or sub tab is marked default, so start on the first.
                if (defaultTabIndex == -1) defaultTabIndex = 0
                activity.binding.vpMain.setCurrentItem(defaultTabIndex, false)
            }
            Unit
        }
        else->{
        activity.invalidateOptionsMenu()
        Unit
    }
}}
