package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/** Loads a notification image. */
object BitmapLoader {
    /**
     * Downloads [url] and decodes it on the calling thread (FCM delivers messages off the main thread);
     * null when the download or the decoding fails.
     */
    fun generate(url: String): Bitmap? = runCatching {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    }.getOrNull()
}
