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
import android.os.Looper
import app.usecase.AddSplashImage
import app.usecase.GetDisplayableSplashImage
import app.usecase.RemoveExpiredSplashImages
import app.usecase.RemoveSplashImage
import com.pelribex.posty.data.repository.SplashRepositoryImpl
import com.pelribex.posty.domain.model.SplashImage
import com.pelribex.posty.domain.repository.SplashImageRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splashscreen.SplashImageManager
import standin.ShopServer

/** An FCM data message of a notification type becomes a notification whose tap opens its link in the deep-link router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the push path only: the app itself is not started here
class PushNotificationTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before fun setUp() {
        startKoin {
            androidContext(app)
            modules(module {
                single<SplashImageRepository> { SplashRepositoryImpl() }
                single { SplashImageManager(app, GetDisplayableSplashImage(get()), AddSplashImage(get()), RemoveSplashImage(get()), RemoveExpiredSplashImages(get())) }
            })
        }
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

    /** The service stores splash images on its own IO scope; the main looper runs Coil's preload. */
    private fun awaitSplash(expected: (SplashImage?) -> Boolean): SplashImage? {
        val manager = org.koin.core.context.GlobalContext.get().get<SplashImageManager>()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = runBlocking { manager.current() }
            if (expected(current)) return current
            Thread.sleep(25)
        }
        return runBlocking { manager.current() }
    }

    @Test fun splashPushStoresTheImageShownNowAndDeleteRemovesIt() {
        ShopServer.start()
        val now = System.currentTimeMillis()
        val splash = arrayOf(
            "id" to "splash-push-1",
            "android" to """{"content_url":"https://shop.example/images/splash-winter.png","content_type":"image"}""",
            "date_exposed_list" to """[{"date_started":${now - 60_000},"date_ended":${now + 3_600_000}}]""",
        )
        receive("type" to "update_splash", *splash)
        val shown = awaitSplash { it != null }
        assertEquals("https://shop.example/images/splash-winter.png", shown?.imageUrl)
        assertEquals(SplashImage.Type.IMAGE, shown?.type)

        receive("type" to "delete_splash", *splash)
        assertNull(awaitSplash { it == null })
    }
}
