package button

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R

/**
 * Medium design-system button (ZButton.Medium).
 */
class MediumButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButton(context, attrs, 0, R.style.ZButton_Medium)
