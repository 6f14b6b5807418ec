package provider

import app.log.CrashlyticsLogger
import app.log.EventLog
import app.log.LogProvider
import java.util.Locale

/**
 * Leaves each event as a Crashlytics breadcrumb, so a crash report shows what the user did before it.
 */
class CrashlyticsLogProvider : LogProvider {
    override fun isLoggable(): Boolean = true

    override fun log(eventLog: EventLog) {
        val parameters = eventLog.parameters?.takeIf { it.isNotEmpty() }?.entries?.joinToString(prefix = " ") { (key, value) -> "${key.logName}=$value" }.orEmpty()
        CrashlyticsLogger.log("[${eventLog.category.name.lowercase(Locale.US)}] ${eventLog.name.logName}$parameters")
    }

    override fun flush() {}
}
