/*
 * Subscribes a registration token to an FCM topic only while the stored status says it is not yet
 * subscribed, and records the outcome through the status use cases.
 */
package app.main2

import app.usecase.GetFcmTopicStatus
import app.usecase.SetFcmTopicStatus
import app.usecase.SubscribeFcmTopic
import com.pelribex.posty.domain.model.FcmTopic

class FcmTopicSubscriber(
    private val subscribeFcmRegistrationTokenToTopic: SubscribeFcmTopic,
    private val getSubscriptionTopicStatus: GetFcmTopicStatus,
    private val saveSubscriptionTopicStatus: SetFcmTopicStatus,
) {

    /**
     * A stored true returns early. Otherwise the subscribe call's own result is stored, and a
     * thrown exception stores false, so a later call tries again.
     */
    suspend fun subscribeRequestAfterCheckingStatus(topic: FcmTopic, token: String) {
        val isSuber = getSubscriptionTopicStatus(topic)
        if (isSuber) {
            return
        }

        val isSubscribeSuccess = runCatching {
            subscribeFcmRegistrationTokenToTopic(topic, token)
        }
        if (isSubscribeSuccess.isSuccess) {
            saveSubscriptionTopicStatus(topic, isSubscribeSuccess.getOrThrow())
        }
        if (isSubscribeSuccess.isFailure) {
            saveSubscriptionTopicStatus(topic, false)
        }
    }

    /**
     * Only the stored flag is reset; no topic call is made.
     */
    suspend fun unSubscribeTopic(topic: FcmTopic) {
        saveSubscriptionTopicStatus(topic, false)
    }

}
