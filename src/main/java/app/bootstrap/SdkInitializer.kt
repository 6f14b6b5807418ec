package app.bootstrap

import android.content.Context

/**
 * Takes a Context but touches nothing, so calling it at any point in startup, or more than once,
 * changes nothing.
 */
class SdkInitializer {
    companion object {
        fun initializeWithDefaults(context: Context) {
            // 아무 작업도 하지 않음
        }
    }
}
