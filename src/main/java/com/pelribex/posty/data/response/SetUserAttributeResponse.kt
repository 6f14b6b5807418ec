package com.pelribex.posty.data.response

data class SetUserAttributeResponse(
    val success: Boolean
)
