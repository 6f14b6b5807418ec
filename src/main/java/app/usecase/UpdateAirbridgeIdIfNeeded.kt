package app.usecase

import com.pelribex.posty.domain.repository.MarketingRepository

/** Keeps the Airbridge id, and sends the user's attribution data when a user is known and something changed. */
class UpdateAirbridgeIdIfNeeded(
    private val repository: MarketingRepository,
    private val updateAirbridgeData: UpdateAirbridgeData,
) {
    suspend operator fun invoke(userId: String?, airbridgeId: String?) {
        if (airbridgeId == null) return
        repository.saveAirbridgeId(airbridgeId)
        if (userId != null) updateAirbridgeData(userId)
    }
}
