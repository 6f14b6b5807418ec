package app.main2

import android.content.Context
import android.content.SharedPreferences
import app.util.PrefsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Holds the app's default SharedPreferences, built once from the Context that Koin supplies when
 * the object is first used.
 */
object IxmerioDefaultPrefs : KoinComponent {

    val default: SharedPreferences = PrefsHelper.defaultPrefs(get<Context>())

}
