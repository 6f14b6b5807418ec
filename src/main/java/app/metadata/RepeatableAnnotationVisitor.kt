/*
 * Sets the shared boolean reference to true when an annotation's class ID matches
 * O_2.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION. It never resets the flag to false.
 */
package app.metadata

import Q6.A0_2
import Z6.O_2
import i7.K_2
import i7.M_2
import kotlin.jvm.internal.Ref
import p7.b_2

@Suppress("NAME_SHADOWING")
class RepeatableAnnotationVisitor(private val repeatable: Ref.BooleanRef) : M_2 {
    override fun visitAnnotation(classId: b_2, source: A0_2): K_2? {
        if (classId == O_2.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION) {
            repeatable.element = true
        }
        // Null is returned for every annotation, matching or not, so the flag is this visitor's
        // only output.
        return null
    }

    override fun visitEnd() {
    }
}
