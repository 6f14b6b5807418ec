package app.ui2

import android.view.View
import androidx.annotation.DimenRes

/** Sets corner radius using a dimension resource to all corners */
fun View.setCornerRadius(@DimenRes radiusRes: Int) {
    // getDimension gives pixels as a float, already scaled for screen density.
    val radius = resources.getDimension(radiusRes)
    outlineProvider = RoundedCornerOutlineProvider(this, radius)
    // Without clipToOutline the outline only shapes the shadow; contents are not clipped.
    clipToOutline = true
}

/**
 * Extension function to round selected corners of the view.
 * Corners whose resource is null are not rounded.
 *
 * @param topLeftRadius Dimension resource for the top-left corner radius, or null
 * @param topRightRadius Dimension resource for the top-right corner radius, or null
 * @param bottomLeftRadius Dimension resource for the bottom-left corner radius, or null
 * @param bottomRightRadius Dimension resource for the bottom-right corner radius, or null
 */
fun View.setCornerRadius(
    @DimenRes topLeftRadius: Int? = null, 
    @DimenRes topRightRadius: Int? = null, 
    @DimenRes bottomLeftRadius: Int? = null, 
    @DimenRes bottomRightRadius: Int? = null
) {
    // Radii are resolved once here; changed resources need another call. Passing no radius at all
    // leaves the outline unset.
    outlineProvider = RoundedOutlineProvider(
        topLeftRadius = topLeftRadius?.let { resources.getDimension(it) },
        topRightRadius = topRightRadius?.let { resources.getDimension(it) },
        bottomLeftRadius = bottomLeftRadius?.let { resources.getDimension(it) },
        bottomRightRadius = bottomRightRadius?.let { resources.getDimension(it) },
        view = this
    )
    clipToOutline = true
}
