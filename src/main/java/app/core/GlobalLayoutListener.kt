/*
 * Detects the soft keyboard being shown or hidden from changes in the window's visible height on
 * each layout pass, reporting through the owner's callbacks and flags.
 */
package app.core

import android.view.ViewTreeObserver

internal class GlobalLayoutListener(val owner: KeyboardDetector) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        owner.window.decorView.getWindowVisibleDisplayFrame(owner.visibleFrame)
        val currentHeight = owner.visibleFrame.height()

        val previousHeight = owner.previousHeight
        val onKeyboardHeight = owner.onKeyboardHeight
        val window = owner.window

        // The first pass, where previousHeight is 0, only reports the height and leaves
        // keyboardVisible unchanged.
        if (previousHeight != 0) {
            // A change of more than 350px in the visible height means the keyboard was shown or hidden
            if (previousHeight > currentHeight + 350) {
                val rect = owner.visibleFrame
                // This is the space below the visible frame minus the navigation bar. For example,
                // decor 2000, bottom 1200 and nav 100 give 700.
                val height = window.decorView.height - rect.bottom - owner.navigationHeight()

                onKeyboardHeight?.invoke(height, rect.bottom)
                owner.keyboardVisible = true
            } else if (previousHeight + 350 < currentHeight) {
                val onKeyboardHidden = owner.onKeyboardHidden
                onKeyboardHidden?.invoke()
                owner.keyboardVisible = false
            }
        } else {
            val rect = owner.visibleFrame
            val height = window.decorView.height - rect.bottom - owner.navigationHeight()
            onKeyboardHeight?.invoke(height, rect.bottom)
        }

        // This is saved on every pass, so the next comparison is made against this frame.
        owner.previousHeight = currentHeight
    }
}
