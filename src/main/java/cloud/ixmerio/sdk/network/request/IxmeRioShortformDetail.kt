/*
 * Holds a shortform's title, description and tag list, and parcels them as two strings followed by
 * a string list. createFromParcel reads them in the same order and asserts each value non-null
 * with !!, so a parcel holding null at any of those positions makes reading throw.
 */
package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformDetail(
    val title : String,
    val description : String,
    val tags : List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeStringList(tags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformDetail> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformDetail {
            return IxmeRioShortformDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformDetail?> {
            return arrayOfNulls(size)
        }
    }


}
