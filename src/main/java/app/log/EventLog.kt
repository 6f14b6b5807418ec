package app.log

/**
 * One analytics event, handed by AnalyticsLogger to every provider.
 */
interface EventLog {
    val name: LogName
    val parameters: LinkedHashMap<LogKey, Any?>?
    val category: LogCategory
}
