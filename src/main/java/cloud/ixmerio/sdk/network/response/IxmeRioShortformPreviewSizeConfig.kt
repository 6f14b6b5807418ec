/*
 * Holds four optional edge values for a preview. Any side is null when the response leaves it out.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformPreviewSizeConfig(
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?
) {
    override fun toString(): String {
        return "IxmeRioShortformPreviewSizeConfig(top=$top, bottom=$bottom, left=$left, right=$right)"
    }
}
