package app.util

import java.util.Locale

/**
 * The first path segment of an open deep link; links carry the lowercased name.
 */
enum class DeeplinkPath {
    PAGE,
    MAIN,
    NOTIFICATION,
    BROWSER,
    DEV_SETTING,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)
}
