/*
 * Checks what the app sends to ShopServer when attribution results arrive for a user signed in
 * through AppWork.logIn. Airbridge channel and campaign results, and a changed Airbridge id,
 * become SetUserAttribute requests, which the tests read back from the server's recorded inputs. A
 * deferred Facebook app link becomes a started DeeplinkHandleActivity that carries the link and
 * its source. BrazeDeviceSyncJob sends CreateBrazeUser only when the stored device id differs from
 * the SDK's. Setup signs in, waits for Posty's jobs, and then resets the server, so calls made
 * during start-up are not counted.
 */
package com.pelribex.posty

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.config.BrazeDeviceSyncJob
import app.config.DeepLinkAttributionListener
import app.main2.IxmerioDefaultPrefs
import app.main2.PreferenceKey
import co.ab180.airbridge.Airbridge
import com.braze.Braze
import com.facebook.applinks.AppLinkData
import com.pelribex.posty.AppWork.posty
import com.pelribex.posty.AppWork.settle
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.util.DeepLinkSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import standin.ShopServer

/** Attribution from Airbridge and Facebook, and the Braze device sync, for a signed-in user. */
@RunWith(AppHostRunner::class)
class AttributionTest {
    @Before fun server() {
        ShopServer.start()
        AppWork.logIn()
        settle()
        Thread.sleep(500) // the start's own Braze sync (a user was signed in at start) ends before the server forgets its calls
        ShopServer.reset()
    }

    /**
     * Turns each recorded SetUserAttribute request into its input object.
     */
    private fun sentAttributes() = ShopServer.requests("SetUserAttribute").map { it["input"].asJsonObject }

    @Test fun airbridgeAndFacebookResultsAreSavedAndSentAsUserAttributes() {
        DeepLinkAttributionListener(posty).onAttributionResultReceived(mapOf("attributedChannel" to "instagram", "attributedCampaign" to "winter_sale"))
        settle()
        // single fails if the attributes were sent zero times or more than once.
        val sent = sentAttributes().single()
        assertEquals(AppWork.USER, sent["user_uuid"].asString)
        assertEquals("instagram", sent["airbridge_channel"].asString)
        assertEquals("winter_sale", sent["airbridge_campaign"].asString)
        assertEquals("instagram", IxmerioDefaultPrefs.default.getString(PreferenceKey.AIRBRIDGE_CHANNEL.key, null))

        val link = "posty://open/main?main_tab_id=home"
        // The link is wrapped in an al_applink_data bundle with a target_url, which is the shape
        // AppLinkData.createFromAlApplinkData reads.
        val appLink = Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("al_applink_data", Bundle().apply { putString("target_url", link) })
        DeepLinkAttributionListener(posty).onDeferredAppLinkDataFetched(AppLinkData.createFromAlApplinkData(appLink))
        val opened = shadowOf(posty).nextStartedActivity
        assertEquals(DeeplinkHandleActivity::class.java.name, opened.component?.className)
        assertEquals(link, opened.dataString)
        assertEquals(DeepLinkSource.FB_APP_LINK, opened.getParcelableExtra(DeeplinkHandleActivity.EXTRA_SOURCE, DeepLinkSource::class.java))
    }

    @Test fun airbridgeIdUpdateRunsOnlyWhenTheIdChanged() {
        // Fetching the id the SDK already holds must send nothing. Invoking the listener with a
        // different id must then send exactly one attribute that carries it.
        Airbridge.fetchAirbridgeGeneratedUUID(DeepLinkAttributionListener(posty))
        settle()
        assertEquals(0, sentAttributes().size)

        DeepLinkAttributionListener(posty).invoke("airbridge-reinstalled")
        settle()
        assertEquals(listOf("airbridge-reinstalled"), sentAttributes().map { it["airbridge_id"].asString })
    }

    @Test fun createBrazeUserRunsOnlyWhenTheBrazeDeviceIdChanged() {
        val braze = Braze.getInstance(posty)
        fun sync() = runBlocking { BrazeDeviceSyncJob(posty, AppWork.USER, braze).invoke(this) }
        // Seeding an id that differs from braze.deviceId makes the first sync create the user and
        // store the SDK's id. The second sync finds the two ids equal, so only one request is
        // expected.
        IxmerioDefaultPrefs.default.edit().putString(PreferenceKey.BRAZE_DEVICE_ID.key, "device-before-reinstall").commit()
        sync()
        sync()

        val created = ShopServer.requests("CreateBrazeUser").map { it["input"].asJsonObject }
        assertEquals(listOf(braze.deviceId), created.map { it["braze_device_id"].asString })
        assertEquals(AppWork.USER, created.single()["user_uuid"].asString)
        assertEquals(braze.deviceId, IxmerioDefaultPrefs.default.getString(PreferenceKey.BRAZE_DEVICE_ID.key, null))
    }
}
