package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName

/**
 * The server nests the payload under saveUmdProduct, and result unwraps that one level.
 */
data class SaveUmdProductResponse(
    @SerializedName("saveUmdProduct") val result: SaveUmdProduct
) {

    /**
     * There is no SerializedName here, so under the converter's naming policy the JSON key is umd_productid.
     */
    data class SaveUmdProduct(
        val umdProductid: String
    )

}
