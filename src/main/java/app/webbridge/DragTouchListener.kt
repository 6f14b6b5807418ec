/*
 * Moves a floating preview window under the finger, or hands the touch to one of two Braze feed
 * fragments, depending on mode. In drag mode a down event records the start point, each move
 * shifts the window's layout params by the finger delta and dims it once it drifts a tenth of the
 * preview size past the screen, and the up event closes, snaps to a side edge or reports a tap.
 * All state between events lives on the service object, so each move relies on values stored by
 * the preceding down.
 */
package app.webbridge

import android.content.ComponentCallbacks
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.IxmeRioPreviewService
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.BrazeXamarinFormsFeedFragment

/**
 * callbacks must match mode: IxmeRioPreviewService for 0, BrazeFeedFragment for 1 and
 * BrazeXamarinFormsFeedFragment for any other value, otherwise the cast throws ClassCastException
 * on the first touch.
 */
class DragTouchListener(
    val callbacks: ComponentCallbacks,
    // 0 drags the preview service window, other values hand the touch to a Braze feed fragment.
    val mode: Int,
) : View.OnTouchListener {

    companion object {
        /**
         * Horizontal threshold in pixels: a move strictly within 10 px either way of the down
         * point still counts as a tap rather than a drag.
         */
        private const val DOUBLE_TAP_DELTA = 10
    }

    /**
     * Delegated modes decide for themselves whether the touch is consumed; mode 0 returns true on
     * every path.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean = when (mode) {
        0 -> handleTouch(callbacks as IxmeRioPreviewService, event)
        1 -> BrazeFeedFragment.l(callbacks as BrazeFeedFragment, view, event)
        else -> BrazeXamarinFormsFeedFragment.b(callbacks as BrazeXamarinFormsFeedFragment, view, event)
    }

    private fun handleTouch(
        service: IxmeRioPreviewService,
        event: MotionEvent,
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A k of -1 means the bounds are not computed yet; they are filled once from the
                // display size minus d's size, e.g. a 1080 px wide display and a 300 px wide view
                // give k = 780. If d is null, k stays -1 and the next down tries again.
                if (service.k == -1) {
                    val displayMetrics = DisplayMetrics()
                    service.b?.defaultDisplay?.getMetrics(displayMetrics)
                    service.d?.let {
                        service.k = displayMetrics.widthPixels - it.width
                        service.l = displayMetrics.heightPixels - it.height
                    }
                }
                // g and h take the raw finger position and i and j the params' current x and y;
                // every move is measured against these baselines.
                service.apply {
                    g = event.rawX
                    h = event.rawY
                    val params = service.c
                    params?.run {
                        service.i = x
                        service.j = y
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val diffX = event.rawX - service.g
                val diffY = event.rawY - service.h
                val params = service.c
                params?.run {
                    // The position moves against the finger delta: with i = 100, a down at rawX
                    // 300 and a move to 340, diffX is 40 and x becomes 60.
                    x = (service.i - diffX).toInt()
                    y = (service.j - diffY).toInt()
                }
                // Ends true when the window lies more than a tenth of the preview dimension past
                // any edge: x above k + width/10 or below -width/10, and likewise y against l and
                // height/10.
                var inVisibleArea = false

                params?.run {
                    inVisibleArea = (x > service.k + service.resources
                        .getDimensionPixelOffset(DimenIds.ixmerio_preview_width) / 10)
                    if ((y > service.l + service.resources
                            .getDimensionPixelOffset(DimenIds.ixmerio_preview_height) / 10)
                    ) inVisibleArea = true
                    if ((x < 0 - service.resources.getDimensionPixelOffset(DimenIds.ixmerio_preview_width) / 10)) inVisibleArea =
                        true
                    if ((y < 0 - service.resources.getDimensionPixelOffset(DimenIds.ixmerio_preview_height) / 10)) inVisibleArea =
                        true
                }
                // Past an edge the window gains FLAG_LAYOUT_NO_LIMITS so it can extend off screen
                // and its alpha drops to 0.5; ACTION_UP later reads that alpha to decide on
                // closing.
                if (params != null) service.d?.let { previewView ->
                    if (!inVisibleArea) {
                        service.c?.flags =
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        service.b?.updateViewLayout(
                            previewView,
                            service.c,
                        )
                        previewView.alpha = 1F
                    } else {
                        service.c?.flags =
                            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
                                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        service.b?.updateViewLayout(
                            previewView,
                            service.c,
                        )
                        previewView.alpha = 0.5F
                    }
                }
                service.b?.updateViewLayout(service.d, service.c)
                // Once m is true the gesture stays a drag for the rest of the moves; only
                // horizontal distance is tested, so a move of 8 px keeps m false and one of 12 px
                // sets it.
                if (service.m) return true
                if (event.rawX - service.g < DOUBLE_TAP_DELTA && (event.rawX - service.g) > -DOUBLE_TAP_DELTA) {
                    service.m = false
                } else {
                    service.m = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // Releasing while dimmed, with any alpha other than 1, closes through n instead of
                // snapping.
                if (service.d?.alpha != 1F) {
                    service.n?.onClose()
                } else {
                    if (service.m) {
                        val params = service.c
                        params?.run {
                            // Clamps into 0..k and 0..l, then snaps x to the side edge nearer the
                            // preview's centre: on a 1080 px display with a 300 px preview width,
                            // x = 200 gives 350 < 540, so x becomes 0.
                            if (x > service.k) x = service.k
                            if (y > service.l) y = service.l
                            if (x < 0) x = 0
                            if (y < 0) y = 0
                            val displayMetrics = DisplayMetrics()
                            service.b
                                ?.defaultDisplay
                                ?.getMetrics(displayMetrics)
                            if (x + service.resources
                                    .getDimensionPixelOffset(DimenIds.ixmerio_preview_width) / 2 < displayMetrics.widthPixels / 2
                            ) {
                                x = 0
                            } else {
                                x = service.k
                            }
                        }

                        service.b?.updateViewLayout(
                            service.d,
                            service.c,
                        )
                    } else {
                        // A press that never moved 10 px sideways counts as a tap; with no
                        // campaign key it returns early, and m is already false here.
                        service.n?.onTouched(
                            service,
                            IxmeRio.getCampaignKey() ?: return true,
                        )
                    }
                }
                // Resetting m makes the next gesture start as a tap until a move proves otherwise.
                service.m = false
            }
        }
        return true
    }
}
