package com.pelribex.posty.push

import com.pelribex.posty.AppWork
import com.pelribex.posty.AppWork.awaitUntil
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.pelribex.posty.AppHostRunner
import app.main2.IxmerioDefaultPrefs
import standin.ShopServer

/** A new FCM token: registered for the signed-in user, subscribed to the silent-push topic once, handed to Airbridge. */
@RunWith(AppHostRunner::class)
class FcmTokenTest {
    @Before fun server() {
        ShopServer.start()
        ShopServer.reset()
        IxmerioDefaultPrefs.default.edit().clear().commit()
        AppWork.logIn()
    }

    private fun newToken(token: String) {
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onNewToken(token)
        // The children of the service scope's Job are polled until none is active, so the requests
        // the token started have gone out before any check of the server.
        awaitUntil("the service's jobs end") { service.serviceScope.coroutineContext[Job]!!.children.none { it.isActive } }
    }

    private fun tokens(operation: String) = ShopServer.requests(operation).map { it["input"].asJsonObject["fcm_registration_token"].asString }

    @Test fun newTokenIsRegisteredSubscribedToTheSilentPushTopicOnceAndHandedToAirbridge() {
        newToken("token-1")
        // The subscription is awaited on its own, beyond the service's jobs, before the recorded
        // requests are compared.
        awaitUntil("the token is subscribed") { tokens("SubscribeFcmRegistrationTokenToTopic").isNotEmpty() }
        assertEquals(listOf("token-1"), tokens("UpdateFcmRegistrationToken"))
        assertEquals("SILENT_PUSH", ShopServer.requests("SubscribeFcmRegistrationTokenToTopic")[0]["input"].asJsonObject["topic"].asString)
        assertEquals("token-1", AppWork.posty.getSharedPreferences("airbridge-stand-in", 0).getString("push_token", null))

        // Giving token-1 again adds no request: the lists below hold each token once, so the
        // repeat is dropped before the server is called.
        newToken("token-1")
        newToken("token-2")
        awaitUntil("the new token is subscribed") { tokens("SubscribeFcmRegistrationTokenToTopic").size == 2 }
        assertEquals(listOf("token-1", "token-2"), tokens("UpdateFcmRegistrationToken"))
        assertEquals(listOf("token-1", "token-2"), tokens("SubscribeFcmRegistrationTokenToTopic"))
    }
}
