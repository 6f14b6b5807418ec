/*
 * Suspending extension that asks fcmRegistrationTokenToTopicService to unsubscribe from
 * FcmTopic.SILENT_PUSH.
 */
package app.push

import com.pelribex.posty.domain.model.FcmTopic
import com.pelribex.posty.push.FcmMessagingService

suspend fun FcmMessagingService.unsubscribeSilentPush() {
    fcmRegistrationTokenToTopicService.unSubscribeTopic(FcmTopic.SILENT_PUSH)
}
