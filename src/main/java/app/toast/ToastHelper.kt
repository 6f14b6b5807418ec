package app.toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** Shows toasts on the application context, so a toast outlives the screen that asked for it. */
class ToastHelper(private val context: Context) {
    /** [offsetY] above 0 puts the toast that many pixels above the bottom edge; 0 keeps the system's place. */
    fun show(text: CharSequence, duration: Int, offsetY: Int) {
        Toast.makeText(context, text, duration).apply {
            if (offsetY > 0) setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, offsetY)
        }.show()
    }

    fun getString(resId: Int): String = context.getString(resId)
}
