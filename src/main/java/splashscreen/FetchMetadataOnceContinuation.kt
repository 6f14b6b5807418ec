/*
 * The retry button hands this block to the view model's fetch; it runs the metadata fetch with
 * true.
 */
package splashscreen

import com.pelribex.posty.presentation.ui.splash.SplashActivity

internal class FetchMetadataOnceContinuation(
    private val activity: SplashActivity,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        activity.metadataService.fetch(true)
    }
}
