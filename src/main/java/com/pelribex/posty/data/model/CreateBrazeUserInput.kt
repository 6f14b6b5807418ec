package com.pelribex.posty.data.model

data class CreateBrazeUserInput(
    val userUuid: String?,
    val brazeDeviceId: String?,
)
