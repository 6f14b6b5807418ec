package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/** Whether a live video is wider than tall (LANDSCAPE) or not (PORTRAIT). */
@Keep
enum class IxmeRioPlayerLiveOrientation {
    LANDSCAPE,
    PORTRAIT
}
