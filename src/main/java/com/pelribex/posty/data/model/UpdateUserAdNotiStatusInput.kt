package com.pelribex.posty.data.model

import com.pelribex.posty.domain.model.NotiStatus

data class UpdateUserAdNotiStatusInput(
    val status: NotiStatus,
)
