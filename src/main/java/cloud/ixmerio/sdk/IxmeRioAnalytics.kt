package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** Analytics values the SDK puts into the player URL. */
@Keep
class IxmeRioAnalytics {

    /** Where a play started; sent lower-cased as the one-shot "_from" parameter. */
    @Keep
    enum class From {
        SDK_DIRECT,
        SDK_PREVIEW
    }
}
