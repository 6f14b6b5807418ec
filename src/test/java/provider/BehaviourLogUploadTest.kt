package provider

import android.app.Application
import app.log.AnalyticsLogger
import app.log.LogObjectType
import app.log.SendUserBehaviorLogCoroutine
import app.log.UserIdentifier
import app.network.RestApi
import app.network.TokenInterceptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelribex.posty.data.repository.LogSendRepositoryImpl
import com.pelribex.posty.domain.repository.LogSendRepository
import com.pelribex.posty.service.log.model.SystemLogName
import config.ProviderConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.LogRepository
import standin.ShopServer
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

/** Behaviour logs through AnalyticsLogger and BehaviorLogProvider, uploaded as deflated JSON batches to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BehaviourLogUploadTest {
    private val remote = LogSendRepositoryImpl(RestApi(TokenInterceptor()))

    @Before fun setUp() {
        ShopServer.start()
        ShopServer.reset()
    }

    @After fun tearDown() = AnalyticsLogger.clearProviders()

    @Test fun loggedEventsAreUploadedAsOneBatchOnFlush() = runBlocking {
        AnalyticsLogger.addProvider(BehaviorLogProvider(providerConfig = ProviderConfig(), repository = LogRepository(remote)))

        AnalyticsLogger.logSystem(SystemLogName.STARTED)
        AnalyticsLogger.logClick("home", logObject = LogObjectType.Button(UserIdentifier("cart")).get())
        // A log from the web side joins the same batch, after the two app events.
        SendUserBehaviorLogCoroutine.send("""{"category":"click","navigation":"web_home","object_id":"banner-1"}""")
        // Nothing is sent before the flush, because three events do not fill a batch under the
        // default ProviderConfig.
        assertEquals(0, ShopServer.behaviourLogs().size)

        AnalyticsLogger.flush()

        val batch = awaitBatches(1).single()
        // Events keep their logging order, shown here as category/navigation pairs.
        assertEquals(listOf("system/started", "click/home", "click/web_home"), batch.map { "${it["category"].asString}/${it["navigation"].asString}" })
        assertEquals("cart", batch[1]["object_id"].asString)
        assertEquals("banner-1", batch[2]["object_id"].asString)
    }

    @Test fun aFullBatchIsUploadedWithoutWaitingForAFlush() {
        AnalyticsLogger.addProvider(BehaviorLogProvider(providerConfig = ProviderConfig(batchSize = 2), repository = LogRepository(remote)))

        AnalyticsLogger.logPageView("first")
        // The pause leaves time for an upload to happen if one event were enough. The zero count
        // therefore shows that the first page view waited for the second.
        Thread.sleep(300)
        assertEquals(0, ShopServer.behaviourLogs().size)
        AnalyticsLogger.logPageView("second")

        assertEquals(listOf("first", "second"), awaitBatches(1).single().map { it["navigation"].asString })
    }

    @Test fun aFailedBatchIsKeptAndSentWithTheNextOne() = runBlocking {
        val attempts = AtomicInteger()
        val flaky = object : LogSendRepository {
            override suspend fun sendLog(apiUrl: String, byteArray: ByteArray) {
                // Only the first call fails; every later call goes on to the real repository.
                if (attempts.getAndIncrement() == 0) throw IOException("offline")
                remote.sendLog(apiUrl, byteArray)
            }
        }
        val repository = LogRepository(flaky)
        AnalyticsLogger.addProvider(BehaviorLogProvider(providerConfig = ProviderConfig(), repository = repository))

        AnalyticsLogger.logPageView("first")
        AnalyticsLogger.flush()
        // The test waits for the failed attempt before logging again, so the retry carries both
        // events in one batch.
        await { attempts.get() == 1 }
        AnalyticsLogger.logPageView("second")
        AnalyticsLogger.flush()

        val batch = awaitBatches(1).single()
        assertEquals(listOf("first", "second"), batch.map { it["navigation"].asString })
        assertEquals(2, attempts.get())
        // Nothing stays buffered once the combined batch has been uploaded.
        assertEquals(0, repository.size)
    }

    private fun awaitBatches(count: Int): List<List<JsonObject>> {
        var batches = emptyList<String>()
        // Keeps the last polled list, then parses each batch's text as a JSON array of objects.
        await { ShopServer.behaviourLogs().also { batches = it }.size >= count }
        return batches.map { text -> JsonParser.parseString(text).asJsonArray.map { it.asJsonObject } }
    }

    private fun await(condition: () -> Boolean) {
        // Polls every 50 ms for up to 10 seconds, then fails through check with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }
}
