/*
 * Adds each KType it visits, before its children, to a, and returns true so traversal continues.
 */
package typehierarchy

import R7.d_2

import java.util.LinkedList

import kotlin.reflect.KType

class ListCollectingVisitor(result: LinkedList<Any>) :
    d_2<LinkedList<Any>>(result) {

    fun beforeChildren(current: KType): Boolean {
        a.add(current)
        return true
    }

    override fun beforeChildren(current: Any): Boolean {
        return beforeChildren(current as KType)
    }
}
