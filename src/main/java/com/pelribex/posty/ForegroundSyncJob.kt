package com.pelribex.posty

import app.network.ZibetCookieJar
import app.ui.LiveDataUtils.ignoreFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Syncs with the server on each return to the foreground: the silent-push topic with the stored FCM token, the
 * Airbridge data of the logged-in user and the cart count. A failure of one step does not stop the others.
 */
class ForegroundSyncJob(val posty: Posty) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { posty.subscribeSilentPushTopicIfNeeded() }.ignoreFailure()
        ZibetCookieJar.userId.value?.let { userId -> runCatching { posty.updateAirbridgeDataIfNeeded(userId) }.ignoreFailure() }
        runCatching { posty.updateCartItemCount() }.ignoreFailure()
    }
}
