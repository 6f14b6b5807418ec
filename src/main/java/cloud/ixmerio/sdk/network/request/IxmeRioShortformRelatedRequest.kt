/*
 * Carries the parameters for a related-shortform request and flattens them to a Parcel by hand.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * exactly that order, so the two must always change together. Nullable Long, enum and Boolean
 * fields are preceded by an int presence flag, while strings and string lists rely on Parcel's own
 * null encoding.
 */
package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import search.TagSearchOperator

@Keep
data class IxmeRioShortformRelatedRequest constructor (
    val accessKey: String?,
    val shortsId: String?,
    val reference: String?,
    val productId: Long?,
    val customerProductId: String?,
    val name: String?,
    val sku: String?,
    val url: String?,
    val count : Int,
    val tags: List<String>?,
    val tagSearchOperator: TagSearchOperator?,
    val brands: List<String>?,
    val detailInfo: Boolean?,
    val finite: Boolean?,
    val shuffle: Boolean?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKey)
        parcel.writeString(shortsId)
        parcel.writeString(reference)
        // A flag of 0 marks null and nothing else is written; a flag of 1 is followed by the
        // value, so productId 42 writes 1 then 42.
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(productId)
        }
        parcel.writeString(customerProductId)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(url)
        parcel.writeInt(count)
        parcel.writeStringList(tags)
        // The enum travels as its constant name and is rebuilt with valueOf, which throws if the
        // reader's TagSearchOperator has no constant of that name.
        if (tagSearchOperator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(tagSearchOperator.name)
        }
        parcel.writeStringList(brands)
        if (detailInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each Boolean after its flag is packed as an int, so true writes 1,1, false writes
            // 1,0 and null writes only 0.
            parcel.writeInt(if (detailInfo) 1 else 0)
        }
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

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformRelatedRequest> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformRelatedRequest {
            // Arguments are positional and must mirror the write order; reading one field out of
            // place shifts every field after it.
            return IxmeRioShortformRelatedRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else TagSearchOperator.valueOf(parcel.readString()!!),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformRelatedRequest?> {
            return arrayOfNulls(size)
        }
    }
}
