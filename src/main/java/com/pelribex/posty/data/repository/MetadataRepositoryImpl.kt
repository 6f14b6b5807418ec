/*
 * Fetches app metadata and app structure in one GraphQL request and returns both wrapped in a
 * MetadataWithAppStructure. Each request carries a fixed platform value and the optional adid.
 */
package com.pelribex.posty.data.repository

import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.response.MetadataResponse
import com.pelribex.posty.domain.model.MetadataWithAppStructure
import app.network.GraphQlApi
import com.pelribex.posty.data.response.GraphResponseParser
import com.pelribex.posty.domain.repository.MetadataRepository

class MetadataRepositoryImpl(
    private val remoteDataSource: GraphQlApi,
): MetadataRepository {
    companion object {
        /**
         * Sent unchanged with every metadata request.
         */
        private const val PLATFORM = "android"
    }

    override suspend fun getMetadata(adid: String?): MetadataWithAppStructure {
        // adid is passed through as given, including null. A parsed response that is not a
        // MetadataResponse throws at this cast.
        val response = GraphResponseParser.parse(remoteDataSource.metadata(GraphQueries.Metadata(PLATFORM, adid).toRequestBody())) as MetadataResponse
        return MetadataWithAppStructure(
            response.metadata,
            response.appStructure,
        )
    }

}
