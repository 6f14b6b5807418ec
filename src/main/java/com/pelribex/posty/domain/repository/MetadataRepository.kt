package com.pelribex.posty.domain.repository

import com.pelribex.posty.domain.model.MetadataWithAppStructure

interface MetadataRepository {
    suspend fun getMetadata(adid: String?): MetadataWithAppStructure
}
