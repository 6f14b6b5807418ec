package button

import android.content.Context
import android.util.AttributeSet
import com.pelribex.posty.R

/**
 * Small design-system button (ZButton.Small).
 */
class SmallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseButton(context, attrs, 0, R.style.ZButton_Small)
