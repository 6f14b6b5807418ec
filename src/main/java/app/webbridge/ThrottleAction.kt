/*
 * Forwards an event only when no earlier launch is active, then keeps the job alive for skipMs so
 * that later events are dropped.
 */
package app.webbridge

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class ThrottleAction<T>(
    private val throttleJob: Ref.ObjectRef<Job?>,
    private val coroutineScope: CoroutineScope,
    private val destinationFunction: (T) -> Unit,
    private val skipMs: Long,
) : (T) -> Unit {
    override fun invoke(event: T) {
        // True when there is no job yet (null) or the last job has completed.
        if (throttleJob.element?.isCompleted != false) {
            throttleJob.element = coroutineScope.launch {
                destinationFunction.invoke(event)
                delay(skipMs)
            }
        }
    }
}
