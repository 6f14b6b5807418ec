/*
 * Fetches the number of items in the cart from the GraphQL backend by sending a fixed query and
 * reading the item count out of the parsed response.
 */
package com.pelribex.posty.data.repository

import app.network.GraphQlApi
import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.response.GetCartItemsCountResponse
import com.pelribex.posty.data.response.GraphResponseParser
import com.pelribex.posty.domain.repository.CartRepository

class CartRepositoryImpl(private val remoteDataSource: GraphQlApi) : CartRepository {
    override suspend fun getCartItemsCount(): Int {
        val response = remoteDataSource.cartItemsCount(GraphQueries.GetCartItemsCountQuery.toRequestBody())
        // The parsed result is cast directly, so a response of any other type throws
        // ClassCastException instead of returning a count.
        val data = GraphResponseParser.parse(response) as GetCartItemsCountResponse

        return data.cart.itemsCount
    }
}
