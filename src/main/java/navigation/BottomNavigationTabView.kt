package navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.pelribex.posty.R

/**
 * One bottom bar tab (layout posty_bottom_navigation_item): icon with a badge dot, and the title.
 * The selected state comes from the tab, and the title colour list follows it.
 */
class BottomNavigationTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        View.inflate(context, R.layout.posty_bottom_navigation_item, this)
    }

    val ivIcon: AppCompatImageView = findViewById(R.id.ivIcon)
    private val ivBadge: ImageView = findViewById(R.id.ivBadge)
    private val tvTitle: TextView = findViewById(R.id.tvTitle)

    fun setText(text: CharSequence?) {
        tvTitle.text = text
    }

    /** colorRes is a colour state list, so the title colour follows the tab's selection. */
    fun setTextColor(@ColorRes colorRes: Int) {
        tvTitle.setTextColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun setIsBadgeVisible(visible: Boolean) {
        ivBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
