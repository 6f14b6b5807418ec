package ixmerio.shorts

import app.config.StringRes
import cloud.ixmerio.sdk.IxmeRio
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import com.pelribex.posty.AppHostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.ShopServer

/** The live SDK's short-form configuration, fetched with the access key that the app's start sets. */
@RunWith(AppHostRunner::class)
class ShortsConfigHolderTest {

    @Test fun configurationIsFetchedOnceForTheAccessKeyAndNeedsOne() = runBlocking {
        ShopServer.start()
        ShopServer.reset()
        ShortsConfigHolder.clearShortsConfig()

        val config = ShortsConfigHolder.getSafeShortsConfig()
        assertEquals("https://www.player.example/v1/posty/shortform", config.safeApiEndpoint)
        assertEquals(200, config.sdk!!.previewMaxSize)
        assertEquals(3, config.sdk!!.detailApiInitializeCount) // not in the answer
        // The same instance comes back, and the single recorded request below confirms that the
        // second call never reached the server.
        assertSame(config, ShortsConfigHolder.getSafeShortsConfig())
        val key = RuntimeEnvironment.getApplication().getString(StringRes.ixmerio_access_key)
        assertEquals(listOf(key), ShopServer.requests("shorts-config").map { it["ak"].asString })

        // An unknown key is refused; without a key the holder throws, even with a cached configuration.
        ShortsConfigHolder.clearShortsConfig()
        IxmeRio.setAccessKey("unknown-key")
        val refused = runCatching { ShortsConfigHolder.getSafeShortsConfig() }.exceptionOrNull()
        assertEquals("The short-form settings could not be loaded.", (refused as IxmeRioCommonError).message)
        IxmeRio.setAccessKey(key)
        // This refills the cache with the valid key. The failure that follows with a null key
        // therefore shows that the key is checked before the cache is used.
        ShortsConfigHolder.getSafeShortsConfig()
        IxmeRio.setAccessKey(null)
        val error = runCatching { ShortsConfigHolder.getSafeShortsConfig() }.exceptionOrNull()
        assertEquals("AccessKey is null", (error as IxmeRioCommonError).message)
    }
}
