package com.pelribex.posty

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import standin.ShopServer

/**
 * "Start the app" under Robolectric: `mvn -q test -Dtest=LaunchApp [-Dposty.url=<link>]`, with the stand-in server.
 * Does the host's part only: Robolectric creates the Application from the manifest; this starts the launcher
 * activity (or first hands the link to the app as a VIEW intent, as a tap on a link would), follows every
 * activity that the app starts and prints each screen a person would see.
 */
@RunWith(AppHostRunner::class)
class LaunchApp {
    @Test fun launch() {
        ShopServer.start()
        val app = RuntimeEnvironment.getApplication()
        println("== application ${app.javaClass.name}")
        val link = System.getProperty("posty.url")?.takeIf { it.isNotBlank() }
        val first = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }.setPackage(app.packageName)
        var next: Intent? = first
        val shown = mutableListOf<Activity>()
        while (next != null && shown.size < 10) {
            val info = app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?: app.packageManager.queryIntentActivities(next, 0).firstOrNull()?.activityInfo
                ?: error("no activity of the app handles $next")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<out Activity>
            val activity = Robolectric.buildActivity(cls, next).setup().visible().get()
            shown += activity
            next = settle(activity)
            print(activity)
        }
    }

    /** Lets the app's work run (delayed posts on the main looper, its network threads) until it starts another activity. */
    private fun settle(activity: Activity): Intent? {
        repeat(50) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            answerPermissionRequest(activity)
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null && started.`package` != "org.robolectric.permissioncontroller") return started
            Thread.sleep(100)
        }
        return null
    }

    private val answered = mutableListOf<Any>()

    /** The host's permission dialog: the person allows what the app asks for. */
    private fun answerPermissionRequest(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request in answered) return
        answered += request
        println("== permission dialog: ${request.requestedPermissions.joinToString()} -> allowed")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_GRANTED })
    }

    private var toastsShown = 0

    private fun print(activity: Activity) {
        println("== ${activity.javaClass.name} title='${activity.title}'${if (activity.isFinishing) " (finishing)" else ""}")
        dump(activity.window.decorView, "")
        if (ShadowToast.shownToastCount() > toastsShown) println("== toast '${ShadowToast.getTextOfLatestToast()}'")
        toastsShown = ShadowToast.shownToastCount()
    }

    private fun dump(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = if ((v.id ushr 24) in 1..0x7f) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val extra = when (v) {
            is TextView -> v.text?.takeIf { it.isNotEmpty() }?.let { " text='$it'" } ?: ""
            is WebView -> " url=${shadowOf(v).lastLoadedUrl}"
            is TabLayout -> " tabs=${(0 until v.tabCount).map { v.getTabAt(it)?.text }} selected=${v.selectedTabPosition}"
            else -> ""
        }
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$extra")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
