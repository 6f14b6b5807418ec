/*
 * Adds a splash image to the front of the stored list, drops any other entry with the same id, and
 * saves the result.
 */
package app.usecase

import com.pelribex.posty.domain.repository.SplashImageRepository
import com.pelribex.posty.domain.model.SplashImage

class AddSplashImage(private val repository: SplashImageRepository) {
    suspend operator fun invoke(splashImage: SplashImage): Boolean =
        repository
            .getSplashImageList()
            .toMutableList()
            .also { list ->
                list.add(index = 0, element = splashImage)
            }
            .distinctBy { item -> item.id }
            .let { list ->
                val result = list.contains(splashImage)
                // The new image sits at index 0 and distinctBy keeps the first item per id, so it
                // replaces a stored image with the same id: stored [A(id 1), B(id 2)] plus A'(id
                // 1) gives [A', B].
                if (result) {
                    repository.saveSplashImage(dataList = list)
                }
                result
            }
}
