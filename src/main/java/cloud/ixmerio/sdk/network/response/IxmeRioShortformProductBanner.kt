/*
 * Holds an optional product banner, with every field nullable. It is parcelled as five strings in
 * declaration order, and it is read back by CREATOR in the same order.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformProductBanner(
    val imageUrl: String?,
    val scheme: String?,
    val title: String?,
    val traceId: String?,
    val type: String?
) : Parcelable {

    /**
     * writeString accepts null, so these fields need no presence flags. The write order must match
     * the order of reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(scheme)
        parcel.writeString(title)
        parcel.writeString(traceId)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "IxmeRioShortformProductBanner(imageUrl=$imageUrl, scheme=$scheme, title=$title, traceId=$traceId, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformProductBanner> {
        /**
         * The arguments are evaluated left to right, so the five reads fill imageUrl, scheme,
         * title, traceId and type in turn. Reordering the constructor parameters would silently
         * swap these values.
         */
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformProductBanner {
            return IxmeRioShortformProductBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformProductBanner?> {
            return arrayOfNulls(size)
        }
    }
}
