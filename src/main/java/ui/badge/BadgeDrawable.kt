/*
 * Wraps a drawable resource and paints a "new" dot and an optional count badge over its top-right
 * corner, sized from the wrapped drawable's intrinsic dimensions. Callers toggle hasNew, hasBadge
 * and badgeCount. setBounds recenters the wrapped icon, and draw paints the icon first and the
 * markers on top.
 */
package ui.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.config.ColorResources
import app.resources.FontResources
import androidx.core.content.res.ResourcesCompat
import ui.metrics.getDp2px
import kotlin.math.max

class BadgeDrawable(
    val context: Context,
    @param:DrawableRes drawableRes: Int,
    private val maxCount: Int = 99
) : Drawable() {
    private fun initializePaints() {
        dotPaint.color = ContextCompat.getColor(context, ColorResources.orange_550)
        badgeBgPaint.color = ContextCompat.getColor(context, ColorResources.orange_500)
        textPaint.color = ContextCompat.getColor(context, ColorResources.white)
    }

    /**
     * Construction fails with IllegalArgumentException when the resource id resolves to no
     * drawable.
     */
    private val baseDrawable: Drawable = ContextCompat.getDrawable(context, drawableRes)
        ?: throw IllegalArgumentException()
    private val newDotSize: Int = getDp2px(5)
    private val cornerRadius: Float = getDp2px(8).toFloat()
    private val badgeHeight: Int = getDp2px(16)
    private val badgePadding: Int = getDp2px(4)
    /**
     * These are plain fields, so changing them does not redraw anything, and the host must
     * invalidate afterwards.
     */
    var hasNew: Boolean = false
    var hasBadge: Boolean = false
    var badgeCount: Int = 0
    private val dotPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val badgeBgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Placed after the paint properties, since Kotlin runs initializers and init blocks in
     * declaration order and the paints must already exist here.
     */
    init {
        initializePaints()
        dotPaint.style = Paint.Style.FILL_AND_STROKE;dotPaint.isAntiAlias = true
        badgeBgPaint.style = Paint.Style.FILL_AND_STROKE;badgeBgPaint.isAntiAlias = true
        textPaint.typeface = Typeface.create(ResourcesCompat.getFont(context, FontResources.pretendard), Typeface.BOLD)
        textPaint.textSize = getDp2px(10).toFloat()
    }

    /**
     * The wrapped drawable's size, not the bounds, is reported and used to place the markers.
     */
    override fun getIntrinsicHeight(): Int {
        return baseDrawable.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return baseDrawable.intrinsicWidth
    }

    override fun draw(canvas: Canvas) {
        baseDrawable.draw(canvas)

        if (hasNew) {
            // The dot hugs the top-right of the intrinsic width: with width 72 and a 15 px dot it
            // spans x 57 to 72 and y 0 to 15.
            val x = (intrinsicWidth - newDotSize).toFloat()
            val y = 0f
            val right = x + newDotSize
            val bottom = y + newDotSize
            val dotRect = RectF(x, y, right, bottom)
            canvas.drawOval(dotRect, dotPaint)
        }

        if (hasBadge && badgeCount > 0) {
            // Counts above maxCount are capped, e.g. 150 with the default 99 shows "99+", and zero
            // or negative counts draw nothing.
            val countText = if (badgeCount > maxCount) "$maxCount+" else (badgeCount).toString()

            // 뱃지 위치 계산 (아이콘의 오른쪽 상단 모서리를 기준으로)
            val right = intrinsicWidth.toFloat()
            val top = 0f // 아이콘의 상단에서 시작
            val textBounds = Rect()
            textPaint.getTextBounds(countText, 0, countText.length, textBounds)
            val textWidth = textPaint.measureText(countText)
            val textHeight = textBounds.height()
            // The badge is never narrower than it is tall, so short text gives a circle-like pill:
            // text 20 px plus 2×12 px padding is 44, raised to a 48 px height.
            val badgeWidth = max(
                (textWidth + badgePadding * 2),
                badgeHeight.toFloat()
            )
            val left = right - badgeWidth
            val badgeRect = RectF(left, top, right, top + badgeHeight)

            canvas.save()

            // 뱃지 배경 그리기
            canvas.drawRoundRect(badgeRect, cornerRadius, cornerRadius, badgeBgPaint)

            // 뱃지 텍스트 그리기
            val textX = badgeRect.centerX() - (textWidth / 2)
            // Adding half the glyph bounds height to the center lowers the baseline, so the text
            // sits roughly centered vertically.
            val textY = badgeRect.centerY() + (textHeight / 2)

            canvas.save()
            canvas.drawText(countText, textX, textY, textPaint)
            canvas.restore()
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Suppress("deprecation")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setTint(@ColorInt tintColor: Int) {
        // mutate keeps the tint from spreading to other drawables loaded from the same resource.
        baseDrawable.mutate().setTint(tintColor)
    }

    /**
     * Define the position of the original icon
     *
     * @param bounds the bounds of the original icon
     */
    private fun positionIcon(bounds: Rect) {
      positionIcon(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    private fun positionIcon(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        val iconBounds = Rect(left, top, right, bottom)
        val iconSize = intrinsicWidth
        // A square of intrinsicWidth is centered only when the bounds are wider than the icon,
        // e.g. bounds 0,0,100,100 with width 60 give 20,20,80,80; otherwise the icon fills the
        // bounds.
        if (right - left > iconSize) {
            iconBounds.left = (right + left - iconSize) / 2
            iconBounds.top = (bottom + top - iconSize) / 2
            iconBounds.right = iconBounds.left + iconSize
            iconBounds.bottom = iconBounds.top + iconSize
        }
        baseDrawable.bounds = iconBounds
    }

    override fun setBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Both overloads update this drawable's own bounds first, then lay out the wrapped icon
        // inside them.
        super.setBounds(left, top, right, bottom)
        positionIcon(left, top, right, bottom)
    }

    override fun setBounds(bounds: Rect) {
        super.setBounds(bounds)
        positionIcon(bounds)
    }

    /**
     * The color setters replace the defaults set in initializePaints.
     */
    fun setNewBadgeColor(@ColorInt color: Int) {
        dotPaint.color = color
    }

    fun setBadgeBGColor(@ColorInt color: Int) {
        badgeBgPaint.color = color
    }

    fun setBadgeTextColor(@ColorInt color: Int) {
        textPaint.color = color
    }
}
