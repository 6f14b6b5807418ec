package app.core

import android.graphics.Rect
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Watches a window's visible frame and reports the soft keyboard's height when it shows
 * ([onKeyboardHeight] with the keyboard height and the visible bottom) and when it hides.
 * Attached on the owner's ON_CREATE and detached on ON_DESTROY through [lifecycleObserver].
 */
class KeyboardDetector(
    val window: Window,
    val onKeyboardHeight: ((Int, Int) -> Unit)?,
    val onKeyboardHidden: (() -> Unit)?,
) {
    val visibleFrame = Rect()
    var previousHeight = 0
    var keyboardVisible = false

    private val layoutListener = GlobalLayoutListener(this)

    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> attachKeyboardListeners()
            Lifecycle.Event.ON_DESTROY -> detachKeyboardListeners()
            else -> {}
        }
    }

    /** Height of the navigation bar at the bottom of the window, 0 when there is none. */
    fun navigationHeight(): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    fun attachKeyboardListeners() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
