/*
 * Gson response pairing metadata with the app structure, which is read from the JSON key
 * zibet_app_structure.
 */
package com.pelribex.posty.data.response

import com.google.gson.annotations.SerializedName
import com.pelribex.posty.domain.model.AppStructure
import com.pelribex.posty.domain.model.Metadata

data class MetadataResponse(
    val metadata: Metadata,
    @SerializedName("zibet_app_structure") val appStructure: AppStructure
)
