package com.pelribex.posty.domain.repository

interface LogSendRepository {
    suspend fun sendLog(apiUrl: String, byteArray: ByteArray)
}
