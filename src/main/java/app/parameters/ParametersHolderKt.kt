/*
 * Top-level helpers that build a ParametersHolder from varargs or with no arguments.
 */
package app.parameters

fun parametersOf(vararg parameters: Any?): ParametersHolder {
    return ParametersHolder(parameters.toMutableList())
}

fun emptyParametersHolder() : ParametersHolder {
    return ParametersHolder()
}
