/*
 * Describes one tracked event and parcels its nine fields in declaration order, and
 * createFromParcel reads them back by position in the same order. The defaults for the timestamp,
 * environment and OS type apply only when the constructor is called without those values. A parcel
 * round trip keeps the stored createdAt rather than taking a new time.
 */
package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformEventTraceRequest(
    val srn: String?,
    val eventType: String?,
    val eventCategory: String?,
    val createdAt: Long = System.currentTimeMillis(),
    val env: String? = "SDK",
    val eventName: String?,
    val osType: String? = "a",
    val referrer: String? = null,
    val values: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srn)
        parcel.writeString(eventType)
        parcel.writeString(eventCategory)
        parcel.writeLong(createdAt)
        parcel.writeString(env)
        parcel.writeString(eventName)
        parcel.writeString(osType)
        parcel.writeString(referrer)
        parcel.writeStringList(values)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformEventTraceRequest> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformEventTraceRequest {
            // Every argument is passed explicitly here, so no defaults apply; a null env or osType
            // that was written comes back null instead of its default.
            return IxmeRioShortformEventTraceRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformEventTraceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
