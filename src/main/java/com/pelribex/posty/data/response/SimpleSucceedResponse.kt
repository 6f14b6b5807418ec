package com.pelribex.posty.data.response

/**
 * Gson maps this by field name under the converter's naming policy, so the JSON key is is_succeeded.
 */
data class SimpleSucceedResponse(
    val isSucceeded: Boolean
)
