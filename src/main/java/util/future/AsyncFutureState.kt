package util.future

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.Volatile
import kotlin.jvm.internal.v_2

abstract class AsyncFutureState : FutureBase() {
    // set at most once through the atomic helper, which finds it by the name "h"

    @Volatile
    internal var h: Set<*>? = null

    // decremented through the atomic helper, which finds it by the name "i"
    @Volatile
    internal var i: Int = 0

    companion object {
        val atomicHelper: v_2
        val logger: Logger = Logger.getLogger(AsyncFutureState::class.java.name)

        init {
            var helper: v_2
            var exception: Throwable? = null
            // newUpdater throws if field names, types or access don't match, for example after
            // renaming h or i. Falling back keeps class initialization from failing.
            try {
                helper = ReflectiveFutureHelper(
                    AtomicReferenceFieldUpdater.newUpdater(
                        AsyncFutureState::class.java, Set::class.java, "h"
                    ), AtomicIntegerFieldUpdater.newUpdater(AsyncFutureState::class.java, "i")
                )
            } catch (reflectionFailure: Throwable) {
                exception = reflectionFailure
                helper = SynchronizedFutureHelper()
            }

            atomicHelper = helper
            // The fallback works, but the reflection failure is still logged at SEVERE.
            exception?.let {
                logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", it)
            }
        }
    }
}
