/*
 * Each method turns its arguments into a GraphQL request body through a GraphQueries case and
 * sends it with the matching GraphQlApi call. It passes the raw reply to
 * GraphResponseParser.parse, casts the result to the expected response type and returns one field
 * from it. No state is shared between calls beyond the injected remoteDataSource, so the methods
 * can be called in any order. Nothing is caught here, so network and parsing exceptions reach the
 * caller unchanged.
 */
package com.pelribex.posty.data.repository

import com.pelribex.posty.data.response.GraphResponseParser

import app.network.GraphQlApi

import com.pelribex.posty.domain.repository.ShopLiveRepository

import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.response.GenerateZibetIxmerioJwtTokenResponse
import com.pelribex.posty.data.response.GetProductShopInfoResponse
import com.pelribex.posty.data.response.IsSavedProductResponse
import com.pelribex.posty.data.response.IsSavedShopResponse
import com.pelribex.posty.data.response.RemoveUmdSavedProductResponse
import com.pelribex.posty.data.response.RemoveUmdSavedShopResponse
import com.pelribex.posty.data.response.SaveUmdProductResponse
import com.pelribex.posty.data.response.SaveUmdShopResponse

/**
 * The only dependency is the GraphQlApi passed in, which makes the class easy to test against a
 * fake transport.
 */
class IxmerioRepositoryImpl(
    private val remoteDataSource: GraphQlApi
) : ShopLiveRepository {

    override suspend fun generateZibetIxmerioJwtToken(): String {
        val requestBody =  GraphQueries.GenerateZibetIxmerioJwtToken.toRequestBody()
        val data = remoteDataSource.generateZibetIxmerioJwtToken(requestBody)
        // This unchecked cast throws if the parser returns a different response type or null,
        // instead of yielding an empty token.
        val parsedResponse = GraphResponseParser.parse(data) as GenerateZibetIxmerioJwtTokenResponse
        return parsedResponse.result
    }

    override suspend fun getProductShopInfo(productId: String): String {
        val requestBody = GraphQueries.GetProductShopInfo(productId).toRequestBody()
        val data = remoteDataSource.getProductShopInfo(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as GetProductShopInfoResponse
        // Only the id of the product's shop is returned; every other field of the parsed product
        // is discarded.
        return parsedResponse.product.shop.id

    }

    override suspend fun isSavedProduct(productIdList: List<String>): List<Boolean> {
        val requestBody = GraphQueries.IsSavedProduct(productIdList).toRequestBody()
        val data = remoteDataSource.isSavedProduct(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as IsSavedProductResponse
        // The Boolean list is returned as the parser built it; nothing here checks that its length
        // matches productIdList.
        return parsedResponse.result
    }

    override suspend fun isSavedShop(shopId: String): Boolean {
        val requestBody = GraphQueries.IsSavedShop(shopId).toRequestBody()
        val data = remoteDataSource.isSavedShop(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as IsSavedShopResponse
        return parsedResponse.shop.isSavedShop
    }

    override suspend fun removeUmdSavedProduct(
        shopId: String,
        productId: String
    ): Boolean {
        val requestBody = GraphQueries.RemoveUmdSavedProduct(shopId, productId).toRequestBody()
        val data = remoteDataSource.removeUmdSavedProduct(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as RemoveUmdSavedProductResponse
        // The returned flag comes from the server's reply rather than from a local check that the
        // item existed.
        return parsedResponse.result
    }

    override suspend fun removeUmdSavedShop(shopId: String): Boolean {
        val requestBody = GraphQueries.RemoveUmdSavedShop(shopId).toRequestBody()
        val data = remoteDataSource.removeUmdSavedShop(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as RemoveUmdSavedShopResponse
        return parsedResponse.result
    }

    override suspend fun saveUmdProduct(shopId: String, productId: String): String {
        val requestBody = GraphQueries.SaveUmdProduct(shopId, productId).toRequestBody()
        val data = remoteDataSource.saveUmdProduct(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as SaveUmdProductResponse
        // The caller receives only the umdProductid of the saved record.
        return parsedResponse.result.umdProductid
    }

    override suspend fun saveUmdShop(shopId: String): String {
        val requestBody = GraphQueries.SaveUmdShop(shopId).toRequestBody()
        val data = remoteDataSource.saveUmdShop(requestBody)
        val parsedResponse = GraphResponseParser.parse(data) as SaveUmdShopResponse
        // Although the call saves a shop by its id, the value returned is the shop's name.
        return parsedResponse.result.shop.name
    }

}
