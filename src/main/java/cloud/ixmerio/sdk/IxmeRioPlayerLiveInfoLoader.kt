package cloud.ixmerio.sdk

import android.net.Uri
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import com.google.gson.Gson
import logging.IxmeRioLogger
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads the live information (stream URLs, aspect ratio) of the preview's campaign from the player
 * host; null when it cannot be loaded, so the preview waits for the page's SET_LIVE_STREAM_URL.
 * Runs on an IO thread.
 */
internal class IxmeRioPlayerLiveInfoLoader(private val preview: IxmeRioPreview) {

    fun invoke(): IxmeRioPlayerLiveResponse? = try {
        val url = Uri.parse(LIVE_INFO_URL).buildUpon()
            .appendQueryParameter("ak", preview.accessKey)
            .appendQueryParameter("ck", preview.campaignKey)
            .build().toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) null
            else connection.inputStream.reader().use { Gson().fromJson(it, IxmeRioPlayerLiveResponse::class.java) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        IxmeRioLogger.error(e)
        null
    }

    companion object {
        const val LIVE_INFO_URL = "https://www.player.example/v1/live-info"
    }
}
