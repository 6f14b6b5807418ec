package com.pelribex.posty.data.model

/**
 * 유저 계정의 야간 광고 노티 동의 여부 설정 인풋
 *
 * @property agreed true/false
 */
data class SetUserAccountNightlyAdNotiAgreedInput(
    val agreed: Boolean,
)
