package app.usecase

import app.repository.MarketingRepository

class SyncBrazeDeviceId(private val repository: MarketingRepository) {
    suspend operator fun invoke(authToken: String?, gid: String?) {
        // Skips creation when gid equals the saved id; a failed create saves nothing, so it
        // retries.
        if (gid == repository.getSavedBrazeDeviceId()) {
            return
        }
        runCatching { repository.createBrazeUser(authToken = authToken, gid = gid) }
            .onSuccess {
                repository.saveBrazeDeviceId(deviceId = it)
            }
    }
}
