/*
 * Request body pairing a query text with optional variables of any type.
 */
package com.pelribex.posty.data.request

data class GraphRequestBody(
    val query: String,
    val variables: Any?
)
