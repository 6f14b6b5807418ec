package resource

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads app resources outside an Activity, from the context Koin holds (registered in contextModule).
 */
class ResourceProvider(private val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
