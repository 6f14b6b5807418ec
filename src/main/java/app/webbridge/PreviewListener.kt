package app.webbridge

import android.content.Context

/** What the overlay preview reports: a tap on the preview of a campaign, and its closing. */
interface PreviewListener {
    fun onTouched(context: Context, campaignKey: String)
    fun onClose()
}
