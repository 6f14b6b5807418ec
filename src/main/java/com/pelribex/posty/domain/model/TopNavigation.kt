package com.pelribex.posty.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The action bar of a main tab: the logo instead of the title, and the buttons on the right.
 */
data class TopNavigation(
    val showLogo: Boolean,
    val rightButtonList: List<RightButton>,
) : Parcelable {

    data class RightButton(
        val type: String,
        val landingUrl: String,
    )

    enum class ButtonType {
        SEARCH,
        CART;

        fun isSame(typeString: String) = this == fromTypeString(typeString)
    }

    companion object {
        val empty = TopNavigation(showLogo = false, rightButtonList = emptyList())

        /**
         * Matching ignores case; an unknown type gives null.
         */
        fun fromTypeString(typeString: String): ButtonType? =
            ButtonType.values().firstOrNull { it.name.equals(typeString, ignoreCase = true) }

        @JvmField
        val CREATOR = object : Parcelable.Creator<TopNavigation> {
            override fun createFromParcel(parcel: Parcel) = TopNavigation(
                parcel.readInt() != 0,
                List(parcel.readInt()) { RightButton(parcel.readString()!!, parcel.readString()!!) },
            )
            override fun newArray(size: Int) = arrayOfNulls<TopNavigation>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (showLogo) 1 else 0)
        writeInt(rightButtonList.size)
        rightButtonList.forEach {
            writeString(it.type)
            writeString(it.landingUrl)
        }
    }
}
