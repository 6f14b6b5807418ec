package com.pelribex.posty

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import app.config.DeepLinkAttributionListener
import app.main2.AppMetadataLoader
import app.main2.IxmerioDefaultPrefs
import app.main2.PreferenceKey
import com.pelribex.posty.AppWork.awaitUntil
import com.pelribex.posty.AppWork.posty
import com.pelribex.posty.presentation.ui.main.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import standin.ShopServer

/**
 * Coming back to the foreground: the sync with the server, the refresh timer, and the reset after a long absence. The
 * app's clock (AppMetadataLoader's System.currentTimeMillis) is the device's, which the test moves on.
 */
@RunWith(AppHostRunner::class)
@Config(instrumentedPackages = ["app.main2"])
class ForegroundTest {
    @Before fun server() {
        ShopServer.start()
        ShopServer.reset()
        IxmerioDefaultPrefs.default.edit().clear().commit()
    }

    /** The main screen comes up (the host lists its task, as a device does) and the app is in the foreground. */
    private fun startMain(): ActivityController<MainActivity> {
        shadowOf(posty.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(ShadowAppTask.newInstance().also {
            Shadow.extract<ShadowAppTask>(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply { baseActivity = ComponentName(posty, MainActivity::class.java) })
        }))
        awaitUntil("the metadata is loaded") { GlobalContext.get().get<AppMetadataLoader>().isInitialized }
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(posty)).setup().also { AppWork.settle() }
    }

    private fun calls(operation: String) = ShopServer.requests(operation).size

    @Test fun comingToTheForegroundSyncsWithTheServerAndStartsTheRefreshTimer() {
        AppWork.logIn()
        AppWork.settle()
        IxmerioDefaultPrefs.default.edit().putString(PreferenceKey.FCM_TOKEN.key, "token-1").commit()
        ShopServer.failNext("SetUserAttribute") // a new Airbridge id arrives while the server is down: the foreground sends it
        DeepLinkAttributionListener(posty).invoke("airbridge-2")
        AppWork.settle()
        val attributeCalls = calls("SetUserAttribute")

        startMain()
        awaitUntil("the foreground sync reaches the server") {
            calls("UpdateUserAppNotiStatus") == 1 && calls("UpdateUserNotificationSeenDate") == 1 && calls("GetCartItemsCount") == 1
        }
        assertEquals("token-1", ShopServer.requests("SubscribeFcmRegistrationTokenToTopic").single()["input"].asJsonObject["fcm_registration_token"].asString)
        awaitUntil("the Airbridge id is sent") { calls("SetUserAttribute") == attributeCalls + 1 }
        val attributes = ShopServer.requests("SetUserAttribute").last()["input"].asJsonObject
        assertEquals(AppWork.USER, attributes["user_uuid"].asString)
        assertEquals("airbridge-2", attributes["airbridge_id"].asString)

        val metadataCalls = calls("Metadata")
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS)
        awaitUntil("the refresh timer fetches the metadata") { calls("Metadata") == metadataCalls + 1 }
    }

    /** Leaves the app for [away], as the person pressing home and coming back; the main screen it starts anew, if any. */
    private fun awayAndBack(main: ActivityController<MainActivity>, away: Duration): Intent? {
        main.pause().stop()
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS) // the process counts as stopped 700 ms after its last activity
        ShadowSystemClock.advanceBy(away)
        shadowOf(posty).clearNextStartedActivities()
        main.restart().resume()
        AppWork.settle() // also the metadata refresh that coming back starts, which sets the server-time offset anew
        return shadowOf(posty).nextStartedActivity
    }

    @Test fun mainScreenStartsAnewOnlyAfterMoreThanTheResetInterval() {
        val main = startMain()
        assertNull(awayAndBack(main, Duration.ofSeconds(1800)))

        val restarted = awayAndBack(main, Duration.ofSeconds(1800).plusMillis(1))
        assertEquals(MainActivity::class.java.name, restarted?.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restarted!!.flags)
    }
}
