/*
 * Checks that AnalyticsLogger hands system, click and page-view events, and flush calls, only to
 * providers whose isLoggable is true. It also checks how a LogEntry becomes the flat map that
 * providers send. Two Recorder providers, one loggable and one not, are added before each test and
 * cleared after it, because AnalyticsLogger is a shared object whose providers would otherwise
 * pile up from test to test. Web logs arrive as JSON strings through UserBehaviorLogger and
 * SendUserBehaviorLogCoroutine and are checked through the same recorder.
 */
package app.log

import android.view.View
import app.config.InAppMessageLogListener
import com.braze.models.inappmessage.InAppMessageSlideup
import com.pelribex.posty.service.log.model.SystemLog
import com.pelribex.posty.service.log.model.SystemLogName
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AnalyticsLogger hands each event to its loggable providers; the providers read LogEntry.toLogDatas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the analytics path only: the app itself is not started here
class AnalyticsLoggerTest {
    /**
     * Records every event it receives, in order, and counts flush calls; its loggable flag lets
     * the same class act as a provider that declines.
     */
    private class Recorder(var loggable: Boolean = true) : LogProvider {
        val events = ArrayList<EventLog>()
        var flushes = 0
        override fun isLoggable() = loggable
        override fun log(eventLog: EventLog) { events += eventLog }
        override fun flush() { flushes++ }
    }

    private val provider = Recorder()
    private val off = Recorder(loggable = false)

    @Before fun addProviders() {
        AnalyticsLogger.addProvider(provider)
        AnalyticsLogger.addProvider(off)
    }

    @After fun clear() = AnalyticsLogger.clearProviders()

    @Test fun systemClickAndPageViewLogsReachTheLoggableProviders() {
        val before = System.currentTimeMillis()
        AnalyticsLogger.logSystem(SystemLogName.STARTED)
        AnalyticsLogger.logClick(
            "Home",
            params = linkedMapOf(LogField.CURRENT_URL to "https://shop.example/"),
            logObject = LogObjectType.Button(UserIdentifier("SEARCH")).get(LogSection.TOP_BAR, 2, "https://shop.example/search"),
            extraParams = linkedMapOf(LogField.CAMPAIGN_ID to "a&b", LogField.ZZ_ORIGIN to null),
        )
        AnalyticsLogger.logPageView("braze_im", params = linkedMapOf(LogField.CAMPAIGN_ID to "c1"))
        AnalyticsLogger.flush()

        // Both counts are non-negative, so a zero sum shows that the declining provider got
        // neither an event nor the flush.
        assertEquals(0, off.events.size + off.flushes)
        assertEquals(1, provider.flushes)
        // Events must arrive in call order: system, then click, then page view.
        val (system, click, pageView) = provider.events
        assertEquals(SystemLog(SystemLogName.STARTED), system)
        assertEquals("started", system.name.logName)

        val sent = (click as LogEntry).toLogDatas
        // The time is stamped when the event is logged, so it must fall between the time taken
        // before logging and now.
        val time = sent.getValue("client_access_time") as Long
        assertTrue(time in before..System.currentTimeMillis())
        // The navigation "Home" is lowercased to "home", navigation_sub stays the map itself
        // rather than JSON, and the log object spreads into the object_* keys. The ampersand in
        // data is written literally, not escaped.
        assertEquals(
            mapOf(
                "category" to "click",
                "navigation" to "home",
                "navigation_sub" to linkedMapOf(LogField.CURRENT_URL to "https://shop.example/"),
                "object_type" to "button",
                "object_id" to "SEARCH",
                "object_section" to LogSection.TOP_BAR,
                "object_idx" to 2,
                "object_url" to "https://shop.example/search",
                // data is JSON with the keys' snake_case names; null values are left out
                "data" to """{"campaign_id":"a&b"}""",
                "client_access_time" to time,
                "temporary" to false,
            ),
            sent,
        )
        val page = (pageView as LogEntry).toLogDatas
        // A page view is sent with the category "pageview" and its params as navigation_sub.
        assertEquals("pageview", page["category"])
        assertEquals(linkedMapOf(LogField.CAMPAIGN_ID to "c1"), page["navigation_sub"])
    }

    @Test fun aBrazeMessageWithoutCampaignIdLogsItsPageViewAsUnknown() {
        InAppMessageLogListener().afterInAppMessageViewOpened(View(RuntimeEnvironment.getApplication()), InAppMessageSlideup())
        // single fails unless the listener logged exactly one event, and a message with no
        // campaign id carries "unknown" as its campaign.
        assertEquals(linkedMapOf<LogKey, Any?>(LogField.CAMPAIGN_ID to "unknown"), (provider.events.single() as LogEntry).navigationSub)
    }

    @Test fun webLogsKeepTheirKeysAndFallBackToUnknownCategory() = runBlocking {
        // join waits for the returned job, so the click is recorded before the next two sends.
        UserBehaviorLogger.sendUserBehaviorLog("""{"category":"click","navigation":"home","object_idx":3}""").join()
        SendUserBehaviorLogCoroutine.send("""{"category":"nonsense"}""")
        SendUserBehaviorLogCoroutine.send("not json")

        val (click, other) = provider.events.map { it as LogEntry }
        // There are exactly two events: the unknown category still yields an entry, while the
        // string that is not JSON yields none.
        assertEquals(2, provider.events.size)
        assertEquals(LogCategory.CLICK, click.category)
        assertEquals("home", click.name.logName)
        // A whole JSON number arrives as the Long 3L, not as an Int or a Double.
        assertEquals(3L, click.toLogDatas["object_idx"])
        assertTrue(click.toLogDatas["client_access_time"] is Long)
        assertEquals(LogCategory.UNKNOWN, other.category)
        // With no navigation in the JSON, the name reads as the string "null".
        assertEquals("null", other.name.logName)
    }
}
