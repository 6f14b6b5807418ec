/*
 * Coroutine body that SplashActivityCallback launches on the IO dispatcher once startup resumes.
 */
package splashscreen

import app.network.ZibetCookieJar
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

internal class CollectUserIdContinuation(
    private val activity: SplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the user id flow keeps emitting.
        ZibetCookieJar.userId.collect(UserIdCollector(activity))
    }
}
