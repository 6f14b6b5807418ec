package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/**
 * IxmeRioCommonUser
 *
 * Represents a user object used by the common SDK. This structure is
 * used to build the user JWT.
 */
@Keep
data class IxmeRioCommonUser(
    @JvmField
    val userId: String,
    @JvmField
    var name: String? = null,
    @JvmField
    var age: Int? = null,
    @JvmField
    var gender: IxmeRioCommonUserGender?= null,
    @JvmField
    var userScore: Int? = null,
    @JvmField
    var custom: Map<String, Any?>? = null
) {
    /**
     * Lets Java callers pass only userId. Every other field is null.
     */
    constructor(userId: String) : this(userId, null, null, null, null, null)
}
