/*
 * Builds DevSettingActivity fully set up and checks the URL rows, the rows hidden in the
 * production build, copying the UUID on tap with a toast, and closing from the up arrow.
 */
package com.pelribex.posty.presentation.ui.dev_setting

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.pelribex.posty.AppHostRunner
import com.pelribex.posty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Developer settings as the production build shows them: ids and URLs, copy on tap, up arrow closes. */
@RunWith(AppHostRunner::class)
class DevSettingActivityTest {
    @Test fun showsIdsAndUrlsCopiesOnTapAndClosesOnUp() {
        val activity = Robolectric.buildActivity(DevSettingActivity::class.java).setup().get()
        // Idles the main looper so work posted during setup has filled the text views.
        ShadowLooper.idleMainLooper()
        val text = { id: Int -> activity.findViewById<TextView>(id) }
        assertTrue(text(R.id.tvApiBaseUrl).text.startsWith("API base URL: https://"))
        assertTrue(text(R.id.tvMainWebUrl).text.startsWith("Main web URL: https://"))
        // PRODUCTION hides the push and Braze ids and the server environment editor
        listOf(R.id.tvFcmToken, R.id.tvBrazeDeviceId, R.id.tvBrazeAlias, R.id.vgServerEnvName)
            .forEach { assertEquals(View.GONE, activity.findViewById<View>(it).visibility) }

        text(R.id.tvUuid).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold the bare value, without the label prefix the view shows.
        assertEquals(text(R.id.tvUuid).text.removePrefix("UUID: "), clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        // A fake menu item carrying android.R.id.home, the id the up arrow sends.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }
}
