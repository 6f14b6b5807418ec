/*
 * Keeps marketing attribution values in the shared default preferences and sends them to the
 * GraphQL backend. saveAirbridgeId and saveAirbridgeConversionData write only when the new values
 * differ from the stored ones, and then set a pending-change flag, which the hasChanges methods
 * read back. updateAirbridgeData sends every stored value and then clears the flags that were set
 * before the send. createBrazeUser is the only other network call; saveBrazeDeviceId and
 * getSavedBrazeDeviceId handle the Braze device ID on their own.
 */
package com.pelribex.posty.data.repository

import android.content.SharedPreferences
import com.pelribex.posty.data.graphql.GraphQueries
import com.pelribex.posty.data.model.CreateBrazeUserInput
import com.pelribex.posty.data.model.SetUserAttributeInput
import com.pelribex.posty.data.response.CreateBrazeUserResponse
import com.pelribex.posty.data.response.SetUserAttributeResponse
import app.network.GraphQlApi
import com.pelribex.posty.data.response.GraphResponseParser
import app.main2.IxmerioDefaultPrefs
import app.main2.PreferenceKey
import com.pelribex.posty.domain.repository.MarketingRepository
import app.util.PrefsHelper

class MarketingRepositoryImpl(
    private val remoteDataSource: GraphQlApi,
) : MarketingRepository {
    /**
     * Taken from a shared default instance, so every instance of this repository reads and writes
     * the same keys.
     */
    private val preference: SharedPreferences = IxmerioDefaultPrefs.default

    override suspend fun createBrazeUser(
        userUuid: String?,
        brazeDeviceId: String?,
    ): String {
        val input = CreateBrazeUserInput(
            userUuid,
            brazeDeviceId,
        )

        // The parsed response is cast to CreateBrazeUserResponse, so a response of any other type
        // throws here. The returned ID comes from the response's matching field, not from the
        // argument. Nothing is saved locally; storing it is left to saveBrazeDeviceId.
        return (GraphResponseParser.parse(remoteDataSource.createBrazeUser(GraphQueries.CreateBrazeUserMutation(input).toRequestBody())) as CreateBrazeUserResponse).matching.brazeDeviceId
    }

    override fun getSavedBrazeDeviceId(): String {
        return preference.getString(PreferenceKey.BRAZE_DEVICE_ID.key, "") as String
    }

    override fun hasChangesAirbridgeConversionData(): Boolean {
        return preference.getBoolean(PreferenceKey.HAS_CHANGES_AIRBRIDGE_CONVERSION_DATA.key, false)
    }

    override fun hasChangesAirbridgeId(): Boolean {
        return preference.getBoolean(PreferenceKey.HAS_CHANGES_AIRBRIDGE_ID.key, false)
    }

    override fun saveAirbridgeConversionData(channel: String?, campaign: String?) {
        val currentChannel = preference.getString(PreferenceKey.AIRBRIDGE_CHANNEL.key, null)
        val currentCampaign = preference.getString(PreferenceKey.AIRBRIDGE_CAMPAIGN.key, null)
        // A missing key reads as null, so null compares equal to "never saved". Example: with
        // channel "a" and no campaign stored, saving ("a", null) writes nothing, while ("a", "b")
        // rewrites both keys and sets the flag.
        if (currentChannel != channel || currentCampaign != campaign) {
            PrefsHelper.set(preference, PreferenceKey.AIRBRIDGE_CHANNEL, channel)
            PrefsHelper.set(preference, PreferenceKey.AIRBRIDGE_CAMPAIGN, campaign)
            PrefsHelper.set(preference, PreferenceKey.HAS_CHANGES_AIRBRIDGE_CONVERSION_DATA,
                true)
        }
    }

    override fun saveAirbridgeId(airbridgeId: String) {
        val currentValue =
            preference.getString(PreferenceKey.AIRBRIDGE_ID.key, null)
        // Saving the same ID again leaves the keys and the flag untouched.
        if (currentValue != airbridgeId) {
            PrefsHelper.set(preference, PreferenceKey.AIRBRIDGE_ID, airbridgeId)
            PrefsHelper.set(preference, PreferenceKey.HAS_CHANGES_AIRBRIDGE_ID, true)
        }
    }

    override fun saveBrazeDeviceId(brazeDeviceId: String) {
        // Always overwrites, with no comparison and no change flag.
        PrefsHelper.set(preference, PreferenceKey.BRAZE_DEVICE_ID, brazeDeviceId)
    }

    override suspend fun updateAirbridgeData(userUuid: String,): Boolean {
        // Any value that was never saved is sent as null.
        val airbridgeId = preference.getString(PreferenceKey.AIRBRIDGE_ID.key, null)
        val airbridgeChannel = preference.getString(PreferenceKey.AIRBRIDGE_CHANNEL.key, null)
        val airbridgeCampaign = preference.getString(PreferenceKey.AIRBRIDGE_CAMPAIGN.key, null)

        val input = SetUserAttributeInput(
            userUuid,
            airbridgeId,
            airbridgeChannel,
            airbridgeCampaign
        )
        // Read before the request, so the clearing below acts on the flags as they stood at send
        // time.
        val hasChangesId = preference.getBoolean(PreferenceKey.HAS_CHANGES_AIRBRIDGE_ID.key, false)
        val hasChangesConversionData =
            preference.getBoolean(PreferenceKey.HAS_CHANGES_AIRBRIDGE_CONVERSION_DATA.key, false)

        // If the call or the parse throws, the method exits here and the flags stay set for a
        // later attempt. Once a response parses, the flags are cleared whether success is true or
        // false.
        val success =  (GraphResponseParser.parse(remoteDataSource.setUserAttribute(GraphQueries.SetUserAttributeQuery(input).toRequestBody()))as SetUserAttributeResponse).success

        // Clear the change flags that were pending when the attributes were sent
        if (hasChangesId) {
            PrefsHelper.set(preference, PreferenceKey.HAS_CHANGES_AIRBRIDGE_ID, false)
        }
        if (hasChangesConversionData) {
            PrefsHelper.set(preference, PreferenceKey.HAS_CHANGES_AIRBRIDGE_CONVERSION_DATA,
                false)
        }

        return success
    }
}
