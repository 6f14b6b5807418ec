/*
 * Holds a live player's stream URLs and aspect ratio, and derives the video's orientation from
 * that ratio.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerLiveResponse(
    val campaignId: String?,
    val liveUrl: String?,
    val previewLiveUrl: String?,
    val videoAspectRatio: String?,
    val startHorizontalViewOnLandscapeVideo: Boolean?
) {
    fun getOrientation(): IxmeRioPlayerLiveOrientation? {
        // Non-numeric parts are dropped. "16:9" gives [16, 9] and LANDSCAPE, "9:16" or "1:1" gives
        // PORTRAIT, and a null ratio or any count other than two yields null.
        val splitRatio = videoAspectRatio?.split(":")?.mapNotNull { it.toIntOrNull() }
        if (splitRatio?.size != 2) return null

        return when {
            splitRatio[0] > splitRatio[1] -> IxmeRioPlayerLiveOrientation.LANDSCAPE
            else -> IxmeRioPlayerLiveOrientation.PORTRAIT
        }
    }
}
