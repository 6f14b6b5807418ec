/*
 * Callable that gives the type of the allowed-targets parameter of the built-in class named by
 * v_2.target in a module. When that lookup returns null, it falls back to an error type tagged
 * UNMAPPED_ANNOTATION_TARGET_TYPE.
 */
package app.typeresolve

import H7.T_2

import N6.v_2

import Q6.a0_2

import J7.l_2
import J7.m_2

import app.typeresolve.c_2
import app.typeresolve.f_2

object TargetTypeResolver : (a0_2) -> T_2 {
    override fun invoke(module: a0_2): T_2 {
        return c_2
            .getAnnotationParameterByName(
                f_2.TARGET_ANNOTATION_ALLOWED_TARGETS,
                module.builtIns.getBuiltInClassByFqName(v_2.target)
            )
            ?.type ?: m_2.createErrorType(
            l_2.UNMAPPED_ANNOTATION_TARGET_TYPE
        )
    }
}
