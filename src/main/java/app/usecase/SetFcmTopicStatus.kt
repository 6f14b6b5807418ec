/*
 * Saves the subscription flag for a topic through the repository; it is the counterpart of
 * GetFcmTopicStatus.
 */
package app.usecase

import com.pelribex.posty.domain.repository.FcmRepository
import com.pelribex.posty.domain.model.FcmTopic

class SetFcmTopicStatus(private val repository: FcmRepository) {
    suspend operator fun invoke(topic: FcmTopic, isSubscribed: Boolean) {
        repository.saveSubscriptionTopicStatus(topic, isSubscribed)
    }
}
