/*
 * Saves the stored splash list again without the images that isExpired marks as expired at the
 * given time. The save happens even when nothing was removed.
 */
package app.usecase

import com.pelribex.posty.domain.repository.SplashImageRepository

class RemoveExpiredSplashImages(private val repository: SplashImageRepository) {
    suspend operator fun invoke(now: Long) {
        repository.saveSplashImage(
            dataList = repository
                .getSplashImageList()
                .toMutableList()
                .apply { removeAll { splashImage -> splashImage.isExpired(now) } }
        )
    }
}
