/*
 * Builds a SoundPool of up to ten streams, parses a JSON array of alias and url objects, and
 * starts a downloader whose callback loads each saved file into the pool and records its sound id
 * by alias. play looks the alias up: an unknown alias is queued for download and not played on
 * that call, while a known one plays and keeps its stream id so stop can halt it.
 */
package app.keyboard2

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import logging.IxmeRioLogger
import cloud.ixmerio.sdk.utils.IxmeRioSound
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap

class IxmeRioSoundManager(val context: Context, sounds: JSONArray) {

    companion object {
        const val TAG = "IxmeRioSoundManager"
    }

    private val soundPool: SoundPool
    /**
     * Written from the downloader's IO coroutine and read by play on the caller's thread.
     */
    private val soundIds = ConcurrentHashMap<String, Int>()
    private val streamIds = HashMap<String, Int>()
    private val downloader: IxmeRioSoundDownloader
    private val sounds = ArrayList<IxmeRioSound>()
    init {
        val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        soundPool = SoundPool.Builder().setAudioAttributes(audioAttributes).setMaxStreams(10).build()
        for (i in 0..<sounds.length()) {
            val sound = sounds.getJSONObject(i)
            // getString throws JSONException when alias or url is missing, which aborts
            // construction.
            val alias = sound.getString("alias")
            val url = sound.getString("url")
            this.sounds.add(IxmeRioSound(alias, url))
        }
        downloader = IxmeRioSoundDownloader(context, this.sounds) { alias, file ->
            soundIds.put(alias, soundPool.load(file, 1))
        }
        downloader.start()
    }

    fun play(alias: String, url: String) {
        IxmeRioLogger.debug("playSound >> alias=$alias, url=$url")
        val soundId = soundIds[alias]
        if (soundId == null) {
            downloader.download(IxmeRioSound(alias, url))
        } else {
            // Plays at half volume on both channels, with priority 1, no looping and normal rate;
            // a replay of the same alias replaces the stored stream id.
            val streamId = soundPool.play(soundId, 0.5f, 0.5f, 1, 0, 1f)
            streamIds.put(alias, streamId)
        }
    }


    fun release() {
        soundPool.release()
    }

    fun stop(alias: String) {
        val streamId = streamIds[alias]
        if (streamId != null) {
            soundPool.stop(streamId)
            streamIds.remove(alias)
        }
    }
}
