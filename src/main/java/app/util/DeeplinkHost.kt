package app.util

import java.util.Locale

/**
 * The host of an app-scheme deep link; links carry the lowercased name.
 */
enum class DeeplinkHost {
    OPEN,
    ACTION,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)
}
