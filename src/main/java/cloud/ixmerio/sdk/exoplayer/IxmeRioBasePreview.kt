/*
 * Shows one floating, draggable preview popup over an activity and keeps its size, position,
 * tracked video URL list and edge-slide job in companion state shared by every call.
 * innerShowPopup replaces any earlier popup with a LifecyclePopupWindow, registers resume and
 * pause actions and a keyboard detector, shows the window at a corner, and attaches a
 * DragTouchListener. That listener moves the window and writes positionX and positionY, which the
 * keyboard callbacks read back. Releasing a drag slides the popup to the nearest side, and
 * releasing it outside the bounds hides it through innerHidePopup.
 */
package cloud.ixmerio.sdk.exoplayer

import app.core.KeyboardDetector
import app.viewutil.getNotchHeight
import app.viewutil.getStatusBarHeight

import player.support.DismissListener
import player.support.LifecycleActionObserver

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
class IxmeRioBasePreview {
    companion object {
        /**
         * The single popup in use; innerShowPopup dismisses it before replacing it.
         */
        private var popupWindow: PopupWindow? = null
        /**
         * URLs of the preview now shown. innerShowPopup returns early when given an equal list, so
         * dismiss and a failed show clear it to let the same URLs be shown again.
         */
        private val currentVideoUrls = mutableListOf<String>()
        /**
         * Popup width in pixels, set on every show and used for bounds and for every update call.
         */
        @JvmStatic
        var fixedWidth = 0
        @JvmStatic
        var fixedHeight = 0
        /**
         * Top-left screen position of the popup, written by dragging, snapping and sliding, and
         * read back by the keyboard callbacks.
         */
        @JvmStatic
        var positionX = 0
        @JvmStatic
        var positionY = 0
        /**
         * Replaced only when innerShowPopup gets an activity with a different window.
         */
        private var keyboardUtil: KeyboardDetector? = null
        // Set by the keyboard callbacks and read through a lambda by each drag listener, so every
        // shown popup gets the current value.
        private var keyboardHeight = 0
        /**
         * Removed from the lifecycle of the activity passed to the next show before the new
         * observer is added.
         */
        private var lifecycleObserver: LifecycleObserver? = null
        /**
         * The edge-slide coroutine, cancelled by a new touch, a new show or innerHidePopup so two
         * animations never move the window at once.
         */
        private var pastedSidePreviewJob: Job? = null

        /**
         * Turns touches on the preview into a tap or a drag. A tap runs the click actions and
         * later hides or snaps the popup. A drag moves the window, fades it outside the bounds
         * and, on release, slides it to a side or hides it.
         */
        class DragTouchListener(private val _innerView: View, private val activity: Activity, private val _innerClickAction:()->Unit, private val onClickListener: View.OnClickListener?, private val enabledSwipeOut: Boolean, private val statusBarHeight: Int, private val keyboardHeight: () -> Int, private val canVibrated: Boolean, private val isAutoClosed: Boolean, private val marginLeft: Int, private val marginRight: Int, private val marginTop: Int, private val marginBottom: Int): View.OnTouchListener{
            /**
             * Set only on a DOWN that arrives while isMoving is still true, meaning no UP came
             * since the last DOWN. Otherwise it keeps its earlier value, starting at 0, which
             * centres the popup under the finger.
             */
            private var offsetX: Float = 0f
            private var offsetY: Float = 0f
            /**
             * Raw coordinates of the DOWN, used as the origin of the 10 px tap threshold.
             */
            private var startX = -1f
            private var startY = -1f
            /**
             * Largest x and y that keep the whole popup on screen; -1 means not computed yet.
             */
            private var maxX = -1
            private var maxY = -1
            private var isMoving = false
            /**
             * True while a swipe-out drag is outside the bounds; a true value on UP hides the
             * popup.
             */
            var isCanceledFlag = false
            /**
             * Becomes true once the finger has moved 10 px or more from the DOWN, so false at UP
             * means a tap.
             */
            var canClicked = false



            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Missing view or event is still consumed so nothing else handles the touch.
                if(view == null) return true
                if(event == null) return true

                when (event.action){
                    MotionEvent.ACTION_DOWN -> {
                        // Bounds are computed on the first DOWN only and reused for later touches.
                        if(maxX < 0 || maxY < 0){
                            maxX = _innerView.resources.displayMetrics.widthPixels - fixedWidth
                            maxY = _innerView.resources.displayMetrics.heightPixels - fixedHeight
                        }
                        startX = event.rawX
                        startY = event.rawY
                        if(!isMoving) {
                            isMoving = true
                        }else{
                            offsetX = (positionX - event.rawX)
                            offsetY = (positionY - event.rawY)
                        }
                        canClicked = false
                        // A new touch stops any slide in progress so the drag starts from where
                        // the window is.
                        pastedSidePreviewJob?.cancel()
                        pastedSidePreviewJob = null
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Moves are ignored in multi-window mode, but the event is still consumed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
                            return true
                        }
                        val act = activity as? LifecycleOwner ?: return true
                        act.lifecycleScope.launch {
                            // Example: rawX 500, offsetX 0, fixedWidth 200 gives positionX 400,
                            // the finger at the popup's centre.
                            positionX = (event.rawX + offsetX).toInt() - fixedWidth/2
                            positionY = (event.rawY + offsetY).toInt() - fixedHeight/2

                            // The window follows the finger only after the tap threshold is
                            // crossed, so jitter during a tap does not move it.
                            if (canClicked)
                                popupWindow?.update(positionX, positionY, fixedWidth, fixedHeight)

                            if(enabledSwipeOut) {
                                // Example: heightPixels 2000 and fixedHeight 300 give maxY 1700;
                                // with notch 50 and keyboard 800, y above 950 counts as out of
                                // bounds.
                                if ((positionX >= 0) && (positionX <= maxX) && (positionY >= statusBarHeight) && positionY <= (maxY + activity.getNotchHeight() - keyboardHeight())) {
                                    _innerView.alpha = 1f
                                    isCanceledFlag = false
                                } else {
                                    // Vibrates only on the move that first leaves the bounds,
                                    // because isCanceledFlag is already true on later moves.
                                    if (!isCanceledFlag && canVibrated) {
                                        (_innerView.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let {
                                            val pattern = longArrayOf(15)
                                            // One 15 ms pulse at amplitude 50 with no repeat; the
                                            // older call uses a 0 ms wait, then 15 ms on.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) it.vibrate(VibrationEffect.createWaveform(pattern, intArrayOf(50), -1))
                                            else it.vibrate(longArrayOf(0, 15), -1)
                                        }
                                    }
                                    _innerView.alpha = 0.5f
                                    isCanceledFlag = true
                                }
                            }
                            if(!canClicked)
                                // Example: a finger moved (6, -4) from the DOWN is still a tap,
                                // while (12, 0) makes it a drag; once true, it stays true until UP
                                // or the next DOWN.
                                canClicked = (!((event.rawX - startX < 10f) && (event.rawX - startX > -10f) && (event.rawY - startY < 10f) && (event.rawY - startY > -10f)))

                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        isMoving = false
                        if(!canClicked) {
                            // Tap: the click action and listener run now, and the hide or snap
                            // follows one second later on lifecycleScope.
                            _innerClickAction()
                            (activity as? LifecycleOwner)?.lifecycleScope?.launch {
                                delay(1000)
                                if (isAutoClosed){
                                    innerHidePopup()
                                }else {
                                    // Example: maxX 880 and positionX 300 give 300 < 440, so the
                                    // popup snaps to x = marginLeft.
                                    positionX = if (positionX < maxX / 2) marginLeft else maxX - marginRight
                                    // Above the status bar the popup moves to statusBarHeight +
                                    // marginTop. Below the keyboard-adjusted limit it moves to
                                    // maxY + notch - marginBottom.
                                    if (positionY < statusBarHeight) positionY = statusBarHeight + marginTop
                                    else if (positionY > maxY + activity.getNotchHeight() - keyboardHeight()) positionY = maxY + activity.getNotchHeight() - marginBottom
                                    popupWindow?.update(positionX, positionY, fixedWidth, fixedHeight)
                                }
                            }
                            _innerView.alpha = 1f
                            isCanceledFlag = false
                            canClicked = false
                            onClickListener?.onClick(_innerView)
                            // Taps return here, so the swipe-out hide below applies only to drags.
                            return true
                        }else {
                            // In multi-window mode a drag release neither slides nor hides the
                            // popup.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode) {
                                return true
                            }
                            pastedSidePreviewJob?.cancel()
                            val act = activity as? LifecycleOwner
                            // Slide the preview step by step to the nearest horizontal edge
                            pastedSidePreviewJob = act?.lifecycleScope?.launch {
                                // Starts from the last drag position and moves 25 px every 5 ms
                                // toward the side picked by which half of maxX the position is in.
                                var i = positionX
                                // The loop ends only when this job is cancelled, at the next
                                // delay. Example with marginLeft 16 starting at 100: 75, 50, 25,
                                // 0, then clamped to 16 and cancelled.
                                repeat(Int.MAX_VALUE) {
                                    delay(5)
                                    if (i < maxX / 2) {
                                        if (i >= marginLeft) {
                                            i -= 25
                                            popupWindow?.update(i, positionY, fixedWidth, fixedHeight)
                                        } else {
                                            i = marginLeft
                                            popupWindow?.update(i, positionY, fixedWidth, fixedHeight)
                                            // Cancels this same coroutine; positionX is still set
                                            // to the clamped value before the next delay ends the
                                            // loop.
                                            pastedSidePreviewJob?.cancel()
                                        }
                                    } else {
                                        if (i <= maxX - marginRight) {
                                            i += 25
                                            popupWindow?.update(i, positionY, fixedWidth, fixedHeight)
                                        } else {
                                            i = maxX - marginRight
                                            popupWindow?.update(i, positionY, fixedWidth, fixedHeight)
                                            pastedSidePreviewJob?.cancel()
                                        }
                                    }
                                    // Keeps the shared position in step so keyboard callbacks and
                                    // the next drag start from the slid location.
                                    positionX = i
                                }
                            }
                        }
                        // A drag released outside the bounds hides the popup.
                        if(isCanceledFlag){
                            innerHidePopup()
                        }
                        canClicked = false
                    }
                }
                return true
            }
        }

