/*
 * A suspend function object that, when run, makes the activity's requested orientation follow the
 * device sensor.
 */
package cloud.ixmerio.sdk

import android.content.pm.ActivityInfo
import kotlinx.coroutines.CoroutineScope

internal class SetSensorOrientationCoroutine(private val activity: IxmeRioPlayerActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutine: CoroutineScope) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
}
