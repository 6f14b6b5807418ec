/*
 * Coroutine job that resolves SaveAirbridgeConversionData from Koin. It calls that use case with
 * the cookie jar's user id, read at run time, and the event name and data given at construction.
 */
package app.config

import app.network.ZibetCookieJar
import app.usecase.SaveAirbridgeConversionData
import com.pelribex.posty.Posty
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin as getDefaultScope

class UserEventJob(
    val posty: Posty, val eventName: String?, val eventData: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase: SaveAirbridgeConversionData = posty.getDefaultScope().get(SaveAirbridgeConversionData::class, null, null)
        val userId: String? = ZibetCookieJar.userId.value
        useCase.invoke(userId, eventName, eventData)
    }
}
