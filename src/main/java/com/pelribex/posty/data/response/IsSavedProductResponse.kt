package com.pelribex.posty.data.response

/**
 * One flag per product id sent, in the same order.
 */
data class IsSavedProductResponse(
    val result: List<Boolean>
)
