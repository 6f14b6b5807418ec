/*
 * Holds SDK settings and two optional endpoints, exposed as one resolved endpoint.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * IxmeRio Shortform Config Data Class
 */
@Keep
public data class IxmeRioShortformConfig(
    private val apiEndpoint: String?,
    private val shortformApiEndpoint: String?,
    val sdk: IxmeRioShortformSDKConfig?
) {
    /**
     * Prefers shortformApiEndpoint, falls back to apiEndpoint, and is null only when both are
     * null.
     */
    public val safeApiEndpoint: String? get() = shortformApiEndpoint ?: apiEndpoint
}
