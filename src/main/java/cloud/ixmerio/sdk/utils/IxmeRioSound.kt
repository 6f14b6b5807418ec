/*
 * Pairs a sound alias with its URL, and @Keep preserves the class under shrinking.
 */
package cloud.ixmerio.sdk.utils

import androidx.annotation.Keep

@Keep
data class IxmeRioSound(
    val alias: String,
    val url: String,
)
