package app.main

import android.view.HapticFeedbackConstants
import android.view.View
import app.log.AnalyticsLogger
import app.log.LogObjectType
import app.log.UserIdentifier
import app.widget.TabItemView
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.actions.UriAction
import com.braze.ui.contentcards.view.BaseContentCardView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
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
            val selectedTab   = view as TabLayout.a_2
            val currentView  = action as TabItemView
            val activity = context as MainActivity
            selectedTab.select()
            currentView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS)
            AnalyticsLogger.logClick(navigation = activity.sceneName.name,
                logObject = LogObjectType.Button(
                        buttonId = UserIdentifier(
                            id = activity.currentTab()?.pageId ?: ""// Default to empty string if null
                        )
                    ).get(),
                params = activity.logParameters
            )
        }
        1->{
            // kind 1 passes the view, Card, UriAction and clicked view to BaseContentCardView.g.
            val adapterView = view as BaseContentCardView<*>
            val viewCard   = action as Card
            val adapter = context as UriAction
            BaseContentCardView.g(adapterView, viewCard, adapter, v)
        }
        else->{
            // Any other kind passes the view, MessageButton, message and clicked view to
            // DefaultInAppMessageViewWrapper.d.
            val adapterView = view as DefaultInAppMessageViewWrapper
            val viewBtn   = action as MessageButton
            val adapter = context as IInAppMessageImmersive
            DefaultInAppMessageViewWrapper.d(adapterView, viewBtn, adapter, v)
        }
    }
}
