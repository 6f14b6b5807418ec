package app.config

import app.session.UserSession
import app.usecase.UpdateAirbridgeIdIfNeeded
import com.pelribex.posty.Posty

class AirbridgeIdUpdateJob(val posty: Posty, val deviceIdentifier: String?) : suspend (W7.I_2) -> Unit {
    override suspend fun invoke(scope: W7.I_2) {
        val useCase: UpdateAirbridgeIdIfNeeded = posty.updateAirbridgeIdIfNeeded
        // The current user id is read at run time. Null is passed through to the use case.
        val userId: String? = UserSession.userId.value
        useCase.invoke(userId, deviceIdentifier)
    }
}
