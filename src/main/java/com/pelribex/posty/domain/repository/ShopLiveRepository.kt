package com.pelribex.posty.domain.repository

/**
 * The shop's calls for the live player: its JWT, product and shop lookups, and saving.
 */
interface ShopLiveRepository {
    suspend fun generateZibetIxmerioJwtToken(): String

    suspend fun getProductShopInfo(productId: String): String

    suspend fun isSavedProduct(productIdList: List<String>): List<Boolean>

    suspend fun isSavedShop(shopId: String): Boolean

    suspend fun removeUmdSavedProduct(shopId: String, productId: String): Boolean

    suspend fun removeUmdSavedShop(shopId: String): Boolean

    suspend fun saveUmdProduct(shopId: String, productId: String): String

    suspend fun saveUmdShop(shopId: String): String
}
