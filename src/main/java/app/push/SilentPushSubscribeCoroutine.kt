/*
 * Suspending extension that asks fcmRegistrationTokenToTopicService to subscribe
 * FcmTopic.SILENT_PUSH with the given asset key.
 */
package app.push

import com.pelribex.posty.domain.model.FcmTopic
import com.pelribex.posty.push.FcmMessagingService

suspend fun FcmMessagingService.subscribeSilentPush(assetKey: String) {
    fcmRegistrationTokenToTopicService.subscribeRequestAfterCheckingStatus(
        FcmTopic.SILENT_PUSH,
        assetKey
    )
}
