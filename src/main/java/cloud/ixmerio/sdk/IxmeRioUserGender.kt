package cloud.ixmerio.sdk

import androidx.annotation.Keep

/** The user's gender as the player URL sends it ("gender" query parameter). */
@Keep
enum class IxmeRioUserGender(val value: String) {
    Male("m"),
    Female("f"),
    Neutral("n")
}
