package app.config

import app.session.UserSession
import app.usecase.UserEventUseCase
import com.pelribex.posty.Posty
import z8.getDefaultScope

class UserEventJob(
    val posty: Posty, val eventName: String?, val eventData: String?,
) : suspend (W7.I_2) -> Unit {
    override suspend fun invoke(scope: W7.I_2) {
        val useCase: UserEventUseCase = posty.getDefaultScope().get(UserEventUseCase::class, null, null)
        // The user id is read when the job runs, not when it was built, and may be null.
        val userId: String? = UserSession.userId.value
        useCase.invoke(userId, eventName, eventData)
    }
}
