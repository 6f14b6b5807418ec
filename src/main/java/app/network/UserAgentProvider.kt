/*
 * Builds user-agent strings: one from device model and Android release for app requests, one
 * appending the app tag to the WebView default.
 */
package app.network

import android.content.Context
import android.os.Build
import android.webkit.WebSettings

object UserAgentProvider {
    fun getApplicationUserAgent(): String {
        return "Posty/3.8.0" + " (${Build.MODEL}; Android ${Build.VERSION.RELEASE})"
    }

    fun getWebViewUserAgent(context: Context): String {
        return "${WebSettings.getDefaultUserAgent(context)} Posty/3.8.0"
    }
}
