package com.pelribex.design.ks_components.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelribex.posty.R

/** A divider line: dividerSize thick across its dividerOrientation, its colour the background. */
open class KSDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val isVertical: Boolean
    private val size: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.KSDivider, defStyleAttr, 0).also {
            isVertical = it.getInt(R.styleable.KSDivider_dividerOrientation, 0) == 1
            size = it.getDimensionPixelSize(R.styleable.KSDivider_dividerSize, 1)
            it.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thickness = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        if (isVertical) super.onMeasure(thickness, heightMeasureSpec) else super.onMeasure(widthMeasureSpec, thickness)
    }
}
