package cloud.ixmerio.sdk

import android.view.View
import android.view.ViewTreeObserver
import app.viewutil.toDp

/**
 * After the preview is laid out, shows its close button and top dim when [canUse] and the preview
 * is at least 60 dp tall, then removes itself.
 */
internal class IxmeRioPreviewButtonLayoutChangeListener(private val preview: IxmeRioPreview, private val canUse: Boolean) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (preview.height < 10) return
        val visibility = if (canUse && preview.height.toFloat() >= 60.toDp(preview.context)) View.VISIBLE else View.GONE
        preview.closeButton.visibility = visibility
        preview.backgroundTopDim.visibility = visibility
        preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
