package com.pelribex.posty.data.response

data class RemoveUmdSavedShopResponse(
    val result: Boolean
)
