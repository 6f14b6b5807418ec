/*
 * Maps the four JSON position strings to enum constants through Gson's SerializedName, imported
 * here as JsonFieldName. Each constant is then translated to the shared
 * IxmeRioPreviewPositionConfig.
 */
package cloud.ixmerio.sdk.network.response

import com.google.gson.annotations.SerializedName as JsonFieldName

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig

@Keep
enum class IxmeRioShortformPreviewPositionConfig(val text: String) {
    @JsonFieldName("topLeft")
    TOP_LEFT("topLeft"),

    @JsonFieldName("topRight")
    TOP_RIGHT("topRight"),

    @JsonFieldName("bottomLeft")
    BOTTOM_LEFT("bottomLeft"),

    @JsonFieldName("bottomRight")
    BOTTOM_RIGHT("bottomRight");

    /**
     * The when has no else branch, so a new constant will not compile until it is mapped here.
     */
    fun getConfig(): IxmeRioPreviewPositionConfig {
        return when (this) {
            TOP_LEFT -> IxmeRioPreviewPositionConfig.TOP_LEFT
            TOP_RIGHT -> IxmeRioPreviewPositionConfig.TOP_RIGHT
            BOTTOM_LEFT -> IxmeRioPreviewPositionConfig.BOTTOM_LEFT
            BOTTOM_RIGHT -> IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
        }
    }
}
