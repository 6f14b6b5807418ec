/*
 * When invoked with a rotation value, stores it in s; only when s differs from t does it send the
 * safe area for that rotation and copy the value into t, so a repeated value does nothing more.
 */
package cloud.ixmerio.sdk

import androidx.lifecycle.lifecycleScope
import app.viewutil.debounce
import app.viewutil.isRotationScreenEnabled

internal class RotationChangeTask(private val activity: IxmeRioPlayerActivity, private val rotation: Int) : (() -> Unit) {
    override fun invoke() {
        activity.s = rotation
        if (activity.t != activity.s) {
            activity.sendSafeAreaOnRotationChanged(activity.s)
            activity.t = activity.s
            // Only with screen rotation enabled is requestedOrientationTask handed to debounce
            // with 500 ms on the lifecycle scope.
            if (isRotationScreenEnabled(activity)) {
                val requestedOrientationTask = activity.requestedOrientationTask
                debounce(500L, activity.lifecycleScope, requestedOrientationTask).invoke(Unit)
            }
        }
    }
}
