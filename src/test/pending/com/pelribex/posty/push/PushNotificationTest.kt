// Pending: moves to src/test/java once com/pelribex/posty/Posty.kt (PushNotificationManager reads Posty.currentActivity) and
// DeeplinkHandleActivity.kt compile and FcmMessagingService.kt, app/main2/PushNotificationManager.kt leave tools/excluded-sources.txt;
// verified green against a local Posty (currentActivity only) and a local DeeplinkHandleActivity.getIntent.
package com.pelribex.posty.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import app.config.StringRes
import app.main2.PushNotificationManager
import app.network.GraphQlApi
import app.network.TokenInterceptor
import com.google.firebase.messaging.RemoteMessage
import com.pelribex.posty.data.repository.NotificationRepositoryImpl
import com.pelribex.posty.presentation.ui.deeplink.DeeplinkHandleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An FCM data message of a notification type becomes a notification whose tap opens its link in the deep-link router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the push path only: the app itself is not started here
class PushNotificationTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before fun setUp() {
        startKoin { androidContext(app) }
        PushNotificationManager(app, NotificationRepositoryImpl(GraphQlApi(TokenInterceptor()))).createNotificationChannel()
    }

    @After fun tearDown() = stopKoin()

    private fun receive(vararg data: Pair<String, String>) =
        Robolectric.buildService(FcmMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("posty@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test fun defaultMessageShowsNotificationOnItsChannelThatOpensTheLink() {
        val link = "posty://open/page?url=https%3A%2F%2Fshop.example%2Fsale"
        receive("type" to "default", "message" to "Winter sale starts now", "url" to link, "sound" to "true", "user_notification_id" to "42")

        val shown = notifications.getNotification(42)
        val channel = app.getString(StringRes.notification_default_channel_id)
        assertEquals(channel, shown.channelId)
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channel))
        assertEquals("Posty", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Winter sale starts now", shown.extras.getString(Notification.EXTRA_TEXT))
        val tap = shadowOf(shown.contentIntent)
        assertEquals(42, tap.requestCode)
        assertEquals(DeeplinkHandleActivity::class.java.name, tap.savedIntent.component?.className)
        assertEquals(link, tap.savedIntent.dataString)
    }
}
