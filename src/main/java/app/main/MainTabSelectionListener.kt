/*
 * Bridges TabLayout events to the main activity: selection and unselection update the tab's
 * navigation item, selection also posts a ServiceStartTask of kind 6 to the bottom navigation, and
 * reselection scrolls the cached page fragment to the top.
 */
package app.main

import app.databinding.ActivityMainBinding
import app.sheet.ScrollableTabFragment
import app.task.ServiceStartTask
import com.google.android.material.tabs.TabLayout
import com.pelribex.posty.presentation.ui.main.MainActivity

internal class MainTabSelectionListener(private val activity: MainActivity, private val binding: ActivityMainBinding): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(item: TabLayout.Tab?) {
        activity.updateNavigationItem(item, true)
        binding.bottomNavigation.post(ServiceStartTask(activity, 6))
    }

    override fun onTabReselected(item: TabLayout.Tab?){
        val pagerAdapter = activity.binding.vpMain.adapter as? MainTabAdapter?: return
        // A null tab, like an adapter that is not a MainTabAdapter, ends the call.
        val currentFragment = pagerAdapter.getCachedItem(item?.position ?: return)
        if(currentFragment is ScrollableTabFragment){
            currentFragment.scrollToTop()
        }

    }

    override fun onTabUnselected(item: TabLayout.Tab?) {
        activity.updateNavigationItem(item, false)
    }
}
