/*
 * Holds the shortform SDK settings parsed from JSON by Gson. Every raw field is nullable, so a
 * missing key leaves null instead of failing the parse. Each raw value sits in an
 * underscore-prefixed property, and a public getter of the plain name substitutes a fixed default.
 * Callers should read the unprefixed getters and not the raw fields.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IxmeRioShortformSDKConfig (
    val detailUrl: String?,
    val eventTraceEndpoint: String?,
    @SerializedName("detailApiInitializeCount") val _detailApiInitializeCount: Int?,
    @SerializedName("detailApiPaginationCount") val _detailApiPaginationCount: Int?,
    @SerializedName("listApiInitializeCount") val _listApiInitializeCount: Int?,
    @SerializedName("listApiPaginationCount") val _listApiPaginationCount: Int?,
    @SerializedName("previewMargin") val _previewMargin: IxmeRioShortformPreviewSizeConfig?,
    @SerializedName("previewMaxSize") val _previewMaxSize: Int?,
    @SerializedName("previewPosition") val _previewPosition: IxmeRioShortformPreviewPositionConfig?,
    @SerializedName("enabledSwipeOut") val _enabledSwipeOut: Boolean?,
    @SerializedName("previewUseCloseButton") val _previewUseCloseButton: Boolean?,
    @SerializedName("previewDetailCollectionListAll") val _previewDetailCollectionListAll: Boolean?,
    @SerializedName("mutedWhenStart") val _mutedWhenStart: Boolean?,
    @SerializedName("mixWithOthers") val _mixWithOthers: Boolean?,
    @SerializedName("isCached") val _isCached: Boolean?
) {
    /**
     * These getters recompute on every read, so a null or absent value reads as 3. An explicit 0
     * from JSON stays 0, because only null falls back.
     */
    val detailApiInitializeCount: Int
        get() = _detailApiInitializeCount ?: 3
    val detailApiPaginationCount: Int
        get() = _detailApiPaginationCount ?: 10
    val listApiInitializeCount: Int
        get() = _listApiInitializeCount ?: 10
    val listApiPaginationCount: Int
        get() = _listApiPaginationCount ?: 10
    /**
     * Each side falls back on its own. A margin object that sets only top gives top from JSON and
     * 16 for bottom, left and right.
     */
    val previewMarginTop: Int
        get() = _previewMargin?.top ?: 16
    val previewMarginBottom: Int
        get() = _previewMargin?.bottom ?: 16
    val previewMarginLeft: Int
        get() = _previewMargin?.left ?: 16
    val previewMarginRight: Int
        get() = _previewMargin?.right ?: 16
    val previewMaxSize: Int
        get() = _previewMaxSize ?: 180
    /**
     * When the response carries no position, the preview is placed at BOTTOM_RIGHT.
     */
    val previewPosition: IxmeRioShortformPreviewPositionConfig
        get() = _previewPosition ?: IxmeRioShortformPreviewPositionConfig.BOTTOM_RIGHT
    /**
     * An explicit false overrides a true default here, since the elvis fallback applies only to
     * null.
     */
    val enabledSwipeOut: Boolean
        get() = _enabledSwipeOut ?: true
    val previewUseCloseButton: Boolean
        get() = _previewUseCloseButton ?: true
    val previewDetailCollectionListAll: Boolean
        get() = _previewDetailCollectionListAll ?: false
    val mutedWhenStart: Boolean
        get() = _mutedWhenStart ?: false
    val mixWithOthers: Boolean
        get() = _mixWithOthers ?: true
    val isCached: Boolean
        get() = _isCached ?: true
}
