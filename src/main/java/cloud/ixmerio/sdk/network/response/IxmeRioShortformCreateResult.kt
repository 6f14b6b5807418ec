/*
 * Holds the result of creating a shortform item as a Parcelable value, so it can be passed between
 * Android components inside a Parcel. writeToParcel writes the seven fields in a fixed sequence,
 * and CREATOR reads them back in exactly that sequence. Each nullable nested object and the card
 * list is preceded by an int presence flag, and the list also carries its size.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cloud.ixmerio.sdk.network.response.IxmeRioShortformCardData as IxmeRioShortformCard
import cloud.ixmerio.sdk.network.request.IxmeRioShortformDetail

@Keep
data class IxmeRioShortformCreateResult(
    val shortsId: String?,
    val srn: String?,
    val shortsDetail: IxmeRioShortformDetail?,
    val activity: IxmeRioShortformActivity?,
    val cards: List<IxmeRioShortformCard>?,
    val shortsType: String?,
    val traceId: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "IxmeRioShortformCreateResult(shortsId=$shortsId, srn=$srn, shortsDetail=$shortsDetail, " +
            "activity=$activity, cards=$cards, shortsType=$shortsType, traceId=$traceId)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortsId)
        parcel.writeString(srn)
        // Each nullable nested object is written as a flag int, 0 for null and 1 for present. The
        // object's own payload follows only when it is present.
        if (shortsDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shortsDetail.writeToParcel(parcel, flags)
        }
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many cards to parse.
            // An empty list writes flag 1 and size 0, and comes back as an empty list rather than
            // null.
            parcel.writeInt(cards.size)
            cards.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(shortsType)
        parcel.writeString(traceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformCreateResult> =
            object : Parcelable.Creator<IxmeRioShortformCreateResult> {
                override fun createFromParcel(parcel: Parcel): IxmeRioShortformCreateResult {
                    val shortsId = parcel.readString()
                    val srn = parcel.readString()
                    // Any non-zero flag counts as present. The nested CREATOR must consume exactly
                    // what its writer produced, or every later read shifts.
                    val shortsDetail = if (parcel.readInt() == 0) null else IxmeRioShortformDetail.CREATOR.createFromParcel(parcel)
                    val activity = if (parcel.readInt() == 0) null else IxmeRioShortformActivity.CREATOR.createFromParcel(parcel)
                    val cards = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For three cards the stream holds 1, then 3, then three card payloads,
                        // and the list is pre-sized to 3.
                        val cardCount = parcel.readInt()
                        ArrayList<IxmeRioShortformCard>(cardCount).apply {
                            repeat(cardCount) {
                                add(IxmeRioShortformCard.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    return IxmeRioShortformCreateResult(
                        shortsId = shortsId,
                        srn = srn,
                        shortsDetail = shortsDetail,
                        activity = activity,
                        cards = cards,
                        shortsType = parcel.readString(),
                        traceId = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<IxmeRioShortformCreateResult?> = arrayOfNulls(size)
            }
    }
}
