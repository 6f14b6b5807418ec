/*
 * Generic envelope with optional data of type T and an optional error list.
 */
package com.pelribex.posty.data.response

data class GraphResponse<T>(
    val data: T?,
    val errors: List<ErrorResponse>?
)
