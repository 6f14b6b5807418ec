/*
 * Turns three attribution callbacks into app work: an Airbridge id starts an id-update job on the
 * app scope, attribution results start a user-event job, and a Facebook deferred app link opens
 * the deep-link handler activity.
 */
package app.config

import kotlinx.coroutines.launch
import co.ab180.airbridge.OnAttributionResultReceiveListener
import co.ab180.airbridge.OnSuccess
import com.facebook.applinks.AppLinkData
import com.pelribex.posty.Posty
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.util.DeepLinkSource

class DeepLinkAttributionListener(private val app: Posty) :
    AppLinkData.CompletionHandler,
    OnAttributionResultReceiveListener,
    OnSuccess<String> {

    override fun invoke(airbridgeId: String) { app.appScope.launch(block = AirbridgeIdUpdateJob(app, airbridgeId)) }
    override fun onAttributionResultReceived(result: Map<String, String>) {
        val channel = result["attributedChannel"]
        val campaign = result["attributedCampaign"]
        // The job runs if either value is non-empty; a missing key reads as null and counts as
        // empty.
        if (!channel.isNullOrEmpty() || !campaign.isNullOrEmpty()) app.appScope.launch(block = UserEventJob(app, channel, campaign))
    }
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        appLinkData?.targetUri?.let { uri ->
            DeeplinkHandleActivity.Companion.startActivity(app.applicationContext, DeepLinkSource.FB_APP_LINK, uri.toString())
        }
    }
}
