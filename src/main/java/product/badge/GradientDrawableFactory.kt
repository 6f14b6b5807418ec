/*
 * Supplies a new GradientDrawable on each call, serving as BadgeTextView's lazy initializer.
 */
package product.badge

import android.graphics.drawable.GradientDrawable

object GradientDrawableFactory : () -> GradientDrawable {
    override fun invoke(): GradientDrawable =
        GradientDrawable()
}
