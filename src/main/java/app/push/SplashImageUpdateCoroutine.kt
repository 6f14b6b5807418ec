/*
 * Saves or deletes the splash image through splashImageManager depending on key. Any key other
 * than the two listed is ignored.
 */
package app.push

import com.pelribex.posty.domain.model.SplashImage
import com.pelribex.posty.push.FcmMessagingService

suspend fun FcmMessagingService.updateSplashImage(
    key: String,
    splashImage: SplashImage
) {
    when (key) {
        "update_splash" -> {
            splashImageManager.save(splashImage)
        }
        "delete_splash" -> {
            splashImageManager.delete(splashImage)
        }
    }
}
