/*
 * Creates a Braze user from the token and gid, and stores the returned device id only if creation
 * succeeds.
 */
package app.usecase

import com.pelribex.posty.domain.repository.MarketingRepository

class RegisterBrazeUser(private val repository: MarketingRepository) {
    suspend operator fun invoke(authToken: String?, gid: String?) {
        // runCatching swallows any failure, so the saved device id stays as it was and nothing is
        // rethrown.
        runCatching { repository.createBrazeUser(userUuid = authToken, brazeDeviceId = gid) }
            .onSuccess {
                repository.saveBrazeDeviceId(brazeDeviceId = it)
            }
    }
}
