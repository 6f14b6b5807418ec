package app.ui2

import app.resources.DebugSettings

/**
 * Rethrows [exception] when debug mode is enabled, otherwise suppresses it.
 */
fun throwIfDebug(exception: Exception) {
    // Outside debug mode the exception is dropped silently and the caller carries on.
    if (DebugSettings.INSTANCE.isDebugMode) throw exception
}
