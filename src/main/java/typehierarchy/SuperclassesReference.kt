/*
 * Reference object whose get casts the receiver to KClass and delegates to getSuperclasses on g_2,
 * with name, owner and signature describing that function.
 */
package typehierarchy

import kotlin.jvm.internal.H_2
import kotlin.jvm.internal.Q_2

import kotlin.reflect.KClass

object SuperclassesReference : H_2() {
    override fun get(receiver: Any?): Any = g_2.getSuperclasses(receiver as KClass<*>)
    override fun getName(): String = "superclasses"
    override fun getOwner() = Q_2.getOrCreateKotlinPackage(g_2::class.java, "kotlin-reflection")
    override fun getSignature(): String = "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;"
}
