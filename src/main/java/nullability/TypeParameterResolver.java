/*
 * Single-method interface mapping a Java type parameter reference to its TypeParameterDescriptor.
 */
package nullability;

import descriptors.TypeParameterDescriptor;

import app.kotlin.descriptors.JavaTypeParameterRef;

public interface TypeParameterResolver {
    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameterRef javaTypeParameter);
}
