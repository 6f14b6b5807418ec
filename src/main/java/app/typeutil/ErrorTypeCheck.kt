/*
 * Predicate that is true for any p0_2 instance and otherwise defers to Z_2.isError.
 */
package app.typeutil

import H7.Z_2
import H7.f1_2
import H7.p0_2

object ErrorTypeCheck : (f1_2) -> Boolean {
    override fun invoke(type: f1_2): Boolean {
        if (type is p0_2) {
            return true
        }
        type.constructor
        return Z_2.isError(type)
    }
}
