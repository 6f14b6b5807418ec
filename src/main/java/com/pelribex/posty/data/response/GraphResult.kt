/*
 * Generic wrapper holding a single nullable result of type T.
 */
package com.pelribex.posty.data.response

data class GraphResult<T>(
    val result: T?
)
