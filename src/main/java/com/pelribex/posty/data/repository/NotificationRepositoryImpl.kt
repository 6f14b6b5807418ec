/*
 * Sends notification-related updates to a GraphQL server and interprets the replies. Each method
 * wraps its argument in a model input, builds the matching query object from `GraphQueries`, sends
 * it with `toRequestBody()` through the matching `remoteDataSource` call, and parses the reply as
 * a `SimpleSucceedResponse`. The FCM token and app-status updates turn a false `isSucceeded` into
 * a `ServerException`. The other three methods return that flag to the caller.
 */
package com.pelribex.posty.data.repository

import com.pelribex.posty.data.response.parse
import com.pelribex.posty.domain.repository.NotificationRepository
import app.network.GraphQlApi
import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.model.SetUserAccountNightlyAdNotiAgreedInput
import com.pelribex.posty.data.model.UpdateFcmRegistrationTokenInput
import com.pelribex.posty.data.model.UpdateUserAdNotiStatusInput
import com.pelribex.posty.data.model.UpdateUserAppNotiStatusInput
import com.pelribex.posty.data.response.SimpleSucceedResponse
import com.pelribex.posty.domain.model.NotiStatus
import com.pelribex.posty.exception.ServerException

/**
 * Holds no state besides the injected API, so its methods need no particular calling order.
 */
class NotificationRepositoryImpl(
    private val remoteDataSource: GraphQlApi
) : NotificationRepository {
    override suspend fun updateFcmRegistrationToken(fcmToken: String) {
        val response = remoteDataSource.updateFcmRegistrationToken(
            GraphQueries.UpdateFcmRegistrationToken(UpdateFcmRegistrationTokenInput(fcmToken)).toRequestBody()
        ).parse<SimpleSucceedResponse>()
        // Throwing here is the only way this Unit-returning method reports a refusal to its
        // caller.
        if (!response.isSucceeded) {
            throw ServerException("Failed to update fcm registration token")
        }
    }

    /**
     * A false result is returned rather than thrown, so callers must check the Boolean themselves.
     */
    override suspend fun updateUserAdNightNotiStatus(agreed: Boolean) =
        remoteDataSource.updateUserAdNightNotiStatus(
            GraphQueries.SetUserAccountNightlyAdNotiAgreed(SetUserAccountNightlyAdNotiAgreedInput(agreed)).toRequestBody()
        ).parse<SimpleSucceedResponse>().isSucceeded

    override suspend fun updateUserAdNotiStatus(status: NotiStatus) =
        remoteDataSource.updateUserAdNotiStatus(
            GraphQueries.UpdateUserAdNotiStatus(UpdateUserAdNotiStatusInput(status)).toRequestBody()
        ).parse<SimpleSucceedResponse>().isSucceeded

    override suspend fun updateUserAppNotiStatus(status: NotiStatus) {
        val response = remoteDataSource.updateUserAppNotiStatus(
            GraphQueries.UpdateUserAppNotiStatus(UpdateUserAppNotiStatusInput(status)).toRequestBody()
        ).parse<SimpleSucceedResponse>()
        if (!response.isSucceeded) {
            throw ServerException("Failed to update user app notification status")
        }
    }

    /**
     * This query object takes no input, so it is sent as is.
     */
    override suspend fun updateUserNotificationSeenDate() =
        remoteDataSource.updateUserNotificationSeenDate(GraphQueries.UpdateUserNotificationSeenDate.toRequestBody()).parse<SimpleSucceedResponse>().isSucceeded
}
