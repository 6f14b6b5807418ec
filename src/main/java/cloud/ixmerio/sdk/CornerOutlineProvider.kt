package cloud.ixmerio.sdk

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import cloud.ixmerio.sdk.ui.IxmeRioWebViewPosterImageView

/** Rounds a preview view's corners like the poster image view's. */
internal class CornerOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, IxmeRioWebViewPosterImageView.RADIUS)
    }
}
