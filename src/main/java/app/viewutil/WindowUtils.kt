package app.viewutil

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A tablet is a device whose smallest screen width is at least 600dp. */
fun isTablet(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp >= 600

/** This many dp in pixels on the context's display. */
fun Int.toDp(context: Context): Float = this * context.resources.displayMetrics.density

/**
 * Wraps [action] so that a burst of calls runs it once, with the last argument, [waitMs] after the
 * last call; pending runs are launched in [scope].
 */
fun <T> debounce(waitMs: Long, scope: kotlinx.coroutines.CoroutineScope, action: (T) -> Unit): (T) -> Unit {
    var job: kotlinx.coroutines.Job? = null
    return { param: T ->
        job?.cancel()
        job = scope.launch {
            delay(waitMs)
            action(param)
        }
    }
}

/** Height of the status bar in pixels. */
fun android.app.Activity.getStatusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Height of the display cutout (notch) at the top of the window in pixels, 0 without one. */
fun android.app.Activity.getNotchHeight(): Int =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    } else {
        0
    }

/** Whether the person lets the screen rotate with the device (the system's auto-rotate setting). */
fun isRotationScreenEnabled(context: Context): Boolean =
    android.provider.Settings.System.getInt(context.contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1

/** Height of the soft navigation bar in pixels, 0 without one. */
fun android.app.Activity.getSoftNavigationHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Logs this error to the SDK's debug log. */
fun Throwable.errorIxmeRioLog() {
    logging.IxmeRioLogger.error(this)
}
