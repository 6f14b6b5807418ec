package app.config

import java.util.Locale

object EnvironmentCompanion {
    // The first entry whose lower-cased name is "production", otherwise UNKNOWN.
    fun current(): AppEnvironment {
        // Locale.US keeps the lower-casing the same whatever the device locale is.
        return AppEnvironment.values().firstOrNull { it.name.lowercase(Locale.US) == "production" }
            ?: AppEnvironment.UNKNOWN
    }
}
