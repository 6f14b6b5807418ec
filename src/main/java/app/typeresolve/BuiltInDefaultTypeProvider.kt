/*
 * Callable that, on each invoke, looks up the built-in class for classId's fqName in the module
 * and returns its default type.
 */
package app.typeresolve

import H7.f0_2

import app.typeresolve.e_2

import nullability.m_2

open class BuiltInDefaultTypeProvider(
    val moduleDescriptor: m_2,
    val classId: e_2
) : () -> f0_2 {
    override fun invoke(): f0_2 {
        return moduleDescriptor.module.builtIns.getBuiltInClassByFqName(classId.fqName).defaultType
    }
}
