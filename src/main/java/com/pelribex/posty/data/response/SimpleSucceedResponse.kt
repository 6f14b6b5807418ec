package com.pelribex.posty.data.response

/**
 * Gson maps this by field name, so the JSON key must be isSucceeded.
 */
data class SimpleSucceedResponse(
    val isSucceeded: Boolean
)
