/*
 * Draws a text badge whose background is a rounded-rectangle GradientDrawable, filled and
 * optionally stroked from colors held in fields. Callers fill these fields through the setters, or
 * through setTextInfo, which reads them from a StyledTextEmblem and also sets padding, text
 * appearance and Flexbox layout params. The stored values are applied to the shared drawable and
 * to the text color only inside onDraw, so a change takes effect at the next draw.
 */
package product.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import app.product.card.Emblem.StyledTextEmblem
import com.pelribex.posty.R.dimen as DimenRes
import com.pelribex.posty.R.style as TextAppearance
import app.ui.shape.CornerRadius
import com.google.android.flexbox.FlexboxLayout
import ui.metrics.getDimen
import ui.metrics.getPx

class BadgeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * A color int of 0 is fully transparent, so a badge with no background color set has no
     * visible fill.
     */
    @ColorInt
    private var bgColor: Int = 0
    /**
     * Stays at 0 until set, and a width of 0 skips the stroke step in onDraw.
     */
    private var strokeWidth: Float = 0f

    @ColorInt
    private var strokeColor: Int = 0
    /**
     * When set, onDraw parses this string and applies it on every draw, so it wins over any int
     * text color set earlier.
     */
    private var textColorHex: String? = null
    /**
     * Created on first draw, then the same drawable is reconfigured and reused on every later
     * draw.
     */
    private val drawableLazy = lazy(GradientDrawableFactory)
    private val gradientDrawable: GradientDrawable
        get() = drawableLazy.value

    override fun onDraw(canvas: Canvas) {
        val drawable = gradientDrawable
        if (strokeWidth > 0f) {
            // The converted width is floored at 1, so any positive width, even a tiny one, still
            // shows at least a one-unit border.
            drawable.setStroke(getPx(strokeWidth).coerceAtLeast(1), strokeColor)
        }
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = CornerRadius.RADIUS_2.getPx()
        drawable.setColor(bgColor)
        background = drawable
        textColorHex?.let {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // would fail this draw.
            setTextColor(Color.parseColor(it))
        }
        super.onDraw(canvas)
    }

    fun setDrawableSize(width: Int, height: Int) {
    }

    fun setTextColor(textColor: String) {
        this.textColorHex = textColor
    }

    fun setBgColor(@ColorInt color: Int) {
        this.bgColor = color
    }

    fun setStrokeWidth(width: Float) {
        this.strokeWidth = width
    }

    fun setStrokeColor(@ColorInt color: Int) {
        this.strokeColor = color
    }

    /**
     * Fields of textInfo that are null leave the matching earlier value in place instead of
     * clearing it.
     */
    fun setTextInfo(
        textInfo: StyledTextEmblem,
        height: Int,
        type: BadgeSize = BadgeSize.MEDIUM,
    ) {
        val text = textInfo.text?.text?.toString()
        val textColor = textInfo.text?.color?.let {
            context.getZProductCardColor(it)
        }
        val bgColor = textInfo.backgroundColor?.let {
            context.getZProductCardColor(it)
        }
        val borderWidth = textInfo.border?.width
        val borderColor = textInfo.border?.borderColor?.let {
            context.getZProductCardColor(it)
        }

        val horizontalPadding = context.getDimen(
            if (type == BadgeSize.MEDIUM) {
                DimenRes.badge_text_view_medium_horizontal_padding
            } else {
                DimenRes.spacing_4
            }
        )
        val startPadding = context.getDimen(
            if (type == BadgeSize.MEDIUM) {
                DimenRes.spacing_4
            } else {
                DimenRes.spacing_2
            }
        )
        val endPadding = context.getDimen(
            if (type == BadgeSize.MEDIUM) {
                DimenRes.spacing_4
            } else {
                DimenRes.spacing_3
            }
        )
        // The arguments are left, top, right and bottom, so startPadding is the top inset and
        // endPadding the bottom one; MEDIUM gives spacing_4 top and bottom, any other size gives
        // spacing_2 top and spacing_3 bottom.
        setPadding(horizontalPadding, startPadding, horizontalPadding, endPadding)
        setTextAppearance(
            if (type == BadgeSize.MEDIUM) TextAppearance.Caption_10_Regular else TextAppearance.Caption_9_Regular
        )
        gravity = Gravity.CENTER_VERTICAL
        // These are FlexboxLayout params with wrap-content width and the caller's fixed height.
        layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
        text?.let {
            this.text = it
        }
        textColor?.let {
            setTextColor(it)
        }
        bgColor?.let {
            setBgColor(it)
        }
        borderWidth?.let {
            setStrokeWidth(it.toFloat())
        }
        borderColor?.let {
            setStrokeColor(it)
        }
    }
}
