/*
 * Holds a shortform record with its nested activity, cards and detail as a Parcelable value.
 * writeToParcel and CREATOR share one field sequence, with an int presence flag before each
 * nullable nested object and before the card list, which also carries its size. isEmpty judges
 * emptiness from shortsType alone.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Locale

@Keep
data class IxmeRioShortformData(
    val shortsId: String?,
    val srn: String?,
    val activity: IxmeRioShortformActivity?,
    val reference: String?,
    val cards: List<IxmeRioShortformCardData>?,
    val shortsDetail: IxmeRioShortformDetailData?,
    val shortsType: String?,
    val reasonKey: String?,
    val traceId: String?
) : Parcelable {
    /**
     * The comparison ignores case, so "EMPTY" or "Empty" also return true. A null shortsType gives
     * false, and cards and the other fields are not consulted. Locale.ROOT keeps the lowercasing
     * independent of the device locale.
     */
    fun isEmpty(): Boolean = shortsType?.lowercase(Locale.ROOT) == "empty"

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "IxmeRioShortformData(shortsId=$shortsId, srn=$srn, activity=$activity, reference=$reference, " +
            "cards=$cards, shortsDetail=$shortsDetail, shortsType=$shortsType, reasonKey=$reasonKey, " +
            "traceId=$traceId)"

    /**
     * The order here differs from IxmeRioShortformCreateResult, because activity comes before
     * reference, cards and shortsDetail. The two formats are not interchangeable, and
     * createFromParcel must mirror this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortsId)
        parcel.writeString(srn)
        // Same scheme as the other nullable objects: 0 means null, and 1 means the activity
        // payload follows.
        if (activity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activity.writeToParcel(parcel, flags)
        }
        // reference needs no flag, because writeString encodes null itself.
        parcel.writeString(reference)
        if (cards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the cards, so an empty list round-trips as empty, not null.
            parcel.writeInt(cards.size)
            cards.forEach { it.writeToParcel(parcel, flags) }
        }
        if (shortsDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shortsDetail.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortsType)
        parcel.writeString(reasonKey)
        parcel.writeString(traceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IxmeRioShortformData> =
            object : Parcelable.Creator<IxmeRioShortformData> {
                override fun createFromParcel(parcel: Parcel): IxmeRioShortformData {
                    val shortsId = parcel.readString()
                    val srn = parcel.readString()
                    // Reads must mirror the writes: shortsId, srn, activity flag, reference, then
                    // the cards flag. Reading shortsDetail before the cards would treat the card
                    // flag as the detail flag and misalign everything after it.
                    val activity = if (parcel.readInt() == 0) null else IxmeRioShortformActivity.CREATOR.createFromParcel(parcel)
                    val reference = parcel.readString()
                    val cards = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // With two cards the stream holds 1, then 2, then two card payloads, so
                        // the loop runs twice.
                        val cardCount = parcel.readInt()
                        ArrayList<IxmeRioShortformCardData>(cardCount).apply {
                            repeat(cardCount) {
                                add(IxmeRioShortformCardData.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                    // shortsDetail is read only after the whole card list has been consumed, which
                    // matches where writeToParcel placed it.
                    val shortsDetail = if (parcel.readInt() == 0) null else IxmeRioShortformDetailData.CREATOR.createFromParcel(parcel)
                    return IxmeRioShortformData(
                        shortsId = shortsId,
                        srn = srn,
                        activity = activity,
                        reference = reference,
                        cards = cards,
                        shortsDetail = shortsDetail,
                        shortsType = parcel.readString(),
                        reasonKey = parcel.readString(),
                        traceId = parcel.readString()
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<IxmeRioShortformData?> = arrayOfNulls(size)
            }
    }
}
