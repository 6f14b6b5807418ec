/*
 * Error payload whose raw type string is parsed into Type on every read of type.
 */
package com.pelribex.posty.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class ErrorContents(
    @SerializedName("type") private val _type: String?,
    val title: String,
    val body: String?,
    val linkTitle: String?,
    val linkUrl: String?
) {

    // Unknown or missing type values map to null
    val type: Type?
        get() {
            return try {
                // Matching ignores case, so warning yields WARNING; a null type fails the lookup
                // and so also yields null.
                Type.valueOf(_type.orEmpty().uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    enum class Type {
        STOP, WARNING, CONFIRM
    }

}
