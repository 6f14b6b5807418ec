/*
 * Holds a short-form item's bookmark and like flags with its engagement counts, and parcels them
 * as seven ints in declaration order. The booleans are stored as 1 or 0 because they go through
 * writeInt. createFromParcel reads them back in the same sequence, so adding or reordering a field
 * means changing both methods together.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioShortformActivity(
    val bookmark: Boolean,
    val bookmarkCount: Int,
    val commentCount: Int,
    val like: Boolean,
    val likeCount: Int,
    val shareCount: Int,
    val viewCount: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (bookmark) 1 else 0)
        parcel.writeInt(bookmarkCount)
        parcel.writeInt(commentCount)
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(shareCount)
        parcel.writeInt(viewCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformActivity> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformActivity {
            return IxmeRioShortformActivity(
                bookmark = parcel.readInt() != 0,
                bookmarkCount = parcel.readInt(),
                commentCount = parcel.readInt(),
                like = parcel.readInt() != 0,
                likeCount = parcel.readInt(),
                shareCount = parcel.readInt(),
                viewCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IxmeRioShortformActivity?> {
            return arrayOfNulls(size)
        }
    }
}
