package cloud.ixmerio.sdk.common

import androidx.annotation.Keep

/** The user's gender as the user JWT carries it ("gender" claim). */
@Keep
enum class IxmeRioCommonUserGender(val text: String) {
    Male("m"),
    Female("f"),
    Neutral("n")
}
