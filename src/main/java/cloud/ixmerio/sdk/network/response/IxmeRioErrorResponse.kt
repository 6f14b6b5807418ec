/*
 * Carries an error code and an optional message that Gson decodes from JSON under short field
 * keys, and lets the pair cross Android component boundaries as a Parcelable. writeToParcel and
 * CREATOR must agree on order: code first, then message.
 */
package cloud.ixmerio.sdk.network.response

import com.google.gson.annotations.SerializedName as c_2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IxmeRioErrorResponse(
    @field:c_2("_s")
    val code: Int,
    @field:c_2("_e")
    val message: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioErrorResponse> {
        override fun createFromParcel(parcel: Parcel): IxmeRioErrorResponse {
            // The reads follow writeToParcel's order, and a null message comes back as null.
            return IxmeRioErrorResponse(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IxmeRioErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
