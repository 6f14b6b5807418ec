/*
 * Response whose nested shop object reports whether the shop is saved.
 */
package com.pelribex.posty.data.response

data class IsSavedShopResponse(
    val shop: Shop
) {
    data class Shop(
        val isSavedShop: Boolean
    )
}
