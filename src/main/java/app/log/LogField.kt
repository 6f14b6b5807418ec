package app.log

import java.util.Locale

/**
 * The fields of a log entry and of its parameter maps, logged in snake_case (OBJECT_ID -> object_id).
 */
enum class LogField : LogKey {
    CATEGORY,
    NAVIGATION,
    NAVIGATION_SUB,
    OBJECT_TYPE,
    OBJECT_ID,
    OBJECT_SECTION,
    OBJECT_IDX,
    OBJECT_URL,
    DATA,
    CLIENT_ACCESS_TIME,
    TEMPORARY,
    CAMPAIGN_ID,
    LINK,
    TAB,
    ZZ_ORIGIN,
    PAGE_URL,
    BROWSER_TYPE,
    CURRENT_URL,
    ;

    override val logName: String
        get() = name.lowercase(Locale.US)
}
