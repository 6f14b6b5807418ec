package com.pelribex.posty.data.response

import com.pelribex.posty.exception.NoDataException
import com.pelribex.posty.exception.ServerException

object GraphResponseParser {
    /**
     * Returns data. The first error, if any, is thrown as a ServerException built from its
     * extensions (the message stands in for a missing description); a reply without data throws
     * NoDataException.
     */
    fun <T> parse(response: GraphResponse<T>): T {
        response.errors?.firstOrNull()?.let { error ->
            throw ServerException(
                code = error.extensions?.code,
                description = error.extensions?.description ?: error.message,
                contents = error.extensions?.contents,
            )
        }
        return response.data ?: throw NoDataException()
    }
}

fun <T> GraphResponse<T>.parse(): T = GraphResponseParser.parse(this)
