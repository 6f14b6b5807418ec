/*
 * Returns the first stored splash image that shouldDisplayNow accepts at the given time, or null
 * if none passes or the list is empty.
 */
package app.usecase

import com.pelribex.posty.domain.repository.SplashImageRepository
import com.pelribex.posty.domain.model.SplashImage

class GetDisplayableSplashImage(private val repository: SplashImageRepository) {
    suspend operator fun invoke(now: Long): SplashImage? = repository.getSplashImageList()
        .firstOrNull { splashImage -> splashImage.shouldDisplayNow(currentTimeMills = now) }
}
