package cloud.ixmerio.sdk.network.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cloud.ixmerio.sdk.network.response.IxmeRioShortformData as IxmeRioShortFormData

@Keep
data class IxmeRioShortformUploadRequest constructor(
    val shorts: IxmeRioShortFormData
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the shorts data with no prefix of its own, so the parcel layout is exactly
        // IxmeRioShortFormData's.
        shorts.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformUploadRequest> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformUploadRequest {
            // Reads back through IxmeRioShortFormData's own creator, matching the unprefixed
            // write.
            return IxmeRioShortformUploadRequest(IxmeRioShortFormData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IxmeRioShortformUploadRequest?> {
            return arrayOfNulls(size)
        }
    }
}
