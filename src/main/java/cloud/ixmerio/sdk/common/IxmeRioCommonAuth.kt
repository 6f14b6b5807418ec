package cloud.ixmerio.sdk.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * IxmeRioCommonAuth
 *
 * Authentication related data container used by IxmeRioCommon. It holds
 * JWT tokens, guest uid, access key and optional advertising id.
 *
 * Implements Parcelable so it can be written to and read from a Parcel.
 */
@Keep
data class IxmeRioCommonAuth(

    @JvmField
    var userJWT: String? = null,

    @JvmField
    var guestUid: String? = null,

    @JvmField
    var accessKey: String? = null,

    @JvmField
    var adId: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the constructor argument order in createFromParcel: userJWT,
        // guestUid, accessKey, adId.
        parcel.writeString(userJWT)
        parcel.writeString(guestUid)
        parcel.writeString(accessKey)
        parcel.writeString(adId)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags apply.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<IxmeRioCommonAuth> {
        override fun createFromParcel(parcel: Parcel): IxmeRioCommonAuth {
            return IxmeRioCommonAuth(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioCommonAuth?> {
            return arrayOfNulls(size)
        }
    }
}
