/*
 * Response whose nested cart object holds an integer item count.
 */
package com.pelribex.posty.data.response

data class GetCartItemsCountResponse(
    val cart: Cart
) {
    data class Cart(
        val itemsCount: Int
    )
}
