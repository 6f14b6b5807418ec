package app.usecase

import app.repository.MarketingRepository

class RegisterBrazeUser(private val repository: MarketingRepository) {
    suspend operator fun invoke(authToken: String?, gid: String?) {
        // Always creates; on failure the saved device id stays as before.
        runCatching { repository.createBrazeUser(authToken = authToken, gid = gid) }
            .onSuccess {
                repository.saveBrazeDeviceId(deviceId = it)
            }
    }
}
