package app.main2

import app.config.ApiConfig
import cloud.ixmerio.sdk.IxmeRio

suspend fun setAuthToken(scheme: String) {
    try {
        IxmeRio.setAuthToken(IxmeRioManager.ixmerioRepository.generateZibetIxmerioJwtToken())
    } catch (e: Throwable) {
        // Fall back to an empty token when issuing fails
        IxmeRio.setAuthToken("")
    }
    // This runs after either branch, so playback starts even without a token.
    IxmeRio.setShareScheme("${ApiConfig.IXMERIO_URL}/$scheme")
    IxmeRio.play(scheme)
}
