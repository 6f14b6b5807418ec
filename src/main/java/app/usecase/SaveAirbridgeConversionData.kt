package app.usecase

import app.repository.MarketingRepository
import app.ui.LiveDataUtils

class SaveAirbridgeConversionData(private val repository: MarketingRepository) {
    suspend operator fun invoke(
        userId: String?,
        learnerId: String?,
        gid: String?
    ) {
        repository.saveAirbridgeConversionData(learnerId = learnerId, gid = gid)
        val changedGid = repository.hasChangesAirbridgeConversionData()
        // Saving comes first so the change check sees the new values; update failures are ignored.
        if (changedGid && userId != null) {
            runCatching { repository.updateAirbridgeData(userId = userId) }
                .also { LiveDataUtils.ignoreFailure(it) }
        }
    }
}
