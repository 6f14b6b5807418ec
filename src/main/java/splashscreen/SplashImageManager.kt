/*
 * Keeps the stored splash image in step with server data and the clock, passing the current time
 * to the use cases that depend on it. save and saveRemoteImage store an image and, only when
 * storing succeeds, pre-load image types through Coil. save and delete then purge expired entries.
 */
package splashscreen

import android.content.Context
import app.main2.AppMetadataLoader
import app.usecase.AddSplashImage
import app.usecase.GetDisplayableSplashImage
import app.usecase.RemoveExpiredSplashImages
import app.usecase.RemoveSplashImage
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.pelribex.posty.domain.model.SplashImage

/** Manages the splash image lifecycle: querying, saving, deleting, and pre-loading. */
class SplashImageManager(
    private val applicationContext: Context,
    private val currentSplashImage: GetDisplayableSplashImage,
    private val saveSplashImage: AddSplashImage,
    private val deleteSplashImage: RemoveSplashImage,
    private val refreshSplashImageIfExpired: RemoveExpiredSplashImages,
) {
    suspend fun current(): SplashImage? {
        val now = AppMetadataLoader.currentTime()
        return currentSplashImage(now)
    }

    suspend fun save(image: SplashImage) {
        // The use case reports whether the image was stored, and only a stored image is
        // downloaded.
        if (saveSplashImage(image)) {
            preloadImage(image)
        }
        val now = AppMetadataLoader.currentTime()
        refreshSplashImageIfExpired(now)
    }

    /**
     * Follows the server's choice. Null clears the stored image, an equal image is left alone, and
     * a different image replaces the old one. No expiry purge runs on this path.
     */
    suspend fun saveRemoteImage(image: SplashImage?) {
        val current = current()
        if (image == null) {
            if (current != null) delete(current)
            return
        }
        // Uses SplashImage's equals, so an unchanged remote image causes no delete and no
        // download.
        if (image == current) return

        if (current != null) delete(current)
        if (saveSplashImage(image)) {
            preloadImage(image)
        }
    }

    suspend fun delete(image: SplashImage) {
        deleteSplashImage(image)
        val now = AppMetadataLoader.currentTime()
        refreshSplashImageIfExpired(now)
    }

    private suspend fun preloadImage(image: SplashImage) {
        if (image.type.isImageType()) {
            // Memory caching is disabled, so pre-loading does not keep the decoded image in Coil's
            // memory cache.
            val request = ImageRequest.Builder(applicationContext)
                .data(image.imageUrl)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
            val imageLoader = Coil.imageLoader(applicationContext)
            imageLoader.execute(request)
        }
    }
}
