/*
 * A KSCircleImageView subclass whose only change is that its default style is the zAvatarViewStyle
 * theme attribute, so all drawing comes from the parent.
 */
package com.pelribex.design.z_components.image.avatar

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R
import com.pelribex.design.ks_components.image.KSCircleImageView

class ZAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zAvatarViewStyle,
) : KSCircleImageView(context, attrs, defStyleAttr)
