/*
 * Wraps a PopupWindow around an inflated layout that is shown from the supplied view's message
 * queue on resume and dismissed on pause. The window is zero pixels wide and full height, and asks
 * for the input method to stay visible and resize around it.
 */
package app.keyboard2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import app.webbridge.LayoutIds
import app.webbridge.ViewIds

class IxmeRioPopup(val context: Context, val view: View?) : PopupWindow(context) {
    var listener:KeyboardListener?= null


    private val container: View

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener{}

    init {
        contentView = View.inflate(context, LayoutIds.popup_window_ixmerio, null)
        container = contentView.findViewById<View>(ViewIds.container)
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        // Zero width with MATCH_PARENT height gives a window that spans the parent vertically but
        // takes no horizontal space.
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT

    }

    fun onDestroy() {
        listener = null
    }

    fun onPause() {
        container.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun onResume() {
        // Posting defers showAtLocation until the view's queue runs; with a null view nothing is
        // shown. BOTTOM or END with zero offsets pins the window to the bottom-end corner.
        view?.post { showAtLocation(view, Gravity.BOTTOM or Gravity.END, DEFAULT_FLAG, DEFAULT_FLAG) }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
