/*
 * Response nesting a product's id and the id of its shop.
 */
package com.pelribex.posty.data.response

data class GetProductShopInfoResponse(
    val product: Product
) {
    data class Product(
        val id: String,
        val shop: Shop
    )
    data class Shop(
        val id: String
    )
}
