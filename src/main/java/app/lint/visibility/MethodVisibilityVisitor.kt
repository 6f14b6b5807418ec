/*
 * Classifies a named method by building its signature for each visited class descriptor and
 * looking it up in signature sets; the shared Ref cell carries the result, and beforeChildren
 * returns false once the cell is set.
 */
package app.lint.visibility

import signatures.JavaTypeMapper
import signatures.SignatureBuilder
import descriptors.ClassDescriptor
import traversal.TreeVisitor
import kotlin.jvm.internal.Ref

class MethodVisibilityVisitor(
    @JvmField val methodName: String,
    @JvmField val visibility: Ref.ObjectRef<Visibility?>
) : TreeVisitor<ClassDescriptor, Visibility>() {
    // Keeps visiting until one of the signature lists has classified the method.
    override fun beforeChildren(javaClassDescriptor: ClassDescriptor): Boolean {
        val signature = SignatureBuilder.signature(JavaTypeMapper, javaClassDescriptor, methodName)
        // The first matching set wins, checked in listed order; a signature in no set leaves the
        // cell as it was.
        when (signature) {
            in MethodSignatureSets.HIDDEN_METHOD_SIGNATURES -> visibility.element = Visibility.HIDDEN
            in MethodSignatureSets.VISIBLE_METHOD_SIGNATURES -> visibility.element = Visibility.VISIBLE
            in MethodSignatureSets.DEPRECATED_LIST_METHODS -> visibility.element = Visibility.DEPRECATED_LIST_METHODS
            in MethodSignatureSets.DROP_LIST_METHOD_SIGNATURES -> visibility.element = Visibility.DROP
        }
        return visibility.element == null
    }

    /**
     * If no visited class matched, the cell is still null and maps to NOT_CONSIDERED.
     */
    override fun result(): Visibility = visibility.element ?: Visibility.NOT_CONSIDERED
}
