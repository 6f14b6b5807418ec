package com.pelribex.posty.presentation.ui.browser

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Which in-app browser a page opens in: BrowserActivity (NAVIGATION) or FullScreenBrowserActivity
 * (FULL); passed as a Parcelable extra and, lowercased, as the browser_type deep-link parameter.
 */
@Parcelize
enum class BrowserType : Parcelable {
    NAVIGATION,
    FULL,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)

    companion object {
        /**
         * Ignores case, so the lowercased deep-link value matches; null where valueOf would throw.
         */
        fun safeValueOf(value: String): BrowserType? =
            values().firstOrNull { it.name == value.uppercase(Locale.US) }
    }
}
