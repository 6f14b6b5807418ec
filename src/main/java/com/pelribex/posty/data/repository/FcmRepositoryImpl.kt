/*
 * Tracks FCM topic subscriptions in two places. A local boolean flag per topic lives in the
 * default shared preferences, and the backend is asked to subscribe the registration token to the
 * topic. The local flag is only changed through saveSubscriptionTopicStatus, so callers decide
 * when to record the outcome of a subscribe call.
 */
package com.pelribex.posty.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import app.main2.IxmerioDefaultPrefs
import app.network.GraphQlApi
import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.model.SubscribeFcmRegistrationTokenToTopicInput
import com.pelribex.posty.data.response.GraphResponseParser
import com.pelribex.posty.data.response.GraphResult
import com.pelribex.posty.domain.model.FcmTopic
import com.pelribex.posty.domain.repository.FcmRepository

class FcmRepositoryImpl(private val remoteDataSource: GraphQlApi): FcmRepository {
    /**
     * Each topic's flag is stored under the enum constant's name, so renaming a constant loses its
     * saved status.
     */
    private val preference: SharedPreferences = IxmerioDefaultPrefs.default

    override suspend fun getSubscriptionTopicStatus(topic: FcmTopic): Boolean {
        // A topic that was never saved reads as unsubscribed.
        return preference.getBoolean(topic.name, false)
    }

    override suspend fun saveSubscriptionTopicStatus(topic: FcmTopic, isSubscribed: Boolean) {
        preference.edit {
            putBoolean(topic.name, isSubscribed)
        }
    }

    override suspend fun subscribeFcmRegistrationTokenToTopic(
        topic: FcmTopic,
        fcmToken: String
    ): Boolean {
        val requestBody = GraphQueries.SubscribeFcmRegistrationTokenToTopic(
            SubscribeFcmRegistrationTokenToTopicInput(
                topic.name,
                fcmToken
            )
        ).toRequestBody()

        val response = remoteDataSource.subscribeFcmRegistrationTokenToTopic(requestBody)
        // This cast is unchecked, so a non-boolean result would only fail later, when it is
        // compared.
        val data = GraphResponseParser.parse(response) as GraphResult<Boolean>

        // A null or false result both report failure.
        return data.result == true
    }

}
