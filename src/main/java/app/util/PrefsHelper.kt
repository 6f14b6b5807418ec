/*
 * Writes string and boolean values under PreferenceKey names into a SharedPreferences file. Each
 * write is its own edit, which the KTX edit helper applies asynchronously.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.main2.PreferenceKey

object PrefsHelper {
    /**
     * The same file that PreferenceManager.getDefaultSharedPreferences opens.
     */
    fun defaultPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * A null value removes the key.
     */
    fun set(prefs: SharedPreferences, key: PreferenceKey, value: String?) {
        prefs.edit { putString(key.key, value) }
    }

    /**
     * Unlike the String overload, this has no null case; false is stored as a value, not removed.
     */
    fun set(prefs: SharedPreferences, key: PreferenceKey, value: Boolean) {
        prefs.edit { putBoolean(key.key, value) }
    }
}
