/*
 * Shows the splash picture on the splash activity. A stored image-type splash is loaded by Coil
 * from its URL, and its result reaches showSplashImage through the nested target. With no image,
 * or one of a non-image type, the bundled splash drawable is shown right away. A failed load also
 * falls back to that drawable.
 */
package splashscreen

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.config.DrawableIds
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.pelribex.posty.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadSplashImageContinuation(
    private val activity: SplashActivity,
    private val imageView: ImageView?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The manager looks the image up for the present time, so null means nothing is
        // displayable now.
        val displayable = activity.metadataService.splashImageManager.current()
        // A non-image type is treated like a missing image and falls through to the bundled
        // drawable.
        if (displayable != null && displayable.type.isImageType()) {
            // imageView must be non-null whenever an image-type splash is due, or this throws.
            val view = imageView!!
            // enqueue returns at once, and the drawable arrives later in SplashImageTarget.
            Coil.imageLoader(view.context).enqueue(
                ImageRequest.Builder(view.context)
                    .data(displayable.imageUrl)
                    .target(view)
                    .target(SplashImageTarget(activity, activity))
                    .build()
            )
        } else {
            activity.showSplashImage(
                ContextCompat.getDrawable(
                    activity, DrawableIds.splash
                )
            )
        }
    }

    /**
     * Coil target that receives the splash image once it has been loaded and either forwards it to the activity or falls
     * back to the static launch splash when loading fails.
     */
    private class SplashImageTarget(
        private val activity: SplashActivity,
        private val owner: SplashActivity,
    ) : Target {
        override fun onSuccess(result: Drawable) {
            activity.showSplashImage(result)
        }

        override fun onError(error: Drawable?) {
            activity.showSplashImage(
                ContextCompat.getDrawable(
                    activity, DrawableIds.splash
                )
            )
        }

        override fun onStart(placeholder: Drawable?) {
        }
    }
}
