/*
 * One View.OnLayoutChangeListener serves three kinds of target, chosen by kind. Kind 0 repositions
 * controlView's popup when the view's size changes. Kind 1 recomputes whether an X_2 layout fits
 * its root and posts L_2 runnables. Any other value treats target as a KeyboardHeightProvider.
 * Each branch casts target without a check, so a target whose type doesn't match kind throws
 * ClassCastException.
 */
package app.keyboard

import android.view.View
import android.view.ViewGroup

import app.keyboard.F_2
import app.keyboard.L_2
import app.keyboard.X_2

import b1.d_2

import cloud.ixmerio.sdk.utils.KeyboardHeightProvider

/**
 * kind 값에 따라 target의 레이아웃 변경을 처리하는 리스너
 */
class LayoutChangeListener(
    val target: Any,
    val kind: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val controlView = target as F_2
                // Only size changes matter here: a move that keeps width and height unchanged
                // leaves the popup where it is.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    val popup = controlView.k
                    if (popup.isShowing) {
                        controlView.l()
                        // Example: controlView width 500, popup width 200 and l of 10 give an x of
                        // 290, and a y of minus the popup height minus 10.
                        val xOffset = controlView.width - popup.width
                        val margin = controlView.l
                        popup.update(view, xOffset - margin, -popup.height - margin, -1, -1)
                    }
                }
            }
            1 -> {
                val layoutManager = target as X_2
                val root = layoutManager.a
                // Usable root size excludes padding: a width of 400 with 16 padding on each side
                // gives 368.
                val availableWidth = root.width - root.paddingLeft - root.paddingRight
                val availableHeight = root.height - root.paddingBottom - root.paddingTop
                val centerView = layoutManager.c
                val centerViewWidth = X_2.b(centerView)
                val centerHorizontalPadding = if (centerView != null) {
                    centerView.paddingLeft + centerView.paddingRight
                } else {
                    0
                }
                val centerWidth = centerViewWidth - centerHorizontalPadding
                // Heights include top and bottom margins only when the layout params carry
                // margins, then subtract vertical padding. A null view counts as 0.
                val centerHeightWithMargins = if (centerView == null) {
                    0
                } else {
                    var height = centerView.height
                    val layoutParams = centerView.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        height += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                    height
                }
                val centerVerticalPadding = if (centerView != null) {
                    centerView.paddingTop + centerView.paddingBottom
                } else {
                    0
                }
                val centerHeight = centerHeightWithMargins - centerVerticalPadding
                val sideWidth = X_2.b(layoutManager.i)
                // The root must be wider than both the centre content and the i and k views
                // together.
                val minWidth = Math.max(centerWidth, sideWidth + X_2.b(layoutManager.k))
                val bottomBar = layoutManager.d
                val bottomBarHeight = if (bottomBar == null) {
                    0
                } else {
                    var height = bottomBar.height
                    val layoutParams = bottomBar.layoutParams
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        height += layoutParams.topMargin + layoutParams.bottomMargin
                    }
                    height
                }
                // 공간이 부족하면 최소 모드로 전환
                val useMinimalMode = if (availableWidth > minWidth && availableHeight > bottomBarHeight * 2 + centerHeight) {
                    false
                } else {
                    true
                }
                // L_2 with 1 is queued only when the flag flips, not on every layout pass. Using
                // view.post runs it after this callback returns.
                if (layoutManager.A != useMinimalMode) {
                    layoutManager.A = useMinimalMode
                    view.post(L_2(layoutManager, 1))
                }
                val widthChanged = right - left != oldRight - oldLeft
                // This follow-up is only for width changes, and it is skipped while minimal mode
                // is on.
                if (!layoutManager.A && widthChanged) {
                    view.post(L_2(layoutManager, 2))
                }
            }
            else -> {
                // Every kind other than 0 or 1 ends up here.
                val provider = target as KeyboardHeightProvider
                d_2.debug(
                    "addOnLayoutChangeListener >> top=$top, oldTop=$oldTop, bottom=$bottom, oldBottom=$oldBottom, height=${view.height}"
                )
                provider.a?.resources?.configuration
            }
        }
    }
}
