package app.config

import app.main2.AppMetadataLoader
import app.util.ignoreFailure
import com.pelribex.posty.Posty

class MetadataFetchJob(val posty: Posty) : suspend (W7.I_2) -> Unit {
    override suspend fun invoke(scope: W7.I_2) {
        // Fetch failures are swallowed, so this job never fails its scope.
        runCatching {
            val service: AppMetadataLoader = posty.metadataService
            service.fetch()
        }.ignoreFailure()
    }
}
