package tab

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** The design system's text tab bar; its tabs carry TabItemView custom views. */
open class BaseTextTab(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TabLayout(context, attrs, defStyleAttr)
