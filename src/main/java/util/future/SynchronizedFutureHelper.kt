/*
 * Lock-based form of the same two operations, chosen when the field updaters cannot be created.
 */
package util.future

import kotlin.jvm.internal.v_2

class SynchronizedFutureHelper : v_2() {
    override fun j(node: FutureNode, listeners: Set<*>?) {
        synchronized(node) {
            // Writes h only while it is still null.
            if (node.h == null) {
                node.h = listeners
            }
        }
    }

    override fun k(node: FutureNode): Int {
        synchronized(node) { return --node.i }
    }

}
