/*
 * Carries one page of shortform items with its cursor and hasMore flag, and parcels it field by
 * field. writeToParcel and createFromParcel must share one order. Each IxmeRioShortformData item
 * is written and read by its own methods in the middle of the stream, so title can only be read
 * after every item.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * IxmeRio Shortform Collection Response
 */
@Keep
public data class IxmeRioShortformCollectionResponse(
    val srn: String?,
    val cursor: String?,
    val hasMore: Boolean,
    val reference: String?,
    val shortsList: List<IxmeRioShortformData>?,
    val title: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(srn)
            writeString(cursor)
            // The Boolean is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (hasMore) 1 else 0)
            writeString(reference)
            // Presence flag, then size and each item
            if (shortsList == null) {
                // A 0 flag on its own marks a null list, while an empty list writes 1 and then
                // size 0, so the two stay distinct.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shortsList.size)
                for (data in shortsList) {
                    data.writeToParcel(this, flags)
                }
            }
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformCollectionResponse> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformCollectionResponse {
            val srn = parcel.readString()
            val cursor = parcel.readString()
            val hasMore = parcel.readInt() != 0
            val reference = parcel.readString()
            val shortsList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<IxmeRioShortformData>(size).apply {
                    repeat(size) { add(IxmeRioShortformData.CREATOR.createFromParcel(parcel)) }
                }
            }
            return IxmeRioShortformCollectionResponse(
                srn,
                cursor,
                hasMore,
                reference,
                shortsList,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformCollectionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
