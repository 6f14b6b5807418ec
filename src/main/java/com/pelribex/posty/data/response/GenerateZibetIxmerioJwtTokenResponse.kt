package com.pelribex.posty.data.response

data class GenerateZibetIxmerioJwtTokenResponse(
    val result: String
)
