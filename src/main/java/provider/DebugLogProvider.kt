package provider

import app.log.EventLog
import app.log.LogEntry
import app.log.LogProvider
import com.orhanobut.logger.Logger

/**
 * Debug output of each event through the app's Logger (the adapter Posty adds decides whether it is printed).
 */
object DebugLogProvider : LogProvider {
    override fun isLoggable(): Boolean = true

    override fun log(eventLog: EventLog) {
        val values: Any? = if (eventLog is LogEntry) eventLog.toLogDatas else eventLog.parameters
        Logger.t("AnalyticsLogger").d("%s %s %s", eventLog.category, eventLog.name.logName, values)
    }

    override fun flush() {}
}
