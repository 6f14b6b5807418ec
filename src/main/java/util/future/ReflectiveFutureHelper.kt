/*
 * Performs the two atomic operations of v_2 on AsyncFutureState's h and i fields through field
 * updaters instead of locks.
 */
package util.future

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.internal.v_2

class ReflectiveFutureHelper(
    private val waitersUpdater: AtomicReferenceFieldUpdater<AsyncFutureState, Set<*>?>,
    private val remainingUpdater: AtomicIntegerFieldUpdater<AsyncFutureState>
) : v_2() {
    override fun j(node: FutureNode, listeners: Set<*>?) {
        // Spins until its own compare-and-set from null succeeds or another thread has stored a
        // non-null set, so h is written at most once.
        do {
        } while (!waitersUpdater.compareAndSet(node, null, listeners) && waitersUpdater[node] == null)
    }

    override fun k(node: FutureNode): Int {
        // Returns the count after decrementing.
        return remainingUpdater.decrementAndGet(node)
    }
}
