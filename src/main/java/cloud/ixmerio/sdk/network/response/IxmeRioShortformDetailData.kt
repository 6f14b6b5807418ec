/*
 * Holds a short-form detail response and lets it pass between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order: brand,
 * description, productBanner, productCount, products, tags, then title. Any change to one side has
 * to be mirrored in the other. Nested brand, banner and product values are handled by their own
 * writeToParcel and CREATOR methods rather than by writeParcelable.
 */
package cloud.ixmerio.sdk.network.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class IxmeRioShortformDetailData(
    val brand: IxmeRioShortformBrand?,
    val description: String?,
    val productBanner: IxmeRioShortformProductBanner?,
    val productCount: Int,
    val products: List<IxmeRioShortformProductData>?,
    val tags: List<String>?,
    val title: String?
) : Parcelable {

    // Nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The brand is written inline with no class name, so the reader has to call
            // IxmeRioShortformBrand.CREATOR directly at the matching position.
            brand.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        if (productBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productBanner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(productCount)
        // A list is written as flag, size, then each item; two products give 1, 2, item, item. An
        // empty list writes 1, 0 and reads back as an empty list, not null.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (data in products) {
                data.writeToParcel(parcel, flags)
            }
        }
        // No presence flag is needed here because Parcel records a null string list itself, and
        // createStringArrayList reads that back.
        parcel.writeStringList(tags)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "IxmeRioShortformDetailData(brand=$brand, description=$description, productBanner=$productBanner, productCount=$productCount, products=$products, tags=$tags, title=$title)"
    }

    companion object CREATOR : Parcelable.Creator<IxmeRioShortformDetailData> {
        override fun createFromParcel(parcel: Parcel): IxmeRioShortformDetailData {
            // A flag of 0 means nothing else was written for brand, so the nested read is skipped
            // and the next value read is description.
            val brand = if (parcel.readInt() == 0) null else IxmeRioShortformBrand.CREATOR.createFromParcel(parcel)
            val description = parcel.readString()
            val productBanner = if (parcel.readInt() == 0) null
            else IxmeRioShortformProductBanner.CREATOR.createFromParcel(parcel)
            val productCount = parcel.readInt()
            var products: ArrayList<IxmeRioShortformProductData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is sized from the count written earlier, and exactly that many items
                // are read. If the count does not match what was written, every later field
                // shifts.
                products = ArrayList(size)
                repeat(size) {
                    products.add(IxmeRioShortformProductData.CREATOR.createFromParcel(parcel))
                }
            }
            val tags = parcel.createStringArrayList()
            val title = parcel.readString()
            return IxmeRioShortformDetailData(brand, description, productBanner, productCount, products, tags, title)
        }

        /**
         * Used by the Parcelable framework to create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<IxmeRioShortformDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
