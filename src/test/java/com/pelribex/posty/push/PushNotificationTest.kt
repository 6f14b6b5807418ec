/*
 * Tests FcmMessagingService.onMessageReceived with data messages built as FCM would deliver them.
 * The default, popup and screen_on types show notifications on a channel chosen by the sound key.
 * Braze and uninstall-tracking messages show nothing, and update_splash and delete_splash store or
 * remove splash images in the default preferences. receive creates a fresh service for each
 * message and does not return until the service's child jobs have ended. Notifications are read
 * from Robolectric's shadow NotificationManager, and splash state is read both from the stored
 * preference set and from SplashImageManager.
 */
package com.pelribex.posty.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.config.StringRes
import app.main2.AppMetadataLoader
import app.main2.IxmerioDefaultPrefs
import app.main2.PreferenceKey
import com.google.firebase.messaging.RemoteMessage
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.domain.model.SplashImage
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import com.pelribex.posty.util.DeepLinkSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import splashscreen.SplashImageManager
import standin.ShopServer

/** FCM data messages delivered to the app's messaging service: notifications with their taps, and splash images. */
@RunWith(AppHostRunner::class)
class PushNotificationTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before fun server() {
        ShopServer.start()
        ShopServer.reset()
        IxmerioDefaultPrefs.default.edit().clear().commit()
    }

    /** Delivers a data message as FCM would, and waits for the work the service started (the main looper runs Coil's part). */
    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("posty@fcm.googleapis.com").setData(mapOf(*data)).build())
        // The loop has no time limit, so a job that never ends hangs the test; the short sleep
        // gives background dispatchers time between checks.
        while (service.serviceScope.coroutineContext[Job]!!.children.any { it.isActive }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test fun defaultMessageShowsNotificationOnItsChannelThatOpensTheLink() {
        val link = "posty://open/page?url=https%3A%2F%2Fshop.example%2Fsale"
        receive("type" to "default", "message" to "Winter sale starts now", "url" to link, "sound" to "true", "user_notification_id" to "42")

        // The notification id comes from user_notification_id, 42 here, and the tap's
        // PendingIntent uses the same number as its request code.
        val shown = notifications.getNotification(42)
        val channel = app.getString(StringRes.notification_default_channel_id)
        assertEquals(channel, shown.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channel))
        // The message has no title key, so the shown title "Posty" is supplied by the app.
        assertEquals("Posty", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Winter sale starts now", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val tap = shadowOf(shown.contentIntent)
        assertEquals(42, tap.requestCode)
        assertEquals(DeeplinkHandleActivity::class.java.name, tap.savedIntent.component?.className)
        assertEquals(link, tap.savedIntent.dataString)
        // A tap opens DeeplinkHandleActivity with the url unchanged and marks the link's source as
        // PUSH.
        assertEquals(DeepLinkSource.PUSH, tap.savedIntent.getParcelableExtra(DeeplinkHandleActivity.EXTRA_SOURCE, DeepLinkSource::class.java))

        receive("type" to "default", "message" to "Winter sale ends soon", "user_notification_id" to "") // no id: the time gives one
        // Two notifications mean the second one got an id other than 42 and did not replace the
        // first.
        assertEquals(2, notifications.allNotifications.size)
    }

    /**
     * These messages carry no sound key, so both types land on the mute channel. Each also needs
     * its image_url loaded within receive, because the picture is checked as a Bitmap.
     */
    @Test fun popupAndScreenOnWithoutSoundGoToTheMuteChannelWithTheirPicture() {
        listOf("popup" to 7, "screen_on" to 8).forEach { (type, id) ->
            receive("type" to type, "title" to "Flash deal", "display" to "Ends at noon", "image_url" to "https://shop.example/images/deal.png", "user_notification_id" to "$id")

            val shown = notifications.getNotification(id)
            assertEquals(app.getString(StringRes.notification_mute_channel_id), shown.channelId)
            assertEquals("Flash deal", shown.extras.getString(Notification.EXTRA_TITLE))
            assertEquals("Ends at noon", shown.extras.getString(Notification.EXTRA_TEXT))
            assertNotNull(shown.extras.getParcelable(Notification.EXTRA_PICTURE, android.graphics.Bitmap::class.java))
            assertEquals("posty://", shadowOf(shown.contentIntent).savedIntent.dataString)
        }
    }

    @Test fun brazeMessageGoesToBrazeAndTheUninstallPingIsIgnored() {
        receive("_ab" to "true", "a" to "From Braze", "type" to "default", "message" to "From Braze", "user_notification_id" to "5")
        receive("airbridge-uninstall-tracking" to "true", "type" to "default", "message" to "ping", "user_notification_id" to "6")

        // Neither message shows a notification, even though each has a valid type, message and id.
        assertNull(notifications.getNotification(5))
        assertNull(notifications.getNotification(6))
    }

    /**
     * Each stored entry is a JSON string, and its id is cut out as text: {"id":"winter",...} gives
     * winter. A missing set gives an empty result.
     */
    private fun storedSplashIds() = IxmerioDefaultPrefs.default.getStringSet(PreferenceKey.SPLASH_IMAGE.key, null).orEmpty()
        .map { it.substringAfter("\"id\":\"").substringBefore('"') }.toSet()

    /**
     * Reads through the SplashImageManager registered in Koin, whose current() gives the image
     * whose window holds now, or null.
     */
    private fun displayableSplash() = runBlocking { GlobalContext.get().get<SplashImageManager>().current() }

    /**
     * Builds the message data for one splash: its id, the Android content as a JSON string, and
     * one exposure window in the units of AppMetadataLoader.currentTime.
     */
    private fun splash(id: String, started: Long, ended: Long) = arrayOf(
        "id" to id,
        "android" to """{"content_url":"https://shop.example/images/$id.png","content_type":"image"}""",
        "date_exposed_list" to """[{"date_started":$started,"date_ended":$ended}]""",
    )

    @Test fun splashPushStoresTheImageShownNowAndDeleteRemovesIt() {
        val now = AppMetadataLoader.currentTime()
        receive("type" to "update_splash", *splash("winter", now - 60_000, now + 3_600_000))
        assertEquals(setOf("winter"), storedSplashIds())
        assertEquals("https://shop.example/images/winter.png", displayableSplash()?.imageUrl)
        assertEquals(SplashImage.Type.IMAGE, displayableSplash()?.type)

        // Deletion sends the same payload as the update, and the stored set and the displayable
        // image both end up empty.
        receive("type" to "delete_splash", *splash("winter", now - 60_000, now + 3_600_000))
        assertEquals(emptySet<String>(), storedSplashIds())
        assertNull(displayableSplash())
    }

    @Test fun expiredSplashImagesArePurgedAndTheDisplayableOneIsTheOneWhoseWindowHoldsNow() {
        val now = AppMetadataLoader.currentTime()
        receive("type" to "update_splash", *splash("later", now + 3_600_000, now + 7_200_000))
        receive("type" to "update_splash", *splash("now", now - 60_000, now + 60_000))
        receive("type" to "update_splash", *splash("past", now - 7_200_000, now - 3_600_000))

        // The window of "past" ended an hour before now, so it is not kept. "later" is stored
        // although its window has not begun.
        assertEquals(setOf("later", "now"), storedSplashIds())
        assertEquals("now", displayableSplash()?.id)
    }
}
