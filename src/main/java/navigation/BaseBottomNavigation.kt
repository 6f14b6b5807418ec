package navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

/**
 * The design system's bottom bar: a TabLayout whose tabs show item views (BottomNavigationTabView)
 * set as their custom views.
 */
open class BaseBottomNavigation(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Lets the item view of the tab at position fill its cell. TabLayoutMediator configures a tab
     * before adding it, so a tab not yet in the bar is reached through the item view's parent.
     */
    fun updateTab(position: Int, tabView: View) {
        val cell = getTabAt(position)?.view ?: tabView.parent as? View
        cell?.setPaddingRelative(0, 0, 0, 0)
        tabView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
