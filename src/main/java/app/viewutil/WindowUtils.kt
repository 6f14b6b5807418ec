package app.viewutil

import android.content.Context

/** A tablet is a device whose smallest screen width is at least 600dp. */
fun isTablet(context: Context): Boolean =
    context.resources.configuration.smallestScreenWidthDp >= 600

/** This many dp in pixels on the context's display. */
fun Int.toDp(context: Context): Float = this * context.resources.displayMetrics.density
