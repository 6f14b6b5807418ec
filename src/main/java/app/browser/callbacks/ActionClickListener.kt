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
                val value = data as String
                // Without navigation there are no log fields, so only the replay runs.
                (target as LinkedHashMap<String, Any>?)?.let { params ->
                    // Copies target so the caller's base fields stay unchanged by putAll below.
                    val v = LinkedHashMap<String, Any?>(params)
                    // putAll replaces any category, object type or id already in the copy.
                    v.putAll(kotlin.collections.linkedMapOf((LogField.CATEGORY.logName to "click"), (LogField.OBJECT_TYPE.logName to "banner"), (LogField.OBJECT_ID.logName to value)))
                    AnalyticsLogger.logWebUserBehaviorLog(v)
                }
                // The campaign key is assigned before reload, so anything reload reads from
                // currentCampaignKey sees the clicked banner id.
                IxmeRioManager.currentCampaignKey = value
                IxmeRioManager.reload()
            }

            // Kinds 3 to 7 were the click lambdas of Braze's own in-app message and content card
            // views; they call Braze's private members, and the served Braze UI sets those
            // listeners itself, so the app has none of them.
        }
    }
}
