package com.pelribex.posty.domain.repository

interface MarketingRepository {
    suspend fun createBrazeUser(userUuid: String?, brazeDeviceId: String?): String

    fun getSavedBrazeDeviceId(): String

    fun hasChangesAirbridgeConversionData(): Boolean

    fun hasChangesAirbridgeId(): Boolean

    fun saveAirbridgeConversionData(channel: String?, campaign: String?)

    fun saveAirbridgeId(airbridgeId: String)

    fun saveBrazeDeviceId(brazeDeviceId: String)

    suspend fun updateAirbridgeData(userUuid: String): Boolean
}
