/*
 * Infers keyboard visibility from layout changes of the input dialog's decor view, writes
 * keyboardVisible, screenHeight and windowHeight back onto the dialog, and reports the derived
 * keyboard height to the dialog's listener.
 */
package chat.input

import android.content.Context
import android.view.View

class KeyboardLayoutListener(private val dialog: ChatInputDialog, private val context: Context) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A growing bottom edge, once a shown state has set screenHeight, counts as the keyboard
        // closing; every other change, including the first, counts as it opening.
        if (bottom > oldBottom && dialog.screenHeight != 0) {
            // keyboard hidden
            dialog.keyboardVisible = false
            if (dialog.cancelable) {
                dialog.dismiss()
            }
        } else {
            // keyboard shown
            dialog.keyboardVisible = true
            dialog.screenHeight = context.resources.displayMetrics.heightPixels

            // The first shown event seeds windowHeight with the screen height; later ones use
            // bottom, so bottom 1100 with an input view 150 high reports 950.
            dialog.windowHeight = if (dialog.windowHeight  == ChatInputDialog.DEFAULT_HEIGHT) {
                dialog.screenHeight
            } else {
                bottom
            }

            val inputViewHeight = dialog.inputView.height
            val keyboardHeight = dialog.windowHeight - inputViewHeight
            dialog.listener.onShowKeyboard(dialog.screenHeight, keyboardHeight)
        }
    }

}
