package app.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Hands a link that the app does not open itself to another app.
 */
object ExternalLinkLauncher {
    /**
     * Does nothing when no installed app takes the link.
     */
    fun startActivityForUrl(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
