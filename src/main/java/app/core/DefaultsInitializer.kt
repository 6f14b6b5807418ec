/*
 * Offers a companion initializer that takes a Context and performs no work.
 */
package app.core

import android.content.Context

class DefaultsInitializer {
    companion object {
        fun initializeWithDefaults(context: Context) {
            // Intentionally does nothing.
        }
    }
}
