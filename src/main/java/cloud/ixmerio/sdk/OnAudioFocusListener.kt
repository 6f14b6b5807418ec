package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** Set by a host that handles the player's audio focus itself (IxmeRio.setSoundFocusHandling). */
@Keep
interface OnAudioFocusListener
