/*
 * Draws one colour option. setColorChip builds a fresh oval GradientDrawable background, filling
 * it with the chip's colour and giving it a one-pixel border, each only when set. When the chip
 * has an image URL, it then loads that image through the app's Coil loader. setSize replaces the
 * layout params with a square of the given size, for a LinearLayout parent.
 */
package product.chip

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.product.card.ZProductCardColorChip
import coil.load
import imageloader.ImageLoaderCreator
import product.badge.getZProductCardColor

/** One colour option of a product card: a round chip of the colour with its border, or the option's image. */
class ColorChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setColorChip(chip: ZProductCardColorChip) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            chip.color?.let { setColor(context.getZProductCardColor(it)) }
            chip.borderColor?.let { setStroke(1, context.getZProductCardColor(it)) }
        }
        chip.imageUrl?.let { load(it, ImageLoaderCreator.create(context)) }
    }

    fun setSize(size: Int, marginStart: Int = 0) {
        layoutParams = LinearLayout.LayoutParams(size, size).also { it.marginStart = marginStart }
    }
}
