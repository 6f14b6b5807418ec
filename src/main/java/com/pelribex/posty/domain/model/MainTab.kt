/*
 * Tab model passed between Android components through a Parcel, with a hand-written CREATOR and
 * writeToParcel that must agree field by field. writeToParcel writes the strings, a presence flag
 * before the optional badge, isDefault as an int, the top navigation, then the sub tab count and
 * each sub tab. createFromParcel reads them back in that same order.
 */
package com.pelribex.posty.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.config.ApiConfig
import kotlinx.parcelize.parcelableCreator

data class MainTab(
    val pageId: String,
    val pageUrl: String,
    val badge: Badge? = null,
    val title: String,
    val isDefault: Boolean,
    val iconUrl: String,
    val iconUrlSelected: String,
    val topNavigation: TopNavigation,
    val subTabList:List<SubTab>
): Parcelable {

    /** The pages under this tab: its sub tabs, or the tab itself as the one page when it has none. */
    val contents: List<SubTab> get() = subTabList.ifEmpty { SubTab.alternate(this) }

    companion object  {
        /**
         * Placeholder tab with blank strings, no badge and no sub tabs, whose pageUrl is
         * ApiConfig.HOME_PAGE_URL.
         */
        val empty = MainTab(
            pageId = "",
            pageUrl = ApiConfig.HOME_PAGE_URL,
            badge = null,
            title = "",
            isDefault = false,
            iconUrl = "",
            iconUrlSelected = "",
            topNavigation = TopNavigation.empty,
            subTabList = emptyList()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<MainTab> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side misaligns every later read; each readString!! throws if a null string comes
            // back.
            override fun createFromParcel(parcel: Parcel) = MainTab(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<Badge>().createFromParcel(parcel) else null,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                TopNavigation.CREATOR.createFromParcel(parcel),
                parcel.readInt().let { size -> ArrayList<SubTab>(size).apply { for (i in 0 until size) add(parcelableCreator<SubTab>().createFromParcel(parcel)) } },
            )
            override fun newArray(size: Int) = arrayOfNulls<MainTab>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(pageId)
        writeString(pageUrl)
        // The 1 or 0 flag comes before the badge so the reader knows whether a badge follows.
        if (badge != null) { writeInt(1); badge.writeToParcel(this, flags) } else writeInt(0)
        writeString(title)
        writeInt(if (isDefault) 1 else 0)
        writeString(iconUrl)
        writeString(iconUrlSelected)
        topNavigation.writeToParcel(this, flags)
        // The count is written before the items so the reader can size its ArrayList and loop that
        // many times; an empty list writes only 0.
        writeInt(subTabList.size)
        subTabList.forEach { it.writeToParcel(this, flags) }
    }
}
