/*
 * Whenever any activity other than the deep-link handling activity resumes, this asks
 * DeeplinkHandler to run a deferred action link against that activity.
 */
package app.deeplink

import android.app.Activity
import app.util.ActivityCallbacks
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import deeplink.DeeplinkHandler

internal class DeeplinkActivityCallbacks : ActivityCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        if (activity !is DeeplinkHandleActivity) {
            DeeplinkHandler.executeDeferredActionLink(activity)
        }
    }
}
