/*
 * Looks up which of the given SKUs are in the cart and sends the answer to IxmeRio as a
 * SET_PRODUCT_CART_ON command; failures are only printed.
 */
package app.main2

import cloud.ixmerio.sdk.IxmeRio
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun runProductCartOnCommandJob(skus: ArrayList<String>) {
    try {
        val cartResult = IxmeRioManager.ixmerioRepository.isSavedProduct(skus)

        // 상품 카트 On 상태
        JSONObject().apply {
            val productsArray = JSONArray()

            skus.forEachIndexed { index, id ->
                val isCartOn = cartResult.getOrNull(index) ?: false
                productsArray.put(JSONObject().apply {
                    put("sku", id)
                    put("isCartOn", isCartOn) // 카트 상태
                })
            }

            put("products", productsArray)
        }.let {
            IxmeRio.sendCommandMessage("SET_PRODUCT_CART_ON", it.toString())
        }
    } catch (e: Exception) {
        // 오류 처리
        e.printStackTrace()
    }
}
