/*
 * Works like RegisterBrazeUser, but returns early when gid equals the saved Braze device id, so an
 * unchanged id is not sent again.
 */
package app.usecase

import com.pelribex.posty.domain.repository.MarketingRepository

class SyncBrazeDeviceId(private val repository: MarketingRepository) {
    suspend operator fun invoke(authToken: String?, gid: String?) {
        if (gid == repository.getSavedBrazeDeviceId()) {
            return
        }
        runCatching { repository.createBrazeUser(userUuid = authToken, brazeDeviceId = gid) }
            .onSuccess {
                repository.saveBrazeDeviceId(brazeDeviceId = it)
            }
    }
}
