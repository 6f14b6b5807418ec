package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** Told when the SDK mutes or unmutes the player (IxmeRio.mute / unmute). */
@Keep
interface OnAudioMuteListener {
    fun onMute()

    fun onUnmute()
}
