/*
 * Gson response whose shop name sits nested under saveUmdShop, then shop, then name.
 */
package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName

data class SaveUmdShopResponse(
    @SerializedName("saveUmdShop") val result: SaveUmdShop
) {

    data class SaveUmdShop(
        val shop: Shop
    )

    data class Shop(
        val name: String
    )

}
