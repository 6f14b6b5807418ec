/*
 * Parses an app-scheme URI on the action host into a typed ActionLink of path type plus command,
 * and returns null whenever any part fails to match.
 */
package app.deeplink

import android.net.Uri
import app.config.StringRes
import app.resources.AppResources
import app.util.DeeplinkHost
import java.util.Locale

data class ActionLink(
    val type: ActionType,
    val command: Command
) {
    companion object {
        @JvmStatic
        fun parse(urlString: String): ActionLink? {
            return parse(Uri.parse(urlString))
        }

        @JvmStatic
        fun parse(uri: Uri): ActionLink? {
            val scheme: String = AppResources.resourceProvider.getString(StringRes.app_scheme)
            if (uri.scheme != scheme) return null
            if (uri.host != DeeplinkHost.ACTION.lowerCased()) return null

            val paths: List<String> = uri.pathSegments
            // Both a type segment and a command segment are required; any further segments are
            // ignored.
            if (paths.size < 2) return null

            // An unknown type name becomes null instead of throwing, so it falls into the else
            // branch below.
            val type: ActionType? = try {
                ActionType.valueOf(paths.first().uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }

            val commandName: String = paths[1].lowercase(Locale.US)
            val command: Command? = when (type) {
                ActionType.NOTIFICATION -> ActionCommand.parse(commandName)
                else -> null
            }

            // type is non-null here because command is only set in the NOTIFICATION branch.
            return command?.let { ActionLink(type!!, it) }
        }
    }
}
