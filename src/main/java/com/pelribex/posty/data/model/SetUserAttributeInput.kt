package com.pelribex.posty.data.model

/**
 * 에어브릿지 관련 유저 속성값 설정 인풋
 *
 * @property userUuid 유저 uuid
 * @property airbridgeId 에어브릿지 아이디(nullable)
 * @property airbridgeChannel 에어브릿지 채널(nullable)
 * @property airbridgeCampaign 에어브릿지 캠페인(nullable)
 */
data class SetUserAttributeInput(
    val userUuid: String,
    val airbridgeId: String?,
    val airbridgeChannel: String?,
    val airbridgeCampaign: String?,
)
