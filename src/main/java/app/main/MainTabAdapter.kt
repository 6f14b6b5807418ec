/*
 * Supplies ViewPager2 with one MainTabFragment per MainTab and reuses fragments through a weak
 * cache keyed by pageId. setItems replaces the whole tab list and signals a full data change.
 * createFragment then either refreshes a cached fragment that is still attached, via updateTab, or
 * creates a new fragment and caches it. indexWithItem finds a tab's position by pageId and returns
 * its fragment through that same createFragment path.
 */
package app.main

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelribex.posty.domain.model.MainTab
import java.lang.ref.WeakReference

internal class MainTabAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val tabs = mutableListOf<MainTab>()
    /**
     * Weak references let the system free fragments the pager dropped; stale entries are cleared,
     * not removed, so keys stay for every pageId ever seen.
     */
    private val cachedFragments = hashMapOf<String, WeakReference<MainTabFragment>>()

    fun indexWithItem(id: String): Pair<Int, MainTabFragment>? {
        val index = tabs.indexOfFirst {
            it.pageId == id
        }.takeIf { it >= 0 }
        // Going through createFragment returns the cached fragment refreshed with the current tab,
        // or a new instance that is then cached.
        return index?.let { Pair(it, createFragment(it) as MainTabFragment) }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        val cachedFragment = getCachedItem(position)
        return cachedFragment?.apply {
            updateTab(tab)
        } ?: MainTabFragment.newInstance(tab).also {
            cachedFragments[tab.pageId] = WeakReference(it)
        }
    }

    internal fun getCachedItem(position: Int): MainTabFragment? {
        val tab = tabs[position]
        val fragment = cachedFragments[tab.pageId]?.get()
        // 분리되었거나 FragmentManager에 붙어있지 않은 프래그먼트는 재사용하지 않고 캐시를 비움
        return fragment?.takeIf {
            try {
                // The catch covers parentFragmentManager throwing when the fragment is not
                // attached.
                !it.isDetached && it.parentFragmentManager != null
            } catch (e: Throwable) {
                false
            }
        } ?: run {
            cachedFragments[tab.pageId]?.apply {
                clear()
            }
            null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MainTab>) {
        tabs.clear()
        tabs.addAll(list.toList())
        notifyDataSetChanged()
    }
}
