/*
 * Predicate over f1_2 types.
 */
package app.typeutil

import H7.f1_2
import Q6.G0_2
import Q6.H0_2

object ClassOrAliasCheck : (f1_2) -> Boolean {
    override fun invoke(type: f1_2): Boolean {
        val declarationDescriptor = type.constructor.declarationDescriptor
        // The result is true only when the constructor's descriptor is a G0_2 or an H0_2; a null
        // descriptor gives false.
        return declarationDescriptor != null && (declarationDescriptor is G0_2 || declarationDescriptor is H0_2)
    }
}
