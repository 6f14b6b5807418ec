/*
 * Coroutine job that resolves SyncBrazeDeviceId from the app's Koin container. It calls that use
 * case with the stored label and the Braze client's device id, both read only when the job runs.
 */
package app.config

import app.usecase.SyncBrazeDeviceId
import com.braze.Braze
import com.pelribex.posty.Posty
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoin as getDefaultScope

class BrazeDeviceSyncJob(val posty: Posty, val label: String?, val brazeClient: Braze) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase: SyncBrazeDeviceId = posty.getDefaultScope().get(SyncBrazeDeviceId::class, null, null)
        val identifier: String? = brazeClient.deviceId
        useCase.invoke(label, identifier)
    }
}
