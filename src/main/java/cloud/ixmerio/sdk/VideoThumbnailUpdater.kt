package cloud.ixmerio.sdk

import android.view.TextureView
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoThumbnailUpdater(
    private val activity: IxmeRioPlayerActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutine: CoroutineScope) {
        // The frame is grabbed on the main thread; it is null when the surface is not a
        // TextureView or has no frame.
        val bitmap = withContext(Dispatchers.Main) {
            val textureView = activity.getPlayer().videoSurfaceView as? TextureView
            textureView?.bitmap
        }

        // With no bitmap, the thumbnail is left untouched.
        bitmap?.let { bm ->
            activity.f().setImage(bm, activity.getPlayerWebView().isLandscapeVideo)
            activity.f().show(activity.isTablet() && IxmeRio.isKeepAspectOnTabletPortrait())
            activity.f().setVisibility(View.VISIBLE)
         }
    }
}
