/*
 * Braze in-app message listener that keeps the default handling. After a message view opens, it
 * logs a page view for the Braze in-app scene, tagged with the message's campaign id.
 */
package app.config

import android.view.View
import app.log.AnalyticsLogger
import app.log.LogField
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageManagerListener
import com.pelribex.posty.service.log.model.SceneName

class InAppMessageLogListener : DefaultInAppMessageManagerListener() {
    override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
        super.afterInAppMessageViewOpened(inAppMessageView, inAppMessage)
        // When campaign_id is absent, optString returns the null fallback, so the unknown-scene
        // log name is logged instead.
        val campaignId: String = inAppMessage.forJsonPut().optString("campaign_id", null) ?: SceneName.UNKNOWN.logName
        AnalyticsLogger.logPageView(SceneName.BRAZE_IM.logName,
            params = linkedMapOf(LogField.CAMPAIGN_ID to campaignId)
        )
    }
}
