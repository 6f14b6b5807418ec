package app.ui2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds all four corners of the stored view by [radius] pixels. */
class RoundedCornerOutlineProvider(
    private val view: View,
    private val radius: Float,
) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0, 0, this.view.width, this.view.height, radius)
    }
}
