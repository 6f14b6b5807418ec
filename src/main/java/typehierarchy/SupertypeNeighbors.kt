/*
 * Returns, as neighbors of a KType, the supertypes of its classifier, throwing when that
 * classifier is not a KClass; for a type with arguments each supertype goes through a substitutor
 * built from the type.
 */
package typehierarchy

import H7.Z0_2
import H7.g1_2

import K6.h1_2

import R7.e_2

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.KTypeImpl

object SupertypeNeighbors : e_2 {
    override fun getNeighbors(current: Any): Iterable<Any> {
        val type = current as KType
        val superclassifier = type.classifier as? KClass<*>
                ?: throw h1_2("Supertype not a class: $type")

        val supertypes = superclassifier.supertypes
        // A type without arguments, such as plain String, returns the supertypes unchanged.
        if (type.arguments.isEmpty()) return supertypes

        val substitutor = Z0_2.create((type as KTypeImpl).type)
        // A null substitution result throws, naming both supertype and type.
        return supertypes.map { supertype ->
            substitutor.substitute((supertype as KTypeImpl).type, g1_2.INVARIANT)
                    ?.let { KTypeImpl(it) }
                    ?: throw h1_2("Type substitution failed: $supertype ($type)")
        }
    }
}
