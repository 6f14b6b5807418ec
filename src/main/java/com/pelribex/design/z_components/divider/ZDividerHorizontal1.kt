/*
 * A KSDivider subclass with its own default style attribute. Its init reads the layout's
 * attributes for this view. It passes an invalid DesignSystemException to throwIfDebug when a
 * layout sets dividerOrientation, and again when it sets dividerSize, since this variant does not
 * accept either attribute.
 */
package com.pelribex.design.z_components.divider

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R
import com.pelribex.design.ks_components.divider.KSDivider
import com.pelribex.design.utils.DesignSystemException
import app.ui2.throwIfDebug

class ZDividerHorizontal1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zDividerHorizontal1Style,
) : KSDivider(context, attrs, defStyleAttr) {
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ZDividerHorizontal1).let {
            if (it.hasValue(R.styleable.ZDividerHorizontal1_dividerOrientation)) {
                throwIfDebug(DesignSystemException.invalid())
            }
            if (it.hasValue(R.styleable.ZDividerHorizontal1_dividerSize)) {
                throwIfDebug(DesignSystemException.invalid())
            }

            it.recycle()
        }
    }
}
