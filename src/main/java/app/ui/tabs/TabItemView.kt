/*
 * Builds a tab item by inflating its binding into this ConstraintLayout and then applying styled
 * attributes for text, text color, badge drawable, badge tint and badge visibility. Those values
 * reach the bound text and badge views that the BadgeTabItem overrides expose.
 */
package app.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import badge.BadgeTabItem
import databinding.TabItemBinding
import com.pelribex.posty.R

class TabItemView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = R.attr.postyTextTabItem
) : ConstraintLayout(context, attributeSet, defStyleAttr), BadgeTabItem {
  /**
   * Declared before init, so the child views already exist when the styled values are applied.
   */
  val binding = TabItemBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    val array =
      context.obtainStyledAttributes(
        attributeSet,
        R.styleable.PostyTextTabItem,
        defStyleAttr,
        R.style.PostyTextTabItem
      )
    text = array.getText(R.styleable.PostyTextTabItem_text)
    array.getColorStateList(R.styleable.PostyTextTabItem_textColor)?.let { setTextColorStateList(it) }
    badgeDrawable = array.getDrawable(R.styleable.PostyTextTabItem_tabBadge)
    // Uses the badge_notification_active color when the tint attribute is absent.
    setBadgeTint(
      array.getColor(
        R.styleable.PostyTextTabItem_tabBadgeTint,
        ContextCompat.getColor(context, R.color.badge_notification_active)
      )
    )
    // The badge stays hidden unless the attribute sets it to true.
    isBadgeVisible(array.getBoolean(R.styleable.PostyTextTabItem_isTabBadgeVisible, false))
    // Called only after every attribute has been read.
    array.recycle()

    minWidth = resources.getDimensionPixelSize(R.dimen.posty_tab_item_min_width)
  }

  override val tabTextView: TextView
    get() = binding.tvTabText

  override val root: View
    get() = this

  override val badgeImageView: ImageView
    get() = binding.ivTabBadge
}
