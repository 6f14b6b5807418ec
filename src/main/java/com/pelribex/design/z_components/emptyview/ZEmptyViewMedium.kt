/*
 * An EmptyView subclass whose only change is that its default style comes from the
 * zEmptyViewMediumStyle theme attribute.
 */
package com.pelribex.design.z_components.emptyview

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R
import emptyview.EmptyView

class ZEmptyViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zEmptyViewMediumStyle,
) : EmptyView(context, attrs, defStyleAttr)
