/*
 * Parcelable badge state whose shouldShow defaults to false when not passed.
 */
package com.pelribex.posty.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Badge(
    val checkId: String?,
    val shouldShow: Boolean = false,
) : Parcelable
