/*
 * Error entry with optional message and path segments, plus extensions carrying a code,
 * description and ErrorContents; every field is nullable.
 */
package com.pelribex.posty.data.response

import com.pelribex.posty.domain.model.ErrorContents

data class ErrorResponse(
    val message: String?,
    val path: List<String>?,
    val extensions: ErrorExtensions?
) {
    data class ErrorExtensions(
        val code: String?,
        val description: String?,
        val contents: ErrorContents?
    )
}
