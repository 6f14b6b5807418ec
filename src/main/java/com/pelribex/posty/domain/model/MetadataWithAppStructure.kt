package com.pelribex.posty.domain.model

data class MetadataWithAppStructure(
    val metadata: Metadata,
    val appStructure: AppStructure,
)
