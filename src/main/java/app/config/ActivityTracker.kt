/*
 * Keeps weak references on the Posty instance to the activity that last started and to the
 * MainActivity, driven by lifecycle callbacks. Each reference is set on start or create and
 * cleared on stop or destroy.
 */
package app.config

import android.app.Activity
import android.os.Bundle
import app.util.ActivityCallbacks
import com.pelribex.posty.Posty
import com.pelribex.posty.presentation.ui.main.MainActivity
import java.lang.ref.Reference
import java.lang.ref.WeakReference

class ActivityTracker(val posty: Posty) : ActivityCallbacks() {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        if(activity is MainActivity) { posty.mainActivityRef = WeakReference(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        posty.currentActivityRef = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        val reference = posty.currentActivityRef
        // Identity check: if activity B starts before A stops, A's stop must leave B's reference
        // in place. Only the activity still held is cleared.
        if (activity === reference?.get()) {
            val value = null
            posty.currentActivityRef = value
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val reference: Reference<MainActivity>? = posty.mainActivityRef
        if (activity === reference?.get()) {
            val value = null
            posty.mainActivityRef = value
        }
    }
}
