package app.webbridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Passes the first call on and drops further calls until skipMs has passed.
internal fun <T> throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit,
): (T) -> Unit {

    // Each returned function owns its own job reference, so separate throttleFirst results never
    // throttle each other.
    var throttleJob = Ref.ObjectRef<Job?>()
    return ThrottleAction(throttleJob, coroutineScope, destinationFunction, skipMs)
}
