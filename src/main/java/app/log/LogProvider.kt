package app.log

/**
 * An analytics destination added to AnalyticsLogger.
 */
interface LogProvider {
    fun isLoggable(): Boolean
    fun log(eventLog: EventLog)
    fun flush()
}
