package app.log

/**
 * The category of a log event; logged as the lowercased name (see LogEntry.toLogDatas).
 */
enum class LogCategory {
    CLICK,
    DEEPLINK,
    GROUP,
    IMPRESSION,
    PAGEVIEW,
    PTR,
    SYSTEM,
    UNKNOWN,
}
