/*
 * Wraps the numeric id of an uploaded video so it can travel through Android Parcels.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioUploadResult(
    val videoId: Long
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IxmeRioUploadResult> {
        override fun createFromParcel(parcel: Parcel): IxmeRioUploadResult {
            // Reads back the single long that writeToParcel wrote. The id cannot be null, so no
            // null marker is stored.
            return IxmeRioUploadResult(parcel.readLong())
        }

        override fun newArray(size: Int): Array<IxmeRioUploadResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
