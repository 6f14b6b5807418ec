/*
 * Predicate that is true when the type constructor's declaration descriptor reports
 * isTypeAliasParameter.
 */
package app.typeutil

import H7.f1_2

object TypeAliasParameterCheck : (f1_2) -> Boolean {
    override fun invoke(type: f1_2): Boolean {
        val parameterDescriptor = type.constructor.declarationDescriptor
        // A null descriptor yields false.
        return parameterDescriptor != null && parameterDescriptor.isTypeAliasParameter()
    }
}
