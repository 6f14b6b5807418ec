/*
 * Builds a property descriptor from accessor methods. Modality, visibility and source come from
 * the getter, and the name comes from the overridden property.
 */
package app.reflect.descriptors

import app.reflect.annotations.Annotations

/**
 * The property is mutable only when a setter is given.
 */
class SyntheticPropertyDescriptor(
    ownerDescriptor: ClassDescriptor,
    getterMethod: FunctionDescriptor,
    setterMethod: FunctionDescriptor?,
    overriddenProperty: PropertyDescriptor
) : PropertyDescriptorBase(
    ownerDescriptor,
    Annotations.EMPTY,
    getterMethod.modality,
    getterMethod.visibility,
    setterMethod != null,
    overriddenProperty.name,
    getterMethod.source,
    null,
    CallableMemberDescriptor.Kind.DECLARATION,
    false,
    null
) {
}
