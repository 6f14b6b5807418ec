package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * IxmeRioCommonError: an exception type for common SDK errors.
 *
 * This is a light wrapper around Exception carrying an optional cause.
 */
@Keep
class IxmeRioCommonError(
    override val message: String?,
    override val cause: Throwable? = null
) : Exception(message)
