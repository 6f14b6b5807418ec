/*
 * Tests whether a KClass argument equals the stored target.
 */
package typehierarchy

import kotlin.reflect.KClass

class ClassEqualityPredicate(@JvmField val target: KClass<*>) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return (p1 as KClass<*>) == target
    }
}
