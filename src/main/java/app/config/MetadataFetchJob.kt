/*
 * Coroutine job that fetches app metadata through the Posty-held loader. Any exception from the
 * fetch is caught by runCatching and handed to ignoreFailure rather than thrown.
 */
package app.config

import app.main2.AppMetadataLoader
import app.ui.LiveDataUtils.ignoreFailure
import com.pelribex.posty.Posty
import kotlinx.coroutines.CoroutineScope

class MetadataFetchJob(val posty: Posty) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val service: AppMetadataLoader = posty.metadataService
            service.fetch()
        }.ignoreFailure()
    }
}
