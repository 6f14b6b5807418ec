package app.kotlin.descriptors

/**
 * Tells whether this is a `toString()`, `hashCode()` or `equals(java.lang.Object)` method
 * declared in an interface.
 */
fun CallableDescriptor.isObjectMethodInInterface(): Boolean {
    // Non-interface members and non-function callables never count.
    if (containingClass.isInterface && this is FunctionDescriptor) {
        return when (name.asString()) {
            "toString" -> valueParameters.isEmpty()
            "hashCode" -> valueParameters.isEmpty()
            "equals" ->
                valueParameters.singleOrNull()?.type?.let {
                    // Only a single parameter typed as the class java.lang.Object matches; other
                    // equals overloads return false.
                    it is KotlinClassType && (it.classifier as? JavaClass)?.fqName?.asString() == "java.lang.Object"
                } ?: false

            else -> false
        }
    } else return false
}
