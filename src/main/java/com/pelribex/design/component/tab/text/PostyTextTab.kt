/*
 * Text tab whose height is fixed to the posty_tab_height dimension.
 */
package com.pelribex.design.component.tab.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R
import tab.BaseTextTab

class PostyTextTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.postyTextTab
) : BaseTextTab(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the height spec is replaced, made EXACTLY the dimension's pixel size; the width
        // spec passes through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.posty_tab_height),
                MeasureSpec.EXACTLY
            )
        )
    }
}
