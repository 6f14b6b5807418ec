/*
 * Uploads a raw byte payload as an application/octet-stream POST to a caller-supplied URL through
 * the REST API.
 */
package com.pelribex.posty.data.repository

import app.network.RestApi
import com.pelribex.posty.domain.repository.LogSendRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LogSendRepositoryImpl(private val remoteDataSource: RestApi) : LogSendRepository {
    override suspend fun sendLog(apiUrl: String, byteArray: ByteArray) {
        // runCatching followed by getOrThrow rethrows any exception from the post, so network
        // failures still reach the caller. A successful post returns Unit.
        runCatching {
            remoteDataSource.post(
                apiUrl,
                byteArray.toRequestBody(
                    contentType = "application/octet-stream".toMediaTypeOrNull()
                )
            )
        }.getOrThrow()
    }
}
