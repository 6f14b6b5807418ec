package app.usecase

import com.pelribex.posty.domain.repository.MarketingRepository
import app.ui.LiveDataUtils

class UpdateAirbridgeData(private val repository: MarketingRepository) {
    suspend operator fun invoke(gid: String) {
        // Updates only if the id or conversion data changed; failures are ignored.
        if (repository.hasChangesAirbridgeId() || repository.hasChangesAirbridgeConversionData()) {
            runCatching { repository.updateAirbridgeData(gid) }
                .also { LiveDataUtils.ignoreFailure(it) }
        }
    }
}
