/*
 * Holds a short-form brand's numeric id and its nullable text details, and parcels them so brand
 * data can be passed between Android components. The write and read sides are positional: one int,
 * then four strings, in the order declared.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioShortformBrand(
    val id: Int,
    val identifier: String?,
    val imageUrl: String?,
    val name: String?,
    val traceId: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(identifier)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(traceId)
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformBrand> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformBrand {
            // The named arguments only label the values. The reads still run top to bottom and
            // must follow writeToParcel's order.
            return IxmeRioShortformBrand(
                id = parcel.readInt(),
                identifier = parcel.readString(),
                imageUrl = parcel.readString(),
                name = parcel.readString(),
                traceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformBrand?> {
            return arrayOfNulls(size)
        }
    }
}
