/*
 * Sends analytics events to every registered LogProvider whose isLoggable returns true at call
 * time, and flush does the same with buffered output. Each log-prefixed helper wraps a navigation
 * string in StringLogName, builds the matching log model and sends it through log, so it goes
 * through the same provider checks.
 */
package app.log

import com.pelribex.posty.service.log.model.ClickLog
import com.pelribex.posty.service.log.model.DeeplinkLog
import com.pelribex.posty.service.log.model.ImpressionLog
import com.pelribex.posty.service.log.model.PageViewLog
import com.pelribex.posty.service.log.model.PtrLog
import com.pelribex.posty.service.log.model.StringLogName
import com.pelribex.posty.service.log.model.SystemLog
import com.pelribex.posty.service.log.model.SystemLogName
import com.pelribex.posty.service.log.model.WebUserBehaviorLog
import com.pelribex.posty.util.DeepLinkSource
import java.util.Locale

object AnalyticsLogger {
    /**
     * Kept in insertion order, so providers receive each event in the order they were added; no
     * single provider can be removed, and only clearProviders empties the list.
     */
    private val providers = ArrayList<LogProvider>()

    /**
     * Duplicates are not rejected, so adding the same provider twice makes it receive every event
     * twice.
     */
    fun addProvider(provider: LogProvider) = providers.add(provider)
    fun clearProviders() = providers.clear()

    @JvmStatic
    fun log(eventLog: EventLog) {
        for (provider in providers) {
            // isLoggable is asked again for every event, so a provider can be switched on or off
            // between calls without being registered again.
            if (provider.isLoggable()) {
                // Normalized copy of the parameters; it is built but not passed on.
                eventLog.parameters?.mapValues { (_, value) ->
                    when (value) {
                        is LogName -> value.logName
                        is Enum<*> -> value.toString().lowercase(Locale.US)
                        else -> value
                    }
                }

                provider.log(eventLog)
            }
        }
    }

    @JvmStatic
    fun flush() {
        for (provider in providers) {
            // A provider that is not loggable at flush time is skipped, even if it received events
            // earlier.
            if (provider.isLoggable())
                provider.flush()
        }
    }

    /**
     * These helpers leave the category to the log's default; params become the log's
     * navigationSub and extraParams its data.
     */
    @JvmStatic
    @JvmOverloads
    fun logClick(
        navigation: String,
        params: LinkedHashMap<LogKey, Any?>? = null,
        logObject: LogObject,
        extraParams: LinkedHashMap<LogKey, Any?>? = null
    ) = log(ClickLog(StringLogName(navigation), navigationSub = params, logObject = logObject, data = extraParams))

    /**
     * The source's lowerCased() value becomes the log name, and LinkType.get derives the log
     * object from the deeplink URL; no extra data map is attached.
     */
    @JvmStatic
    @JvmOverloads
    fun logDeeplink(
        source: DeepLinkSource,
        params: LinkedHashMap<LogKey, Any?>? = null,
        deeplink: String,
    ) = log(
        DeeplinkLog(
            StringLogName(source.lowerCased()), navigationSub = params, logObject = LinkType.get(
                url = deeplink
            )
        )
    )


    @JvmStatic
    @JvmOverloads
    fun logImpression(
        navigation: String,
        params: LinkedHashMap<LogKey, Any?>? = null,
        logObjectRepresentable: LogObject,
        extraParams: LinkedHashMap<LogKey, Any?>? = null
    ) = log(ImpressionLog(StringLogName(navigation), navigationSub = params, logObject = logObjectRepresentable, data = extraParams))


    /**
     * Page views and pull-to-refresh logs carry no log object.
     */
    @JvmStatic
    @JvmOverloads
    fun logPageView(
        navigation: String,
        params: LinkedHashMap<LogKey, Any?>? = null,
        extraParams: LinkedHashMap<LogKey, Any?>? = null
    ) = log(PageViewLog(StringLogName(navigation), navigationSub = params, data = extraParams))

    @JvmStatic
    @JvmOverloads
    fun logPtr(
        navigation: String,
        params: LinkedHashMap<LogKey, Any?>? = null,
        extraParams: LinkedHashMap<LogKey, Any?>? = null
    ) = log(PtrLog(StringLogName(navigation), navigationSub = params, data = extraParams))

    /**
     * Unlike the other helpers, the name is a SystemLogName used as is, not wrapped in
     * StringLogName.
     */
    @JvmStatic
    @JvmOverloads
    fun logSystem(name: SystemLogName, params: LinkedHashMap<LogKey, Any?>? = null) = log(SystemLog(name, params))

    /**
     * Keys here are plain strings rather than LogKey, and the whole map goes to
     * WebUserBehaviorLog.
     */
    @JvmStatic
    fun logWebUserBehaviorLog(
        logs: LinkedHashMap<String, Any?>
    ) = log(WebUserBehaviorLog(logs))
}
