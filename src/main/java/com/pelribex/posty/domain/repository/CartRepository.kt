package com.pelribex.posty.domain.repository

interface CartRepository {
    suspend fun getCartItemsCount(): Int
}
