/*
 * Holds one clip's from and to values and its title. It writes them to a Parcel as int, string,
 * int, and createFromParcel reads them back in that same order; the card data rebuilds its clips
 * through this CREATOR.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * IxmeRio Shortform Clip Model
 */
@Keep
public data class IxmeRioShortformClip(
    val from: Int,
    val title: String?,
    val to: Int,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(from)
            writeString(title)
            writeInt(to)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformClip> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformClip {
            // Arguments are read left to right, matching the write order.
            return IxmeRioShortformClip(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformClip?> {
            return arrayOfNulls(size)
        }
    }
}
