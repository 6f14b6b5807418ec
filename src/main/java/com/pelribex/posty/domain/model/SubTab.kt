/*
 * Holds one sub-tab page as a parcelable value and turns its optional text color strings into a
 * ColorStateList for tab text. The companion object offers a blank placeholder tab and a way to
 * wrap a MainTab as a single sub-tab.
 */
package com.pelribex.posty.domain.model

import android.content.res.ColorStateList
import android.os.Parcelable
import app.config.ApiConfig
import kotlinx.parcelize.Parcelize
import app.ui.ColorUtils.colorStateListOf
import app.ui.ColorUtils.toColorIntOrNull

/**
 * @property isDefault True when this tab is the default selected one.
 */
@Parcelize
data class SubTab(
    val pageId: String,
    val pageUrl: String,
    val badge: Badge? = null,
    val title: String,
    val isDefault: Boolean,
    val textColor: String? = null,
    val textColorSelected: String? = null,
) : Parcelable {
    /**
     * Returns null when textColor is null or cannot be parsed. A missing or unparsable selected
     * color falls back to the normal color, so selected and pressed text match unselected text.
     */
    fun toTextColorStateList(): ColorStateList? = textColor?.let { it.toColorIntOrNull() }?.let { textColorNormal ->
        val textColorSelected = textColorSelected?.let { it.toColorIntOrNull() } ?: textColorNormal
        // The empty state array is the fallback entry for text that is neither selected nor
        // pressed.
        colorStateListOf(
            intArrayOf(android.R.attr.state_selected) to textColorSelected,
            intArrayOf(android.R.attr.state_pressed) to textColorSelected,
            intArrayOf() to textColorNormal,
        )
    }

    companion object {
        /**
         * Placeholder tab with a blank id and title that points at the home page URL.
         */
        val empty = SubTab(
            pageId = "",
            pageUrl = ApiConfig.HOME_PAGE_URL,
            title = "",
            isDefault = false,
        )

        /**
         * Copies the MainTab page fields into a one-element list. Text colors stay null, so
         * toTextColorStateList returns null for this tab.
         */
        fun alternate(mainTab: MainTab) = listOf(
            SubTab(
                pageId = mainTab.pageId,
                pageUrl = mainTab.pageUrl,
                badge = mainTab.badge,
                title = mainTab.title,
                isDefault = mainTab.isDefault,
            ),
        )
    }
}
