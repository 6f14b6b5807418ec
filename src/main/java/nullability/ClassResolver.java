/*
 * Single-method interface that turns a JavaClass into its ClassDescriptor, so it can be written as
 * a lambda.
 */
package nullability;

import descriptors.ClassDescriptor;

import app.kotlin.descriptors.JavaClass;

public interface ClassResolver {
    ClassDescriptor resolveClass(JavaClass javaClass);
}
