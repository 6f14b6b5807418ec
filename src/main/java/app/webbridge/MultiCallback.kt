/*
 * Supplies two callbacks from one object: a tab-configuration strategy that builds a custom tab
 * view for each position of a tab layout, and a log listener whose close removes a log viewer from
 * its container. `target` and `payload` are cast differently by each callback. For tabs they must
 * be a MainActivity and a PostyBottomNavigation. For closing they must be a ConstraintLayout and a
 * LogViewer. Any other combination throws ClassCastException at the cast.
 */
package app.webbridge

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.ixmerio.sdk.IxmeRio
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelribex.design.component.bottom_navigation.PostyBottomNavigation
import com.pelribex.posty.domain.model.Badge
import com.pelribex.posty.domain.model.MainTab
import com.pelribex.posty.presentation.ui.main.MainActivity
import com.pelribex.posty.R
import app.main.MultiClickListener
import logging.LogListener
import logging.LogViewer
import navigation.BottomNavigationTabView

// One callback object for several call sites; `kind` picks the behaviour where an interface is shared.
// (The library-internal callbacks this object also stood for — ExoPlayer analytics and track
// selection, Firebase transport, Braze window insets — are built by nothing in the app.)
internal class MultiCallback(
    private val target: Any?,
    private val payload: Any?,
    private val kind: Int
) : LogListener, TabLayoutMediator.TabConfigurationStrategy
{
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int){
        val activity: MainActivity = target as MainActivity
        val list: List<MainTab>? = activity.viewModel.tabList.value
        // A null tab list counts as empty, and a position past its end gives null. With three tabs
        // and position 5, for example, the tab is left without a custom view.
        val mainTab: MainTab? = (list ?: emptyList()).getOrNull(position)

        if (mainTab != null) {
            val tabView = BottomNavigationTabView(activity)
            tabView.ivIcon.visibility = View.VISIBLE
            val ivIcon: AppCompatImageView = tabView.ivIcon
            val iconUrl = mainTab.iconUrl
            // Coil loads the icon URL asynchronously into the image view, so the tab is shown
            // before its icon arrives.
            Coil.imageLoader(ivIcon.context).enqueue(ImageRequest.Builder(ivIcon.context).data(iconUrl).target(ivIcon).build())
            val badge: Badge? = mainTab.badge
            // A missing badge hides the badge indicator.
            tabView.setIsBadgeVisible(badge?.shouldShow ?: false)
            tabView.setText(mainTab.title)
            tabView.setTextColor(R.color.posty_bottom_navigation_tint)
            tabView.setOnClickListener(MultiClickListener(tab, tabView, 0, activity))
            // The view is set on the tab first and then handed to the bottom navigation under the
            // same position, so both refer to one view instance.
            tab.customView = tabView
            val posty: PostyBottomNavigation = payload as PostyBottomNavigation
            posty.updateTab(position, tabView)

        }
    }

    override fun onClose(){
        (target as ConstraintLayout).removeView(payload as LogViewer)
        IxmeRio.setLogViewer(null as LogViewer?)
    }
}
