/*
 * Reads the stored subscription status of one topic by passing the topic directly to the
 * repository.
 */
package app.usecase

import com.pelribex.posty.domain.repository.FcmRepository
import com.pelribex.posty.domain.model.FcmTopic

class GetFcmTopicStatus(private val repository: FcmRepository) {
    suspend operator fun invoke(topic: FcmTopic): Boolean =
        repository.getSubscriptionTopicStatus(topic)
}
