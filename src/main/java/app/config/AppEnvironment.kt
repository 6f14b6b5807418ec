package app.config

/**
 * The server environment the app talks to; EnvironmentCompanion.current() picks it.
 */
enum class AppEnvironment {
    DEV,
    PRODUCTION,
    UNKNOWN,
}
