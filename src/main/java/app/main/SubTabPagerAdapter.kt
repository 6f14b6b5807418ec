/*
 * Supplies sub tab fragments to a pager that resumes only the current page. Fragments are cached
 * per page id through weak references, refreshed by instantiateItem and cleared by destroyItem, so
 * getItem reuses a live fragment with matching tab data before building a new one.
 */
package app.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pelribex.posty.domain.model.SubTab
import java.lang.ref.WeakReference

class SubTabPagerAdapter(
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val subTabs = ArrayList<SubTab>()

    /**
     * A null page id is a valid key, so sub tabs sharing an id, including null ones, share one
     * cache slot.
     */
    private val fragmentRefs: HashMap<String?, WeakReference<SubTabFragment>> = HashMap()

    fun setItems(list: List<SubTab>) {
        subTabs.clear()
        // Copies the list so later changes to the caller's list don't reach the adapter until
        // setItems is called again.
        subTabs.addAll(list.toList())
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        val subTab = subTabs[position]
        var fragment = fragmentRefs[subTab.pageId]?.get()?.let { ref ->
            val parentManager = runCatching { ref.parentFragmentManager }.getOrNull()
            // Reuse only when the fragment is still alive and its tab data matches.
            if (ref.isDetached || parentManager == null || !ref.isSameTabData(subTab)) {
                fragmentRefs[subTab.pageId]?.clear()
                null
            } else {
                ref
            }
        }

        if (fragment == null) {
            fragment = SubTabFragment.newInstance(subTab)
            fragmentRefs[subTab.pageId] = WeakReference(fragment)
        }

        return fragment
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the page id hash, with zero for a missing page or id; two ids with equal
        // hashes give the same item id.
        return subTabs.getOrNull(position)?.pageId?.hashCode()?.toLong() ?: 0
    }

    override fun getCount(): Int = subTabs.size

    fun indexOfOrNull(id: String): Int? {
        return subTabs.indexOfFirst { it.pageId == id }.takeIf { it >= 0 }
    }

    fun indexWithItem(id: String): Pair<Int, SubTabFragment>? {
        val index = indexOfOrNull(id) ?: return null
        // This may build and cache a new fragment outside the pager's own instantiation.
        return Pair(index, getItem(index) as SubTabFragment)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        if (fragment is SubTabFragment) {
            val subTab = subTabs[position]
            fragmentRefs[subTab.pageId] = WeakReference(fragment)
        }

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val pageId = subTabs[position].pageId
        fragmentRefs[pageId]?.clear()
        super.destroyItem(container, position, obj)
    }
}
