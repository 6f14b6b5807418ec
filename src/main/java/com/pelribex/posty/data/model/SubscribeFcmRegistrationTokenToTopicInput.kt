package com.pelribex.posty.data.model

/**
 * 토픽에 fcm registration token 등록 인풋
 *
 * @property topic 구독할 토픽
 * @property fcmRegistrationToken 디바이스에 발급된 FCM Registration Token
 */
data class SubscribeFcmRegistrationTokenToTopicInput(
    val topic: String,
    val fcmRegistrationToken: String,
)
