package com.pelribex.posty.domain.repository

import com.pelribex.posty.domain.model.FcmTopic

interface FcmRepository {
    suspend fun getSubscriptionTopicStatus(topic: FcmTopic): Boolean

    suspend fun saveSubscriptionTopicStatus(topic: FcmTopic, isSubscribed: Boolean)

    suspend fun subscribeFcmRegistrationTokenToTopic(topic: FcmTopic, fcmToken: String): Boolean
}
