package com.pelribex.posty.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView that takes part in nested scrolling (a CoordinatorLayout or bottom sheet above it
 * scrolls with the page), with pause/resume for its host's lifecycle.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    private var lastY = 0
    private var nestedOffsetY = 0
    private var scrollInterceptDisallowed = false

    init {
        isNestedScrollingEnabled = true
    }

    fun pause() = onPause()

    fun resume() = onResume()

    /** From now on a touch on the page keeps the parents from taking over its gestures. */
    fun disallowScrollIntercept() {
        scrollInterceptDisallowed = true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (scrollInterceptDisallowed && action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffsetY = 0
        }
        // The event is moved by what the parents scrolled so far, so the page sees a steady finger.
        val ev = MotionEvent.obtain(event)
        ev.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = event.y.toInt()
        try {
            return when (action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = y
                    startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                    super.onTouchEvent(ev)
                }
                MotionEvent.ACTION_MOVE -> {
                    var deltaY = lastY - y
                    if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                        deltaY -= scrollConsumed[1]
                        ev.offsetLocation(0f, -scrollOffset[1].toFloat())
                        nestedOffsetY += scrollOffset[1]
                    }
                    lastY = y - scrollOffset[1]
                    val oldScrollY = scrollY
                    val handled = super.onTouchEvent(ev)
                    val scrolledY = scrollY - oldScrollY
                    if (dispatchNestedScroll(0, scrolledY, 0, deltaY - scrolledY, scrollOffset)) {
                        ev.offsetLocation(0f, scrollOffset[1].toFloat())
                        nestedOffsetY += scrollOffset[1]
                        lastY -= scrollOffset[1]
                    }
                    handled
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    stopNestedScroll()
                    super.onTouchEvent(ev)
                }
                else -> super.onTouchEvent(ev)
            }
        } finally {
            ev.recycle()
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
