/*
 * Places a zero-width, full-height popup over the activity with ADJUST_RESIZE, so its container
 * resizes as the soft keyboard opens and closes, and passes the container's global layout events
 * to layoutListener. The popup follows the lifecycle. onResume shows it and attaches the
 * listeners, onPause detaches them and dismisses it, and onDestroy drops the activity reference.
 * setLifecycleObserver connects these calls to a LifecycleOwner.
 */
package cloud.ixmerio.sdk.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.pelribex.posty.R
import app.keyboard2.KeyboardListener
import app.keyboard2.LayoutChangeListener

class KeyboardHeightProvider constructor(activity: Activity) :
    PopupWindow(activity) {

    private val layoutListener = LayoutChangeListener(0)

    /**
     * This is nullable so onDestroy can release the activity. After that, onResume and
     * popupLayoutListener find no root view and do nothing.
     */
    private var activity: Activity? = activity

    private val contentContainer: View

    /**
     * When the popup content's left or top changes while it is showing, the popup is dismissed and
     * shown again on the root view with gravity 0 at offset 0,0.
     */
    private val popupLayoutListener = View.OnLayoutChangeListener { _, left, top, _, _, oldLeft, oldTop, _, _ ->
        if (left != oldLeft || top != oldTop) {
            this.activity?.findViewById<View>(android.R.id.content)?.let { rootView ->
                if (isShowing) {
                    dismiss()
                    showAtLocation(rootView, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG)
                }
            }
        }
    }

    init {
        contentView =
            View.inflate(activity, R.layout.popup_window_ixmerio, null /* root */)
        contentContainer = contentView.findViewById(R.id.container)
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun onDestroy() {
        activity = null
    }

    fun onPause() {
        contentContainer.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun onResume() {
        activity?.findViewById<View>(android.R.id.content)?.let { rootView ->
            rootView.post {
                if (!isShowing) {
                    showAtLocation(rootView, DEFAULT_FLAG, DEFAULT_FLAG, DEFAULT_FLAG)
                    contentContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                }
            }
        }
        // Removing the listener before adding it keeps a single registration of
        // popupLayoutListener across repeated resumes.
        contentView?.removeOnLayoutChangeListener(popupLayoutListener)
        contentView?.addOnLayoutChangeListener(popupLayoutListener)
    }

    fun setLifecycleObserver(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when(event) {
                    Lifecycle.Event.ON_RESUME -> {
                        onResume()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        onPause()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        onDestroy()
                    }
                    else -> {}
                }
            }

        })
    }

    // The listener is not retained: it always reads as null.
    var listener: KeyboardListener?
        get() = null
        set(value) {}

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
