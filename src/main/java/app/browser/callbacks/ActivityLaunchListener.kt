package app.browser.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * Dialog button that leaves for a system screen: kind 5 opens the store page of the Android System
 * WebView (shown when no WebView is usable), kind 6 opens this app's settings (permissions denied for good).
 */
class ActivityLaunchListener(
    private val activity: Activity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = when (kind) {
            5 -> Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.webview"))
            else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        }
        runCatching { activity.startActivity(intent) }
    }
}
