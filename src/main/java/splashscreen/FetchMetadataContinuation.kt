/*
 * Suspend block that calls the splash activity's metadata service fetch with true.
 */
package splashscreen

import com.pelribex.posty.presentation.ui.splash.SplashActivity

internal class FetchMetadataContinuation(
    private val activity: SplashActivity,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.metadataService.fetch(true)
    }
}
