/*
 * Removes every stored splash image equal to the given one and saves the rest. If nothing matches,
 * the unchanged list is saved.
 */
package app.usecase

import com.pelribex.posty.domain.repository.SplashImageRepository
import com.pelribex.posty.domain.model.SplashImage

class RemoveSplashImage(private val repository: SplashImageRepository) {
    suspend operator fun invoke(splashImage: SplashImage) {
        val current = repository.getSplashImageList().toMutableList()
        // Matching here uses ==, while AddSplashImage deduplicates by id.
        current.removeAll { it == splashImage }
        repository.saveSplashImage(current)
    }
}
