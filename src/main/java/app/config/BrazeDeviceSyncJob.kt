package app.config

import app.usecase.BrazeDeviceSyncUseCase
import com.braze.Braze
import com.pelribex.posty.Posty
import z8.getDefaultScope

class BrazeDeviceSyncJob(val posty: Posty, val label: String?, val brazeClient: Braze) : suspend (W7.I_2) -> Unit {
    override suspend fun invoke(scope: W7.I_2) {
        val useCase: BrazeDeviceSyncUseCase = posty.getDefaultScope().get(BrazeDeviceSyncUseCase::class, null, null)
        // The device id is read from the Braze client when the job runs, and may be null.
        val identifier: String? = brazeClient.deviceId
        useCase.invoke(label, identifier)
    }
}
