/*
 * Adapts a Kotlin lambda to PopupWindow.OnDismissListener, running it on each dismissal.
 */
package player.support

import android.widget.PopupWindow

internal class DismissListener(private val dismissAction: () -> Unit) :
    PopupWindow.OnDismissListener {

    override fun onDismiss() {
        dismissAction.invoke()
    }

}
