/*
 * Subscribes the registration token to a topic using gid, and returns the repository's Boolean
 * result unchanged.
 */
package app.usecase

import com.pelribex.posty.domain.repository.FcmRepository
import com.pelribex.posty.domain.model.FcmTopic

class SubscribeFcmTopic(private val repository: FcmRepository) {
    suspend operator fun invoke(topic: FcmTopic, gid: String): Boolean =
        repository.subscribeFcmRegistrationTokenToTopic(topic, gid)
}
