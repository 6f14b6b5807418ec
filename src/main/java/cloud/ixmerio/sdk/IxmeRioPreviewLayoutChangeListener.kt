package cloud.ixmerio.sdk

import android.view.ViewTreeObserver

/** After the preview's first layout, lets the rounded outlines of its views take their laid-out size, then removes itself. */
internal class IxmeRioPreviewLayoutChangeListener(private val preview: IxmeRioPreview) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (preview.height < 10) return
        preview.invalidateOutline()
        preview.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
