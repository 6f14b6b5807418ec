package app.main

import android.view.HapticFeedbackConstants
import android.view.View
import app.log.AnalyticsLogger
import app.log.LogObjectType
import app.log.UserIdentifier
import navigation.BottomNavigationTabView
import com.google.android.material.tabs.TabLayout
import com.pelribex.posty.presentation.ui.main.MainActivity

class MultiClickListener(private val view: Any, private val action: Any, private val kind: Int, private val context: Any) : View.OnClickListener {
    /**
     * The types of view, action and context depend on kind. A mismatched combination throws
     * ClassCastException only when clicked.
     */
    override fun onClick(v: View) = when (kind) {
        // kind 0 selects the tab, plays haptic feedback and logs the click with the current tab's
        // pageId.
        0->{
            val selectedTab   = view as TabLayout.Tab
            val currentView  = action as BottomNavigationTabView
            val activity = context as MainActivity
            selectedTab.select()
            currentView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            AnalyticsLogger.logClick(navigation = activity.sceneName.name,
                logObject = LogObjectType.Button(
                        buttonId = UserIdentifier(
                            id = activity.currentTab?.pageId ?: ""// Default to empty string if null
                        )
                    ).get(),
                params = activity.logParameters
            )
        }
        // Kinds 1 and 2 (Braze content-card and in-app button clicks) ran Braze-internal click
        // handlers; nothing in the app builds this listener with those kinds.
        else -> Unit
    }
}
