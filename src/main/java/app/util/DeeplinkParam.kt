package app.util

import java.util.Locale

/**
 * The query parameters of a deep link; links carry the lowercased name.
 */
enum class DeeplinkParam {
    URL,
    MAIN_TAB_ID,
    SUB_TAB_ID,
    BROWSER_TYPE,
    ZZ_ORIGIN,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)
}
