/*
 * Carries an upload endpoint and session value, and lets Android pass them between components as a
 * Parcelable.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioUploadAvailabilityData(
    val uploadApiEndpoint: String?,
    val sessionSecret: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IxmeRioUploadAvailabilityData> {
        override fun createFromParcel(parcel: Parcel): IxmeRioUploadAvailabilityData {
            // Reads the two strings in the order writeToParcel writes them, so reordering either
            // side would swap the fields. Null strings come back as null.
            return IxmeRioUploadAvailabilityData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IxmeRioUploadAvailabilityData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uploadApiEndpoint)
        parcel.writeString(sessionSecret)
    }

    override fun describeContents(): Int {
        return 0
    }
}
