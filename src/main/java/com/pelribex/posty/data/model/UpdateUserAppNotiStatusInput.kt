package com.pelribex.posty.data.model

import com.pelribex.posty.domain.model.NotiStatus

/**
 * 유저의 앱 노티 상태 변경 인풋
 *
 * @property status [NotiStatus]
 */
data class UpdateUserAppNotiStatusInput(
    val status: NotiStatus,
)
