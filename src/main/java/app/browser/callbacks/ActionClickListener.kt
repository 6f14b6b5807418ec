package app.browser.callbacks

import android.view.View
import app.log.AnalyticsLogger
import app.log.ButtonId
import app.log.LogField
import app.log.LogObjectType
import app.main.SubTabFragment
import app.main2.IxmeRioManager
import app.databinding.ActivityBrowserBinding
import app.databinding.FragmentSubTabBinding
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.braze.ui.widget.CaptionedImageCardView
import com.braze.ui.widget.ImageOnlyCardView
import com.braze.ui.widget.ShortNewsCardView
import com.braze.ui.widget.TextAnnouncementCardView
import com.pelribex.posty.presentation.ui.browser.BrowserActivity

/**
 * One listener shared by several buttons and cards; kind decides how target and data are cast, so
 * a mismatched pairing throws ClassCastException on click.
 */
class ActionClickListener(
    private val target: Any?,
    private val data: Any?,
    private val kind: Int,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        val data = data
        val target = target
        when (kind) {
            0 -> {
                // Retry button of the browser error view
                (target as ActivityBrowserBinding).webView.reload()
                AnalyticsLogger.logClick(
                    (data as BrowserActivity).sceneNameString,
                    logObject = LogObjectType.Button(ButtonId.RETRY).get(),
                )
            }

            1 -> {
                // Retry button of the sub tab error view
                (target as FragmentSubTabBinding).webView.reload()
                AnalyticsLogger.logClick(
                    (data as SubTabFragment).sceneNameString,
                    logObject = LogObjectType.Button(ButtonId.RETRY).get(),
                )
            }

            2 -> {
                // Copies target so the caller's base fields stay unchanged by putAll below.
                val v = LinkedHashMap(target as LinkedHashMap<String, Any>)
                val value = data as String
                // putAll replaces any category, object type or id already in the copy.
                v.putAll(kotlin.collections.linkedMapOf((LogField.CATEGORY.logName to "click"), (LogField.OBJECT_TYPE.logName to "banner"), (LogField.OBJECT_ID.logName to value)))
                AnalyticsLogger.logWebUserBehaviorLog(v)
                // The campaign key is assigned before reload, so anything reload reads from
                // currentCampaignKey sees the clicked banner id.
                IxmeRioManager.currentCampaignKey = value
                IxmeRioManager.reload()
            }

            3 -> {
                // data is passed on as a View alongside the clicked view.
                InAppMessageFullView.g(target as InAppMessageFullView, data as View, view)
            }

            // Kinds 4 to 6 pair each card view with its own card model type.
            4 -> {
                CaptionedImageCardView.i(target as CaptionedImageCardView, data as CaptionedImageCard, view)
            }

            5 -> {
                ImageOnlyCardView.i(target as ImageOnlyCardView, data as ImageOnlyCard, view)
            }

            6 -> {
                ShortNewsCardView.i(target as ShortNewsCardView, data as ShortNewsCard, view)
            }

            else -> {
                // Every kind not matched above, including negative values, lands here as a text
                // announcement card.
                TextAnnouncementCardView.i(target as TextAnnouncementCardView, data as TextAnnouncementCard, view)
            }
        }
    }
}
