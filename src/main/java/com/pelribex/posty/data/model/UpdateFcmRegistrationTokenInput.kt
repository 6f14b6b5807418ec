package com.pelribex.posty.data.model

/**
 * 유저의 FCM Registration Token 업뎃
 *
 * @property fcmRegistrationToken 유저의 FCM Registration Token
 */
data class UpdateFcmRegistrationTokenInput(
    val fcmRegistrationToken: String,
)
