/*
 * Coroutine job that calls the Posty-held updateAirbridgeIdIfNeeded use case with the device
 * identifier given at construction. It also passes the cookie jar's user id, which is read when
 * the job runs, not when it is built.
 */
package app.config

import app.network.ZibetCookieJar
import app.usecase.UpdateAirbridgeIdIfNeeded
import com.pelribex.posty.Posty
import kotlinx.coroutines.CoroutineScope

class AirbridgeIdUpdateJob(val posty: Posty, val deviceIdentifier: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase: UpdateAirbridgeIdIfNeeded = posty.updateAirbridgeIdIfNeeded
        val userId: String? = ZibetCookieJar.userId.value
        useCase.invoke(userId, deviceIdentifier)
    }
}
