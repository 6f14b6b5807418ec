/*
 * Lets any tab view that supplies a text view, a root view and a badge image view share text,
 * colour and badge handling through default members. Implementations provide only the three views.
 */
package badge

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt

/** A tab item with a text and a badge image beside it. */
interface BadgeTabItem {
    val tabTextView: TextView
    val root: View
    val badgeImageView: ImageView

    var text: CharSequence?
        get() = tabTextView.text
        set(value) {
            tabTextView.text = value
        }

    /**
     * Reading this returns whatever drawable the image view currently holds, including one set
     * elsewhere.
     */
    var badgeDrawable: Drawable?
        get() = badgeImageView.drawable
        set(value) {
            badgeImageView.setImageDrawable(value)
        }

    fun setTextColorStateList(colors: ColorStateList) {
        tabTextView.setTextColor(colors)
    }

    fun setBadgeTint(@ColorInt color: Int) {
        badgeImageView.imageTintList = ColorStateList.valueOf(color)
    }

    fun isBadgeVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden badge takes no room beside the text.
        badgeImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