        /**
         * Runs show and dismiss on the activity's lifecycleScope. Once the activity is finishing,
         * show does nothing and dismiss runs at once.
         */
        class LifecyclePopupWindow(_innerView: View, width: Int, height: Int, private val activity: Activity) : PopupWindow(_innerView,width,height,false){
            /**
             * Clears the tracked URLs at once, even when the actual dismiss runs later on
             * lifecycleScope.
             */
            override fun dismiss() {
                currentVideoUrls.clear()
                // A finishing activity is dismissed at once, since its lifecycleScope may no
                // longer run new work.
                if (activity.isFinishing) {
                    try{
                        super.dismiss()
                    }catch (e: Exception) {
                    }
                    return
                }
                val act = activity as? LifecycleOwner ?: return
                // The real dismiss runs on the activity's lifecycleScope and swallows exceptions.
                // A finishing activity dismisses at once; one that is not a LifecycleOwner
                // returns without dismissing.
                act.lifecycleScope.launch {
                    try{
                        super.dismiss()
                    }catch (e: Exception) {
                    }
                }
            }

            /**
             * The window is shown from a coroutine on lifecycleScope, so isShowing can still be
             * false right after this call.
             */
            override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
                if (activity.isFinishing)return
                val act = activity as? LifecycleOwner ?: return
                act.lifecycleScope.launch {
                    try{
                        super.showAtLocation(parent, gravity, x, y)
                    }catch (e: Exception) {
                        // Clearing lets a later call with the same URLs try again instead of
                        // stopping at the equality check.
                        currentVideoUrls.clear()
                    }

                }
            }
        }

        /**
         * Builds and shows the preview popup for a URL list, or does nothing if that list is
         * already tracked. Setup order is: dismiss the old window, create the new one, swap the
         * lifecycle observer, set size and default position, attach the keyboard detector, show,
         * install the touch listener, and finally pass the popup to _innerInitialize.
         */
        @JvmStatic
        fun innerShowPopup(
            activity: Activity,
            height: Int,
            width: Int,
            videoUrls: List<String>,
            marginTop: Int,
            marginBottom: Int,
            marginLeft: Int,
            marginRight: Int,
            isAutoClosed: Boolean = true,
            canVibrated: Boolean = true,
            enabledSwipeOut: Boolean = true,
            position: IxmeRioPreviewPositionConfig = IxmeRioPreviewPositionConfig.BOTTOM_RIGHT,
            listener: View.OnClickListener? = null,
            _innerView: View,
            _innerInitialize: (PopupWindow?) -> Unit,
            _innerOnResumeAction: ()->Unit,
            _innerOnPauseAction: ()->Unit,
            _innerClickAction: ()->Unit,
            _innerDismissAction: ()->Unit,
        ) {
            // List equality compares elements in order, so an equal new list keeps the current
            // popup, and an empty list matches when nothing is tracked.
            if (currentVideoUrls == videoUrls) return
            pastedSidePreviewJob?.cancel()
            // The override clears currentVideoUrls at once; the old window itself may close later
            // on lifecycleScope.
            popupWindow?.dismiss()
            currentVideoUrls.clear()
            currentVideoUrls.addAll(videoUrls)

            this.popupWindow = LifecyclePopupWindow(_innerView, width, height, activity).apply {
                // Disabling clipping lets the window extend past the screen edges, which swipe-out
                // dragging needs.
                isClippingEnabled = false
                setOnDismissListener(DismissListener(_innerDismissAction))
            }
            lifecycleObserver?.let {
                (activity as? LifecycleOwner)?.lifecycle?.removeObserver(it)
            }
            val observer = LifecycleActionObserver(
                initResume = _innerOnResumeAction,
                onPause = _innerOnPauseAction
            )

            (activity as? LifecycleOwner)?.lifecycle?.addObserver(observer)
            lifecycleObserver = observer

            // Position starts at bottom right whatever the position argument. Example: widthPixels
            // 1080, width 200, marginRight 16 gives positionX 864.
            this.fixedWidth = width
            this.fixedHeight = height
            this.positionX = _innerView.resources.displayMetrics.widthPixels - this.fixedWidth  - marginRight
            this.positionY = _innerView.resources.displayMetrics.heightPixels - this.fixedHeight + activity.getNotchHeight() - marginBottom
            val statusBarHeight = activity.getStatusBarHeight()

            // Keyboard detection is set up once per activity window; it moves the preview above the keyboard while it is shown
            if (keyboardUtil?.window != activity.window) {
                keyboardUtil?.detachKeyboardListeners()
                // Resets the height so a value from the previous window never affects the new
                // bounds check.
                keyboardHeight = 0
                keyboardUtil = KeyboardDetector(
                    activity.window,
                    { newKeyboardHeight, screenHeight ->
                        if (newKeyboardHeight != 0) {
                            // Captures this call's statusBarHeight and marginBottom for as long as
                            // the detector lives. Example: positionY 1600, keyboard 800, height
                            // 300 gives 950, above a status bar of 80, so y becomes screenHeight -
                            // 300 - marginBottom. The stored positionY is left unchanged.
                            this.popupWindow?.update(
                                this.positionX,
                                if (this.positionY - newKeyboardHeight + (this.fixedHeight / 2) > statusBarHeight) screenHeight - this.fixedHeight - marginBottom else this.positionY,
                                fixedWidth,
                                fixedHeight
                            )
                            keyboardHeight = newKeyboardHeight
                        }
                    },
                    {
                        // When the keyboard hides, the window returns to the stored position.
                        this.popupWindow?.update(this.positionX, this.positionY, fixedWidth, fixedHeight)
                        keyboardHeight = 0
                    }
                )

                keyboardUtil?.lifecycleObserver?.let {
                    (activity as? LifecycleOwner)?.lifecycle?.addObserver(it)
                }
            }
            // NO_GRAVITY makes x and y absolute offsets from the decor view's top-left. Any other
            // position value shows nothing here.
            when (position) {
                IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        marginLeft,
                        statusBarHeight + marginTop
                    )
                }
                IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        _innerView.resources.displayMetrics.widthPixels - this.fixedWidth - marginRight,
                        statusBarHeight + marginTop
                    )
                }
                IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        marginLeft,
                        _innerView.resources.displayMetrics.heightPixels - this.fixedHeight + activity.getNotchHeight() - marginBottom
                    )
                }
                IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                    popupWindow?.showAtLocation(
                        activity.window.decorView,
                        Gravity.NO_GRAVITY,
                        _innerView.resources.displayMetrics.widthPixels - this.fixedWidth - marginRight,
                        _innerView.resources.displayMetrics.heightPixels - this.fixedHeight + activity.getNotchHeight() - marginBottom
                    )
                }
                else -> {}
            }
            // The keyboard height is passed as a lambda so the listener reads the value current at
            // each move.
            _innerView.setOnTouchListener(
                DragTouchListener(
                    _innerView,
                    activity,
                    _innerClickAction,
                    listener,
                    enabledSwipeOut,
                    statusBarHeight,
                    { keyboardHeight },
                    canVibrated,
                    isAutoClosed,
                    marginLeft,
                    marginRight,
                    marginTop,
                    marginBottom
                )
            )
            // The popup may not be showing yet, since showAtLocation is launched on
            // lifecycleScope.
            _innerInitialize(popupWindow)
        }

        @JvmStatic
        fun innerHidePopup() {
            // The slide is cancelled first so it cannot keep updating a window being dismissed.
            pastedSidePreviewJob?.cancel()
            popupWindow?.dismiss()
        }
        @JvmStatic
        fun isShowing():Boolean{
            // False before any popup was created, and until the launched show has run.
            return popupWindow?.isShowing ?: false
        }
    }
}
