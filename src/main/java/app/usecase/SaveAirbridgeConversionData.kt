package app.usecase

import com.pelribex.posty.domain.repository.MarketingRepository
import app.ui.LiveDataUtils

class SaveAirbridgeConversionData(private val repository: MarketingRepository) {
    suspend operator fun invoke(
        userId: String?,
        learnerId: String?,
        gid: String?
    ) {
        repository.saveAirbridgeConversionData(channel = learnerId, campaign = gid)
        val changedGid = repository.hasChangesAirbridgeConversionData()
        // Saving comes first so the change check sees the new values; update failures are ignored.
        if (changedGid && userId != null) {
            runCatching { repository.updateAirbridgeData(userUuid = userId) }
                .also { LiveDataUtils.ignoreFailure(it) }
        }
    }
}
