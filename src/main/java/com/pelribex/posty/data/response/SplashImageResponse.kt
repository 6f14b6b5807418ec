package com.pelribex.posty.data.response

import com.pelribex.posty.domain.model.SplashImage

/**
 * The splash image of the metadata reply, with the same fields as the splash push.
 */
data class SplashImageResponse(
    val id: String,
    val contentUrl: String,
    val contentType: String,
    val dateExposedList: List<SplashImage.DateExposed>,
) {
    fun toDomain() = SplashImage(
        id = id,
        imageUrl = contentUrl,
        type = SplashImage.Type.fromTypeString(contentType),
        dateExposedList = dateExposedList,
    )
}
