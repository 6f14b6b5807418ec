/*
 * Carries one shortform card and flattens it into an Android Parcel and back, so it can pass
 * between components. writeToParcel and createFromParcel must keep the same field order, because
 * the Parcel holds values with no field names. The nested clips are written by each clip's own
 * writeToParcel and rebuilt through its CREATOR.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
public data class IxmeRioShortformCardData(
    val cardType: String?,
    val clips: List<IxmeRioShortformClip>?,
    val duration: Int,
    val previewVideoUrl: String?,
    val screenshotUrl: String?,
    val source: String?,
    val videoId: String?,
    val videoUrl: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(cardType)
            // Presence flag, then size and each clip
            if (clips == null) {
                // A 0 flag on its own marks a null list, so null and empty stay distinct: an empty
                // list writes 1, then size 0.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(clips.size)
                for (clip in clips) {
                    clip.writeToParcel(this, flags)
                }
            }
            writeInt(duration)
            writeString(previewVideoUrl)
            writeString(screenshotUrl)
            writeString(source)
            writeString(videoId)
            writeString(videoUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformCardData> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformCardData {
            val cardType = parcel.readString()
            // Reads the flag written above. For two clips it reads 1, then 2, then two clip
            // records in order.
            val clips = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<IxmeRioShortformClip>(size).apply {
                    repeat(size) { add(IxmeRioShortformClip.CREATOR.createFromParcel(parcel)) }
                }
            }
            // The remaining reads follow the write order duration, previewVideoUrl, screenshotUrl,
            // source, videoId, videoUrl, since Kotlin evaluates arguments left to right.
            return IxmeRioShortformCardData(
                cardType,
                clips,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformCardData?> {
            return arrayOfNulls(size)
        }
    }

}
