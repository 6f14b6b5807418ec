/*
 * Turns the on-screen keyboard's position into a bottom margin for the player web view's chat
 * list, and passes typed chat text on to the web view. onShowKeyboard reads the screen heights
 * from the window and display, then picks a correction for the status bar, navigation bar and
 * notch by orientation and OS level. Finally it converts the result from pixels to
 * density-independent units.
 */
package cloud.ixmerio.sdk

import app.viewutil.getNotchHeight
import app.viewutil.getSoftNavigationHeight
import app.viewutil.getStatusBarHeight
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import logging.IxmeRioLogger
import chat.KeyboardHeightListener
import logging.LogType

internal class KeyboardShowListener(private val activity: IxmeRioPlayerActivity) : KeyboardHeightListener {

    override fun onShowKeyboard(screenHeight: Int, keyboardBottom: Int) {
        val displayMetricsHeight = activity.resources.displayMetrics.heightPixels
        val scale = activity.resources.displayMetrics.density
        // From API 30 on, the height is the bottom edge of the current window bounds; earlier
        // levels use the real display metrics, which include the system bars.
        val realScreenHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        IxmeRioLogger.debug("realScreenHeight=$realScreenHeight,displayMetricsHeight=$displayMetricsHeight, screenHeight=$screenHeight, (displayMetricsHeight-screenHeight)=${displayMetricsHeight-screenHeight}, bottom=$keyboardBottom, soft=${activity.getSoftNavigationHeight()}, status=${activity.getStatusBarHeight()}, notch=${activity.getNotchHeight()}")
        // Height in pixels taken by the keyboard, corrected for system bars and notch
        val keyboardHeight =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // This holds when the gap between the real and reported heights equals the
                // navigation bar height, e.g. real 1080, reported 954 and navigation 126.
                if (realScreenHeight - displayMetricsHeight == activity.getSoftNavigationHeight()) {
                    if (activity.getNotchHeight() > 0) {
                        (realScreenHeight - keyboardBottom).toFloat()
                    } else {
                        // With no notch, the status bar height is added back only when the
                        // navigation bar is at least as tall as the status bar.
                        if (activity.getSoftNavigationHeight() < activity.getStatusBarHeight()) {
                            (screenHeight - keyboardBottom).toFloat()
                        } else {
                            (screenHeight - keyboardBottom  + activity.getStatusBarHeight().toFloat())
                        }
                    }
                } else {
                    (realScreenHeight - keyboardBottom - activity.getStatusBarHeight()).toFloat()
                }

            } else {
                IxmeRioLogger.debug("Android OS:${Build.VERSION.RELEASE}, SDK_INT:${Build.VERSION.SDK_INT}")
                // Android 10 and lower also log the measurements through IxmeRio.log and correct
                // by both the navigation and status bar heights. Newer versions correct only by
                // the status bar, and not at all when a notch is present.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    IxmeRio.log(LogType.APP, "realScreenHeight=$realScreenHeight,displayMetricsHeight=$displayMetricsHeight, screenHeight=$screenHeight, bottom=$keyboardBottom, soft=${activity.getSoftNavigationHeight()}, status=${activity.getStatusBarHeight()}, notch=${activity.getNotchHeight()}")
                    if (activity.getSoftNavigationHeight() > 0) {
                        (screenHeight - keyboardBottom - activity.getSoftNavigationHeight() + activity.getStatusBarHeight()).toFloat()
                    } else {
                        (screenHeight - keyboardBottom - activity.getStatusBarHeight()).toFloat()
                    }
                } else {
                    if (activity.getNotchHeight() > 0) {
                        (screenHeight - keyboardBottom).toFloat()
                    } else {
                        (screenHeight - keyboardBottom - activity.getStatusBarHeight()).toFloat()
                    }
                }
            }
        // Pixels become density-independent units, truncated, e.g. 840 px at density 2.625 gives
        // 320.
        val margin = (keyboardHeight / scale).toInt()
        activity.getPlayerWebView().setChatListMarginBottom(margin)

    }

    /**
     * The web view is looked up each time a message is sent, not when the callback is created.
     */
    override fun getMessageCallback(): ((text: String) -> Unit) {
        return { text -> activity.getPlayerWebView().sendChatMessage(text) }
    }

}
