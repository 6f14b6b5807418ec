package com.pelribex.posty.domain.repository

import com.pelribex.posty.domain.model.NotiStatus

interface NotificationRepository {
    suspend fun updateFcmRegistrationToken(fcmToken: String)

    suspend fun updateUserAdNightNotiStatus(agreed: Boolean): Boolean

    suspend fun updateUserAdNotiStatus(status: NotiStatus): Boolean

    suspend fun updateUserAppNotiStatus(status: NotiStatus)

    suspend fun updateUserNotificationSeenDate(): Boolean
}
