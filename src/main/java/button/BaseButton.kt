package button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

/**
 * Design-system button: a text button whose look (height, padding, text size, colours) comes
 * from its size style.
 */
abstract class BaseButton(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int
) : Button(context, attrs, defStyleAttr, defStyleRes)
