/*
 * Carries one product's display fields across Android process or component boundaries through the
 * Parcelable protocol. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two sequences must change
 * together. Nullable numbers travel as an int presence flag followed by the value only when it is
 * present. Strings rely on Parcel's own null handling.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformProductData(
    val brand: String?,
    val currency: String?,
    val description: String?,
    val discountPrice: Double?,
    val discountRate: Double?,
    val imageUrl: String?,
    val name: String?,
    val originalPrice: Double?,
    val productId: Long?,
    val showPrice: Boolean,
    val sku: String?,
    val stockStatus: String?,
    val url: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IxmeRioShortformProductData>{
            override fun createFromParcel(parcel: Parcel): IxmeRioShortformProductData {
                // Each nullable number reads a flag first. A flag of 0 yields null and reads
                // nothing more; otherwise the next double or long is read. showPrice is true for
                // any nonzero int.
                return IxmeRioShortformProductData(
                    brand = parcel.readString(),
                    currency = parcel.readString(),
                    description = parcel.readString(),
                    discountPrice = if(parcel.readInt()==0) null else parcel.readDouble(),
                    discountRate = if(parcel.readInt()==0) null else parcel.readDouble(),
                    imageUrl = parcel.readString(),
                    name = parcel.readString(),
                    originalPrice = if(parcel.readInt()==0) null else parcel.readDouble(),
                    productId = if(parcel.readInt()==0) null else parcel.readLong(),
                    showPrice = parcel.readInt()!=0,
                    sku=  parcel.readString(),
                    stockStatus = parcel.readString(),
                    url = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<IxmeRioShortformProductData?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(currency)
        dest.writeString(description)
        // Writes 1 and then the value, or only 0 when null. For example, discountPrice 9.5 puts 1
        // then 9.5, while null puts just 0, matching the reader's flag check.
        discountPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: kotlin.run { dest.writeInt(0) }

        discountRate?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: kotlin.run { dest.writeInt(0) }

        dest.writeString(imageUrl)
        dest.writeString(name)

        originalPrice?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: kotlin.run { dest.writeInt(0) }

        productId?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: kotlin.run { dest.writeInt(0) }

        dest.writeInt(if(showPrice==true) 1 else 0)

        dest.writeString(sku)
        dest.writeString(stockStatus)
        dest.writeString(url)
    }
}
