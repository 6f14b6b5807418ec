package app.util

import java.util.Locale

/**
 * The last path segment of an open/notification deep link; links carry the lowercased name.
 */
enum class DeeplinkNotificationPath {
    APP_SETTINGS,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)
}
