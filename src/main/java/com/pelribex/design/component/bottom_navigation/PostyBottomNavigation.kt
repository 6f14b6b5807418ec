/*
 * Bottom navigation bar whose height is always the posty_bottom_navigation_height dimension,
 * whatever height the parent offers.
 */
package com.pelribex.design.component.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import navigation.BaseBottomNavigation
import com.pelribex.posty.R

class PostyBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ksBottomNavigation
) : BaseBottomNavigation(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width keeps the parent's spec; height is forced EXACTLY to the dimension's pixel size,
        // so wrap or match_parent heights set in layouts have no effect.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.posty_bottom_navigation_height),
                MeasureSpec.EXACTLY
            )
        )
    }
}
