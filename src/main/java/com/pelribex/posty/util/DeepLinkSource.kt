package com.pelribex.posty.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Where a deep link came from; passed to DeeplinkHandleActivity as a Parcelable extra and logged
 * (lowercased) as the name of the deep-link log.
 */
@Parcelize
enum class DeepLinkSource : Parcelable {
    AIRBRIDGE,
    FB_APP_LINK,
    FIREBASE_DYNAMIC_LINK,
    IN_APP,
    PUSH,
    UNKNOWN,
    ;

    fun lowerCased(): String = name.lowercase(Locale.US)
}
