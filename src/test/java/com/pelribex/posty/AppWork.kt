package com.pelribex.posty

import app.network.ZibetCookieJar
import kotlinx.coroutines.job
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** What the push, foreground and attribution tests share: a signed-in user, and waiting for the app's work. */
object AppWork {
    const val USER = "5f0c1a7e-3b2d-4c8e-9a61-2d7f0e4b9c13"

    val posty: Posty get() = RuntimeEnvironment.getApplication() as Posty

    /** Signs the user in as the shop's login reply does: its ZIBETID cookie reaches the app's cookie jar. */
    fun logIn(uuid: String = USER) {
        val url = "https://shop.example/".toHttpUrl()
        ZibetCookieJar.saveFromResponse(url, listOf(Cookie.parse(url, "ZIBETID=$uuid.session; Path=/")!!))
        awaitUntil("the user is signed in") { ZibetCookieJar.userId.value == uuid }
    }

    /** Runs the main looper, letting the app's other threads and the server answer, until [done] holds. */
    fun awaitUntil(what: String, done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out waiting until $what", done())
    }

    /** Waits until every job launched on Posty's scope has ended. */
    fun settle() = awaitUntil("Posty's jobs end") { posty.appScope.coroutineContext.job.children.none { it.isActive } }
}
