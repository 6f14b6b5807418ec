/*
 * Memoizes resolved names per descriptor. On a miss, saveCache asks ClassNameResolver for the
 * name, stores it and returns it.
 */
package app.classnames

import app.descriptor.ClassDescriptor
import app.resolver.ClassNameResolver

private val cache = ClassNameResolver.safeHashMap<ClassDescriptor, String>()
val ClassDescriptor.fullName: String
    get() = cache[this] ?: saveCache(this)

fun saveCache(classDescriptor: ClassDescriptor): String {
    return ClassNameResolver.getClassName(classDescriptor).apply {
        cache[classDescriptor] = this
    }
}
