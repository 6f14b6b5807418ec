/*
 * Shows a full-screen, transparent, undimmed dialog that hosts a chat input view and reports
 * keyboard geometry to a KeyboardHeightListener. show() reveals and updates the input view,
 * attaches a KeyboardLayoutListener to the window's decor view, and makes the view visible after a
 * 200 ms delay on the main thread. dismiss() detaches that listener and hides the view again. The
 * layout listener and the input view's height callback both call listener.onShowKeyboard, using
 * the screenHeight, windowHeight and keyboardVisible fields that the layout listener keeps on this
 * dialog. The cancelable flag decides whether touches, back presses and keyboard hiding close the
 * dialog.
 */
package chat.input

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.transition.TransitionSet
import cloud.ixmerio.sdk.common.chat.IxmeRioChatInputView
import app.webbridge.LayoutIds
import app.webbridge.StyleIds
import app.webbridge.ViewIds
import app.viewutil.errorIxmeRioLog
import androidx.transition.Slide as J_2
import androidx.transition.Fade as p_2
import chat.KeyboardHeightListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
class ChatInputDialog(context: Context, val listener: KeyboardHeightListener) : Dialog(context) {

    /**
     * Set by KeyboardLayoutListener on each layout change; onBackPressed reads it so a
     * non-cancelable dialog can still close once the keyboard is hidden.
     */
    var keyboardVisible: Boolean = false
    /**
     * Resolved lazily so the lookup runs after setContentView in init has inflated the layout.
     */
    val inputView: IxmeRioChatInputView by lazy { findViewById(ViewIds.inputView) }
    /**
     * Copy of the flag given to setCancelable, read by the touch, back and layout handlers; starts
     * as true.
     */
    internal var cancelable: Boolean = true
    private var landscapeVideo: Boolean = false
    /**
     * Zero means no keyboard-shown layout has been seen since the last stop;
     * KeyboardLayoutListener reads a growing bottom as keyboard hidden only once this is non-zero.
     */
    var screenHeight = 0

    init {
        setContentView(LayoutIds.dialog_chat_input_ixmerio)
        // Matching the parent with a transparent, undimmed window makes the dialog cover the
        // screen without darkening what is behind it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Asks for the soft keyboard to be shown when the window takes focus.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        window?.attributes?.windowAnimations = StyleIds.ixmerio_chat_input_dialog_popup_style
    }

    override fun dismiss() {
        try {
            super.dismiss()
            // Pairs with the add in show(), so repeated show and dismiss cycles do not stack
            // layout listeners on the decor view.
            window?.decorView?.removeOnLayoutChangeListener(keyboardLayoutListener)
            inputView.visibility = View.GONE
        } catch (ignore: Exception) {
            ignore.errorIxmeRioLog()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cancelable) {
            // Any touch the dialog itself receives closes it while cancelable is true.
            dismiss()
        }
        return super.onTouchEvent(event)
    }

    override fun onBackPressed() {
        // A non-cancelable dialog still closes on back when keyboardVisible is false.
        if (cancelable || !keyboardVisible) {
            dismiss()
        }
        super.onBackPressed()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputView.setOnSendMessageListener(listener.getMessageCallback())
        inputView.setOnHeightChangeListener {
            // Reports windowHeight minus the value passed to this callback; for example
            // windowHeight 1800 and 600 reports 1200.
            listener.onShowKeyboard(screenHeight, windowHeight - it)
        }
    }

    var windowHeight: Int = 0
    private val keyboardLayoutListener = KeyboardLayoutListener(this, context)
    /**
     * Once registered on a lifecycle, hides the keyboard on ON_PAUSE and ignores every other
     * event.
     */
    val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                inputView.hideKeyboard()
            }

            else -> {}
        }
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }


    fun setMaxLength(length: Int) {
        inputView.setMaxLength(length)
    }

    fun setHint(hint: String) {
        inputView.setHint(hint)
    }

    fun clear() {
        inputView.clear()
    }

    fun setSendBtnText(text: String) {
        inputView.setSendBtnText(text)
    }

    /**
     * Only stored here; show() passes it to inputView.update, so it must be set before show() to
     * take effect.
     */
    fun setLandscapeVideo(landscapeVideo: Boolean = false) {
        this.landscapeVideo = landscapeVideo
    }

    override fun show() {
        try {
            super.show()
            inputView.show()
            inputView.update(landscapeVideo)
            // Added after the input view is shown; dismiss() removes the same instance.
            window?.decorView?.addOnLayoutChangeListener(keyboardLayoutListener)
            CoroutineScope(Dispatchers.Main).launch {
                // Waits 200 ms on the main thread before the input view is made visible.
                delay(200)
                // the transition set is built but never started
                TransitionSet().addTransition(p_2()).addTransition(J_2(48)).addTarget(inputView)
                inputView.visibility = View.VISIBLE
            }
        } catch (ignore: Exception) {
            ignore.errorIxmeRioLog()
        }
    }

    override fun onStop() {
        super.onStop()
        // Resetting to zero makes the next layout change after a restart count as keyboard shown.
        screenHeight = 0
    }

    companion object {
        /**
         * Sentinel for windowHeight: while it holds this value, KeyboardLayoutListener takes the
         * screen height instead of the layout bottom.
         */
        const val DEFAULT_HEIGHT = 0
    }
}
