package app.ui2

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Custom ViewOutlineProvider that rounds only the corners whose radius is set.
 * The first non-null radius is used, and the outline is extended past the edges
 * whose corners should stay square so that clipping hides their rounding.
 * 
 * @param topLeftRadius Corner radius for the top-left corner in pixels
 * @param topRightRadius Corner radius for the top-right corner in pixels
 * @param bottomLeftRadius Corner radius for the bottom-left corner in pixels
 * @param bottomRightRadius Corner radius for the bottom-right corner in pixels
 */
class RoundedOutlineProvider(
    private val topLeftRadius: Float?,
    private val topRightRadius: Float?,
    private val bottomLeftRadius: Float?,
    private val bottomRightRadius: Float?,
    private val view: View,
) : ViewOutlineProvider() {
    /**
     * Configures the outline shape of the stored view using the specified corner radii.
     *
     * @param view The view whose outline is being configured
     * @param outline The outline object to modify
     */
    override fun getOutline(view: View?, outline: Outline?) {
        // One radius serves every rounded corner: the first non-null in the order top-left,
        // top-right, bottom-left, bottom-right. With top-left 8 and bottom-right 16, both use 8.
        val radius = topLeftRadius ?: topRightRadius ?: bottomLeftRadius ?: bottomRightRadius ?: 0.0f
        
        // The stored view is measured; the view passed to getOutline is ignored.
        val outlineView = this.view

        // Equal pairs are checked before single corners, and top before right, left and bottom, so
        // with three equal corners the top pair wins. Pairs must match exactly: top-left 8 with
        // top-right 12 falls through to rounding top-left alone. Each square edge is pushed out by
        // radius.toInt(), e.g. 8.7 gives 8 px, so those corners fall outside the clip. When every
        // radius is null no branch runs and the outline is left untouched.
        if (topLeftRadius != null && topLeftRadius == topRightRadius) {
            // 상단 둥근 경우
            outline?.setRoundRect(
                0,
                0,
                outlineView.width,
                outlineView.height + radius.toInt(),
                radius
            )
        } else if (topRightRadius != null && topRightRadius == bottomRightRadius) {
            // 우측 둥근 경우
            outline?.setRoundRect(
                -radius.toInt(),
                0,
                outlineView.width,
                outlineView.height,
                radius
            )
        } else if (topLeftRadius != null && topLeftRadius == bottomLeftRadius) {
            // 좌측 둥근 경우
            outline?.setRoundRect(
                0,
                0,
                outlineView.width + radius.toInt(),
                outlineView.height,
                radius
            )
        } else if (bottomLeftRadius != null && bottomLeftRadius == bottomRightRadius) {
            // 하단 둥근 경우
            outline?.setRoundRect(
                0,
                -radius.toInt(),
                outlineView.width,
                outlineView.height,
                radius
            )
        } else if (topLeftRadius != null) {
            // 좌측 상단 둥근 경우
            outline?.setRoundRect(
                0,
                0,
                outlineView.width + radius.toInt(),
                outlineView.height + radius.toInt(),
                radius
            )
        } else if (bottomLeftRadius != null) {
            // 좌측 하단 둥근 경우
            outline?.setRoundRect(
                0,
                -radius.toInt(),
                outlineView.width + radius.toInt(),
                outlineView.height,
                radius
            )
        } else if (topRightRadius != null) {
            // 우측 상단 둥근 경우
            outline?.setRoundRect(
                -radius.toInt(),
                0,
                outlineView.width,
                outlineView.height + radius.toInt(),
                radius
            )
        } else if (bottomRightRadius != null) {
            // 우측 하단 둥근 경우
            outline?.setRoundRect(
                -radius.toInt(),
                -radius.toInt(),
                outlineView.width,
                outlineView.height,
                radius
            )
        }
    }
}
