/*
 * Carries the parameters of a shortform collection request and flattens them into an Android
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must change together. Nullable enum and Boolean
 * fields are preceded by an int presence flag.
 */
package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import search.TagSearchOperator

@Keep
data class IxmeRioShortformCollectionRequest(
    val accessKey: String?,
    val shortsId: String?,
    val reference: String?,
    val count: Int,
    val tags: List<String>?,
    val tagSearchOperator: TagSearchOperator?,
    val brands: List<String>?,
    val finite: Boolean?,
    val shuffle: Boolean?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKey)
        parcel.writeString(shortsId)
        parcel.writeString(reference)
        parcel.writeInt(count)
        parcel.writeStringList(tags)
        // A 0 flag alone marks null; otherwise 1 is followed by the constant's name, which the
        // reader passes back to valueOf.
        if (tagSearchOperator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tagSearchOperator?.name)
        }
        parcel.writeStringList(brands)
        // A present Boolean takes two ints, the flag 1 and then 1 for true or 0 for false; for
        // example, finite = false writes 1, 0, while null writes only 0.
        if (finite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (finite) 1 else 0)
        }
        if (shuffle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shuffle) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformCollectionRequest> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformCollectionRequest {
            // Arguments are positional and read in write order; each presence flag decides whether
            // a further int or string is consumed, so any mismatch shifts every later field.
            return IxmeRioShortformCollectionRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if(parcel.readInt() == 0) null else TagSearchOperator.valueOf(parcel.readString()!!),
                parcel.createStringArrayList(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformCollectionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
