package com.pelribex.posty.data.response

data class RemoveUmdSavedProductResponse(
    val result: Boolean
)
